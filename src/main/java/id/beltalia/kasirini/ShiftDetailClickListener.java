/*
 * Routes a click to ShiftListFragment.openShiftDetail; ShiftListFragment_ViewBinding attaches one
 * to the shift detail button and detaches it on unbind.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShiftDetailClickListener extends DebouncingClickListener {
  public final ShiftListFragment fragment;

  public ShiftDetailClickListener(ShiftListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View view) {
    fragment.openShiftDetail();
  }
}
