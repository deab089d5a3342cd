/*
 * Click listener that cancels the search of the employee list fragment it was built with, by
 * calling that fragment's cancelSearch.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EmployeeCancelSearchClickListener extends DebouncingClickListener {
  public final EmployeeListFragment fragment;

  public EmployeeCancelSearchClickListener(EmployeeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
