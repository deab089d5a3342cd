package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding sets this on the end-date field; each doClick call runs setEndDate on the held
 * fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener extends DebouncingOnClickListener
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void doClick(final View view)
	{
		fragment.setEndDate();
	}
}
