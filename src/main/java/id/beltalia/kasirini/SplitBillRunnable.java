/*
 * Background work for the split bill screen, picked by kind. Kind 0 copies the active
 * transaction's header into a new transaction, then, for each split entry, moves the whole item or
 * splits off the chosen amount into a copied item, saving every changed row as unsynced; it then
 * makes the new transaction active, posts it to the main thread and recalculates both
 * transactions. Any other kind loads the active transaction's items and posts them to the main
 * thread. Both paths read the fragment's context, and kind 0 also its split list and number rule.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.UserSession;

import id.beltalia.kasirini.model.POSSplitBill;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

import java.util.UUID;

import app.callbacks.CallbackDispatcher;
import app.db.core.DispatchTask;
import app.eventstore.AppCallbacks;

public final class SplitBillRunnable implements java.lang.Runnable {

    /**
     * 0 performs the split; any other value only loads the items.
     */
    public final int kind;
    public final POSSplitBillFragment fragment;
    public final AppDatabase database;

    public SplitBillRunnable(POSSplitBillFragment fragment, AppDatabase database, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                this.fragment.getClass();
                // The transaction being split, read through the session rather than from the
                // fragment.
                final Transaction transaction = this.database.getTransactionItemDao().getById(UserSession.getActiveTransaction(this.fragment.context));
                final Transaction newTransaction = new Transaction();
                // A fresh number from the fragment's transaction rule; customer, queue, cashier
                // and creator data are copied from the source below, while the created and updated
                // stamps are new.
                final String transactionNumber = SettingNumberFragment.generateNumber(1, this.fragment.context, this.fragment.numberRule.getTransactionRule());
                newTransaction.setTransactionNumber(transactionNumber);
                newTransaction.setSavedAt(transaction.getSavedAt());
                newTransaction.setCashierSerial(transaction.getCashierSerial());
                newTransaction.setQueueNumber(transaction.getQueueNumber());
                newTransaction.setCustomerName(transaction.getCustomerName());
                newTransaction.setCustomerId(transaction.getCustomerId());
                newTransaction.setCreatedAt(Util.DateUtils.nowWib());
                newTransaction.setCreatableId(transaction.getCreatableId());
                newTransaction.setCreatableType(transaction.getCreatableType());
                newTransaction.setUpdatedAt(Util.DateUtils.nowWib());
                newTransaction.setUpdatableId(Util.UserSession.getActiveEmployee(this.fragment.context));
                newTransaction.setUpdatableType("App\\Employee");
                newTransaction.setLastPrintAt(transaction.getLastPrintAt());
                // Inserted before the loop so items can be pointed at its id.
                this.database.getTransactionItemDao().insertTransaction(newTransaction);
                for (final POSSplitBill splitBills : this.fragment.splitBills) {
                    final TransactionItem transactionItemShipped = this.fragment.findItem(splitBills.getTransactionItemId());
                    // A missing item ends the whole run here: the new transaction and any items
                    // already moved stay saved, but the session change, the UI post and both
                    // recalculations are skipped.
                    if (transactionItemShipped == null) return;
                    // An amount larger than the item's quantity matches neither branch and leaves
                    // that item untouched.
                    if (splitBills.getAmount() == transactionItemShipped.getQuantity()) {
                        // The whole item moves to the new transaction
                        transactionItemShipped.setTransactionId(newTransaction.getId());
                        transactionItemShipped.setStockStatus(TransactionItem.REQUEST_UPDATE_STOCK_RECORD);
                        transactionItemShipped.setUpdatedAt(Util.DateUtils.nowWib());
                        transactionItemShipped.setUpdatableId(Util.UserSession.getActiveEmployee(this.fragment.context));
                        transactionItemShipped.setUpdatableType("App\\Employee");
                        transactionItemShipped.setSync(false);
                        this.database.getTransactionItemDao().saveTransactionItem(transactionItemShipped);
                    } else if (splitBills.getAmount() < transactionItemShipped.getQuantity()) {
                        // The rest stays here; a copy with the split amount goes to the new transaction
                        transactionItemShipped.setQuantity(transactionItemShipped.getQuantity() - splitBills.getAmount());
                        // Totals follow the reduced quantity. Example: quantity 5, split 2, price
                        // 10000 gives quantity 3 and total 30000.
                        final long itemDetailList = Math.round(transactionItemShipped.getQuantity() * transactionItemShipped.getPrice());
                        transactionItemShipped.setTotalPrice(itemDetailList);
                        if (transactionItemShipped.getSalesTypeId() != null) {
                            final SalesType salesType = this.database.getSalesTypeDao().getSalesType(transactionItemShipped.getSalesTypeId());
                            // Type 1 charges the amount per unit, type 2 a percentage of the total
                            // price, anything else nothing. With the numbers above, type 1 and
                            // amount 500 give 1500; type 2 and amount 10 give 3000.
                            if (salesType.getSharingRevenueType() == 1) {
                                transactionItemShipped.setSharingRevenue(Math.round(transactionItemShipped.getQuantity() * salesType.getSharingRevenueAmount()));
                            } else if (salesType.getSharingRevenueType() == 2) {
                                final long biometricLogs = Math.round(transactionItemShipped.getTotalPrice() * salesType.getSharingRevenueAmount() / 100);
                                transactionItemShipped.setSharingRevenue(biometricLogs);
                            } else transactionItemShipped.setSharingRevenue(0L);
                        } else transactionItemShipped.setSharingRevenue(0L);
                        // Profit is total minus sharing revenue minus quantity times purchase
                        // price: 30000 - 3000 - 3 * 6000 = 9000.
                        final long expense = Math.round((transactionItemShipped.getTotalPrice() - transactionItemShipped.getSharingRevenue()) - transactionItemShipped.getQuantity() * transactionItemShipped.getPurchasePrice());
                        transactionItemShipped.setTotalProfit(expense);
                        transactionItemShipped.setStockStatus(TransactionItem.REQUEST_UPDATE_STOCK_RECORD);
                        transactionItemShipped.setUpdatedAt(Util.DateUtils.nowWib());
                        transactionItemShipped.setUpdatableId(Util.UserSession.getActiveEmployee(this.fragment.context));
                        transactionItemShipped.setUpdatableType("App\\Employee");
                        transactionItemShipped.setSync(false);
                        this.database.getTransactionItemDao().saveTransactionItem(transactionItemShipped);
                        // Copy of the reduced item; it gets a random UUID so it carries its own id
                        // rather than the original's.
                        final TransactionItem item = new TransactionItem(transactionItemShipped);
                        item.setId(UUID.randomUUID().toString());
                        item.setTransactionId(newTransaction.getId());
                        item.setQuantity(splitBills.getAmount());
                        // Same pricing as above for the split part: quantity 2 at 10000 gives
                        // total 20000.
                        final long phone = Math.round(item.getQuantity() * item.getPrice());
                        item.setTotalPrice(phone);
                        if (item.getSalesTypeId() != null) {
                            final SalesType customerCreatedEvent = this.database.getSalesTypeDao().getSalesType(item.getSalesTypeId());
                            if (customerCreatedEvent.getSharingRevenueType() == 1) {
                                item.setSharingRevenue(Math.round(item.getQuantity() * customerCreatedEvent.getSharingRevenueAmount()));
                            } else if (customerCreatedEvent.getSharingRevenueType() == 2) {
                                final long productOptionValueIdSet = Math.round(item.getTotalPrice() * customerCreatedEvent.getSharingRevenueAmount() / 100);
                                item.setSharingRevenue(productOptionValueIdSet);
                            } else item.setSharingRevenue(0L);
                        } else item.setSharingRevenue(0L);
                        final long staging = Math.round((item.getTotalPrice() - item.getSharingRevenue()) - item.getQuantity() * item.getPurchasePrice());
                        item.setTotalProfit(staging);
                        // Unlike the moved and reduced items, the copy is marked for a split stock
                        // record and points back to the original item's id.
                        item.setStockStatus(TransactionItem.REQUEST_SPLIT_STOCK_RECORD);
                        item.setStockReference(transactionItemShipped.getId());
                        item.setUpdatedAt(Util.DateUtils.nowWib());
                        item.setUpdatableId(Util.UserSession.getActiveEmployee(this.fragment.context));
                        item.setUpdatableType("App\\Employee");
                        item.setSync(false);
                        this.database.getTransactionItemDao().saveTransactionItem(item);
                    }
                }
                // Called for the new transaction first, then for the source, each with a null
                // third argument.
                id.beltalia.kasirini.POSActivity.findProductByBarcode(this.fragment.context, newTransaction.getId(), null);
                id.beltalia.kasirini.POSActivity.findProductByBarcode(this.fragment.context, transaction.getId(), null);
                // From here on the session's active transaction is the new one.
                Util.UserSession.setActiveTransaction(this.fragment.context, newTransaction.getId());
                // Code 24 carries the new transaction to the fragment on the main thread; the load
                // path uses code 25 for the item list.
                Util.AppExecutors.getInstance().mainThread.execute(new DispatchTask(this.fragment, 24, newTransaction));
                // Both transactions are recalculated, each with its own callback object.
                newTransaction.recalculateTransaction(this.fragment.context, new CallbackDispatcher(14));
                transaction.recalculateTransaction(this.fragment.context, new AppCallbacks(20));
            }
            break;
            default: {
                final int kind = POSSplitBillFragment.DEFAULT_VALUE;
                this.fragment.getClass();
                final Transaction activeTransaction = this.database.getTransactionItemDao().getById(UserSession.getActiveTransaction(this.fragment.context));
                // Nothing is posted when the session's transaction is not found.
                if (activeTransaction != null) {
                    final java.util.ArrayList<TransactionItem> phone = this.database.getTransactionItemDao().getTransactionItems(activeTransaction.getId());
                    Util.AppExecutors.getInstance().mainThread.execute(new DispatchTask(this.fragment, 25, phone));
                }
            }
            break;
        }
    }
}
