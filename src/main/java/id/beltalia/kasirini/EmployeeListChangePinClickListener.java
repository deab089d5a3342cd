/*
 * Passes a click on the list's change-PIN row to changeEmployeePIN; the debouncing base class
 * drops a quick repeat tap, which would otherwise show the screen twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EmployeeListChangePinClickListener extends DebouncingOnClickListener {
  private final SettingEmployeeListFragment fragment;

  public EmployeeListChangePinClickListener(SettingEmployeeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changeEmployeePIN();
  }
}
