/*
 * Forwards a debounced click on the end-date field to the fragment's setEndDate. Rapid repeat taps
 * are dropped before they can open more than one picker.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyIngredientStockGraphFragment_ViewBinding$EndDateClickListener extends DebouncingOnClickListener {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$EndDateClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setEndDate();
    }
}
