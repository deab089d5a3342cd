/*
 * Keeps an AuthorizationDialogFragment's chosen employee in step with its employee spinner.
 * Position 0 clears selectedEmployeeRole and hides pincContainer. Any other position takes the
 * EmployeeAndRole at the same index and shows pincContainer.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.model.relation.EmployeeAndRole;

public final class AuthorizationEmployeeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AuthorizationDialogFragment fragment;

    public AuthorizationEmployeeSpinnerListener(AuthorizationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 holds no employee, and employees is read with the raw spinner position, so
        // that list must match the spinner's entries index for index.
        if (position == 0) {
            fragment.selectedEmployeeRole = null;
            fragment.pincContainer.setVisibility(View.GONE);
        } else {
            fragment.selectedEmployeeRole = (EmployeeAndRole) fragment.employees.get(position);
            fragment.pincContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
