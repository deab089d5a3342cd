package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Sends a click on the item field to setItem, which opens the ingredient picker.
 */
public final class ReportDailyIngredientStockGraphFragment_ViewBinding$ItemClickListener extends b_2 {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$ItemClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setItem();
    }
}
