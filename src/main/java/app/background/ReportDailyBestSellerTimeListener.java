/*
 * Time-picker callback for the daily best-seller fragment. Mode 0 stores the chosen time as the
 * range end and any other mode stores it as the range start; then it shows the time in the
 * matching field and refreshes the report.
 */
package app.background;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;

import java.time.LocalTime;

import Util.DateUtils;

public final class ReportDailyBestSellerTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final ReportDailyBestSellerItemFragment fragment;

    public ReportDailyBestSellerTimeListener(ReportDailyBestSellerItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        switch (this.mode) {
            case 0:
                // Starting from LocalTime.MAX keeps seconds and nanoseconds at their maximum, so
                // picking 17:30 gives 17:30:59.999999999 and the whole end minute is included.
                this.fragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                this.fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(this.fragment.endTime));
                this.fragment.refresh();
                return;
            default:
                // The start is pinned to second zero, the opening of the chosen minute.
                this.fragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                this.fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(this.fragment.startTime));
                this.fragment.refresh();
                return;
        }
    }
}
