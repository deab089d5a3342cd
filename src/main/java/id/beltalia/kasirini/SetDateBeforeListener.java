/*
 * Forwards a click on the date_before view to setDateBefore, which moves the selected day back by
 * one. ButterKnife's debouncing base ignores rapid repeated clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateBeforeListener extends DebouncingOnClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateBeforeListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
