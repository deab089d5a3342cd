/*
 * Calls setItemBefore on the yearly ingredient stock favourite-item fragment from doClick; the
 * fragment reference is final and set once in the constructor.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyIngredientStockFavouriteItemBeforeClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public YearlyIngredientStockFavouriteItemBeforeClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setItemBefore();
	}
}
