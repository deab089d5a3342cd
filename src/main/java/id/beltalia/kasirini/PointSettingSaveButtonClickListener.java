/*
 * Turns each click into a call to saveProductCategory on the point-setting form fragment; the
 * fragment reference is fixed once the listener is built.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PointSettingSaveButtonClickListener extends DebouncingOnClickListener{
  public final PointSettingFormFragment fragment;

  public PointSettingSaveButtonClickListener(PointSettingFormFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveProductCategory();
  }
}
