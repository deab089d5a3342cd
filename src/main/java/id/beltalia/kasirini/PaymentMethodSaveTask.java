/*
 * Saves or soft-deletes a payment method in the database on a background thread, then hands the
 * result to the main thread. `type` 0 inserts `fragment.paymentMethod` only if the name check
 * finds no clash. Any other type stamps a deletion time on `fragment.paymentMethodId`. Both paths
 * read their input from the fragment and finish by posting a runnable that holds the same
 * fragment.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.RunnableTask;

public final class PaymentMethodSaveTask implements Runnable {
    public final int type;
    public final PaymentMethodFormFragment fragment;
    public final AppDatabase database;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Insert only when no other payment method already uses this name
                int count = this.database.paymentMethodDao().countByName(this.fragment.paymentMethod.getName(), this.fragment.paymentMethod.getId());
                if (count == 0) {
                    this.database.paymentMethodDao().insert(this.fragment.paymentMethod);
                }
                // The count is passed on even when it is nonzero, with code 1, so the main-thread
                // runnable can tell a save (0) from a name clash.
                AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable2(this.fragment, count, 1));
                break;
            }
            default:
                // Any type other than 0 goes here: it records the current time from
                // `DateUtils.nowWib` and the active employee of the fragment's context as the
                // deletion of this payment method id.
                this.database.paymentMethodDao().updateDeletedAt(this.fragment.paymentMethodId, DateUtils.nowWib(), UserSession.getActiveEmployee(this.fragment.context));
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(22, this.fragment));
                break;
        }
    }

    public PaymentMethodSaveTask(PaymentMethodFormFragment paymentMethodFormFragment, AppDatabase appDatabase, int type) {
        this.type = type;
        this.fragment = paymentMethodFormFragment;
        this.database = appDatabase;
    }
}
