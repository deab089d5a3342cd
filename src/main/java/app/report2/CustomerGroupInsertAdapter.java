package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.CustomerGroup;
import sqlite.DbStatement;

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
      return "INSERT OR REPLACE INTO `customer_group` (`id`,`name`,`note`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(DbStatement statement, Object entity) {
      CustomerGroup group = (CustomerGroup) entity;
      if (group.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindText(group.getId(), 1);
      }

      if (group.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(group.getName(), 2);
      }

      if (group.getNote() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(group.getNote(), 3);
      }

      // isSync is stored as 1 or 0.
      statement.bindLong(4, (long)(group.isSync() ? 1 : 0));
      String dateText = DateConverter.fromOffsetDateTime(group.getCreatedAt());
      if (dateText == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(dateText, 5);
      }

      dateText = DateConverter.fromOffsetDateTime(group.getUpdatedAt());
      if (dateText == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(dateText, 6);
      }

      dateText = DateConverter.fromOffsetDateTime(group.getDeletedAt());
      if (dateText == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(dateText, 7);
      }

      if (group.getCreatableId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(group.getCreatableId(), 8);
      }

      if (group.getCreatableType() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(group.getCreatableType(), 9);
      }

      if (group.getUpdatableId() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(group.getUpdatableId(), 10);
      }

      if (group.getUpdatableType() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(group.getUpdatableType(), 11);
      }

   }
}
