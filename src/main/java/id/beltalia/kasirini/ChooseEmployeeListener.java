package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on choose_employee to the form's chooseEmployee method.
 */
public final class ChooseEmployeeListener extends d2.b_2 {
  public final AttendanceScheduleFormFragment fragment;

  public ChooseEmployeeListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.chooseEmployee();
  }
}
