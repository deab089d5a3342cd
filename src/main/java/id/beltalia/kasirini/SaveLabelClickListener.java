package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the save button to LabelFormFragment.saveLabel.
 */
public final class SaveLabelClickListener extends d2.b_2 {
  public final LabelFormFragment fragment;

  public SaveLabelClickListener(LabelFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.saveLabel();
  }
}
