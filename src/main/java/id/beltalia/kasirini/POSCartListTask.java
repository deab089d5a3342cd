/*
 * Reloads the POS cart in two steps. Type 0 reads the active transaction and its items from the
 * database. It then posts them into the fragment's cart on the main looper, or runs
 * POSCartRefreshTask when there is no transaction. In both cases it then queues a type 1 task on
 * the main thread. Type 1, or any nonzero type, redraws the cart list, updates totals and asks the
 * transaction to recalculate, with a SwitchingListener as the completion callback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.os.Handler;
import android.os.Looper;

import id.beltalia.kasirini.model.Transaction;

import java.util.ArrayList;

public final class POSCartListTask implements Runnable
{
    public final POSCartListFragment fragment;
    public final AppDatabase database;
    public final int type;

    public POSCartListTask(POSCartListFragment fragment, AppDatabase database, int type)
    {
        this.type = type;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void run()
    {
        switch (type){
            case 0:{
                Transaction transaction = database.getTransactionItemDao().getById(
                    Util.UserSession.getActiveTransaction(fragment.context)
                );

                // IF TRANSACTION EXIST (not an empty cart)
                if (transaction != null)
                {
                    ArrayList items = database.getTransactionItemDao().getTransactionItems(transaction.getId());
                    // The cart contents are changed on the main looper, the same thread where the
                    // adapter reads them.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        fragment.cart.getTransaction().inputTransaction(transaction);
                        // Clearing before addAll replaces the cart's items instead of appending to
                        // them.
                        fragment.cart.getTransactionItem().clear();
                        fragment.cart.getTransactionItem().addAll(items);
                    });
                } else {
                    Util.AppExecutors.getInstance().mainThread.execute(new POSCartRefreshTask(fragment, 0));
                }

                // Queued in both branches, so the list and totals are refreshed whether or not a
                // transaction was found.
                Util.AppExecutors.getInstance().mainThread.execute(new POSCartListTask(fragment, database, 1));
                return;
            }
            default: {
                // Skipped when the fragment is detached, so no adapter, totals or recalculation
                // work runs for a fragment that is off screen.
                if (fragment.isAdded())
                {
                    fragment.cartAdapter.notifyDataSetChanged();
                    fragment.updateTotals();

                    Util.SwitchingListener onCompleteListener = new Util.SwitchingListener(fragment, 6, database);

                    fragment.cart.getTransaction().recalculateTransaction(fragment.context, onCompleteListener);
                }
            }
        }
    }
}
