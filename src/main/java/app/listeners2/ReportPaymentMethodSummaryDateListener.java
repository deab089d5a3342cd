/*
 * Stores a picked day in the payment-method summary report and reloads it. Kind 0 sets endDate,
 * and any other kind sets selectedDate; both add one to the month and keep the day as picked.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;

import java.time.LocalDate;

public final class ReportPaymentMethodSummaryDateListener
    implements DatePickerDialog.OnDateSetListener {
  public final int kind;
  public final ReportPaymentMethodSummaryFragment fragment;

  public ReportPaymentMethodSummaryDateListener(
      ReportPaymentMethodSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    switch (kind) {
      case 0:
        {
          final int initialOffset = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
          fragment.getClass();
          // DatePicker counts months from 0, so a pick in December arrives as 11 and is stored as
          // month 12; the refresh that follows reloads with the new end date.
          fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
          fragment.refresh();
          break;
        }
      default:
        {
          final int initialOffset = ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
          fragment.getClass();
          // Any kind other than 0 ends up here, so an unexpected kind value sets selectedDate.
          fragment.selectedDate = LocalDate.of(year, month + 1, dayOfMonth);
          fragment.refresh();
          break;
        }
    }
  }
}
