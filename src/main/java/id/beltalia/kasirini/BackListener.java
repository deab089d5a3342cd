/*
 * Debounced click listener that forwards a click on the back view to the fragment's backButton(),
 * which hands it to the activity's back handling.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackListener extends DebouncingOnClickListener {
  private final AttendanceSnapshotFragment fragment;

  BackListener(AttendanceSnapshotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.backButton();
  }
}
