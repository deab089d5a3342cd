/*
 * Reloads the monthly ingredient stock graph by calling refresh on its fragment whenever a spinner
 * item is selected. Position and row id are ignored.
 */
package id;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;

public final class MonthlyIngredientStockGraphSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportMonthlyIngredientStockGraphFragment fragment;

    public MonthlyIngredientStockGraphSpinnerListener(ReportMonthlyIngredientStockGraphFragment reportMonthlyIngredientStockGraphFragment) {
        this.fragment = reportMonthlyIngredientStockGraphFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        this.fragment.refresh();
    }

    /**
     * No reload happens on an empty selection.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
