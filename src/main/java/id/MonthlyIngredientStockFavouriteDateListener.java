/*
 * Stores a month picked in a date picker on the monthly favourite-item ingredient stock report and
 * refreshes it. Mode 0 writes endDate, and any other mode writes monthDate. Each branch logs the
 * raw year and month, then builds day 1 of that year and month and converts it with
 * CommonUtils.toOffsetDateTime2. The picked day never reaches the fragment.
 */
package id;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import Util.CommonUtils;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;

import java.time.LocalDate;

public final class MonthlyIngredientStockFavouriteDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Chosen once by the creator of the listener: 0 means endDate, and anything else means
     * monthDate.
     */
    public final int mode;
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public MonthlyIngredientStockFavouriteDateListener(ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment, int mode) {
        this.mode = mode;
        this.fragment = reportMonthlyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment = this.fragment;
        switch (mode) {
            case 0: {
                int defaultPage = ReportMonthlyIngredientStockFavouriteItemFragment.DEFAULT_PAGE;
                reportMonthlyIngredientStockFavouriteItemFragment.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append("/");
                sb.append(month);
                // Debug output of the raw picker values as year/month.
                Log.d("HALO MIPAD", sb.toString());
                // The day is replaced by 1, so any day picked within a month gives the same stored
                // value.
                reportMonthlyIngredientStockFavouriteItemFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                reportMonthlyIngredientStockFavouriteItemFragment.refresh();
                return;
            }
            default: {
                int defaultPage = ReportMonthlyIngredientStockFavouriteItemFragment.DEFAULT_PAGE;
                reportMonthlyIngredientStockFavouriteItemFragment.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append("/");
                sb.append(month);
                Log.d("HALO MIPAD", sb.toString());
                // Builds the same first-of-month value as the branch above, stored as the report's
                // month.
                reportMonthlyIngredientStockFavouriteItemFragment.monthDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                // Refresh comes last, so it sees the updated month.
                reportMonthlyIngredientStockFavouriteItemFragment.refresh();
                return;
            }
        }
    }
}
