/*
 * Forwards a click on the year field to the fragment's setDate, which opens a year picker; the
 * debouncing base ignores rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.setDate();
    }
}
