package internal;

import android.view.View;

/**
 * ButterKnife's {@link butterknife.internal.Utils} under the name Utils: b is findRequiredView,
 * a is castView.
 */
public final class Utils {
    private Utils() {
    }

    public static View b(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }
}
