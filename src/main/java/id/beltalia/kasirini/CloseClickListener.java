package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards close_button clicks to ChoosePOSBillChangeDialogFragment.close.
 */
public final class CloseClickListener extends d2.b_2 {
  public final ChoosePOSBillChangeDialogFragment fragment;

  public CloseClickListener(ChoosePOSBillChangeDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.close();
  }
}
