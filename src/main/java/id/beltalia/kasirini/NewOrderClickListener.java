/*
 * Forwards a tap to newOrder on the held receipt-print fragment; the ButterKnife debouncing base
 * drops clicks repeated before the next frame.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewOrderClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public NewOrderClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.newOrder();
  }
}
