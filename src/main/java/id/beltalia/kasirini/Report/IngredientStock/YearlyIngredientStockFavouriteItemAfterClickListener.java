/*
 * Forwards each doClick to setItemAfter on the yearly ingredient stock favourite-item report
 * fragment supplied at construction; the clicked view is ignored.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyIngredientStockFavouriteItemAfterClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public YearlyIngredientStockFavouriteItemAfterClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setItemAfter();
	}
}
