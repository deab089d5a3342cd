/*
 * Routes a click on the finish key to the bound CustomAmountInputFragment's submitInput method;
 * the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SubmitInputClickListener extends DebouncingClickListener {
  public final CustomAmountInputFragment fragment;

  public SubmitInputClickListener(CustomAmountInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.submitInput();
  }
}
