/*
 * Applies a date chosen in a date picker to the daily favourite-item ingredient stock report, then
 * reloads the report. The mode fixed at construction picks which field is written: 0 writes the
 * single report date, and any other value writes the end date of a range. Both branches set the
 * field before calling refresh, so the reload sees the new value.
 */
package id;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;

import java.time.LocalDate;

public final class DailyIngredientStockDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Decides which date field onDateSet writes; only the value 0 is handled separately, and all
     * other values share the range-end branch.
     */
    public final int mode;
    public final ReportDailyIngredientStockFavouriteItemFragment fragment;

    public DailyIngredientStockDateListener(ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment, int mode) {
        this.mode = mode;
        this.fragment = reportDailyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        ReportDailyIngredientStockFavouriteItemFragment reportDailyIngredientStockFavouriteItemFragment = this.fragment;
        switch (mode) {
            case 0: {
                int initialOffset = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                reportDailyIngredientStockFavouriteItemFragment.getClass();
                // DatePicker months count from zero, hence month + 1: a picker month of 2 becomes
                // LocalDate month 3, which is March.
                reportDailyIngredientStockFavouriteItemFragment.date = LocalDate.of(year, month + 1, dayOfMonth);
                reportDailyIngredientStockFavouriteItemFragment.refresh();
                return;
            }
            default: {
                int initialOffset = ReportDailyIngredientStockFavouriteItemFragment.INITIAL_OFFSET;
                reportDailyIngredientStockFavouriteItemFragment.getClass();
                // Uses the same zero-based month conversion as the other branch, but stores the
                // result as the end of a range rather than as the single report day.
                reportDailyIngredientStockFavouriteItemFragment.endDate = LocalDate.of(year, month + 1, dayOfMonth);
                reportDailyIngredientStockFavouriteItemFragment.refresh();
                return;
            }
        }
    }
}
