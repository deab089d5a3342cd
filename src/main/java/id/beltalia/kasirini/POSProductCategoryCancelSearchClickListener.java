/*
 * Wraps one POSProductCategoryFragment, fixed at construction. The butterknife debouncing base
 * filters rapid repeat clicks before doClick, which ignores the view argument.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards doClick() on the cancel-search view to the fragment's cancelSearch().
 */
public final class POSProductCategoryCancelSearchClickListener extends DebouncingOnClickListener {
  public final POSProductCategoryFragment fragment;

  public POSProductCategoryCancelSearchClickListener(POSProductCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.cancelSearch();
  }
}
