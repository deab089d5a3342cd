package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends cancel-search clicks to the fragment. Debouncing comes from the base class.
 */
public final class CancelSearchClickListener extends DebouncingClickListener {
  public final EmployeeListFragment fragment;

  public CancelSearchClickListener(EmployeeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
