/*
 * Routes clicks on the cancel-item dialog's close button, as they reach onDebouncedClick, to that
 * fragment's close method, which dismisses it.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CloseButtonClickListener extends DebouncingClickListener {
  public final POSCancelTransactionItemDialogFragment fragment;

  public CloseButtonClickListener(POSCancelTransactionItemDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.close();
  }
}
