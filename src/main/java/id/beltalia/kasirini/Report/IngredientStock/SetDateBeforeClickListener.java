/*
 * Forwards a click to the fragment's setDateBefore, which moves the report one year back and
 * reloads; the debouncing base drops rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateBeforeClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateBeforeClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.setDateBefore();
    }
}
