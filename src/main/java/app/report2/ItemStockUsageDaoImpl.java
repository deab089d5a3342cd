/*
 * Maps rows of item_stock_usage to ItemStockUsage objects and writes them back. Three plain reads
 * return unsynced rows, the live rows of one transaction item, or one row by id; three writes
 * insert, save a list or delete every row. findByBranchPage walks its cursor twice: the first pass
 * gathers the page's creator, unit, transaction and transaction item ids into four maps, the four
 * fetch methods fill those maps with one IN query each, and the second pass builds each result.
 * The fetch methods split key sets above 999 into batches by calling themselves. All methods share
 * the database object given to the constructor.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockUsage;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockUsageAndRelation;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes item_stock_usage rows. Every read maps cursor columns to the model by hand.
 * Nullable text columns get an explicit null check, and numeric and flag columns are read
 * directly. Flags are stored as integers, where any non-zero value means true. Date columns are
 * stored as text and turned into Date with DateConverter. findByBranchPage also attaches four
 * related records, loaded with one IN query per related table rather than one query per row.
 */
public final class ItemStockUsageDaoImpl implements ItemStockUsageDao {
  /**
   * Shared by every query and write in this class and by the statement objects built in the
   * constructor.
   */
  public final m1.o_2 database;

  /**
   * Writes go through INSERT OR REPLACE. Saving an entity that conflicts with a stored row
   * replaces that whole row, including its isSync and deletedAt values.
   */
  public final ItemStockUsageInsertAdapter insertAdapter;

  /**
   * Removes every row of the table; used only by deleteAll.
   */
  public final ItemStockUsageDeleteAllStatement deleteAllStatement;

  /**
   * Loads one page of stock usages of an item stock, together with the related employee,
   * unit, transaction and transaction item.
   */
  @Override
  public ArrayList<ItemStockUsageAndRelation> findByBranchPage(String itemStockId,
      String branchId, int page) {
    // Returns only rows that are not soft-deleted (deletedAt IS NULL) for the given item stock,
    // newest createdAt first. The first two placeholders both receive branchId. There are five
    // placeholders, matching the 5 passed when the statement is built. Adding a condition means
    // raising that count and shifting every later index.
    final String _sql = "SELECT isus.* FROM item_stock_usage isus where ? = ? AND  isus.deletedAt IS NULL AND isus.itemStockId =? ORDER BY isus.createdAt DESC limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 5);
    // _argIndex is set to a literal before each bind rather than incremented. This lets each step
    // be checked against the position of its ? in _sql: 1 and 2 are the two sides of ? = ?, 3 is
    // itemStockId, 4 is the LIMIT and 5 is the OFFSET.
    int _argIndex = 1;
    // A null branchId is bound through o0 and a non-null one through S. The same split repeats for
    // every string argument in the class, and S is only ever called here with a non-null value.
    if (branchId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(branchId, _argIndex);
    }
    // Index 2 receives exactly what index 1 received, so the ? = ? test compares branchId with
    // itself and does not depend on any column of item_stock_usage.
    _argIndex = 2;
    // If branchId is null, both sides are bound the same way as a null itemStockId further down.
    // NULL = NULL is not true in SQL, so the whole WHERE clause fails and the page is empty.
    if (branchId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(branchId, _argIndex);
    }
    // Index 3 is the only argument compared with a column. Which rows match depends on
    // itemStockId, the deletedAt test and the ? = ? test.
    _argIndex = 3;
    // A null itemStockId makes the last condition compare with NULL, which SQL never treats as
    // true, so the page comes back empty.
    if (itemStockId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(itemStockId, _argIndex);
    }
    // Index 4 is the LIMIT. It is bound as a long literal, so changing the page size means editing
    // that literal and the presizing note on the result list together.
    _argIndex = 4;
    // The page size is fixed here: at most 30 rows per call.
    _statement.K(_argIndex, ((long) (30)));
    // Index 5 is the OFFSET and is bound from page widened to long. SQLite treats a negative
    // offset as zero, so page = -1 reads from the newest matching row.
    _argIndex = 5;
    _statement.K(_argIndex, ((long) (page)));
    database.b();
    database.c();
    // The outer try starts right after database.c(), so database.f() runs on every exit from here
    // on. That holds whether the method returns normally or an exception comes from the query, a
    // fetch method or the row mapping.
    try {
      // This call passes true as its third argument, while the four fetch methods and the three
      // plain read methods all pass false.
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        // Columns are looked up by name because the query selects isus.*, whose column order
        // follows the table definition rather than the SQL text.
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
        final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
        final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
        final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
        final int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
        final int _cursorIndexOfItemQuantity = t7.b_2.t(_cursor, "itemQuantity");
        final int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
        final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
        final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
        final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
        final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
        final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        // deletedAt is looked up by name even though the WHERE clause keeps only rows where it is
        // NULL. In this method every mapped usage therefore reads it from a NULL column and passes
        // that through DateConverter.toDate like the other dates.
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // The first pass collects the foreign keys of the whole page, so each related table is
        // queried once per page rather than once per row. Values start as null and are filled in
        // by the fetch methods below.
        final s.b_2<String, Employee> _collectionEmployer = new s.b_2<String, Employee>();
        // Each map is keyed by the foreign-key text exactly as stored in the usage row. fetchUnits
        // later matches those keys against unit.id, so the two columns must hold identical text
        // for a unit to be found.
        final s.b_2<String, Unit> _collectionUnit = new s.b_2<String, Unit>();
        final s.b_2<String, Transaction> _collectionTransaction = new s.b_2<String, Transaction>();
        final s.b_2<String, TransactionItem> _collectionTransactionItem = new s.b_2<String, TransactionItem>();
        // This pass reads only the four foreign-key columns. Nothing is mapped yet: results need
        // the filled maps, and the maps can only be filled once every key of the page is known.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // The creator is looked up in the employee table by creatableId alone. creatableType is
          // not checked, so any creator id is tried as an employee id.
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            // getString is called only after isNull has ruled out NULL, so every key collected in
            // this pass is a non-null string.
            _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
            // The null value is a placeholder. fetchEmployees replaces it for ids it finds and
            // leaves it for ids with no employee row.
            _collectionEmployer.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          // A usage with a NULL unitId contributes no key. It adds nothing to the unit query and
          // gets a null unit in the second pass without any lookup.
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          // Usages with a NULL transactionId add no key. If every row of the page has one, the
          // transaction map stays empty and fetchTransactions returns before building any SQL.
          if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfTransactionId);
            _collectionTransaction.put(_tmpKey_2, null);
          }
          final String _tmpKey_3;
          // The same rule holds for transactionItemId: only non-null values become keys, and each
          // one becomes one bound argument of the transaction_item IN query.
          if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionItemId);
            _collectionTransactionItem.put(_tmpKey_3, null);
          }
        }
        // Rewinds to before the first row. The first loop left the cursor past the last row, so
        // without this the second loop's moveToNext would return false straight away and the
        // result would be empty.
        _cursor.moveToPosition(-1);
        // These calls must run after the key pass and before the mapping loop below, which only
        // reads what they stored. A key with no matching row keeps its null value, so that
        // relation on the usage stays null.
        fetchEmployees(_collectionEmployer);
        // Counting the main query, a page runs at most five queries: one for the usages plus one
        // per relation map that holds at least one key.
        fetchUnits(_collectionUnit);
        // A page holds at most 30 rows, and each row adds at most one key per map. No map can
        // reach the 999 threshold, so none of these calls takes its batching branch from here.
        fetchTransactions(_collectionTransaction);
        fetchTransactionItems(_collectionTransactionItem);
        // Presized to the row count, which is at most 30 given the limit.
        final ArrayList<ItemStockUsageAndRelation> _result = new ArrayList<ItemStockUsageAndRelation>(_cursor.getCount());
        // The second loop visits the rows in the same createdAt DESC order as the query, and each
        // row adds exactly one entry, so the result keeps that order.
        while(_cursor.moveToNext()) {
          final ItemStockUsageAndRelation _item;
          final Employee _tmpEmployee;
          // This is the same null check as in the key pass: a row with a null creatableId gets a
          // null employee without any lookup.
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfCreatableId);
            // The key is read from the same creatableId column used in the first pass, so the
            // lookup asks for a key that was collected there. The value is the loaded Employee or
            // the null placeholder.
            _tmpEmployee = _collectionEmployer.getOrDefault(_tmpKey_4, null);
          }  else  {
            _tmpEmployee = null;
          }
          final Unit _tmpUnit;
          // The relation lookups mirror the first pass column for column. If a key column were
          // changed in one loop and not the other, rows would look up keys that were never fetched
          // and get null relations.
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfUnitId);
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_5, null);
          }  else  {
            _tmpUnit = null;
          }
          final Transaction _tmpTransaction;
          if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfTransactionId);
            _tmpTransaction = _collectionTransaction.getOrDefault(_tmpKey_6, null);
          }  else  {
            _tmpTransaction = null;
          }
          final TransactionItem _tmpTransactionItem;
          if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
            final String _tmpKey_7;
            _tmpKey_7 = _cursor.getString(_cursorIndexOfTransactionItemId);
            _tmpTransactionItem = _collectionTransactionItem.getOrDefault(_tmpKey_7, null);
          }  else  {
            _tmpTransactionItem = null;
          }
          // The usage fields below are set from their own columns even where the same column
          // served as a relation key. transactionId, transactionItemId, unitId and creatableId
          // therefore keep their raw ids next to the loaded records.
          _item = new ItemStockUsageAndRelation();
          final String _tmpId;
          // id is read with the same isNull check as every other text column, so a NULL id maps to
          // a null field.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final int _tmpType;
          // type is read with getInt and no isNull check, unlike the text columns, so the field is
          // a plain int with no null state. stockStatus below is read the same way.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final String _tmpTransactionItemId;
          if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
            _tmpTransactionItemId = null;
          } else {
            _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
          }
          _item.setTransactionItemId(_tmpTransactionItemId);
          final String _tmpItemStockId;
          if (_cursor.isNull(_cursorIndexOfItemStockId)) {
            _tmpItemStockId = null;
          } else {
            _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
          }
          _item.setItemStockId(_tmpItemStockId);
          final double _tmpTransactionItemQuantity;
          // Both quantities and amount are read with getDouble, so fractional values such as 0.5
          // pass through unchanged; no rounding happens in this mapping.
          _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
          _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
          final double _tmpItemQuantity;
          _tmpItemQuantity = _cursor.getDouble(_cursorIndexOfItemQuantity);
          _item.setItemQuantity(_tmpItemQuantity);
          final String _tmpRefundedTransactionItemId;
          if (_cursor.isNull(_cursorIndexOfRefundedTransactionItemId)) {
            _tmpRefundedTransactionItemId = null;
          } else {
            _tmpRefundedTransactionItemId = _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
          }
          // refundedTransactionItemId is only copied onto the usage. Unlike transactionItemId, it
          // is not used as a key, so no related record is loaded for it.
          _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final String _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          _item.setUnitId(_tmpUnitId);
          final int _tmpStockStatus;
          _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
          _item.setStockStatus(_tmpStockStatus);
          final String _tmpMutationableId;
          if (_cursor.isNull(_cursorIndexOfMutationableId)) {
            _tmpMutationableId = null;
          } else {
            _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
          }
          // mutationableId and mutationableType are copied as plain text and never used to load a
          // related record.
          _item.setMutationableId(_tmpMutationableId);
          final String _tmpMutationableType;
          if (_cursor.isNull(_cursorIndexOfMutationableType)) {
            _tmpMutationableType = null;
          } else {
            _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
          }
          _item.setMutationableType(_tmpMutationableType);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          // isSync is stored as an integer; any non-zero value reads as true.
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final OffsetDateTime _tmpCreatedAt_1;
          // Dates are stored as text. The text read here must be in the format that
          // DateConverter.toText writes in ItemStockUsageInsertAdapter, since both sides go through
          // DateConverter.
          _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
          _item.setCreatedAt(_tmpCreatedAt_1);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmpUpdatedAt_1;
          // updatedAt goes through the same nullable text read and DateConverter.toDate call as
          // createdAt.
          _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
          _item.setUpdatedAt(_tmpUpdatedAt_1);
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          // creatableId is stored on the usage as well as used for the employee lookup. The id
          // stays available even when no employee row matched and the employee relation is null.
          _item.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          // creatableType is copied as read and plays no part in choosing the related record.
          _item.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          // updatableId is copied only; no related record is loaded for the updater.
          _item.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _item.setUpdatableType(_tmpUpdatableType);
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmpDeletedAt_1;
          _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
          _item.setDeletedAt(_tmpDeletedAt_1);
          // Relations are set last, after all column fields, from the maps filled before this
          // loop.
          _item.setEmployee(_tmpEmployee);
          _item.setUnit(_tmpUnit);
          _item.setTransaction(_tmpTransaction);
          _item.setTransactionItem(_tmpTransactionItem);
          // The add comes after all setters. A failing setter or date conversion therefore leaves
          // that row out, and the exception ends the method before database.p() is reached.
          _result.add(_item);
        }
        // database.p() is reached only after every row has been mapped. When the page is empty the
        // loops do nothing, and it is still called before the empty list is returned.
        database.p();
        return _result;
      } finally {
        // The cursor is closed and _statement.d() runs before the outer finally calls
        // database.f(). Both also happen when mapping throws.
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Fills the value of each key in the given map with the employee whose id equals that key. The
   * map is updated in place, and keys with no matching employee row keep a null value. An empty
   * key set returns without querying.
   */
  public final void fetchEmployees(final s.b_2<String, Employee> _map) {
    // One key-set object feeds both appendPlaceholders and the binding loop, which keeps the
    // number of ? marks equal to the number of bound values.
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // From findByBranchPage this is true when every row of the page has a NULL creatableId, or
    // when the page has no rows.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      s.b_2<String, Employee> _tmpInnerMap;
      // A new inner map is built for each batch, so every recursive call receives only the keys of
      // its own batch.
      _tmpInnerMap = new s.b_2<String, Employee>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is read once before the loop, so the batch boundaries are fixed by the size at
      // entry. For example, 1500 keys give one batch of 999 and a tail of 501.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys go into the batch with null values. After the recursive call, the batch holds an
        // Employee for each matched key and null for the rest, which is what putAll copies back.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        // _mapIndex counts keys taken from _map overall, while _tmpIndex counts keys in the
        // current batch. With 1000 keys, the loop ends with _mapIndex at 1000 and _tmpIndex at 1.
        _tmpIndex++;
        // Worked example: 2500 keys give batches of 999 and 999 here, plus a last batch of 502
        // after the loop, for three queries in all.
        if (_tmpIndex == 999) {
          // The batch holds at most 999 keys, so this call takes the direct query path below and
          // never re-enters the batching branch.
          fetchEmployees(_tmpInnerMap);
          // Copies the filled values back over the caller's null placeholders.
          _map.putAll(_tmpInnerMap);
          // A fresh map per batch keeps keys from earlier batches from being queried again.
          _tmpInnerMap = new s.b_2<String, Employee>(999);
          // The batch counter is reset together with the new inner map, which keeps _tmpIndex
          // equal to the size of the current batch.
          _tmpIndex = 0;
        }
      }
      // Skipped when the key count is an exact multiple of 999. For example, 1998 keys give two
      // full batches and nothing here.
      if (_tmpIndex > 0) {
        // The tail batch holds between 1 and 998 keys. With 1000 keys, it holds the single key
        // left after the first full batch.
        fetchEmployees(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps a map of more than 999 keys out of the single-query path below, which
      // would otherwise bind every key in one statement.
      return;
    }
    // There is no deletedAt filter, so soft-deleted employees are still found and attached to
    // usages.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
    // The returned count sizes the statement. It must equal the number of keys bound in the loop
    // below, which binds one per key starting at index 1.
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // No argument sits outside the IN list, so the count is the key count alone. Three keys give a
    // statement built for 3 arguments, bound at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    // Binding starts at 1, the first placeholder index, and _argIndex advances once per key
    // whether or not the key is null.
    int _argIndex = 1;
    // Order does not matter inside an IN list; only the count has to match the placeholders.
    for (Object _key : __mapKeySet) {
      // Keys are iterated as Object and cast back to String, which is the key type of the map
      // passed in.
      final String _item = (String) _key;
      if (_item == null) {
        // A null key takes the o0 branch. From findByBranchPage this cannot happen, because the
        // first pass skips NULL foreign keys.
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // The cursor is opened only after every argument is bound, and the try that follows closes it
    // whatever happens while reading it.
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // The id column is found by name here, apart from the fixed position 0 used for _tmpId. This
      // result decides whether any row is read at all.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // When the key index comes back as -1, the method returns with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above names its columns in exactly this
      // order. Adding, removing or reordering a column in that string means renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfEmployeeRoleId = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfAddress = 5;
      final int _cursorIndexOfPin = 6;
      final int _cursorIndexOfNote = 7;
      final int _cursorIndexOfIsSuperAdmin = 8;
      final int _cursorIndexOfIsEditable = 9;
      final int _cursorIndexOfIsDeletable = 10;
      final int _cursorIndexOfLastActivity = 11;
      final int _cursorIndexOfIsActive = 12;
      final int _cursorIndexOfIsSync = 13;
      final int _cursorIndexOfCreatedAt = 14;
      final int _cursorIndexOfUpdatedAt = 15;
      final int _cursorIndexOfDeletedAt = 16;
      final int _cursorIndexOfCreatableId = 17;
      final int _cursorIndexOfCreatableType = 18;
      final int _cursorIndexOfUpdatableId = 19;
      final int _cursorIndexOfUpdatableType = 20;
      // Rows come back in no defined order, since the query has no ORDER BY. Each row is matched
      // to its key through the map, so order does not matter.
      while (_cursor.moveToNext()) {
        // Rows whose id is null, or whose id is not one of the requested keys, are skipped, so
        // only requested keys ever receive a value.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        // The key is the employee's own id, which equals the creatableId that was collected. It
        // links the row back to every usage created by that employee.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final Employee _item_1;
        // Each matching row gets a new Employee. Every column named in the SELECT is copied into
        // it before it replaces the placeholder.
        _item_1 = new Employee();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item_1.setFullName(_tmpFullName);
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        _item_1.setEmployeeRoleId(_tmpEmployeeRoleId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item_1.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item_1.setPin(_tmpPin);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        // isSuperAdmin, isEditable, isDeletable, isActive and isSync all use the non-zero rule: a
        // stored 1 or 2 reads as true, and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        _item_1.setSuperAdmin(_tmpIsSuperAdmin);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        _item_1.setEditable(_tmpIsEditable);
        final boolean _tmpIsDeletable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
        _tmpIsDeletable = _tmp_2 != 0;
        _item_1.setDeletable(_tmpIsDeletable);
        final String _tmpLastActivity;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmpLastActivity = null;
        } else {
          _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
        }
        final OffsetDateTime _tmpLastActivity_1;
        // lastActivity is stored as text and converted with DateConverter.toDate, the same path as
        // the audit dates below.
        _tmpLastActivity_1 = DateConverter.toDate(_tmpLastActivity);
        _item_1.setLastActivity(_tmpLastActivity_1);
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        _item_1.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        _item_1.setSync(_tmpIsSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        // deletedAt is mapped like any other date. Since the query does not filter on it, a
        // soft-deleted employee arrives with this field set.
        _item_1.setDeletedAt(_tmpDeletedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item_1.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item_1.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item_1.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item_1.setUpdatableType(_tmpUpdatableType);
        // Replaces the null placeholder for this key.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // The cursor is closed on every way out of the try, including the early return when the id
      // column cannot be found.
      _cursor.close();
    }
  }

  /**
   * Same contract as fetchEmployees, for units. Each key gets the unit whose id matches, and
   * unmatched keys stay null. Key sets above 999 are batched, and soft-deleted units are not
   * filtered out.
   */
  public final void fetchUnits(final s.b_2<String, Unit> _map) {
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // From findByBranchPage this is true when no row of the page has a unitId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      // The test is strictly greater than 999. A map of exactly 999 keys takes the single-query
      // path with 999 arguments, and batching starts at 1000.
      s.b_2<String, Unit> _tmpInnerMap;
      _tmpInnerMap = new s.b_2<String, Unit>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys enter each batch with null values, so unmatched units stay null after putAll copies
        // the batch back.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The recursive call sees at most 999 keys and goes straight to the query path; it never
          // recurses again.
          fetchUnits(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Unit>(999);
          _tmpIndex = 0;
        }
      }
      // With 1998 keys, _tmpIndex is 0 here and no tail query runs. With 1999 keys, one key is
      // left for the tail call.
      if (_tmpIndex > 0) {
        fetchUnits(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Fourteen columns are named here, id first, and the fixed positions 0 to 13 below depend on
    // this exact order.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is built for exactly _argCount arguments, which equals the number of keys
    // counted by appendPlaceholders.
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // A missing id column ends the method with every unit left null, the same outcome as a query
      // that matched nothing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the column order of the unit SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfIsDefault = 3;
      final int _cursorIndexOfIsEditable = 4;
      final int _cursorIndexOfIsDeletable = 5;
      final int _cursorIndexOfIsSync = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfCreatableId = 10;
      final int _cursorIndexOfCreatableType = 11;
      final int _cursorIndexOfUpdatableId = 12;
      final int _cursorIndexOfUpdatableType = 13;
      // Each result row is handled on its own, and a unit id that was not requested is skipped
      // below.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skipping ids that are not keys keeps the map's key set exactly the requested ids. put is
        // only ever called for a key already present.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final Unit _item_1;
        // A new Unit is built per matching row and replaces the null placeholder at the end of the
        // loop body.
        _item_1 = new Unit();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final boolean _tmpIsDefault;
        final int _tmp;
        // isDefault uses the same non-zero rule as the other flags, so any stored value other than
        // 0 marks the unit as default.
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item_1.setDefault(_tmpIsDefault);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        _item_1.setEditable(_tmpIsEditable);
        final boolean _tmpIsDeletable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
        _tmpIsDeletable = _tmp_2 != 0;
        _item_1.setDeletable(_tmpIsDeletable);
        final boolean _tmpIsSync;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_3 != 0;
        _item_1.setSync(_tmpIsSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        // Soft-deleted units are mapped like any other, with deletedAt set from its stored text.
        _item_1.setDeletedAt(_tmpDeletedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item_1.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item_1.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item_1.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item_1.setUpdatableType(_tmpUpdatableType);
        // Storing under _tmpKey, the requested id, is what findByBranchPage later finds with
        // getOrDefault for each usage's unitId.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // The cursor is closed on every exit from the try, including the early return for a missing
      // id column.
      _cursor.close();
    }
  }

  /**
   * Same contract as fetchEmployees, for transactions. The query filters on id only, so
   * soft-deleted, canceled and joined transactions are all returned.
   */
  public final void fetchTransactions(final s.b_2<String, Transaction> _map) {
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // From findByBranchPage this is true when no row of the page has a transactionId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      // 2000 transaction ids would give two batches of 999 in the loop plus a tail call for the
      // remaining 2, three queries in all.
      s.b_2<String, Transaction> _tmpInnerMap;
      _tmpInnerMap = new s.b_2<String, Transaction>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each recursive call receives at most 999 keys, so it builds one IN query and returns.
          fetchTransactions(_tmpInnerMap);
          // putAll copies both the loaded transactions and the remaining null placeholders of the
          // batch back into _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Transaction>(999);
          _tmpIndex = 0;
        }
      }
      // A tail batch exists whenever the key count is not a multiple of 999.
      if (_tmpIndex > 0) {
        fetchTransactions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The table name is quoted with backticks because TRANSACTION is an SQL keyword; without them
    // the statement would not parse.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`cashierSerial`,`transactionNumber`,`queueNumber`,`shiftId`,`customerName`,`customerId`,`reference`,`totalItem`,`subTotal`,`totalPointDiscount`,`totalVoucherDiscount`,`totalAdditionalCost`,`rounding`,`total`,`totalSharingRevenue`,`grandTotal`,`totalPaid`,`paidAt`,`totalRefundedItem`,`totalRefundedMoney`,`lastRefundAt`,`savedAt`,`canceledAt`,`confirmAt`,`confirmType`,`hasBeenCalculated`,`isSync`,`joinToId`,`joinAt`,`totalProfit`,`lastPrintAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction` WHERE `id` IN (");
    // The returned count sizes the statement. It must match the bindings in the loop below, which
    // binds one value per key.
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // The id column is located by name before any row is read, and the fixed positions below are
      // used only after that lookup succeeds.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // Returning here leaves every transaction value null, exactly as if no rows had matched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 38 follow the 39 columns named in the SELECT above, in order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCashierSerial = 1;
      final int _cursorIndexOfTransactionNumber = 2;
      final int _cursorIndexOfQueueNumber = 3;
      final int _cursorIndexOfShiftId = 4;
      final int _cursorIndexOfCustomerName = 5;
      final int _cursorIndexOfCustomerId = 6;
      final int _cursorIndexOfReference = 7;
      final int _cursorIndexOfTotalItem = 8;
      final int _cursorIndexOfSubTotal = 9;
      final int _cursorIndexOfTotalPointDiscount = 10;
      final int _cursorIndexOfTotalVoucherDiscount = 11;
      final int _cursorIndexOfTotalAdditionalCost = 12;
      final int _cursorIndexOfRounding = 13;
      final int _cursorIndexOfTotal = 14;
      final int _cursorIndexOfTotalSharingRevenue = 15;
      final int _cursorIndexOfGrandTotal = 16;
      final int _cursorIndexOfTotalPaid = 17;
      final int _cursorIndexOfPaidAt = 18;
      final int _cursorIndexOfTotalRefundedItem = 19;
      final int _cursorIndexOfTotalRefundedMoney = 20;
      final int _cursorIndexOfLastRefundAt = 21;
      final int _cursorIndexOfSavedAt = 22;
      final int _cursorIndexOfCanceledAt = 23;
      final int _cursorIndexOfConfirmAt = 24;
      final int _cursorIndexOfConfirmType = 25;
      final int _cursorIndexOfHasBeenCalculated = 26;
      final int _cursorIndexOfIsSync = 27;
      final int _cursorIndexOfJoinToId = 28;
      final int _cursorIndexOfJoinAt = 29;
      final int _cursorIndexOfTotalProfit = 30;
      final int _cursorIndexOfLastPrintAt = 31;
      final int _cursorIndexOfCreatedAt = 32;
      final int _cursorIndexOfUpdatedAt = 33;
      final int _cursorIndexOfCreatableId = 34;
      final int _cursorIndexOfCreatableType = 35;
      final int _cursorIndexOfUpdatableId = 36;
      final int _cursorIndexOfUpdatableType = 37;
      final int _cursorIndexOfDeletedAt = 38;
      // The query has no ORDER BY. Each row is matched to its key through the map, so row order
      // has no effect.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // An id outside the requested keys is skipped, so only requested keys ever receive a
        // Transaction.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final Transaction _item_1;
        // A new Transaction is built per matching row and stored under its id at the end of the
        // loop body.
        _item_1 = new Transaction();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpCashierSerial;
        if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
          _tmpCashierSerial = null;
        } else {
          _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
        }
        _item_1.setCashierSerial(_tmpCashierSerial);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
        }
        _item_1.setQueueNumber(_tmpQueueNumber);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item_1.setShiftId(_tmpShiftId);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item_1.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item_1.setCustomerId(_tmpCustomerId);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item_1.setReference(_tmpReference);
        final double _tmpTotalItem;
        _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
        _item_1.setTotalItem(_tmpTotalItem);
        // Money totals are read as long integers. Item counts such as totalItem and
        // totalRefundedItem are read as double, so fractional quantities are kept.
        final long _tmpSubTotal;
        _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
        _item_1.setSubTotal(_tmpSubTotal);
        final long _tmpTotalPointDiscount;
        _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
        _item_1.setTotalPointDiscount(_tmpTotalPointDiscount);
        final long _tmpTotalVoucherDiscount;
        _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
        _item_1.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
        final long _tmpTotalAdditionalCost;
        _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
        _item_1.setTotalAdditionalCost(_tmpTotalAdditionalCost);
        final long _tmpRounding;
        _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
        _item_1.setRounding(_tmpRounding);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _item_1.setTotal(_tmpTotal);
        final long _tmpTotalSharingRevenue;
        _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
        _item_1.setTotalSharingRevenue(_tmpTotalSharingRevenue);
        final long _tmpGrandTotal;
        _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
        _item_1.setGrandTotal(_tmpGrandTotal);
        final long _tmpTotalPaid;
        _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
        _item_1.setTotalPaid(_tmpTotalPaid);
        final String _tmpPaidAt;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmpPaidAt = null;
        } else {
          _tmpPaidAt = _cursor.getString(_cursorIndexOfPaidAt);
        }
        final OffsetDateTime _tmpPaidAt_1;
        _tmpPaidAt_1 = DateConverter.toDate(_tmpPaidAt);
        // paidAt, like every date in this row, is stored as text and converted with
        // DateConverter.toDate.
        _item_1.setPaidAt(_tmpPaidAt_1);
        final double _tmpTotalRefundedItem;
        _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
        _item_1.setTotalRefundedItem(_tmpTotalRefundedItem);
        final long _tmpTotalRefundedMoney;
        _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
        _item_1.setTotalRefundedMoney(_tmpTotalRefundedMoney);
        final String _tmpLastRefundAt;
        if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
          _tmpLastRefundAt = null;
        } else {
          _tmpLastRefundAt = _cursor.getString(_cursorIndexOfLastRefundAt);
        }
        final OffsetDateTime _tmpLastRefundAt_1;
        _tmpLastRefundAt_1 = DateConverter.toDate(_tmpLastRefundAt);
        // From here on, several fields are assigned directly rather than through a setter.
        _item_1.lastRefundAt = _tmpLastRefundAt_1;
        final String _tmpSavedAt;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmpSavedAt = null;
        } else {
          _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
        }
        final OffsetDateTime _tmpSavedAt_1;
        _tmpSavedAt_1 = DateConverter.toDate(_tmpSavedAt);
        // savedAt is written straight to the field, as lastRefundAt was, rather than through a
        // setter.
        _item_1.savedAt = _tmpSavedAt_1;
        final String _tmpCanceledAt;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmpCanceledAt = null;
        } else {
          _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        final OffsetDateTime _tmpCanceledAt_1;
        _tmpCanceledAt_1 = DateConverter.toDate(_tmpCanceledAt);
        // canceledAt is written to the field directly. It is mapped but not used to filter, so
        // canceled transactions come back with it set.
        _item_1.canceledAt = _tmpCanceledAt_1;
        final String _tmpConfirmAt;
        if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
          _tmpConfirmAt = null;
        } else {
          _tmpConfirmAt = _cursor.getString(_cursorIndexOfConfirmAt);
        }
        final OffsetDateTime _tmpConfirmAt_1;
        _tmpConfirmAt_1 = DateConverter.toDate(_tmpConfirmAt);
        _item_1.confirmAt = _tmpConfirmAt_1;
        final int _tmpConfirmType;
        _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
        // confirmType is read with getInt without an isNull check and written straight to the
        // field.
        _item_1.confirmType = _tmpConfirmType;
        final int _tmpHasBeenCalculated;
        // hasBeenCalculated is kept as an int rather than reduced to a boolean, so any stored
        // value passes through unchanged.
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync follows the non-zero rule used for every flag in this class.
        _tmpIsSync = _tmp != 0;
        _item_1.setSync(_tmpIsSync);
        final String _tmpJoinToId;
        if (_cursor.isNull(_cursorIndexOfJoinToId)) {
          _tmpJoinToId = null;
        } else {
          _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
        }
        // joinToId is copied as text; no second transaction is loaded for it.
        _item_1.setJoinToId(_tmpJoinToId);
        final String _tmpJoinAt;
        if (_cursor.isNull(_cursorIndexOfJoinAt)) {
          _tmpJoinAt = null;
        } else {
          _tmpJoinAt = _cursor.getString(_cursorIndexOfJoinAt);
        }
        final OffsetDateTime _tmpJoinAt_1;
        _tmpJoinAt_1 = DateConverter.toDate(_tmpJoinAt);
        // joinAt is set through a setter, unlike the directly assigned dates around it.
        _item_1.setJoinAt(_tmpJoinAt_1);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        // totalProfit is read as a long like the other money columns, and is written straight to
        // the field.
        _item_1.totalProfit = _tmpTotalProfit;
        final String _tmpLastPrintAt;
        if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
          _tmpLastPrintAt = null;
        } else {
          _tmpLastPrintAt = _cursor.getString(_cursorIndexOfLastPrintAt);
        }
        final OffsetDateTime _tmpLastPrintAt_1;
        _tmpLastPrintAt_1 = DateConverter.toDate(_tmpLastPrintAt);
        _item_1.lastPrintAt = _tmpLastPrintAt_1;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        // createdAt and updatedAt are also assigned directly to fields in this mapping, not
        // through setters.
        _item_1.createdAt = _tmpCreatedAt_1;
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1= DateConverter.toDate(_tmpUpdatedAt);
        _item_1.updatedAt = _tmpUpdatedAt_1;
        // The four audit columns from creatableId to updatableType are written straight to the
        // fields, with the same isNull check as the other text columns.
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _item_1.creatableId = null;
        } else {
          _item_1.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _item_1.creatableType = null;
        } else {
          _item_1.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _item_1.updatableId = null;
        } else {
          _item_1.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _item_1.updatableType = null;
        } else {
          _item_1.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        // deletedAt is set from its stored text, so soft-deleted transactions are attached with
        // the date visible to callers.
        _item_1.deletedAt = _tmpDeletedAt_1;
        // Storing under the requested id lets findByBranchPage pair each usage with its
        // transaction through transactionId.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // The finally closes the cursor on every exit from the try, including the early return.
      _cursor.close();
    }
  }

  /**
   * Same contract as fetchEmployees, for transaction items. Rows are matched by id only, so
   * canceled and soft-deleted items are returned too.
   */
  public final void fetchTransactionItems(final s.b_2<String, TransactionItem> _map) {
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // From findByBranchPage this is true when no row of the page has a transactionItemId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      // 1500 transaction item ids would give one batch of 999 in the loop and a tail batch of 501.
      s.b_2<String, TransactionItem> _tmpInnerMap;
      _tmpInnerMap = new s.b_2<String, TransactionItem>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The recursive call sees at most 999 keys, so it builds one IN query and returns.
          fetchTransactionItems(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, TransactionItem>(999);
          _tmpIndex = 0;
        }
      }
      // The tail call runs only for a non-empty remainder. With exactly 999 keys this branch is
      // never reached, because batching starts at 1000.
      if (_tmpIndex > 0) {
        fetchTransactionItems(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Forty-three columns are named here, id first. Any change to this list must be matched in the
    // fixed positions below.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`receiptNumber`,`salesTypeId`,`productId`,`stockType`,`productVariantId`,`name`,`wholesaleId`,`wholesaleAmount`,`optionPrice`,`normalPrice`,`cashierPrice`,`promoType`,`promoId`,`discountId`,`discountType`,`discount`,`totalDiscount`,`price`,`quantity`,`totalPrice`,`sharingRevenue`,`note`,`stockStatus`,`stockReference`,`purchasePrice`,`totalProfit`,`refundQuantity`,`isSync`,`hasBeenCalculated`,`canceledAt`,`reasonType`,`reason`,`savedAt`,`processedAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction_item` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is sized to _argCount, the key count, so every placeholder appended above has
    // a bound value.
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // A missing id column returns with every transaction item still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 42 follow the 43 columns named in the SELECT above, in order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfReceiptNumber = 2;
      final int _cursorIndexOfSalesTypeId = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfStockType = 5;
      final int _cursorIndexOfProductVariantId = 6;
      final int _cursorIndexOfName = 7;
      final int _cursorIndexOfWholesaleId = 8;
      final int _cursorIndexOfWholesaleAmount = 9;
      final int _cursorIndexOfOptionPrice = 10;
      final int _cursorIndexOfNormalPrice = 11;
      final int _cursorIndexOfCashierPrice = 12;
      final int _cursorIndexOfPromoType = 13;
      final int _cursorIndexOfPromoId = 14;
      final int _cursorIndexOfDiscountId = 15;
      final int _cursorIndexOfDiscountType = 16;
      final int _cursorIndexOfDiscount = 17;
      final int _cursorIndexOfTotalDiscount = 18;
      final int _cursorIndexOfPrice = 19;
      final int _cursorIndexOfQuantity = 20;
      final int _cursorIndexOfTotalPrice = 21;
      final int _cursorIndexOfSharingRevenue = 22;
      final int _cursorIndexOfNote = 23;
      final int _cursorIndexOfStockStatus = 24;
      final int _cursorIndexOfStockReference = 25;
      final int _cursorIndexOfPurchasePrice = 26;
      final int _cursorIndexOfTotalProfit = 27;
      final int _cursorIndexOfRefundQuantity = 28;
      final int _cursorIndexOfIsSync = 29;
      final int _cursorIndexOfHasBeenCalculated = 30;
      final int _cursorIndexOfCanceledAt = 31;
      final int _cursorIndexOfReasonType = 32;
      final int _cursorIndexOfReason = 33;
      final int _cursorIndexOfSavedAt = 34;
      final int _cursorIndexOfProcessedAt = 35;
      final int _cursorIndexOfCreatedAt = 36;
      final int _cursorIndexOfUpdatedAt = 37;
      final int _cursorIndexOfCreatableId = 38;
      final int _cursorIndexOfCreatableType = 39;
      final int _cursorIndexOfUpdatableId = 40;
      final int _cursorIndexOfUpdatableType = 41;
      final int _cursorIndexOfDeletedAt = 42;
      while (_cursor.moveToNext()) {
        // A row with a NULL id cannot be matched to a key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Unrequested ids are skipped, so the map's key set stays exactly the requested ids.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final TransactionItem _item_1;
        // A new TransactionItem is built per matching row and stored under its id at the end of
        // the loop body.
        _item_1 = new TransactionItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        // transactionId is copied as text; no Transaction is loaded for the item itself here.
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpReceiptNumber;
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null;
        } else {
          _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        _item_1.setReceiptNumber(_tmpReceiptNumber);
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item_1.setSalesTypeId(_tmpSalesTypeId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        final int _tmpStockType;
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        // stockType, promoType, discountType, stockStatus and reasonType are plain ints read with
        // getInt and no isNull check.
        _item_1.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item_1.setProductVariantId(_tmpProductVariantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item_1.setWholesaleId(_tmpWholesaleId);
        // Quantity-like columns (wholesaleAmount, discount, quantity, refundQuantity) are doubles.
        // Price and total columns are long integers.
        final double _tmpWholesaleAmount;
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item_1.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        // optionPrice and normalPrice are money values read as long integers.
        _item_1.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item_1.setNormalPrice(_tmpNormalPrice);
        final boolean _tmpCashierPrice;
        final int _tmp;
        // cashierPrice is a flag stored as an integer; any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        _tmpCashierPrice = _tmp != 0;
        _item_1.setCashierPrice(_tmpCashierPrice);
        final int _tmpPromoType;
        _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
        _item_1.setPromoType(_tmpPromoType);
        final String _tmpPromoId;
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null;
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
        }
        _item_1.setPromoId(_tmpPromoId);
        final String _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        }
        _item_1.setDiscountId(_tmpDiscountId);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item_1.setDiscountType(_tmpDiscountType);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        // discount is a double while totalDiscount below is a long. A fractional discount keeps
        // its fraction while the total stays whole.
        _item_1.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item_1.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        // quantity is a double, so a fractional amount such as 1.5 is kept, while price and
        // totalPrice stay long.
        _item_1.setQuantity(_tmpQuantity);
        final long _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
        _item_1.setTotalPrice(_tmpTotalPrice);
        final long _tmpSharingRevenue;
        _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
        _item_1.setSharingRevenue(_tmpSharingRevenue);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item_1.setStockStatus(_tmpStockStatus);
        final String _tmpStockReference;
        if (_cursor.isNull(_cursorIndexOfStockReference)) {
          _tmpStockReference = null;
        } else {
          _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
        }
        _item_1.setStockReference(_tmpStockReference);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item_1.setPurchasePrice(_tmpPurchasePrice);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        _item_1.setTotalProfit(_tmpTotalProfit);
        final double _tmpRefundQuantity;
        _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
        // refundQuantity is a double like quantity, so partial refunds of fractional amounts are
        // kept.
        _item_1.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item_1.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        // hasBeenCalculated is kept as an int here as well, matching the Transaction mapping.
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmpCanceledAt;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmpCanceledAt = null;
        } else {
          _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        final OffsetDateTime _tmpCanceledAt_1;
        _tmpCanceledAt_1 = DateConverter.toDate(_tmpCanceledAt);
        // canceledAt is mapped but not used for filtering, so canceled items arrive with it set.
        _item_1.setCanceledAt(_tmpCanceledAt_1);
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item_1.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item_1.setReason(_tmpReason);
        final String _tmpSavedAt;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmpSavedAt = null;
        } else {
          _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
        }
        final OffsetDateTime _tmpSavedAt_1;
        _tmpSavedAt_1 = DateConverter.toDate(_tmpSavedAt);
        _item_1.setSavedAt(_tmpSavedAt_1);
        final String _tmpProcessedAt;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmpProcessedAt = null;
        } else {
          _tmpProcessedAt = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        final OffsetDateTime _tmpProcessedAt_1;
        _tmpProcessedAt_1 = DateConverter.toDate(_tmpProcessedAt);
        // processedAt follows the same nullable-text-to-DateConverter.toDate path as the other
        // dates.
        _item_1.setProcessedAt(_tmpProcessedAt_1);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item_1.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item_1.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item_1.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item_1.setUpdatableType(_tmpUpdatableType);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        _item_1.setDeletedAt(_tmpDeletedAt_1);
        // Storing under the requested id lets findByBranchPage find the item through each usage's
        // transactionItemId.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // The cursor is closed on every exit, including the early return for a missing id column.
      _cursor.close();
    }
  }

  /**
   * All statement objects are built on the same database object passed in here.
   */
  public ItemStockUsageDaoImpl(final m1.o_2 __db) {
    // database must be set before any query method runs, since every read and write in the class
    // goes through it.
    this.database = __db;
    // The insert adapter is built on the same __db, so insert and saveAll write through the
    // database object the reads use.
    this.insertAdapter = new ItemStockUsageInsertAdapter(__db);
    new ItemStockUsageSoftDeleteStatement(__db);
    // deleteAllStatement is built once here and reused by every deleteAll call.
    this.deleteAllStatement = new ItemStockUsageDeleteAllStatement(__db);
  }

  /**
   * Saves the whole list in one call. database.p() is reached only if that call returns without
   * throwing; database.f() runs in either case.
   */
  @Override
  public void saveAll(final List<ItemStockUsage> itemStockUsage) {
    // database.b() and database.c() come before the try. An exception from either skips the
    // finally, and database.f() is not called.
    database.b();
    database.c();
    try {
      // Each entity goes through INSERT OR REPLACE, so a conflicting stored row is overwritten
      // with the new values.
      insertAdapter.g(itemStockUsage);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Hard-deletes every item_stock_usage row, synced or not. deletedAt is not consulted.
   */
  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken from deleteAllStatement with a() before database.c(). The same object
    // goes back through d(_stmt) in the finally.
    final q1.f_2 _stmt = deleteAllStatement.a();
    database.c();
    try {
      _stmt.y();
      // database.p() follows only a successful call to y(); a failure goes straight to the
      // finally.
      database.p();
    } finally {
      database.f();
      // deleteAllStatement.d(_stmt) runs after database.f(), including when the delete throws.
      deleteAllStatement.d(_stmt);
    }
  }

  /**
   * Returns rows with isSync = 0. deletedAt is not filtered, so unsynced soft deletions are part
   * of the result. With no ORDER BY, which rows come back is not fixed.
   */
  @Override
  public ArrayList<ItemStockUsage> findAllByPage(final int page) {
    // The only condition is isSync = 0, and the single placeholder is the LIMIT, bound from page
    // below.
    final String _sql = "SELECT * FROM item_stock_usage where isSync = 0 limit ?";
    // The 1 matches the single ? in _sql.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // page is widened to long. SQLite treats a negative LIMIT as no limit, so page = -1 returns
    // every row with isSync = 0, and page = 0 returns none.
    _statement.K(_argIndex, ((long) (page)));
    // This read calls database.b() only, without the c(), p() and f() calls used in
    // findByBranchPage and the writes.
    database.b();
    // The cursor is closed and _statement.d() is called in the finally, on normal return and on
    // exceptions alike.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Columns are looked up by name because SELECT * returns them in table order.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
      final int _cursorIndexOfItemQuantity = t7.b_2.t(_cursor, "itemQuantity");
      final int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // The list is presized to the row count. An empty cursor gives an empty list, never null.
      final ArrayList<ItemStockUsage> _result = new ArrayList<ItemStockUsage>(_cursor.getCount());
      // Each row maps to one ItemStockUsage with the same column rules as the second pass of
      // findByBranchPage, but no relations are loaded.
      while(_cursor.moveToNext()) {
        final ItemStockUsage _item;
        _item = new ItemStockUsage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _item.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpItemStockId;
        if (_cursor.isNull(_cursorIndexOfItemStockId)) {
          _tmpItemStockId = null;
        } else {
          _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
        }
        _item.setItemStockId(_tmpItemStockId);
        final double _tmpTransactionItemQuantity;
        _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
        _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
        final double _tmpItemQuantity;
        _tmpItemQuantity = _cursor.getDouble(_cursorIndexOfItemQuantity);
        _item.setItemQuantity(_tmpItemQuantity);
        final String _tmpRefundedTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfRefundedTransactionItemId)) {
          _tmpRefundedTransactionItemId = null;
        } else {
          _tmpRefundedTransactionItemId = _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
        }
        _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
        final double _tmpAmount;
        // amount is read as a double, like the two quantities above.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final String _tmpMutationableId;
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _tmpMutationableId = null;
        } else {
          _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
        }
        _item.setMutationableId(_tmpMutationableId);
        final String _tmpMutationableType;
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _tmpMutationableType = null;
        } else {
          _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
        }
        _item.setMutationableType(_tmpMutationableType);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync reads as false for every row here, since the WHERE clause selects only rows where
        // it is 0.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.setUpdatableType(_tmpUpdatableType);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        // deletedAt may hold a date here because this query does not filter on it, and it is
        // converted the same way as the other dates.
        _item.setDeletedAt(_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns all non-deleted usages whose transactionItemId equals the argument. A null argument
   * matches nothing, because comparing with NULL is never true, and yields an empty list.
   */
  @Override
  public ArrayList<ItemStockUsage> findByBranch(final String transactionItemId) {
    // There are two conditions but only one placeholder: transactionItemId is bound, and deletedAt
    // IS NULL is part of the SQL text.
    final String _sql = "SELECT * FROM item_stock_usage WHERE transactionItemId = ? AND deletedAt is NULL";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (transactionItemId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionItemId, _argIndex);
    }
    // As in findAllByPage, only database.b() is called before the query.
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
      final int _cursorIndexOfItemQuantity = t7.b_2.t(_cursor, "itemQuantity");
      final int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // An empty cursor gives an empty list, so callers see an empty list rather than null when
      // the item has no usages.
      final ArrayList<ItemStockUsage> _result = new ArrayList<ItemStockUsage>(_cursor.getCount());
      // Rows come back in no set order, since the SQL has no ORDER BY.
      while(_cursor.moveToNext()) {
        final ItemStockUsage _item;
        _item = new ItemStockUsage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _item.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpItemStockId;
        if (_cursor.isNull(_cursorIndexOfItemStockId)) {
          _tmpItemStockId = null;
        } else {
          _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
        }
        _item.setItemStockId(_tmpItemStockId);
        final double _tmpTransactionItemQuantity;
        _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
        _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
        final double _tmpItemQuantity;
        _tmpItemQuantity = _cursor.getDouble(_cursorIndexOfItemQuantity);
        _item.setItemQuantity(_tmpItemQuantity);
        final String _tmpRefundedTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfRefundedTransactionItemId)) {
          _tmpRefundedTransactionItemId = null;
        } else {
          _tmpRefundedTransactionItemId = _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
        }
        _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final String _tmpMutationableId;
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _tmpMutationableId = null;
        } else {
          _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
        }
        _item.setMutationableId(_tmpMutationableId);
        final String _tmpMutationableType;
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _tmpMutationableType = null;
        } else {
          _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
        }
        _item.setMutationableType(_tmpMutationableType);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.setUpdatableType(_tmpUpdatableType);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        // Every row here has a NULL deletedAt because of the WHERE clause, so this field is
        // converted from a NULL column each time.
        _item.setDeletedAt(_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.d() is called, on every exit from the try.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Varargs counterpart of saveAll: the whole array goes to insertAdapter.h in one call, bracketed
   * by database.b(), c(), p() and f(). f() sits in a finally, so it runs even when h throws, and
   * p() is reached only if h returns normally.
   */
  @Override
  public void insert(final ItemStockUsage... itemStockUsage) {
    database.b();
    database.c();
    try {
      insertAdapter.h(itemStockUsage);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Looks up one usage by id, whether soft-deleted or not. Returns null when no row matches, which
   * includes a null id.
   */
  @Override
  public ItemStockUsage findById(final String id) {
    final String _sql = "SELECT * FROM item_stock_usage WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
      final int _cursorIndexOfItemQuantity = t7.b_2.t(_cursor, "itemQuantity");
      final int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // _result is final and assigned in both branches, so every path sets it exactly once before
      // the return.
      final ItemStockUsage _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        // The mapping steps match findAllByPage column for column, applied to a single row instead
        // of a list.
        _result = new ItemStockUsage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _result.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpItemStockId;
        if (_cursor.isNull(_cursorIndexOfItemStockId)) {
          _tmpItemStockId = null;
        } else {
          _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
        }
        _result.setItemStockId(_tmpItemStockId);
        final double _tmpTransactionItemQuantity;
        _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
        _result.setTransactionItemQuantity(_tmpTransactionItemQuantity);
        final double _tmpItemQuantity;
        _tmpItemQuantity = _cursor.getDouble(_cursorIndexOfItemQuantity);
        _result.setItemQuantity(_tmpItemQuantity);
        final String _tmpRefundedTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfRefundedTransactionItemId)) {
          _tmpRefundedTransactionItemId = null;
        } else {
          _tmpRefundedTransactionItemId = _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
        }
        _result.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _result.setStockStatus(_tmpStockStatus);
        final String _tmpMutationableId;
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _tmpMutationableId = null;
        } else {
          _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
        }
        _result.setMutationableId(_tmpMutationableId);
        final String _tmpMutationableType;
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _tmpMutationableType = null;
        } else {
          _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
        }
        _result.setMutationableType(_tmpMutationableType);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        // isSync follows the non-zero rule: a stored 0 gives false and any other integer gives
        // true.
        _result.setSync(_tmpIsSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt_1);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _result.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _result.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _result.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _result.setUpdatableType(_tmpUpdatableType);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt_1;
        _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
        _result.setDeletedAt(_tmpDeletedAt_1);
      } else {
        // A missing row yields null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.d() is called on every exit, including the null
      // return.
      _cursor.close();
      _statement.d();
    }
  }
}
