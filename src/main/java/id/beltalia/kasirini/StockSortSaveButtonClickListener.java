/*
 * Calls saveButton on the held StockSortDialogFragment whenever doClick runs; the View is ignored,
 * and the fragment is final after construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StockSortSaveButtonClickListener extends DebouncingClickListener {
  public final StockSortDialogFragment fragment;

  public StockSortSaveButtonClickListener(StockSortDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveButton();
  }
}
