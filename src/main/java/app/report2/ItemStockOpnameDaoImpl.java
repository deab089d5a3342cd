/*
 * Reads and writes rows of the item_stock_opname table through a Room database, and maps each
 * cursor row, column by column, into ItemStockOpname objects. Writes go through two helpers built
 * in the constructor. An insert adapter serves insert and insertAll, and a shared DELETE statement
 * serves deleteAll. Each read binds its arguments into a pooled query, walks the cursor, and then
 * closes the cursor and releases the query in a finally block. getByItemAndDate also collects the
 * distinct creatableId and unitId values on its page. It resolves them to Employee and Unit
 * objects with batched IN queries and attaches them to each row, all inside one transaction.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockOpname;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockOpnameAndRelation;
import app.db.core.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every public method asserts that it is not inside a suspending transaction before it touches the
 * database. The writes and getByItemAndDate also wrap their work in beginTransaction and
 * endTransaction, while getRecent and getById read without a transaction.
 */
public final class ItemStockOpnameDaoImpl implements ItemStockOpnameDao {
   /**
    * The database that every statement and query in this class runs against; the constructor also
    * hands it to both adapters.
    */
   public final RoomDatabase __db;

   /**
    * Binds ItemStockOpname fields into an INSERT OR REPLACE statement; insert and insertAll share
    * it.
    */
   public final ItemStockOpnameInsertAdapter __insertionAdapterOfItemStockOpname;

   /**
    * Reusable DELETE statement for the whole table. Every acquire must be paired with a release,
    * as deleteAll does in its finally block.
    */
   public final ItemStockOpnameDeleteAdapter __preparedStmtOfDeleteAll;

   /**
    * Creates both adapters once against the given database, so every later call reuses them
    * instead of building new ones.
    */
   public ItemStockOpnameDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfItemStockOpname = new ItemStockOpnameInsertAdapter(__db);
      this.__preparedStmtOfDeleteAll = new ItemStockOpnameDeleteAdapter(__db);
   }

   @Override
   public void insertAll(final List<ItemStockOpname> datas) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfItemStockOpname.insert(datas);
         // Marks the batch for commit; this is reached only when the insert call returned normally
         // for every element.
         this.__db.setTransactionSuccessful();
      } finally {
         // Always runs. It commits if the transaction was marked successful and rolls back
         // otherwise, so an exception from the insert still leaves the database unchanged.
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins and handed back in the finally
      // block even if the delete throws, so the next deleteAll can reuse it.
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // The count of deleted rows returned here is discarded; callers get no indication of how
         // many rows went.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public ArrayList<ItemStockOpname> getRecent(final int limit) {
      final String _sql = "SELECT * FROM item_stock_opname where isSync = 0 limit ?";
      // Sized for exactly one bind argument, the limit at position 1.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = a2.a.query(this.__db, _statement, false);

      ArrayList _result;
      try {
         // Column positions are resolved by name once, before the loop, so the per-row code below
         // only indexes by integer.
         int _cursorIndexOfId = t7.b_2.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfItemStockId = t7.b_2.getColumnIndexOrThrow(_cursor, "itemStockId");
         int _cursorIndexOfAmount = t7.b_2.getColumnIndexOrThrow(_cursor, "amount");
         int _cursorIndexOfUnitId = t7.b_2.getColumnIndexOrThrow(_cursor, "unitId");
         int _cursorIndexOfNote = t7.b_2.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfStockStatus = t7.b_2.getColumnIndexOrThrow(_cursor, "stockStatus");
         int _cursorIndexOfStockOpnameId = t7.b_2.getColumnIndexOrThrow(_cursor, "stockOpnameId");
         int _cursorIndexOfIsSync = t7.b_2.getColumnIndexOrThrow(_cursor, "isSync");
         int _cursorIndexOfCreatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfCreatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableId");
         int _cursorIndexOfCreatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableType");
         int _cursorIndexOfUpdatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableId");
         int _cursorIndexOfUpdatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableType");
         int _cursorIndexOfDeletedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "deletedAt");
         // Presized to the cursor's row count, so the list never grows while rows are added.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            ItemStockOpname _item;
            String _tmpId;
            // Text columns are null-checked before getString, so a SQL NULL becomes a Java null.
            // amount and stockStatus are read directly with getDouble and getInt and have no such
            // check.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            _item = new ItemStockOpname();
            _item.setId(_tmpId);
            String _tmpItemStockId;
            if (_cursor.isNull(_cursorIndexOfItemStockId)) {
               _tmpItemStockId = null;
            } else {
               _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
            }

            _item.setItemStockId(_tmpItemStockId);
            _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
               _tmpUnitId = null;
            } else {
               _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }

            _item.setUnitId(_tmpUnitId);
            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpNote);
            _item.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
            String _tmpStockOpnameId;
            if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
               _tmpStockOpnameId = null;
            } else {
               _tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
            }

            _item.setStockOpnameId(_tmpStockOpnameId);
            boolean _tmpIsSync;
            // isSync is stored as an integer: any nonzero value, such as 1 or 2, maps to true, and
            // 0 maps to false.
            if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
               _tmpIsSync = true;
            } else {
               _tmpIsSync = false;
            }

            _item.setSync(_tmpIsSync);
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }

            // createdAt, updatedAt and deletedAt are stored as text and turned back into date
            // values by DateConverter.fromTimestamp. This reverses toTimestamp in the insert
            // adapter, and the string is passed through even when it is null.
            _item.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }

            _item.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
            String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
               _tmpCreatableId = null;
            } else {
               _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }

            _item.setCreatableId(_tmpCreatableId);
            String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
               _tmpCreatableType = null;
            } else {
               _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }

            _item.setCreatableType(_tmpCreatableType);
            String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
               _tmpUpdatableId = null;
            } else {
               _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }

            _item.setUpdatableId(_tmpUpdatableId);
            String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
               _tmpUpdatableType = null;
            } else {
               _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }

            _item.setUpdatableType(_tmpUpdatableType);
            String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
               _tmpDeletedAt = null;
            } else {
               _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }

            _item.setDeletedAt(DateConverter.fromTimestamp(_tmpDeletedAt));
            _result.add(_item);
         }
      } finally {
         // Closes the cursor and releases the pooled query even if mapping a row throws, so
         // neither is left open.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public ItemStockOpname getById(final String id) {
      final String _sql = "SELECT * FROM item_stock_opname WHERE id = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }

      this.__db.assertNotSuspendingTransaction();
      // Runs outside any transaction, like getRecent, so the read sees whatever state is committed
      // at that moment.
      final Cursor _cursor = a2.a.query(this.__db, _statement, false);

      ItemStockOpname _result;
      try {
         int _cursorIndexOfId = t7.b_2.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfItemStockId = t7.b_2.getColumnIndexOrThrow(_cursor, "itemStockId");
         int _cursorIndexOfAmount = t7.b_2.getColumnIndexOrThrow(_cursor, "amount");
         int _cursorIndexOfUnitId = t7.b_2.getColumnIndexOrThrow(_cursor, "unitId");
         int _cursorIndexOfNote = t7.b_2.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfStockStatus = t7.b_2.getColumnIndexOrThrow(_cursor, "stockStatus");
         int _cursorIndexOfStockOpnameId = t7.b_2.getColumnIndexOrThrow(_cursor, "stockOpnameId");
         int _cursorIndexOfIsSync = t7.b_2.getColumnIndexOrThrow(_cursor, "isSync");
         int _cursorIndexOfCreatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfCreatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableId");
         int _cursorIndexOfCreatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableType");
         int _cursorIndexOfUpdatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableId");
         int _cursorIndexOfUpdatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableType");
         int _cursorIndexOfDeletedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "deletedAt");
         // moveToFirst is false on an empty result, which sends control to the branch that returns
         // null.
         if (_cursor.moveToFirst()) {
            String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            _result = new ItemStockOpname();
            _result.setId(_tmpId);
            String _tmpItemStockId;
            if (_cursor.isNull(_cursorIndexOfItemStockId)) {
               _tmpItemStockId = null;
            } else {
               _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
            }

            _result.setItemStockId(_tmpItemStockId);
            _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
               _tmpUnitId = null;
            } else {
               _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }

            _result.setUnitId(_tmpUnitId);
            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            _result.setNote(_tmpNote);
            _result.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
            String _tmpStockOpnameId;
            if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
               _tmpStockOpnameId = null;
            } else {
               _tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
            }

            _result.setStockOpnameId(_tmpStockOpnameId);
            boolean _tmpIsSync;
            if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
               _tmpIsSync = true;
            } else {
               _tmpIsSync = false;
            }

            _result.setSync(_tmpIsSync);
            String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }

            _result.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
            String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }

            _result.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
            String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
               _tmpCreatableId = null;
            } else {
               _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }

            _result.setCreatableId(_tmpCreatableId);
            String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
               _tmpCreatableType = null;
            } else {
               _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }

            _result.setCreatableType(_tmpCreatableType);
            String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
               _tmpUpdatableId = null;
            } else {
               _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }

            _result.setUpdatableId(_tmpUpdatableId);
            String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
               _tmpUpdatableType = null;
            } else {
               _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }

            _result.setUpdatableType(_tmpUpdatableType);
            String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
               _tmpDeletedAt = null;
            } else {
               _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }

            _result.setDeletedAt(DateConverter.fromTimestamp(_tmpDeletedAt));
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public void insert(final ItemStockOpname... datas) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfItemStockOpname.insert(datas);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public ArrayList<ItemStockOpnameAndRelation> getByItemAndDate(final String itemStockId, final String search, final int page) {
      // The placeholders are, in order, search, itemStockId, limit and offset, and the bind calls
      // below must follow that order.
      final String _sql = "SELECT * FROM item_stock_opname isas where (note is NULL OR note like ?) AND isas.deletedAt IS NULL AND isas.itemStockId =? ORDER BY isas.createdAt DESC limit ? offset ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      int _argIndex = 1;
      // A null search binds NULL, and note LIKE NULL is never true, so only rows whose note is
      // NULL come back.
      if (search == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, search);
      }

      _argIndex = 2;
      if (itemStockId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, itemStockId);
      }

      _argIndex = 3;
      // The page size 30 is a constant here, not a caller argument.
      _statement.bindLong(_argIndex, 30L);
      _argIndex = 4;
      // page is the number of rows skipped, not a page index.
      _statement.bindLong(_argIndex, (long)page);
      this.__db.assertNotSuspendingTransaction();
      // The main query and both relation lookups run inside one transaction, which is committed
      // only after the whole result list is built.
      this.__db.beginTransaction();

      try {
         final Cursor _cursor = a2.a.query(this.__db, _statement, true);

         try {
            int _cursorIndexOfId = t7.b_2.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfItemStockId = t7.b_2.getColumnIndexOrThrow(_cursor, "itemStockId");
            int _cursorIndexOfAmount = t7.b_2.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfUnitId = t7.b_2.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfNote = t7.b_2.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfStockStatus = t7.b_2.getColumnIndexOrThrow(_cursor, "stockStatus");
            int _cursorIndexOfStockOpnameId = t7.b_2.getColumnIndexOrThrow(_cursor, "stockOpnameId");
            int _cursorIndexOfIsSync = t7.b_2.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfCreatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.getColumnIndexOrThrow(_cursor, "updatableType");
            int _cursorIndexOfDeletedAt = t7.b_2.getColumnIndexOrThrow(_cursor, "deletedAt");
            // Both maps start out holding keys only. The first pass records each distinct
            // creatableId and unitId with a null value, and the fetch helpers then replace those
            // nulls with loaded objects.
            ArrayMap<String, Employee> _collectionCreatable = new ArrayMap<>();
            ArrayMap<String, Unit> _collectionCreatableId = new ArrayMap<>();

            while(_cursor.moveToNext()) {
               Employee _item_2;
               // Rows with a NULL creatableId add no key. The containsKey check stores each id
               // once, however many rows share it.
               if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
                  String _tmpKey_1 = _cursor.getString(_cursorIndexOfCreatableId);
                  if (!_collectionCreatable.containsKey(_tmpKey_1)) {
                     _item_2 = null;
                     _collectionCreatable.put(_tmpKey_1, _item_2);
                  }
               }

               // Units are keyed by the row's unitId, so several stock rows using one unit trigger
               // a single lookup for it.
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
                  if (!_collectionCreatableId.containsKey(_tmpKey)) {
                     Unit _item_1 = null;
                     _collectionCreatableId.put(_tmpKey, _item_1);
                  }
               }
            }

            // Rewinds to just before the first row, so the second loop's moveToNext starts again
            // at row one.
            _cursor.moveToPosition(-1);
            // Must run after the key-collection pass and before the building pass, because the
            // second loop reads the values these calls fill in.
            this.__fetchRelationshipemployeeAsappKasirinimodelEmployee(_collectionCreatable);
            this.__fetchRelationshipunitAsappKasirinimodelUnit(_collectionCreatableId);
            // Presized to the same row count the first pass walked.
            ArrayList<ItemStockOpnameAndRelation> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
               ItemStockOpnameAndRelation _item;
               String _tmpId;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
               } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
               }

               Employee _tmpEmployee;
               if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
                  String _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
                  // An id with no matching employee row keeps its null value, so getOrDefault
                  // gives null and the item has no employee.
                  _tmpEmployee = _collectionCreatable.getOrDefault(_tmpKey, null);
               } else {
                  _tmpEmployee = null;
               }

               Unit _tmpUnit;
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
                  // Same lookup for the unit; a unitId with no unit row leaves the item's unit
                  // null.
                  _tmpUnit = _collectionCreatableId.getOrDefault(_tmpKey, null);
               } else {
                  _tmpUnit = null;
               }

               // Plain columns are copied the same way as in getRecent; only the employee and unit
               // attached at the end differ.
               _item = new ItemStockOpnameAndRelation();
               _item.setId(_tmpId);
               String _tmpItemStockId;
               if (_cursor.isNull(_cursorIndexOfItemStockId)) {
                  _tmpItemStockId = null;
               } else {
                  _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
               }

               _item.setItemStockId(_tmpItemStockId);
               _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
               String _tmpUnitId;
               if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnitId = null;
               } else {
                  _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
               }

               _item.setUnitId(_tmpUnitId);
               String _tmpNote;
               if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
               } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
               }

               _item.setNote(_tmpNote);
               _item.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
               String _tmpStockOpnameId;
               if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
                  _tmpStockOpnameId = null;
               } else {
                  _tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
               }

               _item.setStockOpnameId(_tmpStockOpnameId);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _item.setSync(_tmpIsSync);
               String _tmpCreatedAt;
               if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
               } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
               }

               _item.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
               String _tmpUpdatedAt;
               if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmpUpdatedAt = null;
               } else {
                  _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
               }

               _item.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
               String _tmpCreatableId_1;
               if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                  _tmpCreatableId_1 = null;
               } else {
                  _tmpCreatableId_1 = _cursor.getString(_cursorIndexOfCreatableId);
               }

               _item.setCreatableId(_tmpCreatableId_1);
               String _tmpCreatableType_1;
               if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                  _tmpCreatableType_1 = null;
               } else {
                  _tmpCreatableType_1 = _cursor.getString(_cursorIndexOfCreatableType);
               }

               _item.setCreatableType(_tmpCreatableType_1);
               String _tmpUpdatableId;
               if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                  _tmpUpdatableId = null;
               } else {
                  _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
               }

               _item.setUpdatableId(_tmpUpdatableId);
               String _tmpUpdatableType;
               if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                  _tmpUpdatableType = null;
               } else {
                  _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
               }

               _item.setUpdatableType(_tmpUpdatableType);
               String _tmpDeletedAt;
               if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmpDeletedAt = null;
               } else {
                  _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
               }

               _item.setDeletedAt(DateConverter.fromTimestamp(_tmpDeletedAt));
               // Relations are set last, after all plain columns have been copied from the current
               // row.
               _item.setEmployee(_tmpEmployee);
               _item.setUnit(_tmpUnit);
               _result.add(_item);
            }

            // Reached only when every row mapped without error; otherwise the outer finally rolls
            // back.
            this.__db.setTransactionSuccessful();
            return _result;
         } finally {
            // The inner finally closes the cursor and releases the query before the outer finally
            // ends the transaction.
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Fills each value of _map with the Employee whose id equals its key, changing the map in place
    * and returning nothing. Keys with no employee row keep their null value, and an empty map
    * returns at once without any query. Above 999 keys the method splits them into chunks of 999,
    * calls itself on each chunk, and copies each chunk's results back into _map.
    */
   public void __fetchRelationshipemployeeAsappKasirinimodelEmployee(final ArrayMap<String, Employee> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // Keys are looked up in chunks of 999 to stay within SQLite's bound-parameter limit.
         if (_map.size() > 999) {
            ArrayMap<String, Employee> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            // Example: 2500 keys give chunks of 999, 999 and 502. The first two are flushed inside
            // the loop when _tmpIndex reaches 999, and the last by the check after it.
            for(int _limit = _map.size(); _mapIndex < _limit; ++_mapIndex) {
               // Chunk keys are put with null values, so the recursive call receives the same
               // key-only shape as the caller's map.
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.__fetchRelationshipemployeeAsappKasirinimodelEmployee(_tmpInnerMap);
                  // Copies the chunk's loaded employees, or the nulls left for unmatched ids, back
                  // over the same keys in _map.
                  _map.putAll(_tmpInnerMap);
                  // A fresh map for each chunk, so keys from one chunk are never queried again in
                  // the next.
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            // Flushes the last partial chunk. It is skipped when the key count is an exact
            // multiple of 999, since the loop has already flushed everything.
            if (_tmpIndex > 0) {
               this.__fetchRelationshipemployeeAsappKasirinimodelEmployee(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
            // _inputSize becomes the query's argument count, so it has to equal the number of
            // placeholders written here, one for each key bound below.
            int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            // Keys are bound in key-set iteration order, starting at position 1.
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            Cursor _cursor = a2.a.query(this.__db, _stmt, false);

            try {
               int _itemKeyIndex = t7.b_2.getColumnIndex(_cursor, "id");
               // With no id column in the result the method returns early and leaves every value
               // in _map null; the finally block still closes the cursor.
               if (_itemKeyIndex == -1) {
                  return;
               }

               // These fixed positions follow the order of the SELECT column list above. Adding,
               // removing or reordering a column there means renumbering them.
               int _cursorIndexOfId = 0;
               int _cursorIndexOfFullName = 1;
               int _cursorIndexOfEmployeeRoleId = 2;
               int _cursorIndexOfEmail = 3;
               int _cursorIndexOfPhone = 4;
               int _cursorIndexOfAddress = 5;
               int _cursorIndexOfPin = 6;
               int _cursorIndexOfNote = 7;
               int _cursorIndexOfIsSuperAdmin = 8;
               int _cursorIndexOfIsEditable = 9;
               int _cursorIndexOfIsDeletable = 10;
               int _cursorIndexOfLastActivity = 11;
               int _cursorIndexOfIsActive = 12;
               int _cursorIndexOfIsSync = 13;
               int _cursorIndexOfCreatedAt = 14;
               int _cursorIndexOfUpdatedAt = 15;
               int _cursorIndexOfDeletedAt = 16;
               int _cursorIndexOfCreatableId = 17;
               int _cursorIndexOfCreatableType = 18;
               int _cursorIndexOfUpdatableId = 19;
               int _cursorIndexOfUpdatableType = 20;

               while(_cursor.moveToNext()) {
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                     // Only ids still present in _map are kept, so a chunk call fills only its own
                     // keys.
                     if (_map.containsKey(_tmpKey_1)) {
                        Employee _item_1;
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                           _tmpFullName = null;
                        } else {
                           _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }

                        String _tmpEmployeeRoleId;
                        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
                           _tmpEmployeeRoleId = null;
                        } else {
                           _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
                        }

                        String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                           _tmpEmail = null;
                        } else {
                           _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }

                        String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                           _tmpPhone = null;
                        } else {
                           _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }

                        String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                           _tmpAddress = null;
                        } else {
                           _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }

                        String _tmpPin;
                        if (_cursor.isNull(_cursorIndexOfPin)) {
                           _tmpPin = null;
                        } else {
                           _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        }

                        String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                           _tmpNote = null;
                        } else {
                           _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }

                        boolean _tmpIsSuperAdmin;
                        // Boolean columns are stored as integers: nonzero becomes true and 0
                        // becomes false.
                        if (_cursor.getInt(_cursorIndexOfIsSuperAdmin) != 0) {
                           _tmpIsSuperAdmin = true;
                        } else {
                           _tmpIsSuperAdmin = false;
                        }

                        boolean _tmpIsEditable;
                        if (_cursor.getInt(_cursorIndexOfIsEditable) != 0) {
                           _tmpIsEditable = true;
                        } else {
                           _tmpIsEditable = false;
                        }

                        boolean _tmpIsDeletable;
                        if (_cursor.getInt(_cursorIndexOfIsDeletable) != 0) {
                           _tmpIsDeletable = true;
                        } else {
                           _tmpIsDeletable = false;
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfLastActivity);
                        }

                        boolean _tmpIsActive;
                        if (_cursor.getInt(_cursorIndexOfIsActive) != 0) {
                           _tmpIsActive = true;
                        } else {
                           _tmpIsActive = false;
                        }

                        boolean _tmpIsSync;
                        if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                           _tmpIsSync = true;
                        } else {
                           _tmpIsSync = false;
                        }

                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }

                        String _tmpCreatableId;
                        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                           _tmpCreatableId = null;
                        } else {
                           _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
                        }

                        String _tmpCreatableType;
                        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                           _tmpCreatableType = null;
                        } else {
                           _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
                        }

                        String _tmpUpdatableId;
                        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                           _tmpUpdatableId = null;
                        } else {
                           _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                        }

                        String _tmpUpdatableType;
                        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                           _tmpUpdatableType = null;
                        } else {
                           _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                        }

                        _item_1 = new Employee();
                        _item_1.setId(_tmpId);
                        _item_1.setFullName(_tmpFullName);
                        _item_1.setEmployeeRoleId(_tmpEmployeeRoleId);
                        _item_1.setEmail(_tmpEmail);
                        _item_1.setPhone(_tmpPhone);
                        _item_1.setAddress(_tmpAddress);
                        _item_1.setPin(_tmpPin);
                        _item_1.setNote(_tmpNote);
                        _item_1.setSuperAdmin(_tmpIsSuperAdmin);
                        _item_1.setEditable(_tmpIsEditable);
                        _item_1.setDeletable(_tmpIsDeletable);
                        // lastActivity and the three timestamp columns go through
                        // DateConverter.fromTimestamp, the same conversion used for item rows.
                        _item_1.setLastActivity(DateConverter.fromTimestamp(_tmp));
                        _item_1.setActive(_tmpIsActive);
                        _item_1.setSync(_tmpIsSync);
                        _item_1.setCreatedAt(DateConverter.fromTimestamp(_tmp_1));
                        _item_1.setUpdatedAt(DateConverter.fromTimestamp(_tmp_2));
                        _item_1.setDeletedAt(DateConverter.fromTimestamp(_tmp_3));
                        _item_1.setCreatableId(_tmpCreatableId);
                        _item_1.setCreatableType(_tmpCreatableType);
                        _item_1.setUpdatableId(_tmpUpdatableId);
                        _item_1.setUpdatableType(_tmpUpdatableType);
                        // Replaces this id's placeholder null with the loaded employee.
                        _map.put(_tmpKey_1, _item_1);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Performs the same in-place, chunked lookup as the employee helper, but against the unit
    * table. Each key of _map is a unit id, and its null value is replaced by the matching Unit.
    * Keys with no unit row stay null, and an empty map issues no query.
    */
   public void __fetchRelationshipunitAsappKasirinimodelUnit(final ArrayMap<String, Unit> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // Keys are looked up in chunks of 999 to stay within SQLite's bound-parameter limit.
         if (_map.size() > 999) {
            ArrayMap<String, Unit> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;

            // For example, 1000 keys give one full chunk of 999, flushed inside the loop, and a
            // one-key chunk flushed by the check after it.
            for(int _limit = _map.size(); _mapIndex < _limit; ++_mapIndex) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.__fetchRelationshipunitAsappKasirinimodelUnit(_tmpInnerMap);
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.__fetchRelationshipunitAsappKasirinimodelUnit(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // The column order here fixes the indexes 0 to 13 assigned below.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            Cursor _cursor = a2.a.query(this.__db, _stmt, false);

            try {
               int _itemKeyIndex = t7.b_2.getColumnIndex(_cursor, "id");
               // With no id column in the result, every unit value stays null; the finally block
               // still closes the cursor.
               if (_itemKeyIndex == -1) {
                  return;
               }

               // These must stay in step with the SELECT list above, for the same reason as in the
               // employee helper.
               int _cursorIndexOfId = 0;
               int _cursorIndexOfName = 1;
               int _cursorIndexOfNote = 2;
               int _cursorIndexOfIsDefault = 3;
               int _cursorIndexOfIsEditable = 4;
               int _cursorIndexOfIsDeletable = 5;
               int _cursorIndexOfIsSync = 6;
               int _cursorIndexOfCreatedAt = 7;
               int _cursorIndexOfUpdatedAt = 8;
               int _cursorIndexOfDeletedAt = 9;
               int _cursorIndexOfCreatableId = 10;
               int _cursorIndexOfCreatableType = 11;
               int _cursorIndexOfUpdatableId = 12;
               int _cursorIndexOfUpdatableType = 13;

               while(_cursor.moveToNext()) {
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                     // Rows whose id is not a key of _map are skipped.
                     if (_map.containsKey(_tmpKey_1)) {
                        Unit _item_1;
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                           _tmpNote = null;
                        } else {
                           _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }

                        boolean _tmpIsDefault;
                        // Any nonzero stored integer maps to true.
                        if (_cursor.getInt(_cursorIndexOfIsDefault) != 0) {
                           _tmpIsDefault = true;
                        } else {
                           _tmpIsDefault = false;
                        }

                        boolean _tmpIsEditable;
                        if (_cursor.getInt(_cursorIndexOfIsEditable) != 0) {
                           _tmpIsEditable = true;
                        } else {
                           _tmpIsEditable = false;
                        }

                        boolean _tmpIsDeletable;
                        if (_cursor.getInt(_cursorIndexOfIsDeletable) != 0) {
                           _tmpIsDeletable = true;
                        } else {
                           _tmpIsDeletable = false;
                        }

                        boolean _tmpIsSync;
                        if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                           _tmpIsSync = true;
                        } else {
                           _tmpIsSync = false;
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }

                        String _tmpCreatableId;
                        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                           _tmpCreatableId = null;
                        } else {
                           _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
                        }

                        String _tmpCreatableType;
                        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                           _tmpCreatableType = null;
                        } else {
                           _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
                        }

                        String _tmpUpdatableId;
                        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                           _tmpUpdatableId = null;
                        } else {
                           _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                        }

                        String _tmpUpdatableType;
                        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                           _tmpUpdatableType = null;
                        } else {
                           _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                        }

                        _item_1 = new Unit();
                        _item_1.setId(_tmpId);
                        _item_1.setName(_tmpName);
                        _item_1.setNote(_tmpNote);
                        _item_1.setDefault(_tmpIsDefault);
                        _item_1.setEditable(_tmpIsEditable);
                        _item_1.setDeletable(_tmpIsDeletable);
                        _item_1.setSync(_tmpIsSync);
                        _item_1.setCreatedAt(DateConverter.fromTimestamp(_tmp));
                        _item_1.setUpdatedAt(DateConverter.fromTimestamp(_tmp_1));
                        _item_1.setDeletedAt(DateConverter.fromTimestamp(_tmp_2));
                        _item_1.setCreatableId(_tmpCreatableId);
                        _item_1.setCreatableType(_tmpCreatableType);
                        _item_1.setUpdatableId(_tmpUpdatableId);
                        _item_1.setUpdatableType(_tmpUpdatableType);
                        // Overwrites this id's placeholder null with the loaded unit.
                        _map.put(_tmpKey_1, _item_1);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }
}
