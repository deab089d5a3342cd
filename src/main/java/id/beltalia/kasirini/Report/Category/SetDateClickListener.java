/*
 * Click listener for the single date field; each click it handles calls setDate(), which opens the
 * month-year picker starting from selectedDate.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public SetDateClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.setDate();
    }
}
