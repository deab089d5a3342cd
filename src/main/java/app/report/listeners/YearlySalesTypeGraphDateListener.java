/*
 * Sets the yearly sales-type graph's startDate (mode 0) or selectedDate (any other mode) from a
 * picked year, then refreshes the graph.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;

import java.time.LocalDate;

public final class YearlySalesTypeGraphDateListener implements DatePickerDialog.OnDateSetListener {

    public final ReportYearlySalesTypeGraphFragment fragment;
    /**
     * 0 targets startDate; every other value targets selectedDate.
     */
    public final int mode;

    public YearlySalesTypeGraphDateListener(ReportYearlySalesTypeGraphFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch(mode) {
            case 0: {
                // Reads a static field; the value is unused
                int N = fragment.NO_VALUE;

                // Month and day from the picker are dropped, so every pick becomes the first of
                // January of its year. Any day within one year gives the same LocalDate.
                fragment.startDate = LocalDate.of(i, 1, 1);
                fragment.refresh();
                break;
            }

            default: {
                // Reads a static field; the value is unused
                int N = fragment.NO_VALUE;

                // selectedDate gets the same year-only value before the graph is refreshed.
                fragment.selectedDate = LocalDate.of(i, 1, 1);
                fragment.refresh();
                break;
            }
        }
    }

}
