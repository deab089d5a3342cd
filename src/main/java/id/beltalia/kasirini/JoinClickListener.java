/*
 * Sends debounced clicks on the join choice to ChoosePOSBillChangeDialogFragment.joinTransaction,
 * which opens POSJoinBillFragment and dismisses.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class JoinClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public JoinClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.joinTransaction();
  }
}
