package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards a debounced tap to saveButton(). Holds the fragment until unbind() detaches it.
 */
public final class SaveButtonClickListener extends DebouncingClickListener {
  public final POSSplitBillFragment fragment;

  public SaveButtonClickListener(POSSplitBillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.saveButton();
  }
}
