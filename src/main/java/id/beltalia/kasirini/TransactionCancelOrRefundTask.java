/*
 * Cancels the open cart of a point-of-sale screen or records a refund against a past transaction,
 * depending on which constructor built the task. A cancel marks the transaction and its saved
 * items as canceled, deletes items that were never saved, and clears the session's active
 * transaction. A refund inserts one refund header, adds its totals onto the original transaction,
 * and then writes one refund line per selected item, each with a scaled money share and a profit
 * figure. Each refunded item is also marked for stock re-recording. Every changed row is flagged
 * as not synced, and both paths end with POSActivity.findProductByBarcode on the transaction id
 * and a callback to the screen.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;
import Util.UserSession;

import android.util.Log;

import androidx.fragment.app.Fragment;

import kd.FragmentCallbacks;
import Util.AppExecutors;
import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionItemRefund;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.Iterator;

public final class TransactionCancelOrRefundTask implements Runnable {
    /**
     * Set only by the constructors: 0 for a cart cancel and 1 for a refund. run treats any
     * non-zero value as a refund.
     */
    public final int type;
    public final Fragment fragment;
    public final String reason;
    /**
     * The reason code and text are copied onto each newly canceled item, or onto the refund
     * header.
     */
    public final int reasonType;
    public final AppDatabase database;

    public TransactionCancelOrRefundTask(POSCartListFragment pOSCartListFragment, AppDatabase appDatabase, int i, String str) {
        this.type = 0;
        this.fragment = pOSCartListFragment;
        this.database = appDatabase;
        this.reasonType = i;
        this.reason = str;
    }

    /**
     * The argument order differs from the cancel constructor: here the reason code comes first and
     * the fragment third.
     */
    public TransactionCancelOrRefundTask(int i, AppDatabase appDatabase, TransactionHistoryRefundSummaryDialogFragment transactionHistoryRefundSummaryDialogFragment, String str) {
        this.type = 1;
        this.fragment = transactionHistoryRefundSummaryDialogFragment;
        this.reasonType = i;
        this.database = appDatabase;
        this.reason = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        Fragment fragment = this.fragment;
        String str = this.reason;
        int i2 = this.reasonType;
        AppDatabase appDatabase = this.database;
        switch (i) {
            case 0:
                POSCartListFragment pOSCartListFragment = (POSCartListFragment) fragment;
                TransactionAndItem transactionAndItem = pOSCartListFragment.cart;
                Transaction transaction = transactionAndItem.getTransaction();
                // The header gets its cancel and update times from DateUtils.nowWib() and is
                // flagged not synced before it is written.
                transaction.setHasBeenCalculated(1);
                transaction.setCanceledAt(DateUtils.nowWib());
                transaction.setUpdatedAt(DateUtils.nowWib());
                transaction.setSync(false);
                appDatabase.getTransactionItemDao().updateTransaction(transaction);
                Iterator<TransactionItemAndRelation> it = transactionAndItem.getTransactionItem().iterator();
                while (it.hasNext()) {
                    TransactionItem transactionItem = it.next();
                    // Items with no saved time are deleted outright. Saved items are marked
                    // canceled, and items already canceled are skipped, so they keep their first
                    // cancel time and reason.
                    if (transactionItem.getSavedAt() == null) {
                        appDatabase.getTransactionItemDao().deleteTransactionItemById(transactionItem.getId());
                    } else if (transactionItem.getCanceledAt() == null) {
                        transactionItem.setHasBeenCalculated(1);
                        transactionItem.setCanceledAt(DateUtils.nowWib());
                        transactionItem.setReasonType(i2);
                        transactionItem.setReason(str);
                        transactionItem.setUpdatedAt(DateUtils.nowWib());
                        // The receipt number is cleared on each canceled item.
                        transactionItem.setReceiptNumber(null);
                        // Only items whose stock was already recorded get a cancel-stock request;
                        // items in other stock states keep their status.
                        if (transactionItem.getStockStatus() == TransactionItem.STOCK_RECORDED) {
                            transactionItem.setStockStatus(TransactionItem.REQUEST_CANCEL_STOCK_RECORD);
                        }
                        transactionItem.setSync(false);
                        appDatabase.getTransactionItemDao().updateTransactionItem(transactionItem);
                    }
                }
                // The session's active transaction is cleared before the follow-up call. That
                // call's callback posts a cart refresh task to the main thread.
                UserSession.setActiveTransaction(pOSCartListFragment.context, null);
                POSActivity.findProductByBarcode(pOSCartListFragment.context, transaction.getId(), () -> AppExecutors.getInstance().mainThread.execute(new PosCartTask(pOSCartListFragment, 1)));
                return;
            default:
                TransactionHistoryRefundSummaryDialogFragment transactionHistoryRefundSummaryDialogFragment = (TransactionHistoryRefundSummaryDialogFragment) fragment;
                transactionHistoryRefundSummaryDialogFragment.getClass();
                Log.d("REFUND", "04");
                // The refund header takes the shift, the selected payment method and the
                // transaction from the dialog's state.
                RefundedTransaction refundedTransaction = new RefundedTransaction();
                refundedTransaction.setShiftId(transactionHistoryRefundSummaryDialogFragment.shiftId);
                refundedTransaction.setPaymentMethodId(transactionHistoryRefundSummaryDialogFragment.selectedPaymentMethod.getId());
                refundedTransaction.setTransactionId(transactionHistoryRefundSummaryDialogFragment.transactionId);
                refundedTransaction.setRefundedQuantity(DateUtils.roundTo6Decimals(transactionHistoryRefundSummaryDialogFragment.refundItemTotal));
                refundedTransaction.setRefundedMoney(transactionHistoryRefundSummaryDialogFragment.refundMoney);
                refundedTransaction.setReasonType(i2);
                refundedTransaction.setReason(str);
                refundedTransaction.setCreatedAt(DateUtils.nowWib());
                refundedTransaction.setCreatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                // Creator and updater are both recorded as the active employee, with the fixed
                // type string App\Employee.
                refundedTransaction.setCreatableType("App\\Employee");
                refundedTransaction.setUpdatedAt(DateUtils.nowWib());
                refundedTransaction.setUpdatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                refundedTransaction.setUpdatableType("App\\Employee");
                refundedTransaction.setSync(false);
                // The header is inserted before the item lines, which take their parent id from
                // refundedTransaction.getId().
                appDatabase.getRefundedTransactionDao().insertRefundedTransaction(refundedTransaction);
                // The original transaction is re-read, and its refund totals are increased rather
                // than replaced, so partial refunds accumulate. For example, 5000 already refunded
                // plus 2000 now gives 7000.
                Transaction originalTransaction = appDatabase.getTransactionItemDao().getById(transactionHistoryRefundSummaryDialogFragment.transactionId);
                originalTransaction.setTotalRefundedMoney(originalTransaction.getTotalRefundedMoney() + refundedTransaction.getRefundedMoney());
                originalTransaction.setTotalRefundedItem(DateUtils.roundTo6Decimals(originalTransaction.getTotalRefundedItem() + refundedTransaction.getRefundedQuantity()));
                originalTransaction.setLastRefundAt(refundedTransaction.getCreatedAt());
                originalTransaction.setUpdatedAt(DateUtils.nowWib());
                originalTransaction.setUpdatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                originalTransaction.setUpdatableType("App\\Employee");
                originalTransaction.setSync(false);
                appDatabase.getTransactionItemDao().updateTransaction(originalTransaction);
                // Writes one refund line per entry in the dialog's refunds list. findItemById must
                // return an item here, or the getters below throw NullPointerException.
                for (TransactionItemRefund next : transactionHistoryRefundSummaryDialogFragment.refunds) {
                    TransactionItem findItemById = transactionHistoryRefundSummaryDialogFragment.findItemById(next.getTransactionItemId());
                    RefundedTransactionItem refundedTransactionItem = new RefundedTransactionItem();
                    refundedTransactionItem.setRefundedTransactionId(refundedTransaction.getId());
                    refundedTransactionItem.setTransactionItemId(next.getTransactionItemId());
                    refundedTransactionItem.setAmount(next.getAmount());
                    double refundedMoney = refundedTransaction.getRefundedMoney();
                    double d = transactionHistoryRefundSummaryDialogFragment.refundMoneyUnclamped;
                    Double.isNaN(refundedMoney);
                    Double.isNaN(d);
                    Double.isNaN(refundedMoney);
                    Double.isNaN(d);
                    Double.isNaN(refundedMoney);
                    Double.isNaN(d);
                    Double.isNaN(refundedMoney);
                    Double.isNaN(d);
                    Double.isNaN(refundedMoney);
                    Double.isNaN(d);
                    double refundedMoney2 = next.getRefundedMoney();
                    Double.isNaN(refundedMoney2);
                    Double.isNaN(refundedMoney2);
                    Double.isNaN(refundedMoney2);
                    Double.isNaN(refundedMoney2);
                    Double.isNaN(refundedMoney2);
                    // Each line's money is the item's own refund scaled by the header money over
                    // refundMoneyUnclamped, rounded, and capped at the item's own refund. For
                    // example, a header of 9000, an unclamped total of 10000 and an item refund of
                    // 4000 give round(0.9 × 4000) = 3600. An unclamped total of 0 makes the ratio
                    // infinite, so the cap returns the item's own refund.
                    refundedTransactionItem.setRefundedMoney(Math.min(Math.round((refundedMoney / d) * refundedMoney2), next.getRefundedMoney()));
                    long refundedMoney3 = refundedTransactionItem.getRefundedMoney();
                    double amount = refundedTransactionItem.getAmount();
                    double purchasePrice = findItemById.getPurchasePrice();
                    Double.isNaN(purchasePrice);
                    Double.isNaN(purchasePrice);
                    Double.isNaN(purchasePrice);
                    Double.isNaN(purchasePrice);
                    Double.isNaN(purchasePrice);
                    double sharingRevenue = findItemById.getSharingRevenue();
                    double quantity = findItemById.getQuantity();
                    Double.isNaN(sharingRevenue);
                    Double.isNaN(sharingRevenue);
                    Double.isNaN(sharingRevenue);
                    Double.isNaN(sharingRevenue);
                    Double.isNaN(sharingRevenue);
                    Log.d("REFUNDEDPROFIT", refundedMoney3 + " /" + (amount * purchasePrice) + "/" + (refundedTransactionItem.getAmount() * (sharingRevenue / quantity)) + " " + findItemById.getPurchasePrice() + " /" + findItemById.getQuantity());
                    double refundedMoney4 = refundedTransactionItem.getRefundedMoney();
                    double amount2 = refundedTransactionItem.getAmount();
                    double purchasePrice2 = findItemById.getPurchasePrice();
                    Double.isNaN(purchasePrice2);
                    Double.isNaN(purchasePrice2);
                    Double.isNaN(purchasePrice2);
                    Double.isNaN(purchasePrice2);
                    Double.isNaN(purchasePrice2);
                    Double.isNaN(refundedMoney4);
                    Double.isNaN(refundedMoney4);
                    Double.isNaN(refundedMoney4);
                    Double.isNaN(refundedMoney4);
                    Double.isNaN(refundedMoney4);
                    double sharingRevenue2 = findItemById.getSharingRevenue();
                    double quantity2 = findItemById.getQuantity();
                    Double.isNaN(sharingRevenue2);
                    Double.isNaN(sharingRevenue2);
                    Double.isNaN(sharingRevenue2);
                    Double.isNaN(sharingRevenue2);
                    Double.isNaN(sharingRevenue2);
                    // Profit is the line's money minus amount times purchase price, minus amount
                    // times sharing revenue per unit, rounded. For example, 3600 − 2 × 1000 − 2 ×
                    // (300 / 3) = 1400. An item quantity of 0 makes the per-unit share non-finite,
                    // and Math.round then gives 0 for NaN or a long extreme for an infinity.
                    refundedTransactionItem.setRefundedProfit(Math.round(refundedMoney4 - (amount2 * purchasePrice2) - (refundedTransactionItem.getAmount() * (sharingRevenue2 / quantity2))));
                    refundedTransactionItem.setCreatedAt(DateUtils.nowWib());
                    refundedTransactionItem.setCreatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                    refundedTransactionItem.setCreatableType("App\\Employee");
                    refundedTransactionItem.setUpdatedAt(DateUtils.nowWib());
                    refundedTransactionItem.setUpdatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                    refundedTransactionItem.setUpdatableType("App\\Employee");
                    refundedTransactionItem.setSync(false);
                    appDatabase.getRefundedTransactionDao().insertRefundedTransactionItem(refundedTransactionItem);
                    // The item's refunded quantity accumulates across refunds, and its stock
                    // status becomes a refund request whatever its previous state was.
                    findItemById.setRefundQuantity(DateUtils.roundTo6Decimals(findItemById.getRefundQuantity() + next.getAmount()));
                    findItemById.setStockStatus(TransactionItem.REQUEST_REFUND_STOCK_RECORD);
                    findItemById.setUpdatedAt(DateUtils.nowWib());
                    findItemById.setUpdatableId(UserSession.getActiveEmployee(transactionHistoryRefundSummaryDialogFragment.context));
                    findItemById.setUpdatableType("App\\Employee");
                    findItemById.setSync(false);
                    appDatabase.getTransactionItemDao().updateTransactionItem(findItemById);
                }
                Log.d("REFUNDd", "1");
                // Runs only after every line and item is written, passing the transaction id and a
                // callback to the dialog.
                POSActivity.findProductByBarcode(transactionHistoryRefundSummaryDialogFragment.context, transactionHistoryRefundSummaryDialogFragment.transactionId, new FragmentCallbacks(transactionHistoryRefundSummaryDialogFragment, 22));
                return;
        }
    }
}
