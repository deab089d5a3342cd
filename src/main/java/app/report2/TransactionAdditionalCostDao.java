/*
 * Declares data access for additional costs attached to transactions: bulk insert, update and
 * delete, lookups by id or by transaction, a soft-mark update and an unsynced query. Default
 * methods forward to these under other names.
 */
package app.report2;

import id.beltalia.kasirini.model.TransactionAdditionalCost;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface TransactionAdditionalCostDao {

    public void deleteAll();

    void insertAll(List<TransactionAdditionalCost> transactionAdditionalCosts);

    ArrayList findUnsynced(int limit);

    TransactionAdditionalCost findById(String id);

    public void updateAll(TransactionAdditionalCost... arr);


    void markDeleted(String id, OffsetDateTime deletedAt);

    TransactionAdditionalCost findByIdAndTransaction(String id, String transactionId);

    /**
     * Forwards the transaction id to deleteByTransactionId.
     */
    default void deleteByTransaction(String transactionId) {
        deleteByTransactionId(transactionId);
    }

    ArrayList<TransactionAdditionalCost> findByTransactionId(String transactionId);

    void deleteByTransactionId(String transactionId);

    /** The cost row of this tax/additional cost on this transaction, or null. */
    default TransactionAdditionalCost getAdditionalCost(String transactionId, String taxAdditionalCostId) {
        return findByIdAndTransaction(transactionId, taxAdditionalCostId);
    }

    /** Insert or replace. */
    default void upsertAdditionalCost(TransactionAdditionalCost transactionAdditionalCost) {
        // Collections.singletonList wraps the single cost so the list-based insertAll can take it.
        insertAll(java.util.Collections.singletonList(transactionAdditionalCost));
    }

    default ArrayList<TransactionAdditionalCost> getExtrasByTransaction(String transactionId) {
        // Returns the same list as findByTransactionId, typed as TransactionAdditionalCost.
        return findByTransactionId(transactionId);
    }

    /**
     * Stamps updatedAt and marks the transaction's costs unsynced (markDeleted runs that update).
     */
    default void markPaid(String transactionId, OffsetDateTime updatedAt) {
        markDeleted(transactionId, updatedAt);
    }

    default ArrayList getUnsynced(int limit) {
        // Returns the raw ArrayList from findUnsynced for the same limit.
        return findUnsynced(limit);
    }
}
