/*
 * Click listener for the item-forward arrow. doClick calls setItemAfter on the stored fragment,
 * which advances the item cursor by one and reloads the ingredient stock.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$c extends DebouncingClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$c(ReportMonthlyIngredientStockFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setItemAfter();
    }
}
