/*
 * Builds the UPDATE that overwrites one composition row with every field of a Composition entity.
 * c gives SQL with sixteen parameters: fifteen SET values in the same order and at the same
 * indexes the insert adapter uses, plus the id again for the WHERE clause. e binds them, mapping
 * nulls to SQL NULL, the sync flag to 1 or 0, and timestamps to formatted text. The constructor
 * passes 0 where the insert adapter passes 1.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.Composition;
import app.db.core.d_2;
import room.RoomDatabase;

public final class CompositionUpdateAdapter extends d_2 {
   public CompositionUpdateAdapter(RoomDatabase database) {
      super(database, 0);
   }

   @Override
   public final String c() {
      // With OR ABORT, a constraint violation stops this statement and undoes its changes instead
      // of replacing other rows.
      return "UPDATE OR ABORT `composition` SET `id` = ?,`productId` = ?,`productVariantId` = ?,`ingredientStockId` = ?,`amount` = ?,`unitId` = ?,`note` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
   }

   @Override
   public final void e(q1.f_2 statement, Object value) {
      Composition entity = (Composition) value;
      if (entity.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.S(entity.getId(), 1);
      }

      if (entity.getProductId() == null) {
         statement.bindNull(2);
      } else {
         statement.S(entity.getProductId(), 2);
      }

      if (entity.getProductVariantId() == null) {
         statement.bindNull(3);
      } else {
         statement.S(entity.getProductVariantId(), 3);
      }

      if (entity.getIngredientStockId() == null) {
         statement.bindNull(4);
      } else {
         statement.S(entity.getIngredientStockId(), 4);
      }

      // amount has no null branch here either, so its value always fills position 5.
      statement.j0(entity.getAmount(), 5);
      if (entity.getUnitId() == null) {
         statement.bindNull(6);
      } else {
         statement.S(entity.getUnitId(), 6);
      }

      if (entity.getNote() == null) {
         statement.bindNull(7);
      } else {
         statement.S(entity.getNote(), 7);
      }

      // The sync flag is stored as 1 for true and 0 for false.
      int syncFlag = entity.isSync() ? 1 : 0;
      statement.bindLong(8, (long)syncFlag);
      String dateText = DateConverter.formatDateTime(entity.createdAt);
      if (dateText == null) {
         statement.bindNull(9);
      } else {
         statement.S(dateText, 9);
      }

      dateText = DateConverter.formatDateTime(entity.updatedAt);
      if (dateText == null) {
         statement.bindNull(10);
      } else {
         statement.S(dateText, 10);
      }

      dateText = DateConverter.formatDateTime(entity.deletedAt);
      if (dateText == null) {
         statement.bindNull(11);
      } else {
         statement.S(dateText, 11);
      }

      if (entity.creatableId == null) {
         statement.bindNull(12);
      } else {
         statement.S(entity.creatableId, 12);
      }

      if (entity.creatableType == null) {
         statement.bindNull(13);
      } else {
         statement.S(entity.creatableType, 13);
      }

      if (entity.updatableId == null) {
         statement.bindNull(14);
      } else {
         statement.S(entity.updatableId, 14);
      }

      if (entity.updatableType == null) {
         statement.bindNull(15);
      } else {
         statement.S(entity.updatableType, 15);
      }

      // Position 16 repeats the id so the row is found by its own id. When id is null, WHERE id =
      // NULL matches nothing in SQL, so no row changes.
      if (entity.getId() == null) {
         statement.bindNull(16);
      } else {
         statement.S(entity.getId(), 16);
      }

   }
}
