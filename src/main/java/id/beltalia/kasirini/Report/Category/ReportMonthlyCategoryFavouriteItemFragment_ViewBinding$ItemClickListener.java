package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * The binding sets this on the item field; each a(View) call runs setItem on the held fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener extends b_2
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void a(final View view)
	{
		fragment.setItem();
	}
}
