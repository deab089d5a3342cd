/*
 * Stand-in for Play services location's LocationAvailability (the host has no Play services): the
 * app's callbacks take it as a parameter and read nothing of it.
 */
package com.google.android.gms.location;

/** Whether fixes are available. */
public final class LocationAvailability {
    private LocationAvailability() {
    }
}
