package app.report2;

import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Most queries return a raw ArrayList, so element types are not checked at compile time.
 */
public interface TransactionDao {
  default TransactionAndRelation getWithRelations(String id) {
    return getById(id);
  }

  ArrayList getByIdAndTime(String id, String sellingTime, long offsetSeconds);

  ArrayList getByIdIn(String outletId, List ids);

  ArrayList getByOutletId(String outletId);

  ArrayList getByPaymentIds(String outletId, List paymentIds);

  void deleteTransactionById(String id);

  void deleteById(String id);

  void deleteAll();

  void clearAll();

  void insert(Transaction... transaction);

  void insertAll(List<Transaction> transaction);

  /**
   * deleteItems and insertItems act on TransactionItem objects, not Transaction objects.
   */
  void deleteItems(TransactionItem... transactionItems);

  void insertItems(List<TransactionItem> items);

  TransactionItem getItemById(String id);

  ArrayList getByCustomerId(String customerId);

  ArrayList getByCustomerAndDate(String customerId, String date);

  void deleteByCustomerId(String customerId);

  /**
   * isDeleted here and isDueDateMade in updateStatus are Strings, not booleans.
   */
  void updateSyncStatus(String id, String isDeleted, OffsetDateTime updatedAt);

  void updateStatus(String id, String isDueDateMade, OffsetDateTime updatedAt);

  void updateUpdatedAt(String id, String outletId, OffsetDateTime updatedAt);

  /**
   * Dates here are OffsetDateTime, but getByFilterPage takes them as plain Strings.
   */
  ArrayList getReportRows(String outletId, String customerId,
      OffsetDateTime startDate, OffsetDateTime endDate, int limit, long offset);

  ArrayList getByFilterPage(String outletId, String startDate, String endDate, int status);

  ArrayList getByFilters(String outletId, String search, String userName, int limit);

  ArrayList getUnfinished(String status);

  ArrayList getRecent(int limit);

  ArrayList getUnsyncedLimited(int limit);

    TransactionAndRelation getById(String id);

    /** Rewrites the rows of these transactions, matched by id. */
    void updateTransaction(Transaction... transactions);

    /** Day total of the cash put into (type 1) or taken out of (type 2) the drawers (cash flow report). */
    id.beltalia.kasirini.Object.SummaryTotalAndRefundData getSummaryTotalAndRefund(int type,
        OffsetDateTime start, OffsetDateTime end);

    /** The transaction with its relations (getById), under the name the history screens use. */
    default TransactionAndRelation getTransaction(String id) {
        return getById(id);
    }

    default TransactionAndRelation findTransactionById(String id) {
        return getById(id);
    }

    /**
     * Items of a transaction that are neither canceled nor deleted, grouped by sales type
     * (getByCustomerId runs that query).
     */
    default ArrayList getItems(String transactionId) {
        return getByCustomerId(transactionId);
    }

    default ArrayList findItemsByTransactionId(String transactionId) {
        return getByCustomerId(transactionId);
    }

    // More names the app's screens and tasks call, each handing on to the query that does it
    // (the Impl's method names don't follow their SQL; the SQL is named in each note).

    /** The transaction with its relations, or null (SELECT * FROM `transaction` WHERE id = ?). */
    default TransactionAndRelation findByTransactionId(String id) {
        return getById(id);
    }

    default TransactionAndRelation findTransaction(String id) {
        return getById(id);
    }

    default TransactionAndRelation getTransactionAndRelation(String id) {
        return getById(id);
    }

    /** Rewrites the transaction row, matched by id. */
    default void update(Transaction transaction) {
        updateTransaction(transaction);
    }

    /** Insert or replace. */
    default void insertTransaction(Transaction transaction) {
        insert(transaction);
    }

    /** Insert or replace. */
    default void upsertTransaction(Transaction transaction) {
        insert(transaction);
    }

    /** Removes the transaction row (DELETE from `transaction` where id = ?, run by deleteById). */
    default void deleteTransaction(String id) {
        deleteById(id);
    }

    default void resetTransaction(String id) {
        deleteById(id);
    }

    default void deleteByTransaction(String id) {
        deleteById(id);
    }

    /** Removes every transaction row (deleteAll). */
    default void clearCanceled() {
        deleteAll();
    }

    /** Removes every transaction item row (clearAll). */
    default void clearRefunded() {
        clearAll();
    }

    /** Transactions not yet synced (getRecent runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getRecent(limit);
    }

    /** Saved items of saved transactions not yet synced (getUnsyncedLimited). */
    default ArrayList getUnsyncedDetails(int limit) {
        return getUnsyncedLimited(limit);
    }

    /** One page of the saved transactions of the history screen (getReportRows runs that query). */
    default ArrayList searchHistory(String cashierSerial, String search, OffsetDateTime from, OffsetDateTime to,
            int sortType, int offset) {
        return getReportRows(cashierSerial, search, from, to, sortType, offset);
    }

    /**
     * Items of a transaction that are not deleted, canceled ones included, with their sales type
     * name (getUnfinished runs that query).
     */
    default ArrayList getItemsByTransactionId(String transactionId) {
        return getUnfinished(transactionId);
    }

    default ArrayList getItemsForStock(String transactionId) {
        return getUnfinished(transactionId);
    }

    /** Items of a transaction that are neither canceled nor deleted (getByCustomerId). */
    default ArrayList getTransactionItems(String transactionId) {
        return getByCustomerId(transactionId);
    }

    default ArrayList getItemsByTransaction(String transactionId) {
        return getByCustomerId(transactionId);
    }

    default ArrayList getItemsForPoint(String transactionId) {
        return getByCustomerId(transactionId);
    }

    default TransactionItem getTransactionItem(String id) {
        return getItemById(id);
    }

    /** Insert or replace (deleteItems writes through the item insert adapter). */
    default void upsertItem(TransactionItem item) {
        deleteItems(item);
    }

    /** Insert or replace. */
    default void updateItem(TransactionItem item) {
        deleteItems(item);
    }

    /** Insert or replace. */
    default void updateTransactionItem(TransactionItem item) {
        deleteItems(item);
    }

    /** Insert or replace. */
    default void saveTransactionItem(TransactionItem item) {
        deleteItems(item);
    }

    /** Removes one item row (DELETE from transaction_item where id = ?, run by deleteTransactionById). */
    default void deleteItem(String id) {
        deleteTransactionById(id);
    }

    default void deleteTransactionItemById(String id) {
        deleteTransactionById(id);
    }

    /** Removes every item row of the transaction (deleteByCustomerId runs that delete). */
    default void deleteTransactionItems(String transactionId) {
        deleteByCustomerId(transactionId);
    }

    default void resetItems(String transactionId) {
        deleteByCustomerId(transactionId);
    }

    default void markDeletedByTransaction(String transactionId) {
        deleteByCustomerId(transactionId);
    }

    /** Moves every item of one transaction to another (updateUpdatedAt runs that update). */
    default void moveItems(String fromTransactionId, String toTransactionId, OffsetDateTime updatedAt) {
        updateUpdatedAt(fromTransactionId, toTransactionId, updatedAt);
    }

    /**
     * Moves every item of a saved bill to the bill it is joined to, with stock status 4
     * (updateStatus runs that update).
     */
    default void joinItems(String fromTransactionId, String toTransactionId, OffsetDateTime updatedAt) {
        updateStatus(fromTransactionId, toTransactionId, updatedAt);
    }
}
