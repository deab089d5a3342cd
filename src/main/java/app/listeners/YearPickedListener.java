package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import Util.CommonUtils;

import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;

import java.time.LocalDate;

/**
 * Callback of YearPickerDialogFragment on the yearly reports. That dialog reports only the year
 * (month and day 0); the date stored is January 1 of that year. Which field a kind sets is the
 * screen's own choice, noted per branch. The report reloads.
 */
public final class YearPickedListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment fragment;
    public final int kind;

    public YearPickedListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        LocalDate firstOfYear = LocalDate.of(year, 1, 1);
        if (fragment instanceof ReportYearlyBestSellerItemStockFragment) {
            // Kind 1: the single year, kind 0: the start of the range.
            ReportYearlyBestSellerItemStockFragment target = (ReportYearlyBestSellerItemStockFragment) fragment;
            if (kind == 1) {
                target.selectedDate = CommonUtils.toOffsetDateTime2(firstOfYear);
            } else {
                target.startDate = CommonUtils.toOffsetDateTime2(firstOfYear);
            }
            target.refresh();
        } else if (fragment instanceof ReportYearlyPaymentMethodGraphFragment) {
            // Kind 0: the single year, kind 1: the end of the range.
            ReportYearlyPaymentMethodGraphFragment target = (ReportYearlyPaymentMethodGraphFragment) fragment;
            if (kind == 0) {
                target.selectedYear = firstOfYear;
            } else {
                target.endYear = firstOfYear;
            }
            target.refresh();
        } else if (fragment instanceof ReportYearlyItemStockGraphFragment) {
            // Kind 0: the single year, kind 1: the end of the range.
            ReportYearlyItemStockGraphFragment target = (ReportYearlyItemStockGraphFragment) fragment;
            if (kind == 0) {
                target.date = firstOfYear;
            } else {
                target.endDate = firstOfYear;
            }
            target.refresh();
        } else {
            // Yearly sales graph. Kind 1: the single year, kind 0: the end of the range.
            ReportYearlySalesGraphFragment target = (ReportYearlySalesGraphFragment) fragment;
            if (kind == 1) {
                target.selectedDate = firstOfYear;
            } else {
                target.endDate = firstOfYear;
            }
            target.refresh();
        }
    }
}
