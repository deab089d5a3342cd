/*
 * Forwards a debounced click on the redeem button to the promo fragment's redeemVoucher, which
 * checks the entered code and sends it to the server.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RedeemVoucherClickListener extends DebouncingClickListener {
  public final SettingSubscriptionPromoFragment fragment;

  public RedeemVoucherClickListener(SettingSubscriptionPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.redeemVoucher();
  }
}
