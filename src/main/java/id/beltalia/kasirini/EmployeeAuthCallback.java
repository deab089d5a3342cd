package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.TaskRunnable;

import android.content.Context;
import android.widget.EditText;

import id.beltalia.kasirini.model.Employee;

/**
 * Handles the PIN result for the selected employee. The wrong-pin and locked cases only clear the
 * input field.
 */
public final class EmployeeAuthCallback implements DateUtils.AuthCallback  {
    public final AuthorizationDialogFragment fragment;
    public final EditText text;
    public final Employee employee;

    public EmployeeAuthCallback(AuthorizationDialogFragment fragment, EditText text, Employee employee) {
        this.fragment = fragment;
        this.text = text;
        this.employee = employee;
    }

    @Override
    public void onSuccess() {
        AuthorizationDialogFragment fragment = this.fragment;

        // Super admins and roles without access restriction are authorized in both modes.
        if (fragment.needAdminAccess) {
            if (employee.isSuperAdmin()
                    || !fragment.selectedEmployeeRole.getEmployeeRole().isHasAccessRestriction()) {
                fragment.accessCallback.onAuthorized(employee.getId(), false);
            } else {
                DateUtils.showToast(fragment.getContext(),
                        "Kamu tidak memiliki akses untuk melakukan aktivitas ini");
            }

        } else {
            if (employee.isSuperAdmin()
                    || !fragment.selectedEmployeeRole.getEmployeeRole().isHasAccessRestriction()) {
                fragment.accessCallback.onAuthorized(employee.getId(), false);
            } else {
                // Restricted roles get a background access-code check. The early return leaves the
                // follow-up to AdminAccessCallback.
                Context context = fragment.context;
                AccessCodeList accessCodes = new AccessCodeList(this);
                AdminAccessCallback adminAccessCallback = new AdminAccessCallback(this);
                AppDatabase db = AppDatabase.getInstance(context);
                // The access check runs off the main thread and reports back to adminAccessCallback
                AppExecutors.getInstance().diskIO.execute(new TaskRunnable(db, adminAccessCallback, 100, accessCodes, 0));
                return;
            }
        }

        // Reached only after authorizing or refusing directly.
        fragment.dismiss();
    }


    @Override
    public void onWrongPin() {
        text.setText("");
    }

    @Override
    public void onLocked() {
        text.setText("");
    }
}
