package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the cancel button to the fragment's cancelSearch.
 */
public final class CancelSearchClickListener extends d2.b_2 {
  public final ItemStockWastedStockHistoryListFragment fragment;

  public CancelSearchClickListener(ItemStockWastedStockHistoryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.cancelSearch();
  }
}
