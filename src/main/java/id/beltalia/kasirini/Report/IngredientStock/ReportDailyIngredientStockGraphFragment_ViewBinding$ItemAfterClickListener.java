/*
 * Forwards a debounced click to the fragment's setItemAfter. DebouncingOnClickListener drops rapid
 * repeat clicks, so each handled tap raises selectedItemIndex by exactly one.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportDailyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener extends DebouncingOnClickListener {
    public final ReportDailyIngredientStockGraphFragment fragment;
    public ReportDailyIngredientStockGraphFragment_ViewBinding$ItemAfterClickListener(ReportDailyIngredientStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setItemAfter();
    }
}
