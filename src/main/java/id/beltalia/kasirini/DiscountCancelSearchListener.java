/*
 * Keeps the discount list fragment it is built with and calls that fragment's cancelSearch from
 * onViewClicked, leaving click timing to the DebouncingClickListener base.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends debounced clicks on the cancel-search button to DiscountListFragment.cancelSearch.
 */
public final class DiscountCancelSearchListener extends DebouncingClickListener {
  public final DiscountListFragment fragment;

  public DiscountCancelSearchListener(DiscountListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewClicked(View view) {
    fragment.cancelSearch();
  }
}
