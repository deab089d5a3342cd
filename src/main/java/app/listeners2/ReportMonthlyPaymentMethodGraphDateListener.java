/*
 * Applies a month picked in a DatePickerDialog to the monthly payment-method graph and then
 * refreshes it. Kind 0 writes the fragment's date field, and any other kind writes startDate; both
 * branches log the raw year and month first and pin the day to 1.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;

import java.time.LocalDate;

public final class ReportMonthlyPaymentMethodGraphDateListener
    implements DatePickerDialog.OnDateSetListener {
  public final int kind;
  public final ReportMonthlyPaymentMethodGraphFragment fragment;

  public ReportMonthlyPaymentMethodGraphDateListener(
      ReportMonthlyPaymentMethodGraphFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(final DatePicker datePicker, int year, final int month, int dayOfMonth) {
    switch (kind) {
      case 0:
		{
          final int zeroValue = ReportMonthlyPaymentMethodGraphFragment.ZERO_VALUE;
          fragment.getClass();
          Log.d("HALO MIPAD", year + "/" + month);
          // Fixing the day at 1 makes the stored value name a whole month, not a day within it;
          // PaymentAndSalesReportDateListener kind 0 sets endDate on this same fragment class.
          fragment.date = LocalDate.of(year, month, 1);
          fragment.refresh();
          break;
		}
      default:
		{
          final int zeroValue = ReportMonthlyPaymentMethodGraphFragment.ZERO_VALUE;
          fragment.getClass();
          Log.d("HALO MIPAD", year + "/" + month);
          fragment.startDate = LocalDate.of(year, month, 1);
          fragment.refresh();
          break;
		}
    }
  }
}
