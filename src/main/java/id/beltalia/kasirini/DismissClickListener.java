package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;

import java.time.LocalDate;

/**
 * Date picker listener of the daily category favourite-item report: kind 1 sets the single date,
 * kind 0 the end of the range. Either reloads the report from its first page, which also shows the
 * new date in the field.
 */
public final class DismissClickListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment fragment;
    public final int kind;

    public DismissClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ReportDailyCategoryFavouriteItemFragment target = (ReportDailyCategoryFavouriteItemFragment) fragment;
        // DatePicker months run 0 to 11, LocalDate months 1 to 12.
        LocalDate picked = LocalDate.of(year, month + 1, dayOfMonth);
        if (kind == 1) {
            target.date = picked;
        } else {
            target.endDate = picked;
        }
        target.refresh();
    }
}
