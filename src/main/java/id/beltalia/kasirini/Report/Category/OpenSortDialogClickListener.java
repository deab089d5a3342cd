/*
 * Click listener for the best-seller category screen's sort button that passes each click it
 * handles to openSortDialog() on the fragment it holds.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenSortDialogClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public OpenSortDialogClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.openSortDialog();
    }
}
