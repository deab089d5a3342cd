/*
 * Writes a month chosen in a date picker into the monthly best-seller ingredient stock report and
 * reloads it. Mode 0 sets the fragment's end date, and any other mode sets the selected month. In
 * both branches the picked day is dropped: the value becomes the first day of the given year and
 * month, converted to OffsetDateTime by CommonUtils.toOffsetDateTime2. Before that, the raw year
 * and month are written to the debug log.
 */
package id;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import Util.CommonUtils;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;

import java.time.LocalDate;

public final class MonthlyBestSellerIngredientStockDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Fixed at construction: 0 targets endDate, and every other value targets selectedMonth.
     */
    public final int mode;
    public final ReportMonthlyBestSellerIngredientStockFragment fragment;

    public MonthlyBestSellerIngredientStockDateListener(ReportMonthlyBestSellerIngredientStockFragment reportMonthlyBestSellerIngredientStockFragment, int mode) {
        this.mode = mode;
        this.fragment = reportMonthlyBestSellerIngredientStockFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        ReportMonthlyBestSellerIngredientStockFragment reportMonthlyBestSellerIngredientStockFragment = this.fragment;
        switch (mode) {
            case 0: {
                int initialPage = ReportMonthlyBestSellerIngredientStockFragment.INITIAL_PAGE;
                reportMonthlyBestSellerIngredientStockFragment.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append("/");
                sb.append(month);
                // Logs the raw picker values in the form year/month, before any conversion.
                Log.d("HALO MIPAD", sb.toString());
                // dayOfMonth is not used, so the stored value always falls on day 1 of the month.
                reportMonthlyBestSellerIngredientStockFragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                reportMonthlyBestSellerIngredientStockFragment.refresh();
                return;
            }
            default: {
                int initialPage = ReportMonthlyBestSellerIngredientStockFragment.INITIAL_PAGE;
                reportMonthlyBestSellerIngredientStockFragment.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append("/");
                sb.append(month);
                Log.d("HALO MIPAD", sb.toString());
                // Builds the same first-of-month value as the other branch, but stores it as the
                // month being reported.
                reportMonthlyBestSellerIngredientStockFragment.selectedMonth = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));
                // refresh runs after the assignment, so the reload reads the new month.
                reportMonthlyBestSellerIngredientStockFragment.refresh();
                return;
            }
        }
    }
}
