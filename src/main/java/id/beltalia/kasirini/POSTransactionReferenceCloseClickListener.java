/*
 * Sends a click on the close control of POSTransactionReferenceDialogFragment to its close(),
 * through the onDebouncedClick hook, with the fragment fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSTransactionReferenceCloseClickListener extends DebouncingClickListener {
  public final POSTransactionReferenceDialogFragment fragment;

  public POSTransactionReferenceCloseClickListener(POSTransactionReferenceDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.close();
  }
}
