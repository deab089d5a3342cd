/*
 * Handles the result of the access check for an employee whose role is restricted. When the result
 * is true, it passes that employee's id, with false, to the dialog's accessCallback; otherwise it
 * shows a no-access toast. The dialog is dismissed in both cases.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.AuthManager;

public final class AdminAccessCallback implements AuthManager.AuthCallback {
    public final EmployeeAuthCallback employeeAuthCallback;

    public AdminAccessCallback(EmployeeAuthCallback employeeAuthCallback) {
        this.employeeAuthCallback = employeeAuthCallback;
    }

    @Override
    public void onResult(boolean isAdmin) {
        EmployeeAuthCallback callback = employeeAuthCallback;

        if (isAdmin) {
            callback.fragment.accessCallback.onAuthorized(callback.employee.getId(), false);
        } else {
            DateUtils.showToast(callback.fragment.getContext(),
                    "Kamu tidak memiliki akses untuk melakukan aktivitas ini");
        }

        callback.fragment.dismiss();
    }
}
