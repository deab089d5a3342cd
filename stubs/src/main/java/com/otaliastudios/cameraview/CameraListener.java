/*
 * Stand-in for CameraView's CameraListener (com.otaliastudios:cameraview; the host has no
 * camera): receives the pictures of a CameraView.
 */
package com.otaliastudios.cameraview;

/** What a CameraView tells its listeners. */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
