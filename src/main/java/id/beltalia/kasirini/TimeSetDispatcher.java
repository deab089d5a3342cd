/*
 * Routes the hour and minute from a time picker to one report or attendance screen, chosen by the
 * integer type given at construction together with that screen's fragment. Each branch casts the
 * stored fragment to its expected class. It then stores the picked time as either a start bound at
 * second zero or an end bound stretched to the last nanosecond of the minute. Finally it writes
 * that time to the matching text field and tells the fragment to refresh. Type and fragment must
 * agree, because a mismatch only fails as a ClassCastException when the user picks a time.
 */
package id.beltalia.kasirini;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import Util.DateUtils;

import java.time.LocalTime;

/**
 * Passes a picked time to the fragment selected by {@code type}, storing it as
 * that fragment's start or end time and refreshing it.
 */
public final class TimeSetDispatcher
implements TimePickerDialog.OnTimeSetListener {
    /**
     * Picks the branch in onTimeSet. 0 targets the attendance form, 1 to 16 each name one report
     * fragment, and any other value, negative or above 16, goes to the monthly sales-type graph.
     */
    public final int type;
    /**
     * Kept as the base Fragment type and cast only inside onTimeSet, so its runtime class must be
     * the one that type selects.
     */
    public final Fragment fragment;

    /**
     * Hour must be 0 to 23 and minute 0 to 59, or LocalTime throws DateTimeException. Every report
     * branch returns from inside the switch, so only type 0 reaches the code after it.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.type) {
            // Although written first, default runs only for a type that matches no case label; it
            // sets the start time of the monthly sales-type graph.
            default: {
                ReportMonthlySalesTypeGraphFragment reportMonthlySalesTypeGraphFragment = (ReportMonthlySalesTypeGraphFragment)this.fragment;
                // LocalTime.of with seconds 0 makes the start bound open at the top of the picked
                // minute: choosing 08:15 gives 08:15:00.
                reportMonthlySalesTypeGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportMonthlySalesTypeGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportMonthlySalesTypeGraphFragment.startTime));
                // Refresh is called last, after both the stored time and the visible text hold the
                // new value, so the fragment sees the new bound when it refreshes.
                reportMonthlySalesTypeGraphFragment.refresh();
                return;
            }
            // Start-time branch for the monthly sales graph; same three steps as default.
            case 16: {
                ReportMonthlySalesGraphFragment reportMonthlySalesGraphFragment = (ReportMonthlySalesGraphFragment)this.fragment;
                int zeroValue = ReportMonthlySalesGraphFragment.ZERO_VALUE;
                reportMonthlySalesGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportMonthlySalesGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportMonthlySalesGraphFragment.startTime));
                reportMonthlySalesGraphFragment.refresh();
                return;
            }
            // Start-time branch for the weekly payment-method graph.
            case 15: {
                ReportWeeklyPaymentMethodGraphFragment reportWeeklyPaymentMethodGraphFragment = (ReportWeeklyPaymentMethodGraphFragment)this.fragment;
                int defaultPosition = ReportWeeklyPaymentMethodGraphFragment.DEFAULT_POSITION;
                reportWeeklyPaymentMethodGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportWeeklyPaymentMethodGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportWeeklyPaymentMethodGraphFragment.startTime));
                reportWeeklyPaymentMethodGraphFragment.refresh();
                return;
            }
            // End-time branch for the monthly payment-method graph.
            case 14: {
                ReportMonthlyPaymentMethodGraphFragment reportMonthlyPaymentMethodGraphFragment = (ReportMonthlyPaymentMethodGraphFragment)this.fragment;
                // Starting from LocalTime.MAX (23:59:59.999999999) and replacing only hour and
                // minute keeps seconds and nanoseconds at their maximum. Choosing 17:30 therefore
                // gives 17:30:59.999999999, so the end bound covers the whole chosen minute rather
                // than stopping at its first second.
                reportMonthlyPaymentMethodGraphFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportMonthlyPaymentMethodGraphFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportMonthlyPaymentMethodGraphFragment.endTime));
                // Refreshes only after endTime and the text field have both been updated.
                reportMonthlyPaymentMethodGraphFragment.refresh();
                return;
            }
            // Start-time branch for the daily payment-method favourite-item report.
            case 13: {
                ReportDailyPaymentMethodFavouriteItemFragment reportDailyPaymentMethodFavouriteItemFragment = (ReportDailyPaymentMethodFavouriteItemFragment)this.fragment;
                int defaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;
                reportDailyPaymentMethodFavouriteItemFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportDailyPaymentMethodFavouriteItemFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportDailyPaymentMethodFavouriteItemFragment.startTime));
                reportDailyPaymentMethodFavouriteItemFragment.refresh();
                return;
            }
            // End-time branch for the daily best-seller payment-method report; built the same way
            // as case 14.
            case 12: {
                ReportDailyBestSellerPaymentMethodFragment reportDailyBestSellerPaymentMethodFragment = (ReportDailyBestSellerPaymentMethodFragment)this.fragment;
                int initialPage = ReportDailyBestSellerPaymentMethodFragment.INITIAL_PAGE;
                reportDailyBestSellerPaymentMethodFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportDailyBestSellerPaymentMethodFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportDailyBestSellerPaymentMethodFragment.endTime));
                reportDailyBestSellerPaymentMethodFragment.refresh();
                return;
            }
            // Start-time branch for the weekly item-stock graph.
            case 11: {
                ReportWeeklyItemStockGraphFragment reportWeeklyItemStockGraphFragment = (ReportWeeklyItemStockGraphFragment)this.fragment;
                int defaultSelection = ReportWeeklyItemStockGraphFragment.DEFAULT_SELECTION;
                reportWeeklyItemStockGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportWeeklyItemStockGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportWeeklyItemStockGraphFragment.startTime));
                reportWeeklyItemStockGraphFragment.refresh();
                return;
            }
            // End-time branch for the weekly item graph. Choosing 00:00 yields 00:00:59.999999999,
            // not midnight exactly.
            case 10: {
                ReportWeeklyItemGraphFragment reportWeeklyItemGraphFragment = (ReportWeeklyItemGraphFragment)this.fragment;
                int firstIndex = ReportWeeklyItemGraphFragment.FIRST_INDEX;
                reportWeeklyItemGraphFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportWeeklyItemGraphFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportWeeklyItemGraphFragment.endTime));
                reportWeeklyItemGraphFragment.refresh();
                return;
            }
            // End-time branch for the item summary report.
            case 9: {
                ReportItemSummaryFragment reportItemSummaryFragment = (ReportItemSummaryFragment)this.fragment;
                int initialIndex = ReportItemSummaryFragment.INITIAL_INDEX;
                reportItemSummaryFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportItemSummaryFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportItemSummaryFragment.endTime));
                reportItemSummaryFragment.refresh();
                return;
            }
            // Start-time branch for the yearly ingredient-stock graph.
            case 8: {
                ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment = (ReportYearlyIngredientStockGraphFragment)this.fragment;
                reportYearlyIngredientStockGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportYearlyIngredientStockGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportYearlyIngredientStockGraphFragment.startTime));
                reportYearlyIngredientStockGraphFragment.refresh();
                return;
            }
            // End-time branch for the ingredient-stock summary report.
            case 7: {
                ReportIngredientStockSummaryFragment reportIngredientStockSummaryFragment = (ReportIngredientStockSummaryFragment)this.fragment;
                int initialIndex = ReportIngredientStockSummaryFragment.INITIAL_INDEX;
                reportIngredientStockSummaryFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportIngredientStockSummaryFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportIngredientStockSummaryFragment.endTime));
                reportIngredientStockSummaryFragment.refresh();
                return;
            }
            // End-time branch for the daily ingredient-stock favourite-item report.
            case 6: {
                ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = (ReportDailyIngredientStockFavouriteItemFragment)this.fragment;
                int initialOffset = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                reportDailyIngredientStockFavouriteItemFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportDailyIngredientStockFavouriteItemFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportDailyIngredientStockFavouriteItemFragment.endTime));
                reportDailyIngredientStockFavouriteItemFragment.refresh();
                return;
            }
            // Start-time branch for the yearly category graph.
            case 5: {
                ReportYearlyCategoryGraphFragment reportYearlyCategoryGraphFragment = (ReportYearlyCategoryGraphFragment)this.fragment;
                reportYearlyCategoryGraphFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportYearlyCategoryGraphFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportYearlyCategoryGraphFragment.startTime));
                reportYearlyCategoryGraphFragment.refresh();
                return;
            }
            // End-time branch for the weekly category graph.
            case 4: {
                ReportWeeklyCategoryGraphFragment reportWeeklyCategoryGraphFragment = (ReportWeeklyCategoryGraphFragment)this.fragment;
                int initialOffset = ReportWeeklyCategoryGraphFragment.INITIAL_OFFSET;
                reportWeeklyCategoryGraphFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportWeeklyCategoryGraphFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportWeeklyCategoryGraphFragment.endTime));
                reportWeeklyCategoryGraphFragment.refresh();
                return;
            }
            // End-time branch for the monthly category graph.
            case 3: {
                ReportMonthlyCategoryGraphFragment reportMonthlyCategoryGraphFragment = (ReportMonthlyCategoryGraphFragment)this.fragment;
                int initialOffset = ReportMonthlyCategoryGraphFragment.INITIAL_OFFSET;
                reportMonthlyCategoryGraphFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                reportMonthlyCategoryGraphFragment.etEndTime.setText(DateUtils.formatLocalTimeHm(reportMonthlyCategoryGraphFragment.endTime));
                reportMonthlyCategoryGraphFragment.refresh();
                return;
            }
            // Start-time branch for the daily category favourite-item report.
            case 2: {
                ReportDailyCategoryFavouriteItemFragment reportDailyCategoryFavouriteItemFragment = (ReportDailyCategoryFavouriteItemFragment)this.fragment;
                int initialValue = ReportDailyCategoryFavouriteItemFragment.INITIAL_VALUE;
                reportDailyCategoryFavouriteItemFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportDailyCategoryFavouriteItemFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportDailyCategoryFavouriteItemFragment.startTime));
                reportDailyCategoryFavouriteItemFragment.refresh();
                return;
            }
            // Start-time branch for the category summary report.
            case 1: {
                ReportCategorySummaryFragment reportCategorySummaryFragment = (ReportCategorySummaryFragment)this.fragment;
                int defaultValue = ReportCategorySummaryFragment.DEFAULT_VALUE;
                reportCategorySummaryFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
                reportCategorySummaryFragment.etStartTime.setText(DateUtils.formatLocalTimeHm(reportCategorySummaryFragment.startTime));
                reportCategorySummaryFragment.refresh();
                return;
            }
            // Type 0 has no body and no return, so control leaves the switch and continues to the
            // attendance-form code below.
            case 0: 
        }
        // Reached only for type 0, so this cast needs an AttendanceScheduleFormFragment.
        AttendanceScheduleFormFragment attendanceScheduleFormFragment = (AttendanceScheduleFormFragment)this.fragment;
        int modeNone = AttendanceScheduleFormFragment.MODE_NONE;
        // Only a start time is set for the attendance form, again at second zero, so choosing
        // 09:00 stores 09:00:00.
        attendanceScheduleFormFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        // Instead of setting a text field and calling refresh like the report branches, this hands
        // display of the new value to the form's updateTimeFields.
        attendanceScheduleFormFragment.updateTimeFields();
    }

    /**
     * Stores both values without checking them against each other. A fragment whose class does not
     * match type is accepted here and fails only when onTimeSet casts it.
     */
    public TimeSetDispatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
