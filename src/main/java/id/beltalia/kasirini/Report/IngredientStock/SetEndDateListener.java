/*
 * Click listener that forwards each click to the fragment's setEndDate, which opens a date picker
 * on the current range end.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetEndDateListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public SetEndDateListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.setEndDate();
    }
}
