/*
 * Stores a time picked in a dialog on the favourite-item report fragment and refreshes the report.
 * Mode 0 sets the start time and any other mode sets the end time, and the new value is written
 * into the matching text field.
 */
package app.report.listeners;

import Util.DateUtils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;

import java.time.LocalTime;

public final class FavouriteItemTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final ReportDailySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemTimeListener(ReportDailySalesTypeFavouriteItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (mode) {
            case 0:
                // Seconds are zeroed so the start time covers the chosen minute from its
                // beginning.
                fragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));

                fragment.refresh();

                break;
            default:
                // Starting from LocalTime.MAX keeps 59 seconds and 999999999 nanoseconds, so
                // picking 17:30 gives 17:30:59.999999999 and the whole end minute is included.
                fragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));

                fragment.refresh();

                break;
        }
    }
}
