/*
 * Stand-in for Play services location's LocationServices (the host has no Play services): the
 * clients it hands out work over the platform's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

/** Entry point for the location clients. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
