/*
 * Click listener that forwards each click on its view to the fragment's chooseEndTime, which opens
 * a 24-hour time picker starting at 23:59.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseEndTimeListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public ChooseEndTimeListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.chooseEndTime();
    }
}
