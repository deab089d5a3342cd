/*
 * Debounced click handler bound to the list screen's create button; each accepted tap calls the
 * list fragment's openCreatePrintForm, which asks the host to open a new form.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenCreatePrintFormListener extends DebouncingOnClickListener {
  public final SettingReceiptPrintListFragment fragment;

  public OpenCreatePrintFormListener(SettingReceiptPrintListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openCreatePrintForm();
  }
}
