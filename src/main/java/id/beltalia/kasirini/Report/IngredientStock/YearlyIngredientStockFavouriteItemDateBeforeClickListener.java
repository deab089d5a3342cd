/*
 * Calls setDateBefore on the yearly ingredient stock favourite-item fragment whenever doClick
 * runs, the counterpart of the date-after listener beside it.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyIngredientStockFavouriteItemDateBeforeClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public YearlyIngredientStockFavouriteItemDateBeforeClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setDateBefore();
	}
}
