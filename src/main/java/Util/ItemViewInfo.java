/*
 * Immutable holder pairing an anchor view with a title and subtitle; the constructor takes the
 * view first.
 */
package Util;

import android.view.View;

public final class ItemViewInfo {
    public final String title;
    public final String subtitle;
    public final View anchorView;

    public ItemViewInfo(View view, String str, String str2) {
        this.title = str;
        this.subtitle = str2;
        this.anchorView = view;
    }
}
