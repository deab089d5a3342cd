package app.report2;

import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;

import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;

/**
 * List results are raw ArrayList, so element types are not checked at compile time and callers
 * must cast. The update methods accept any number of entities, including none.
 */
public interface RefundedTransactionDao {
    void deleteALlTransaction();

    RefundedTransaction findTransaction(String id);

    void deleteAllItem();

    void insertTransaction(List<RefundedTransaction> refundedTransactions);

    void insertItem(List<RefundedTransactionItem> refundedTransactionItems);

    ArrayList findTransactionUnsynced(int limit);

    ArrayList findItemByRefundId(String refundId);

    ArrayList findItemByTransactionId(String transactionId);

    void updateItem(RefundedTransactionItem... refundedTransactionItems);

    ArrayList findItemUnsynced(int limit);

    void updateTransaction(RefundedTransaction... refundedTransaction);

    RefundedTransactionItem findItem(String id);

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
}
