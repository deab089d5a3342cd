/*
 * Legacy wrapper that turns older request options into a LocationRequest. The constructor copies
 * the given request into a builder, applies each override that is set, and keeps only the built
 * request. Only that request is parcelled, as field 1. equals, hashCode and toString delegate to
 * it, so wrappers built from different options that yield equal requests are equal.
 * LocationRequestInternalCreator reads the legacy fields and calls this constructor.
 */
package location.internal;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Iterator;

import common.BaseHandler;

@Deprecated
public final class LocationRequestInternal extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    public final LocationRequest request;

    public LocationRequestInternal(LocationRequest locationRequest, ArrayList clients, boolean limitGranularity, boolean throttleRequested, String packageName, boolean bypassRequested, boolean waitRequested, String fallbackPackageName, long maxUpdateAgeMillis) {
        WorkSource workSource;
        LocationRequest.a builder = new LocationRequest.a(locationRequest);
        // With null clients the builder keeps the copied work source. An empty list sets it to
        // null, and otherwise each client's uid and package name are added to a new WorkSource.
        if (clients != null) {
            if (clients.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                Iterator it = clients.iterator();
                while (it.hasNext()) {
                    BaseHandler client = (BaseHandler) it.next();
                    util.WorkSources.addUid(workSource, client.uid, client.packageName);
                }
            }
            builder.n = workSource;
        }
        // Each flag can only set a value. A false flag leaves whatever was copied from
        // locationRequest.
        if (limitGranularity) {
            builder.j = 1;
        }
        if (throttleRequested) {
            builder.k = 2;
        }
        // Package overrides apply only below SDK 30. fallbackPackageName is used only when
        // packageName is null. For example, null, "p" on SDK 29 stores "p", and on SDK 30 neither
        // is stored.
        if (packageName != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 30) {
                builder.l = packageName;
            }
        } else if (fallbackPackageName != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 30) {
                builder.l = fallbackPackageName;
            }
        }
        if (bypassRequested) {
            builder.m = true;
        }
        if (waitRequested) {
            builder.h = true;
        }
        // Long.MAX_VALUE means not set, matching the Creator's default. Otherwise the value must
        // be -1 or non-negative: -1 and 500 pass, while -5 fails checkArgument.
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            boolean valid = maxUpdateAgeMillis == -1 || maxUpdateAgeMillis >= 0;
            common.Preconditions.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", valid);
            builder.i = maxUpdateAgeMillis;
        }
        this.request = builder.a();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = Util.DateConverter.beginObjectHeader(parcel, 20293);
        Util.DateConverter.writeParcelable(parcel, 1, this.request, flags);
        Util.DateConverter.finishObjectHeader(parcel, headerStart);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationRequestInternal)) {
            return false;
        }
        return common.Equality.equal(this.request, ((LocationRequestInternal) obj).request);
    }

    public final int hashCode() {
        return this.request.hashCode();
    }

    public final String toString() {
        return this.request.toString();
    }
}
