/*
 * Forwards a debounced click to the fragment's setDateAfter. DebouncingOnClickListener drops rapid
 * repeat clicks, so the date advances one day per handled tap.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener extends DebouncingOnClickListener {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$DateAfterClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateAfter();
    }
}
