/*
 * Turns a year picked in a DatePickerDialog into one bound of the yearly favourite-item report
 * range, then refreshes the report. mode 0 sets the start; any other value sets the end.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import Util.CommonUtils;

import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;

import java.time.LocalDate;

public final class YearlyFavouriteDateListener implements DatePickerDialog.OnDateSetListener {

    public final ReportYearlySalesTypeFavouriteItemFragment fragment;
    /**
     * 0 targets startDate; every other value targets endDate.
     */
    public final int mode;

    public YearlyFavouriteDateListener(ReportYearlySalesTypeFavouriteItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch(mode) {
            case 0: {
                // Reads a static field; the value is unused
                int N = fragment.DEFAULT_ZERO;

                // Only the year is kept: month and day become the first of January, so any day
                // picked within one year yields the same value. That value is converted to an
                // OffsetDateTime by CommonUtils.toOffsetDateTime2.
                fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(i, 1, 1));
                fragment.refresh();
                break;
            }

            default: {
                // Reads a static field; the value is unused
                int N = fragment.DEFAULT_ZERO;

                // The end bound is likewise the first of January of the picked year, not its last
                // day.
                fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(i, 1, 1));
                fragment.refresh();
                break;
            }
        }
    }

}
