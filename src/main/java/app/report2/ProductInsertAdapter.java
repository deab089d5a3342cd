/*
 * Maps one Product onto a fourteen-parameter SQLite insert that replaces any row whose key
 * clashes. A caller hands an item to bind, which fills the placeholders in the same order as the
 * column list in createQuery. Null text fields become SQL NULL, the sync flag becomes 1 or 0, and
 * the three timestamps are turned into text by the shared date converter.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import id.beltalia.kasirini.model.Product;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductInsertAdapter extends EntityInsertionAdapter {
   public ProductInsertAdapter(Database database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      // INSERT OR REPLACE deletes a conflicting row and writes the new one, so inserting a product
      // with an existing key overwrites it. The column order here fixes the bind indices below.
      return "INSERT OR REPLACE INTO `product` (`productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // The item must be a Product; any other type fails here with a ClassCastException.
      Product product = (Product)item;
      if (product.getProductCategoryId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, product.getProductCategoryId());
      }

      statement.bindLong(2, product.getStockMethod());
      if (product.getName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, product.getName());
      }

      statement.bindLong(4, product.getStatus());
      // SQLite has no boolean type, so isSync is stored as 1 when true and 0 when false.
      long syncFlag;
      if (product.isSync()) {
         syncFlag = 1L;
      } else {
         syncFlag = 0L;
      }

      statement.bindLong(5, syncFlag);
      if (product.id == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, product.id);
      }

      statement.bindLong(7, product.getPrice());
      // Whenever the converter returns null, the column gets NULL instead of text. The same local
      // is reused for updatedAt and deletedAt.
      String formattedDate = Util.DateConverter.format(product.createdAt);
      if (formattedDate == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, formattedDate);
      }

      formattedDate = Util.DateConverter.format(product.updatedAt);
      if (formattedDate == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, formattedDate);
      }

      formattedDate = Util.DateConverter.format(product.deletedAt);
      if (formattedDate == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, formattedDate);
      }

      if (product.creatableId == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, product.creatableId);
      }

      if (product.creatableType == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, product.creatableType);
      }

      if (product.updatableId == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, product.updatableId);
      }

      if (product.updatableType == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, product.updatableType);
      }

   }
}
