package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the role field to searchEmployeeRole on the form.
 */
public final class SearchRoleClickListener extends d2.b_2 {
  public final EmployeeFormFragment target;

  public SearchRoleClickListener(EmployeeFormFragment target) {
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.searchEmployeeRole();
  }
}
