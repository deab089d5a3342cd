/*
 * Receives the date picked in a picker dialog and stores it in one of three LocalDate fields on
 * the yearly category graph fragment, then refreshes it. Action 0 sets startDate, action 1 sets
 * date, and any other value sets endDate.
 */
package app.dispatch2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;

import java.time.LocalDate;

public final class ReportYearlyCategoryDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int action;
    public final ReportYearlyCategoryGraphFragment fragment;
    public ReportYearlyCategoryDateSetListener(ReportYearlyCategoryGraphFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (action) {
            case 0:
                // getClass() throws NullPointerException if fragment is null, before any field is
                // assigned.
                fragment.getClass();
                // Only the year is kept; month and day are replaced by January 1. Example: picking
                // 15 March 2023 stores 2023-01-01.
                fragment.startDate = LocalDate.of(year, 1, 1);
                fragment.refresh();
                break;
            case 1:
                fragment.getClass();
                fragment.date = LocalDate.of(year, 1, 1);
                fragment.refresh();
                break;
            default:
                fragment.getClass();
                fragment.endDate = LocalDate.of(year, 1, 1);
                fragment.refresh();
                break;
        }
    }


}
