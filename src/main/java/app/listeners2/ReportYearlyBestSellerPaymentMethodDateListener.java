/*
 * Turns a year picked in a DatePickerDialog into a bound for the yearly best-seller payment-method
 * report, then refreshes it. Kind 0 sets startDate, while kind 1 and every other value reach the
 * second branch and set endDate.
 */
package app.listeners2;

import Util.CommonUtils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;

public final class ReportYearlyBestSellerPaymentMethodDateListener
    implements DatePickerDialog.OnDateSetListener {
  public final int kind;
  public final ReportYearlyBestSellerPaymentMethodFragment fragment;

  public ReportYearlyBestSellerPaymentMethodDateListener(
      ReportYearlyBestSellerPaymentMethodFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    switch (kind) {
      case 0:
		{
          final int initialPage = ReportYearlyBestSellerPaymentMethodFragment.INITIAL_PAGE;
          // Only the year is kept: the bound is 1 January of the picked year, turned into an
          // OffsetDateTime by CommonUtils.toOffsetDateTime2, so any day picked within a year gives
          // the same value.
          LocalDate yearStart = LocalDate.of(year, 1, 1);
          fragment.getClass();
          OffsetDateTime startDate1 = CommonUtils.toOffsetDateTime2(yearStart);
          fragment.startDate = startDate1;
          fragment.refresh();
          break;
		}
      default:
      case 1:
		{
          final int initialPage = ReportYearlyBestSellerPaymentMethodFragment.INITIAL_PAGE;
          LocalDate yearStart = LocalDate.of(year, 1, 1);
          fragment.getClass();
          // The end bound is also 1 January of the picked year, the same value the start branch
          // produces for that year.
          OffsetDateTime endDate1 = CommonUtils.toOffsetDateTime2(yearStart);
          fragment.endDate = endDate1;
          fragment.refresh();
		  break;
		}
    }
  }
}
