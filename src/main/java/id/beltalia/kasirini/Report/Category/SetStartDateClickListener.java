/*
 * Click listener for the range start date field; each click it handles calls setStartDate(), which
 * opens the month-year picker starting from startDate.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetStartDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public SetStartDateClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.setStartDate();
    }
}
