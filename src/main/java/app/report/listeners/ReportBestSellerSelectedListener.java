/*
 * Forwards spinner selections to the daily best-seller report fragment so that it refreshes;
 * clearing the selection does nothing.
 */
package app.report.listeners;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;

public final class ReportBestSellerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailyBestSellerSalesTypeFragment fragment;

    public ReportBestSellerSelectedListener(ReportDailyBestSellerSalesTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are unused, so every selection change leads to the same refresh.
        fragment.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
