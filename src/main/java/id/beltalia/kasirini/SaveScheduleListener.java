/*
 * Forwards a click on the save button to AttendanceScheduleFormFragment.saveSchedule(), and rapid
 * repeat clicks are dropped by the debouncing base class.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SaveScheduleListener extends butterknife.internal.DebouncingOnClickListener {
  public final AttendanceScheduleFormFragment fragment;

  public SaveScheduleListener(AttendanceScheduleFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveSchedule();
  }
}
