/*
 * Runs one discount change for DiscountFormFragment on the calling thread, then posts a
 * DiscountFormRunnable to the main-thread executor so the form can react. Mode 0 saves the
 * fragment's discount. Any other mode soft-deletes the discount with discountId, stamped with
 * DateUtils.nowWib() and the active employee from UserSession.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

public final class DiscountSaveTask implements Runnable {
    public final int mode;
    public final DiscountFormFragment fragment;
    public final AppDatabase database;

    public DiscountSaveTask(DiscountFormFragment fragment, AppDatabase database, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                DiscountFormFragment discountFormFragment = fragment;
                database.discountDao().save(discountFormFragment.discount);
                // The mode number handed to DiscountFormRunnable matches the branch taken: 0 after
                // a save, 1 after a delete.
                AppExecutors.getInstance().mainThread.execute(
                        new DiscountFormRunnable(discountFormFragment, 0));
                break;
            default:
                database.discountDao().softDelete(fragment.discountId,
                        DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context));

                AppExecutors.getInstance().mainThread.execute(
                        new DiscountFormRunnable(fragment, 1));
                break;
        }
    }
}
