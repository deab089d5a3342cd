/*
 * Debounced click listener that calls retakePicture(), discarding the captured photo and showing
 * the live camera again.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetakeListener extends DebouncingOnClickListener {
  private final AttendanceSnapshotFragment fragment;

  RetakeListener(AttendanceSnapshotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.retakePicture();
  }
}
