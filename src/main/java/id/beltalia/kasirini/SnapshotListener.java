/*
 * Debounced click listener that calls snapshot(), which checks the type and photo and then submits
 * the attendance.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SnapshotListener extends DebouncingOnClickListener {
  private final AttendanceSnapshotFragment fragment;

  SnapshotListener(AttendanceSnapshotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.snapshot();
  }
}
