/*
 * Stores a date picked in a dialog on the favourite-item report fragment and refreshes the report:
 * mode 0 sets its date field and any other mode sets its endDate field.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;

import java.time.LocalDate;

public final class FavouriteItemDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportDailySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemDateListener(ReportDailySalesTypeFavouriteItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based while LocalDate.of expects 1 to 12, so a picked month 0
        // becomes January (1).
        final int monthNew = month + 1;

        switch (mode) {
            case 0:
                fragment.date = LocalDate.of(year, monthNew, dayOfMonth);

                fragment.refresh();

                break;
            default:
                fragment.endDate = LocalDate.of(year, monthNew, dayOfMonth);

                fragment.refresh();

                break;
        }
    }
}
