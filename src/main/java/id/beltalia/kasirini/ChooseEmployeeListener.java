/*
 * Forwards a click to AttendanceScheduleFormFragment.chooseEmployee(), with ButterKnife's
 * debouncing base class dropping rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ChooseEmployeeListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseEmployeeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseEmployee();
  }
}
