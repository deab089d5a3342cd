/*
 * Forwards a click on the outlet-location row to AttendanceSettingFragment.outletLocation(), and
 * rapid repeat clicks are dropped by the debouncing base class.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OutletLocationClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceSettingFragment fragment;

  public OutletLocationClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.outletLocation();
  }
}
