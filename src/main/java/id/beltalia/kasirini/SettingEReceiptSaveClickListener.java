/*
 * Runs saveEReceipt on the private SettingEReceiptFormFragment through Butterknife's
 * DebouncingOnClickListener, which skips clicks that arrive before its posted re-enable has run.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingEReceiptSaveClickListener extends DebouncingOnClickListener {
  private final SettingEReceiptFormFragment fragment;

  public SettingEReceiptSaveClickListener(SettingEReceiptFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveEReceipt();
  }
}
