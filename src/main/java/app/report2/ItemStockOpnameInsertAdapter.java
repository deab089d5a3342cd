/*
 * Binds one ItemStockOpname into an INSERT OR REPLACE statement on item_stock_opname, for the
 * DAO's insert and insertAll. c supplies the SQL text, and e fills its fifteen placeholders from
 * the entity's getters in the column order of that text.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ItemStockOpname;
import app.db.core.RoomDatabase;

public final class ItemStockOpnameInsertAdapter extends m1.d_2 {
   @Override
   public String c() {
      // With OR REPLACE, a new row that conflicts on a unique or primary key replaces the stored
      // row instead of raising an error.
      return "INSERT OR REPLACE INTO `item_stock_opname` (`id`,`itemStockId`,`amount`,`unitId`,`note`,`stockStatus`,`stockOpnameId`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void e(final q1.f_2 statement, final Object o) {
      final ItemStockOpname entity = (ItemStockOpname) o;
      if (entity.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(entity.getId(), 1);
      }

      if (entity.getItemStockId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(entity.getItemStockId(), 2);
      }

      statement.bindDouble(entity.getAmount(), 3);
      if (entity.getUnitId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(entity.getUnitId(), 4);
      }

      if (entity.getNote() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(entity.getNote(), 5);
      }

      statement.bindLong(6, (long)entity.getStockStatus());
      if (entity.getStockOpnameId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(entity.getStockOpnameId(), 7);
      }

      // Stored as 1 or 0, which the DAO reads back with any nonzero value meaning true.
      final int _tmp = entity.isSync() ? 1 : 0;
      statement.bindLong(8, (long)_tmp);
      // Dates are written as the text DateConverter.toTimestamp returns, or as NULL when it
      // returns null; the DAO reverses this with fromTimestamp.
      final String _tmp_1 = DateConverter.toTimestamp(entity.getCreatedAt());
      if (_tmp_1 == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(_tmp_1, 9);
      }

      final String _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedAt());
      if (_tmp_2 == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(_tmp_2, 10);
      }

      if (entity.getCreatableId() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(entity.getCreatableId(), 11);
      }

      if (entity.getCreatableType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(entity.getCreatableType(), 12);
      }

      if (entity.getUpdatableId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(entity.getUpdatableId(), 13);
      }

      if (entity.getUpdatableType() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(entity.getUpdatableType(), 14);
      }

      final String _tmp_3 = DateConverter.toTimestamp(entity.getDeletedAt());
      if (_tmp_3 == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(_tmp_3, 15);
      }

   }

   public ItemStockOpnameInsertAdapter(final RoomDatabase database) {
      super(database, 1);
   }
}
