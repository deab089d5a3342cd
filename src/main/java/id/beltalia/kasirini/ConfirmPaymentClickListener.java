/*
 * Overrides the doClick hook of its click-listener superclass so a click on the pay button calls
 * confirmPayment on the installment dialog passed in.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ConfirmPaymentClickListener extends DebouncingClickListener {
  public final POSInstallmentFragment fragment;

  public ConfirmPaymentClickListener(POSInstallmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.confirmPayment();
  }
}
