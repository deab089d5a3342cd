/*
 * Holds one OptionListFragment, set at construction, and calls its cancelSearch for each click the
 * butterknife debouncing base passes on. The view argument is never read.
 */
package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes clicks on the cancel-search view to cancelSearch.
 */
public final class OptionCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final OptionListFragment fragment;

  public OptionCancelSearchClickListener(OptionListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.cancelSearch();
  }
}
