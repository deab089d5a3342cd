/*
 * Sends a click on the choose-customer control of POSInstallmentFragment to its chooseCustomer();
 * app.flags.DebouncingClickListener decides when doClick runs for each tap.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSInstallmentChooseCustomerClickListener extends DebouncingClickListener {
  public final POSInstallmentFragment fragment;

  public POSInstallmentChooseCustomerClickListener(POSInstallmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.chooseCustomer();
  }
}
