/*
 * Takes a date from a date picker and keeps only its year for the yearly ingredient stock graph
 * report. It stores 1 January of that year and then refreshes the report. Mode 0 sets startDate,
 * and any other mode sets date.
 */
package id;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;

import java.time.LocalDate;

public final class YearlyIngredientStockGraphDateListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects startDate; all other values select date.
     */
    public final int mode;
    public final ReportYearlyIngredientStockGraphFragment fragment;

    public YearlyIngredientStockGraphDateListener(ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment, int mode) {
        this.mode = mode;
        this.fragment = reportYearlyIngredientStockGraphFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        ReportYearlyIngredientStockGraphFragment reportYearlyIngredientStockGraphFragment = this.fragment;
        switch (mode) {
            case 0: {
                int initialValue = ReportYearlyIngredientStockGraphFragment.DEFAULT_VALUE;
                reportYearlyIngredientStockGraphFragment.getClass();
                // Month and day from the picker are discarded, so any day picked within a year
                // maps to 1 January of that year.
                reportYearlyIngredientStockGraphFragment.startDate = LocalDate.of(year, 1, 1);
                reportYearlyIngredientStockGraphFragment.refresh();
                return;
            }
            default: {
                int initialValue = ReportYearlyIngredientStockGraphFragment.DEFAULT_VALUE;
                reportYearlyIngredientStockGraphFragment.getClass();
                // Builds the same year-start value as the branch above, written to the other field
                // before the refresh.
                reportYearlyIngredientStockGraphFragment.date = LocalDate.of(year, 1, 1);
                reportYearlyIngredientStockGraphFragment.refresh();
                return;
            }
        }
    }
}
