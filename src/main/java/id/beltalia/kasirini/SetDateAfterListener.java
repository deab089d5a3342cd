/*
 * Forwards a click on the date_after view to setDateAfter, which moves the selected day forward by
 * one. ButterKnife's debouncing base ignores rapid repeated clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateAfterListener extends DebouncingOnClickListener {
  public final AttendanceHistoryRootFragment fragment;

  public SetDateAfterListener(AttendanceHistoryRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
