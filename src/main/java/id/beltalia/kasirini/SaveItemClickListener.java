/*
 * Forwards a debounced tap on the item dialog's save button to LabelItemFormDialogFragment.save,
 * which validates the name before saving.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SaveItemClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelItemFormDialogFragment fragment;

  public SaveItemClickListener(LabelItemFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.save();
  }
}
