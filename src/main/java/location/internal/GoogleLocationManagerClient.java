/*
 * Connects to the location manager service by filling in the hooks of GmsClientBase. It passes a
 * fixed client id and supplies the service descriptor, start action, minimum APK version and
 * required features. It also turns the connected IBinder into an IGoogleLocationManagerService.
 * Registered location listeners, callbacks and pending intents live in three maps, each guarded by
 * its own monitor, and clearListeners empties them. hasFeature checks a requested feature against
 * those the connected service reports.
 */
package location.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleLocationManagerClient extends common.GmsClientBase {
    public final collection.ArrayBackedMap locationPendingIntents;
    public final collection.ArrayBackedMap locationCallbacks;
    public final collection.ArrayBackedMap locationListeners;

    public GoogleLocationManagerClient(Context context, Looper looper, common.ClientConfig clientConfig, api.ConnectionListener connectionListener, api.ConnectionFailureListener connectionFailureListener) {
        super(context, looper, 23, clientConfig, connectionListener, connectionFailureListener);
        this.locationListeners = new collection.ArrayBackedMap();
        this.locationCallbacks = new collection.ArrayBackedMap();
        this.locationPendingIntents = new collection.ArrayBackedMap();
    }

    @Override // common.GmsClientBase
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override // common.GmsClientBase
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override // common.GmsClientBase
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy that would fail on first use.
        if (iBinder == null) {
            return null;
        }
        // An in-process service returns its own implementation here and is used directly. Any
        // other binder is wrapped in a proxy that makes remote calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof IGoogleLocationManagerService) {
            return (IGoogleLocationManagerService) queryLocalInterface;
        }
        return new GoogleLocationManagerServiceProxy(iBinder);
    }

    @Override // common.GmsClientBase
    public final features.ApiFeature[] getRequiredFeatures() {
        return locationapi.LocationFeatures.ALL;
    }

    @Override // common.GmsClientBase
    public final String getServiceDescriptor() {
        // This descriptor must match the one passed to queryLocalInterface in
        // createServiceInterface.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override // common.GmsClientBase
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override // common.GmsClientBase
    public final void clearListeners() {
        System.currentTimeMillis();
        // Each map is locked and cleared on its own, so the three clears are not atomic together.
        // Another thread may briefly see one map empty while another still has entries.
        synchronized (this.locationListeners) {
            this.locationListeners.clear();
        }
        synchronized (this.locationCallbacks) {
            this.locationCallbacks.clear();
        }
        synchronized (this.locationPendingIntents) {
            this.locationPendingIntents.clear();
        }
    }

    public final boolean hasFeature(features.ApiFeature feature) {
        features.ApiFeature[] available = getAvailableFeatures();
        features.ApiFeature match = null;
        // If the service reports no feature list, every feature counts as unavailable.
        if (available == null) {
            return false;
        }
        int length = available.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            features.ApiFeature candidate = available[index];
            // Features match by name only, and the first match ends the scan.
            if (feature.name.equals(candidate.name)) {
                match = candidate;
                break;
            }
            index++;
        }
        if (match == null) {
            return false;
        }
        // The service's version must be at least the requested one. For example, a request for
        // version 2 is true against 3 and false against 1.
        return match.getVersion() >= feature.getVersion();
    }
}
