package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;

import java.time.LocalDate;

/**
 * Date picker callback of report screens that keep their dates as LocalDate. On the daily category
 * best-seller list and the category summary kind 0 sets the single day and kind 1 the end of the
 * range; on the item stock summary kind 1 sets the single day and kind 0 the end of the range. The
 * start of the range has its own listener on each screen. The report reloads.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment fragment;
    public final int kind;

    public DateSetListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run 0 to 11, LocalDate months 1 to 12.
        LocalDate picked = LocalDate.of(year, month + 1, dayOfMonth);
        if (fragment instanceof ReportDailyBestSellerCategoryFragment) {
            ReportDailyBestSellerCategoryFragment target = (ReportDailyBestSellerCategoryFragment) fragment;
            if (kind == 0) {
                target.startDate = picked;
            } else {
                target.endDate = picked;
            }
            target.refresh();
        } else if (fragment instanceof ReportItemStockSummaryFragment) {
            ReportItemStockSummaryFragment target = (ReportItemStockSummaryFragment) fragment;
            if (kind == 1) {
                target.selectedDate = picked;
            } else {
                target.endDate = picked;
            }
            target.refresh();
        } else {
            ReportCategorySummaryFragment target = (ReportCategorySummaryFragment) fragment;
            if (kind == 0) {
                target.date = picked;
            } else {
                target.endDate = picked;
            }
            target.refresh();
        }
    }
}
