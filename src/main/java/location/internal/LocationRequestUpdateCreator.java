package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        LocationRequestInternal locationRequestInternal = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        IBinder thirdBinder = null;
        String tag = null;
        int versionCode = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    locationRequestInternal = safeparcel.ParcelReader.createParcelable(parcel, readInt, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    firstBinder = safeparcel.ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = safeparcel.ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    secondBinder = safeparcel.ParcelReader.readIBinder(parcel, readInt);
                    break;
                case '\u0006':
                    thirdBinder = safeparcel.ParcelReader.readIBinder(parcel, readInt);
                    break;
                case '\b':
                    tag = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                default:
                    safeparcel.ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestUpdate(versionCode, locationRequestInternal, firstBinder, secondBinder, pendingIntent, thirdBinder, tag);
    }

    public final Object[] newArray(int size) {
        return new LocationRequestUpdate[size];
    }
}
