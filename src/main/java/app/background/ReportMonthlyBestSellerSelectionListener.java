/*
 * Spinner listener for the monthly best-seller item fragment: each item selection, at any
 * position, reloads the report through refresh(). Losing the selection does nothing.
 */
package app.background;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;

public final class ReportMonthlyBestSellerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReportMonthlyBestSellerItemFragment fragment;

    public ReportMonthlyBestSellerSelectionListener(ReportMonthlyBestSellerItemFragment fragment) {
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
