/*
 * Static pass-throughs to ButterKnife's Utils that let binding code look up a view by id and cast
 * it under several alias names. The class holds no state, so the calls can run in any order.
 */
package app.flags;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's {@link Utils} view lookups under the names the bindings call them by:
 * findView, requireView and b are findRequiredView; asType and a are castView.
 */
public final class ViewFinder {
    /**
     * Private because the class holds only static helpers and is never instantiated.
     */
    private ViewFinder() {
    }

    /**
     * who goes to Utils unchanged, which names it in the exception thrown when the id has no view.
     */
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T asType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /**
     * Looks up and casts in one call, like castView applied to findRequiredView's result.
     */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
