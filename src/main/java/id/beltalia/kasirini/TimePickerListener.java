/*
 * Receives the hour and minute from a TimePickerDialog and stores them as the start or end time of
 * the fragment chosen by targetId, then writes the formatted time into that fragment's text field.
 * Target 0 and the default are form fragments: they get an OffsetDateTime from DateUtils.todayAt
 * and are not refreshed. Targets 1 to 14 are report fragments: they get a LocalTime and call
 * refresh right after, so their data reloads for the new bound. Report start times have zero
 * seconds, while report end times keep the last nanosecond of the picked minute.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;

import java.time.LocalTime;
import java.time.OffsetDateTime;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final int targetId;
    public final Fragment fragment;

    public TimePickerListener(Fragment fragment, int targetId) {
        this.targetId = targetId;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        // targetId must match the concrete fragment type of its case, or the cast throws
        // ClassCastException. Any id outside 0 to 14 falls to the voucher case.
        switch (targetId) {
            case 0: {
                PromoFixedPriceFormFragment f = (PromoFixedPriceFormFragment) fragment;
                final int defaultIndex = PromoFixedPriceFormFragment.DEFAULT_INDEX;
                // The chained assignment stores the same value in the fragment's startTime and the
                // local time. Picking 08:15 passes 08:15:00 to DateUtils.todayAt.
                OffsetDateTime time = f.startTime = DateUtils.todayAt(LocalTime.of(hour, minute, 0));
                f.etStartTime.setText(DateUtils.formatTime(time, false));
                break;
            }
            case 1: {
                ReportCategorySummaryFragment f = (ReportCategorySummaryFragment) fragment;
                final int DEFAULT_VALUE = ReportCategorySummaryFragment.DEFAULT_VALUE;
                // LocalTime.MAX is 23:59:59.999999999, so only its hour and minute are replaced.
                // Picking 17:30 stores 17:30:59.999999999, which keeps every record inside the
                // picked minute within the range.
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                // refresh is called after the field is assigned, so the reload reads the new end
                // time.
                f.refresh();
                break;
            }
            // Targets 2, 5, 6, 8, 10, 11 and 12 set endTime exactly as target 1 does, each on its
            // own report fragment.
            case 2: {
                ReportDailyCategoryFavouriteItemFragment f = (ReportDailyCategoryFavouriteItemFragment) fragment;
                final int INITIAL_VALUE = ReportDailyCategoryFavouriteItemFragment.INITIAL_VALUE;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            // Targets 3, 4, 7, 9, 13 and 14 set startTime this way, each on its own report
            // fragment.
            case 3: {
                ReportDailyIngredientStockFavouriteItemFragment f = (ReportDailyIngredientStockFavouriteItemFragment) fragment;
                final int INITIAL_OFFSET = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                // Seconds and nanos are zero, so picking 08:15 stores 08:15:00, and the range
                // starts at the first instant of that minute.
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 4: {
                ReportWeeklyIngredientStockGraphFragment f =
                        (ReportWeeklyIngredientStockGraphFragment) fragment;
                final int initialIndex =
                        ReportWeeklyIngredientStockGraphFragment.initialIndex;
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 5: {
                ReportYearlyIngredientStockGraphFragment f = (ReportYearlyIngredientStockGraphFragment) fragment;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 6: {
                ReportMonthlyItemGraphFragment f = (ReportMonthlyItemGraphFragment) fragment;
                final int INITIAL_TYPE = ReportMonthlyItemGraphFragment.INITIAL_TYPE;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 7: {
                ReportWeeklyItemGraphFragment f = (ReportWeeklyItemGraphFragment) fragment;
                final int FIRST_INDEX = ReportWeeklyItemGraphFragment.FIRST_INDEX;
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 8: {
                ReportDailyBestSellerItemStockFragment f = (ReportDailyBestSellerItemStockFragment) fragment;
                final int FIRST_PAGE = ReportDailyBestSellerItemStockFragment.FIRST_PAGE;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 9: {
                ReportDailyItemStockFavouriteItemFragment f = (ReportDailyItemStockFavouriteItemFragment) fragment;
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 10: {
                ReportItemStockSummaryFragment f = (ReportItemStockSummaryFragment) fragment;
                final int ITEM_INDEX_START = ReportItemStockSummaryFragment.ITEM_INDEX_START;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 11: {
                ReportMonthlyItemStockGraphFragment f = (ReportMonthlyItemStockGraphFragment) fragment;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 12: {
                ReportWeeklyPaymentMethodGraphFragment f = (ReportWeeklyPaymentMethodGraphFragment) fragment;
                final int DEFAULT_POSITION = ReportWeeklyPaymentMethodGraphFragment.DEFAULT_POSITION;
                LocalTime time = f.endTime = LocalTime.MAX.withHour(hour).withMinute(minute);
                f.etEndTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 13: {
                ReportDailyBestSellerSalesTypeFragment f = (ReportDailyBestSellerSalesTypeFragment) fragment;
                final int INITIAL_PAGE = ReportDailyBestSellerSalesTypeFragment.INITIAL_PAGE;
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            case 14: {
                ReportSalesTypeSummaryFragment f = (ReportSalesTypeSummaryFragment) fragment;
                final int DEFAULT_VALUE = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;
                LocalTime time = f.startTime = LocalTime.of(hour, minute, 0);
                f.etStartTime.setText(DateUtils.formatLocalTimeHm(time));
                f.refresh();
                break;
            }
            // This branch handles every targetId not matched above.
            default: {
                VoucherFormFragment voucherFormFragment = (VoucherFormFragment) fragment;
                final int NONE = VoucherFormFragment.NONE;
                // Unlike the report end times, this form end time is built with zero seconds, so
                // picking 23:00 passes 23:00:00 to todayAt rather than the last instant of that
                // minute.
                OffsetDateTime time = voucherFormFragment.endTime = DateUtils.todayAt(LocalTime.of(hour, minute, 0));
                voucherFormFragment.etEndTime.setText(DateUtils.formatTime(time, false));
            }
        }
    }
}
