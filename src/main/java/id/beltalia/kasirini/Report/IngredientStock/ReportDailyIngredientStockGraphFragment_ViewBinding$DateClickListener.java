package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Sends a click on the date field to setDate, opening the single-day picker.
 */
public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateClickListener extends b_2 {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDate();
    }
}
