/*
 * Click handler for the printer form's save button; each accepted tap calls save() on the dialog,
 * and the debouncing base class filters rapid repeats.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SavePrinterClickListener extends DebouncingOnClickListener {
  public final SettingBluetoothPrinterFormDialogFragment fragment;

  public SavePrinterClickListener(SettingBluetoothPrinterFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.save();
  }
}
