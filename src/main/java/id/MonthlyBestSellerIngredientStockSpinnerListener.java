/*
 * Calls refresh on the monthly best-seller ingredient stock fragment for every spinner selection.
 * The picked position and row id are not passed along.
 */
package id;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;

public final class MonthlyBestSellerIngredientStockSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportMonthlyBestSellerIngredientStockFragment fragment;

    public MonthlyBestSellerIngredientStockSpinnerListener(ReportMonthlyBestSellerIngredientStockFragment reportMonthlyBestSellerIngredientStockFragment) {
        this.fragment = reportMonthlyBestSellerIngredientStockFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        this.fragment.refresh();
    }

    /**
     * An empty selection leaves the report untouched.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
