/*
 * Sends a click on the save button of POSSplitBillFragment to its saveButton(), through the
 * onDebouncedClick hook of app.flags.DebouncingClickListener.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSSplitBillSaveButtonClickListener extends DebouncingClickListener {
  public final POSSplitBillFragment fragment;

  public POSSplitBillSaveButtonClickListener(POSSplitBillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.saveButton();
  }
}
