/*
 * Routes a click on the delete-one key to the bound CustomAmountInputFragment's removeNumber
 * method; the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RemoveNumberClickListener extends DebouncingClickListener {
  public final CustomAmountInputFragment fragment;

  public RemoveNumberClickListener(CustomAmountInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.removeNumber();
  }
}
