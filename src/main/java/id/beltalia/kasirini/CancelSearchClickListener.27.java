package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Debounced click that empties the search text. The text watcher then schedules a list reload.
 */
public final class CancelSearchClickListener extends DebouncingClickListener {

  public final TaxAndAdditionalCostListFragment fragment;

  public CancelSearchClickListener(TaxAndAdditionalCostListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.cancelSearch();
  }
}
