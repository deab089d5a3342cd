/*
 * Click listener for the start date field that passes each click it handles on to the form
 * fragment's chooseStartDate method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseStartDateListener extends DebouncingClickListener {
  public final PromoBuyGetFormFragment fragment;

  public ChooseStartDateListener(PromoBuyGetFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.chooseStartDate();
  }
}
