/*
 * Forwards a tap to changeOrder on the held fragment; ButterKnife's debouncing base ignores repeat
 * clicks that arrive before the next frame.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeOrderClickListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintMenuFragment target;

  public ChangeOrderClickListener(SettingReceiptPrintMenuFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.changeOrder();
  }
}
