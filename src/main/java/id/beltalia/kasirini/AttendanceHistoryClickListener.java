/*
 * Forwards a click on the attendance-history row to AttendanceSettingFragment.attendance(),
 * through ButterKnife's debouncing base class, which drops rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class AttendanceHistoryClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceSettingFragment fragment;

  public AttendanceHistoryClickListener(AttendanceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.attendance();
  }
}
