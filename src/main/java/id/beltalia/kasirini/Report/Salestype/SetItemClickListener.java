/*
 * Debounced click handler bound to the item view. Each accepted click calls setItem on the
 * favourite-item fragment, and ButterKnife's base class ignores rapid repeat clicks.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetItemClickListener extends DebouncingOnClickListener {
  public final ReportYearlySalesTypeFavouriteItemFragment target;

  public SetItemClickListener(ReportYearlySalesTypeFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.setItem();
  }
}
