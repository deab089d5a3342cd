package id.beltalia.kasirini;

import android.view.View;

import binding.BindingClickListener;

/**
 * Sends a click to setDateBefore, which moves the selected date back one day.
 */
public final class SetDateBeforeListener extends BindingClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateBeforeListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void handleClick(View view) {
    fragment.setDateBefore();
  }
}
