package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Sends a click on the next-day control to setDateAfter, which moves forward one day and
 * refreshes.
 */
public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener extends b_2 {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDateAfter();
    }
}
