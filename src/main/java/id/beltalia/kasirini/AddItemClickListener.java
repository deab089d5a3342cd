/*
 * Forwards a tap on the add-item button to the form fragment's addItem method, with ButterKnife's
 * debouncing base class filtering the click.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class AddItemClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelFormFragment fragment;

  public AddItemClickListener(LabelFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.addItem();
  }
}
