/*
 * Routes clicks on the reference text to the cart info dialog's openReference, which checks the
 * item count before it opens the editor.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReferenceClickListener extends DebouncingClickListener {
  public final POSCartInfoDialogFragment fragment;

  public ReferenceClickListener(POSCartInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.openReference();
  }
}
