package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding sets this on the month field; each doClick call runs setDate on the held fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener extends DebouncingOnClickListener
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void doClick(final View view)
	{
		fragment.setDate();
	}
}
