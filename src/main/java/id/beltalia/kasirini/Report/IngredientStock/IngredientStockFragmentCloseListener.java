/*
 * Click handler for the ingredient stock report dialog's close button: each time its doClick runs,
 * it calls close on the stored fragment, which dismisses that dialog.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class IngredientStockFragmentCloseListener extends DebouncingClickListener {
    public final ReportDetailIngredientStockFragment fragment;

    public IngredientStockFragmentCloseListener(ReportDetailIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.close();
    }
}
