package Util;

import android.graphics.BitmapFactory;
import android.os.StrictMode;

public final class StrictModeCompat {
    /**
     * Enables detection of unbuffered I/O on the given builder.
     *
     * @param builder the thread policy builder
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
