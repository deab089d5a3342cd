/*
 * Receives the date chosen in a DatePickerDialog and writes it into one of thirty fragment types,
 * picked by caseIndex. Most branches cast the stored fragment to the type for their index, build a
 * date from the picked values, store it in one field of that fragment and then call its refresh().
 * Case 0 instead fills a promo form's start date and its text field. The caseIndex given to the
 * constructor must match the fragment's class, because every branch casts without checking and a
 * mismatch throws ClassCastException.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;

import Util.DateUtils;
import Util.CommonUtils;

import java.time.LocalDate;
import java.time.OffsetTime;

public final class ReportDatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    /**
     * Fixed at construction and read only by the switch in onDateSet; any value outside 0 to 28
     * falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Held as a plain Fragment and cast to the concrete type inside each branch.
     */
    public final Fragment fragment;

    public ReportDatePickerListener2(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * DatePickerDialog reports month zero-based, from 0 for January to 11 for December, while
     * LocalDate.of expects 1 to 12. That is why the day-level branches add one.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // caseIndex selects the report fragment that receives the picked date
        switch (caseIndex) {

            // This is the only branch that does not call refresh. It converts the picked day with
            // CommonUtils.toOffsetDateTime2, stores it as startDate and shows it in etStartDate
            // through DateUtils.formatDate.
            case 0:
                PromoCustomFormFragment customFormFragment = (PromoCustomFormFragment) fragment;
                customFormFragment.startDate = CommonUtils.toOffsetDateTime2(
                        LocalDate.of(year, month + 1, day));
                customFormFragment.etStartDate.setText(DateUtils.formatDate(customFormFragment.startDate));
                break;

            // Day-level pick: day 5 of the third month arrives as month 2, and month + 1 gives
            // LocalDate.of(year, 3, 5). Cases 2, 6, 9, 10, 12, 13, 15, 17, 18, 22 and 26 build
            // their date the same way. In each of these branches refresh() runs after the field is
            // set, so it sees the new value.
            case 1:
                ReportCategorySummaryFragment summaryFragment = (ReportCategorySummaryFragment) fragment;
                summaryFragment.startDate = LocalDate.of(year, month + 1, day);
                summaryFragment.refresh();
                break;

            case 2:
                ReportDailyBestSellerCategoryFragment bestSellerCategoryFragment = (ReportDailyBestSellerCategoryFragment) fragment;
                bestSellerCategoryFragment.startDateRange = LocalDate.of(year, month + 1, day);
                bestSellerCategoryFragment.refresh();
                break;

            case 3:
                // atTime(OffsetTime.now()) joins the picked day with the current time of day and
                // offset, giving an OffsetDateTime rather than a bare date. Cases 19 and 27 do the
                // same.
                ReportDailyCategoryGraphFragment categoryGraphFragment = (ReportDailyCategoryGraphFragment) fragment;
                categoryGraphFragment.date = LocalDate.of(year, month + 1, day).atTime(OffsetTime.now());
                categoryGraphFragment.refresh();
                break;

            // Monthly branch: month goes into LocalDate.of unchanged, with the day fixed at 1, so
            // it must already lie in 1 to 12 when it arrives here. A value of 0 makes LocalDate.of
            // throw DateTimeException. Cases 5, 14, 20, 21, 28 and the default branch follow the
            // same rule.
            case 4:
                ReportMonthlyBestSellerCategoryFragment monthlyBestSellerCategoryFragment = (ReportMonthlyBestSellerCategoryFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyBestSellerCategoryFragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,month,1));
                monthlyBestSellerCategoryFragment.refresh();
                break;

            case 5:
                // Unlike case 4, the first day of the month is kept as a plain LocalDate here,
                // with no conversion.
                ReportMonthlyCategoryGraphFragment monthlyCategoryGraphFragment = (ReportMonthlyCategoryGraphFragment) fragment;

                Log.d("HALO MIPAD",year+"/"+month);
                monthlyCategoryGraphFragment.startDate = LocalDate.of(year,month,1);
                monthlyCategoryGraphFragment.refresh();
                break;

            case 6:
                // The picked day becomes this weekly graph's endDate, while case 22 stores its
                // pick as startDate. Each fragment decides how its field bounds the week.
                ReportWeeklyCategoryGraphFragment weeklyCategoryGraphFragment = (ReportWeeklyCategoryGraphFragment) fragment;
                weeklyCategoryGraphFragment.endDate = LocalDate.of(year, month + 1, day);
                weeklyCategoryGraphFragment.refresh();
                break;

            // Yearly branch: only year is used. Month and day are dropped, and the date is pinned
            // to 1 January before conversion. Cases 8, 11, 16, 23, 24 and 25 do the same, and case
            // 25 keeps the result as a LocalDate.
            case 7:
                ReportYearlyBestSellerCategoryFragment yearlyBestSellerCategoryFragment = (ReportYearlyBestSellerCategoryFragment) fragment;
                yearlyBestSellerCategoryFragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyBestSellerCategoryFragment.refresh();
                break;

            case 8:
                ReportYearlyCategoryFavouriteItemFragment yearlyCategoryFavouriteItemFragment = (ReportYearlyCategoryFavouriteItemFragment) fragment;
                yearlyCategoryFavouriteItemFragment.date = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyCategoryFavouriteItemFragment.refresh();
                break;

            case 9:
                ReportDailyBestSellerIngredientStockFragment bestSellerIngredientStockFragment = (ReportDailyBestSellerIngredientStockFragment) fragment;
                bestSellerIngredientStockFragment.selectedDate =
                        LocalDate.of(year, month + 1, day);
                bestSellerIngredientStockFragment.refresh();

                break;

            case 10:
                ReportIngredientStockSummaryFragment ingredientStockSummaryFragment = (ReportIngredientStockSummaryFragment) fragment;
                ingredientStockSummaryFragment.startDate = LocalDate.of(year, month + 1, day);
                ingredientStockSummaryFragment.refresh();
                break;

            case 11:
                // Here 1 January of the picked year goes into endDate rather than a start field;
                // case 23 does the same.
                ReportYearlyIngredientStockFavouriteItemFragment yearlyIngredientStockFavouriteItemFragment = (ReportYearlyIngredientStockFavouriteItemFragment) fragment;
                yearlyIngredientStockFavouriteItemFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyIngredientStockFavouriteItemFragment.refresh();
                break;

            case 12:
                ReportDailyBestSellerItemFragment dailyBestSellerItemFragment = (ReportDailyBestSellerItemFragment) fragment;
                dailyBestSellerItemFragment.startDate = LocalDate.of(year, month + 1, day);
                dailyBestSellerItemFragment.refresh();
                break;

            case 13:
                ReportItemSummaryFragment itemSummaryFragment = (ReportItemSummaryFragment) fragment;
                itemSummaryFragment.date = LocalDate.of(year, month + 1, day);
                itemSummaryFragment.refresh();
                break;

            case 14:
                ReportMonthlyBestSellerItemFragment monthlyBestSellerItemFragment = (ReportMonthlyBestSellerItemFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyBestSellerItemFragment.monthDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,month,1));
                monthlyBestSellerItemFragment.refresh();
                break;

            case 15:
                ReportWeeklyItemGraphFragment weeklyItemGraphFragment = (ReportWeeklyItemGraphFragment) fragment;
                weeklyItemGraphFragment.endDate = LocalDate.of(year, month + 1, day);
                weeklyItemGraphFragment.refresh();
                break;

            case 16:
                ReportYearlyBestSellerItemFragment yearlyBestSellerItemFragment = (ReportYearlyBestSellerItemFragment) fragment;
                yearlyBestSellerItemFragment.rangeStartDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyBestSellerItemFragment.refresh();
                break;

            case 17:
                // Stores the plain LocalDate in date, which this fragment reads in refresh().
                ReportDailyBestSellerItemStockFragment bestSellerItemStockFragment = (ReportDailyBestSellerItemStockFragment) fragment;
                bestSellerItemStockFragment.date = LocalDate.of(year, month + 1, day);
                bestSellerItemStockFragment.refresh();
                break;

            case 18:
                ReportDailyItemStockFavouriteItemFragment dailyItemStockFavouriteItemFragment = (ReportDailyItemStockFavouriteItemFragment) fragment;
                dailyItemStockFavouriteItemFragment.selectedDate = LocalDate.of(year, month + 1, day);
                dailyItemStockFavouriteItemFragment.refresh();
                break;

            case 19:
                ReportDailyItemStockGraphFragment dailyItemStockGraphFragment = (ReportDailyItemStockGraphFragment) fragment;
                dailyItemStockGraphFragment.date = LocalDate.of(year, month + 1, day).atTime(OffsetTime.now());
                dailyItemStockGraphFragment.refresh();
                break;

            case 20:
                // The first day of the picked month, after conversion, is stored as endDate, the
                // same field the default branch fills.
                ReportMonthlyItemStockFavouriteItemFragment monthlyItemStockFavouriteItemFragment = (ReportMonthlyItemStockFavouriteItemFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyItemStockFavouriteItemFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,month, 1));
                monthlyItemStockFavouriteItemFragment.refresh();
                break;


            case 21:
                ReportMonthlyItemStockGraphFragment monthlyItemStockGraphFragment = (ReportMonthlyItemStockGraphFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyItemStockGraphFragment.selectedMonth = LocalDate.of(year,month,1);
                monthlyItemStockGraphFragment.refresh();
                break;

            case 22:
                ReportWeeklyItemStockGraphFragment weeklyItemStockGraphFragment = (ReportWeeklyItemStockGraphFragment) fragment;
                weeklyItemStockGraphFragment.startDate = LocalDate.of(year, month + 1, day);
                weeklyItemStockGraphFragment.refresh();
                break;

            case 23:
                ReportYearlyBestSellerItemStockFragment yearlyBestSellerItemStockFragment = (ReportYearlyBestSellerItemStockFragment) fragment;
                yearlyBestSellerItemStockFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyBestSellerItemStockFragment.refresh();
                break;

            case 24:
                ReportYearlyItemStockFavouriteItemFragment yearlyItemStockFavouriteItemFragment = (ReportYearlyItemStockFavouriteItemFragment) fragment;
                yearlyItemStockFavouriteItemFragment.date = CommonUtils.toOffsetDateTime2(LocalDate.of(year,1,1));
                yearlyItemStockFavouriteItemFragment.refresh();
                break;

            case 25:
                // The yearly graph keeps 1 January as a LocalDate in startDate, with no offset
                // conversion.
                ReportYearlyItemStockGraphFragment yearlyItemStockGraphFragment = (ReportYearlyItemStockGraphFragment) fragment;
                yearlyItemStockGraphFragment.startDate = LocalDate.of(year,1,1);
                yearlyItemStockGraphFragment.refresh();
                break;

            case 26:
                ReportDailyPaymentMethodFavouriteItemFragment dailyPaymentMethodFavouriteItemFragment = (ReportDailyPaymentMethodFavouriteItemFragment) fragment;
                dailyPaymentMethodFavouriteItemFragment.endDate = LocalDate.of(year, month + 1, day);
                dailyPaymentMethodFavouriteItemFragment.refresh();
                break;

            case 27:
                ReportDailyPaymentMethodGraphFragment dailyPaymentMethodGraphFragment = (ReportDailyPaymentMethodGraphFragment) fragment;
                dailyPaymentMethodGraphFragment.endDate = LocalDate.of(year, month + 1, day).atTime(OffsetTime.now());
                dailyPaymentMethodGraphFragment.refresh();
                break;

            case 28:
                ReportMonthlyBestSellerPaymentMethodFragment monthlyBestSellerPaymentMethodFragment = (ReportMonthlyBestSellerPaymentMethodFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyBestSellerPaymentMethodFragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,month,1));
                monthlyBestSellerPaymentMethodFragment.refresh();
                break;

            // Catches every caseIndex other than 0 to 28, negatives included. Any unexpected index
            // still casts to this type and throws ClassCastException if the fragment is something
            // else.
            default:
                ReportMonthlyPaymentMethodFavouriteItemFragment monthlyPaymentMethodFavouriteItemFragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) fragment;
                Log.d("HALO MIPAD",year+"/"+month);
                monthlyPaymentMethodFavouriteItemFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year,month, 1));
                monthlyPaymentMethodFavouriteItemFragment.refresh();
                break;
        }
    }
}
