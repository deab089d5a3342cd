/*
 * Invokes setItem, distinct from setItemBefore and setItemAfter, on the yearly ingredient stock
 * favourite-item fragment every time doClick runs.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyIngredientStockFavouriteItemClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public YearlyIngredientStockFavouriteItemClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setItem();
	}
}
