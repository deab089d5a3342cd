package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * The binding sets this on the item-before view; each a(View) call runs setItemBefore on the held
 * fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener extends b_2
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void a(final View view)
	{
		fragment.setItemBefore();
	}
}
