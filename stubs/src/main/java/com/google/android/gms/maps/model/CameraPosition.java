/*
 * Stand-in for Play services Maps' CameraPosition (the host has no Play services): where the
 * map's camera looks.
 */
package com.google.android.gms.maps.model;

/** The camera's target and zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
