package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding sets this on the next-month arrow; each doClick call runs setDateAfter on the held
 * fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener extends DebouncingOnClickListener
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void doClick(final View view)
	{
		fragment.setDateAfter();
	}
}
