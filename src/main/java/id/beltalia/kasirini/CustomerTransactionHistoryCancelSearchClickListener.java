/*
 * Cancel-search listener of CustomerTransactionHistoryListFragment, debounced by Butter Knife's
 * base class.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CustomerTransactionHistoryCancelSearchClickListener extends DebouncingOnClickListener {
  public final CustomerTransactionHistoryListFragment fragment;

  public CustomerTransactionHistoryCancelSearchClickListener(CustomerTransactionHistoryListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * Final, so no subclass can replace the cancelSearch call.
   */
  @Override
  public final void doClick(View view) {
    fragment.cancelSearch();
  }
}
