/*
 * Forwards a sort-button click to the report fragment by calling its openSortDialog from doClick.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortButtonClickListener extends DebouncingClickListener {
    /**
     * Fixed at construction, so every click reaches the same fragment.
     */
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public SortButtonClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.openSortDialog();
    }
}
