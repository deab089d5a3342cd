/*
 * Routes a date picked in a DatePickerDialog to one of several report screens, chosen by the
 * integer kind given at construction. Each case casts the stored Fragment to the one class that
 * case expects, builds a date from the picked year, month and day, and writes it into a public
 * date field of that fragment. It then calls refresh so the fragment reloads with the new value.
 * The default case is the only one that shows the date in a text field and makes no refresh call.
 * The caller must pair each kind with a fragment of the matching class, or the cast throws
 * ClassCastException.
 */
package app.listeners2;

import Util.DateUtils;
import Util.CommonUtils;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.TransactionHistoryFilterDialogFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

public final class PaymentAndSalesReportDateListener implements DatePickerDialog.OnDateSetListener {
  /**
   * Selects the switch case that handles the date: values 0 to 10 map to specific report
   * fragments, and any other value goes to the transaction history filter dialog.
   */
  public final int kind;
  /**
   * Held as the base Fragment type and cast in each case, so one listener class can serve many
   * unrelated screens.
   */
  public final Fragment fragment;

  public PaymentAndSalesReportDateListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker datePicker, final int year, final int month, int dayOfMonth) {
    switch (kind) {
      case 0:
      {
		ReportMonthlyPaymentMethodGraphFragment fragment = (ReportMonthlyPaymentMethodGraphFragment) this.fragment;
        final int zeroValue = ReportMonthlyPaymentMethodGraphFragment.ZERO_VALUE;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Kind 0 sets the end month of the monthly payment-method graph, with the day pinned to 1.
        fragment.endDate = LocalDate.of(year, month, 1);
        final ReportMonthlyPaymentMethodGraphFragment reportMonthlyPaymentMethodGraphFragment9 = fragment;
        reportMonthlyPaymentMethodGraphFragment9.refresh();
        break;
      }
      case 1:
	  {
		ReportWeeklyPaymentMethodGraphFragment fragment = (ReportWeeklyPaymentMethodGraphFragment) this.fragment;
        final int dp = ReportWeeklyPaymentMethodGraphFragment.DEFAULT_POSITION;
        // Adding one turns the zero-based picker month into a calendar month: a pick in March
        // arrives as 2 and is stored as 3.
        LocalDate _startDate = LocalDate.of(year, month + 1, dayOfMonth);
        fragment.getClass();
        fragment.startDate = _startDate;
        fragment.refresh();
        break;
	  }
      case 2:
      {
        ReportYearlyPaymentMethodFavouriteItemFragment fragment = (ReportYearlyPaymentMethodFavouriteItemFragment) this.fragment;
        final int d = ReportYearlyPaymentMethodFavouriteItemFragment.DEFAULT_TYPE_INDEX;
        // Only the year is used, so the yearly favourite-item report gets 1 January of the picked
        // year, turned into an OffsetDateTime by CommonUtils.toOffsetDateTime2. Any day picked in
        // the same year gives the same value.
        OffsetDateTime date1 = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
        fragment.getClass();
        fragment.date = date1;
        fragment.refresh();
        break;
      }
      case 3:
	  {
		final ReportDailySalesGraphFragment fragment = (ReportDailySalesGraphFragment) this.fragment;
        final int zeroValue = ReportDailySalesGraphFragment.ZERO_VALUE;
        LocalDate endDate1 = LocalDate.of(year, month + 1, dayOfMonth);
        fragment.getClass();
        // atTime(OffsetTime.now()) attaches the current time of day and the system offset to the
        // chosen date, so the stored end point carries the clock time at the moment of picking
        // rather than midnight.
        OffsetDateTime endDateTime = endDate1.atTime(OffsetTime.now());
        fragment.endDate = endDateTime;
        final ReportDailySalesGraphFragment reportDailySalesGraphFragment11 = fragment;
        reportDailySalesGraphFragment11.refresh();
        break;
      }
      case 4:
      {
        ReportMonthlySalesGraphFragment fragment = (ReportMonthlySalesGraphFragment) this.fragment;
        final int zeroValue2 = ReportMonthlySalesGraphFragment.ZERO_VALUE;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Kind 4 sets the start month of the monthly sales graph at day 1; SalesReportDateListener
        // kind 1 sets the end month on the same fragment class.
        fragment.startDate = LocalDate.of(year, month, 1);
        final ReportMonthlySalesGraphFragment reportMonthlySalesGraphFragment12 = fragment;
        reportMonthlySalesGraphFragment12.refresh();
        break;
      }
      case 5:
      {
        ReportSalesSummaryFragment fragment = (ReportSalesSummaryFragment) this.fragment;
        final int defaultValue = ReportSalesSummaryFragment.defaultValue;
        fragment.getClass();
        // Sets only the end of the sales summary range; SalesReportDateListener kind 2 sets its
        // start date.
        fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
        final ReportSalesSummaryFragment reportSalesSummaryFragment13 = fragment;
        reportSalesSummaryFragment13.refresh();
        break;
      }
      case 6:
	{
      final ReportWeeklySalesGraphFragment fragment = (ReportWeeklySalesGraphFragment) this.fragment;
      final int zeroValue3 = ReportWeeklySalesGraphFragment.zeroValue;
      fragment.getClass();
      // Sets the end of the weekly sales graph range; SalesReportDateListener kind 3 sets its
      // start date.
      fragment.endDate =  LocalDate.of(year, month + 1, dayOfMonth);
      final ReportWeeklySalesGraphFragment reportWeeklySalesGraphFragment14 = fragment;
      reportWeeklySalesGraphFragment14.refresh();
      break;
	}
      case 7:
      {
        ReportDailyBestSellerSalesTypeFragment fragment = (ReportDailyBestSellerSalesTypeFragment) this.fragment;
        final int initialPage2 = ReportDailyBestSellerSalesTypeFragment.INITIAL_PAGE;
        fragment.getClass();
        // The daily best-seller sales-type report keeps a single date, not a range.
        fragment.date = LocalDate.of(year, month + 1, dayOfMonth);
        final ReportDailyBestSellerSalesTypeFragment reportDailyBestSellerSalesTypeFragment15 = fragment;
        reportDailyBestSellerSalesTypeFragment15.refresh();
        break;
      }
      case 8:
      {
        ReportMonthlySalesTypeFavouriteItemFragment fragment = (ReportMonthlySalesTypeFavouriteItemFragment) this.fragment;
        final int pageStart = ReportMonthlySalesTypeFavouriteItemFragment.PAGE_START;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Stored as an OffsetDateTime at day 1 of the month, in selectedMonth;
        // SalesReportDateListener kind 6 writes startDate on the same fragment class in the same
        // way.
        fragment.selectedMonth = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
        final ReportMonthlySalesTypeFavouriteItemFragment reportMonthlySalesTypeFavouriteItemFragment16 = fragment;
        reportMonthlySalesTypeFavouriteItemFragment16.refresh();
        break;
      }
      case 9:
	  {
		ReportMonthlySalesTypeGraphFragment fragment = (ReportMonthlySalesTypeGraphFragment) this.fragment;
        final int zeroValue4 = ReportMonthlySalesTypeGraphFragment.ZERO_VALUE;
        fragment.getClass();
        Log.d("HALO MIPAD", year + "/" + month);
        // Sets the month the sales-type graph shows, at day 1.
        fragment.selectedMonth = LocalDate.of(year, month, 1);
        final ReportMonthlySalesTypeGraphFragment reportMonthlySalesTypeGraphFragment17 = fragment;
        reportMonthlySalesTypeGraphFragment17.refresh();
        break;
	  }
      case 10:
	  {
        final ReportYearlyBestSellerSalesTypeFragment fragment = (ReportYearlyBestSellerSalesTypeFragment) this.fragment;
        final int initialPage3 = ReportYearlyBestSellerSalesTypeFragment.INITIAL_PAGE;
        // Year only: month and day are discarded, so the start becomes 1 January of the picked
        // year.
        LocalDate of2 = LocalDate.of(year, 1, 1);
        fragment.getClass();
        OffsetDateTime startDate1 = CommonUtils.toOffsetDateTime2(of2);
        fragment.startDate = startDate1;
        final ReportYearlyBestSellerSalesTypeFragment reportYearlyBestSellerSalesTypeFragment18 = fragment;
        reportYearlyBestSellerSalesTypeFragment18.refresh();
        break;
	  }
	  default:
	  {
		final TransactionHistoryFilterDialogFragment fragment = (TransactionHistoryFilterDialogFragment) this.fragment;
        final int defaultValue2 = TransactionHistoryFilterDialogFragment.DEFAULT_VALUE;
        // Any kind outside 0 to 10, including negative values, ends up here.
        LocalDate endDate2 = LocalDate.of(year, month + 1, dayOfMonth);
        fragment.getClass();
        fragment.endDate = endDate2;
        // Unlike the report cases, no refresh is made: the dialog only stores the end date and
        // shows it in etEndDate, formatted by DateUtils.formatLocalDate.
        fragment.etEndDate.setText(DateUtils.formatLocalDate(endDate2));
        break;
	  }
    }
  }
}
