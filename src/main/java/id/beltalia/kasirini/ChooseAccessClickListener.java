/*
 * Forwards clicks, through the doClick hook of DebouncingClickListener, to chooseAccess on the
 * form fragment it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseAccessClickListener extends DebouncingClickListener {
  public final EmployeeRoleFormFragment fragment;

  public ChooseAccessClickListener(EmployeeRoleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.chooseAccess();
  }
}
