package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding sets this on the item-after view; each doClick call runs setItemAfter on the held
 * fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener extends DebouncingOnClickListener
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void doClick(final View view)
	{
		fragment.setItemAfter();
	}
}
