/*
 * Forwards each click that the DebouncingClickListener base passes to doClick on to
 * CompositionDetailFragment.addComposition, which opens an empty composition form.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CompositionDetailClickListener extends DebouncingClickListener {
  public final CompositionDetailFragment fragment;

  public CompositionDetailClickListener(CompositionDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.addComposition();
  }
}
