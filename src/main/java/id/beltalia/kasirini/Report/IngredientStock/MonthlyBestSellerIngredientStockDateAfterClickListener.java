/*
 * Forwards each doClick to setDateAfter on the monthly best-seller ingredient stock report
 * fragment held in target; a null target would fail only at click time.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyBestSellerIngredientStockDateAfterClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public MonthlyBestSellerIngredientStockDateAfterClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.setDateAfter();
    }
}
