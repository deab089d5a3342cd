package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the end-time field to the fragment.
 */
public final class ChooseEndTimeClickListener extends DebouncingClickListener {
  public final PromoCustomFormFragment fragment;

  public ChooseEndTimeClickListener(PromoCustomFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Ignores the clicked view and always calls chooseEndTime on the fragment given at
    // construction.
    fragment.chooseEndTime();
  }
}
