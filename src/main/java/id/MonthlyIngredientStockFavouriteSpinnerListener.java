/*
 * Refreshes the monthly favourite-item ingredient stock report each time its spinner selection
 * changes. The callback arguments themselves are not forwarded.
 */
package id;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;

public final class MonthlyIngredientStockFavouriteSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportMonthlyIngredientStockFavouriteItemFragment fragment;

    public MonthlyIngredientStockFavouriteSpinnerListener(ReportMonthlyIngredientStockFavouriteItemFragment reportMonthlyIngredientStockFavouriteItemFragment) {
        this.fragment = reportMonthlyIngredientStockFavouriteItemFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        this.fragment.refresh();
    }

    /**
     * Nothing is reloaded when the selection becomes empty.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
