/*
 * Loads a drawable for a context and resource id by passing both to the object returned by
 * t0_2.d().
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.t0_2;

@SuppressLint("RestrictedAPI")
public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int resId) {
        return t0_2.d().f(context, resId);
    }
}
