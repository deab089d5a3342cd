/*
 * Forwards each click that the DebouncingClickListener base passes to doClick on to
 * CompositionFormFragment.saveComposition, which validates the form and posts its result.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveCompositionClickListener extends DebouncingClickListener {
  public final CompositionFormFragment fragment;

  public SaveCompositionClickListener(CompositionFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.saveComposition();
  }
}
