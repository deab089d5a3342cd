/*
 * Hands doClick to setStartDate on the monthly best-seller ingredient stock fragment; like the
 * other listeners here, the class is final and cannot be subclassed.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyBestSellerIngredientStockStartDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public MonthlyBestSellerIngredientStockStartDateClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.setStartDate();
    }
}
