/*
 * Click handler for the printer form's reset button that calls resetMargin() on the dialog, with
 * the debouncing base class filtering rapid repeated taps.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResetMarginClickListener extends DebouncingOnClickListener {
  public final SettingBluetoothPrinterFormDialogFragment fragment;

  public ResetMarginClickListener(SettingBluetoothPrinterFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.resetMargin();
  }
}
