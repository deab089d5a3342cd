/*
 * Forwards taps on the sales-type price view to OptionItemFormFragment.openSalesTypePrice, with
 * ButterKnife's debouncing base class dropping rapid repeat taps.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SalesTypePriceClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final OptionItemFormFragment fragment;

  public SalesTypePriceClickListener(OptionItemFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View clickedView) {
    fragment.openSalesTypePrice();
  }
}
