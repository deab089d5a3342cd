/*
 * Receives a date picked in a DatePickerDialog and writes it into one of thirty fragments, chosen
 * by `type`. Most cases cast `fragment` to a report screen, store a date built from the picked
 * values, and call `refresh` so the report reloads. Daily cases keep the whole day. Monthly cases
 * keep only year and month, and yearly cases keep only the year. The stored type also differs:
 * LocalDate, OffsetDateTime from `CommonUtils.toOffsetDateTime2`, or an end-of-day OffsetDateTime.
 * Cases 0 and 1 fill form fields and call no refresh.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.CommonUtils;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;

public final class ReportDatePickerListener implements DatePickerDialog.OnDateSetListener {
    // Selects which fragment type receives the picked date
    public final int type;
    /**
     * This must be an instance of the class that `type` expects, or the cast in `onDateSet` throws
     * ClassCastException.
     */
    public final Fragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePickerDialog reports `month` from 0, so the daily cases add 1 before calling
        // LocalDate.of. For example, picking a day in March arrives as month 2 and is stored as
        // month 3.
        switch (this.type) {
            case 0: {
                POSDebtFragment target = (POSDebtFragment) this.fragment;
                // Only the field is set here. Nothing is refreshed or redrawn in this case.
                target.dueDate = LocalDate.of(year, month + 1, dayOfMonth);
                break;
            }
            case 1: {
                PromoBuyGetFormFragment target = (PromoBuyGetFormFragment) this.fragment;
                // LocalTime.MAX makes the end date the last nanosecond of the picked day. It is
                // placed in the device's default zone, so the offset follows that zone's rules on
                // that date.
                OffsetDateTime time = target.endDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(LocalTime.MAX)
                        .atZone(ZoneId.systemDefault()).toOffsetDateTime();
                // The same instant is stored in `endDate` and shown formatted in the text field,
                // so what the user sees matches what is saved.
                target.etEndDate.setText(DateUtils.formatDate(time));
                break;
            }
            case 2: {
                ReportDailyCategoryFavouriteItemFragment target = (ReportDailyCategoryFavouriteItemFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                // Every report case sets the field first and then calls `refresh`, so `refresh`
                // runs with the new date already in place.
                target.refresh();
                break;
            }
            case 3: {
                ReportMonthlyBestSellerCategoryFragment target = (ReportMonthlyBestSellerCategoryFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // Monthly cases pass `month` to LocalDate.of unchanged and fix the day at 1.
                // LocalDate.of throws DateTimeException unless the month value is between 1 and
                // 12.
                target.selectedDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                target.refresh();
                break;
            }
            case 4: {
                ReportMonthlyCategoryFavouriteItemFragment target = (ReportMonthlyCategoryFavouriteItemFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // This is the same first-of-month value as case 3, but it is stored in
                // `startDate`. Each fragment has its own field name for the picked period.
                target.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                target.refresh();
                break;
            }
            case 5: {
                ReportYearlyBestSellerCategoryFragment target = (ReportYearlyBestSellerCategoryFragment) this.fragment;
                // Yearly cases keep only the year. Month and day are ignored, and the date is
                // always January 1 of the picked year.
                target.date = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                target.refresh();
                break;
            }
            case 6: {
                ReportYearlyCategoryFavouriteItemFragment target = (ReportYearlyCategoryFavouriteItemFragment) this.fragment;
                // In this yearly case the January 1 value is written to `endDate`, not to a start
                // field.
                target.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                target.refresh();
                break;
            }
            case 7: {
                ReportDailyBestSellerIngredientStockFragment target = (ReportDailyBestSellerIngredientStockFragment) this.fragment;
                // This daily case stores the picked day as `endDate`.
                target.endDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 8: {
                ReportDailyIngredientStockFavouriteItemFragment target = (ReportDailyIngredientStockFavouriteItemFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 9: {
                ReportDailyIngredientStockGraphFragment target = (ReportDailyIngredientStockGraphFragment) this.fragment;
                // atTime(OffsetTime.now()) joins the picked day with the current clock time and
                // offset. Unlike the other daily cases, it gives an OffsetDateTime, not a plain
                // LocalDate.
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
                target.refresh();
                break;
            }
            case 10: {
                ReportIngredientStockSummaryFragment target = (ReportIngredientStockSummaryFragment) this.fragment;
                target.endDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 11: {
                ReportMonthlyIngredientStockGraphFragment target = (ReportMonthlyIngredientStockGraphFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // This monthly case keeps a plain LocalDate for the first of the month and skips
                // the OffsetDateTime conversion.
                target.endDate = LocalDate.of(year, month, 1);
                target.refresh();
                break;
            }
            case 12: {
                ReportYearlyBestSellerIngredientStockFragment target = (ReportYearlyBestSellerIngredientStockFragment) this.fragment;
                target.date = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                target.refresh();
                break;
            }
            case 13: {
                ReportYearlyIngredientStockFavouriteItemFragment target = (ReportYearlyIngredientStockFavouriteItemFragment) this.fragment;
                target.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                target.refresh();
                break;
            }
            case 14: {
                ReportDailyBestSellerItemFragment target = (ReportDailyBestSellerItemFragment) this.fragment;
                // The picked day goes into a field named `date`, not `startDate` or `endDate`.
                target.date = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 15: {
                ReportItemSummaryFragment target = (ReportItemSummaryFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 16: {
                ReportMonthlyItemGraphFragment target = (ReportMonthlyItemGraphFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // The first day of the month is stored in `startMonth` as a LocalDate.
                target.startMonth = LocalDate.of(year, month, 1);
                target.refresh();
                break;
            }
            case 17: {
                ReportWeeklyItemGraphFragment target = (ReportWeeklyItemGraphFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 18: {
                ReportYearlyItemGraphFragment target = (ReportYearlyItemGraphFragment) this.fragment;
                // This yearly case stores January 1 as a LocalDate rather than converting it
                // through CommonUtils.
                target.startDate = LocalDate.of(year, 1, 1);
                target.refresh();
                break;
            }
            case 19: {
                ReportDailyBestSellerItemStockFragment target = (ReportDailyBestSellerItemStockFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 20: {
                ReportDailyItemStockFavouriteItemFragment target = (ReportDailyItemStockFavouriteItemFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 21: {
                ReportItemStockSummaryFragment target = (ReportItemStockSummaryFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 22: {
                ReportMonthlyBestSellerItemStockFragment target = (ReportMonthlyBestSellerItemStockFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // This monthly case converts the first of the month through CommonUtils and stores
                // it as `endDate`.
                target.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                target.refresh();
                break;
            }
            case 23: {
                ReportMonthlyItemStockGraphFragment target = (ReportMonthlyItemStockGraphFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // The month start is kept in `endMonth` as a LocalDate.
                target.endMonth = LocalDate.of(year, month, 1);
                target.refresh();
                break;
            }
            case 24: {
                ReportWeeklyItemStockGraphFragment target = (ReportWeeklyItemStockGraphFragment) this.fragment;
                target.endDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 25: {
                ReportYearlyItemStockFavouriteItemFragment target = (ReportYearlyItemStockFavouriteItemFragment) this.fragment;
                // January 1 of the picked year is converted through CommonUtils and stored as
                // `startDate`.
                target.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
                target.refresh();
                break;
            }
            case 26: {
                ReportDailyBestSellerPaymentMethodFragment target = (ReportDailyBestSellerPaymentMethodFragment) this.fragment;
                target.startDate = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 27: {
                ReportDailyPaymentMethodFavouriteItemFragment target = (ReportDailyPaymentMethodFavouriteItemFragment) this.fragment;
                // The picked day is stored in `date` for this payment-method report.
                target.date = LocalDate.of(year, month + 1, dayOfMonth);
                target.refresh();
                break;
            }
            case 28: {
                ReportMonthlyBestSellerPaymentMethodFragment target = (ReportMonthlyBestSellerPaymentMethodFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                target.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                target.refresh();
                break;
            }
            // Every type not matched above, including negatives and values over 28, falls through
            // to this monthly payment-method fragment.
            default: {
                ReportMonthlyPaymentMethodFavouriteItemFragment target = (ReportMonthlyPaymentMethodFavouriteItemFragment) this.fragment;
                Log.d("HALO MIPAD", year + "/" + month);
                // This follows the same first-of-month rule as the other monthly cases, with the
                // result stored in `monthDate`.
                target.monthDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                target.refresh();
                break;
            }
        }
    }

    /**
     * The `type` passed here must match the class of `fragment`, because `onDateSet` casts on that
     * assumption.
     */
    public ReportDatePickerListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
