/*
 * Click handler for the ingredient stock item report dialog's close button: each time its doClick
 * runs, it calls close on the stored fragment, which dismisses that dialog.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class IngredientStockItemFragmentCloseListener extends DebouncingClickListener {
    public final ReportDetailIngredientStockItemFragment fragment;

    public IngredientStockItemFragmentCloseListener(ReportDetailIngredientStockItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.close();
    }
}
