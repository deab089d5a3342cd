/*
 * Background task for two fragments, with the constructor chosen deciding which. The option list
 * constructor sets kind 0, which runs an option query and posts the resulting list to the main
 * thread; the refund summary constructor sets kind 1, which hands count and query to
 * TransactionCancelOrRefundTask.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.StaticHelpers;

public final class RefundTask implements java.lang.Runnable {

    /**
     * Set only by the constructors: 0 for the option list, 1 for the refund summary.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    public final Util.AppDatabase database;
    public final int count;
    public final java.lang.String query;

    public RefundTask(OptionListFragment fragment, AppDatabase database, String query, int count) {
        this.kind = 0;
        this.fragment = fragment;
        this.database = database;
        this.query = query;
        this.count = count;
    }

    /**
     * Parameter order differs from the other constructor, though both store the same fields.
     */
    public RefundTask(int count, AppDatabase database, TransactionHistoryRefundSummaryDialogFragment fragment, String query) {
        this.kind = 1;
        this.fragment = fragment;
        this.database = database;
        this.count = count;
        this.query = query;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                final id.beltalia.kasirini.OptionListFragment fragment3 = (id.beltalia.kasirini.OptionListFragment) this.fragment;
                final int defaultValue = OptionListFragment.DEFAULT_OFFSET;
                fragment3.getClass();
                // Pages of 30 options matching the query anywhere in the text
                final java.util.ArrayList items = this.database.getOptionDao().getByParentIdAndType(StaticHelpers.joinStrings("%", this.query, "%"), this.count * 30);
                Util.AppExecutors.getInstance().mainThread.execute(new app.fragment.violation.UiTaskRunnable(fragment3, 22, items));
                // Set after the post and regardless of how many items came back.
                fragment3.hasMore = true;
            }
            break;
            case 0x1: {
                final id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment dialogFragment = (id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment) this.fragment;
                final int defaultCode = TransactionHistoryRefundSummaryDialogFragment.DEFAULT_CODE;
                dialogFragment.getClass();
                // All database work of TransactionCancelOrRefundTask runs inside one runInTransaction
                // call.
                this.database.runInTransaction(new TransactionCancelOrRefundTask(this.count, this.database, dialogFragment, this.query));
            }
            break;
        }
    }
}
