/*
 * Forwards a debounced tap on the item dialog's close button to LabelItemFormDialogFragment.close,
 * which dismisses the dialog without saving.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CloseDialogClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelItemFormDialogFragment fragment;

  public CloseDialogClickListener(LabelItemFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.close();
  }
}
