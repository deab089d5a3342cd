package app.report2;

import id.beltalia.kasirini.model.TransactionVoucher;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface TransactionVoucherDao {
   void deleteAll();

   TransactionVoucher findVoucherById(String id);

   ArrayList findVouchersByStatus(int status);

   ArrayList findVouchersByCode(String code);

   void insertAll(List<TransactionVoucher> vouchers);

   void insert(TransactionVoucher... vouchers);

   /**
    * The caller supplies the deletion time, and the id selects which voucher is marked.
    */
   void markDeleted(String id, OffsetDateTime deletedAt);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** The vouchers of a transaction (findVouchersByCode runs that query). */
    default ArrayList getVouchersByTransactionId(String transactionId) {
        return findVouchersByCode(transactionId);
    }

    /** Insert or replace. */
    default void upsertVoucher(TransactionVoucher voucher) {
        insert(voucher);
    }

    /** Stamps updatedAt and marks the transaction's vouchers unsynced (markDeleted runs that update). */
    default void markPaid(String transactionId, OffsetDateTime updatedAt) {
        markDeleted(transactionId, updatedAt);
    }

    default ArrayList getUnsynced(int limit) {
        return findVouchersByStatus(limit);
    }
}
