/*
 * Click listener that forwards each click to the fragment's setDate, which opens a date picker on
 * the currently selected day.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public SetDateListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.setDate();
    }
}
