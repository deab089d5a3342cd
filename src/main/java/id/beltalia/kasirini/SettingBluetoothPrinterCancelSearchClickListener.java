/*
 * Calls cancelSearch on the held SettingBluetoothPrinterListFragment when doClick runs; the View
 * is ignored, and doClick is a hook that DebouncingClickListener declares, as the @Override
 * requires.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SettingBluetoothPrinterCancelSearchClickListener extends DebouncingClickListener {
  public final SettingBluetoothPrinterListFragment fragment;

  public SettingBluetoothPrinterCancelSearchClickListener(SettingBluetoothPrinterListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.cancelSearch();
  }
}
