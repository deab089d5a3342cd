/*
 * Parcelable argument to the location service holding a version code, listener and callback
 * binders, a pending intent, a package name and a tag. It is written as fields 1 to 6 for
 * LocationRequestRemovalCreator to read back. The package name is dropped on SDK 30 and above.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestRemoval extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<LocationRequestRemoval> CREATOR = new LocationRequestRemovalCreator();
    public final int versionCode;
    public final IBinder callback;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final String packageName;
    public final String tag;

    /**
     * The listener comes before the callback here, matching field ids 2 and 3 in writeToParcel and
     * in the Creator.
     */
    public LocationRequestRemoval(int versionCode, IBinder listener, IBinder callback, PendingIntent pendingIntent, String packageName, String tag) {
        String resolvedPackageName;
        this.versionCode = versionCode;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        // This uses the same SDK 30 cutoff as LocationRequestInternal. On SDK 29 "pkg" is kept,
        // while on SDK 30 null is stored and written as field 5.
        if (Build.VERSION.SDK_INT >= 30) {
            resolvedPackageName = null;
        } else {
            resolvedPackageName = packageName;
        }
        this.packageName = resolvedPackageName;
        this.tag = tag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 6 must stay in step with the switch in LocationRequestRemovalCreator.
        int headerStart = Util.DateConverter.beginObjectHeader(parcel, 20293);
        Util.DateConverter.writeInt(parcel, 1, this.versionCode);
        Util.DateConverter.writeIBinder(parcel, 2, this.listener);
        Util.DateConverter.writeIBinder(parcel, 3, this.callback);
        Util.DateConverter.writeParcelable(parcel, 4, this.pendingIntent, flags);
        Util.DateConverter.writeString(parcel, 5, this.packageName);
        Util.DateConverter.writeString(parcel, 6, this.tag);
        Util.DateConverter.finishObjectHeader(parcel, headerStart);
    }
}
