/*
 * Forwards a debounced click to the fragment's setDateBefore. DebouncingOnClickListener drops
 * rapid repeat clicks, so one tap moves the date back one day.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener extends DebouncingOnClickListener {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateBeforeClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateBefore();
    }
}
