/*
 * Static helpers that each make one platform graphics call or field assignment: setting a
 * configuration's color mode, clipping a canvas outside a rectangle, or clearing a preferred color
 * space.
 */
package Util;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class GraphicsCompat {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
