/*
 * Cancels one cart item off the main thread and then refreshes the cart. An item that was never
 * saved is deleted from the database. A saved item that is not yet canceled is kept but marked
 * canceled with the given reason, flagged unsynced and updated in place. In every case, including
 * an item that is already canceled, run ends by calling POSActivity.findProductByBarcode for the
 * cart's transaction with a CancelItemRefreshCallback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;

import android.util.Log;

import id.beltalia.kasirini.CancelItemRefreshCallback;

import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

public final class CancelCartItemTask implements Runnable {

    private final POSCartListFragment cartListFragment;
    private final TransactionItemAndRelation item;
    private final AppDatabase database;
    private final int reasonType;
    private final String reason;

    public CancelCartItemTask(POSCartListFragment fragment, TransactionItemAndRelation itemAndRelation, AppDatabase appDatabase, int cancelReasonType, String cancelReason) {
        cartListFragment = fragment;
        item = itemAndRelation;
        database = appDatabase;
        reasonType = cancelReasonType;
        reason = cancelReason;
    }

    @Override
    public final void run() {

        TransactionItem transactionItem = item;

        // With no saved timestamp the item exists only as a local cart line, so its row is removed
        // instead of being kept as a canceled record.
        if (transactionItem.getSavedAt() == null) {
            Log.d("URGENT","1");
            database.getTransactionItemDao().deleteItem(transactionItem.getId());
        } else {
            // A saved item that already has a canceled time is left untouched, so running the task
            // twice does not overwrite the first reason or cancel time.
            if (transactionItem.getCanceledAt() == null) {
                Log.d("URGENT","2");
                transactionItem.setHasBeenCalculated(1);
                transactionItem.setCanceledAt(DateUtils.nowWib());
                transactionItem.setReasonType(reasonType);
                transactionItem.setReason(reason);
                transactionItem.setUpdatedAt(DateUtils.nowWib());
                transactionItem.setReceiptNumber(null);

                // Only an item whose stock was recorded moves to REQUEST_CANCEL_STOCK_RECORD;
                // every other stock status is kept as it is.
                if (transactionItem.getStockStatus() == TransactionItem.STOCK_RECORDED) {
                    transactionItem.setStockStatus(TransactionItem.REQUEST_CANCEL_STOCK_RECORD);
                }
                transactionItem.setSync(false);
                database.getTransactionItemDao().updateItem(transactionItem);
            }

        }

        POSActivity.findProductByBarcode(cartListFragment.context, cartListFragment.cart.getTransaction().getId(), new CancelItemRefreshCallback(cartListFragment, transactionItem, database));

    }
}
