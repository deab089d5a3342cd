/*
 * Click listener for the item-back arrow. doClick calls setItemBefore on the stored fragment,
 * which steps the cursor back (never below -1) and reloads the stock.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$b extends DebouncingClickListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public ReportMonthlyIngredientStockFavouriteItemFragment_ViewBinding$b(ReportMonthlyIngredientStockFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setItemBefore();
    }
}
