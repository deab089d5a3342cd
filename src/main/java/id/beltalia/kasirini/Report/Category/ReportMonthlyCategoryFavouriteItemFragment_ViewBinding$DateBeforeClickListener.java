package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding sets this on the previous-month arrow; each doClick call runs setDateBefore on the
 * held fragment.
 */
public final class ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener extends DebouncingOnClickListener
{

	public final ReportMonthlyCategoryFavouriteItemFragment fragment;

	public ReportMonthlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener(final ReportMonthlyCategoryFavouriteItemFragment target)
	{
		super();
		fragment = target;
	}

	@Override
	public final void doClick(final View view)
	{
		fragment.setDateBefore();
	}
}
