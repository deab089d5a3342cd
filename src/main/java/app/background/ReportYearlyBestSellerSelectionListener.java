/*
 * Spinner listener for the yearly best-seller item fragment: each item selection reruns refresh(),
 * whatever position was picked. Clearing the selection changes nothing.
 */
package app.background;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;

public final class ReportYearlyBestSellerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReportYearlyBestSellerItemFragment fragment;

    public ReportYearlyBestSellerSelectionListener(ReportYearlyBestSellerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
