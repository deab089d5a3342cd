package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the schedule row to the fragment's schedule method.
 */
public final class ScheduleClickListener extends d2.b_2 {
  public final AttendanceSettingFragment fragment;

  public ScheduleClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.schedule();
  }
}
