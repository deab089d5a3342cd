/*
 * Routes a click, once butterknife's debouncing base passes it to doClick, to cancelSearch on the
 * point-reward list fragment given at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PointRewardCancelSearchClickListener extends DebouncingOnClickListener{
  public final PointRewardListFragment fragment;

  public PointRewardCancelSearchClickListener(PointRewardListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
