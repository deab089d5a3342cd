package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Sends a click on the next-item control to setItemAfter, which then reloads the stock list.
 */
public final class ReportDailyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener extends b_2 {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setItemAfter();
    }
}
