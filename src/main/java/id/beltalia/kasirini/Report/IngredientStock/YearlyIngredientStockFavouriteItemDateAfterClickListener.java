/*
 * Sends doClick to setDateAfter on the yearly ingredient stock favourite-item fragment; the
 * listener keeps no state besides that one reference.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyIngredientStockFavouriteItemDateAfterClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public YearlyIngredientStockFavouriteItemDateAfterClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setDateAfter();
	}
}
