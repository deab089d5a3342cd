package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes clicks on the cancel-search view to cancelSearch.
 */
public final class OptionCancelSearchClickListener extends d2.b_2 {
  private final OptionListFragment fragment;

  public OptionCancelSearchClickListener(OptionListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.cancelSearch();
  }
}
