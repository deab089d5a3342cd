/*
 * Debounced click handler bound to the find-printer button; each accepted click calls
 * searchForPrinter on the fragment it was given.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SearchPrinterClickListener extends DebouncingClickListener {
  public final SettingBluetoothPrinterListFragment fragment;

  public SearchPrinterClickListener(SettingBluetoothPrinterListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.searchForPrinter();
  }
}
