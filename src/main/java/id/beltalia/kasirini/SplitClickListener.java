package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards choose_split clicks to ChoosePOSBillChangeDialogFragment.splitTransaction.
 */
public final class SplitClickListener extends d2.b_2 {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public SplitClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.splitTransaction();
  }
}
