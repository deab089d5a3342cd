package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards close_button clicks to ChoosePOSBillChangeDialogFragment.close.
 */
public final class ChoosePOSBillChangeCloseClickListener extends d2.b_2 {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public ChoosePOSBillChangeCloseClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.close();
  }
}
