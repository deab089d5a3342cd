/*
 * Forwards a tap to manual on the held receipt-print fragment; repeat clicks before the next frame
 * are dropped by the debouncing base.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ManualClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public ManualClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.manual();
  }
}
