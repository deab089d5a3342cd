/*
 * Click listener for the previous-month button that forwards each click it handles to
 * setDateBefore(), which moves selectedDate one month back and reloads.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeClickListener extends DebouncingClickListener {
    public final ReportMonthlyBestSellerCategoryFragment fragment;

    public SetDateBeforeClickListener(ReportMonthlyBestSellerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.setDateBefore();
    }
}
