/*
 * Date-picker callback for the yearly best-seller fragment. Mode 0 sets rangeEndDate and any other
 * mode sets selectedDate, then refresh() is called.
 */
package app.background;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;

import java.time.LocalDate;

import Util.CommonUtils;

public final class ReportYearlyBestSellerDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportYearlyBestSellerItemFragment fragment;

    public ReportYearlyBestSellerDateListener(ReportYearlyBestSellerItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0:
                // Only the year is kept. The date becomes January 1 of that year before
                // CommonUtils.toOffsetDateTime2 converts it, so picking any day in a given year
                // yields the same value.
                this.fragment.rangeEndDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                this.fragment.refresh();
                return;
            default:
                this.fragment.selectedDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                this.fragment.refresh();
                return;
        }
    }
}
