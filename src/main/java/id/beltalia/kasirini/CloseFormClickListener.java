/*
 * Click handler that closes the printer form dialog by calling its close(); the debouncing base
 * class drops rapid repeated taps before doClick runs.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseFormClickListener extends DebouncingOnClickListener {
  public final SettingBluetoothPrinterFormDialogFragment fragment;

  public CloseFormClickListener(SettingBluetoothPrinterFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
