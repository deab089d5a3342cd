package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends create-button clicks to the fragment. Debouncing comes from the base class.
 */
public final class EmployeeOpenCreateFormClickListener extends DebouncingClickListener {
  public final EmployeeListFragment fragment;

  public EmployeeOpenCreateFormClickListener(EmployeeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateEmployeeForm();
  }
}
