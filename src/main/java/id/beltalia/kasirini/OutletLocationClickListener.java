package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on outlet_location to the fragment's outletLocation method.
 */
public final class OutletLocationClickListener extends d2.b_2 {
  public final AttendanceSettingFragment fragment;

  public OutletLocationClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.outletLocation();
  }
}
