/*
 * Passes each click that the DebouncingClickListener base hands to doClick on to the location
 * fragment's saveLocation method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveLocationClickListener extends DebouncingClickListener {
  public final OutletAttendanceLocation fragment;

  public SaveLocationClickListener(OutletAttendanceLocation fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.saveLocation();
  }
}
