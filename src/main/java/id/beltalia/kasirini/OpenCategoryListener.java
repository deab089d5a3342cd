/*
 * Debounced click handler that the form's view binding attaches to the choose-category button,
 * forwarding each accepted tap to the form fragment's openChooseCategory.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenCategoryListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintFormFragment fragment;

  public OpenCategoryListener(SettingReceiptPrintFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openChooseCategory();
  }
}
