/*
 * Forwards a debounced tap on the label form's save button to LabelFormFragment.saveLabel, which
 * validates and then persists the label.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SaveLabelClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LabelFormFragment fragment;

  public SaveLabelClickListener(LabelFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveLabel();
  }
}
