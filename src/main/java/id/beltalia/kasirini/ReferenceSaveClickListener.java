/*
 * Calls saveButton on the reference dialog it holds for each click passed to onDebouncedClick; the
 * reference dialog's binding attaches it to the save button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReferenceSaveClickListener extends DebouncingClickListener {
  public final POSTransactionReferenceDialogFragment fragment;

  public ReferenceSaveClickListener(POSTransactionReferenceDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.saveButton();
  }
}
