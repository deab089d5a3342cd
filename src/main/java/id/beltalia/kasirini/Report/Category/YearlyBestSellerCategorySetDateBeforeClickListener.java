/*
 * Calls setDateBefore on the yearly best-seller category report fragment from doClick; the
 * fragment is passed in once and kept in a final field.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerCategorySetDateBeforeClickListener extends DebouncingClickListener {
    public final ReportYearlyBestSellerCategoryFragment fragment;

    public YearlyBestSellerCategorySetDateBeforeClickListener(ReportYearlyBestSellerCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDateBefore();
    }
}
