/*
 * Invokes setDate on the monthly best-seller ingredient stock report fragment on every doClick;
 * the view parameter is unused, so the call does not depend on which view was clicked.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyBestSellerIngredientStockDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerIngredientStockFragment target;

    public MonthlyBestSellerIngredientStockDateClickListener(ReportMonthlyBestSellerIngredientStockFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.setDate();
    }
}
