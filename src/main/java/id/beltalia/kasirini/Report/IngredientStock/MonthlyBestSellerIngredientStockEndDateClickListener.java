/*
 * Hands doClick to setEndDate on the monthly best-seller ingredient stock fragment; construction
 * only stores the fragment and makes no call on it.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyBestSellerIngredientStockEndDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public MonthlyBestSellerIngredientStockEndDateClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.setEndDate();
    }
}
