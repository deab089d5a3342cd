/*
 * Runs saveManualReceipt on the manual receipt form fragment whenever the base listener delivers a
 * click through doClick, holding the fragment it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveManualReceiptListener extends DebouncingClickListener {
  public final SettingManualReceipttFormFragment fragment;

  public SaveManualReceiptListener(SettingManualReceipttFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveManualReceipt();
  }
}
