/*
 * Stand-in for Play services location's LocationSettingsResponse (the host has no Play
 * services): the answer of a settings check that passed.
 */
package com.google.android.gms.location;

/** A passed location settings check. */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
