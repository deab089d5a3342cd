/*
 * Sends each click that reaches doClick to cancelSearch on the preview-by-category dialog
 * fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviewProductByProductCategoryCancelSearchClickListener extends DebouncingOnClickListener {
    public final PreviewProductByProductCategoryDialogFragment fragment;

    public PreviewProductByProductCategoryCancelSearchClickListener(PreviewProductByProductCategoryDialogFragment fragment) {
        // There is no explicit super call, but Java still runs the butterknife base's no-argument
        // constructor before this field is set.
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.cancelSearch();
    }
}
