/*
 * Applies a time picked in a TimePickerDialog to one of several fragments, chosen by the integer
 * kind given at construction. Kinds 1 to 17 are report screens. Each stores either a start time at
 * the picked minute with zero seconds, or an end time at the last nanosecond of that minute,
 * writes it into the matching text box, then calls refresh(). Kind 0 sets the end time of an
 * attendance schedule form and lets it update its own fields. Every kind above 17 falls into the
 * voucher branch, which builds a date-time through todayAt without refreshing.
 */
package id.beltalia.kasirini;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;

import java.time.LocalTime;

// Shared time picker callback; kind selects which fragment field receives the picked time.
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  /**
   * Picks the branch in onTimeSet. A kind that does not match the fragment's class throws
   * ClassCastException when a time is set.
   */
  public final int kind;
  /**
   * Held as the base Fragment type and cast to the concrete class inside each branch.
   */
  public final Fragment fragment;

  /**
   * Nothing is checked here; a mismatched fragment and kind only fails once the picker returns a
   * time.
   */
  public TimeSetListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Each branch builds a LocalTime from hourOfDay and minute alone, so the stored seconds and
   * nanos come only from the branch's own rule.
   */
  @Override public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
    // Kinds 1, 2, 4 to 7, 9, 13 and 17 set a start time; kinds 3, 8, 10 to 12 and 14 to 16 set an
    // end time.
    switch (kind) {
      case 0: {
        // Unlike the report branches, this one writes no text itself and calls updateTimeFields()
        // instead of refresh().
        AttendanceScheduleFormFragment safeFragment = (AttendanceScheduleFormFragment) fragment;
        int modeNone = AttendanceScheduleFormFragment.MODE_NONE;
        safeFragment.endTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.updateTimeFields();
        break;
      }
      case 1: {
        ReportDailyBestSellerCategoryFragment safeFragment = (ReportDailyBestSellerCategoryFragment) fragment;
        int ZERO = ReportDailyBestSellerCategoryFragment.ZERO;
        // Seconds are forced to 0, so picking 9:05 stores 09:05:00, the first instant of that
        // minute, as the range start.
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 2: {
        // Same start-of-minute rule as kind 1; refresh() is called only after both the field and
        // the text box hold the new value.
        ReportMonthlyCategoryGraphFragment safeFragment = (ReportMonthlyCategoryGraphFragment) fragment;
        int INITIAL_OFFSET = ReportMonthlyCategoryGraphFragment.INITIAL_OFFSET;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 3: {
        ReportYearlyCategoryGraphFragment safeFragment = (ReportYearlyCategoryGraphFragment) fragment;
        // LocalTime.MAX is 23:59:59.999999999. Replacing only hour and minute keeps those seconds
        // and nanos, so picking 17:30 yields 17:30:59.999999999 and the whole chosen minute lies
        // inside the range.
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        // The text is formatted from the field just assigned, so what is shown always matches the
        // stored value.
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 4: {
        ReportDailyBestSellerIngredientStockFragment safeFragment = (ReportDailyBestSellerIngredientStockFragment) fragment;
        int INITIAL_INDEX = ReportDailyBestSellerIngredientStockFragment.INITIAL_INDEX;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 5: {
        ReportItemSummaryFragment safeFragment = (ReportItemSummaryFragment) fragment;
        int INITIAL_INDEX = ReportItemSummaryFragment.INITIAL_INDEX;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 6: {
        ReportYearlyItemGraphFragment safeFragment = (ReportYearlyItemGraphFragment) fragment;
        int DEFAULT_ITEM_INDEX = ReportYearlyItemGraphFragment.DEFAULT_ITEM_INDEX;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 7: {
        ReportDailyBestSellerItemStockFragment safeFragment = (ReportDailyBestSellerItemStockFragment) fragment;
        int FIRST_PAGE = ReportDailyBestSellerItemStockFragment.FIRST_PAGE;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 8: {
        ReportDailyItemStockFavouriteItemFragment safeFragment = (ReportDailyItemStockFavouriteItemFragment) fragment;
        // Same end-of-minute rule as kind 3, so an end picked at 23:59 equals LocalTime.MAX
        // exactly.
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 9: {
        ReportMonthlyItemStockGraphFragment safeFragment = (ReportMonthlyItemStockGraphFragment) fragment;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 10: {
        ReportWeeklyItemStockGraphFragment safeFragment = (ReportWeeklyItemStockGraphFragment) fragment;
        int DEFAULT_SELECTION = ReportWeeklyItemStockGraphFragment.DEFAULT_SELECTION;
        // Picking 0:00 as the end gives 00:00:59.999999999, which still covers the whole first
        // minute of the day.
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 11: {
        ReportYearlyPaymentMethodGraphFragment safeFragment = (ReportYearlyPaymentMethodGraphFragment) fragment;
        int INITIAL_VALUE = ReportYearlyPaymentMethodGraphFragment.INITIAL_VALUE;
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 12: {
        ReportSalesSummaryFragment safeFragment = (ReportSalesSummaryFragment) fragment;
        int defaultValue = ReportSalesSummaryFragment.defaultValue;
        // endTime, etEndTime and refresh() belong to a class in another package, so they must be
        // public for this branch to compile.
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 13: {
        ReportWeeklySalesGraphFragment safeFragment = (ReportWeeklySalesGraphFragment) fragment;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      case 14: {
        ReportYearlySalesGraphFragment safeFragment = (ReportYearlySalesGraphFragment) fragment;
        int DEFAULT_INDEX = ReportYearlySalesGraphFragment.DEFAULT_INDEX;
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 15: {
        ReportMonthlySalesTypeGraphFragment safeFragment = (ReportMonthlySalesTypeGraphFragment) fragment;
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 16: {
        ReportSalesTypeSummaryFragment safeFragment = (ReportSalesTypeSummaryFragment) fragment;
        int DEFAULT_VALUE = ReportSalesTypeSummaryFragment.DEFAULT_VALUE;
        safeFragment.endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
        safeFragment.etEndTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.endTime));
        safeFragment.refresh();
        break;
      }
      case 17: {
        ReportWeeklySalesTypeGraphFragment safeFragment = (ReportWeeklySalesTypeGraphFragment) fragment;
        safeFragment.startTime = LocalTime.of(hourOfDay, minute, 0);
        safeFragment.etStartTime.setText(Util.DateUtils.formatLocalTimeHm(safeFragment.startTime));
        safeFragment.refresh();
        break;
      }
      // Reached by kind 18 and by any other unmatched value, including negative ones.
      default: {
        VoucherFormFragment safeFragment = (VoucherFormFragment) fragment;
        int NONE = VoucherFormFragment.NONE;
        // The picked time, with seconds set to 0, is passed to todayAt, and the result replaces
        // startTime.
        safeFragment.startTime = Util.DateUtils.todayAt(LocalTime.of(hourOfDay, minute, 0));
        // Unlike the report branches, nothing is refreshed here; only the field and its text box
        // change.
        safeFragment.etStartTime.setText(Util.DateUtils.formatDateTimeLong(safeFragment.startTime, false));
        break;
      }
    }
  }
}
