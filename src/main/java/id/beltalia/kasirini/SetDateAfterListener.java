package id.beltalia.kasirini;

import android.view.View;

import binding.BindingClickListener;

/**
 * Sends a click to setDateAfter, which moves the selected date forward one day.
 */
public final class SetDateAfterListener extends BindingClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateAfterListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void handleClick(View view) {
    fragment.setDateAfter();
  }
}
