/*
 * Stand-in for CameraView's BitmapCallback (com.otaliastudios:cameraview; the host has no
 * camera): receives a decoded picture.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

/** Receives the bitmap of a PictureResult. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
