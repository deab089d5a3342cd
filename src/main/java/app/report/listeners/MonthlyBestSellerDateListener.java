/*
 * Stores a month picked in a dialog on the monthly best-seller report fragment and refreshes the
 * report. Mode 0 sets the range start and any other mode sets the range end.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;

import java.time.LocalDate;

import Util.CommonUtils;

public final class MonthlyBestSellerDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ReportMonthlyBestSellerSalesTypeFragment fragment;

    public MonthlyBestSellerDateListener(ReportMonthlyBestSellerSalesTypeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0:
                Log.d("HALO MIPAD", year + "/" + month);

                // The picked day is discarded: the stored value is the first day of the month,
                // converted to an OffsetDateTime by CommonUtils.toOffsetDateTime2.
                fragment.startDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));

                fragment.refresh();

                break;
            default:
                Log.d("HALO MIPAD", year + "/" + month);

                // Same conversion as the start bound, so both ends of the range sit on the first
                // of a month.
                fragment.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));

                fragment.refresh();

                break;
        }
    }
}
