package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards choose_join clicks to ChoosePOSBillChangeDialogFragment.joinTransaction.
 */
public final class JoinClickListener extends d2.b_2 {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public JoinClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.joinTransaction();
  }
}
