package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import Util.CommonUtils;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;

import java.time.LocalDate;

/**
 * Callback of MonthYearPickerDialogFragment on the monthly reports. That dialog reports the year
 * and a 1-based month (and day 0); the date stored is the first of that month. On the item stock
 * best-seller list kind 1 sets the single month and kind 0 the start of the range; on the category
 * graph kind 1 sets the single month and kind 0 the end of the range. The report reloads.
 */
public final class MonthYearPickedListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment fragment;
    public final int kind;

    public MonthYearPickedListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        LocalDate firstOfMonth = LocalDate.of(year, month, 1);
        if (fragment instanceof ReportMonthlyBestSellerItemStockFragment) {
            ReportMonthlyBestSellerItemStockFragment target = (ReportMonthlyBestSellerItemStockFragment) fragment;
            if (kind == 1) {
                target.selectedMonth = CommonUtils.toOffsetDateTime2(firstOfMonth);
            } else {
                target.startDate = CommonUtils.toOffsetDateTime2(firstOfMonth);
            }
            target.refresh();
        } else {
            ReportMonthlyCategoryGraphFragment target = (ReportMonthlyCategoryGraphFragment) fragment;
            if (kind == 1) {
                target.date = firstOfMonth;
            } else {
                target.endDate = firstOfMonth;
            }
            target.refresh();
        }
    }
}
