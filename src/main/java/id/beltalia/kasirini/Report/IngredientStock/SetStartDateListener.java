/*
 * Click listener that forwards each click to the fragment's setStartDate, which opens a date
 * picker on the current range start.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetStartDateListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public SetStartDateListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.setStartDate();
    }
}
