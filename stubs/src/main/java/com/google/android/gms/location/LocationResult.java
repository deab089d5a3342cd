/*
 * Stand-in for Play services location's LocationResult (the host has no Play services): the
 * fixes of one delivery.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The fixes of one delivery, oldest first. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** The newest fix, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
