/*
 * One date-picker callback is shared by six report fragments. The kind value selects which
 * fragment type the held fragment is cast to and which of its fields receives the picked date, and
 * that fragment is then refreshed. Kinds 0 to 4 each map to one fragment type, and every other
 * value falls through to the yearly favourite-item report. The fragment passed in must match its
 * kind, or the cast throws ClassCastException when a date is set.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;

import java.time.LocalDate;
import java.time.OffsetTime;

import Util.CommonUtils;

public final class ReportDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Fragment fragment;

    public ReportDateSetListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Converts the picker's zero-based month for kinds 0, 1 and 3, which keep the full day;
        // kind 2 and the yearly kinds do not use it.
        final int monthNew = month + 1;

        switch (kind) {
            case 0:

                //ReportDailyBestSellerSalesTypeFragment
                ReportDailyBestSellerSalesTypeFragment fragment0 = (ReportDailyBestSellerSalesTypeFragment) fragment;
                fragment0.endDate = LocalDate.of(year, monthNew, dayOfMonth);

                fragment0.refresh();

                break;

            case 1:

                //ReportDailySalesTypeGraphFragment
                ReportDailySalesTypeGraphFragment fragment1 = (ReportDailySalesTypeGraphFragment) fragment;
                // Attaches the current time of day and offset, so picking day 5 while it is 14:20
                // locally yields day 5 at 14:20 with the local offset.
                fragment1.endDate = LocalDate.of(year, monthNew, dayOfMonth).atTime(OffsetTime.now());

                fragment1.refresh();

                break;

            case 2:

                //ReportMonthlySalesTypeFavouriteItemFragment
                ReportMonthlySalesTypeFavouriteItemFragment fragment2 = (ReportMonthlySalesTypeFavouriteItemFragment) fragment;
                Log.d("HALO MIPAD", year + "/" + month);

                // Only year and month are kept: the stored value is the first of the month as an
                // OffsetDateTime.
                fragment2.endDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, month, 1));

                fragment2.refresh();

                break;

            case 3:

                //ReportWeeklySalesTypeGraphFragment
                ReportWeeklySalesTypeGraphFragment fragment3 = (ReportWeeklySalesTypeGraphFragment) fragment;

                fragment3.endDate = LocalDate.of(year, monthNew, dayOfMonth);

                fragment3.refresh();

                break;

            case 4:

                //ReportYearlyBestSellerSalesTypeFragment
                ReportYearlyBestSellerSalesTypeFragment fragment4 = (ReportYearlyBestSellerSalesTypeFragment) fragment;

                // Month and day are dropped, so any date picked within a year maps to January 1 of
                // that year.
                fragment4.yearDate = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));

                fragment4.refresh();

                break;

            // Any kind outside 0 to 4 lands here, so the fragment must then be a yearly
            // favourite-item report.
            default:

                //ReportYearlySalesTypeFavouriteItemFragment
                ReportYearlySalesTypeFavouriteItemFragment fragment5 = (ReportYearlySalesTypeFavouriteItemFragment) fragment;

                // As with kind 4, only the picked year is kept.
                fragment5.date = CommonUtils.toOffsetDateTime2(LocalDate.of(year, 1, 1));

                fragment5.refresh();

                break;
        }
    }
}
