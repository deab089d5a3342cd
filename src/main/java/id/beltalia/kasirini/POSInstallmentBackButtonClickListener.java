package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards back button clicks to the fragment's backButton handler.
 */
public final class POSInstallmentBackButtonClickListener extends DebouncingClickListener {
  public final POSInstallmentFragment fragment;

  public POSInstallmentBackButtonClickListener(POSInstallmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.backButton();
  }
}
