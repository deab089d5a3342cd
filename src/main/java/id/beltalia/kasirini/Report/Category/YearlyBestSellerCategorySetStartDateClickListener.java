/*
 * Pairs with the end-date listener: doClick calls setStartDate on the same yearly best-seller
 * category fragment type, ignoring which view was clicked.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategorySetStartDateClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategorySetStartDateClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setStartDate();
    }
}
