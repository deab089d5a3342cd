package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Sends a click on the previous-day control to setDateBefore, which moves back one day and
 * refreshes.
 */
public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener extends b_2 {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDateBefore();
    }
}
