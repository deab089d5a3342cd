/*
 * Routes a click on the double-zero key to the bound CustomAmountInputFragment's number00 method;
 * the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class Number00ClickListener extends DebouncingClickListener {
  public final CustomAmountInputFragment fragment;

  public Number00ClickListener(CustomAmountInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.number00();
  }
}
