package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on save_button to the form's saveSchedule method.
 */
public final class SaveScheduleListener extends d2.b_2 {
  public final AttendanceScheduleFormFragment fragment;

  public SaveScheduleListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.saveSchedule();
  }
}
