/*
 * Click listener for the range end date field; each click it handles calls setEndDate(), which
 * opens the month-year picker starting from endDate.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetEndDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public SetEndDateClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.setEndDate();
    }
}
