package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes clicks on the sales-type price container to openSalesTypePrice.
 */
public final class SalesTypePriceClickListener extends d2.b_2 {
  private final OptionItemFormFragment fragment;

  public SalesTypePriceClickListener(OptionItemFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View clickedView) {
    fragment.openSalesTypePrice();
  }
}
