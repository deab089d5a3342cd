/*
 * Extends a refunded transaction item with a TransactionItem and a RefundedTransaction. The fields
 * are public, and the accessors only read or assign them, so direct field access and the accessors
 * always see the same reference.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.TransactionItem;

public class RefundTransactionItemAndRelation extends RefundedTransactionItem {

    public TransactionItem transactionItem;
    public RefundedTransaction refundedTransaction;

    public RefundedTransaction getRefundedTransaction() {
        return refundedTransaction;
    }

    public TransactionItem getTransactionItem() {
        return transactionItem;
    }

    public void setRefundedTransaction(RefundedTransaction refundedTransaction) {
        this.refundedTransaction = refundedTransaction;
    }

    public void setTransactionItem(TransactionItem transactionItem) {
        this.transactionItem = transactionItem;
    }
}
