/*
 * Date-picker callback shared by the promo form and many report screens: a selector fixed at
 * construction decides which fragment field receives the picked date, and that fragment's refresh
 * is then called, or for the promo form the formatted end date is written into its text field.
 * Daily and weekly handlers keep the exact picked day, monthly ones build the first day of the
 * given month, and yearly ones build January 1 of the year, so any finer part of the pick is
 * dropped. Each handler casts the stored fragment to one concrete type, so selector and fragment
 * must be paired correctly.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import Util.DateUtils;
import Util.CommonUtils;

import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneId;

public final class ReportDateSetListener implements DatePickerDialog.OnDateSetListener {
   /**
    * Selects the handler in onDateSet: 0 to 28 map to specific fragments, and any other value
    * falls through to the yearly best-seller payment-method handler.
    */
   public final int switchingValue;
   /**
    * Held as the base Fragment type and cast inside each handler; if it does not match
    * switchingValue, the cast throws ClassCastException when a date is set.
    */
   public final Fragment fragment;

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int day) {
      // Each case returns right after its handler, so exactly one handler runs per date selection.
      switch(this.switchingValue) {
      case 0:
         this.setPromoEndDate(view, year, month, day);
         return;
      case 1:
         this.setMonthlyBestSellerCategoryMonth(view, year, month, day);
         return;
      case 2:
         this.setMonthlyCategoryFavouriteItemMonth(view, year, month, day);
         return;
      case 3:
         this.setWeeklyCategoryGraphDate(view, year, month, day);
         return;
      case 4:
         this.setYearlyBestSellerCategoryYear(view, year, month, day);
         return;
      case 5:
         this.setYearlyCategoryFavouriteItemYear(view, year, month, day);
         return;
      case 6:
         this.setDailyIngredientStockGraphDate(view, year, month, day);
         return;
      case 7:
         this.setIngredientStockSummaryDate(view, year, month, day);
         return;
      case 8:
         this.setMonthlyBestSellerIngredientStockMonth(view, year, month, day);
         return;
      case 9:
         this.setMonthlyIngredientStockFavouriteItemMonth(view, year, month, day);
         return;
      case 10:
         this.setMonthlyIngredientStockGraphMonth(view, year, month, day);
         return;
      case 11:
         this.setWeeklyIngredientStockGraphDate(view, year, month, day);
         return;
      case 12:
         this.setYearlyBestSellerIngredientStockYear(view, year, month, day);
         return;
      case 13:
         this.setYearlyIngredientStockFavouriteItemYear(view, year, month, day);
         return;
      case 14:
         this.setDailyBestSellerItemDate(view, year, month, day);
         return;
      case 15:
         this.setItemSummaryDate(view, year, month, day);
         return;
      case 16:
         this.setMonthlyBestSellerItemMonth(view, year, month, day);
         return;
      case 17:
         this.setYearlyItemGraphYear(view, year, month, day);
         return;
      case 18:
         this.setDailyBestSellerItemStockDate(view, year, month, day);
         return;
      case 19:
         this.setDailyItemStockFavouriteItemDate(view, year, month, day);
         return;
      case 20:
         this.setMonthlyItemStockFavouriteItemMonth(view, year, month, day);
         return;
      case 21:
         this.setMonthlyItemStockGraphMonth(view, year, month, day);
         return;
      case 22:
         this.setYearlyItemStockFavouriteItemYear(view, year, month, day);
         return;
      case 23:
         this.setDailyBestSellerPaymentMethodDate(view, year, month, day);
         return;
      case 24:
         this.setDailyPaymentMethodFavouriteItemDate(view, year, month, day);
         return;
      case 25:
         this.setDailyPaymentMethodGraphDate(view, year, month, day);
         return;
      case 26:
         this.setMonthlyBestSellerPaymentMethodMonth(view, year, month, day);
         return;
      case 27:
         this.setMonthlyPaymentMethodFavouriteItemMonth(view, year, month, day);
         return;
      case 28:
         this.setWeeklyPaymentMethodGraphDate(view, year, month, day);
         return;
      // Catches 29 and every value outside 0 to 28, including negatives.
      default:
         this.setYearlyBestSellerPaymentMethodYear(view, year, month, day);
      }
   }

   private void setPromoEndDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      PromoCustomFormFragment fragment = (PromoCustomFormFragment) this.fragment;
      // DatePicker months run 0 to 11, so month + 1 gives the 1 to 12 value LocalDate.of expects;
      // LocalTime.MAX then makes the stored end the last instant of the picked day in the device
      // zone, e.g. month 4, day 10 gives May 10 at 23:59:59.999999999 with the local offset.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault()).toOffsetDateTime();
      // Formats after the assignment, so the text field shows exactly the value just stored.
      fragment.etEndDate.setText(DateUtils.formatDate(fragment.endDate));
   }

   private void setMonthlyBestSellerCategoryMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyBestSellerCategoryFragment fragment = (ReportMonthlyBestSellerCategoryFragment) this.fragment;
      // Debug log of the year and the month as received from the picker.
      Log.d("HALO MIPAD", year + "/" + month);
      // Builds day 1 of the given year and month, so a pick of day 17 still yields day 1;
      // CommonUtils.toOffsetDateTime2 turns that LocalDate into the date-time value the fragment
      // keeps as endDate.
      fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      // refresh runs only after the field is set, so the report is rebuilt for the new month
      // rather than the old one.
      fragment.refresh();
   }

   private void setMonthlyCategoryFavouriteItemMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyCategoryFavouriteItemFragment fragment = (ReportMonthlyCategoryFavouriteItemFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Same month-start conversion as the best-seller category handler, stored as this fragment's
      // endDate before its refresh.
      fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setWeeklyCategoryGraphDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportWeeklyCategoryGraphFragment fragment = (ReportWeeklyCategoryGraphFragment) this.fragment;
      // Stores a plain LocalDate for the exact day, shifting the 0-based month; e.g. month 11, day
      // 31 becomes December 31 in startDate.
      fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setYearlyBestSellerCategoryYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyBestSellerCategoryFragment fragment = (ReportYearlyBestSellerCategoryFragment) this.fragment;
      // Only the year counts: month and day are replaced by January 1 before conversion, so any
      // day picked in the year gives the same value.
      fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   private void setYearlyCategoryFavouriteItemYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyCategoryFavouriteItemFragment fragment = (ReportYearlyCategoryFavouriteItemFragment) this.fragment;
      // The yearly value goes into startDate here, not endDate as on the yearly category
      // best-seller screen.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   private void setDailyIngredientStockGraphDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyIngredientStockGraphFragment fragment = (ReportDailyIngredientStockGraphFragment) this.fragment;
      // atTime(OffsetTime.now()) keeps the picked day but takes the current time of day and zone
      // offset, giving an OffsetDateTime for endDate.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
      fragment.refresh();
   }

   private void setIngredientStockSummaryDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportIngredientStockSummaryFragment fragment = (ReportIngredientStockSummaryFragment) this.fragment;
      // Picked day as a LocalDate in selectedDate, with the month shifted from 0-based to 1-based,
      // e.g. month 2, day 5 gives March 5.
      fragment.selectedDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setMonthlyBestSellerIngredientStockMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyBestSellerIngredientStockFragment fragment = (ReportMonthlyBestSellerIngredientStockFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored as selectedMonth; the picked day of month
      // is dropped.
      fragment.selectedMonth = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setMonthlyIngredientStockFavouriteItemMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyIngredientStockFavouriteItemFragment fragment = (ReportMonthlyIngredientStockFavouriteItemFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored as startDate for the favourite-item view.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setMonthlyIngredientStockGraphMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyIngredientStockGraphFragment fragment = (ReportMonthlyIngredientStockGraphFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Kept as a plain LocalDate in currentDate, with no offset conversion, unlike most monthly
      // handlers.
      fragment.currentDate = LocalDate.of(year, month, 1);
      fragment.refresh();
   }

   private void setWeeklyIngredientStockGraphDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportWeeklyIngredientStockGraphFragment fragment = (ReportWeeklyIngredientStockGraphFragment) this.fragment;
      // The weekly ingredient graph takes the picked day as its endDate; e.g. month 0, day 1 gives
      // January 1.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setYearlyBestSellerIngredientStockYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyBestSellerIngredientStockFragment fragment = (ReportYearlyBestSellerIngredientStockFragment) this.fragment;
      // January 1 of the picked year, converted and stored as startDate.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   private void setYearlyIngredientStockFavouriteItemYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyIngredientStockFavouriteItemFragment fragment = (ReportYearlyIngredientStockFavouriteItemFragment) this.fragment;
      // Same yearly conversion, stored in selectedDate.
      fragment.selectedDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   private void setDailyBestSellerItemDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyBestSellerItemFragment fragment = (ReportDailyBestSellerItemFragment) this.fragment;
      // Exact picked day, month shifted by one, as endDate for the daily best-seller items.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setItemSummaryDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportItemSummaryFragment fragment = (ReportItemSummaryFragment) this.fragment;
      // The item summary uses the same 0-based to 1-based month shift and stores the result as
      // endDate.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setMonthlyBestSellerItemMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyBestSellerItemFragment fragment = (ReportMonthlyBestSellerItemFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored in startDate; the picked day is ignored.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setYearlyItemGraphYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyItemGraphFragment fragment = (ReportYearlyItemGraphFragment) this.fragment;
      // Plain LocalDate for January 1 with no offset conversion, unlike the other yearly handlers,
      // which all go through toOffsetDateTime2.
      fragment.endDate = LocalDate.of(year, 1, 1);
      fragment.refresh();
   }

   private void setDailyBestSellerItemStockDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyBestSellerItemStockFragment fragment = (ReportDailyBestSellerItemStockFragment) this.fragment;
      // Exact picked day, month shifted by one, stored as endDate.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setDailyItemStockFavouriteItemDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyItemStockFavouriteItemFragment fragment = (ReportDailyItemStockFavouriteItemFragment) this.fragment;
      // Exact picked day, month shifted by one, stored as endDate for the daily favourite-item
      // view.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setMonthlyItemStockFavouriteItemMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyItemStockFavouriteItemFragment fragment = (ReportMonthlyItemStockFavouriteItemFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored in startDate.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setMonthlyItemStockGraphMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyItemStockGraphFragment fragment = (ReportMonthlyItemStockGraphFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, kept as a plain LocalDate in startMonth without conversion.
      fragment.startMonth = LocalDate.of(year, month, 1);
      fragment.refresh();
   }

   private void setYearlyItemStockFavouriteItemYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyItemStockFavouriteItemFragment fragment = (ReportYearlyItemStockFavouriteItemFragment) this.fragment;
      // January 1 of the picked year, converted and stored as endDate.
      fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   private void setDailyBestSellerPaymentMethodDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyBestSellerPaymentMethodFragment fragment = (ReportDailyBestSellerPaymentMethodFragment) this.fragment;
      // Exact picked day, month shifted by one, stored as endDate for the daily payment-method
      // best sellers.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setDailyPaymentMethodFavouriteItemDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyPaymentMethodFavouriteItemFragment fragment = (ReportDailyPaymentMethodFavouriteItemFragment) this.fragment;
      // Exact picked day stored as startDate rather than endDate; e.g. month 6, day 15 gives July
      // 15.
      fragment.startDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setDailyPaymentMethodGraphDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportDailyPaymentMethodGraphFragment fragment = (ReportDailyPaymentMethodGraphFragment) this.fragment;
      // Picked day joined with the current time of day and offset, stored in the fragment's date
      // field.
      fragment.date = LocalDate.of(year, month + 1, dayOfMonth).atTime(OffsetTime.now());
      fragment.refresh();
   }

   private void setMonthlyBestSellerPaymentMethodMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyBestSellerPaymentMethodFragment fragment = (ReportMonthlyBestSellerPaymentMethodFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored in selectedMonth.
      fragment.selectedMonth = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setMonthlyPaymentMethodFavouriteItemMonth(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportMonthlyPaymentMethodFavouriteItemFragment fragment = (ReportMonthlyPaymentMethodFavouriteItemFragment) this.fragment;
      Log.d("HALO MIPAD", year + "/" + month);
      // Day 1 of the given month, converted and stored in startDate.
      fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
      fragment.refresh();
   }

   private void setWeeklyPaymentMethodGraphDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportWeeklyPaymentMethodGraphFragment fragment = (ReportWeeklyPaymentMethodGraphFragment) this.fragment;
      // Exact picked day, month shifted by one, stored as the weekly graph's endDate.
      fragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
      fragment.refresh();
   }

   private void setYearlyBestSellerPaymentMethodYear(DatePicker datePicker, int year, int month, int dayOfMonth) {
      ReportYearlyBestSellerPaymentMethodFragment fragment = (ReportYearlyBestSellerPaymentMethodFragment) this.fragment;
      // Reached through the default branch: January 1 of the year, converted and stored in
      // selectedDate.
      fragment.selectedDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));
      fragment.refresh();
   }

   /**
    * Callers pass the fragment first and the selector second; the selector must match the
    * fragment's concrete class.
    */
   public ReportDateSetListener(Fragment fragment, int switchingValue) {
      this.switchingValue = switchingValue;
      this.fragment = fragment;
   }
}
