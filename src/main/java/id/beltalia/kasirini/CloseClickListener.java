/*
 * Sends debounced clicks on the close button to ChoosePOSBillChangeDialogFragment.close, which
 * dismisses the dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public CloseClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.close();
  }
}
