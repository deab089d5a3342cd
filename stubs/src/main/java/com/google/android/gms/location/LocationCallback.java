/*
 * Stand-in for Play services location's LocationCallback (the host has no Play services): what
 * the client calls with new fixes.
 */
package com.google.android.gms.location;

/** Receives the fixes of a location request. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
