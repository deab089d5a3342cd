/*
 * Extends DebouncingClickListener so that a click on the start-date field reaches chooseStartDate
 * of the held form fragment, which opens a DatePickerDialog on the chosen or current date.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the start-date field to the fragment.
 */
public final class ChooseStartDateClickListener extends DebouncingClickListener {
  public final PromoCustomFormFragment fragment;

  public ChooseStartDateClickListener(PromoCustomFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseStartDate();
  }
}
