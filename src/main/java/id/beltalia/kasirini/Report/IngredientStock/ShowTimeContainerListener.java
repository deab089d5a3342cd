/*
 * Click listener that forwards each click to the fragment's showTimeContainer, which toggles the
 * time-window inputs and resets the window when hiding them.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTimeContainerListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public ShowTimeContainerListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.showTimeContainer();
    }
}
