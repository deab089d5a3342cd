/*
 * Sends a click on the save button of POSCancelTransactionItemDialogFragment to its saveButton(),
 * through the onDebouncedClick hook of app.flags.DebouncingClickListener, with the fragment fixed
 * at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSCancelTransactionItemSaveButtonClickListener extends DebouncingClickListener {
  public final POSCancelTransactionItemDialogFragment fragment;

  public POSCancelTransactionItemSaveButtonClickListener(POSCancelTransactionItemDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.saveButton();
  }
}
