/*
 * Click listener for the month field. doClick calls setDate on the stored fragment, which opens a
 * month/year picker seeded from monthDate.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$d extends DebouncingClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$d(ReportMonthlyIngredientStockFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
