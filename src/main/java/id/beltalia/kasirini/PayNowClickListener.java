/*
 * Forwards a tap to payNow on the held cash subscription fragment; the debouncing base drops
 * repeat clicks before the next frame, so a double tap sends one request.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayNowClickListener extends DebouncingOnClickListener {
  public final SettingSubscriptionCashFragment target;

  public PayNowClickListener(SettingSubscriptionCashFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.payNow();
  }
}
