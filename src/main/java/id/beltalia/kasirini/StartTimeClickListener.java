/*
 * Forwards a click on the bound view to chooseStartTime on the form fragment given at
 * construction; PromoFixedPriceFormFragment_ViewBinding attaches it to the start-time field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Calls {@link PromoFixedPriceFormFragment#chooseStartTime()} when the bound view is clicked.
 */
public final class StartTimeClickListener extends DebouncingClickListener {
  public final PromoFixedPriceFormFragment fragment;

  public StartTimeClickListener(PromoFixedPriceFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.chooseStartTime();
  }
}
