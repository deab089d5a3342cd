/*
 * Holds a PointProductVariantListFragment, fixed at construction, and calls its cancelSearch on
 * each click the debouncing base passes on.
 */
package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a cancel_search click to the fragment's cancelSearch.
 */
public final class PointProductVariantCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final PointProductVariantListFragment fragment;

  public PointProductVariantCancelSearchClickListener(PointProductVariantListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.cancelSearch();
  }
}
