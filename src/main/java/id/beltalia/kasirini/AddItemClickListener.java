package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the add-item view to LabelFormFragment.addItem.
 */
public final class AddItemClickListener extends d2.b_2 {
  public final LabelFormFragment fragment;

  public AddItemClickListener(LabelFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.addItem();
  }
}
