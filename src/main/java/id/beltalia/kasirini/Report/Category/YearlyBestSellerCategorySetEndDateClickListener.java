/*
 * Sends each doClick to setEndDate on the yearly best-seller category fragment; the listener keeps
 * no state other than that one fragment reference.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategorySetEndDateClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategorySetEndDateClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setEndDate();
    }
}
