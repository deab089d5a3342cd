/*
 * Forwards a tap to eReceipt on the held receipt-print fragment; ButterKnife's debouncing base
 * drops repeat clicks until the next frame.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EReceiptClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public EReceiptClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.eReceipt();
  }
}
