package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the clock-out field to the form's chooseEndTime.
 */
public final class ChooseEndTimeListener extends d2.b_2 {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseEndTimeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.chooseEndTime();
  }
}
