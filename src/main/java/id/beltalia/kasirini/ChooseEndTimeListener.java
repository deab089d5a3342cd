/*
 * Forwards a click to AttendanceScheduleFormFragment.chooseEndTime(), with ButterKnife's
 * debouncing base class dropping rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ChooseEndTimeListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseEndTimeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseEndTime();
  }
}
