/*
 * Stand-in for Play services Maps' OnMapReadyCallback (the host has no Play services): receives
 * the map of a SupportMapFragment.
 */
package com.google.android.gms.maps;

/** Called once the map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
