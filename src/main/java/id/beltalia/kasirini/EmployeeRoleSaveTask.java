package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.RunnableTask;

/**
 * Database work for the role form: action 0 saves fragment.role if its name is free, any other
 * value soft-deletes fragment.roleId. The outcome is always posted back to the main thread.
 */
public final class EmployeeRoleSaveTask implements Runnable {

    public final int action;
    public final EmployeeRoleFormFragment fragment;
    public final AppDatabase database;

    // Propagate action and fragments from function
    public EmployeeRoleSaveTask(final EmployeeRoleFormFragment fragment, final AppDatabase database, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Count other roles with the same name
                int nameConstraint = database.employeeRoleDao().countByName(fragment.role.getRoleName(), fragment.role.getId());

                // Save only when the name is not taken
                if (nameConstraint == 0) {
                    database.employeeRoleDao().upsert(fragment.role);
                }

                // Instruct main thread what to do after done with operations
                AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(nameConstraint, 3, fragment));
                break;
            default:
                // Soft-delete the role with the current time and active employee
                database.employeeRoleDao().softDelete(fragment.roleId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));

                // Instruct main thread to notify data updated
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(10, fragment));
                break;
        }
    }

}
