/*
 * Stand-in for Play services Maps' CameraUpdateFactory (the host has no Play services): builds
 * camera moves.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Camera moves. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
