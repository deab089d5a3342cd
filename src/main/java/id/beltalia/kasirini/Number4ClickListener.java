/*
 * Routes a click on the four key to the bound CustomAmountInputFragment's number4 method; the
 * fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class Number4ClickListener extends DebouncingClickListener {
  public final CustomAmountInputFragment fragment;

  public Number4ClickListener(CustomAmountInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.number4();
  }
}
