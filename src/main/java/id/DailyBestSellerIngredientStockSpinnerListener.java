/*
 * Reloads the daily best-seller ingredient stock report whenever a spinner entry is picked, by
 * calling refresh on the fragment given at construction. The position and row id from the callback
 * are not passed on.
 */
package id;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;

public final class DailyBestSellerIngredientStockSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailyBestSellerIngredientStockFragment fragment;

    public DailyBestSellerIngredientStockSpinnerListener(ReportDailyBestSellerIngredientStockFragment reportDailyBestSellerIngredientStockFragment) {
        this.fragment = reportDailyBestSellerIngredientStockFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        this.fragment.refresh();
    }

    /**
     * A cleared selection does nothing, so the report keeps showing its last data.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
