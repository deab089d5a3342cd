package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the cancel button to the fragment's cancelSearch.
 */
public final class ItemStockWastedStockHistoryCancelSearchClickListener extends d2.b_2 {
  public final ItemStockWastedStockHistoryListFragment fragment;

  public ItemStockWastedStockHistoryCancelSearchClickListener(ItemStockWastedStockHistoryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.cancelSearch();
  }
}
