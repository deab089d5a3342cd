package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the end-date field to the fragment.
 */
public final class ChooseEndDateClickListener extends DebouncingClickListener {
  public final PromoCustomFormFragment fragment;

  public ChooseEndDateClickListener(PromoCustomFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Ignores the clicked view and always calls chooseEndDate on the fragment given at
    // construction.
    fragment.chooseEndDate();
  }
}
