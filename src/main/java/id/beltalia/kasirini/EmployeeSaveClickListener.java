package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the save button to saveEmployeeForm on the form.
 */
public final class EmployeeSaveClickListener extends d2.b_2 {
  public final EmployeeFormFragment target;

  public EmployeeSaveClickListener(EmployeeFormFragment target) {
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.saveEmployeeForm();
  }
}
