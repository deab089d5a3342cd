/*
 * Fills the twelve placeholders of the customer_group UPDATE from one CustomerGroup. Placeholders
 * 1 to 11 set each column in the order createQuery lists them, and placeholder 12 repeats the id
 * for the WHERE clause. Because the id is both set and matched from the same entity value, a
 * matched row keeps its id. A group whose id has no row in the table changes nothing, since an
 * UPDATE that matches no row writes nothing.
 */
package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.CustomerGroup;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a CustomerGroup to an UPDATE of the row with the same id. OR ABORT makes a constraint
 * violation abort the statement. Every column, id included, is overwritten from the entity.
 */
public final class CustomerGroupUpdateAdapter extends EntityAdapter {
   public CustomerGroupUpdateAdapter(Database database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      // Twelve placeholders, eleven in SET and one in WHERE, so bind must fill exactly 1 to 12 in
      // this order.
      return "UPDATE OR ABORT `customer_group` SET `id` = ?,`name` = ?,`note` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException for any other entity type.
      CustomerGroup group = (CustomerGroup) entity;
      if (group.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, group.getId());
      }

      if (group.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, group.getName());
      }

      if (group.getNote() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, group.getNote());
      }

      // isSync is written as 1 for true and 0 for false, the same values the soft-delete statement
      // resets to 0.
      statement.bindLong(4, (long)(group.isSync() ? 1 : 0));
      // Each date is converted to text. A null result stores NULL, so a date cleared on the entity
      // is cleared in the row as well.
      String dateText = DateConverter.fromOffsetDateTime(group.getCreatedAt());
      if (dateText == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, dateText);
      }

      dateText = DateConverter.fromOffsetDateTime(group.getUpdatedAt());
      if (dateText == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, dateText);
      }

      dateText = DateConverter.fromOffsetDateTime(group.getDeletedAt());
      if (dateText == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, dateText);
      }

      if (group.getCreatableId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, group.getCreatableId());
      }

      if (group.getCreatableType() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, group.getCreatableType());
      }

      if (group.getUpdatableId() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, group.getUpdatableId());
      }

      if (group.getUpdatableType() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, group.getUpdatableType());
      }

      // the id again for the WHERE clause
      if (group.getId() == null) {
         // With a null id, WHERE id = NULL matches no row, so the update then changes nothing.
         statement.bindNull(12);
      } else {
         statement.bindString(12, group.getId());
      }

   }
}
