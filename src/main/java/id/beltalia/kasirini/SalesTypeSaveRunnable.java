/*
 * Runs sales-type-form database work picked by type. Type 0 saves fragment.salesType only when
 * countDuplicateName returns 0, then posts that count to the main thread through
 * FormResultRunnable with code 7. Any other type soft-deletes fragment.salesTypeId, stamped with
 * the current time and the active employee, then posts UiActionRunnable2 with code 17.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

public final class SalesTypeSaveRunnable implements Runnable {
  public final int type;

  public final SalesTypeFormFragment fragment;

  public final AppDatabase database;

  public SalesTypeSaveRunnable(SalesTypeFormFragment fragment, AppDatabase database, int type) {
    this.type = type;
    this.fragment = fragment;
    this.database = database;
  }

  @Override
  public final void run() {
    switch(type) {
      case 0: {
        int defaultMode = SalesTypeFormFragment.DEFAULT_MODE;
        int duplicates = database.salesTypeDao().countDuplicateName(fragment.salesType.getName(), fragment.salesType.getId());
        if (duplicates == 0) {
          database.salesTypeDao().save(fragment.salesType);
        }
        AppExecutors.getInstance().mainThread.execute(new FormResultRunnable(duplicates, 7, fragment));
        return;
      }
      default: {
        int defaultMode = SalesTypeFormFragment.DEFAULT_MODE;
        database.salesTypeDao().softDelete(fragment.salesTypeId, DateUtils.nowWib(), UserSession.getActiveEmployee(fragment.context));
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(17, fragment));
        return;
      }
    }
  }
}
