/*
 * Debounced click listener that forwards a capture-button click to captureCamera(); the debouncing
 * base drops a repeat click that arrives before it re-enables.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraCaptureListener extends DebouncingOnClickListener {
  private final AttendanceSnapshotFragment fragment;

  CameraCaptureListener(AttendanceSnapshotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.captureCamera();
  }
}
