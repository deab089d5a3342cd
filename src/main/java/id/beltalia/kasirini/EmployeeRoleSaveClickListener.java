/*
 * Links a save click to the employee-role form fragment passed at construction, and the base class
 * decides which clicks reach doClick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends save-button clicks to saveEmployeeRole() on the held fragment.
 */
public final class EmployeeRoleSaveClickListener extends DebouncingClickListener {
  public final EmployeeRoleFormFragment fragment;

  public EmployeeRoleSaveClickListener(EmployeeRoleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.saveEmployeeRole();
  }
}
