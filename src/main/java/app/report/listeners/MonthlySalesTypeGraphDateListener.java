/*
 * Stores a month picked in a dialog on the monthly sales-type graph fragment and refreshes the
 * graph: mode 0 sets startMonth and any other mode sets endMonth.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;

import java.time.LocalDate;

public final class MonthlySalesTypeGraphDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportMonthlySalesTypeGraphFragment fragment;

    public MonthlySalesTypeGraphDateListener(ReportMonthlySalesTypeGraphFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0:
                Log.d("HALO MIPAD", year + "/" + month);

                // The picked day is ignored; both bounds are kept as the first day of their month.
                fragment.startMonth = LocalDate.of(year, month, 1);

                fragment.refresh();

                break;
            default:
                Log.d("HALO MIPAD", year + "/" + month);

                fragment.endMonth = LocalDate.of(year, month, 1);

                fragment.refresh();

                break;
        }
    }
}
