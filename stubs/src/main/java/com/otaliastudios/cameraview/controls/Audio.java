/*
 * Stand-in for CameraView's Audio (com.otaliastudios:cameraview; the host has no camera): whether
 * videos record sound.
 */
package com.otaliastudios.cameraview.controls;

/** Sound for videos: off. */
public enum Audio {
    OFF
}
