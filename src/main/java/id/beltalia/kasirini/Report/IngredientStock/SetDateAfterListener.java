/*
 * Click listener that forwards each click to the fragment's setDateAfter, which moves the selected
 * day forward by one and reloads the report.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public SetDateAfterListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.setDateAfter();
    }
}
