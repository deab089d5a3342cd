/*
 * Forwards a click on the start-year field to the fragment's setStartDate, which opens a year
 * picker; the debouncing base ignores rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetStartDateClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetStartDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.setStartDate();
    }
}
