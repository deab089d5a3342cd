/*
 * Forwards a tap to paidOrder on the held receipt-print fragment; ButterKnife's debouncing base
 * ignores repeat clicks before the next frame.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaidOrderClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public PaidOrderClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.paidOrder();
  }
}
