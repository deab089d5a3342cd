/*
 * Click listener that passes each click reaching doClick to cancelSearch of the
 * CompositionProductListFragment it was built with, ending that list's search.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CompositionProductCancelSearchClickListener extends DebouncingClickListener {
  public final CompositionProductListFragment fragment;

  public CompositionProductCancelSearchClickListener(CompositionProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.cancelSearch();
  }
}
