/*
 * Runs saveEmployeeForm on the held SettingReceiptPrintFormFragment through Butterknife's
 * DebouncingOnClickListener, which ignores clicks until its posted re-enable runs.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingReceiptPrintSaveListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintFormFragment fragment;

  public SettingReceiptPrintSaveListener(SettingReceiptPrintFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveEmployeeForm();
  }
}
