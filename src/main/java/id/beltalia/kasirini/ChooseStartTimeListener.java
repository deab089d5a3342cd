/*
 * Forwards a click to AttendanceScheduleFormFragment.chooseStartTime(), with ButterKnife's
 * debouncing base class dropping rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ChooseStartTimeListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseStartTimeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseStartTime();
  }
}
