/*
 * Binder interface used to call the location service. requestLocationUpdates and
 * removeLocationUpdates take a LocationRequestRemoval and LocationCallbacks. getLocationSettings
 * answers through SettingsCallbacks. addLocationUpdates is a deprecated path taking a
 * LocationRequestUpdate.
 */
package location.internal;

import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

import locationapi.LocationSettingsRequest;

public interface IGoogleLocationManagerService extends IInterface {
    @Deprecated
    void addLocationUpdates(LocationRequestUpdate locationRequestUpdate);

    void getLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks settingsCallbacks);

    void removeLocationUpdates(LocationRequestRemoval locationRequestRemoval, LocationCallbacks locationCallbacks);

    void requestLocationUpdates(LocationRequestRemoval locationRequestRemoval, LocationRequest locationRequest, LocationCallbacks locationCallbacks);
}
