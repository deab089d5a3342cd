/*
 * Calls changeShowType on the held ShiftListFragment from handleClick, a superclass method this
 * class overrides, and passes nothing from the View.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShiftShowTypeClickListener extends DebouncingClickListener {
  public final ShiftListFragment fragment;

  public ShiftShowTypeClickListener(ShiftListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View view) {
    fragment.changeShowType();
  }
}
