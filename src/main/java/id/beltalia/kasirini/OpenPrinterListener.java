/*
 * Debounced click handler that the form's view binding attaches to the choose-printer button,
 * forwarding each accepted tap to the fragment's openChoosePrinter.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenPrinterListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintFormFragment fragment;

  public OpenPrinterListener(SettingReceiptPrintFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openChoosePrinter();
  }
}
