/*
 * Works around a WebView problem on Android 5.0 and 5.1 (API 21 and 22) by building the view on a
 * configuration context made from an empty Configuration. Every other version gets the caller's
 * context unchanged.
 */
package id.beltalia.kasirini.View;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * Runs inside the super constructor call, so it is static and can read only its argument.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) { //Android Lollipop 5.0 & 5.1
            return context.createConfigurationContext(new Configuration());
        } else { //Android Pre-Lollipop & Android Marshmallow 6.0+
            return context;
        }
    }
}
