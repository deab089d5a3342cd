/*
 * Turns one CustomerGroup into the eleven placeholder values of an insert-or-replace on
 * customer_group. createQuery supplies the SQL and bind fills placeholders 1 to 11 in the order
 * the query lists the columns, so the two must always change together. Each nullable text field
 * becomes NULL when absent, and each date is first turned into text by DateConverter and also
 * becomes NULL when that text is null.
 */
package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.CustomerGroup;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a CustomerGroup to an INSERT OR REPLACE. Saving a group whose id already exists replaces
 * the stored row instead of failing.
 */
public final class CustomerGroupInsertAdapter extends EntityAdapter {
   public CustomerGroupInsertAdapter(Database database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      // The column list fixes each placeholder's position, from id at 1 to updatableType at 11,
      // and bind relies on exactly this order.
      return "INSERT OR REPLACE INTO `customer_group` (`id`,`name`,`note`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException if any other kind of object is passed in.
      CustomerGroup group = (CustomerGroup) entity;
      // Every text field follows one rule: a null value binds NULL, otherwise the string is bound
      // at its fixed position.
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

      // isSync is stored as 1 or 0.
      statement.bindLong(4, (long)(group.isSync() ? 1 : 0));
      // dateText is reused for all three dates. Each conversion is checked for null before
      // binding, so a null result stores NULL instead of failing.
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

      // The creatable and updatable fields take positions 8 to 11, after the three dates, matching
      // the column list.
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

   }
}
