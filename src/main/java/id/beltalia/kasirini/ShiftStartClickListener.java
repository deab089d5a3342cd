package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards each click reaching handleClick to openShiftStartForm on the bound fragment.
 */
public final class ShiftStartClickListener extends DebouncingClickListener {
  public final ShiftListFragment fragment;

  public ShiftStartClickListener(ShiftListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View view) {
    fragment.openShiftStartForm();
  }
}
