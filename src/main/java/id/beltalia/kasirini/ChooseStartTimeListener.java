package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the clock-in field to the form's chooseStartTime.
 */
public final class ChooseStartTimeListener extends d2.b_2 {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseStartTimeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.chooseStartTime();
  }
}
