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
}
