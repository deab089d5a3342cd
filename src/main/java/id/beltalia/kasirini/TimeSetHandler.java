/*
 * Applies a time chosen in a TimePickerDialog to the fragment type its mode selects, with one type
 * per mode. Report fragments receive either a start time, built as the chosen hour and minute with
 * zero seconds, or an end time, built from LocalTime.MAX so it ends on the last nanosecond of that
 * minute. Each report case writes the field, shows it in the matching text field through
 * DateUtils.formatLocalTimeHm, then calls refresh so the report reloads with the new bound. Mode 0
 * instead sets a promo form's end date-time and does not refresh. The fragment must be of the type
 * its mode casts to.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;

import java.time.LocalTime;

public final class TimeSetHandler
implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final Fragment fragment;

    public TimeSetHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        LocalTime localTime;
        Object object;
        // End times keep the seconds of LocalTime.MAX so the whole chosen minute is included
        switch (this.mode) {
            // Every mode not listed, 18 and above or negative, sets endTime of a
            // ReportWeeklySalesTypeGraphFragment; picking 21:15 stores 21:15:59.999999999.
            default: {
                // A fragment of the wrong type fails at this cast with ClassCastException. A null
                // one passes the cast but fails at the following getClass call with
                // NullPointerException. In both cases no field has been written yet.
                object = (ReportWeeklySalesTypeGraphFragment)((Object)this.fragment);
                ((ReportWeeklySalesTypeGraphFragment)object).getClass();
                ((ReportWeeklySalesTypeGraphFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportWeeklySalesTypeGraphFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportWeeklySalesTypeGraphFragment)object).endTime));
                ((ReportWeeklySalesTypeGraphFragment)object).refresh();
                // Returning here keeps control from reaching the mode 0 code after the switch;
                // every report case ends the same way.
                return;
            }
            // Mode 17 sets endTime of the daily best-seller sales-type report, so 08:00 becomes
            // 08:00:59.999999999, then shows it in etEndTime and refreshes.
            case 17: {
                object = (ReportDailyBestSellerSalesTypeFragment)((Object)this.fragment);
                int initialPage = ReportDailyBestSellerSalesTypeFragment.INITIAL_PAGE;
                ((ReportDailyBestSellerSalesTypeFragment)object).getClass();
                ((ReportDailyBestSellerSalesTypeFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportDailyBestSellerSalesTypeFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportDailyBestSellerSalesTypeFragment)object).endTime));
                ((ReportDailyBestSellerSalesTypeFragment)object).refresh();
                return;
            }
            // Mode 16 sets startTime of the yearly sales graph; 07:45 becomes exactly 07:45:00.
            case 16: {
                object = (ReportYearlySalesGraphFragment)((Object)this.fragment);
                int defaultIndex = ReportYearlySalesGraphFragment.DEFAULT_INDEX;
                ((ReportYearlySalesGraphFragment)object).getClass();
                // LocalTime.of throws DateTimeException for an hour outside 0 to 23 or a minute
                // outside 0 to 59; the picker supplies values inside those ranges.
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportYearlySalesGraphFragment)object).startTime = localTime;
                ((ReportYearlySalesGraphFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportYearlySalesGraphFragment)object).refresh();
                return;
            }
            // Mode 15 sets endTime of the weekly sales graph; choosing 23:59 gives a value equal
            // to LocalTime.MAX itself.
            case 15: {
                object = (ReportWeeklySalesGraphFragment)((Object)this.fragment);
                ((ReportWeeklySalesGraphFragment)object).getClass();
                ((ReportWeeklySalesGraphFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportWeeklySalesGraphFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportWeeklySalesGraphFragment)object).endTime));
                ((ReportWeeklySalesGraphFragment)object).refresh();
                return;
            }
            // Mode 14 sets startTime of the sales summary; choosing 0:00 gives LocalTime.MIDNIGHT.
            case 14: {
                object = (ReportSalesSummaryFragment)((Object)this.fragment);
                int defaultValue = ReportSalesSummaryFragment.defaultValue;
                ((ReportSalesSummaryFragment)object).getClass();
                // One LocalTime value is both stored in startTime and formatted into etStartTime,
                // so the field and the text come from the same value before refresh reads it.
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportSalesSummaryFragment)object).startTime = localTime;
                ((ReportSalesSummaryFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportSalesSummaryFragment)object).refresh();
                return;
            }
            // Mode 13 sets endTime of the monthly sales graph; 12:30 becomes 12:30:59.999999999.
            case 13: {
                object = (ReportMonthlySalesGraphFragment)((Object)this.fragment);
                int zeroValue = ReportMonthlySalesGraphFragment.ZERO_VALUE;
                ((ReportMonthlySalesGraphFragment)object).getClass();
                ((ReportMonthlySalesGraphFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportMonthlySalesGraphFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportMonthlySalesGraphFragment)object).endTime));
                ((ReportMonthlySalesGraphFragment)object).refresh();
                return;
            }
            // Mode 12 sets startTime of the yearly payment-method graph, shows it in etStartTime
            // and refreshes.
            case 12: {
                object = (ReportYearlyPaymentMethodGraphFragment)((Object)this.fragment);
                int initialValue = ReportYearlyPaymentMethodGraphFragment.INITIAL_VALUE;
                ((ReportYearlyPaymentMethodGraphFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportYearlyPaymentMethodGraphFragment)object).startTime = localTime;
                ((ReportYearlyPaymentMethodGraphFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportYearlyPaymentMethodGraphFragment)object).refresh();
                return;
            }
            // Mode 11 sets startTime of the monthly payment-method graph; 10:05 becomes 10:05:00.
            case 11: {
                object = (ReportMonthlyPaymentMethodGraphFragment)((Object)this.fragment);
                ((ReportMonthlyPaymentMethodGraphFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportMonthlyPaymentMethodGraphFragment)object).startTime = localTime;
                ((ReportMonthlyPaymentMethodGraphFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportMonthlyPaymentMethodGraphFragment)object).refresh();
                return;
            }
            // Mode 10 sets endTime of the daily favourite-item report for payment methods, using
            // the same LocalTime.MAX rule as the other end bounds.
            case 10: {
                object = (ReportDailyPaymentMethodFavouriteItemFragment)((Object)this.fragment);
                int defaultOffset = ReportDailyPaymentMethodFavouriteItemFragment.DEFAULT_OFFSET;
                ((ReportDailyPaymentMethodFavouriteItemFragment)object).getClass();
                ((ReportDailyPaymentMethodFavouriteItemFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportDailyPaymentMethodFavouriteItemFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportDailyPaymentMethodFavouriteItemFragment)object).endTime));
                ((ReportDailyPaymentMethodFavouriteItemFragment)object).refresh();
                return;
            }
            // Mode 9 sets startTime of the daily best-seller payment-method report, with zero
            // seconds.
            case 9: {
                object = (ReportDailyBestSellerPaymentMethodFragment)((Object)this.fragment);
                int initialPage = ReportDailyBestSellerPaymentMethodFragment.INITIAL_PAGE;
                ((ReportDailyBestSellerPaymentMethodFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportDailyBestSellerPaymentMethodFragment)object).startTime = localTime;
                ((ReportDailyBestSellerPaymentMethodFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportDailyBestSellerPaymentMethodFragment)object).refresh();
                return;
            }
            // Mode 8 sets startTime of the item-stock summary; 06:00 becomes 06:00:00.
            case 8: {
                object = (ReportItemStockSummaryFragment)((Object)this.fragment);
                int itemIndexStart = ReportItemStockSummaryFragment.ITEM_INDEX_START;
                ((ReportItemStockSummaryFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportItemStockSummaryFragment)object).startTime = localTime;
                ((ReportItemStockSummaryFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportItemStockSummaryFragment)object).refresh();
                return;
            }
            // Mode 7 sets endTime of the yearly item graph; 17:20 becomes 17:20:59.999999999.
            case 7: {
                object = (ReportYearlyItemGraphFragment)((Object)this.fragment);
                int defaultItemIndex = ReportYearlyItemGraphFragment.DEFAULT_ITEM_INDEX;
                ((ReportYearlyItemGraphFragment)object).getClass();
                ((ReportYearlyItemGraphFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportYearlyItemGraphFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportYearlyItemGraphFragment)object).endTime));
                ((ReportYearlyItemGraphFragment)object).refresh();
                return;
            }
            // Mode 6 sets startTime of the monthly item graph, shows it in etStartTime and
            // refreshes.
            case 6: {
                object = (ReportMonthlyItemGraphFragment)((Object)this.fragment);
                int initialType = ReportMonthlyItemGraphFragment.INITIAL_TYPE;
                ((ReportMonthlyItemGraphFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportMonthlyItemGraphFragment)object).startTime = localTime;
                ((ReportMonthlyItemGraphFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportMonthlyItemGraphFragment)object).refresh();
                return;
            }
            // Mode 5 sets endTime of the weekly ingredient-stock graph; 09:05 becomes
            // 09:05:59.999999999.
            case 5: {
                object = (ReportWeeklyIngredientStockGraphFragment)((Object)this.fragment);
                int initialIndex = ReportWeeklyIngredientStockGraphFragment.initialIndex;
                ((ReportWeeklyIngredientStockGraphFragment)object).getClass();
                ((ReportWeeklyIngredientStockGraphFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportWeeklyIngredientStockGraphFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportWeeklyIngredientStockGraphFragment)object).endTime));
                ((ReportWeeklyIngredientStockGraphFragment)object).refresh();
                return;
            }
            // Mode 4 sets startTime of the ingredient-stock summary, with zero seconds.
            case 4: {
                object = (ReportIngredientStockSummaryFragment)((Object)this.fragment);
                int initialIndex = ReportIngredientStockSummaryFragment.INITIAL_INDEX;
                ((ReportIngredientStockSummaryFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportIngredientStockSummaryFragment)object).startTime = localTime;
                ((ReportIngredientStockSummaryFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportIngredientStockSummaryFragment)object).refresh();
                return;
            }
            // Mode 3 sets endTime of the daily best-seller ingredient-stock report, shows it in
            // etEndTime and refreshes.
            case 3: {
                object = (ReportDailyBestSellerIngredientStockFragment)((Object)this.fragment);
                int initialIndex = ReportDailyBestSellerIngredientStockFragment.INITIAL_INDEX;
                ((ReportDailyBestSellerIngredientStockFragment)object).getClass();
                ((ReportDailyBestSellerIngredientStockFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportDailyBestSellerIngredientStockFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportDailyBestSellerIngredientStockFragment)object).endTime));
                ((ReportDailyBestSellerIngredientStockFragment)object).refresh();
                return;
            }
            // Mode 2 sets startTime of the weekly category graph; 13:40 becomes 13:40:00.
            case 2: {
                object = (ReportWeeklyCategoryGraphFragment)((Object)this.fragment);
                ((ReportWeeklyCategoryGraphFragment)object).getClass();
                localTime = LocalTime.of(hourOfDay, minute);
                ((ReportWeeklyCategoryGraphFragment)object).startTime = localTime;
                ((ReportWeeklyCategoryGraphFragment)object).etStartTime.setText((CharSequence)DateUtils.formatLocalTimeHm(localTime));
                ((ReportWeeklyCategoryGraphFragment)object).refresh();
                return;
            }
            // Mode 1 sets endTime of the daily best-seller category report; 19:00 becomes
            // 19:00:59.999999999.
            case 1: {
                object = (ReportDailyBestSellerCategoryFragment)((Object)this.fragment);
                int zero = ReportDailyBestSellerCategoryFragment.ZERO;
                ((ReportDailyBestSellerCategoryFragment)object).getClass();
                ((ReportDailyBestSellerCategoryFragment)object).endTime = LocalTime.MAX.withHour(hourOfDay).withMinute(minute);
                ((ReportDailyBestSellerCategoryFragment)object).etEndTime.setText((CharSequence)DateUtils.formatLocalTimeHm(((ReportDailyBestSellerCategoryFragment)object).endTime));
                ((ReportDailyBestSellerCategoryFragment)object).refresh();
                return;
            }
            // Mode 0 has an empty case, so it leaves the switch and runs the code below, which no
            // other mode reaches because each of them returns.
            case 0: 
        }
        // The promo form takes a date-time rather than a bare time: the chosen time, with seconds
        // at zero unlike the report end bounds, is attached through DateUtils.todayAt, so 18:30 is
        // passed as 18:30:00.
        object = (PromoFixedPriceFormFragment)((Object)this.fragment);
        // Unlike the report cases, no refresh follows; only endTime and its text field change.
        int defaultIndex = PromoFixedPriceFormFragment.DEFAULT_INDEX;
        ((PromoFixedPriceFormFragment)object).getClass();
        ((PromoFixedPriceFormFragment)object).endTime = DateUtils.todayAt(LocalTime.of(hourOfDay, minute, 0));
        ((PromoFixedPriceFormFragment)object).etEndTime.setText((CharSequence)DateUtils.formatTime(((PromoFixedPriceFormFragment)object).endTime, false));
    }
}
