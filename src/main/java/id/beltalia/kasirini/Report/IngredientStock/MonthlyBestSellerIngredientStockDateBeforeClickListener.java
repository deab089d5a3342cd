/*
 * Calls setDateBefore on the monthly best-seller ingredient stock fragment from doClick; target is
 * assigned in the constructor and is final, so it cannot change afterward.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyBestSellerIngredientStockDateBeforeClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public MonthlyBestSellerIngredientStockDateBeforeClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.setDateBefore();
    }
}
