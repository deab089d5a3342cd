/*
 * Routes each click that reaches doClick to saveUnitForm on the UnitFormFragment given at
 * construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveUnitFormClickListener extends DebouncingClickListener {
  public final UnitFormFragment fragment;

  public SaveUnitFormClickListener(UnitFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveUnitForm();
  }
}
