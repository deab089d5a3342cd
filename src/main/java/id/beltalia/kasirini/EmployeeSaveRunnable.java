/*
 * Runs employee-form database work picked by type. Type 0 saves fragment.employee only when no
 * other employee shares its full name, then posts the duplicate count to the main thread through
 * FormResultRunnable with code 2. Any other type soft-deletes fragment.employeeId, stamped with
 * the current time and the active employee, then posts DispatchRunnable with code 17.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DispatchRunnable;
import Util.UserSession;

public final class EmployeeSaveRunnable implements Runnable {
  public final int type;

  public final EmployeeFormFragment fragment;

  public final AppDatabase database;

  public EmployeeSaveRunnable(EmployeeFormFragment fragment, AppDatabase database, int type) {
    this.type = type;
    this.fragment = fragment;
    this.database = database;
  }

  @Override
  public final void run() {
    switch(type) {
      case 0: {
        int defaultMode = EmployeeFormFragment.DEFAULT_MODE;
        // The count is passed on even when nonzero: a count of 1 skips the save but still reaches
        // the main-thread result runnable.
        int duplicates = database.employeeDao().countDuplicateName(fragment.employee.getFullName(), fragment.employee.getId());
        if (duplicates == 0) {
          database.employeeDao().save(fragment.employee);
        }
        AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(duplicates, 2, fragment));
        return;
      }
      default: {
        int defaultMode = EmployeeFormFragment.DEFAULT_MODE;
        database.employeeDao().softDelete(fragment.employeeId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
        AppExecutors.getInstance().mainThread.execute(new DispatchRunnable(17, fragment));
        return;
      }
    }
  }
}
