/*
 * Click listener that forwards each click on its view to the fragment's chooseStartTime, which
 * opens a 24-hour time picker starting at 00:00.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseStartTimeListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public ChooseStartTimeListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.chooseStartTime();
    }
}
