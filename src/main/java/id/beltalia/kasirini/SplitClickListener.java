/*
 * Sends debounced clicks on the split choice to
 * ChoosePOSBillChangeDialogFragment.splitTransaction, which opens POSSplitBillFragment and
 * dismisses.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SplitClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public SplitClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.splitTransaction();
  }
}
