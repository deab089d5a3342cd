/*
 * Forwards a click on the date field to setDate, which opens the date picker. ButterKnife's
 * debouncing base ignores clicks that arrive too close together.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateListener extends DebouncingOnClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void doClick(View view) {
    fragment.setDate();
  }
}
