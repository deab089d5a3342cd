/*
 * Calls saveButton on the held TransactionHistorySortDialogFragment whenever doClick runs; the
 * View is ignored, and the fragment is final after construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TransactionHistorySortSaveButtonClickListener extends DebouncingClickListener {
  public final TransactionHistorySortDialogFragment fragment;

  public TransactionHistorySortSaveButtonClickListener(TransactionHistorySortDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveButton();
  }
}
