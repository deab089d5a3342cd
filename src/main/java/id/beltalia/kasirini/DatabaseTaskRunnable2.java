/*
 * Runs one of three database jobs, picked by the kind each constructor fixes, on whatever thread
 * executes it. Kind 0 runs a PosBackgroundTask for a sale code inside a database transaction. Kind
 * 1 looks up stored Bluetooth printers by device address and posts a follow-up runnable to the
 * main thread. Every other kind passes a Transaction to Transaction.saveAndUpdateStock. The four
 * Object fields are reused across kinds, so run must cast them back exactly as the matching
 * constructor stored them.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;

import id.beltalia.kasirini.model.Transaction;

import java.util.concurrent.Executor;

public final class DatabaseTaskRunnable2 implements Runnable {
    public final int kind;
    public final AppDatabase database;
    /**
     * Holds a sale code String for kind 0, a printer address String for kind 1, or a Transaction
     * for kind 2.
     */
    public final Object payload;
    public final Object listener;
    /**
     * Despite the name, kind 1 stores the printer name String here rather than a Context.
     */
    public final Object context;
    public DatabaseTaskRunnable2(SettingBluetoothPrinterListFragment listener, AppDatabase database, String printerCode, String name) {
        this.kind = 1;
        this.listener = listener;
        this.database = database;
        this.payload = printerCode;
        this.context = name;
    }

    public DatabaseTaskRunnable2(AppDatabase database, String saleCode, POSActivity.LookupCallback callback, Context context) {
        this.kind = 0;
        this.database = database;
        this.payload = saleCode;
        this.listener = callback;
        this.context = context;
    }

    public DatabaseTaskRunnable2(Transaction transaction, AppDatabase database, Context context, Transaction.TransactionStatusListener listener) {
        this.kind = 2;
        this.payload = transaction;
        this.database = database;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final String saleCode = (String) payload;
                POSActivity.LookupCallback callback = (POSActivity.LookupCallback) listener;
                final Context context0 = (Context) context;
                // Wrapping the task in runInTransaction makes its reads and writes commit or roll
                // back as one unit.
                database.runInTransaction(new PosBackgroundTask(database, saleCode, callback, context0, 0));
                break;
            case 1:
                SettingBluetoothPrinterListFragment target1 = (SettingBluetoothPrinterListFragment) listener;
                String printerCode = (String) payload;
                String name = (String) context;
                Executor executor;
                Runnable runnable;
                // No stored printer with this address leads to action 21 with the name and
                // address; an existing match leads to DialogUpdateTask code 2 instead.
                if (database.bluetoothPrinterDao().findByDeviceAddress(printerCode).isEmpty()) {
                    executor = AppExecutors.getInstance().mainThread;
                    runnable = new FragmentArgumentActionRunnable(target1, name, printerCode, 21);
                } else {
                    executor = AppExecutors.getInstance().mainThread;
                    runnable = new DialogUpdateTask(2, target1);
                }
                // Both outcomes touch the fragment, so they are posted to the main thread rather
                // than run on this one.
                executor.execute(runnable);
                break;
            // Kind 2 and any unlisted kind land here.
            default:
                Transaction target2 = (Transaction) payload;
                Context context2 = (Context) context;
                Transaction.TransactionStatusListener listener2 = (Transaction.TransactionStatusListener) listener;
                Transaction.saveAndUpdateStock(target2, database, context2, listener2);
        }
    }

}
