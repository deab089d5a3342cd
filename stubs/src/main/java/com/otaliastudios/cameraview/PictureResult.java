/*
 * Stand-in for CameraView's PictureResult (com.otaliastudios:cameraview; the host has no
 * camera): a taken picture's JPEG bytes.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

/** A taken picture. */
public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    /** The picture as JPEG. */
    public byte[] getData() {
        return data;
    }

    /** Decodes the picture, scaled down to fit within the size, and hands it over on the main thread. */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null && maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(result));
    }
}
