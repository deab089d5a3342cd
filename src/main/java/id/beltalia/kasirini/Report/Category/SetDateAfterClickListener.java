/*
 * Click listener for the next-month button that forwards each click it handles to setDateAfter(),
 * which moves selectedDate one month forward and reloads.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public SetDateAfterClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.setDateAfter();
    }
}
