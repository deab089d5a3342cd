/*
 * Forwards each doClick to setDateAfter on the yearly best-seller category fragment; the matching
 * setDateBefore, setDate, setStartDate and setEndDate calls each get their own listener class.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategorySetDateAfterClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategorySetDateAfterClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDateAfter();
    }
}
