/*
 * Supplier-form database task that runs in one of two modes. Mode 0 saves the supplier only when
 * the duplicate count for its code is zero, then posts that count to the fragment on the main
 * thread. Every other mode deletes the supplier by id, stamping it with DateUtils.nowWib() and the
 * active employee, then posts a UiActionRunnable2 to the main thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

public final class SupplierSaveRunnable implements Runnable {
    public final SupplierFormFragment fragment;
    public final AppDatabase database;
    public final int mode;
    public SupplierSaveRunnable(SupplierFormFragment f, AppDatabase appDatabase, int mode) {
        this.mode = mode;
        fragment = f;
        database = appDatabase;
    }

    @Override
    public final void run() {
        AppDatabase database;
        final SupplierFormFragment f;
        switch (mode) {
            case 0: {
                database = this.database;
                f = fragment;
                final int MODE_NONE = SupplierFormFragment.MODE_NONE;
                // Both the code and the supplier's own id go to the count. Only a result of 0
                // saves; any positive count skips the save.
                int duplicate = database.supplierDao().countBySupplierCode(
                        f.supplier.getSupplierCode(),
                        f.supplier.getId()
                );
                if (duplicate == 0) {
                    database.supplierDao().save(f.supplier);
                }
                // onSaveChecked always gets the count, whether or not a save happened, so the
                // fragment can tell a duplicate code from a successful save. The lambda can
                // capture duplicate because it is never reassigned.
                AppExecutors.getInstance().mainThread.execute(() -> f.onSaveChecked(duplicate));
                break;
            }
            default: {
                database = this.database;
                f = fragment;
                final int MODE_NONE = SupplierFormFragment.MODE_NONE;
                // The delete uses the fragment's supplierId field, not f.supplier, together with
                // the current time and the active employee.
                database.supplierDao().delete(f.supplierId, DateUtils.nowWib(), UserSession.getActiveEmployee(f.context));
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(25, f));
            }
        }
    }
}
