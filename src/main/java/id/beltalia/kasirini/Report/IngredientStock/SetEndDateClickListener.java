/*
 * Forwards a click on the end-year field to the fragment's setEndDate, which opens a year picker;
 * the debouncing base ignores rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetEndDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetEndDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.setEndDate();
    }
}
