/*
 * Hands each doClick from DebouncingClickListener to the fragment's openCreateEmployeeForm; the
 * view binding attaches it to the create-employee button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenCreateFormClickListener extends DebouncingClickListener {
  public final EmployeeListFragment fragment;

  public OpenCreateFormClickListener(EmployeeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateEmployeeForm();
  }
}
