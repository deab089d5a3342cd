/*
 * Stand-in for CameraView's CameraView (com.otaliastudios:cameraview; the host has no camera and
 * no GL preview): a plain view that is open while its lifecycle owner is resumed, and whose
 * snapshot is the view's own image at its size.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The camera preview and its picture snapshots. */
public class CameraView extends View {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            opened = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            opened = false;
        }
    };
    private LifecycleOwner lifecycleOwner;
    private boolean opened;
    private Facing facing = Facing.BACK;
    private Audio audio;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** The camera opens when the owner resumes and closes when it pauses. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }
        lifecycleOwner = owner;
        opened = false;
        owner.getLifecycle().addObserver(observer);
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    /**
     * Takes what the view shows, at its size, as a JPEG and hands it to the listeners on the main
     * thread. A closed camera takes nothing.
     */
    public void takePictureSnapshot() {
        if (!opened) {
            return;
        }
        Bitmap image = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(image));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult result = new PictureResult(jpeg.toByteArray());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }
}
