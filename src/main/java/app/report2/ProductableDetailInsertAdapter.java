/*
 * Binds one ProductableDetail to a seventeen-parameter insert into productable_detail that
 * replaces any row whose key clashes. Placeholders follow the createQuery column list, which
 * starts with id and ends with deletedAt, so the order differs from the product adapters. Null
 * text fields and null price limits become SQL NULL, both boolean flags become 1 or 0, and the
 * three dates are turned into text by the shared converter.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import id.beltalia.kasirini.model.ProductableDetail;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductableDetailInsertAdapter extends EntityInsertionAdapter {
   public ProductableDetailInsertAdapter(Database database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      // Changing this column list means renumbering every bind index below, since each index is
      // tied to its place here.
      return "INSERT OR REPLACE INTO `productable_detail` (`id`,`productableType`,`sku`,`code`,`purchasePrice`,`description`,`allowCustomPrice`,`minimalPrice`,`maximalPrice`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // Only a ProductableDetail can be bound; any other type throws a ClassCastException.
      ProductableDetail detail = (ProductableDetail)item;
      if (detail.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, detail.getId());
      }

      if (detail.getProductableType() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, detail.getProductableType());
      }

      if (detail.getSku() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, detail.getSku());
      }

      if (detail.getCode() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, detail.getCode());
      }

      // The purchase price is bound directly as an integer with no null branch, unlike the minimal
      // and maximal prices below.
      statement.bindLong(5, detail.getPurchasePrice());
      if (detail.getDescription() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, detail.getDescription());
      }

      // One local carries both flags. allowCustomPrice is written first as 1 or 0, then the same
      // variable is overwritten with the sync flag before it is bound at index 10.
      long flagValue;
      if (detail.isAllowCustomPrice()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.bindLong(7, flagValue);
      // Both prices are checked for null before bindLong, so an unset limit is stored as NULL
      // rather than zero, while a value of 5000 is bound as 5000.
      if (detail.getMinimalPrice() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, detail.getMinimalPrice());
      }

      if (detail.getMaximalPrice() == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, detail.getMaximalPrice());
      }

      if (detail.isSync()) {
         flagValue = 1L;
      } else {
         flagValue = 0L;
      }

      statement.bindLong(10, flagValue);
      String formattedDate = Util.DateConverter.format(detail.getCreatedAt());
      if (formattedDate == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, formattedDate);
      }

      formattedDate = Util.DateConverter.format(detail.getUpdatedAt());
      if (formattedDate == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, formattedDate);
      }

      if (detail.getCreatableId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, detail.getCreatableId());
      }

      if (detail.getCreatableType() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, detail.getCreatableType());
      }

      if (detail.getUpdatableId() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, detail.getUpdatableId());
      }

      if (detail.getUpdatableType() == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, detail.getUpdatableType());
      }

      // deletedAt is bound last, at index 17, to match its place at the end of the column list.
      formattedDate = Util.DateConverter.format(detail.getDeletedAt());
      if (formattedDate == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, formattedDate);
      }

   }
}
