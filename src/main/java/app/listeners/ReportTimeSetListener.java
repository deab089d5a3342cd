package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import Util.DateUtils;

import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;

import java.time.LocalTime;

/**
 * Time picker callback of the yearly graphs (item stock and sales type). A start time starts on the
 * minute (08:15:00); an end time keeps the seconds of LocalTime.MAX, so the whole picked minute is
 * included. On the item stock graph kind 1 is the start and kind 0 the end; on the sales type graph
 * kind 0 is the start and kind 1 the end. The field shows the time and the graph reloads.
 */
public final class ReportTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Fragment fragment;
    public final int kind;

    public ReportTimeSetListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        LocalTime start = LocalTime.of(hourOfDay, minute);
        LocalTime end = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        if (fragment instanceof ReportYearlyItemStockGraphFragment) {
            ReportYearlyItemStockGraphFragment target = (ReportYearlyItemStockGraphFragment) fragment;
            if (kind == 1) {
                target.startTime = start;
                target.etStartTime.setText(DateUtils.formatLocalTimeHm(start));
            } else {
                target.endTime = end;
                target.etEndTime.setText(DateUtils.formatLocalTimeHm(end));
            }
            target.refresh();
        } else {
            ReportYearlySalesTypeGraphFragment target = (ReportYearlySalesTypeGraphFragment) fragment;
            if (kind == 0) {
                target.startTime = start;
                target.etStartTime.setText(DateUtils.formatLocalTimeHm(start));
            } else {
                target.endTime = end;
                target.etEndTime.setText(DateUtils.formatLocalTimeHm(end));
            }
            target.refresh();
        }
    }
}
