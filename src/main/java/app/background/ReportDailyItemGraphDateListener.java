/*
 * Date-picker callback for the daily item graph fragment. Mode 0 replaces the single report date
 * and any other mode replaces the range start; both then trigger a refresh.
 */
package app.background;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;

import java.time.LocalDate;
import java.time.OffsetTime;

public final class ReportDailyItemGraphDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportDailyItemGraphFragment fragment;

    public ReportDailyItemGraphDateListener(ReportDailyItemGraphFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0:
                // DatePicker months run 0 to 11, hence month + 1. The date takes the current time
                // of day and zone offset from OffsetTime.now().
                this.fragment.date = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                this.fragment.refresh();
                return;
            default:
                this.fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                this.fragment.refresh();
                return;
        }
    }
}
