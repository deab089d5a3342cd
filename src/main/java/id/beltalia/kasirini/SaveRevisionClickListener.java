/*
 * Routes a click on the bound view to the fragment's saveRevision;
 * ShiftRevisionFragment_ViewBinding attaches it to the save button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveRevisionClickListener extends DebouncingClickListener {
  public final ShiftRevisionFragment fragment;

  public SaveRevisionClickListener(ShiftRevisionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View view) {
    fragment.saveRevision();
  }
}
