/*
 * Forwards a click to ChooseEmployeeDialogFragment.addCategory, which posts an ADD_EMPLOYEE
 * fragment result and dismisses the dialog. The employee binding attaches it to add_button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AddEmployeeClickListener extends DebouncingClickListener {
  public final ChooseEmployeeDialogFragment fragment;

  public AddEmployeeClickListener(ChooseEmployeeDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.addCategory();
  }
}
