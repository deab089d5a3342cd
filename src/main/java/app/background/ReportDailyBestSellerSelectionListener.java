/*
 * Hooks a spinner to the daily best-seller item fragment so that picking any entry reruns the
 * fragment's refresh(). The chosen position and id are not read here.
 */
package app.background;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;

public final class ReportDailyBestSellerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailyBestSellerItemFragment fragment;

    public ReportDailyBestSellerSelectionListener(ReportDailyBestSellerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.refresh();
    }

    /**
     * An emptied selection leaves the report as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
