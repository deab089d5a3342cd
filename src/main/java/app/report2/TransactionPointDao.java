package app.report2;

import id.beltalia.kasirini.model.TransactionPoint;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface TransactionPointDao {
    void saveAll(List<TransactionPoint> transactionPoint);

    void clearPoints();

    ArrayList findPointsByLimit(int limit);

    /**
     * With varargs, a call that passes no arguments hands over an empty array, not null.
     */
    void insertPoints(TransactionPoint... transactionPoint);

    ArrayList findPointsByName(String name);

    TransactionPoint findPointByCode(String code);

    void deletePointsBefore(String history, OffsetDateTime time);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** The points of a transaction (findPointsByName runs that query). */
    default ArrayList getPointsByTransactionId(String transactionId) {
        return findPointsByName(transactionId);
    }

    default ArrayList getPointsByTransaction(String transactionId) {
        return findPointsByName(transactionId);
    }

    /** Insert or replace. */
    default void upsertPoint(TransactionPoint point) {
        insertPoints(point);
    }

    /**
     * Stamps updatedAt and marks the transaction's points unsynced (deletePointsBefore runs that
     * update).
     */
    default void markPaid(String transactionId, OffsetDateTime updatedAt) {
        deletePointsBefore(transactionId, updatedAt);
    }

    default void markDeleted(String transactionId, OffsetDateTime updatedAt) {
        deletePointsBefore(transactionId, updatedAt);
    }

    default void deleteAll() {
        clearPoints();
    }

    default ArrayList getUnsynced(int limit) {
        return findPointsByLimit(limit);
    }
}
