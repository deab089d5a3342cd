/*
 * Save-button listener on Butter Knife's debouncing base; each click the base passes to doClick
 * makes the employee form save.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class EmployeeSaveClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final EmployeeFormFragment target;

  public EmployeeSaveClickListener(EmployeeFormFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.saveEmployeeForm();
  }
}
