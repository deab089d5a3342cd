/*
 * When any dialog button is clicked, sends a FragmentActionRunnable for the stored billId with
 * action code 1 to the shared disk I/O executor, so the database work runs off the main thread.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

import Util.AppDatabase;
import Util.AppExecutors;

public final class BillDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final POSBillListFragment fragment;
    public final AppDatabase database;
    public final int billId;

    public BillDeleteConfirmListener(POSBillListFragment fragment, AppDatabase database, int billId) {
        this.fragment = fragment;
        this.database = database;
        this.billId = billId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        POSBillListFragment posBillListFragment = fragment;
        AppExecutors.getInstance().diskIO.execute(
                new FragmentActionRunnable(billId,1,database,posBillListFragment));
    }
}
