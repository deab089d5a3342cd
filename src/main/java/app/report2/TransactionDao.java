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
  TransactionAndRelation getWithRelations(String id);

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
}
