/*
 * Forwards a debounced click on the date field to the fragment's setDate. Rapid repeat taps are
 * dropped, so only one picker dialog is created per handled click.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateClickListener extends DebouncingOnClickListener {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
