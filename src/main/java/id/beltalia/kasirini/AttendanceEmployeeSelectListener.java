/*
 * Reacts to the employee spinner on the attendance screen. The first row clears the selected
 * employee and hides the PIN area. Any other row stores that employee and shows the PIN area with
 * focus.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class AttendanceEmployeeSelectListener implements AdapterView.OnItemSelectedListener {

    public final AttendanceEmployeeFragment fragment;

    public AttendanceEmployeeSelectListener(AttendanceEmployeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            fragment.selectedEmployee = null;
            fragment.pinContainer.setVisibility(View.GONE);
        } else {
            // The spinner position is used directly as the index into employees, so that list must
            // line up row for row with the spinner.
            fragment.selectedEmployee = fragment.employees.get(position);
            fragment.pinContainer.setVisibility(View.VISIBLE);
            fragment.pinContainer.requestFocus();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }
}
