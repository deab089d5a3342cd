/*
 * Forwards a click to the fragment's setDateAfter, which moves the report one year forward and
 * reloads; the debouncing base drops rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateAfterClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateAfterClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.setDateAfter();
    }
}
