/*
 * Reads and writes customer_group rows in an Android SQLite database through Room's statement and
 * query helpers, implementing CustomerGroupDao. Each write runs in a database transaction that is
 * marked successful only after its work finishes, so an exception leaves endTransaction to roll it
 * back. Shared statements are acquired per call and released in finally, after the transaction
 * ends. Reads bind parameters into a pooled RoomSQLiteQuery, map each cursor row column by column
 * onto a new CustomerGroup, and then close the cursor and release the query. Every DAO method
 * first asserts it is not inside a suspending transaction.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dbutil.DbUtil;
import id.beltalia.kasirini.model.CustomerGroup;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class CustomerGroupDaoImpl implements CustomerGroupDao {
   /**
    * Every query, statement and transaction here goes through this instance, and the constructor
    * builds the adapters and statements from it.
    */
   public final Database database;
   /**
    * Writes CustomerGroup rows in one batch call for saveAll and delete.
    */
   public final CustomerGroupInsertAdapter insertAdapter;
   /**
    * Statement behind updateByDate, acquired once per call and released afterwards so the next
    * call can reuse it.
    */
   public final CustomerGroupSoftDeleteStatement softDeleteStatement;
   /**
    * Statement behind deleteAll, acquired and released the same way as the soft-delete statement.
    */
   public final CustomerGroupDeleteAllStatement deleteAllStatement;

   public CustomerGroupDaoImpl(Database database) {
      this.database = database;
      this.insertAdapter = new CustomerGroupInsertAdapter(database);
      // the update adapter is built but not kept
      new CustomerGroupUpdateAdapter(database);
      this.softDeleteStatement = new CustomerGroupSoftDeleteStatement(database);
      this.deleteAllStatement = new CustomerGroupDeleteAllStatement(database);
   }

   @Override
   public final void saveAll(List<CustomerGroup> groups) {
      // Fails fast before any transaction is opened if the caller is inside a suspending
      // transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The whole list is written inside one transaction, so if any insert throws, none of the
         // list stays stored.
         this.insertAdapter.insertList(groups);
         this.database.setTransactionSuccessful();
      } finally {
         // endTransaction commits only if setTransactionSuccessful ran. Otherwise it rolls back.
         this.database.endTransaction();
      }

   }

   @Override
   public final void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // Acquired before the transaction opens and released in finally after endTransaction, so the
      // statement goes back to its owner even when the delete throws.
      SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         // The affected-row count this returns is ignored.
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(statement);
      }

   }

   /**
    * Soft delete. It sets deletedAt and updatedAt to time, records updatableId, and clears isSync
    * so findAllByPage returns the row again. Bind positions 1–5 follow the column order in
    * CustomerGroupSoftDeleteStatement's query.
    */
   @Override
   public final void updateByDate(String id, OffsetDateTime time, String updatableId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.softDeleteStatement.acquire();
      // the same time is written to deletedAt and updatedAt
      String timeText = DateConverter.fromOffsetDateTime(time);
      // If the converter yields null, SQL NULL is bound instead of text, so the column is cleared.
      if (timeText == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, timeText);
      }

      timeText = DateConverter.fromOffsetDateTime(time);
      if (timeText == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, timeText);
      }

      // A null updatableId binds NULL at position 3 rather than failing.
      if (updatableId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, updatableId);
      }

      // Position 4 is a constant that the caller cannot change. At run time the value holds a
      // single backslash, App\Employee, because the Java literal escapes it.
      statement.bindString(4, "App\\Employee");
      // The id fills position 5, the last placeholder, so it is bound after all the values being
      // written.
      if (id == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, id);
      }

      // All binding happens before the transaction opens, so only the execute runs inside it.
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction in finally, so a thrown execute still returns the
         // statement.
         this.softDeleteStatement.release(statement);
      }

   }

   @Override
   public final void delete(CustomerGroup... groups) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insertArray((Object[])groups);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final ArrayList findAllByPage(int limit) {
      // Picks rows not yet synced, at most limit of them. With no ORDER BY, the rows returned when
      // more than limit are pending depend on SQLite. Soft-deleted rows are not filtered out.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customer_group where isSync = 0 limit ?", 1);
      // A limit of 0 yields an empty list, and SQLite treats a negative limit as no limit.
      query.bindLong(1, (long)limit);
      this.database.assertNotSuspendingTransaction();
      // The cursor this returns must be closed, which the finally below does along with releasing
      // the pooled query.
      Cursor cursor = DbUtil.query(this.database, query, false);

      ArrayList<CustomerGroup> groups;
      try {
         // Column positions are looked up by name once, before the loop. A missing column throws
         // here instead of reading the wrong field.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
         int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
         int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
         int creatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
         int creatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
         int updatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
         int updatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
         // getCount sizes the list to the row count, so the list does not regrow while it fills.
         groups = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            CustomerGroup group = new CustomerGroup();
            String value;
            // Each text column becomes null when it holds SQL NULL and a string otherwise. The
            // same variable is reused for each column in turn.
            if (cursor.isNull(idIndex)) {
               value = null;
            } else {
               value = cursor.getString(idIndex);
            }

            group.setId(value);
            if (cursor.isNull(nameIndex)) {
               value = null;
            } else {
               value = cursor.getString(nameIndex);
            }

            group.setName(value);
            if (cursor.isNull(noteIndex)) {
               value = null;
            } else {
               value = cursor.getString(noteIndex);
            }

            group.setNote(value);
            // isSync is read as an int and any nonzero value maps to true, so 1 gives true and 0
            // gives false.
            group.setSync(cursor.getInt(isSyncIndex) != 0);
            if (cursor.isNull(createdAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(createdAtIndex);
            }

            // Timestamps are stored as text and turned back into OffsetDateTime by DateConverter.
            group.setCreatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(updatedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatedAtIndex);
            }

            group.setUpdatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(deletedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(deletedAtIndex);
            }

            group.setDeletedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(creatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableIdIndex);
            }

            group.setCreatableId(value);
            if (cursor.isNull(creatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableTypeIndex);
            }

            group.setCreatableType(value);
            if (cursor.isNull(updatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableIdIndex);
            }

            group.setUpdatableId(value);
            if (cursor.isNull(updatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableTypeIndex);
            }

            group.setUpdatableType(value);
            groups.add(group);
         }
      } finally {
         // Runs even when mapping throws. Release returns the query to Room's pool, so the query
         // object must not be used after this point.
         cursor.close();
         query.release();
      }

      return groups;
   }

   @Override
   public final CustomerGroup findByName(String id) {
      // Matches on the id column and returns soft-deleted rows too. A null argument binds NULL,
      // and id = NULL matches no row, so the result is then null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customer_group WHERE id = ?", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DbUtil.query(this.database, query, false);

      CustomerGroup group;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
         int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
         int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
         int creatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
         int creatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
         int updatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
         int updatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
         // moveToFirst is false when nothing matched, which leaves group null as the result. Only
         // the first row is mapped.
         boolean hasRow = cursor.moveToFirst();
         group = null;
         if (hasRow) {
            group = new CustomerGroup();
            String value;
            if (cursor.isNull(idIndex)) {
               value = null;
            } else {
               value = cursor.getString(idIndex);
            }

            group.setId(value);
            if (cursor.isNull(nameIndex)) {
               value = null;
            } else {
               value = cursor.getString(nameIndex);
            }

            group.setName(value);
            if (cursor.isNull(noteIndex)) {
               value = null;
            } else {
               value = cursor.getString(noteIndex);
            }

            group.setNote(value);
            // Same int-to-boolean rule as the paged read: nonzero means synced.
            group.setSync(cursor.getInt(isSyncIndex) != 0);
            if (cursor.isNull(createdAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(createdAtIndex);
            }

            group.setCreatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(updatedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatedAtIndex);
            }

            group.setUpdatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(deletedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(deletedAtIndex);
            }

            group.setDeletedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(creatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableIdIndex);
            }

            group.setCreatableId(value);
            if (cursor.isNull(creatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableTypeIndex);
            }

            group.setCreatableType(value);
            if (cursor.isNull(updatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableIdIndex);
            }

            group.setUpdatableId(value);
            if (cursor.isNull(updatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableTypeIndex);
            }

            group.setUpdatableType(value);
         }
      } finally {
         // The cursor is closed and the query released before the mapped object, or null, is
         // returned.
         cursor.close();
         query.release();
      }

      return group;
   }

   @Override
   public final int countByName(String name, String excludedId) {
      // Counts live rows (deletedAt NULL) whose name equals name with ASCII case ignored, leaving
      // out the row with excludedId. For example, with live rows Gold (id a) and gold (id b),
      // countByName("GOLD", "a") returns 1 and countByName("GOLD", "c") returns 2.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM customer_group WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL ", 2);
      if (name == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, name);
      }

      // A null excludedId binds NULL. Because id <> NULL is never true in SQL, the count is then
      // always 0.
      if (excludedId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, excludedId);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DbUtil.query(this.database, query, false);

      try {
         // count(*) always yields one row, so the 0 fallback only covers an empty cursor.
         return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final ArrayList findByNamePage(String namePattern, int offset) {
      // Returns one page of live groups, ordered by name, whose name matches a LIKE pattern. The
      // caller supplies any % or _ wildcards, and SQLite's LIKE ignores ASCII case by default.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customer_group where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?", 3);
      // A null pattern binds NULL, and name LIKE NULL is never true, so the result is then an
      // empty list.
      if (namePattern == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, namePattern);
      }

      // Page size is fixed at 30, and offset counts rows, not pages. For example, offset 60
      // returns rows 61 to 90 of the name-ordered result, or fewer near the end.
      query.bindLong(2, 30L);
      query.bindLong(3, (long)offset);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DbUtil.query(this.database, query, false);

      ArrayList<CustomerGroup> groups;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
         int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
         int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
         int creatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
         int creatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
         int updatableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
         int updatableTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
         // Sized from getCount, which here is at most 30.
         groups = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            CustomerGroup group = new CustomerGroup();
            String value;
            if (cursor.isNull(idIndex)) {
               value = null;
            } else {
               value = cursor.getString(idIndex);
            }

            group.setId(value);
            if (cursor.isNull(nameIndex)) {
               value = null;
            } else {
               value = cursor.getString(nameIndex);
            }

            group.setName(value);
            if (cursor.isNull(noteIndex)) {
               value = null;
            } else {
               value = cursor.getString(noteIndex);
            }

            group.setNote(value);
            // isSync maps to a boolean with the same nonzero-is-true rule as the other reads.
            group.setSync(cursor.getInt(isSyncIndex) != 0);
            if (cursor.isNull(createdAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(createdAtIndex);
            }

            group.setCreatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(updatedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatedAtIndex);
            }

            group.setUpdatedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(deletedAtIndex)) {
               value = null;
            } else {
               value = cursor.getString(deletedAtIndex);
            }

            group.setDeletedAt(DateConverter.toOffsetDateTime(value));
            if (cursor.isNull(creatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableIdIndex);
            }

            group.setCreatableId(value);
            if (cursor.isNull(creatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(creatableTypeIndex);
            }

            group.setCreatableType(value);
            if (cursor.isNull(updatableIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableIdIndex);
            }

            group.setUpdatableId(value);
            if (cursor.isNull(updatableTypeIndex)) {
               value = null;
            } else {
               value = cursor.getString(updatableTypeIndex);
            }

            group.setUpdatableType(value);
            groups.add(group);
         }
      } finally {
         // Closing and releasing here also runs if a column lookup or date parse throws, so
         // neither the cursor nor the pooled query is left open.
         cursor.close();
         query.release();
      }

      return groups;
   }
}
