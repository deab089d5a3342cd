/*
 * Click listener for the item field. Its doClick calls setItem on the fragment given at
 * construction, which opens the ingredient chooser. The binding class attaches it to the view.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$a extends DebouncingClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$a(ReportMonthlyIngredientStockFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setItem();
    }
}
