package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

/**
 * Range picker callback of the daily graphs (item stock and category): kind 1 sets the start of
 * the range, kind 0 the end. The picked day is kept at the current time of day, as the single-date
 * pickers of these graphs do, and the graph reloads.
 */
public final class RangeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment fragment;
    public final int kind;

    public RangeDateSetListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run 0 to 11, LocalDate months 1 to 12.
        OffsetDateTime picked = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
        if (fragment instanceof ReportDailyItemStockGraphFragment) {
            ReportDailyItemStockGraphFragment target = (ReportDailyItemStockGraphFragment) fragment;
            if (kind == 1) {
                target.startDate = picked;
            } else {
                target.endDate = picked;
            }
            target.refresh();
        } else {
            ReportDailyCategoryGraphFragment target = (ReportDailyCategoryGraphFragment) fragment;
            if (kind == 1) {
                target.startDate = picked;
            } else {
                target.endDate = picked;
            }
            target.refresh();
        }
    }
}
