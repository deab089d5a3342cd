/*
 * Runs one step of a paged table download, selected by taskType in run(). Each storing branch
 * first updates the sync history, then drops incoming rows that lose to local ones and
 * bulk-inserts the rest through one DAO. After that it either asks NetworkChangeReceiver to fetch
 * the next page with a table-specific callback, or removes syncName from SyncManager.pendingTables
 * and calls onTableSynced. The delegating branches wrap the same state in a SyncRunnable2 and run
 * it through database.runInTransaction. All fields are final, but the entities list is trimmed in
 * place and SyncManager.progress is a shared static that every non-empty page raises.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.CustomerGroup;
import id.beltalia.kasirini.model.IngredientStockAdd;
import id.beltalia.kasirini.model.ItemStockWaste;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.PointCustom;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.SalesTypePrice;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Even task types hand the work to a transaction; odd task types (and the default) store a
 * downloaded page: unsynced local rows are shifted by the server time offset, incoming rows
 * older than the local copy are dropped, and a full page (100 rows, or 10 of the other list)
 * triggers the next download.
 */
public final class SyncRunnable implements Runnable { public final int taskType;
    public final AppDatabase database;
    public final ServerSyncHistory history;
    public final SyncResponse response;
    /**
     * This is the downloaded page. Storing branches cast each element to their table's type and
     * remove losing rows in place, so the list must support Iterator.remove and hold only that
     * type; otherwise the cast throws ClassCastException.
     */
    public final List entities;
    public final SyncManager.SyncCallback callback;
    /**
     * Only its size is read here. A size of exactly 10 forces another download even when the page
     * itself is short.
     */
    public final List fetchedItems;
    public final Context context;
    public final CoordinatorLayout layout;
    public final boolean notifyUser;
    /**
     * Both flags are only forwarded, either to SyncRunnable2 or to the next-page callback, where
     * forceSync is passed before notifyUser.
     */
    public final boolean forceSync;
    /**
     * When a table finishes, this key is removed from SyncManager.pendingTables via
     * DateUtils.removeMatching and then reported to onTableSynced.
     */
    public final String syncName;

    private void executeForTaskType0() {
        // Hands SyncRunnable2 every field plus the number 0 and runs it inside
        // database.runInTransaction; this class does nothing else for type 0.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 0));
    } private void executeForTaskType1() {
        // The history step runs before the page is examined, so it happens even when the page is
        // empty or every row is later dropped.
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            // The compound assignment adds 0.001 to the shared static and passes the new total, so
            // ten non-empty pages raise it by 0.01.
            callback.onProgress(SyncManager.progress += 0.001);

            // The page size is captured here before filtering, so the continuation check below
            // sees the downloaded size, not the stored size.
            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                PaymentMethod paymentMethod = (PaymentMethod) iterator.next();
                PaymentMethod localPaymentMethod = database.getPaymentMethodDao().getMethodById(paymentMethod.getId());
                // A local row that is not yet synced has its updatedAt moved forward by
                // serverTimeOffset * 1000 nanoseconds before the comparison. With an offset of
                // 2000, that is 2,000,000 ns, or 2 ms. Nothing here writes the shifted object
                // back; it only feeds the check that follows.
                if (localPaymentMethod != null && !localPaymentMethod.isSync()) {
                    localPaymentMethod.setUpdatedAt(localPaymentMethod.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localPaymentMethod != null && localPaymentMethod.getUpdatedAt().isAfter(paymentMethod.getUpdatedAt())) {
                    // Reached only when the local copy is strictly newer. A local 10:00:05 against
                    // an incoming 10:00:03 drops the incoming row, while equal times keep it for
                    // the insert. Both updatedAt values must be non-null, because isAfter is
                    // called on one with the other as its argument.
                    iterator.remove();
                }
            }

            // Receives only the rows that survived the filter; if all were dropped, the list is
            // empty here.
            database.getPaymentMethodDao().insertMethodList(entities);

            // The size is taken before stale rows were removed. A page of 100 with one dropped row
            // therefore still counts as 100.
            if (pageSize == 100 || fetchedItems.size() == 10) {
                // Starts the next page: checkConnection gets a fresh PaymentMethodSyncCallback
                // built from the same context, layout and callback.
                NetworkChangeReceiver.checkConnection(context, new PaymentMethodSyncCallback(context, layout, callback, forceSync, notifyUser));
            } else {
                // To finish a table, syncName leaves the pending list first, and only then does
                // the callback hear about it, with false as the second argument.
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            // An empty page also ends the table, but this branch reports true, unlike the
            // short-page branch above.
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType2() {
        // Hands SyncRunnable2 the number 2, the same as this branch's own type.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 2));
    } private void executeForTaskType3() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                TransactionPaymentMethod transactionPaymentMethod = (TransactionPaymentMethod) iterator.next();
                // The local row is looked up through findByName, which is given the incoming id.
                TransactionPaymentMethod localMethod = database.getTransactionPaymentMethodDao().findByName(transactionPaymentMethod.getId());
                if (localMethod != null && !localMethod.isSync()) {
                    localMethod.setUpdatedAt(localMethod.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localMethod != null && localMethod.getUpdatedAt().isAfter(transactionPaymentMethod.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getTransactionPaymentMethodDao().saveAll(entities);

            // For example, a downloaded page of 100 asks for more even if some rows were dropped,
            // while a page of 37 with fetchedItems holding 4 ends the table.
            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context, new TransactionPaymentMethodSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // For this table, an empty page reports false, the same as a short one.
            callback.onTableSynced(syncName, false);
        }
    } private void executeForTaskType4() {
        // From type 4 up to 20, each even type hands SyncRunnable2 its own number plus one, so
        // type 4 passes 5.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 5));
    } private void executeForTaskType5() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                Receipt receipt = (Receipt) iterator.next();
                // Each element must be a Receipt. Its local counterpart is found by id, and a
                // missing one (null) skips both checks, so the row is stored.
                Receipt localReceipt = database.getReceiptDao().findById(receipt.getId());
                if (localReceipt != null && !localReceipt.isSync()) {
                    localReceipt.setUpdatedAt(localReceipt.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localReceipt != null && localReceipt.getUpdatedAt().isAfter(receipt.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            // Stored through insertAll, which receives the trimmed list.
            database.getReceiptDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context, new ReceiptSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty receipt page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType6() {
        // Type 6 passes 7 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 7));
    } private void executeForTaskType7() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        // Logs the history's last server update after the history step and before any filtering.
        Log.d("CHECKRESULT CG LASTSYNC", history.getLastServerUpdate() + "/");

        if (!entities.isEmpty()) {
            Log.d("CHECKRESULT CG ", "MODE THAN ZERO" + entities.size());

            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                CustomerGroup customerGroup = (CustomerGroup) iterator.next();
                // Looked up through findByName with the incoming id, as in type 3.
                CustomerGroup customerGroup1 = database.getCustomerGroupDao().findByName(customerGroup.getId());
                if (customerGroup1 != null && !customerGroup1.isSync()) {
                    customerGroup1.setUpdatedAt(customerGroup1.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (customerGroup1 != null && customerGroup1.getUpdatedAt().isAfter(customerGroup.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getCustomerGroupDao().saveAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                // The logged size is taken after filtering, so it can be below the pageSize that
                // triggered this branch.
                Log.d("CHECKRESULT CG ", "EQUAL LIMIT" + entities.size());
                NetworkChangeReceiver.checkConnection(context, new CustomerGroupSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty customer-group page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType8() {
        // Type 8 passes 9 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 9));
    } private void executeForTaskType9() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                Unit unit = (Unit) iterator.next();
                // A local Unit with the same id decides whether the incoming one is kept.
                Unit localUnit = database.getUnitDao().findById(unit.getId());
                if (localUnit != null && !localUnit.isSync()) {
                    localUnit.setUpdatedAt(localUnit.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localUnit != null && localUnit.getUpdatedAt().isAfter(unit.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getUnitDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                // Next page for units; the callback receives forceSync before notifyUser.
                NetworkChangeReceiver.checkConnection(context, new UnitSyncCallback(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty unit page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType10() {
        // Type 10 passes 11 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 11));
    } private void executeForTaskType11() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                IngredientStockAdd ingredientStockAdd = (IngredientStockAdd) iterator.next();
                // Logs each incoming amount before the stale check, so dropped rows are logged
                // too.
                Log.d("CHECKRESULT ISTA",  "" + ingredientStockAdd.getAmount());
                IngredientStockAdd localStockAdd = database.getIngredientStockAddDao().getById(ingredientStockAdd.getId());
                if (localStockAdd != null && !localStockAdd.isSync()) {
                    localStockAdd.setUpdatedAt(localStockAdd.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localStockAdd != null && localStockAdd.getUpdatedAt().isAfter(ingredientStockAdd.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getIngredientStockAddDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context, new IngredientStockAddSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty stock-addition page reports false.
            callback.onTableSynced(syncName, false);
        }
    } private void executeForTaskType12() {
        // Type 12 passes 13 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 13));
    } private void executeForTaskType13() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                Composition composition = (Composition) iterator.next();
                // The local composition for the time comparison comes from findWithRelationById.
                Composition localComposition = database.getCompositionDao().findWithRelationById(composition.getId());
                if (localComposition != null && !localComposition.isSync()) {
                    localComposition.setUpdatedAt(localComposition.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localComposition != null && localComposition.getUpdatedAt().isAfter(composition.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getCompositionDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                // Fetches the next composition page with a new CompositionSyncCallback.
                NetworkChangeReceiver.checkConnection(context, new CompositionSyncCallback(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty composition page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType14() {
        // Type 14 passes 15 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 15));
    } private void executeForTaskType15() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                ItemStockWaste itemStockWaste = (ItemStockWaste) iterator.next();
                // The local waste row is looked up by the incoming id through getById.
                ItemStockWaste localWaste = database.getItemStockWasteDao().getById(itemStockWaste.getId());
                if (localWaste != null && !localWaste.isSync()) {
                    localWaste.setUpdatedAt(localWaste.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localWaste != null && localWaste.getUpdatedAt().isAfter(itemStockWaste.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getItemStockWasteDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context,
                        new ItemStockWasteSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty waste page reports false.
            callback.onTableSynced(syncName, false);
        }
    } private void executeForTaskType16() {
        // Type 16 passes 17 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 17));
    } private void executeForTaskType17() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                PointCustom pointCustom = (PointCustom) iterator.next();
                // A local PointCustom with a non-null updatedAt is required whenever one exists
                // for the id.
                PointCustom localPointCustom = database.getPointCustomDao().getById(pointCustom.getId());
                if (localPointCustom != null && !localPointCustom.isSync()) {
                    localPointCustom.setUpdatedAt(localPointCustom.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localPointCustom != null && localPointCustom.getUpdatedAt().isAfter(pointCustom.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getPointCustomDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context,
                        new PointCustomSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty PointCustom page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType18() {
        // Type 18 passes 19 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 19));
    } private void executeForTaskType19() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                TransactionVoucher voucher = (TransactionVoucher) iterator.next();
                // The local voucher is found through findVoucherById with the incoming id.
                TransactionVoucher localVoucher = database.getTransactionVoucherDao().findVoucherById(voucher.getId());
                if (localVoucher != null && !localVoucher.isSync()) {
                    localVoucher.setUpdatedAt(localVoucher.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localVoucher != null && localVoucher.getUpdatedAt().isAfter(voucher.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getTransactionVoucherDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                NetworkChangeReceiver.checkConnection(context, new TransactionVoucherSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty voucher page reports true.
            callback.onTableSynced(syncName, true);
        }
    } private void executeForTaskType20() {
        // Type 20 passes 21 to SyncRunnable2.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 21));
    } private void executeForTaskType21() {
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
        // The numbered log tags mark progress through this branch: 4 after the history step, 5
        // once the page is known to be non-empty.
        Log.d("URGENT","4");
        if (!entities.isEmpty()) {
            Log.d("URGENT","5");
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                // The element is cast to Product but held as Salesable, and getId and getUpdatedAt
                // are called through that type.
                Salesable product = (Product) iterator.next();
                Product p = database.getProductDao().getById(product.getId());
                if (p != null && !p.isSync()) {
                    // The before and after logs bracket the offset shift, so the gap between them
                    // equals serverTimeOffset * 1000 ns.
                    Log.d("ATTENTIONBEFORE",DateUtils.formatDateTimeDb(p.getUpdatedAt()));
                    p.setUpdatedAt(p.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                    Log.d("ATTENTIONAFTER",DateUtils.formatDateTimeDb(p.getUpdatedAt()));
                }
                Log.d("ATTENTIONINCOMING",DateUtils.formatDateTimeDb(product.getUpdatedAt()));
                // The local Product p decides: if its possibly shifted time is strictly after the
                // incoming one, the incoming product is dropped.
                if (p != null && p.getUpdatedAt().isAfter(product.getUpdatedAt())) {
                    iterator.remove();
                }
            }
            database.getProductDao().insertAll(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                // Fetches the next product page through a new ProductSyncTrigger.
                NetworkChangeReceiver.checkConnection(context, new ProductSyncTrigger(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else{
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty product page reports false.
            callback.onTableSynced(syncName, false);
        }

    } private void executeForTaskType22() {
        // Type 22 uses SyncRunnable2's constructor without a type number and passes the fields in
        // a different order.
        database.runInTransaction(new SyncRunnable2(database, context, layout, response, history, callback, syncName, entities, fetchedItems, notifyUser, forceSync));
    } private void executeForTaskType23() {
        // Although 23 is odd, this type goes to runInTransaction, passing 23 itself.
        database.runInTransaction(new SyncRunnable2(history, response, database, entities, callback, fetchedItems, context, layout, notifyUser, forceSync, syncName, 23));
    } private void executeForSalesTypePrices() {
        // This is the default branch, reached by any taskType outside 0 to 23.
        MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

        if (!entities.isEmpty()) {
            callback.onProgress(SyncManager.progress += 0.001);

            int pageSize = entities.size();
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                // Elements are cast to ProductableSalesType and held as SalesTypePrice. The stale
                // check reads the ProductableSalesType DAO, while the insert below goes through
                // the product DAO's insertSalesTypes.
                SalesTypePrice price = (ProductableSalesType) iterator.next();
                SalesTypePrice localPrice = database.getProductableSalesTypeDao().findById(price.getId());
                if (localPrice != null && !localPrice.isSync()) {
                    localPrice.setUpdatedAt(localPrice.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                } if (localPrice != null && localPrice.getUpdatedAt().isAfter(price.getUpdatedAt())) {
                    iterator.remove();
                }
            }

            database.getProductDao().insertSalesTypes(entities);

            if (pageSize == 100 || fetchedItems.size() == 10) {
                // Fetches the next page with a new ProductableSalesTypeSync.
                NetworkChangeReceiver.checkConnection(context, new ProductableSalesTypeSync(context, layout, callback, forceSync, notifyUser));
            } else {
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
            }
        } else {
            DateUtils.removeMatching(syncName, SyncManager.pendingTables);
            // An empty sales-type-price page reports false.
            callback.onTableSynced(syncName, false);
        }
    }

    @Override public void run() {
        // Each value from 0 to 23 maps to its own method; any other value, negatives included,
        // falls to the sales-type-price branch.
        switch (taskType) {
            case 0: { executeForTaskType0(); break; }

            case 1: { executeForTaskType1(); break; }

            case 2: { executeForTaskType2(); break; }

            case 3: { executeForTaskType3(); break; }

            case 4: { executeForTaskType4(); break; }

            case 5: { executeForTaskType5(); break; }

            case 6: { executeForTaskType6(); break; }

            case 7: { executeForTaskType7(); break; }

            case 8: { executeForTaskType8(); break; }

            case 9: { executeForTaskType9(); break; }

            case 10: { executeForTaskType10(); break; }

            case 11: { executeForTaskType11(); break; }

            case 12: { executeForTaskType12(); break; }

            case 13: { executeForTaskType13(); break; }

            case 14: { executeForTaskType14(); break; }

            case 15: { executeForTaskType15(); break; }

            case 16: { executeForTaskType16(); break; }

            case 17: { executeForTaskType17(); break; }

            case 18: { executeForTaskType18(); break; }

            case 19: { executeForTaskType19(); break; }

            case 20: { executeForTaskType20(); break; }

            case 21: { executeForTaskType21(); break; }

            case 22: { executeForTaskType22(); break; }

            case 23: { executeForTaskType23(); break; }

            default: { executeForSalesTypePrices(); break; }
        }
    }

    /**
     * Copies every value field for field, taking database first.
     */
    public SyncRunnable(AppDatabase database, ServerSyncHistory history, SyncResponse response, List entities, SyncManager.SyncCallback callback, List fetchedItems, Context context, CoordinatorLayout layout, boolean notifyUser, boolean forceSync, String syncName, int taskType) {
        this.taskType = taskType;
        this.database = database;
        this.history = history;
        this.response = response;
        this.entities = entities;
        this.callback = callback;
        this.fetchedItems = fetchedItems;
        this.context = context;
        this.layout = layout;
        this.notifyUser = notifyUser;
        this.forceSync = forceSync;
        this.syncName = syncName;
    }

    /**
     * Takes the same values as the first constructor, but with history and response before
     * database.
     */
    public SyncRunnable(ServerSyncHistory history, SyncResponse response, AppDatabase database, List entities, SyncManager.SyncCallback callback, List fetchedItems, Context context, CoordinatorLayout layout, boolean notifyUser, boolean forceSync, String syncName, int taskType) {
        this.taskType = taskType;
        this.history = history;
        this.response = response;
        this.database = database;
        this.entities = entities;
        this.callback = callback;
        this.fetchedItems = fetchedItems;
        this.context = context;
        this.layout = layout;
        this.notifyUser = notifyUser;
        this.forceSync = forceSync;
        this.syncName = syncName;
    }

    /**
     * Fixes taskType at 22, so run() goes to the type-22 branch, which passes the fields on to
     * SyncRunnable2 in this same order.
     */
    public SyncRunnable(AppDatabase database, Context context, CoordinatorLayout layout, SyncResponse response, ServerSyncHistory history, SyncManager.SyncCallback callback, String syncName, List entities, List fetchedItems, boolean notifyUser, boolean forceSync) {
        this.taskType = 22;
        this.database = database;
        this.history = history;
        this.response = response;
        this.entities = entities;
        this.callback = callback;
        this.fetchedItems = fetchedItems;
        this.context = context;
        this.layout = layout;
        this.notifyUser = notifyUser;
        this.forceSync = forceSync;
        this.syncName = syncName;
    }
}
