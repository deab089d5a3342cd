/*
 * Sets one date on one of several report screens, or on a voucher form, when the user confirms a
 * DatePickerDialog. The kind fixed at construction picks the case. Each case casts the stored
 * Fragment to its expected class, derives a date from the picked values, stores it in a public
 * field and refreshes the report. Several cases set the opposite bound of a range whose other
 * bound PaymentAndSalesReportDateListener sets on the same fragment class, for example the sales
 * summary and the weekly sales graph. The voucher case writes the end date into a text field
 * instead of refreshing.
 */
package app.listeners2;

import Util.DateUtils;
import Util.CommonUtils;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import id.beltalia.kasirini.VoucherFormFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;

public final class SalesReportDateListener implements DatePickerDialog.OnDateSetListener {
  /**
   * Values 0 to 8 select a report case; any other value treats the fragment as a
   * VoucherFormFragment.
   */
  public final int kind;
  /**
   * Stored as the base Fragment type and cast in each case, so a mismatched kind and fragment pair
   * fails with ClassCastException.
   */
  public final Fragment fragment;

  public SalesReportDateListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker datePicker, final int year, final int month, int dayOfMonth) {
    switch (kind) {
      case 0:
      {
        ReportYearlyPaymentMethodFavouriteItemFragment fragment = (ReportYearlyPaymentMethodFavouriteItemFragment) this.fragment;
        final int d = ReportYearlyPaymentMethodFavouriteItemFragment.DEFAULT_TYPE_INDEX;
        // Year only, as 1 January of the picked year, stored in startDate;
        // PaymentAndSalesReportDateListener kind 2 writes the same kind of value into this
        // fragment's date field.
        OffsetDateTime date1 = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
        fragment.getClass();
        fragment.startDate = date1;
        final ReportYearlyPaymentMethodFavouriteItemFragment reportYearlyPaymentMethodFavouriteItemFragment7 = fragment;
        reportYearlyPaymentMethodFavouriteItemFragment7.refresh();
        break;
      }
      case 1:
      {
        ReportMonthlySalesGraphFragment fragment = (ReportMonthlySalesGraphFragment) this.fragment;
        final int zeroValue = ReportMonthlySalesGraphFragment.ZERO_VALUE;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Kind 1 sets the end month of the monthly sales graph at day 1;
        // PaymentAndSalesReportDateListener kind 4 sets its start month.
        fragment.endDate = LocalDate.of(year, month, 1);
        final ReportMonthlySalesGraphFragment reportMonthlySalesGraphFragment8 = fragment;
        reportMonthlySalesGraphFragment8.refresh();
        break;
      }
      case 2:
      {
        ReportSalesSummaryFragment fragment = (ReportSalesSummaryFragment) this.fragment;
        final int defaultValue = ReportSalesSummaryFragment.defaultValue;
        fragment.getClass();
        // Start of the sales summary range; month + 1 maps the picker's 0 for January to 1, and
        // PaymentAndSalesReportDateListener kind 5 sets the end.
        fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth);
        final ReportSalesSummaryFragment reportSalesSummaryFragment9 = fragment;
        reportSalesSummaryFragment9.refresh();
        break;
      }
      case 3:
      {
        ReportWeeklySalesGraphFragment fragment = (ReportWeeklySalesGraphFragment) this.fragment;
        final int zeroValue2 = ReportWeeklySalesGraphFragment.zeroValue;
        fragment.getClass();
        // Start of the weekly sales graph range; the end comes from
        // PaymentAndSalesReportDateListener kind 6.
        fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth);
        final ReportWeeklySalesGraphFragment reportWeeklySalesGraphFragment10 = fragment;
        reportWeeklySalesGraphFragment10.refresh();
        break;
      }
      case 4:
      {
        ReportDailySalesTypeFavouriteItemFragment fragment = (ReportDailySalesTypeFavouriteItemFragment) this.fragment;
        final int defaultOffset = ReportDailySalesTypeFavouriteItemFragment.DEFAULT_OFFSET;
        fragment.getClass();
        // Start date for the daily sales-type favourite-item report, with the month shifted from
        // zero-based to calendar form.
        fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth);
        final ReportDailySalesTypeFavouriteItemFragment reportDailySalesTypeFavouriteItemFragment11 = fragment;
        reportDailySalesTypeFavouriteItemFragment11.refresh();
        break;
      }
      case 5:
      {
        ReportDailySalesTypeGraphFragment fragment = (ReportDailySalesTypeGraphFragment) this.fragment;
        final int defaultSelection = ReportDailySalesTypeGraphFragment.DEFAULT_SELECTION;
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        fragment.getClass();
        // Adds the current time of day and the system offset to the chosen date, so two picks of
        // the same date at different moments store different values.
        OffsetDateTime dateTime = date.atTime(OffsetTime.now());
        fragment.date = dateTime;
        final ReportDailySalesTypeGraphFragment reportDailySalesTypeGraphFragment12 = fragment;
        reportDailySalesTypeGraphFragment12.refresh();
        break;
      }
      case 6:
      {
        ReportMonthlySalesTypeFavouriteItemFragment fragment = (ReportMonthlySalesTypeFavouriteItemFragment) this.fragment;
        final int pageStart = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Day pinned to 1 and converted by CommonUtils.toOffsetDateTime2;
        // PaymentAndSalesReportDateListener kind 8 fills selectedMonth on this fragment class in
        // the same way.
        fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
        final ReportMonthlySalesTypeFavouriteItemFragment reportMonthlySalesTypeFavouriteItemFragment13 = fragment;
        reportMonthlySalesTypeFavouriteItemFragment13.refresh();
        break;
      }
      case 7:
      {
        ReportSalesTypeSummaryFragment fragment = (ReportSalesTypeSummaryFragment) this.fragment;
        final int defaultValue2 = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;
        LocalDate endDate1 = LocalDate.of(year, month + 1, dayOfMonth);
        fragment.getClass();
        // End of the sales-type summary range, using the picked day with the month shifted by one.
        fragment.endDate = endDate1;
        final ReportSalesTypeSummaryFragment reportSalesTypeSummaryFragment14 = fragment;
        reportSalesTypeSummaryFragment14.refresh();
        break;
      }
      case 8:
      {
        ReportYearlySalesTypeGraphFragment fragment = (ReportYearlySalesTypeGraphFragment) this.fragment;
        final int noValue = ReportYearlySalesTypeGraphFragment.NO_VALUE;
        fragment.getClass();
        // Only the year survives, so the end becomes 1 January of the picked year.
        fragment.endDate = LocalDate.of(year, 1, 1);
        final ReportYearlySalesTypeGraphFragment reportYearlySalesTypeGraphFragment15 = fragment;
        reportYearlySalesTypeGraphFragment15.refresh();
        break;
      }
      default:
	  {
		VoucherFormFragment fragment = (VoucherFormFragment) this.fragment;
        final int none = VoucherFormFragment.NONE;
        final LocalDate _startDate = LocalDate.of(year, month + 1, dayOfMonth);
        // LocalTime.MAX makes the voucher end at 23:59:59.999999999 of the chosen day, so the
        // whole day falls inside the voucher period.
        LocalDateTime endDate2 = _startDate.atTime(LocalTime.MAX);
        fragment.getClass();
        final ZoneId default1 = ZoneId.systemDefault();
        // The local end of day is resolved in the device's default zone and keeps that zone's
        // offset; during an overlap atZone takes the earlier offset, and inside a gap it shifts
        // the time forward.
        OffsetDateTime offsetDateTime16 = endDate2.atZone(default1).toOffsetDateTime();
        fragment.endDate = offsetDateTime16;
        final VoucherFormFragment voucherFormFragment17 = fragment;
        final EditText editEndDate = voucherFormFragment17.etEndDate;
        offsetDateTime16 = fragment.endDate;
        // The stored end date is formatted by DateUtils.formatDateOnly and written into etEndDate;
        // this case makes no refresh call.
        CharSequence formatDateOnly = DateUtils.formatDateOnly(offsetDateTime16, true);
        editEndDate.setText(formatDateOnly);
        break;
	  }
    }
  }
}
