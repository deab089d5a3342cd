package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;

import java.time.LocalDate;
import java.time.OffsetTime;

/**
 * Date picker callback of the daily sales graph: kind 1 sets the single date, kind 0 the start of
 * the range. The picked day is kept at the current time of day, as the end date picker does, and
 * the graph reloads.
 */
public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final ReportDailySalesGraphFragment fragment;
    public final int kind;

    public DatePickListener(ReportDailySalesGraphFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run 0 to 11, LocalDate months 1 to 12.
        LocalDate picked = LocalDate.of(year, month + 1, dayOfMonth);
        if (kind == 1) {
            fragment.date = picked.atTime(OffsetTime.now());
        } else {
            fragment.startDate = picked.atTime(OffsetTime.now());
        }
        fragment.refresh();
    }
}
