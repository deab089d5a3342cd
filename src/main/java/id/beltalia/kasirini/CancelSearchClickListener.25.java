package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click handler for cancel_search, installed by the view binding. doClick forwards to
 * cancelSearch.
 */
public final class CancelSearchClickListener extends DebouncingClickListener {
  public final SettingBluetoothPrinterListFragment fragment;

  public CancelSearchClickListener(SettingBluetoothPrinterListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.cancelSearch();
  }
}
