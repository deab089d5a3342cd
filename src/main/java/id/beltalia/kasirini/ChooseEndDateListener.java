/*
 * Click listener for the end date field that passes each click it handles on to the form
 * fragment's chooseEndDate method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseEndDateListener extends DebouncingClickListener {
  public final PromoBuyGetFormFragment fragment;

  public ChooseEndDateListener(PromoBuyGetFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.chooseEndDate();
  }
}
