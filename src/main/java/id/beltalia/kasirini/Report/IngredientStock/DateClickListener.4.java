package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * A DebouncingClickListener subclass; doClick forwards taps on the year field to setDate, which
 * opens the year picker.
 */
public final class DateClickListener extends DebouncingClickListener {
	public final ReportYearlyIngredientStockFavouriteItemFragment fragment;
	
	public DateClickListener(ReportYearlyIngredientStockFavouriteItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void doClick(View view) {
		fragment.setDate();
	}
}
