/*
 * Applies a time picked in a TimePickerDialog to the monthly ingredient stock graph report. It
 * stores the time, shows it as hours and minutes in the matching text field, then refreshes. Mode
 * 0 updates the end time, and any other mode updates the start time.
 */
package id;

import Util.DateUtils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;

import java.time.LocalTime;

public final class MonthlyIngredientStockGraphTimeListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * 0 selects the end-time branch; every other value selects the start-time branch.
     */
    public final int mode;
    public final ReportMonthlyIngredientStockGraphFragment fragment;

    public MonthlyIngredientStockGraphTimeListener(ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment, int mode) {
        this.mode = mode;
        this.fragment = reportMonthlyIngredientStockGraphFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int mode = this.mode;
        ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment = this.fragment;
        switch (mode) {
            case 0: {
                int initialValue = ReportMonthlyIngredientStockGraphFragment.INITIAL_VALUE;
                reportMonthlyIngredientStockGraphFragment.getClass();
                // Starting from LocalTime.MAX keeps seconds and nanoseconds at their maximum, so
                // 17:30 becomes 17:30:59.999999999 and the end bound covers the whole chosen
                // minute.
                LocalTime time = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportMonthlyIngredientStockGraphFragment.endTime = time;
                reportMonthlyIngredientStockGraphFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                reportMonthlyIngredientStockGraphFragment.refresh();
                return;
            }
            default: {
                int initialValue = ReportMonthlyIngredientStockGraphFragment.INITIAL_VALUE;
                reportMonthlyIngredientStockGraphFragment.getClass();
                // The start bound sits exactly on the minute, so 08:15 is stored as 08:15:00.
                LocalTime time = LocalTime.of(hourOfDay, minute, 0);
                reportMonthlyIngredientStockGraphFragment.startTime = time;
                reportMonthlyIngredientStockGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                // The field and its text are updated before the refresh, so the reload uses the
                // new start.
                reportMonthlyIngredientStockGraphFragment.refresh();
                return;
            }
        }
    }
}
