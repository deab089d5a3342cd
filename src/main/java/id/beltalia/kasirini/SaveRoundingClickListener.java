/*
 * Click handler that passes taps on the barcode and cash register settings save button to
 * saveRounding() on that fragment, after debouncing.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveRoundingClickListener extends DebouncingOnClickListener {
  public final SettingBarcodeAndCashRegisterModeFragment fragment;

  public SaveRoundingClickListener(SettingBarcodeAndCashRegisterModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveRounding();
  }
}
