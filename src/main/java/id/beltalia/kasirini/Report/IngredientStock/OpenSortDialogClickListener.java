/*
 * Forwards a click on the sort button to the fragment's openSortDialog; ButterKnife's debouncing
 * base drops rapid repeat clicks before doClick is reached.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenSortDialogClickListener extends DebouncingOnClickListener {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public OpenSortDialogClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View source) {
        fragment.openSortDialog();
    }
}
