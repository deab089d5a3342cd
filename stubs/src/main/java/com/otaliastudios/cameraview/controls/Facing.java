/*
 * Stand-in for CameraView's Facing (com.otaliastudios:cameraview; the host has no camera): which
 * camera the view uses.
 */
package com.otaliastudios.cameraview.controls;

/** The back or the front camera. */
public enum Facing {
    BACK,
    FRONT
}
