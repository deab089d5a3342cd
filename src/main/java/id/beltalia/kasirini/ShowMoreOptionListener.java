/*
 * Debounced click handler that the form's view binding attaches to the show-more-option container;
 * each accepted tap calls the form fragment's showMoreOptionContainer method.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowMoreOptionListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintFormFragment fragment;

  public ShowMoreOptionListener(SettingReceiptPrintFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.showMoreOptionContainer();
  }
}
