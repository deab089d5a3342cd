/*
 * Turns one ProductableSalesType into a thirteen-parameter insert into productable_sales_type that
 * replaces any row whose key clashes. Bind indices follow the createQuery column list, which opens
 * with the salesable id and type before the row's own id. Null text becomes SQL NULL, the sync
 * flag becomes 1 or 0, and the created, updated and deleted dates pass through the shared
 * converter.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import id.beltalia.kasirini.model.ProductableSalesType;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductableSalesTypeInsertAdapter extends EntityInsertionAdapter {
   public ProductableSalesTypeInsertAdapter(Database database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      // Renaming or reordering columns here shifts every bind index, so the query and bind must
      // change together.
      return "INSERT OR REPLACE INTO `productable_sales_type` (`salesableId`,`salesableType`,`id`,`salesTypeId`,`priceAfter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // An item that is not a ProductableSalesType fails this cast with a ClassCastException.
      ProductableSalesType salesType = (ProductableSalesType)item;
      if (salesType.getSalesableId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, salesType.getSalesableId());
      }

      if (salesType.getSalesableType() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, salesType.getSalesableType());
      }

      // The row's own id goes third, after salesableId and salesableType, not first.
      if (salesType.id == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, salesType.id);
      }

      if (salesType.getSalesTypeId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, salesType.getSalesTypeId());
      }

      // priceAfter is bound as an integer with no null branch.
      statement.bindLong(5, salesType.getPriceAfter());
      // A synced item binds 1 here; any other item binds 0.
      long syncFlag;
      if (salesType.isSync()) {
         syncFlag = 1L;
      } else {
         syncFlag = 0L;
      }

      statement.bindLong(6, syncFlag);
      // A null from the converter stores NULL, and the same local then serves updatedAt and
      // deletedAt.
      String formattedDate = Util.DateConverter.format(salesType.createdAt);
      if (formattedDate == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, formattedDate);
      }

      formattedDate = Util.DateConverter.format(salesType.updatedAt);
      if (formattedDate == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, formattedDate);
      }

      formattedDate = Util.DateConverter.format(salesType.deletedAt);
      if (formattedDate == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, formattedDate);
      }

      if (salesType.creatableId == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, salesType.creatableId);
      }

      if (salesType.creatableType == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, salesType.creatableType);
      }

      if (salesType.updatableId == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, salesType.updatableId);
      }

      if (salesType.updatableType == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, salesType.updatableType);
      }

   }
}
