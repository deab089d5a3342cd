/*
 * Passes each click that the DebouncingClickListener base hands to doClick on to the distance
 * fragment's saveDistance method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveDistanceClickListener extends DebouncingClickListener {
  public final OutletAttendanceDistanceFragment fragment;

  public SaveDistanceClickListener(OutletAttendanceDistanceFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.saveDistance();
  }
}
