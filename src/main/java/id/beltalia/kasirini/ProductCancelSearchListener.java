/*
 * Forwards each click that reaches doClick to the held fragment's cancelSearch, ignoring which
 * view was clicked.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to cancel_search in ProductListFragment_ViewBinding; each click calls cancelSearch.
 */
public final class ProductCancelSearchListener extends DebouncingClickListener {
  public final ProductListFragment fragment;

  public ProductCancelSearchListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
