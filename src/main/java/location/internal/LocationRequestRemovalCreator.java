package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestRemovalCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        IBinder listener = null;
        int versionCode = 0;
        IBinder callback = null;
        PendingIntent pendingIntent = null;
        String packageName = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    listener = safeparcel.ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    callback = safeparcel.ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = safeparcel.ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case '\u0005':
                    packageName = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case '\u0006':
                    tag = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                default:
                    safeparcel.ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestRemoval(versionCode, listener, callback, pendingIntent, packageName, tag);
    }

    public final Object[] newArray(int size) {
        return new LocationRequestRemoval[size];
    }
}
