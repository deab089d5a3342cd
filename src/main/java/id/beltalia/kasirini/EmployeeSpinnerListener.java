/*
 * Drives the employee spinner on the login screen: row 0 counts as no selection and clears
 * selectedEmployee and hides the PIN field, while any other row stores that employee and shows and
 * focuses the PIN field.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.model.Employee;

public final class EmployeeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final LoginEmployee employee;

    public EmployeeSpinnerListener(LoginEmployee employee) {
        this.employee = employee;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if(position == 0){
            employee.selectedEmployee = null;
            employee.pinContainer.setVisibility(View.GONE);//no employee selected
            return;
        }

        // Reads employees at the same index as the spinner row, so that list must line up with the
        // spinner, including the row at index 0.
        employee.selectedEmployee = (Employee) employee.employees.get(position);
        employee.pinContainer.setVisibility(View.VISIBLE);
        employee.pinContainer.requestFocus();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
