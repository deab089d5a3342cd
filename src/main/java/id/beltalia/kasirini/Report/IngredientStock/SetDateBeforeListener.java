/*
 * Click listener that forwards each click to the fragment's setDateBefore, which moves the
 * selected day back by one and reloads the report.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public SetDateBeforeListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.setDateBefore();
    }
}
