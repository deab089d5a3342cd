/*
 * Receives the date picked in a DatePickerDialog and writes it into one of many screens, chosen by
 * caseIndex fixed at construction. The held fragment is cast to the type named in that case's
 * comment, so the index and the fragment passed together must match or the cast throws
 * ClassCastException. Most screens get a LocalDate built from the picker's zero-based month plus
 * one and then refresh; monthly screens pin the day to 1 and use month as given, yearly screens
 * keep only the year, and daily graph screens add the current time and offset.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

public final class FragmentDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the target screen type; it must agree with the runtime class of fragment.
     */
    public final int caseIndex;
    /**
     * Screen that receives the date; kept as the base Fragment type and cast in each case.
     */
    public final Fragment fragment;
    public FragmentDateSetListener(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Android reports month as 0 to 11, which is why most cases pass month + 1 to LocalDate.of;
     * for example a picked month value of 2 becomes month 3.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Local copy of the field so each case can cast it directly.
        Fragment fragment = this.fragment;
        switch (caseIndex) {
            case 0://AttendanceEmployeeHistoryFragment
                // Like most cases, reads a static int of the target class into a local before
                // assigning; names differ per case since all cases share one switch scope.
                int DEFAULT_INDEX = id.beltalia.kasirini.AttendanceEmployeeHistoryFragment.DEFAULT_INDEX;
                ((AttendanceEmployeeHistoryFragment) fragment).currentDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((AttendanceEmployeeHistoryFragment) fragment).refresh();
                break;
            // Sets the selected date and redraws only the date label through updateDateText,
            // without calling refresh.
            case 1://AttendanceHistoryRootFragment
                int DEFAULT_PAGE1 = id.beltalia.kasirini.AttendanceHistoryRootFragment.DEFAULT_PAGE;
                ((AttendanceHistoryRootFragment) fragment).selectedDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((AttendanceHistoryRootFragment) fragment).updateDateText();
                break;
            // Stores the due date only; no refresh or text update follows here.
            case 2://POSInstallmentFragment
                int DEFAULT_FLAG = id.beltalia.kasirini.POSInstallmentFragment.DEFAULT_FLAG;
                ((POSInstallmentFragment) fragment).dueDate = LocalDate.of(year, month + 1, dayOfMonth);
                break;
            case 3://PromoBuyGetFormFragment
                int NO_ID = id.beltalia.kasirini.PromoBuyGetFormFragment.NO_ID;
                // The promo start date is passed through toOffsetDateTime2 to get an
                // OffsetDateTime, stored, and written to the start date field with formatDate.
                OffsetDateTime startDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month + 1, dayOfMonth));
                ((PromoBuyGetFormFragment) fragment).startDate = startDate;
                ((PromoBuyGetFormFragment) fragment).etStartDate.setText(Util.DateUtils.formatDate(startDate));
                break;
            // Cash flow case: selectedDate takes the full picked day, then refresh runs.
            case 4://ReportCashFlowFragment
                int INITIAL_PAGE = id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment.INITIAL_PAGE;
                ((ReportCashFlowFragment) fragment).selectedDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportCashFlowFragment) fragment).refresh();
                break;
            case 5://ReportMonthlyCategoryFavouriteItemFragment
                // Monthly case: logs the raw year and month, then builds the first day of that
                // month from month as given, with no + 1. LocalDate.of accepts only 1 to 12 here,
                // so the caller must deliver a one-based month, and a value of 0 would throw
                // DateTimeException.
                int DEFAULT_PAGE2 = id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment.DEFAULT_PAGE;
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlyCategoryFavouriteItemFragment) fragment).monthDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                ((ReportMonthlyCategoryFavouriteItemFragment) fragment).refresh();
                break;
            // Daily case: startDate gets the full picked day with month + 1.
            case 6://ReportDailyBestSellerIngredientStockFragment
                int INITIAL_INDEX = id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment.INITIAL_INDEX;
                ((ReportDailyBestSellerIngredientStockFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportDailyBestSellerIngredientStockFragment) fragment).refresh();
                break;
            // Daily graph case: atTime with OffsetTime.now() joins the picked day to the current
            // clock time and zone offset, giving an OffsetDateTime rather than a plain date.
            case 7://ReportDailyIngredientStockGraphFragment
                int defaultIndex = id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment.defaultIndex;
                ((ReportDailyIngredientStockGraphFragment) fragment).date = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                ((ReportDailyIngredientStockGraphFragment) fragment).refresh();
                break;
            // Same one-based month rule as case 5, but stored as a LocalDate and with no constant
            // read first.
            case 8://ReportMonthlyIngredientStockGraphFragment
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlyIngredientStockGraphFragment) fragment).startDate = LocalDate.of(year, month, 1);
                ((ReportMonthlyIngredientStockGraphFragment) fragment).refresh();
                break;
            // Weekly case: the picked day itself becomes startDate, with month + 1 like the daily
            // cases.
            case 9://ReportWeeklyIngredientStockGraphFragment
                int initialIndex = id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment.initialIndex;
                ((ReportWeeklyIngredientStockGraphFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportWeeklyIngredientStockGraphFragment) fragment).refresh();
                break;
            // Yearly case: only year is used; month and day are dropped and January 1 of that year
            // goes into endDate after toOffsetDateTime2.
            case 10://ReportYearlyBestSellerIngredientStockFragment
                int DEFAULT_PAGE3 = id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment.DEFAULT_PAGE;
                ((ReportYearlyBestSellerIngredientStockFragment) fragment).endDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                ((ReportYearlyBestSellerIngredientStockFragment) fragment).refresh();
                break;
            // Yearly graph case: January 1 of the picked year is stored as a plain LocalDate in
            // endDate.
            case 11://ReportYearlyIngredientStockGraphFragment
                int DEFAULT_VALUE1 = id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment.DEFAULT_VALUE;
                ((ReportYearlyIngredientStockGraphFragment) fragment).endDate = LocalDate.of(year, 1, 1);
                ((ReportYearlyIngredientStockGraphFragment) fragment).refresh();
                break;
            // endDate receives the picked day joined to the current time and offset.
            case 12://ReportDailyItemGraphFragment
                int NO_POSITION = id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment.NO_POSITION;
                ((ReportDailyItemGraphFragment) fragment).endDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                ((ReportDailyItemGraphFragment) fragment).refresh();
                break;
            // Monthly case writing endDate: the first day of the month, from a one-based month, as
            // an OffsetDateTime.
            case 13://ReportMonthlyBestSellerItemFragment
                int DEFAULT_VALUE2 = id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment.DEFAULT_VALUE;
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlyBestSellerItemFragment) fragment).endDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                ((ReportMonthlyBestSellerItemFragment) fragment).refresh();
                break;
            // Yearly case writing date as January 1 of the picked year.
            case 14://ReportYearlyItemGraphFragment
                int DEFAULT_ITEM_INDEX = id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment.DEFAULT_ITEM_INDEX;
                ((ReportYearlyItemGraphFragment) fragment).date = LocalDate.of(year, 1, 1);
                ((ReportYearlyItemGraphFragment) fragment).refresh();
                break;
            // Monthly case with no constant read; monthDate gets the first of the month through
            // toOffsetDateTime2.
            case 15://ReportMonthlyItemStockFavouriteItemFragment
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlyItemStockFavouriteItemFragment) fragment).monthDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                ((ReportMonthlyItemStockFavouriteItemFragment) fragment).refresh();
                break;
            // Daily case: the full picked date goes into date as a LocalDate.
            case 16://ReportDailyBestSellerPaymentMethodFragment
                int INITIAL_PAGE1 = id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment.INITIAL_PAGE;
                ((ReportDailyBestSellerPaymentMethodFragment) fragment).date = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportDailyBestSellerPaymentMethodFragment) fragment).refresh();
                break;
            // Daily graph case: startDate takes the picked day with the current time and offset.
            case 17://ReportDailyPaymentMethodGraphFragment
                int defaultOffset = id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment.defaultOffset;
                ((ReportDailyPaymentMethodGraphFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                ((ReportDailyPaymentMethodGraphFragment) fragment).refresh();
                break;
            // Summary case: startDate gets the picked day, then refresh is called.
            case 18://ReportPaymentMethodSummaryFragment
                int INITIAL_OFFSET = id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment.INITIAL_OFFSET;
                ((ReportPaymentMethodSummaryFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportPaymentMethodSummaryFragment) fragment).refresh();
                break;
            // Yearly case: endDate becomes January 1 of the year as an OffsetDateTime.
            case 19://ReportYearlyPaymentMethodFavouriteItemFragment
                int DEFAULT_TYPE_INDEX = id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment.DEFAULT_TYPE_INDEX;
                ((ReportYearlyPaymentMethodFavouriteItemFragment) fragment).endDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                ((ReportYearlyPaymentMethodFavouriteItemFragment) fragment).refresh();
                break;
            // startYear holds January 1 of the picked year; month and day are dropped.
            case 20://ReportYearlyPaymentMethodGraphFragment
                int INITIAL_VALUE = id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment.INITIAL_VALUE;
                ((ReportYearlyPaymentMethodGraphFragment) fragment).startYear = LocalDate.of(year, 1, 1);
                ((ReportYearlyPaymentMethodGraphFragment) fragment).refresh();
                break;
            // Monthly case: date is the first of the month built from month as given, logged
            // first.
            case 21://ReportMonthlySalesGraphFragment
                int ZERO_VALUE = id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment.ZERO_VALUE;
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlySalesGraphFragment) fragment).date = LocalDate.of(year, month, 1);
                ((ReportMonthlySalesGraphFragment) fragment).refresh();
                break;
            // Daily summary case: date takes the full picked day with month + 1.
            case 22://ReportSalesSummaryFragment
                int defaultValue = id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment.defaultValue;
                ((ReportSalesSummaryFragment) fragment).date = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportSalesSummaryFragment) fragment).refresh();
                break;
            // Yearly case: startDate becomes January 1 of the picked year.
            case 23://ReportYearlySalesGraphFragment
                int DEFAULT_INDEX1 = id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment.DEFAULT_INDEX;
                ((ReportYearlySalesGraphFragment) fragment).startDate = LocalDate.of(year, 1, 1);
                ((ReportYearlySalesGraphFragment) fragment).refresh();
                break;
            // Daily case: startDate gets the full picked day.
            case 24://ReportDailyBestSellerSalesTypeFragment
                int INITIAL_PAGE2 = id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment.INITIAL_PAGE;
                ((ReportDailyBestSellerSalesTypeFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportDailyBestSellerSalesTypeFragment) fragment).refresh();
                break;
            // Daily graph case with no constant read: startDate gets the picked day with the
            // current time and offset.
            case 25://ReportDailySalesTypeGraphFragment
                ((ReportDailySalesTypeGraphFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                ((ReportDailySalesTypeGraphFragment) fragment).refresh();
                break;
            // Monthly case: logs year and month, then endDate gets the first of the month as
            // given, via toOffsetDateTime2.
            case 26://ReportMonthlyBestSellerSalesTypeFragment
                Log.d("HALO MIPAD", year+"/"+month);
                ((ReportMonthlyBestSellerSalesTypeFragment) fragment).endDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                ((ReportMonthlyBestSellerSalesTypeFragment) fragment).refresh();
                break;
            // Weekly case with no constant read: startDate is the picked day itself as a
            // LocalDate.
            case 27://ReportWeeklySalesTypeGraphFragment
                ((ReportWeeklySalesTypeGraphFragment) fragment).startDate = LocalDate.of(year, month + 1, dayOfMonth);
                ((ReportWeeklySalesTypeGraphFragment) fragment).refresh();
                break;
            // Yearly case: endDate becomes January 1 of the picked year as an OffsetDateTime.
            case 28://ReportYearlyBestSellerSalesTypeFragment
                int INITIAL_PAGE3 = id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment.INITIAL_PAGE;
                ((ReportYearlyBestSellerSalesTypeFragment) fragment).endDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                ((ReportYearlyBestSellerSalesTypeFragment) fragment).refresh();
                break;
            // Any index not matched above, including negatives and values over 28, lands here and
            // treats the fragment as the voucher form.
            default://VoucherFormFragment
                int NONE = id.beltalia.kasirini.VoucherFormFragment.NONE;
                // The voucher start date is stored as an OffsetDateTime and shown with
                // formatDateOnly, unlike case 3 which uses formatDate.
                OffsetDateTime inputDate = Util.CommonUtils.toOffsetDateTime2(LocalDate.of(year, month + 1, dayOfMonth));
                ((VoucherFormFragment) fragment).startDate = inputDate;
                ((VoucherFormFragment) fragment).etStartDate.setText(Util.DateUtils.formatDateOnly(inputDate, true));
                break;
        }
    }
}
