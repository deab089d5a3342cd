/*
 * Refreshes the daily ingredient stock graph fragment whenever its spinner reports a new
 * selection. The callback's position and row id are not used here.
 */
package id;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;

public final class DailyIngredientStockGraphSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailyIngredientStockGraphFragment fragment;

    public DailyIngredientStockGraphSpinnerListener(ReportDailyIngredientStockGraphFragment reportDailyIngredientStockGraphFragment) {
        this.fragment = reportDailyIngredientStockGraphFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        this.fragment.refresh();
    }

    /**
     * No action is taken when the spinner loses its selection.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
