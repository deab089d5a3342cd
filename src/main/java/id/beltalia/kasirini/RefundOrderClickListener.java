/*
 * Forwards a tap to refundOrder on the held receipt-print fragment; ButterKnife's debouncing base
 * ignores repeat clicks until the next frame.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefundOrderClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public RefundOrderClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.refundOrder();
  }
}
