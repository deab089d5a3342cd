/*
 * Runs one of two database jobs selected by kind. Kind 0 saves sales type prices for the salesable
 * held by a price dialog, picking the DAO by the salesable's runtime type, then posts a follow-up
 * task to the main-thread executor. Any other kind stores a synced outlet. It first checks whether
 * the outlet's customer list is newer than the stored one, and if so resets the migration flag,
 * opens the customer book migration screen and reports a different table name to the sync
 * callback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.option.OptionItem;
import id.beltalia.kasirini.model.productBundling.ProductBundling;
import id.beltalia.kasirini.sync.SyncManager;

import java.io.Serializable;
import java.util.List;

// Database work for sales type prices and for storing a synced outlet.
public final class OutletSyncRunnable implements Runnable {

    /**
     * The Object slots change meaning by kind: for kind 0 they are the dialog fragment and three
     * price lists; otherwise they are the outlet, a Context, a SyncManager.SyncCallback and the
     * trigger String.
     */
    public OutletSyncRunnable(Object target, AppDatabase database, Object extra, Object extra2, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.database = database;
        this.extra = extra;
        this.extra2 = extra2;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SalesTypePriceDialogFragment fragment = (SalesTypePriceDialogFragment) target;
                List productPrices = (List) extra;
                List wholesalePrices = (List) extra2;
                List optionPrices = (List) payload;
                Salesable salesable = fragment.salesable;
                // Only one of the three lists is written. If the salesable matches none of the
                // checked types nothing is inserted, but the dialog update is still posted.
                if (salesable instanceof Product || salesable instanceof ProductVariant || salesable instanceof ProductBundling) {
                    database.getProductableSalesTypeDao().insertAll(productPrices);
                } else if (salesable instanceof ProductableWholesale) {
                    database.getWholesaleSalesTypeDao().insertAll(wholesalePrices);
                } else if (salesable instanceof OptionItem) {
                    database.getOptionSalesTypeDao().insertAll(optionPrices);
                }
                AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(0, fragment));
                break;
            }
            default: {
                Outlet outlet = (Outlet) target;
                Context context = (Context) extra;
                SyncManager.SyncCallback callback = (SyncManager.SyncCallback) extra2;
                String trigger = (String) payload;
                if (outlet.getCustomerListUpdatedAt() != null) {
                    Log.d("OUTLET CL NOT NULL", outlet.getCustomerListUpdatedAt().toString());
                    Outlet db = database.outletDao().getOutlet();
                    // Customer list was updated.
                    if (db != null && (db.getCustomerListUpdatedAt() == null || db.getCustomerListUpdatedAt().isBefore(outlet.getCustomerListUpdatedAt()))) {
                        SharedPreferences prefs = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("CUSTOMER_BOOK_MIGRATED", false);
                        editor.apply();
                        Intent intent = new Intent(context, CustomerBookMigrationActivity.class);
                        // NEW_TASK lets the activity start from a non-activity Context, and
                        // CLEAR_TASK clears the existing task so the migration screen becomes its
                        // only activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);

                        // The new outlet is stored only after the migration screen is launched.
                        // This path reports CUSTOMER_BOOK_CHANGE instead of the trigger and skips
                        // the IS_OUTLET_DEMO write.
                        database.outletDao().insert(outlet);
                        callback.onTableSynced("CUSTOMER_BOOK_CHANGE", true);
                        return;
                    }
                }
                SharedPreferences outletSharedPreferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = outletSharedPreferences.edit();
                // On every normal sync, the outlet's expiry, formatted for the database, is stored
                // under the IS_OUTLET_DEMO key before the outlet itself is saved.
                editor.putString("IS_OUTLET_DEMO", DateUtils.formatDateTimeDb(outlet.getExpiredAt()));
                editor.apply();
                database.outletDao().insert(outlet);
                callback.onTableSynced(trigger, true);
            }
        }
    }

    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;
    public final Object payload;
    public final AppDatabase database;
}
