package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on attendance_history to the fragment's attendance method.
 */
public final class AttendanceHistoryClickListener extends d2.b_2 {
  public final AttendanceSettingFragment fragment;

  public AttendanceHistoryClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.attendance();
  }
}
