/*
 * Declares data access for refunded transactions and their items: abstract queries, plus default
 * methods that forward to them under other names. Each default method either passes its arguments
 * straight on or wraps the object in a one-element list so that the list-based insert can take it.
 * Transactions and items each have their own insert, update, bulk delete, lookup by id and
 * unsynced queries.
 */
package app.report2;

import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;

import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;

public interface RefundedTransactionDao {
    /**
     * Forwards to deleteAllTransactions; items are cleared separately through deleteAllItem.
     */
    default void deleteALlTransaction() {
        deleteAllTransactions();
    }

    /**
     * Returns the plain RefundedTransaction entity from findTransactionById, without relations.
     */
    default RefundedTransaction findTransaction(String id) {
        return findTransactionById(id);
    }

    default void deleteAllItem() {
        deleteAllItems();
    }

    default void insertTransaction(List<RefundedTransaction> refundedTransactions) {
        insertTransactions(refundedTransactions);
    }

    default void insertItem(List<RefundedTransactionItem> refundedTransactionItems) {
        insertItems(refundedTransactionItems);
    }

    default ArrayList findTransactionUnsynced(int limit) {
        return findItemsPage(limit);
    }

    default ArrayList findItemByRefundId(String refundId) {
        return findItemsByRefundId(refundId);
    }

    default ArrayList findItemByTransactionId(String transactionId) {
        return findItemsByRefundId(transactionId);
    }

    /**
     * The varargs array is passed through unchanged, so a call with no arguments reaches
     * updateItems as an empty array.
     */
    default void updateItem(RefundedTransactionItem... refundedTransactionItems) {
        updateItems(refundedTransactionItems);
    }

    default ArrayList findItemUnsynced(int limit) {
        return findItemsUnsynced(limit);
    }

    default void updateTransaction(RefundedTransaction... refundedTransaction) {
        updateTransactions(refundedTransaction);
    }

    /**
     * Forwards to findItemById, which returns the bare item rather than the relation type.
     */
    default RefundedTransactionItem findItem(String id) {
        return findItemById(id);
    }

    RefundedTransaction findTransactionById(String id);

    ArrayList<RefundTransactionItemAndRelation> findItemsByRefundId(String transactionId);

    ArrayList<RefundTransactionItemAndRelation> findItemsByTransactionId(String id);

    RefundedTransactionItem findItemById(String id);

    void insertTransactions(List<RefundedTransaction> rt);

    void insertItems(List<RefundedTransactionItem> rti);

    void updateTransactions(RefundedTransaction... rt);

    void updateItems(RefundedTransactionItem... rti);

    void deleteAllTransactions();

    void deleteAllItems();

    ArrayList<RefundedTransactionItem> findItemsUnsynced(int limit);

    ArrayList<RefundedTransaction> findItemsPage(int limit);

    /** Unsynced refunded transactions (findItemsPage runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findItemsPage(limit);
    }

    /** Unsynced refunded transaction items. */
    default ArrayList getUnsyncedDetails(int limit) {
        return findItemsUnsynced(limit);
    }

    /** Refunds of one transaction item. */
    default ArrayList findByTransactionItem(String transactionItemId) {
        return findItemsByTransactionId(transactionItemId);
    }

    default void insertRefundedTransaction(RefundedTransaction refundedTransaction) {
        // Collections.singletonList gives an immutable one-element list, so the list-based
        // insertTransactions can store a single refund.
        insertTransactions(java.util.Collections.singletonList(refundedTransaction));
    }

    default void insertRefundedTransactionItem(RefundedTransactionItem refundedTransactionItem) {
        // Wraps the item the same way, as a one-element list, and passes it to insertItems.
        insertItems(java.util.Collections.singletonList(refundedTransactionItem));
    }

    default void updateRefundedTransaction(RefundedTransaction refundedTransaction) {
        // A single refund reaches the varargs updateTransactions as a one-element array.
        updateTransactions(refundedTransaction);
    }
}
