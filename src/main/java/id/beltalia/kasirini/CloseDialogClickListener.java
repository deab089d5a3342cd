package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the close button to LabelItemFormDialogFragment.close.
 */
public final class CloseDialogClickListener extends d2.b_2 {
  public final LabelItemFormDialogFragment fragment;

  public CloseDialogClickListener(LabelItemFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.close();
  }
}
