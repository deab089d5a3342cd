/*
 * Routes clicks on the reference action icon to the cart info dialog's deleteReference, which
 * either asks for confirmation or opens the reference editor.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DeleteReferenceClickListener extends DebouncingClickListener {
  public final POSCartInfoDialogFragment fragment;

  public DeleteReferenceClickListener(POSCartInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.deleteReference();
  }
}
