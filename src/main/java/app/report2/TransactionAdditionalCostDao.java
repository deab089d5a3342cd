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

    ArrayList findAllByPoint(String id);

    /**
     * Takes only the id and the deletion time, with no updatableId, unlike the markDeleted methods
     * of the other DAOs here.
     */
    void markDeleted(String id, OffsetDateTime deletedAt);

    TransactionAdditionalCost findByIdAndTransaction(String id, String transactionId);

    void deleteByTransaction(String transactionId);

    ArrayList<TransactionAdditionalCost> findByTransactionId(String transactionId);

    void deleteByTransactionId(String transactionId);
}
