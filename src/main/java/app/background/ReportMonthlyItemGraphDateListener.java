/*
 * Date-picker callback for the monthly item graph fragment. Mode 0 stores the pick as
 * selectedMonth and any other mode as endMonth, then the graph is refreshed.
 */
package app.background;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;

import java.time.LocalDate;

public final class ReportMonthlyItemGraphDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportMonthlyItemGraphFragment fragment;

    public ReportMonthlyItemGraphDateListener(ReportMonthlyItemGraphFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0:
                // Writes the raw year and month to the debug log before each store.
                Log.d("HALO MIPAD", year + "/" + month);
                // The picked day is discarded: the stored date is always the first of the month,
                // built from the picker's year and month values as received.
                this.fragment.selectedMonth = LocalDate.of(year, month, 1);
                this.fragment.refresh();
                return;
            default:
                Log.d("HALO MIPAD", year + "/" + month);
                this.fragment.endMonth = LocalDate.of(year, month, 1);
                this.fragment.refresh();
                return;
        }
    }
}
