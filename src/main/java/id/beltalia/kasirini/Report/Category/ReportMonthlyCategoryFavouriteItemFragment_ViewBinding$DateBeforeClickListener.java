package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * The binding sets this on the previous-month arrow; each a(View) call runs setDateBefore on the
 * held fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener extends b_2
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void a(final View view)
	{
		fragment.setDateBefore();
	}
}
