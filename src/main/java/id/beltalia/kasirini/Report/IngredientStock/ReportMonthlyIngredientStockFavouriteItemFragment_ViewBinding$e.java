/*
 * Click listener for the range start field. doClick calls setStartDate on the stored fragment,
 * which opens a month/year picker seeded from startDate.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$e extends DebouncingClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$e(ReportMonthlyIngredientStockFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setStartDate();
    }
}
