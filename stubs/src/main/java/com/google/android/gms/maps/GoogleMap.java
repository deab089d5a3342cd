/*
 * Stand-in for Play services Maps' GoogleMap (the host has no Play services and no map renderer):
 * it keeps the camera where it is moved and tells the listeners of each move.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** The map's camera and its listeners. */
public final class GoogleMap {
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;

    GoogleMap() {
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    /** Puts the camera at once where the update says; the move listener hears of it, then the idle one. */
    public void moveCamera(CameraUpdate update) {
        position = new CameraPosition(update.target, update.zoom);
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }
}
