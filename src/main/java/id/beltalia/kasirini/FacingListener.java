/*
 * Debounced click listener that forwards the facing toggle to changeFacing(), which switches the
 * fragment's camera between front and back.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FacingListener extends DebouncingOnClickListener {
  private final AttendanceSnapshotFragment fragment;

  FacingListener(AttendanceSnapshotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changeFacing();
  }
}
