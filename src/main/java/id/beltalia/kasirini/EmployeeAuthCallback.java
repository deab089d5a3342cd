/*
 * Handles the result of verifying the authorization dialog's PIN. On success, a super admin or a
 * role without access restriction is authorized at once and the dialog closes. A restricted role
 * is refused with a toast when admin access is needed, and the dialog then closes. Otherwise the
 * role's access list, parsed from JSON, goes with the requested code to a TaskRunnable whose
 * AdminAccessCallback reports the result and dismisses. A wrong or locked PIN only clears the
 * input field.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

import Util.DateUtils;
import Util.TaskRunnable;

import android.widget.EditText;

import java.util.List;

import id.beltalia.kasirini.model.Employee;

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

        // Both branches authorize the same cases. needAdminAccess only changes what happens to a
        // restricted role.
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
                // Restricted roles get an access-code check of their own role. The early return leaves the
                // follow-up to AdminAccessCallback.
                AccessCodeList accessCodes = new AccessCodeList(this);
                AdminAccessCallback adminAccessCallback = new AdminAccessCallback(this);
                // getEmployeeAccess holds a JSON array of strings. The TypeToken keeps the
                // List<String> type through erasure so Gson can build the list.
                List<String> grants = DateUtils.createGson().fromJson(fragment.selectedEmployeeRole.getEmployeeRole().getEmployeeAccess(), new TypeToken<List<String>>(){}.getType());
                // The supervisor's own role rights decide (kind 1 check), not the denied current employee's role
                new TaskRunnable(adminAccessCallback, grants, 100, accessCodes).run();
                return;
            }
        }

        // This is reached on every success path except the access-code check, which dismisses
        // through AdminAccessCallback.
        fragment.dismiss();
    }


    @Override
    public void onWrongPin() {
        // Only the field is cleared and the dialog stays open, so the PIN can be typed again.
        text.setText("");
    }

    @Override
    public void onLocked() {
        text.setText("");
    }
}
