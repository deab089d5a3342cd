/*
 * Debounced click handler that the form's view binding attaches to the choose-design button,
 * forwarding each accepted tap to the fragment's openChooseDesign.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenDesignListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintFormFragment fragment;

  public OpenDesignListener(SettingReceiptPrintFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openChooseDesign();
  }
}
