/*
 * Forwards a click on the schedule row to AttendanceSettingFragment.schedule(), and rapid repeat
 * clicks are dropped by the debouncing base class.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ScheduleClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceSettingFragment fragment;

  public ScheduleClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.schedule();
  }
}
