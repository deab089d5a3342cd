/*
 * Routes a click on the role field to EmployeeFormFragment.searchEmployeeRole. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that come before it re-enables, which cuts down
 * double opens of the picker.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SearchRoleClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final EmployeeFormFragment target;

  public SearchRoleClickListener(EmployeeFormFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.searchEmployeeRole();
  }
}
