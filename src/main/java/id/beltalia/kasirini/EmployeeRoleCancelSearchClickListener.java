/*
 * Click listener bound to one employee role list fragment; each doClick call from the base class
 * makes that fragment cancel its search.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EmployeeRoleCancelSearchClickListener extends DebouncingClickListener {
  public final EmployeeRoleListFragment fragment;

  public EmployeeRoleCancelSearchClickListener(EmployeeRoleListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.cancelSearch();
  }
}
