/*
 * Forwards each check-state change of the bound compound button to the distance fragment's
 * attendanceLocationCheckedChange, ignoring which button fired and its new state.
 */
package id.beltalia.kasirini;

import android.widget.CompoundButton;

public final class AttendanceLocationListener implements
    CompoundButton.OnCheckedChangeListener {
  public final OutletAttendanceDistanceFragment fragment;

  public AttendanceLocationListener(OutletAttendanceDistanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    this.fragment.attendanceLocationCheckedChange();
  }
}
