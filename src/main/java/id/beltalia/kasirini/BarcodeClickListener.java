/*
 * Adapter that turns the doClick callback of its DebouncingClickListener base into a barcode scan
 * on the bound detail form fragment.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class BarcodeClickListener extends DebouncingClickListener {
  public final ProductableDetailFormFragment fragment;

  public BarcodeClickListener(ProductableDetailFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.scanBarcodeUsingPhone();
  }
}
