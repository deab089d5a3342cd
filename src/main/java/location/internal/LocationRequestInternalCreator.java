/*
 * Rebuilds a LocationRequestInternal from a parcel. It reads the object header to find where the
 * object ends, then walks tagged fields until that position. The char cast keeps the low 16 bits
 * of each header int as the field id. Ids 1, 5 and 8 to 14 fill locals, and other ids are skipped.
 * The defaults equal the constructor's not-set values, so absent fields change nothing.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import common.BaseHandler;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        LocationRequest locationRequest = null;
        ArrayList clients = null;
        String packageName = null;
        String fallbackPackageName = null;
        // Long.MAX_VALUE is the sentinel that makes the constructor skip the max-update-age
        // override when field 14 is absent.
        long maxUpdateAgeMillis = Long.MAX_VALUE;
        boolean limitGranularity = false;
        boolean throttleRequested = false;
        boolean bypassRequested = false;
        boolean waitRequested = false;
        // Each reader call consumes its field's payload, which moves dataPosition toward end.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    locationRequest = safeparcel.ParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = safeparcel.ParcelReader.createTypedList(parcel, readInt, BaseHandler.CREATOR);
                    break;
                // The literals '\b', '\t', '\n', '\f' and '\r' are chars 8, 9, 10, 12 and 13. With
                // 11 and 14, these cases cover field ids 8 to 14.
                case '\b':
                    limitGranularity = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    throttleRequested = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    packageName = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    bypassRequested = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\f':
                    waitRequested = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    fallbackPackageName = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    maxUpdateAgeMillis = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    safeparcel.ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(locationRequest, clients, limitGranularity, throttleRequested, packageName, bypassRequested, waitRequested, fallbackPackageName, maxUpdateAgeMillis);
    }

    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
