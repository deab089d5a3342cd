/*
 * Applies a date picked in a DatePickerDialog to the sales-type summary report, then refreshes it.
 * mode chooses the field: 0 for startDate, any other value for date.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;

import java.time.LocalDate;

public final class SalesTypeSummaryDateListener implements DatePickerDialog.OnDateSetListener {

    public final ReportSalesTypeSummaryFragment fragment;
    /**
     * 0 targets startDate; every other value targets date.
     */
    public final int mode;

    public SalesTypeSummaryDateListener(ReportSalesTypeSummaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch(mode) {
            case 0: {
                // Reads a static field; the value is unused
                int N = fragment.DEFAULT_VALUE;

                // DatePicker months run 0 to 11 while LocalDate expects 1 to 12, hence the +1: a
                // picked month index of 2 becomes month 3.
                fragment.startDate = LocalDate.of(i, i2 + 1, i3);
                fragment.refresh();
                break;
            }

            default: {
                // Reads a static field; the value is unused
                int N = fragment.DEFAULT_VALUE;

                // Same month shift as the start date, applied to the single report date before
                // refreshing.
                fragment.date = LocalDate.of(i, i2 + 1, i3);
                fragment.refresh();
                break;
            }
        }
    }

}
