/*
 * Forwards clicks, through the doClick hook of DebouncingClickListener, to openCreateCategoryForm
 * on the role list fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenCreateRoleClickListener extends DebouncingClickListener {
  public final EmployeeRoleListFragment fragment;

  public OpenCreateRoleClickListener(EmployeeRoleListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.openCreateCategoryForm();
  }
}
