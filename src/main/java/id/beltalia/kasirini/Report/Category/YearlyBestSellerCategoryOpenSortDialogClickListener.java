/*
 * Connects a click to openSortDialog on the yearly best-seller category report fragment, calling
 * it once for each doClick the base class delivers.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategoryOpenSortDialogClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategoryOpenSortDialogClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.openSortDialog();
    }
}
