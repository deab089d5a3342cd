/*
 * Invokes setDate on the yearly best-seller category fragment whenever doClick runs; the explicit
 * super call only runs the base constructor before the field is set.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategorySetDateClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategorySetDateClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDate();
    }
}
