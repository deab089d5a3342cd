/*
 * Holds one LabelListFragment set at construction and extends ButterKnife's
 * DebouncingOnClickListener, whose click handling calls doClick; the clicked view is not read.
 */
package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on cancel_search to LabelListFragment.cancelSearch.
 */
public final class LabelCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelListFragment fragment;

  public LabelCancelSearchClickListener(LabelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.cancelSearch();
  }
}
