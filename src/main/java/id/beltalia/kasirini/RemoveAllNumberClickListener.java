/*
 * Routes a click on the delete-all key to the bound CustomAmountInputFragment's removeAllNumber
 * method; the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RemoveAllNumberClickListener extends DebouncingClickListener {
  public final CustomAmountInputFragment fragment;

  public RemoveAllNumberClickListener(CustomAmountInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.removeAllNumber();
  }
}
