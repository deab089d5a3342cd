package id.beltalia.kasirini;

import android.view.View;

import binding.BindingClickListener;

/**
 * Sends a click on the date field to setDate, which opens the date picker.
 */
public final class SetDateListener extends BindingClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void handleClick(View view) {
    fragment.setDate();
  }
}
