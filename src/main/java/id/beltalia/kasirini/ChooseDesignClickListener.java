/*
 * Passes a click to SettingEReceiptFormFragment.openChooseDesign; the debouncing base class drops
 * quick repeat taps on the choose-design button.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseDesignClickListener extends DebouncingOnClickListener {
  private final SettingEReceiptFormFragment fragment;

  public ChooseDesignClickListener(SettingEReceiptFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openChooseDesign();
  }
}
