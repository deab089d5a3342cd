/*
 * Applies a time chosen in a TimePickerDialog to the payment-method summary report: kind 0 sets
 * the end time, and any other kind sets the start time. Each branch stores the time in the
 * fragment, writes it back as hours and minutes into the matching EditText through
 * DateUtils.formatLocalTimeHm, and then refreshes.
 */
package app.listeners2;

import Util.DateUtils;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;

import java.time.LocalTime;

public final class ReportPaymentMethodSummaryTimeListener
    implements TimePickerDialog.OnTimeSetListener {
  public final int kind;
  public final ReportPaymentMethodSummaryFragment fragment;

  public ReportPaymentMethodSummaryTimeListener(
      ReportPaymentMethodSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onTimeSet(final TimePicker timePicker, final int hourOfDay, final int minute) {
    switch (kind) {
      case 0:
        {
          final int initialOffset = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
          // Starting from LocalTime.MAX keeps seconds and nanoseconds at their maximum, so picking
          // 17:30 gives 17:30:59.999999999 and the range covers the whole chosen minute.
          LocalTime endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
          fragment.getClass();
          fragment.endTime = endTime;
          final EditText endTime2 = fragment.etEndTime;
          endTime = fragment.endTime;
          endTime2.setText(DateUtils.formatLocalTimeHm(endTime));
          fragment.refresh();
          break;
        }
      default:
        {
          final int initialOffset = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
          // The start time has zero seconds and zero nanoseconds, so picking 08:15 gives exactly
          // 08:15:00, the first instant of that minute.
          LocalTime startTime = LocalTime.of(hourOfDay, minute, 0);
          fragment.getClass();
          fragment.startTime = startTime;
          final EditText startTime2 = fragment.etStartTime;
          startTime = fragment.startTime;
          startTime2.setText(DateUtils.formatLocalTimeHm(startTime));
          fragment.refresh();
          break;
        }
    }
  }
}
