/*
 * Writes one Product over the existing row that has the same id, using an update whose fifteen
 * placeholders bind fills in order. The first fourteen follow the SET column list exactly as the
 * insert adapter binds them, and the fifteenth repeats the id for the WHERE clause. Null text
 * fields become SQL NULL, the sync flag becomes 1 or 0, and timestamps pass through the shared
 * date converter.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import id.beltalia.kasirini.model.Product;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductUpdateAdapter extends EntityInsertionAdapter {
   public ProductUpdateAdapter(Database database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint violation fail the statement and back out its changes. A
      // product whose id matches no row updates nothing.
      return "UPDATE OR ABORT `product` SET `productCategoryId` = ?,`stockMethod` = ?,`name` = ?,`status` = ?,`isSync` = ?,`id` = ?,`price` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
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
      // Stored as 1 when the product is synced and 0 otherwise, because SQLite keeps no boolean
      // type.
      long syncFlag;
      if (product.isSync()) {
         syncFlag = 1L;
      } else {
         syncFlag = 0L;
      }

      statement.bindLong(5, syncFlag);
      // The id is also written into the SET list. For id "p1", both this parameter and the WHERE
      // parameter bind "p1", so the key itself never changes.
      if (product.id == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, product.id);
      }

      statement.bindLong(7, product.getPrice());
      // A null result from the converter leaves the column NULL, and this local is reused for all
      // three dates.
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

      // Parameter of the WHERE `id` = ? clause
      if (product.id == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, product.id);
      }

   }
}
