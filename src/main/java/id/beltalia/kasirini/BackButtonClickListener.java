/*
 * Overrides the doClick hook of its click-listener superclass so a click calls backButton on the
 * installment dialog it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class BackButtonClickListener extends DebouncingClickListener {
  public final POSInstallmentFragment fragment;

  public BackButtonClickListener(POSInstallmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.backButton();
  }
}
