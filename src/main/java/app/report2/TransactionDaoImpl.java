/*
 * Maps SQL rows for transactions, their items and their related records to model objects, and runs
 * the writes on those tables. Each read acquires a statement sized to its placeholders, binds
 * arguments by 1-based slot, walks a cursor column by column, and closes the cursor and releases
 * the statement in a finally block. getByIdAndTime, getReportRows and getById read their cursor
 * twice. The first pass gathers transaction and customer ids into maps, the five load methods fill
 * those maps in bulk, and the second pass builds each result and attaches its lists. Adapter and
 * statement fields are built once in the constructor and reused by the write methods.
 */
package app.report2;

import android.database.Cursor;

import collection.ArrayMap;

import androidx.room.util.CursorUtil;
import db.DbUtil;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Set;
import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import java.util.List;
import id.beltalia.kasirini.model.Transaction;
import a2.a;
import id.beltalia.kasirini.model.TransactionItem;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import t7.b_2;

/*
 * Among its members are the loaders that fill the related records (customers, additional costs,
 * payment methods, points and vouchers) for a batch of keys, reading them from the database in
 * chunks of at most 999 keys.
 */
public final class TransactionDaoImpl implements TransactionDao {
  /**
   * Same object as __db, because the constructor assigns both from its one argument. The load
   * methods, getByIdIn, getByPaymentIds and several later methods read through this name, while
   * others use __db, so either name reaches the same database.
   */
  public final Database database;

  /**
   * Holds the same TransactionInsertAdapter instance as __insertAdapterOfTransaction, since the
   * constructor assigns one from the other. insert(Transaction...) writes through this name and
   * insertAll through the other, so both paths share one adapter only while that aliasing is kept.
   */
  public final TransactionInsertAdapter customerLoader;

  /**
   * A TransactionItemInsertAdapter built on the same database. deleteItems hands its items to this
   * instance through h, and insertItems hands its list to it through g.
   */
  public final TransactionItemInsertAdapter deleteAdapter;

  public final TransactionPaymentMethodInsertAdapter deletePaymentAdapter;

  public final TransactionAdditionalCostInsertAdapter deleteCostAdapter;

  /**
   * Holds an UpdateItemReceiptNumberQuery. updateSyncStatus takes its statement from this object,
   * binds receipt number, saved time and id into slots 1 to 3, and hands the statement back to it
   * in a finally block.
   */
  public final UpdateItemReceiptNumberQuery transactionPaymentMethodLoader;

  /**
   * Replaces each key's null value in ds with the Customer whose id equals that key. The caller
   * puts the ids in with null values first, as the first pass of the relation queries does, and
   * ids with no customer row keep their null. An empty map returns at once without touching the
   * database. A map of more than 999 keys is split into chunks that recurse into this same method,
   * so no statement binds more than 999 ids.
   */
  public final void loadCustomers(final ArrayMap<String, Customer> ds) {
    // _keySet is a view of ds and is read three times: for the emptiness test, by
    // appendPlaceholders and by the bind loop. All three must see the same keys in the same order,
    // so that placeholder n carries the n-th key.
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite binds at most 999 parameters per statement, so larger key sets are loaded in chunks.
    if (ds.size() > 999) {
      // Chunks are built by walking ds by index. Worked example with 2500 keys: the counter
      // reaches 999 after index 998 and again after index 1997, which gives two full chunks, and
      // the loop leaves 502 keys for the tail call, so three queries run in all.
      ArrayMap<String, Customer> _tmpInnerMap = new ArrayMap<String, Customer>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // Each chunk gets the key with a null value, which is the same shape the caller gave ds,
        // so the recursive call receives exactly the input it expects.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpInnerIndex++;
        // A full chunk holds exactly 999 keys, so the recursive call fails the size > 999 test and
        // takes the single-query path below instead of recursing again.
        if (_tmpInnerIndex == 999) {
          loadCustomers(_tmpInnerMap);
          // The recursive call writes the loaded Customer objects into _tmpInnerMap, not into ds,
          // because the chunk is a separate map. putAll copies them back. Keys with no customer
          // row come back as null and overwrite a null, so nothing is lost. Without this copy the
          // caller would see only nulls for any map over 999 keys.
          ds.putAll(_tmpInnerMap);
          // A fresh map starts the next chunk, so the keys already loaded are not sent a second
          // time.
          _tmpInnerMap = new ArrayMap<String, Customer>(999);
          _tmpInnerIndex = 0;
        }
      }
      // Handles the last partial chunk, which is 502 keys in the 2500-key example. When the size
      // is an exact multiple of 999, for example 1998, the counter is back at 0 here and no empty
      // query runs.
      if(_tmpInnerIndex > 0) {
        loadCustomers(_tmpInnerMap);
        ds.putAll(_tmpInnerMap);
      }
      // Returns so the oversized key set never goes into one IN list. All loading for it has
      // already happened through the chunks.
      return;
    }
    // The column list is written out in full, which is what lets the code below read fixed cursor
    // positions 0 to 17. Adding, removing or reordering a column here needs the same change to
    // those positions.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`customerCode`,`customerGroupId`,`gender`,`phone`,`email`,`address`,`note`,`point`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `customer` WHERE `id` IN (");
    // Placeholders for every key are appended, followed by the closing parenthesis. The returned
    // count is taken as the number of bind slots the statement needs.
    final int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound, so the slot count equals the key count. For example, 3 ids give a
    // statement with slots 1 to 3.
    final int _argCount = 0 + _inputSize;
    // Room's acquire hands out a pooled query sized for _argCount arguments. Binding a slot above
    // that count would fall outside the space it reserved.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at slot 1, which matches the order in which the
    // placeholders were appended. A null key binds NULL, and `id IN (NULL)` matches no row in SQL,
    // so such a key keeps its null value.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is opened before the try, so the finally below only ever closes a cursor that
    // exists.
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // The key column is looked up by name even though it is also fixed position 0. Room's
      // getColumnIndex gives -1 when the column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        // With no key column, no row can be matched to a key, so ds is left as it was. The finally
        // still closes the cursor.
        return;
      }
      // Positions are fixed because the SELECT names its columns. Position 0 is the same id column
      // that was found by name above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCustomerCode = 2;
      final int _cursorIndexOfCustomerGroupId = 3;
      final int _cursorIndexOfGender = 4;
      final int _cursorIndexOfPhone = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfAddress = 7;
      final int _cursorIndexOfNote = 8;
      final int _cursorIndexOfPoint = 9;
      final int _cursorIndexOfIsSync = 10;
      final int _cursorIndexOfCreatedAt = 11;
      final int _cursorIndexOfUpdatedAt = 12;
      final int _cursorIndexOfDeletedAt = 13;
      final int _cursorIndexOfCreatableId = 14;
      final int _cursorIndexOfCreatableType = 15;
      final int _cursorIndexOfUpdatableId = 16;
      final int _cursorIndexOfUpdatableType = 17;
      // Each row is matched on its own, so rows need not arrive in key order.
      while (_cursor.moveToNext()) {
        // A row whose id is NULL cannot be a key of ds and is skipped before any object is built.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids the caller asked for are filled in. The IN filter already limits the rows to
          // those ids, and this check keeps any other row out of ds.
          if (ds.containsKey(_tmpKey)) {
            final Customer _item_1;
            _item_1 = new Customer();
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
            final String _tmpCustomerCode;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomerCode = null;
            } else {
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _item_1.setCustomerCode(_tmpCustomerCode);
            final String _tmpCustomerGroupId;
            if (_cursor.isNull(_cursorIndexOfCustomerGroupId)) {
              _tmpCustomerGroupId = null;
            } else {
              _tmpCustomerGroupId = _cursor.getString(_cursorIndexOfCustomerGroupId);
            }
            _item_1.setCustomerGroupId(_tmpCustomerGroupId);
            final int _tmpGender;
            // gender, point and isSync are read without a null test. A NULL in those columns
            // therefore becomes whatever the cursor returns for NULL, not a Java null.
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item_1.setGender(_tmpGender);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            // point is a long read directly from position 9.
            final long _tmpPoint;
            _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
            _item_1.setPoint(_tmpPoint);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // isSync is stored as an integer and any non-zero value reads as true. So 1 and 2 both
            // give true, and only 0 gives false.
            _tmpIsSync = _tmp != 0;
            _item_1.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The timestamp text, or null when the column is NULL, goes through
            // DateConverter.toDate to become an OffsetDateTime. updatedAt and deletedAt below use
            // the same conversion.
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = DateConverter.toDate(_tmp_3);
            _item_1.setDeletedAt(_tmpDeletedAt);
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
            // put replaces the null placeholder for this id. If two rows carried the same id, the
            // later row would overwrite the earlier one.
            ds.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Appends to each transaction id's list every transaction_additional_cost row with that
   * transactionId. Every key must already map to a non-null list, because rows whose key maps to
   * no list are skipped; the first pass in the relation queries sets this up. Lists are appended
   * to and never cleared, so calling this twice on the same map would hold each row twice. An
   * empty map returns at once, and more than 999 keys are loaded in chunks.
   */
  public final void loadTransactionAdditionalCosts(
      final ArrayMap<String, ArrayList<TransactionAdditionalCost>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (ds.size() > 999) {
      // Unlike loadCustomers, no putAll follows the recursive calls. Each chunk holds the caller's
      // own ArrayList objects as values, so rows appended by the recursive call land directly in
      // the lists ds already holds.
      ArrayMap<String, ArrayList<TransactionAdditionalCost>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionAdditionalCost>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // The value copied is the list object itself, not a copy of it. That is what lets the
        // chunked path fill ds without copying anything back.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          // A 999-key chunk passes the size test and runs a single query. With 1500 keys, this
          // call handles indexes 0 to 998 and the tail call below handles the remaining 501.
          loadTransactionAdditionalCosts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionAdditionalCost>>(999);
          _tmpInnerIndex = 0;
        }
      }
      // The remaining partial chunk is loaded here, and it is skipped when the count divides
      // evenly by 999.
      if(_tmpInnerIndex > 0) {
        loadTransactionAdditionalCosts(_tmpInnerMap);
      }
      // Returns after chunking so the full key set is never bound in one statement.
      return;
    }
    // Eighteen columns are selected in a fixed order, and cursor positions 0 to 17 below depend on
    // that order. The WHERE clause filters on transactionId, not on the row's own id.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`transactionItemId`,`taxAdditionalCostId`,`nameOnReceipt`,`priceBeforeCost`,`type`,`amount`,`maxAmount`,`usage`,`totalAdditionalCost`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_additional_cost` WHERE `transactionId` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Rows are grouped by their transactionId, found by name. If that column were absent, the
      // method would return with every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list above: id is 0, transactionId is 1, and so on up to
      // updatableType at 17.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfTransactionItemId = 2;
      final int _cursorIndexOfTaxAdditionalCostId = 3;
      final int _cursorIndexOfNameOnReceipt = 4;
      final int _cursorIndexOfPriceBeforeCost = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfAmount = 7;
      final int _cursorIndexOfMaxAmount = 8;
      final int _cursorIndexOfUsage = 9;
      final int _cursorIndexOfTotalAdditionalCost = 10;
      final int _cursorIndexOfIsSync = 11;
      final int _cursorIndexOfCreatedAt = 12;
      final int _cursorIndexOfUpdatedAt = 13;
      final int _cursorIndexOfCreatableId = 14;
      final int _cursorIndexOfCreatableType = 15;
      final int _cursorIndexOfUpdatableId = 16;
      final int _cursorIndexOfUpdatableType = 17;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key text is read without a null test. A row whose transactionId has no list in ds is
        // dropped at the next check.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TransactionAdditionalCost> _tmpRelation = ds.getOrDefault(_tmpKey, null);
        // A null list means the row's transaction was not asked for, so no object is built for it.
        if (_tmpRelation != null) {
          final TransactionAdditionalCost _item_1;
          _item_1 = new TransactionAdditionalCost();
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
          _item_1.setTransactionId(_tmpTransactionId);
          final String _tmpTransactionItemId;
          if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
            _tmpTransactionItemId = null;
          } else {
            _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
          }
          _item_1.setTransactionItemId(_tmpTransactionItemId);
          final String _tmpTaxAdditionalCostId;
          if (_cursor.isNull(_cursorIndexOfTaxAdditionalCostId)) {
            _tmpTaxAdditionalCostId = null;
          } else {
            _tmpTaxAdditionalCostId = _cursor.getString(_cursorIndexOfTaxAdditionalCostId);
          }
          _item_1.setTaxAdditionalCostId(_tmpTaxAdditionalCostId);
          final String _tmpNameOnReceipt;
          if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
            _tmpNameOnReceipt = null;
          } else {
            _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
          }
          _item_1.setNameOnReceipt(_tmpNameOnReceipt);
          final long _tmpPriceBeforeCost;
          // priceBeforeCost, type, amount, usage and totalAdditionalCost are primitives read with
          // no null test.
          _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
          _item_1.setPriceBeforeCost(_tmpPriceBeforeCost);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item_1.setAmount(_tmpAmount);
          // maxAmount is read into a boxed Long, so SQL NULL stays null here instead of becoming a
          // number.
          final Long _tmpMaxAmount;
          if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
            _tmpMaxAmount = null;
          } else {
            _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
          }
          _item_1.setMaxAmount(_tmpMaxAmount);
          final int _tmpUsage;
          _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
          _item_1.setUsage(_tmpUsage);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item_1.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          // isSync is true for any non-zero integer.
          _item_1.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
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
          // Rows are appended in cursor order. The query has no ORDER BY, so the order within one
          // transaction's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each transaction id's list the transaction_payment_method rows with that
   * transactionId. The rules match loadTransactionAdditionalCosts: keys must already hold non-null
   * lists, rows are only appended, an empty map returns at once, and more than 999 keys are
   * queried in chunks whose values are the caller's own lists.
   */
  public final void loadTransactionPaymentMethods(
      final ArrayMap<String, ArrayList<TransactionPaymentMethod>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (ds.size() > 999) {
      // Each chunk is capped at 999 keys, so every recursive call runs exactly one query.
      ArrayMap<String, ArrayList<TransactionPaymentMethod>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPaymentMethod>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // Key and list are copied by reference into the chunk, so the recursive call's appends go
        // straight into the lists of ds.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionPaymentMethods(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPaymentMethod>>(999);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        loadTransactionPaymentMethods(_tmpInnerMap);
      }
      return;
    }
    // Nineteen columns are selected. cashierSerial sits at position 1, so transactionId is at
    // position 2 here rather than 1 as in the other relation tables, and every later position is
    // one higher. The positions below must follow this list.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`cashierSerial`,`transactionId`,`paymentMethodId`,`nameOnReceipt`,`amountToPay`,`type`,`amountCost`,`paymentCost`,`paymentRequired`,`payment`,`change`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_payment_method` WHERE `transactionId` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // The grouping key is the transactionId column, found by name. If it is missing, every list
      // stays unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 18 follow the SELECT list, with cashierSerial inserted at 1.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCashierSerial = 1;
      final int _cursorIndexOfTransactionId = 2;
      final int _cursorIndexOfPaymentMethodId = 3;
      final int _cursorIndexOfNameOnReceipt = 4;
      final int _cursorIndexOfAmountToPay = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfAmountCost = 7;
      final int _cursorIndexOfPaymentCost = 8;
      final int _cursorIndexOfPaymentRequired = 9;
      final int _cursorIndexOfPayment = 10;
      final int _cursorIndexOfChange = 11;
      final int _cursorIndexOfIsSync = 12;
      final int _cursorIndexOfCreatedAt = 13;
      final int _cursorIndexOfUpdatedAt = 14;
      final int _cursorIndexOfCreatableId = 15;
      final int _cursorIndexOfCreatableType = 16;
      final int _cursorIndexOfUpdatableId = 17;
      final int _cursorIndexOfUpdatableType = 18;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is used only when its transactionId maps to a list. Otherwise it is skipped
        // without building an object.
        final ArrayList<TransactionPaymentMethod> _tmpRelation = ds.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final TransactionPaymentMethod _item_1;
          _item_1 = new TransactionPaymentMethod();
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
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _item_1.setTransactionId(_tmpTransactionId);
          final String _tmpPaymentMethodId;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null;
          } else {
            _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
          }
          _item_1.setPaymentMethodId(_tmpPaymentMethodId);
          final String _tmpNameOnReceipt;
          if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
            _tmpNameOnReceipt = null;
          } else {
            _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
          }
          _item_1.setNameOnReceipt(_tmpNameOnReceipt);
          final long _tmpAmountToPay;
          _tmpAmountToPay = _cursor.getLong(_cursorIndexOfAmountToPay);
          _item_1.setAmountToPay(_tmpAmountToPay);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmountCost;
          // amountCost is read as a double, while amountToPay, paymentCost, paymentRequired,
          // payment and change are read as longs. None of these has a null test.
          _tmpAmountCost = _cursor.getDouble(_cursorIndexOfAmountCost);
          _item_1.setAmountCost(_tmpAmountCost);
          final long _tmpPaymentCost;
          _tmpPaymentCost = _cursor.getLong(_cursorIndexOfPaymentCost);
          _item_1.setPaymentCost(_tmpPaymentCost);
          final long _tmpPaymentRequired;
          _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
          _item_1.setPaymentRequired(_tmpPaymentRequired);
          final long _tmpPayment;
          _tmpPayment = _cursor.getLong(_cursorIndexOfPayment);
          _item_1.setPayment(_tmpPayment);
          final long _tmpChange;
          _tmpChange = _cursor.getLong(_cursorIndexOfChange);
          _item_1.setChange(_tmpChange);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          // isSync is true for any non-zero integer.
          _item_1.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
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
          // Each payment row is appended to its transaction's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each transaction id's list the transaction_point rows with that transactionId. The
   * input must map each id to a list, as the first pass of the relation queries builds it, and
   * rows of other transactions are skipped. An empty map does nothing, and more than 999 ids are
   * split into chunks whose values are the caller's own lists.
   */
  public final void loadTransactionPoints(final ArrayMap<String, ArrayList<TransactionPoint>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPoint>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // The chunks share list objects with ds, so no copy-back is needed after each recursive
        // call.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionPoints(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPoint>>(999);
          _tmpInnerIndex = 0;
        }
      }
      // The leftover chunk, for example 1 key when ds holds 1000, gets its own query.
      if(_tmpInnerIndex > 0) {
        loadTransactionPoints(_tmpInnerMap);
      }
      return;
    }
    // Seventeen columns in a fixed order give the positions 0 to 16 used below.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`pointRewardId`,`name`,`pointUsed`,`priceBeforePoint`,`type`,`amount`,`maxAmount`,`totalPointDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_point` WHERE `transactionId` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Rows are matched to lists through the transactionId column, found by name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 16 follow the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfPointRewardId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPointUsed = 4;
      final int _cursorIndexOfPriceBeforePoint = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfAmount = 7;
      final int _cursorIndexOfMaxAmount = 8;
      final int _cursorIndexOfTotalPointDiscount = 9;
      final int _cursorIndexOfIsSync = 10;
      final int _cursorIndexOfCreatedAt = 11;
      final int _cursorIndexOfUpdatedAt = 12;
      final int _cursorIndexOfCreatableId = 13;
      final int _cursorIndexOfCreatableType = 14;
      final int _cursorIndexOfUpdatableId = 15;
      final int _cursorIndexOfUpdatableType = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows of transactions without a list in ds are skipped.
        final ArrayList<TransactionPoint> _tmpRelation = ds.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final TransactionPoint _item_1;
          _item_1 = new TransactionPoint();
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
          _item_1.setTransactionId(_tmpTransactionId);
          final String _tmpPointRewardId;
          if (_cursor.isNull(_cursorIndexOfPointRewardId)) {
            _tmpPointRewardId = null;
          } else {
            _tmpPointRewardId = _cursor.getString(_cursorIndexOfPointRewardId);
          }
          _item_1.setPointRewardId(_tmpPointRewardId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final long _tmpPointUsed;
          // pointUsed, priceBeforePoint and totalPointDiscount are longs and amount is a double.
          // None of them is null-checked.
          _tmpPointUsed = _cursor.getLong(_cursorIndexOfPointUsed);
          _item_1.setPointUsed(_tmpPointUsed);
          final long _tmpPriceBeforePoint;
          _tmpPriceBeforePoint = _cursor.getLong(_cursorIndexOfPriceBeforePoint);
          _item_1.setPriceBeforePoint(_tmpPriceBeforePoint);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item_1.setAmount(_tmpAmount);
          // Only maxAmount is boxed, so a NULL there becomes a Java null instead of a number.
          final Long _tmpMaxAmount;
          if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
            _tmpMaxAmount = null;
          } else {
            _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
          }
          _item_1.setMaxAmount(_tmpMaxAmount);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item_1.setTotalPointDiscount(_tmpTotalPointDiscount);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item_1.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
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
          // Rows are appended in cursor order and never replace rows already in the list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each transaction id's list the transaction_voucher rows with that transactionId.
   * The contract matches the other list loaders: lists must already be present and non-null, rows
   * are only appended, an empty map returns early, and ids are processed in chunks of at most 999
   * whose values are the caller's lists.
   */
  public final void loadTransactionVouchers(final ArrayMap<String, ArrayList<TransactionVoucher>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionVoucher>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionVoucher>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // The chunk takes the caller's list by reference, so nothing needs copying back after the
        // recursive call.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionVouchers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionVoucher>>(999);
          _tmpInnerIndex = 0;
        }
      }
      // The final partial chunk, if any, is loaded here.
      if(_tmpInnerIndex > 0) {
        loadTransactionVouchers(_tmpInnerMap);
      }
      return;
    }
    // Sixteen columns are selected. Positions 0 to 15 below follow this order, with transactionId
    // at position 1.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`voucherId`,`name`,`priceBeforeVoucher`,`type`,`amount`,`maxAmount`,`totalVoucherDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_voucher` WHERE `transactionId` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Rows are matched to lists by transactionId, found by name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 15 follow the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfVoucherId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPriceBeforeVoucher = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfAmount = 6;
      final int _cursorIndexOfMaxAmount = 7;
      final int _cursorIndexOfTotalVoucherDiscount = 8;
      final int _cursorIndexOfIsSync = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfUpdatedAt = 11;
      final int _cursorIndexOfCreatableId = 12;
      final int _cursorIndexOfCreatableType = 13;
      final int _cursorIndexOfUpdatableId = 14;
      final int _cursorIndexOfUpdatableType = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A missing list means the voucher's transaction was not requested, so the row is dropped.
        final ArrayList<TransactionVoucher> _tmpRelation = ds.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final TransactionVoucher _item_1;
          _item_1 = new TransactionVoucher();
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
          _item_1.setTransactionId(_tmpTransactionId);
          final String _tmpVoucherId;
          if (_cursor.isNull(_cursorIndexOfVoucherId)) {
            _tmpVoucherId = null;
          } else {
            _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
          }
          _item_1.setVoucherId(_tmpVoucherId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final long _tmpPriceBeforeVoucher;
          // priceBeforeVoucher, amount and totalVoucherDiscount are primitives read with no null
          // test.
          _tmpPriceBeforeVoucher = _cursor.getLong(_cursorIndexOfPriceBeforeVoucher);
          _item_1.setPriceBeforeVoucher(_tmpPriceBeforeVoucher);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item_1.setAmount(_tmpAmount);
          // maxAmount keeps SQL NULL as null.
          final Long _tmpMaxAmount;
          if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
            _tmpMaxAmount = null;
          } else {
            _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
          }
          _item_1.setMaxAmount(_tmpMaxAmount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item_1.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item_1.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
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
          // The voucher row joins its transaction's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when the key column lookup returned early.
      _cursor.close();
    }
  }

	/**
	 * Same Database object as database; both are set from the constructor argument.
	 */
	public final Database __db;
	/**
	 * Returns one page of up to 30 saved transactions of one customer whose transactionNumber
	 * matches search, newest first. Each transaction comes with its payment methods, additional
	 * costs, points, vouchers and customer attached. The page starts offset rows into the ordered
	 * result. The main query and the five relation loads all run inside a transaction begun on
	 * database, which is ended on both the success path and the failure path.
	 */
	@Override
	public final ArrayList getByIdAndTime(String customerId, String search, long offset) {
		Cursor _cursor;
		String _tmp;
		String _tmpKey;
		String _tmpKey_1;
		String _tmpKey_2;
		String _tmpKey_3;
		Customer customerCollection;
		// The LEFT JOINs keep a transaction even when its shift, employee or customer row is
		// missing, and shiftName and customerCode are then NULL. There are four placeholders:
		// customer id, LIKE pattern, page size and offset.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.*, e.fullName shiftName, c.customerCode customerCode  FROM `transaction` t LEFT JOIN shift s ON t.shiftId = s.id LEFT JOIN employee e ON s.employeeId = e.id LEFT JOIN customer c ON c.id = t.customerId WHERE customerId = ? AND savedAt IS NOT NULL AND transactionNumber like ? ORDER BY t.createdAt DESC limit ? offset ?", 4);
		// A null customerId binds NULL. Since `customerId = NULL` is never true in SQL, the page
		// then comes back empty.
		if (customerId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, customerId);
		}
		// search is bound as given, with no wildcards added, so the caller must supply them. For
		// example, "%12%" matches any transactionNumber containing 12, while "12" matches only the
		// exact text 12, since SQLite's LIKE ignores case only for ASCII letters.
		if (search == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, search);
		}
		// page size is fixed at 30 rows
		_statement.bindLong(3, 30);
		// offset counts rows, not pages. With the page size of 30, offset 0 gives rows 1 to 30 and
		// offset 60 gives rows 61 to 90.
		_statement.bindLong(4, offset);
		final Database database = this.__db;
		database.assertNotMainThread();
		// The transaction begun here is ended in exactly one of two places: the outer catch when
		// anything throws, or just before the return. setTransactionSuccessful is reached only
		// after every row has been built.
		database.beginTransaction();
		final ArrayList<TransactionAndRelation> _result;
		try {
			_cursor = DbUtil.query(database, _statement, true);
			try {
				// Each column is looked up by name, and Room's getColumnIndexOrThrow throws if it
				// is missing. Such a throw reaches the inner catch, which closes the cursor and
				// releases the statement, and the outer catch then ends the transaction.
				final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
				final int _cursorIndexOfCashierSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierSerial");
				final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
				final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queueNumber");
				final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
				final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
				final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
				final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
				final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItem");
				final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
				final int _cursorIndexOfTotalPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPointDiscount");
				final int _cursorIndexOfTotalVoucherDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoucherDiscount");
				final int _cursorIndexOfTotalAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAdditionalCost");
				final int _cursorIndexOfRounding = CursorUtil.getColumnIndexOrThrow(_cursor, "rounding");
				final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
				final int _cursorIndexOfTotalSharingRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSharingRevenue");
				final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grandTotal");
				final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
				final int _cursorIndexOfPaidAt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAt");
				final int _cursorIndexOfTotalRefundedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRefundedItem");
				final int _cursorIndexOfTotalRefundedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRefundedMoney");
				final int _cursorIndexOfLastRefundAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefundAt");
				final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
				final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledAt");
				final int _cursorIndexOfConfirmAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmAt");
				final int _cursorIndexOfConfirmType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmType");
				final int _cursorIndexOfHasBeenCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenCalculated");
				final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
				final int _cursorIndexOfJoinToId = CursorUtil.getColumnIndexOrThrow(_cursor, "joinToId");
				final int _cursorIndexOfJoinAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinAt");
				final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
				final int _cursorIndexOfLastPrintAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrintAt");
				final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
				final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
				final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
				final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
				final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
				final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
				final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
				// shiftName and customerCode are the aliases from the SELECT list (e.fullName and
				// c.customerCode), not columns of the transaction table.
				final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
				final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
				// Four maps are keyed by transaction id and one by customer id. The load methods
				// fill them in place, which is why they must exist before the first pass.
				final ArrayMap<String, ArrayList<TransactionPaymentMethod>> _collectionTransactionPaymentMethod = new ArrayMap<>();
				final ArrayMap<String, ArrayList<TransactionAdditionalCost>> _collectionTransactionAdditionalCosts = new ArrayMap<>();
				final ArrayMap<String, ArrayList<TransactionPoint>> _collectionTransactionPoints = new ArrayMap<>();
				final ArrayMap<String, ArrayList<TransactionVoucher>> _collectionTransactionVouchers = new ArrayMap<>();
				final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<>();
				// first pass: collect the keys of every related row
				while (_cursor.moveToNext()) {
					// The transaction id is read again for each map. An empty list is created only
					// when the id has none yet, so two rows with the same id share one list and it
					// is not reset.
					_tmpKey = _cursor.getString(_cursorIndexOfId);
					if (((ArrayList) _collectionTransactionPaymentMethod.getOrDefault(_tmpKey, null)) == null) {
						_collectionTransactionPaymentMethod.put(_tmpKey, new ArrayList<TransactionPaymentMethod>());
					}
					_tmpKey_1 = _cursor.getString(_cursorIndexOfId);
					if (((ArrayList) _collectionTransactionAdditionalCosts.getOrDefault(_tmpKey_1, null)) == null) {
						_collectionTransactionAdditionalCosts.put(_tmpKey_1, new ArrayList<TransactionAdditionalCost>());
					}
					_tmpKey_2 = _cursor.getString(_cursorIndexOfId);
					if (((ArrayList) _collectionTransactionPoints.getOrDefault(_tmpKey_2, null)) == null) {
						_collectionTransactionPoints.put(_tmpKey_2, new ArrayList<TransactionPoint>());
					}
					_tmpKey_3 = _cursor.getString(_cursorIndexOfId);
					if (((ArrayList) _collectionTransactionVouchers.getOrDefault(_tmpKey_3, null)) == null) {
						_collectionTransactionVouchers.put(_tmpKey_3, new ArrayList<TransactionVoucher>());
					}
					// A customer id is recorded with a null value, which loadCustomers later
					// replaces. Many transactions of the same customer collapse into one key, so
					// that customer is fetched only once.
					if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
						_tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
						_collectionCustomer.put(_tmpKey, null);
					}
				}
				// Rewinds to before the first row, so the second loop's moveToNext starts again at
				// row one. Without this, the second loop would find no rows and the method would
				// return an empty list.
				_cursor.moveToPosition(-1);
				// The five loads run after the first pass and before the second, each with its own
				// queries, all inside the transaction begun above. Their order does not matter,
				// because each one fills a separate map.
				loadTransactionPaymentMethods(_collectionTransactionPaymentMethod);
				loadTransactionAdditionalCosts(_collectionTransactionAdditionalCosts);
				loadTransactionPoints(_collectionTransactionPoints);
				loadTransactionVouchers(_collectionTransactionVouchers);
				loadCustomers(_collectionCustomer);
				// Sized from the row count, which the page limit keeps at 30 or fewer.
				_result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					// A missing list, such as for a row whose id was NULL, is replaced by a new
					// empty list, so the result never carries a null collection.
					ArrayList<TransactionPaymentMethod> _tmpTransactionPaymentMethodCollection = _collectionTransactionPaymentMethod.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpTransactionPaymentMethodCollection == null) {
						_tmpTransactionPaymentMethodCollection = new ArrayList<>();
					}
					ArrayList<TransactionAdditionalCost> _tmpTransactionAdditionalCostsCollection = _collectionTransactionAdditionalCosts.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpTransactionAdditionalCostsCollection == null) {
						_tmpTransactionAdditionalCostsCollection = new ArrayList<>();
					}
					ArrayList<TransactionPoint> _tmpTransactionPointsCollection = _collectionTransactionPoints.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpTransactionPointsCollection == null) {
						_tmpTransactionPointsCollection = new ArrayList<>();
					}
					ArrayList<TransactionVoucher> _tmpTransactionVouchersCollection = _collectionTransactionVouchers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
					if (_tmpTransactionVouchersCollection == null) {
						_tmpTransactionVouchersCollection = new ArrayList<>();
					}
					// customerCollection is null when the transaction has no customerId, and also
					// when loadCustomers found no customer row for it, because the placeholder
					// stays null in that case.
					if (_cursor.isNull(_cursorIndexOfCustomerId)) {
						customerCollection = null;
					} else {
						customerCollection = _collectionCustomer.getOrDefault(_cursor.getString(_cursorIndexOfCustomerId), null);
					}
					// A new object is built for each row. Two rows with the same id would still
					// get separate objects, but those objects would share the same relation lists.
					final TransactionAndRelation _item = new TransactionAndRelation();
					if (_cursor.isNull(_cursorIndexOfId)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfId);
					}
					_item.setId(_tmp);
					if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfCashierSerial);
					}
					_item.setCashierSerial(_tmp);
					if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfTransactionNumber);
					}
					_item.setTransactionNumber(_tmp);
					if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfQueueNumber);
					}
					_item.setQueueNumber(_tmp);
					if (_cursor.isNull(_cursorIndexOfShiftId)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfShiftId);
					}
					_item.setShiftId(_tmp);
					if (_cursor.isNull(_cursorIndexOfCustomerName)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfCustomerName);
					}
					_item.setCustomerName(_tmp);
					if (_cursor.isNull(_cursorIndexOfCustomerId)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfCustomerId);
					}
					_item.setCustomerId(_tmp);
					if (_cursor.isNull(_cursorIndexOfReference)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfReference);
					}
					_item.setReference(_tmp);
					// totalItem and totalRefundedItem are read as doubles, and the money columns
					// beside them as longs. None of these primitive reads has a null test.
					_item.setTotalItem(_cursor.getDouble(_cursorIndexOfTotalItem));
					_item.setSubTotal(_cursor.getLong(_cursorIndexOfSubTotal));
					_item.setTotalPointDiscount(_cursor.getLong(_cursorIndexOfTotalPointDiscount));
					_item.setTotalVoucherDiscount(_cursor.getLong(_cursorIndexOfTotalVoucherDiscount));
					_item.setTotalAdditionalCost(_cursor.getLong(_cursorIndexOfTotalAdditionalCost));
					_item.setRounding(_cursor.getLong(_cursorIndexOfRounding));
					_item.setTotal(_cursor.getLong(_cursorIndexOfTotal));
					_item.setTotalSharingRevenue(_cursor.getLong(_cursorIndexOfTotalSharingRevenue));
					_item.setGrandTotal(_cursor.getLong(_cursorIndexOfGrandTotal));
					_item.setTotalPaid(_cursor.getLong(_cursorIndexOfTotalPaid));
					// Timestamp text, or null for SQL NULL, goes through DateConverter.fromString.
					// The same pattern covers lastRefundAt, savedAt, canceledAt, confirmAt,
					// lastPrintAt, createdAt, updatedAt and deletedAt.
					_item.setPaidAt(DateConverter.fromString(_cursor.isNull(_cursorIndexOfPaidAt) ? null : _cursor.getString(_cursorIndexOfPaidAt)));
					_item.setTotalRefundedItem(_cursor.getDouble(_cursorIndexOfTotalRefundedItem));
					_item.setTotalRefundedMoney(_cursor.getLong(_cursorIndexOfTotalRefundedMoney));
					// lastRefundAt and several later fields are assigned to public fields directly
					// rather than through setters.
					_item.lastRefundAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfLastRefundAt) ? null : _cursor.getString(_cursorIndexOfLastRefundAt));
					_item.savedAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfSavedAt) ? null : _cursor.getString(_cursorIndexOfSavedAt));
					_item.canceledAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfCanceledAt) ? null : _cursor.getString(_cursorIndexOfCanceledAt));
					_item.confirmAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfConfirmAt) ? null : _cursor.getString(_cursorIndexOfConfirmAt));
					_item.confirmType = _cursor.getInt(_cursorIndexOfConfirmType);
					_item.setHasBeenCalculated(_cursor.getInt(_cursorIndexOfHasBeenCalculated));
					// isSync becomes true for any non-zero integer.
					_item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
					if (_cursor.isNull(_cursorIndexOfJoinToId)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfJoinToId);
					}
					_item.setJoinToId(_tmp);
					if (_cursor.isNull(_cursorIndexOfJoinAt)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfJoinAt);
					}
					_item.setJoinAt(DateConverter.fromString(_tmp));
					_item.totalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
					_item.lastPrintAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfLastPrintAt) ? null : _cursor.getString(_cursorIndexOfLastPrintAt));
					_item.createdAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
					_item.updatedAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
					if (_cursor.isNull(_cursorIndexOfCreatableId)) {
						_item.creatableId = null;
					} else {
						_item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
					}
					if (_cursor.isNull(_cursorIndexOfCreatableType)) {
						_item.creatableType = null;
					} else {
						_item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
					}
					if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
						_item.updatableId = null;
					} else {
						_item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
					}
					if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
						_item.updatableType = null;
					} else {
						_item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
					}
					_item.deletedAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
					if (_cursor.isNull(_cursorIndexOfShiftName)) {
						_item.shiftName = null;
					} else {
						_item.shiftName = _cursor.getString(_cursorIndexOfShiftName);
					}
					// customerCode comes from the customer join and is NULL when customerId has no
					// match. The full Customer object comes separately from loadCustomers.
					if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
						_item.customerCode = null;
					} else {
						_item.customerCode = _cursor.getString(_cursorIndexOfCustomerCode);
					}
					// The four lists and the customer are attached last, after the scalar fields,
					// using the values looked up at the top of this iteration.
					_item.setTransactionPaymentMethod(_tmpTransactionPaymentMethodCollection);
					_item.setTransactionAdditionalCosts(_tmpTransactionAdditionalCostsCollection);
					_item.setTransactionPoints(_tmpTransactionPointsCollection);
					_item.setTransactionVouchers(_tmpTransactionVouchersCollection);
					_item.setCustomer(customerCollection);
					_result.add(_item);
				}
				// Reached only after the loop finishes, so a failure while building any row leaves
				// the transaction unmarked when it is ended.
				this.__db.setTransactionSuccessful();
			} catch (Throwable _etmp) {
				// On failure the cursor is closed and the statement released before rethrowing, so
				// the outer catch only has the transaction left to end.
				_cursor.close();
				_statement.release();
				throw _etmp;
			}
			// On success the cursor is closed and the statement released here, after the
			// transaction is marked successful and before it is ended below.
			_cursor.close();
			_statement.release();
		} catch (Throwable _tmp2) {
			// Ends the transaction on the failure path, then rethrows the original Throwable
			// unchanged.
			database.endTransaction();
			throw _tmp2;
		}
		// On the success path the transaction is ended before the built list is returned.
		database.endTransaction();
		return _result;
	}

  // Binds one placeholder per category id, then the transaction id as the last argument.
  @Override
  public final ArrayList getByIdIn(String transacId, List ids) {
    // The inner JOIN to product drops items whose product row is missing. sales_type is joined
    // with LEFT JOIN, so sls_name is NULL when an item has no matching sales type. The category
    // list is closed by the text appended after the placeholders.
    final StringBuilder _sb = StaticHelpers.newBuilder("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id JOIN product p on p.id = productId WHERE  p.productCategoryId in (");
    // One placeholder is written per id. An empty list produces `in ()`, which SQLite accepts and
    // treats as matching nothing, so no items are returned.
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, p.productCategoryId");
    final String _sql = _sb.toString();
    // The count is the ids plus the transaction id, so 3 ids give 4 slots.
    final int _argCount = 1 + _inputSize;
    // The statement holds _argCount bind slots, numbered from 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The list is cast to List<String> without a check, so an element of another type would throw
    // ClassCastException when the loop reaches it. All ids go into one statement, without the
    // chunking the load methods use.
    for (String _item : (List<String>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // transacId always takes the slot right after the ids, matching the single `transactionId = ?`
    // that follows the IN list. With 3 ids it is slot 4.
    _argIndex = 1 + _inputSize;
    if (transacId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transacId);
    }
    database.assertQueryAllowed();
    // The cursor is opened before the try, so the finally below only closes a cursor that exists.
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Every column must exist in the result, or the lookup throws. The throw still passes
      // through the finally, which closes the cursor and releases the statement.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWholesaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
      final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // sls_name is the sales type's name from the LEFT JOIN. It is aliased so that it does not
      // clash with the item's own name column.
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sls_name");
      // The list is sized from the row count before the rows are read.
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesType _tmpSalesType;
        // A SalesType is created only when sls_name is not NULL. An item with no matching sales
        // type, or one whose sales type name is NULL, gets a null salesType.
        if (!(_cursor.isNull(_cursorIndexOfName_1))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        final TransactionItemAndRelation _item_1;
        final boolean _tmpCashierPrice;
        _item_1 = new TransactionItemAndRelation();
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
        // stockType, promoType, discountType, stockStatus and reasonType are ints read with no
        // null test.
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        _item_1.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item_1.setProductVariantId(_tmpProductVariantId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item_1.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        // wholesaleAmount, discount, quantity and refundQuantity are doubles, while the price,
        // total and profit columns are longs.
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item_1.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item_1.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item_1.setNormalPrice(_tmpNormalPrice);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        // cashierPrice is an integer flag, and any non-zero value reads as true.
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
        _item_1.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item_1.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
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
        _item_1.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item_1.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        // Item timestamps here go through DateConverter.parseDate. canceledAt, savedAt,
        // processedAt, createdAt, updatedAt and deletedAt all use it.
        _item_1.setCanceledAt(DateConverter.parseDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item_1.setSavedAt(DateConverter.parseDate(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item_1.setProcessedAt(DateConverter.parseDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(DateConverter.parseDate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(DateConverter.parseDate(_tmp_6));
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(DateConverter.parseDate(_tmp_7));
        // The sales type, possibly null, is attached after the item's own columns.
        _item_1.setSalesType(_tmpSalesType);
        _result.add(_item_1);
      }
      // The list is returned from inside the try, so the finally closes the cursor and releases
      // the statement after every row is built.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Like getByIdIn, but also keeps items whose product has no category.
  @Override
  public final ArrayList getByPaymentIds(String transacId,
      List ids) {
    // The extra parentheses keep the category test and the transaction test apart. Because AND
    // binds tighter than OR, leaving them out would let items with no category from any
    // transaction through.
    final StringBuilder _sb = StaticHelpers.newBuilder("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id JOIN product p on p.id = productId WHERE (p.productCategoryId is NULL or p.productCategoryId in (");
    // With an empty id list, `in ()` is false, but `productCategoryId is NULL` still holds for
    // uncategorized items, so those items of the transaction are still returned.
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    // The two closing parentheses end the IN list and the grouped OR that was opened before it.
    _sb.append(")) AND transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, p.productCategoryId");
    final String _sql = _sb.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : (List<String>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction id takes the slot after the last category id, so 2 ids put it at slot 3.
    _argIndex = 1 + _inputSize;
    if (transacId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transacId);
    }
    database.assertQueryAllowed();
    // The finally below closes this cursor and releases the statement whether mapping succeeds or
    // throws.
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWholesaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
      final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonType");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // sls_name is the sales type name from the LEFT JOIN to sales_type.
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sls_name");
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesType _tmpSalesType;
        // A null sls_name leaves the item's salesType null.
        if (!(_cursor.isNull(_cursorIndexOfName_1))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        final TransactionItemAndRelation _item_1;
        final boolean _tmpCashierPrice;
        _item_1 = new TransactionItemAndRelation();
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
        _item_1.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item_1.setProductVariantId(_tmpProductVariantId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item_1.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item_1.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item_1.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item_1.setNormalPrice(_tmpNormalPrice);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        // A non-zero cashierPrice reads as true.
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
        _item_1.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item_1.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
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
        _item_1.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item_1.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        // Item timestamps are parsed with DateConverter.parseDate, as in getByIdIn.
        _item_1.setCanceledAt(DateConverter.parseDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item_1.setSavedAt(DateConverter.parseDate(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item_1.setProcessedAt(DateConverter.parseDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(DateConverter.parseDate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(DateConverter.parseDate(_tmp_6));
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(DateConverter.parseDate(_tmp_7));
        // The sales type is attached last, and may be null.
        _item_1.setSalesType(_tmpSalesType);
        _result.add(_item_1);
      }
      // Returned after all rows are built, and the finally then closes the cursor and releases the
      // statement.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

    /**
     * Returns up to 30 saved transactions for a report, each with its payment methods, additional
     * costs, points, vouchers and customer. Rows are filtered by cashier serial, by a LIKE search
     * and by a date range that filterType chooses, and filterType also picks the sort. offset
     * counts rows. Relation loading follows the same two-pass scheme as getByIdAndTime.
     */
    @Override
    public final ArrayList getReportRows(String cashierSerial, String search, OffsetDateTime from, OffsetDateTime to, int filterType, long offset) {
        // There are 19 placeholders: 1 and 2 for the cashier serial, 3 and 4 for the search on
        // transactionNumber and customerName, and 5 to pick the filter branch. Slots 6 to 13 hold
        // four from/to pairs, 14 to 17 pick the sort, 18 is the page size and 19 the offset.
        // filterType 1 and 2 filter on date(createdAt), and 3 and 4 on date(paidAt). A value
        // outside 1 to 4 leaves the CASE with no match, so it yields NULL and no row passes.
        m1.q query = m1.q.c("SELECT t.*, e.fullName shiftName FROM `transaction` t LEFT JOIN shift s ON t.shiftId = s.id LEFT JOIN employee e ON s.employeeId = e.id WHERE CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END AND savedAt IS NOT NULL AND (transactionNumber like ? or customerName like ? ) AND CASE ? WHEN 1 THEN ifnull( date(t.createdAt) BETWEEN date(?) AND date(?),1) WHEN 2 THEN ifnull( date(t.createdAt) BETWEEN date(?) AND date(?),1) WHEN 3 THEN ifnull( date(t.paidAt) BETWEEN date(?) AND date(?),t.paidAt IS NOT NULL) WHEN 4 THEN ifnull( date(t.paidAt) BETWEEN date(?) AND date(?),t.paidAt IS NOT NULL) END ORDER BY CASE WHEN ? = 1 THEN t.createdAt END DESC, CASE WHEN ? = 2 THEN t.createdAt END ASC, CASE WHEN ? = 3 THEN t.paidAt END DESC, CASE WHEN ? = 4 THEN t.paidAt END ASC limit ? offset ?", 19);
        // Slots 1 and 2 both carry the serial. When it is null, `? NOT NULL` is false and the ELSE
        // keeps every transaction that has any cashier serial. Otherwise only rows with that
        // serial are kept.
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        // search fills both LIKE tests, so a row passes if either its transactionNumber or its
        // customerName matches. The caller supplies any wildcards.
        if (search == null) {
            query.o0(3);
        } else {
            query.S(search, 3);
        }
        if (search == null) {
            query.o0(4);
        } else {
            query.S(search, 4);
        }
        // filterType goes to slot 5, which picks the WHERE branch, and again to slots 14 to 17,
        // which pick the sort.
        long filterTypeValue = filterType;
        query.K(5, filterTypeValue);
        // Slots 6 and 7 hold the range for branch 1. When from or to formats to null, date(NULL)
        // is NULL, BETWEEN yields NULL and ifnull takes its fallback. That fallback is 1 for
        // branches 1 and 2, so there is no date filter, and `t.paidAt IS NOT NULL` for branches 3
        // and 4, so only paid transactions pass.
        String fromDate1 = Util.DateConverter.format(from);
        if (fromDate1 == null) {
            query.o0(6);
        } else {
            query.S(fromDate1, 6);
        }
        String toDate1 = Util.DateConverter.format(to);
        if (toDate1 == null) {
            query.o0(7);
        } else {
            query.S(toDate1, 7);
        }
        // The same from and to values are formatted again for each branch, because every
        // placeholder must be bound even though only one branch is evaluated.
        String fromDate2 = Util.DateConverter.format(from);
        if (fromDate2 == null) {
            query.o0(8);
        } else {
            query.S(fromDate2, 8);
        }
        String toDate2 = Util.DateConverter.format(to);
        if (toDate2 == null) {
            query.o0(9);
        } else {
            query.S(toDate2, 9);
        }
        String fromDate3 = Util.DateConverter.format(from);
        if (fromDate3 == null) {
            query.o0(10);
        } else {
            query.S(fromDate3, 10);
        }
        String toDate3 = Util.DateConverter.format(to);
        if (toDate3 == null) {
            query.o0(11);
        } else {
            query.S(toDate3, 11);
        }
        String fromDate4 = Util.DateConverter.format(from);
        if (fromDate4 == null) {
            query.o0(12);
        } else {
            query.S(fromDate4, 12);
        }
        String toDate4 = Util.DateConverter.format(to);
        if (toDate4 == null) {
            query.o0(13);
        } else {
            query.S(toDate4, 13);
        }
        // Each ORDER BY term yields NULL for every row unless its number equals filterType, so
        // only one term actually sorts. 1 sorts by createdAt newest first, 2 by createdAt oldest
        // first, 3 by paidAt newest first and 4 by paidAt oldest first.
        query.K(14, filterTypeValue);
        query.K(15, filterTypeValue);
        query.K(16, filterTypeValue);
        query.K(17, filterTypeValue);
        // page size
        query.K(18, 30);
        // The page size of 30 goes in slot 18 and the row offset in slot 19, so offset 30 gives
        // rows 31 to 60.
        query.K(19, offset);
        m1.o_2 database = this.__db;
        database.b();
        database.c();
        try {
            // The cursor is opened inside the outer try, so f() in its finally runs even if
            // opening the cursor throws.
            Cursor cursor = a2.a.T(database, query, true);
            ArrayList list;
            try {
                int columnIndex = t7.b_2.t(cursor, "id");
                int columnIndex2 = t7.b_2.t(cursor, "cashierSerial");
                int columnIndex3 = t7.b_2.t(cursor, "transactionNumber");
                int columnIndex4 = t7.b_2.t(cursor, "queueNumber");
                int columnIndex5 = t7.b_2.t(cursor, "shiftId");
                int columnIndex6 = t7.b_2.t(cursor, "customerName");
                int columnIndex7 = t7.b_2.t(cursor, "customerId");
                int columnIndex8 = t7.b_2.t(cursor, "reference");
                int columnIndex9 = t7.b_2.t(cursor, "totalItem");
                int columnIndex10 = t7.b_2.t(cursor, "subTotal");
                int columnIndex11 = t7.b_2.t(cursor, "totalPointDiscount");
                int columnIndex12 = t7.b_2.t(cursor, "totalVoucherDiscount");
                int columnIndex13 = t7.b_2.t(cursor, "totalAdditionalCost");
                int columnIndex14 = t7.b_2.t(cursor, "rounding");
                int columnIndex15 = t7.b_2.t(cursor, "total");
                int columnIndex16 = t7.b_2.t(cursor, "totalSharingRevenue");
                int columnIndex17 = t7.b_2.t(cursor, "grandTotal");
                int columnIndex18 = t7.b_2.t(cursor, "totalPaid");
                int columnIndex19 = t7.b_2.t(cursor, "paidAt");
                int columnIndex20 = t7.b_2.t(cursor, "totalRefundedItem");
                int columnIndex21 = t7.b_2.t(cursor, "totalRefundedMoney");
                int columnIndex22 = t7.b_2.t(cursor, "lastRefundAt");
                int columnIndex23 = t7.b_2.t(cursor, "savedAt");
                int columnIndex24 = t7.b_2.t(cursor, "canceledAt");
                int columnIndex25 = t7.b_2.t(cursor, "confirmAt");
                int columnIndex26 = t7.b_2.t(cursor, "confirmType");
                int columnIndex27 = t7.b_2.t(cursor, "hasBeenCalculated");
                int columnIndex28 = t7.b_2.t(cursor, "isSync");
                int columnIndex29 = t7.b_2.t(cursor, "joinToId");
                int columnIndex30 = t7.b_2.t(cursor, "joinAt");
                int columnIndex31 = t7.b_2.t(cursor, "totalProfit");
                int columnIndex32 = t7.b_2.t(cursor, "lastPrintAt");
                int columnIndex33 = t7.b_2.t(cursor, "createdAt");
                int columnIndex34 = t7.b_2.t(cursor, "updatedAt");
                int columnIndex35 = t7.b_2.t(cursor, "creatableId");
                int columnIndex36 = t7.b_2.t(cursor, "creatableType");
                int columnIndex37 = t7.b_2.t(cursor, "updatableId");
                int columnIndex38 = t7.b_2.t(cursor, "updatableType");
                int columnIndex39 = t7.b_2.t(cursor, "deletedAt");
                int columnIndex40 = t7.b_2.t(cursor, "shiftName");
                // Four maps are keyed by transaction id and one by customer id. The load methods
                // fill them in place before the second pass.
                s.b_2<String, ArrayList<TransactionPaymentMethod>> paymentMethodsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionAdditionalCost>> additionalCostsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionPoint>> pointsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionVoucher>> vouchersById = new s.b_2<>();
                s.b_2<String, Customer> customersById = new s.b_2<>();
                // Collect the keys of all related rows first so they can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String paymentMethodKey = cursor.getString(columnIndex);
                    // A list is created only when the id has none yet, so rows that repeat an id
                    // share one list.
                    if (paymentMethodsById.getOrDefault(paymentMethodKey, null) == null) {
                        paymentMethodsById.put(paymentMethodKey, new ArrayList<>());
                    }
                    String additionalCostKey = cursor.getString(columnIndex);
                    if (additionalCostsById.getOrDefault(additionalCostKey, null) == null) {
                        additionalCostsById.put(additionalCostKey, new ArrayList<>());
                    }
                    String pointKey = cursor.getString(columnIndex);
                    if (pointsById.getOrDefault(pointKey, null) == null) {
                        pointsById.put(pointKey, new ArrayList<>());
                    }
                    String voucherKey = cursor.getString(columnIndex);
                    if (vouchersById.getOrDefault(voucherKey, null) == null) {
                        vouchersById.put(voucherKey, new ArrayList<>());
                    }
                    // A customer id gets a null value here, and loadCustomers replaces it with the
                    // customer row when one exists.
                    if (!cursor.isNull(columnIndex7)) {
                        customersById.put(cursor.getString(columnIndex7), null);
                    }
                }
                // Rewinds so the second loop starts again from the first row.
                cursor.moveToPosition(-1);
                // Each load runs its own queries between the two passes, after every key has been
                // gathered.
                loadTransactionPaymentMethods(paymentMethodsById);
                loadTransactionAdditionalCosts(additionalCostsById);
                loadTransactionPoints(pointsById);
                loadTransactionVouchers(vouchersById);
                loadCustomers(customersById);
                // Sized from the row count, which the page limit keeps at 30 or fewer.
                list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList<TransactionPaymentMethod> paymentMethods = paymentMethodsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (paymentMethods == null) {
                        paymentMethods = new ArrayList<>();
                    }
                    ArrayList<TransactionAdditionalCost> additionalCosts = additionalCostsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (additionalCosts == null) {
                        additionalCosts = new ArrayList<>();
                    }
                    ArrayList<TransactionPoint> points = pointsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (points == null) {
                        points = new ArrayList<>();
                    }
                    ArrayList<TransactionVoucher> vouchers = vouchersById.getOrDefault(cursor.getString(columnIndex), null);
                    if (vouchers == null) {
                        vouchers = new ArrayList<>();
                    }
                    // The customer is null when the row has no customerId or when no customer row
                    // was found.
                    Customer customer = !cursor.isNull(columnIndex7) ? customersById.getOrDefault(cursor.getString(columnIndex7), null) : null;
                    TransactionAndRelation transactionAndRelation = new TransactionAndRelation();
                    transactionAndRelation.setId(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                    transactionAndRelation.setCashierSerial(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
                    transactionAndRelation.setTransactionNumber(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                    transactionAndRelation.setQueueNumber(cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4));
                    transactionAndRelation.setShiftId(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                    transactionAndRelation.setCustomerName(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                    transactionAndRelation.setCustomerId(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                    transactionAndRelation.setReference(cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8));
                    transactionAndRelation.setTotalItem(cursor.getDouble(columnIndex9));
                    transactionAndRelation.setSubTotal(cursor.getLong(columnIndex10));
                    transactionAndRelation.setTotalPointDiscount(cursor.getLong(columnIndex11));
                    transactionAndRelation.setTotalVoucherDiscount(cursor.getLong(columnIndex12));
                    transactionAndRelation.setTotalAdditionalCost(cursor.getLong(columnIndex13));
                    transactionAndRelation.setRounding(cursor.getLong(columnIndex14));
                    transactionAndRelation.setTotal(cursor.getLong(columnIndex15));
                    transactionAndRelation.setTotalSharingRevenue(cursor.getLong(columnIndex16));
                    transactionAndRelation.setGrandTotal(cursor.getLong(columnIndex17));
                    transactionAndRelation.setTotalPaid(cursor.getLong(columnIndex18));
                    // Timestamps in this method are parsed with Util.DateConverter.parse,
                    // including lastRefundAt, savedAt and the others below.
                    transactionAndRelation.setPaidAt(Util.DateConverter.parse(cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19)));
                    transactionAndRelation.setTotalRefundedItem(cursor.getDouble(columnIndex20));
                    transactionAndRelation.setTotalRefundedMoney(cursor.getLong(columnIndex21));
                    transactionAndRelation.lastRefundAt = Util.DateConverter.parse(cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22));
                    transactionAndRelation.savedAt = Util.DateConverter.parse(cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23));
                    transactionAndRelation.canceledAt = Util.DateConverter.parse(cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24));
                    transactionAndRelation.confirmAt = Util.DateConverter.parse(cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25));
                    // confirmType is assigned to the public field directly.
                    transactionAndRelation.confirmType = cursor.getInt(columnIndex26);
                    transactionAndRelation.setHasBeenCalculated(cursor.getInt(columnIndex27));
                    transactionAndRelation.setSync(cursor.getInt(columnIndex28) != 0);
                    transactionAndRelation.setJoinToId(cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29));
                    transactionAndRelation.setJoinAt(Util.DateConverter.parse(cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30)));
                    transactionAndRelation.totalProfit = cursor.getLong(columnIndex31);
                    transactionAndRelation.lastPrintAt = Util.DateConverter.parse(cursor.isNull(columnIndex32) ? null : cursor.getString(columnIndex32));
                    transactionAndRelation.createdAt = Util.DateConverter.parse(cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33));
                    transactionAndRelation.updatedAt = Util.DateConverter.parse(cursor.isNull(columnIndex34) ? null : cursor.getString(columnIndex34));
                    if (cursor.isNull(columnIndex35)) {
                        transactionAndRelation.creatableId = null;
                    } else {
                        transactionAndRelation.creatableId = cursor.getString(columnIndex35);
                    }
                    if (cursor.isNull(columnIndex36)) {
                        transactionAndRelation.creatableType = null;
                    } else {
                        transactionAndRelation.creatableType = cursor.getString(columnIndex36);
                    }
                    if (cursor.isNull(columnIndex37)) {
                        transactionAndRelation.updatableId = null;
                    } else {
                        transactionAndRelation.updatableId = cursor.getString(columnIndex37);
                    }
                    if (cursor.isNull(columnIndex38)) {
                        transactionAndRelation.updatableType = null;
                    } else {
                        transactionAndRelation.updatableType = cursor.getString(columnIndex38);
                    }
                    transactionAndRelation.deletedAt = Util.DateConverter.parse(cursor.isNull(columnIndex39) ? null : cursor.getString(columnIndex39));
                    // shiftName comes from the employee's fullName through the shift join, and is
                    // NULL when either join finds no row.
                    if (cursor.isNull(columnIndex40)) {
                        transactionAndRelation.shiftName = null;
                    } else {
                        transactionAndRelation.shiftName = cursor.getString(columnIndex40);
                    }
                    // The relation lists and the customer are attached after the scalar columns.
                    transactionAndRelation.setTransactionPaymentMethod(paymentMethods);
                    transactionAndRelation.setTransactionAdditionalCosts(additionalCosts);
                    transactionAndRelation.setTransactionPoints(points);
                    transactionAndRelation.setTransactionVouchers(vouchers);
                    transactionAndRelation.setCustomer(customer);
                    list.add(transactionAndRelation);
                }
                // p() is called only once the whole list has been built.
                database.p();
            } catch (Throwable th) {
                // Any throw while reading closes the cursor and calls d() on the query before
                // rethrowing, and f() still follows in the outer finally.
                cursor.close();
                query.d();
                throw th;
            }
            // On success the cursor is closed and d() is called before the list is returned.
            cursor.close();
            query.d();
            return list;
        } finally {
            // f() runs on both paths, after the inner cleanup.
            database.f();
        }
    }

  /**
   * Used by insertAll. The constructor also stores this same instance in customerLoader.
   */
  public final TransactionInsertAdapter __insertAdapterOfTransaction;

  /**
   * A DeleteTransactionByIdQuery whose statement deleteById binds with one id.
   */
  public final DeleteTransactionByIdQuery clearStatement;

  /**
   * A DeleteTransactionItemsByTransactionIdQuery. deleteByCustomerId binds its single argument
   * into slot 1 of this object's statement.
   */
  public final DeleteTransactionItemsByTransactionIdQuery cancelStatement;

  /**
   * Loads one transaction by id, with its payment methods, additional costs, points, vouchers and
   * customer, or returns null when no row has that id. It runs the same gather, load and build
   * passes as the list queries, but builds an object only for the first row.
   */
  @Override
  public final TransactionAndRelation getById(final String id) {
    final String _sql = "SELECT * FROM `transaction` WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `id = NULL` matches nothing, the method then returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction begun here wraps the query and the five relation loads.
    // setTransactionSuccessful is reached only after the result is built, and endTransaction runs
    // in the outer finally on every path.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the outer try, so a failure here still ends the transaction.
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _columnIndexOfId = t7.b_2.t(_cursor, "id");
        final int _columnIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        final int _columnIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        final int _columnIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        final int _columnIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        final int _columnIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        final int _columnIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        final int _columnIndexOfReference = t7.b_2.t(_cursor, "reference");
        final int _columnIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        final int _columnIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        final int _columnIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        final int _columnIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        final int _columnIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        final int _columnIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        final int _columnIndexOfTotal = t7.b_2.t(_cursor, "total");
        final int _columnIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        final int _columnIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        final int _columnIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        final int _columnIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        final int _columnIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        final int _columnIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        final int _columnIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        final int _columnIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        final int _columnIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        final int _columnIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        final int _columnIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        final int _columnIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        final int _columnIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _columnIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        final int _columnIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        final int _columnIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        final int _columnIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        final int _columnIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _columnIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _columnIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _columnIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _columnIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _columnIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _columnIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final s.b_2<String, ArrayList<TransactionPaymentMethod>> _collectionPaymentMethods = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionAdditionalCost>> _collectionAdditionalCosts = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionPoint>> _collectionPoints = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionVoucher>> _collectionVouchers = new s.b_2<>();
        final s.b_2<String, Customer> _collectionCustomer = new s.b_2<>();
        // Collect the keys of all related rows first, then load the relations in bulk
        while (_cursor.moveToNext()) {
          // Every row's ids are gathered, though only the first row is turned into a result below.
          final String _tmpKey = _cursor.getString(_columnIndexOfId);
          if (_collectionPaymentMethods.getOrDefault(_tmpKey, null) == null) {
            _collectionPaymentMethods.put(_tmpKey, new ArrayList<>());
          }
          final String _tmpKey_1 = _cursor.getString(_columnIndexOfId);
          if (_collectionAdditionalCosts.getOrDefault(_tmpKey_1, null) == null) {
            _collectionAdditionalCosts.put(_tmpKey_1, new ArrayList<>());
          }
          final String _tmpKey_2 = _cursor.getString(_columnIndexOfId);
          if (_collectionPoints.getOrDefault(_tmpKey_2, null) == null) {
            _collectionPoints.put(_tmpKey_2, new ArrayList<>());
          }
          final String _tmpKey_3 = _cursor.getString(_columnIndexOfId);
          if (_collectionVouchers.getOrDefault(_tmpKey_3, null) == null) {
            _collectionVouchers.put(_tmpKey_3, new ArrayList<>());
          }
          // The customer id, when present, is recorded with a null value for loadCustomers to
          // fill.
          if (!_cursor.isNull(_columnIndexOfCustomerId)) {
            _collectionCustomer.put(_cursor.getString(_columnIndexOfCustomerId), null);
          }
        }
        // Rewinds before the loads. The build step below then uses moveToFirst, which positions
        // the cursor on its own.
        _cursor.moveToPosition(-1);
        loadTransactionPaymentMethods(_collectionPaymentMethods);
        loadTransactionAdditionalCosts(_collectionAdditionalCosts);
        loadTransactionPoints(_collectionPoints);
        loadTransactionVouchers(_collectionVouchers);
        loadCustomers(_collectionCustomer);
        final TransactionAndRelation _result;
        // moveToFirst is false for an empty result, and the method then returns null rather than
        // an empty object.
        if (_cursor.moveToFirst()) {
          ArrayList<TransactionPaymentMethod> _tmpPaymentMethods = _collectionPaymentMethods.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpPaymentMethods == null) {
            _tmpPaymentMethods = new ArrayList<>();
          }
          ArrayList<TransactionAdditionalCost> _tmpAdditionalCosts = _collectionAdditionalCosts.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpAdditionalCosts == null) {
            _tmpAdditionalCosts = new ArrayList<>();
          }
          ArrayList<TransactionPoint> _tmpPoints = _collectionPoints.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpPoints == null) {
            _tmpPoints = new ArrayList<>();
          }
          ArrayList<TransactionVoucher> _tmpVouchers = _collectionVouchers.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpVouchers == null) {
            _tmpVouchers = new ArrayList<>();
          }
          // Null when the transaction has no customerId or when no customer row matched it.
          final Customer _tmpCustomer = !_cursor.isNull(_columnIndexOfCustomerId) ? _collectionCustomer.getOrDefault(_cursor.getString(_columnIndexOfCustomerId), null) : null;
          _result = new TransactionAndRelation();
          _result.setId(_cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId));
          _result.setCashierSerial(_cursor.isNull(_columnIndexOfCashierSerial) ? null : _cursor.getString(_columnIndexOfCashierSerial));
          _result.setTransactionNumber(_cursor.isNull(_columnIndexOfTransactionNumber) ? null : _cursor.getString(_columnIndexOfTransactionNumber));
          _result.setQueueNumber(_cursor.isNull(_columnIndexOfQueueNumber) ? null : _cursor.getString(_columnIndexOfQueueNumber));
          _result.setShiftId(_cursor.isNull(_columnIndexOfShiftId) ? null : _cursor.getString(_columnIndexOfShiftId));
          _result.setCustomerName(_cursor.isNull(_columnIndexOfCustomerName) ? null : _cursor.getString(_columnIndexOfCustomerName));
          _result.setCustomerId(_cursor.isNull(_columnIndexOfCustomerId) ? null : _cursor.getString(_columnIndexOfCustomerId));
          _result.setReference(_cursor.isNull(_columnIndexOfReference) ? null : _cursor.getString(_columnIndexOfReference));
          _result.setTotalItem(_cursor.getDouble(_columnIndexOfTotalItem));
          _result.setSubTotal(_cursor.getLong(_columnIndexOfSubTotal));
          _result.setTotalPointDiscount(_cursor.getLong(_columnIndexOfTotalPointDiscount));
          _result.setTotalVoucherDiscount(_cursor.getLong(_columnIndexOfTotalVoucherDiscount));
          _result.setTotalAdditionalCost(_cursor.getLong(_columnIndexOfTotalAdditionalCost));
          _result.setRounding(_cursor.getLong(_columnIndexOfRounding));
          _result.setTotal(_cursor.getLong(_columnIndexOfTotal));
          _result.setTotalSharingRevenue(_cursor.getLong(_columnIndexOfTotalSharingRevenue));
          _result.setGrandTotal(_cursor.getLong(_columnIndexOfGrandTotal));
          _result.setTotalPaid(_cursor.getLong(_columnIndexOfTotalPaid));
          // Timestamps here go through Util.DateConverter.parse.
          _result.setPaidAt(Util.DateConverter.parse(_cursor.isNull(_columnIndexOfPaidAt) ? null : _cursor.getString(_columnIndexOfPaidAt)));
          _result.setTotalRefundedItem(_cursor.getDouble(_columnIndexOfTotalRefundedItem));
          _result.setTotalRefundedMoney(_cursor.getLong(_columnIndexOfTotalRefundedMoney));
          _result.lastRefundAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfLastRefundAt) ? null : _cursor.getString(_columnIndexOfLastRefundAt));
          _result.savedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfSavedAt) ? null : _cursor.getString(_columnIndexOfSavedAt));
          _result.canceledAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfCanceledAt) ? null : _cursor.getString(_columnIndexOfCanceledAt));
          _result.confirmAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfConfirmAt) ? null : _cursor.getString(_columnIndexOfConfirmAt));
          _result.confirmType = _cursor.getInt(_columnIndexOfConfirmType);
          _result.setHasBeenCalculated(_cursor.getInt(_columnIndexOfHasBeenCalculated));
          _result.setSync(_cursor.getInt(_columnIndexOfIsSync) != 0);
          _result.setJoinToId(_cursor.isNull(_columnIndexOfJoinToId) ? null : _cursor.getString(_columnIndexOfJoinToId));
          _result.setJoinAt(Util.DateConverter.parse(_cursor.isNull(_columnIndexOfJoinAt) ? null : _cursor.getString(_columnIndexOfJoinAt)));
          _result.totalProfit = _cursor.getLong(_columnIndexOfTotalProfit);
          _result.lastPrintAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfLastPrintAt) ? null : _cursor.getString(_columnIndexOfLastPrintAt));
          _result.createdAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfCreatedAt) ? null : _cursor.getString(_columnIndexOfCreatedAt));
          _result.updatedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfUpdatedAt) ? null : _cursor.getString(_columnIndexOfUpdatedAt));
          if (_cursor.isNull(_columnIndexOfCreatableId)) {
            _result.creatableId = null;
          } else {
            _result.creatableId = _cursor.getString(_columnIndexOfCreatableId);
          }
          if (_cursor.isNull(_columnIndexOfCreatableType)) {
            _result.creatableType = null;
          } else {
            _result.creatableType = _cursor.getString(_columnIndexOfCreatableType);
          }
          if (_cursor.isNull(_columnIndexOfUpdatableId)) {
            _result.updatableId = null;
          } else {
            _result.updatableId = _cursor.getString(_columnIndexOfUpdatableId);
          }
          if (_cursor.isNull(_columnIndexOfUpdatableType)) {
            _result.updatableType = null;
          } else {
            _result.updatableType = _cursor.getString(_columnIndexOfUpdatableType);
          }
          _result.deletedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfDeletedAt) ? null : _cursor.getString(_columnIndexOfDeletedAt));
          // The relation lists are never null here, because missing ones were replaced by empty
          // lists above.
          _result.setTransactionPaymentMethod(_tmpPaymentMethods);
          _result.setTransactionAdditionalCosts(_tmpAdditionalCosts);
          _result.setTransactionPoints(_tmpPoints);
          _result.setTransactionVouchers(_tmpVouchers);
          _result.setCustomer(_tmpCustomer);
        } else {
          // No row matched the id.
          _result = null;
        }
        // Marked successful even when the result is null, since reading an empty result is not a
        // failure.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // d() is called on the query after the cursor is closed, on both the return path and the
        // throw path.
        _statement.d();
      }
    } finally {
      // Ends the transaction last, after the inner finally has closed the cursor.
      __db.endTransaction();
    }
  }

  /**
   * Builds every adapter and statement holder on the same database and stores them in final
   * fields, so each field must be assigned exactly once here. Some fields share one object, so
   * write methods that use different field names still reach the same adapter.
   */
  public TransactionDaoImpl(final Database __db) {
    this.__db = __db;
    // database and __db refer to the same object, and methods use the two names interchangeably.
    this.database = __db;
    this.__insertAdapterOfTransaction = new TransactionInsertAdapter(__db);
    // customerLoader receives the same TransactionInsertAdapter as __insertAdapterOfTransaction,
    // not a new one.
    this.customerLoader = this.__insertAdapterOfTransaction;
    this.deleteAdapter = new TransactionItemInsertAdapter(__db);
    this.deletePaymentAdapter = new TransactionPaymentMethodInsertAdapter(__db);
    this.deleteCostAdapter = new TransactionAdditionalCostInsertAdapter(__db);
    // updateAdapter is the TransactionUpdateAdapter that updateTransaction writes through.
    this.updateAdapter = new TransactionUpdateAdapter(__db);
    this.deleteByIdStatement = new DeleteTransactionItemByIdQuery(__db);
    this.deleteAllStatement = new DeleteAllTransactionsQuery(__db);
    this.deleteAllStatement2 = new DeleteAllTransactionItemsQuery(__db);
    // transactionPaymentMethodLoader holds an UpdateItemReceiptNumberQuery, the statement holder
    // that updateSyncStatus uses.
    this.transactionPaymentMethodLoader = new UpdateItemReceiptNumberQuery(__db);
    this.clearStatement = new DeleteTransactionByIdQuery(__db);
    this.cancelStatement = new DeleteTransactionItemsByTransactionIdQuery(__db);
    this.reassignItemsQuery = new ReassignTransactionItemsQuery(__db);
    // reassignItemsStatement is the same ReassignTransactionItemsQuery object as
    // reassignItemsQuery, and updateUpdatedAt reaches it through this name.
    this.reassignItemsStatement = this.reassignItemsQuery;
    this.reassignStockStatusQuery = new ReassignItemsStockStatusQuery(__db);
  }

  /**
   * Inserts the whole list inside one transaction. setTransactionSuccessful runs only if insert
   * returns, and endTransaction runs in the finally either way, so a failure part way through
   * leaves the transaction unmarked.
   */
  @Override
  public final void insertAll(final List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter receives the list as given, and an empty list still begins and ends a
      // transaction.
      __insertAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the items of the transaction whose id is passed in (the parameter is bound to
   * `transactionId = ?`), leaving out canceled and deleted items. Each item carries its sales type
   * name when one exists.
   */
  @Override
  public final ArrayList getByCustomerId(final String transactionId) {
    // Items are sorted by salesTypeId and then by createdAt, so items of one sales type stay
    // together in creation order. SQLite sorts NULL first in ascending order, so items with no
    // salesTypeId come before the rest.
    final String _sql = "SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.canceledAt IS NULL  AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, createdAt";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `transactionId = NULL` returns no items.
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without the transaction wrapping used in getById. The finally still
    // closes it and calls d() on the statement.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _columnIndexOfId = t7.b_2.t(_cursor, "id");
      final int _columnIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _columnIndexOfReceiptNumber = t7.b_2.t(_cursor, "receiptNumber");
      final int _columnIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
      final int _columnIndexOfProductId = t7.b_2.t(_cursor, "productId");
      final int _columnIndexOfStockType = t7.b_2.t(_cursor, "stockType");
      final int _columnIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
      final int _columnIndexOfName = t7.b_2.t(_cursor, "name");
      final int _columnIndexOfWholesaleId = t7.b_2.t(_cursor, "wholesaleId");
      final int _columnIndexOfWholesaleAmount = t7.b_2.t(_cursor, "wholesaleAmount");
      final int _columnIndexOfOptionPrice = t7.b_2.t(_cursor, "optionPrice");
      final int _columnIndexOfNormalPrice = t7.b_2.t(_cursor, "normalPrice");
      final int _columnIndexOfCashierPrice = t7.b_2.t(_cursor, "cashierPrice");
      final int _columnIndexOfPromoType = t7.b_2.t(_cursor, "promoType");
      final int _columnIndexOfPromoId = t7.b_2.t(_cursor, "promoId");
      final int _columnIndexOfDiscountId = t7.b_2.t(_cursor, "discountId");
      final int _columnIndexOfDiscountType = t7.b_2.t(_cursor, "discountType");
      final int _columnIndexOfDiscount = t7.b_2.t(_cursor, "discount");
      final int _columnIndexOfTotalDiscount = t7.b_2.t(_cursor, "totalDiscount");
      final int _columnIndexOfPrice = t7.b_2.t(_cursor, "price");
      final int _columnIndexOfQuantity = t7.b_2.t(_cursor, "quantity");
      final int _columnIndexOfTotalPrice = t7.b_2.t(_cursor, "totalPrice");
      final int _columnIndexOfSharingRevenue = t7.b_2.t(_cursor, "sharingRevenue");
      final int _columnIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _columnIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _columnIndexOfStockReference = t7.b_2.t(_cursor, "stockReference");
      final int _columnIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _columnIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
      final int _columnIndexOfRefundQuantity = t7.b_2.t(_cursor, "refundQuantity");
      final int _columnIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _columnIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
      final int _columnIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
      final int _columnIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
      final int _columnIndexOfReason = t7.b_2.t(_cursor, "reason");
      final int _columnIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
      final int _columnIndexOfProcessedAt = t7.b_2.t(_cursor, "processedAt");
      final int _columnIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _columnIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _columnIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _columnIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _columnIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _columnIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _columnIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // sls_name is the joined sales type's name.
      final int _columnIndexOfSalesTypeName = t7.b_2.t(_cursor, "sls_name");
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemAndRelation _item;
        _item = new TransactionItemAndRelation();
        _item.setId(_cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId));
        _item.setTransactionId(_cursor.isNull(_columnIndexOfTransactionId) ? null : _cursor.getString(_columnIndexOfTransactionId));
        _item.setReceiptNumber(_cursor.isNull(_columnIndexOfReceiptNumber) ? null : _cursor.getString(_columnIndexOfReceiptNumber));
        _item.setSalesTypeId(_cursor.isNull(_columnIndexOfSalesTypeId) ? null : _cursor.getString(_columnIndexOfSalesTypeId));
        _item.setProductId(_cursor.isNull(_columnIndexOfProductId) ? null : _cursor.getString(_columnIndexOfProductId));
        // stockType and the other int flags are read without a null test.
        _item.setStockType(_cursor.getInt(_columnIndexOfStockType));
        _item.setProductVariantId(_cursor.isNull(_columnIndexOfProductVariantId) ? null : _cursor.getString(_columnIndexOfProductVariantId));
        _item.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
        _item.setWholesaleId(_cursor.isNull(_columnIndexOfWholesaleId) ? null : _cursor.getString(_columnIndexOfWholesaleId));
        _item.setWholesaleAmount(_cursor.getDouble(_columnIndexOfWholesaleAmount));
        _item.setOptionPrice(_cursor.getLong(_columnIndexOfOptionPrice));
        _item.setNormalPrice(_cursor.getLong(_columnIndexOfNormalPrice));
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfCashierPrice);
        // A non-zero cashierPrice reads as true.
        _item.setCashierPrice(_tmp != 0);
        _item.setPromoType(_cursor.getInt(_columnIndexOfPromoType));
        _item.setPromoId(_cursor.isNull(_columnIndexOfPromoId) ? null : _cursor.getString(_columnIndexOfPromoId));
        _item.setDiscountId(_cursor.isNull(_columnIndexOfDiscountId) ? null : _cursor.getString(_columnIndexOfDiscountId));
        _item.setDiscountType(_cursor.getInt(_columnIndexOfDiscountType));
        _item.setDiscount(_cursor.getDouble(_columnIndexOfDiscount));
        _item.setTotalDiscount(_cursor.getLong(_columnIndexOfTotalDiscount));
        _item.setPrice(_cursor.getLong(_columnIndexOfPrice));
        _item.setQuantity(_cursor.getDouble(_columnIndexOfQuantity));
        _item.setTotalPrice(_cursor.getLong(_columnIndexOfTotalPrice));
        _item.setSharingRevenue(_cursor.getLong(_columnIndexOfSharingRevenue));
        _item.setNote(_cursor.isNull(_columnIndexOfNote) ? null : _cursor.getString(_columnIndexOfNote));
        _item.setStockStatus(_cursor.getInt(_columnIndexOfStockStatus));
        _item.setStockReference(_cursor.isNull(_columnIndexOfStockReference) ? null : _cursor.getString(_columnIndexOfStockReference));
        _item.setPurchasePrice(_cursor.getLong(_columnIndexOfPurchasePrice));
        _item.setTotalProfit(_cursor.getLong(_columnIndexOfTotalProfit));
        _item.setRefundQuantity(_cursor.getDouble(_columnIndexOfRefundQuantity));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsSync);
        _item.setSync(_tmp_1 != 0);
        _item.setHasBeenCalculated(_cursor.getInt(_columnIndexOfHasBeenCalculated));
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfCanceledAt);
        }
        // Item timestamps here go through Util.DateConverter.parse.
        _item.setCanceledAt(Util.DateConverter.parse(_tmp_2));
        _item.setReasonType(_cursor.getInt(_columnIndexOfReasonType));
        _item.setReason(_cursor.isNull(_columnIndexOfReason) ? null : _cursor.getString(_columnIndexOfReason));
        final String _tmp_3;
        if (_cursor.isNull(_columnIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_columnIndexOfSavedAt);
        }
        _item.setSavedAt(Util.DateConverter.parse(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfProcessedAt);
        }
        _item.setProcessedAt(Util.DateConverter.parse(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_columnIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parse(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_columnIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parse(_tmp_6));
        _item.setCreatableId(_cursor.isNull(_columnIndexOfCreatableId) ? null : _cursor.getString(_columnIndexOfCreatableId));
        _item.setCreatableType(_cursor.isNull(_columnIndexOfCreatableType) ? null : _cursor.getString(_columnIndexOfCreatableType));
        _item.setUpdatableId(_cursor.isNull(_columnIndexOfUpdatableId) ? null : _cursor.getString(_columnIndexOfUpdatableId));
        _item.setUpdatableType(_cursor.isNull(_columnIndexOfUpdatableType) ? null : _cursor.getString(_columnIndexOfUpdatableType));
        final String _tmp_7;
        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_columnIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parse(_tmp_7));
        final SalesType _tmpSalesType;
        // A SalesType with the name is attached only when sls_name is not NULL; otherwise
        // salesType stays null.
        if ( ! (_cursor.isNull(_columnIndexOfSalesTypeName))) {
          _tmpSalesType = new SalesType();
          _tmpSalesType.setName(_cursor.isNull(_columnIndexOfSalesTypeName) ? null : _cursor.getString(_columnIndexOfSalesTypeName));
        }  else  {
          _tmpSalesType = null;
        }
        _item.setSalesType(_tmpSalesType);
        _result.add(_item);
      }
      // Returned from inside the try, after every row has been mapped.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * A DeleteTransactionItemByIdQuery. deleteTransactionById binds its id into slot 1 of this
   * object's statement.
   */
  public final DeleteTransactionItemByIdQuery deleteByIdStatement;

  /**
   * A DeleteAllTransactionsQuery with no arguments, used by deleteAll.
   */
  public final DeleteAllTransactionsQuery deleteAllStatement;

  /**
   * Same object as reassignItemsStatement; both are set from one new ReassignTransactionItemsQuery
   * in the constructor.
   */
  public final ReassignTransactionItemsQuery reassignItemsQuery;

  /**
   * A ReassignItemsStockStatusQuery, which updateStatus runs with three arguments.
   */
  public final ReassignItemsStockStatusQuery reassignStockStatusQuery;

  /**
   * Runs the statement held by reassignStockStatusQuery with status in slot 1, updatedAt formatted
   * as text in slot 2 and id in slot 3. Any null value binds NULL. The statement object is
   * obtained before c() and handed back through d() in the finally, after f().
   */
  @Override
  public final void updateStatus(final String id, final String status, final OffsetDateTime updatedAt) {
    this.__db.b();
    // The statement is taken after b() and before any argument is bound.
    final f_2 _stmt = this.reassignStockStatusQuery.a();
    if (status == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(status, 1);
    }
    // updatedAt is turned into text by DateConverter.fromOffsetDateTime, and a null result binds
    // NULL in slot 2.
    final String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
    if (_tmp == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp, 2);
    }
    if (id == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(id, 3);
    }
    __db.c();
    try {
      // p() is reached only if y() returns without throwing.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // The statement goes back to its holder on both paths, after f().
      reassignStockStatusQuery.d(_stmt);
    }
  }

  /**
   * Passes the varargs items to deleteAdapter, a TransactionItemInsertAdapter, through h, between
   * c() and p(), with f() in the finally.
   */
  @Override
  public final void deleteItems(final TransactionItem... items) {
    this.__db.b();
    this.__db.c();
    try {
      // With no items the call still runs between c() and p().
      this.deleteAdapter.h(items);
      this.__db.p();
    } finally {
      this.__db.f();
    }
  }

  /**
   * Returns the transaction_item row with the given id as a TransactionItem, or null when there is
   * none. No sales type is joined here.
   */
  @Override
  public final TransactionItem getItemById(final String id) {
    // Every column is selected, so columns are found by name below rather than by fixed position.
    final String _sql = "SELECT * FROM transaction_item WHERE id = ? ";
    // The count given to acquire is 1, matching the single placeholder in _sql and the one index
    // bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `id = NULL` never matches, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // b() and c() both run before the cursor is opened, and f() closes the outer try.
    this.__db.b();
    this.__db.c();
    try {
      final Cursor _cursor = a.T(this.__db, _statement, false);
      try {
        final int _cursorIndexOfId = b_2.t(_cursor, "id");
        final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
        final int _cursorIndexOfReceiptNumber = b_2.t(_cursor, "receiptNumber");
        final int _cursorIndexOfSalesTypeId = b_2.t(_cursor, "salesTypeId");
        final int _cursorIndexOfProductId = b_2.t(_cursor, "productId");
        final int _cursorIndexOfStockType = b_2.t(_cursor, "stockType");
        final int _cursorIndexOfProductVariantId = b_2.t(_cursor, "productVariantId");
        final int _cursorIndexOfName = b_2.t(_cursor, "name");
        final int _cursorIndexOfWholesaleId = b_2.t(_cursor, "wholesaleId");
        final int _cursorIndexOfWholesaleAmount = b_2.t(_cursor, "wholesaleAmount");
        final int _cursorIndexOfOptionPrice = b_2.t(_cursor, "optionPrice");
        final int _cursorIndexOfNormalPrice = b_2.t(_cursor, "normalPrice");
        final int _cursorIndexOfCashierPrice = b_2.t(_cursor, "cashierPrice");
        final int _cursorIndexOfPromoType = b_2.t(_cursor, "promoType");
        final int _cursorIndexOfPromoId = b_2.t(_cursor, "promoId");
        final int _cursorIndexOfDiscountId = b_2.t(_cursor, "discountId");
        final int _cursorIndexOfDiscountType = b_2.t(_cursor, "discountType");
        final int _cursorIndexOfDiscount = b_2.t(_cursor, "discount");
        final int _cursorIndexOfTotalDiscount = b_2.t(_cursor, "totalDiscount");
        final int _cursorIndexOfPrice = b_2.t(_cursor, "price");
        final int _cursorIndexOfQuantity = b_2.t(_cursor, "quantity");
        final int _cursorIndexOfTotalPrice = b_2.t(_cursor, "totalPrice");
        final int _cursorIndexOfSharingRevenue = b_2.t(_cursor, "sharingRevenue");
        final int _cursorIndexOfNote = b_2.t(_cursor, "note");
        final int _cursorIndexOfStockStatus = b_2.t(_cursor, "stockStatus");
        final int _cursorIndexOfStockReference = b_2.t(_cursor, "stockReference");
        final int _cursorIndexOfPurchasePrice = b_2.t(_cursor, "purchasePrice");
        final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
        final int _cursorIndexOfRefundQuantity = b_2.t(_cursor, "refundQuantity");
        final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
        final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
        final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
        final int _cursorIndexOfReasonType = b_2.t(_cursor, "reasonType");
        final int _cursorIndexOfReason = b_2.t(_cursor, "reason");
        final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
        final int _cursorIndexOfProcessedAt = b_2.t(_cursor, "processedAt");
        final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
        final TransactionItem _result;
        // Only the first row is read, and a missing row leaves the result null.
        if (_cursor.moveToFirst()) {
          _result = new TransactionItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _result.setTransactionId(_tmpTransactionId);
          final String _tmpReceiptNumber;
          if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
            _tmpReceiptNumber = null;
          } else {
            _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
          }
          _result.setReceiptNumber(_tmpReceiptNumber);
          final String _tmpSalesTypeId;
          if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
            _tmpSalesTypeId = null;
          } else {
            _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
          }
          _result.setSalesTypeId(_tmpSalesTypeId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final int _tmpStockType;
          _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
          _result.setStockType(_tmpStockType);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _result.setProductVariantId(_tmpProductVariantId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpWholesaleId;
          if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
            _tmpWholesaleId = null;
          } else {
            _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
          }
          _result.setWholesaleId(_tmpWholesaleId);
          final double _tmpWholesaleAmount;
          _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
          _result.setWholesaleAmount(_tmpWholesaleAmount);
          final long _tmpOptionPrice;
          _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
          _result.setOptionPrice(_tmpOptionPrice);
          final long _tmpNormalPrice;
          _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
          _result.setNormalPrice(_tmpNormalPrice);
          final boolean _tmpCashierPrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
          // A non-zero cashierPrice reads as true.
          _tmpCashierPrice = _tmp != 0;
          _result.setCashierPrice(_tmpCashierPrice);
          final int _tmpPromoType;
          _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
          _result.setPromoType(_tmpPromoType);
          final String _tmpPromoId;
          if (_cursor.isNull(_cursorIndexOfPromoId)) {
            _tmpPromoId = null;
          } else {
            _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
          }
          _result.setPromoId(_tmpPromoId);
          final String _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
          }
          _result.setDiscountId(_tmpDiscountId);
          final int _tmpDiscountType;
          _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
          _result.setDiscountType(_tmpDiscountType);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _result.setDiscount(_tmpDiscount);
          final long _tmpTotalDiscount;
          _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
          _result.setTotalDiscount(_tmpTotalDiscount);
          final long _tmpPrice;
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _result.setQuantity(_tmpQuantity);
          final long _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
          _result.setTotalPrice(_tmpTotalPrice);
          final long _tmpSharingRevenue;
          _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
          _result.setSharingRevenue(_tmpSharingRevenue);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _result.setNote(_tmpNote);
          final int _tmpStockStatus;
          _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
          _result.setStockStatus(_tmpStockStatus);
          final String _tmpStockReference;
          if (_cursor.isNull(_cursorIndexOfStockReference)) {
            _tmpStockReference = null;
          } else {
            _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
          }
          _result.setStockReference(_tmpStockReference);
          final long _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _result.setPurchasePrice(_tmpPurchasePrice);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _result.setTotalProfit(_tmpTotalProfit);
          final double _tmpRefundQuantity;
          _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
          _result.setRefundQuantity(_tmpRefundQuantity);
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _result.setSync(_tmpIsSync);
          final int _tmpHasBeenCalculated;
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _result.setHasBeenCalculated(_tmpHasBeenCalculated);
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          // Timestamps in this method are converted by DateConverter.toOffsetDateTime.
          _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_2);
          _result.setCanceledAt(_tmpCanceledAt);
          final int _tmpReasonType;
          _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
          _result.setReasonType(_tmpReasonType);
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          _result.setReason(_tmpReason);
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_3);
          _result.setSavedAt(_tmpSavedAt);
          final OffsetDateTime _tmpProcessedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
          }
          _tmpProcessedAt = DateConverter.toOffsetDateTime(_tmp_4);
          _result.setProcessedAt(_tmpProcessedAt);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_5);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_6);
          _result.setUpdatedAt(_tmpUpdatedAt);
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
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_7);
          _result.setDeletedAt(_tmpDeletedAt);
        } else {
          // No matching row.
          _result = null;
        }
        // p() is reached only after the whole row has been mapped. If a read or a date conversion
        // throws, p() is skipped, but the cursor is still closed, _statement.release() still runs, and
        // f() runs last in the outer finally.
        this.__db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.f();
    }
  }

  // Unsynced items of saved transactions, at most "limit" rows.
  @Override
  public final ArrayList<TransactionItem> getUnsyncedLimited(final int limit) {
    // The INNER JOIN keeps only items whose transaction row exists. Both the transaction and the
    // item must have a savedAt, and isSync must equal 0, so an item whose isSync is NULL is not
    // returned. There is no ORDER BY, so which items fill the limit is up to SQLite.
    final String _sql = "SELECT  transaction_item.* "
            + " FROM transaction_item INNER JOIN `transaction` ON `transaction`.id = transaction_item.transactionId where `transaction`.savedAt is NOT NULL AND transaction_item.savedAt IS NOT NULL AND transaction_item.isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a long. SQLite treats a negative LIMIT as no limit, so -1 returns every
    // matching item.
    _statement.bindLong(_argIndex, limit);
    this.__db.b();
    this.__db.c();
    try {
      // Opened inside the outer try, so f() still runs if the query throws.
      final Cursor _cursor = a.T(this.__db, _statement, false);
      try {
        final int _cursorIndexOfId = b_2.t(_cursor, "id");
        final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
        final int _cursorIndexOfReceiptNumber = b_2.t(_cursor, "receiptNumber");
        final int _cursorIndexOfSalesTypeId = b_2.t(_cursor, "salesTypeId");
        final int _cursorIndexOfProductId = b_2.t(_cursor, "productId");
        final int _cursorIndexOfStockType = b_2.t(_cursor, "stockType");
        final int _cursorIndexOfProductVariantId = b_2.t(_cursor, "productVariantId");
        final int _cursorIndexOfName = b_2.t(_cursor, "name");
        final int _cursorIndexOfWholesaleId = b_2.t(_cursor, "wholesaleId");
        final int _cursorIndexOfWholesaleAmount = b_2.t(_cursor, "wholesaleAmount");
        final int _cursorIndexOfOptionPrice = b_2.t(_cursor, "optionPrice");
        final int _cursorIndexOfNormalPrice = b_2.t(_cursor, "normalPrice");
        final int _cursorIndexOfCashierPrice = b_2.t(_cursor, "cashierPrice");
        final int _cursorIndexOfPromoType = b_2.t(_cursor, "promoType");
        final int _cursorIndexOfPromoId = b_2.t(_cursor, "promoId");
        final int _cursorIndexOfDiscountId = b_2.t(_cursor, "discountId");
        final int _cursorIndexOfDiscountType = b_2.t(_cursor, "discountType");
        final int _cursorIndexOfDiscount = b_2.t(_cursor, "discount");
        final int _cursorIndexOfTotalDiscount = b_2.t(_cursor, "totalDiscount");
        final int _cursorIndexOfPrice = b_2.t(_cursor, "price");
        final int _cursorIndexOfQuantity = b_2.t(_cursor, "quantity");
        final int _cursorIndexOfTotalPrice = b_2.t(_cursor, "totalPrice");
        final int _cursorIndexOfSharingRevenue = b_2.t(_cursor, "sharingRevenue");
        final int _cursorIndexOfNote = b_2.t(_cursor, "note");
        final int _cursorIndexOfStockStatus = b_2.t(_cursor, "stockStatus");
        final int _cursorIndexOfStockReference = b_2.t(_cursor, "stockReference");
        final int _cursorIndexOfPurchasePrice = b_2.t(_cursor, "purchasePrice");
        final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
        final int _cursorIndexOfRefundQuantity = b_2.t(_cursor, "refundQuantity");
        final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
        final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
        final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
        final int _cursorIndexOfReasonType = b_2.t(_cursor, "reasonType");
        final int _cursorIndexOfReason = b_2.t(_cursor, "reason");
        final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
        final int _cursorIndexOfProcessedAt = b_2.t(_cursor, "processedAt");
        final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
        // Sized from the row count, which limit caps.
        final ArrayList<TransactionItem> _result = new ArrayList<TransactionItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TransactionItem _item;
          _item = new TransactionItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final String _tmpReceiptNumber;
          if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
            _tmpReceiptNumber = null;
          } else {
            _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
          }
          _item.setReceiptNumber(_tmpReceiptNumber);
          final String _tmpSalesTypeId;
          if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
            _tmpSalesTypeId = null;
          } else {
            _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
          }
          _item.setSalesTypeId(_tmpSalesTypeId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final int _tmpStockType;
          _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
          _item.setStockType(_tmpStockType);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _item.setProductVariantId(_tmpProductVariantId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpWholesaleId;
          if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
            _tmpWholesaleId = null;
          } else {
            _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
          }
          _item.setWholesaleId(_tmpWholesaleId);
          final double _tmpWholesaleAmount;
          _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
          _item.setWholesaleAmount(_tmpWholesaleAmount);
          final long _tmpOptionPrice;
          _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
          _item.setOptionPrice(_tmpOptionPrice);
          final long _tmpNormalPrice;
          _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
          _item.setNormalPrice(_tmpNormalPrice);
          final boolean _tmpCashierPrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
          // A non-zero cashierPrice reads as true.
          _tmpCashierPrice = _tmp != 0;
          _item.setCashierPrice(_tmpCashierPrice);
          final int _tmpPromoType;
          _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
          _item.setPromoType(_tmpPromoType);
          final String _tmpPromoId;
          if (_cursor.isNull(_cursorIndexOfPromoId)) {
            _tmpPromoId = null;
          } else {
            _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
          }
          _item.setPromoId(_tmpPromoId);
          final String _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
          }
          _item.setDiscountId(_tmpDiscountId);
          final int _tmpDiscountType;
          _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
          _item.setDiscountType(_tmpDiscountType);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _item.setDiscount(_tmpDiscount);
          final long _tmpTotalDiscount;
          _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
          _item.setTotalDiscount(_tmpTotalDiscount);
          final long _tmpPrice;
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final long _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final long _tmpSharingRevenue;
          _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
          _item.setSharingRevenue(_tmpSharingRevenue);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final int _tmpStockStatus;
          _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
          _item.setStockStatus(_tmpStockStatus);
          final String _tmpStockReference;
          if (_cursor.isNull(_cursorIndexOfStockReference)) {
            _tmpStockReference = null;
          } else {
            _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
          }
          _item.setStockReference(_tmpStockReference);
          final long _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _item.setPurchasePrice(_tmpPurchasePrice);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.setTotalProfit(_tmpTotalProfit);
          final double _tmpRefundQuantity;
          _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
          _item.setRefundQuantity(_tmpRefundQuantity);
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _item.setSync(_tmpIsSync);
          final int _tmpHasBeenCalculated;
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          // Converted with DateConverter.toOffsetDateTime, as in getItemById.
          _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_2);
          _item.setCanceledAt(_tmpCanceledAt);
          final int _tmpReasonType;
          _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
          _item.setReasonType(_tmpReasonType);
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          _item.setReason(_tmpReason);
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_3);
          _item.setSavedAt(_tmpSavedAt);
          final OffsetDateTime _tmpProcessedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
          }
          _tmpProcessedAt = DateConverter.toOffsetDateTime(_tmp_4);
          _item.setProcessedAt(_tmpProcessedAt);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_5);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_6);
          _item.setUpdatedAt(_tmpUpdatedAt);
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
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_7);
          _item.setDeletedAt(_tmpDeletedAt);
          // Items are added in cursor order.
          _result.add(_item);
        }
        // As in getItemById, p() runs only after every row has been added. A throw part way
        // through skips it, while the cursor, _statement.release() and f() are still handled in the
        // finally blocks.
        this.__db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.f();
    }
  }

  /**
   * Runs the argument-free statement of deleteAllStatement between c() and p(). The statement is
   * obtained before c() and handed back after f() in the finally.
   */
  @Override
  public final void deleteAll() {
    this.__db.b();
    // No slot is bound, because the statement takes no arguments.
    final f_2 _stmt = this.deleteAllStatement.a();
    __db.c();
    try {
      // p() follows only if y() returns normally.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // Handed back on both paths, after f().
      deleteAllStatement.d(_stmt);
    }
  }

  /**
   * Runs the UpdateItemReceiptNumberQuery statement held in transactionPaymentMethodLoader with
   * receiptNumber in slot 1, savedAt as text in slot 2 and id in slot 3. Null values bind NULL.
   */
  @Override
  public final void updateSyncStatus(final String id, final String receiptNumber,
      final OffsetDateTime savedAt) {
    this.__db.b();
    // The statement comes from transactionPaymentMethodLoader, whatever that field's name
    // suggests.
    final f_2 _stmt = this.transactionPaymentMethodLoader.a();
    if (receiptNumber == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(receiptNumber, 1);
    }
    // savedAt is formatted by DateConverter.fromOffsetDateTime, and a null result binds NULL in
    // slot 2.
    final String _tmp = DateConverter.fromOffsetDateTime(savedAt);
    if (_tmp == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp, 2);
    }
    if (id == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(id, 3);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // The statement returns to its holder after f(), on both paths.
      transactionPaymentMethodLoader.d(_stmt);
    }
  }

  /**
   * Binds id into slot 1 of the DeleteTransactionByIdQuery statement held in clearStatement and
   * runs it. A null id binds NULL.
   */
  @Override
  public final void deleteById(final String id) {
    this.__db.b();
    // The statement is obtained after b() and bound before c().
    final f_2 _stmt = this.clearStatement.a();
    if (id == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(id, 1);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // The statement is handed back after f() whether or not y() threw.
      clearStatement.d(_stmt);
    }
  }

  /**
   * Binds the single argument into slot 1 of the DeleteTransactionItemsByTransactionIdQuery
   * statement held in cancelStatement and runs it. A null argument binds NULL.
   */
  @Override
  public final void deleteByCustomerId(final String customerId) {
    this.__db.b();
    // The statement comes from cancelStatement, and its one slot receives customerId.
    final f_2 _stmt = this.cancelStatement.a();
    if (customerId == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(customerId, 1);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // Handed back to cancelStatement after f().
      cancelStatement.d(_stmt);
    }
  }

  /**
   * A DeleteAllTransactionItemsQuery with no arguments, used by clearAll.
   */
  public final DeleteAllTransactionItemsQuery deleteAllStatement2;

  /**
   * Returns up to 30 transactions of one cashier serial, newest first, that are saved but not
   * paid, not canceled and not joined into another. The transaction whose id is in parked is left
   * out, and customerName must match search. skip is a row offset.
   */
  @Override
  public final ArrayList<Transaction> getByFilters(String parked, String cashierSerial,
      String search, int skip) {
    // There are five placeholders: cashier serial, excluded id, LIKE pattern, page size and
    // offset. A null cashierSerial binds NULL, and since `cashierSerial = NULL` never holds, no
    // rows are returned. getByFilterPage differs here by also accepting rows with no serial.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM `transaction` where cashierSerial = ? AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? AND customerName like ? ORDER BY createdAt DESC limit ? offset ?", 5);
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 2;
    // parked fills the `id <> ?` slot and has no separate null branch, unlike the other string
    // arguments.
    _sql.bindString(_argIndex, parked);
    _argIndex = 3;
    if (search == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, search);
    }
    _argIndex = 4;
    // The page size is fixed at 30.
    _sql.bindLong(_argIndex, 30);
    _argIndex = 5;
    // skip counts rows, so 0 gives the newest 30 and 30 gives the next 30.
    _sql.bindLong(_argIndex, skip);
    database.b();
    database.c();
    try {
      // The cursor is opened inside the outer try, so f() runs even if the query throws.
      final Cursor _cursor = a.T(database, _sql, false);
      try {
        final int _cursorIndexOfId = b_2.t(_cursor, "id");
        final int _cursorIndexOfCashierSerial = b_2.t(_cursor, "cashierSerial");
        final int _cursorIndexOfTransactionNumber = b_2.t(_cursor, "transactionNumber");
        final int _cursorIndexOfQueueNumber = b_2.t(_cursor, "queueNumber");
        final int _cursorIndexOfShiftId = b_2.t(_cursor, "shiftId");
        final int _cursorIndexOfCustomerName = b_2.t(_cursor, "customerName");
        final int _cursorIndexOfCustomerId = b_2.t(_cursor, "customerId");
        final int _cursorIndexOfReference = b_2.t(_cursor, "reference");
        final int _cursorIndexOfTotalItem = b_2.t(_cursor, "totalItem");
        final int _cursorIndexOfSubTotal = b_2.t(_cursor, "subTotal");
        final int _cursorIndexOfTotalPointDiscount = b_2.t(_cursor, "totalPointDiscount");
        final int _cursorIndexOfTotalVoucherDiscount = b_2.t(_cursor, "totalVoucherDiscount");
        final int _cursorIndexOfTotalAdditionalCost = b_2.t(_cursor, "totalAdditionalCost");
        final int _cursorIndexOfRounding = b_2.t(_cursor, "rounding");
        final int _cursorIndexOfTotal = b_2.t(_cursor, "total");
        final int _cursorIndexOfTotalSharingRevenue = b_2.t(_cursor, "totalSharingRevenue");
        final int _cursorIndexOfGrandTotal = b_2.t(_cursor, "grandTotal");
        final int _cursorIndexOfTotalPaid = b_2.t(_cursor, "totalPaid");
        final int _cursorIndexOfPaidAt = b_2.t(_cursor, "paidAt");
        final int _cursorIndexOfTotalRefundedItem = b_2.t(_cursor, "totalRefundedItem");
        final int _cursorIndexOfTotalRefundedMoney = b_2.t(_cursor, "totalRefundedMoney");
        final int _cursorIndexOfLastRefundAt = b_2.t(_cursor, "lastRefundAt");
        final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
        final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
        final int _cursorIndexOfConfirmAt = b_2.t(_cursor, "confirmAt");
        final int _cursorIndexOfConfirmType = b_2.t(_cursor, "confirmType");
        final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
        final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
        final int _cursorIndexOfJoinToId = b_2.t(_cursor, "joinToId");
        final int _cursorIndexOfJoinAt = b_2.t(_cursor, "joinAt");
        final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
        final int _cursorIndexOfLastPrintAt = b_2.t(_cursor, "lastPrintAt");
        final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
        // Sized from the row count, which is 30 or fewer.
        final ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Transaction _item;
          _item = new Transaction();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCashierSerial;
          if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
            _tmpCashierSerial = null;
          } else {
            _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
          }
          _item.setCashierSerial(_tmpCashierSerial);
          final String _tmpTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
          final String _tmpQueueNumber;
          if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
            _tmpQueueNumber = null;
          } else {
            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
          }
          _item.setQueueNumber(_tmpQueueNumber);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _item.setShiftId(_tmpShiftId);
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          _item.setReference(_tmpReference);
          final double _tmpTotalItem;
          _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
          _item.setTotalItem(_tmpTotalItem);
          final long _tmpSubTotal;
          _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item.setTotalPointDiscount(_tmpTotalPointDiscount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final long _tmpRounding;
          _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
          _item.setRounding(_tmpRounding);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final long _tmpTotalSharingRevenue;
          _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
          _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
          final long _tmpGrandTotal;
          _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
          _item.setGrandTotal(_tmpGrandTotal);
          final long _tmpTotalPaid;
          _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
          _item.setTotalPaid(_tmpTotalPaid);
          final String _tmpPaidAt;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmpPaidAt = null;
          } else {
            _tmpPaidAt = _cursor.getString(_cursorIndexOfPaidAt);
          }
          // Timestamps here are converted with DateConverter.toDate.
          _item.setPaidAt(DateConverter.toDate(_tmpPaidAt));
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final String _tmpLastRefundAt;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmpLastRefundAt = null;
          } else {
            _tmpLastRefundAt = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          _item.lastRefundAt = DateConverter.toDate(_tmpLastRefundAt);
          final String _tmpSavedAt;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmpSavedAt = null;
          } else {
            _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _item.savedAt = DateConverter.toDate(_tmpSavedAt);
          final String _tmpCanceledAt;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmpCanceledAt = null;
          } else {
            _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _item.canceledAt = DateConverter.toDate(_tmpCanceledAt);
          final String _tmpConfirmAt;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmpConfirmAt = null;
          } else {
            _tmpConfirmAt = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _item.confirmAt = DateConverter.toDate(_tmpConfirmAt);
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          // confirmType is assigned to the public field directly.
          _item.confirmType = _tmpConfirmType;
          final int _tmpHasBeenCalculated;
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          // isSync is true for any non-zero integer.
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final String _tmpJoinAt;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmpJoinAt = null;
          } else {
            _tmpJoinAt = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _item.setJoinAt(DateConverter.toDate(_tmpJoinAt));
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final String _tmpLastPrintAt;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmpLastPrintAt = null;
          } else {
            _tmpLastPrintAt = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _item.lastPrintAt = DateConverter.toDate(_tmpLastPrintAt);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.createdAt = DateConverter.toDate(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.updatedAt = DateConverter.toDate(_tmpUpdatedAt);
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.deletedAt = DateConverter.toDate(_tmpDeletedAt);
          _result.add(_item);
        }
        // p() runs only after every row is added. The cursor and statement are still closed and
        // released by the finally below, and then f() runs.
        database.p();
        return _result;
      } finally {
        _cursor.close();
        _sql.release();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Runs the argument-free statement held in deleteAllStatement2. It is obtained before c() and
   * handed back after f() in the finally.
   */
  @Override
  public final void clearAll() {
    database.b();
    // Nothing is bound, because the statement takes no arguments.
    final f_2 _stmt = deleteAllStatement2.a();
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllStatement2.d(_stmt);
    }
  }

  /**
   * Writes the varargs transactions through customerLoader, the same TransactionInsertAdapter
   * object that insertAll uses, calling its h between c() and p().
   */
  @Override
  public final void insert(Transaction... orders) {
    database.b();
    database.c();
    try {
      // f() in the finally runs even if h throws.
      customerLoader.h(orders);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Returns the canceled but not deleted items of the transaction whose id is passed in (bound to
   * `transactionId = ?`). Each item carries its sales type name when one exists.
   */
  @Override
  public final ArrayList getByOutletId(final String orderId) {
    // canceledAt IS NOT NULL keeps only canceled items, and within each salesTypeId they are
    // sorted by canceledAt newest first.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.canceledAt IS NOT NULL AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, canceledAt DESC", 1);
    int _argIndex = 1;
    if (orderId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, orderId);
    }
    // Only b() is called before the query here. Unlike getItemById, there is no c(), p() or f()
    // around the read.
    database.b();
    final Cursor _cursor = a.T(database, _sql, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = b_2.t(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = b_2.t(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = b_2.t(_cursor, "productId");
      final int _cursorIndexOfStockType = b_2.t(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = b_2.t(_cursor, "productVariantId");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfWholesaleId = b_2.t(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = b_2.t(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = b_2.t(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = b_2.t(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = b_2.t(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = b_2.t(_cursor, "promoType");
      final int _cursorIndexOfPromoId = b_2.t(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = b_2.t(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = b_2.t(_cursor, "discountType");
      final int _cursorIndexOfDiscount = b_2.t(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = b_2.t(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = b_2.t(_cursor, "price");
      final int _cursorIndexOfQuantity = b_2.t(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = b_2.t(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = b_2.t(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = b_2.t(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = b_2.t(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = b_2.t(_cursor, "reasonType");
      final int _cursorIndexOfReason = b_2.t(_cursor, "reason");
      final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = b_2.t(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfSlsName = b_2.t(_cursor, "sls_name");
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemAndRelation _item;
        final SalesType _tmpSalesType;
        // A SalesType with that name is made only when sls_name is not NULL.
        if (!(_cursor.isNull(_cursorIndexOfSlsName))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfSlsName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfSlsName);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        _item = new TransactionItemAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpReceiptNumber;
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null;
        } else {
          _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        _item.setReceiptNumber(_tmpReceiptNumber);
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item.setSalesTypeId(_tmpSalesTypeId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final int _tmpStockType;
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        _item.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item.setNormalPrice(_tmpNormalPrice);
        final boolean _tmpCashierPrice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        // A non-zero cashierPrice reads as true.
        _tmpCashierPrice = _tmp != 0;
        _item.setCashierPrice(_tmpCashierPrice);
        final int _tmpPromoType;
        _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
        _item.setPromoType(_tmpPromoType);
        final String _tmpPromoId;
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null;
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
        }
        _item.setPromoId(_tmpPromoId);
        final String _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        }
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final long _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final long _tmpSharingRevenue;
        _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
        _item.setSharingRevenue(_tmpSharingRevenue);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final String _tmpStockReference;
        if (_cursor.isNull(_cursorIndexOfStockReference)) {
          _tmpStockReference = null;
        } else {
          _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
        }
        _item.setStockReference(_tmpStockReference);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item.setPurchasePrice(_tmpPurchasePrice);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        _item.setTotalProfit(_tmpTotalProfit);
        final double _tmpRefundQuantity;
        _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
        _item.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmpCanceledAt;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmpCanceledAt = null;
        } else {
          _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        // Timestamps are converted with DateConverter.toDate.
        _item.setCanceledAt(DateConverter.toDate(_tmpCanceledAt));
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final String _tmpSavedAt;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmpSavedAt = null;
        } else {
          _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item.setSavedAt(DateConverter.toDate(_tmpSavedAt));
        final String _tmpProcessedAt;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmpProcessedAt = null;
        } else {
          _tmpProcessedAt = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item.setProcessedAt(DateConverter.toDate(_tmpProcessedAt));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.toDate(_tmpCreatedAt));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.toDate(_tmpUpdatedAt));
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
        _item.setDeletedAt(DateConverter.toDate(_tmpDeletedAt));
        final SalesType _salesType = _tmpSalesType;
        // The sales type, or null, is attached after the item's columns.
        _item.setSalesType(_salesType);
        _result.add(_item);
      }
      // Returned from inside the try, and the finally closes the cursor and releases the
      // statement.
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Passes the list to deleteAdapter through g. This is the same TransactionItemInsertAdapter that
   * deleteItems uses through h. c() and p() surround the call, and f() runs in the finally.
   */
  @Override
  public final void insertItems(List<TransactionItem> transactionItems) {
    database.b();
    database.c();
    try {
      // p() is reached only if g returns normally.
      deleteAdapter.g(transactionItems);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Binds id into slot 1 of the DeleteTransactionItemByIdQuery statement held in
   * deleteByIdStatement and runs it. A null id binds NULL.
   */
  @Override
  public final void deleteTransactionById(String id) {
    database.b();
    // The statement is obtained after b() and before binding.
    final f_2 _stmt = deleteByIdStatement.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement is handed back after f() on both paths.
      deleteByIdStatement.d(_stmt);
    }
  }
    /**
     * The same ReassignTransactionItemsQuery object as reassignItemsQuery, read by
     * updateUpdatedAt.
     */
    public final ReassignTransactionItemsQuery reassignItemsStatement;

    /**
     * Returns every not-deleted item of one transaction, canceled or not, each with its sales type
     * name when there is one.
     */
    @Override
    public final ArrayList<TransactionItemAndRelation> getUnfinished(String id) {
        // SQLite sorts NULL below every value, so `canceledAt DESC` places canceled items first
        // within each salesTypeId, newest cancel first. The uncanceled items follow them in
        // createdAt order.
        final String sql = "SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, canceledAt DESC, createdAt";
        m1.q _statement = m1.q.c(sql, 1);
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        // As in getByOutletId, only b() precedes the query, and the finally closes the cursor and
        // calls d() on the statement.
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfReceiptNumber = t7.b_2.t(_cursor, "receiptNumber");
            final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
            final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
            final int _cursorIndexOfStockType = t7.b_2.t(_cursor, "stockType");
            final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfWholesaleId = t7.b_2.t(_cursor, "wholesaleId");
            final int _cursorIndexOfWholesaleAmount = t7.b_2.t(_cursor, "wholesaleAmount");
            final int _cursorIndexOfOptionPrice = t7.b_2.t(_cursor, "optionPrice");
            final int _cursorIndexOfNormalPrice = t7.b_2.t(_cursor, "normalPrice");
            final int _cursorIndexOfCashierPrice = t7.b_2.t(_cursor, "cashierPrice");
            final int _cursorIndexOfPromoType = t7.b_2.t(_cursor, "promoType");
            final int _cursorIndexOfPromoId = t7.b_2.t(_cursor, "promoId");
            final int _cursorIndexOfDiscountId = t7.b_2.t(_cursor, "discountId");
            final int _cursorIndexOfDiscountType = t7.b_2.t(_cursor, "discountType");
            final int _cursorIndexOfDiscount = t7.b_2.t(_cursor, "discount");
            final int _cursorIndexOfTotalDiscount = t7.b_2.t(_cursor, "totalDiscount");
            final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
            final int _cursorIndexOfQuantity = t7.b_2.t(_cursor, "quantity");
            final int _cursorIndexOfTotalPrice = t7.b_2.t(_cursor, "totalPrice");
            final int _cursorIndexOfSharingRevenue = t7.b_2.t(_cursor, "sharingRevenue");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfStockReference = t7.b_2.t(_cursor, "stockReference");
            final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
            final int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
            final int _cursorIndexOfRefundQuantity = t7.b_2.t(_cursor, "refundQuantity");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
            final int _cursorIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
            final int _cursorIndexOfReason = t7.b_2.t(_cursor, "reason");
            final int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
            final int _cursorIndexOfProcessedAt = t7.b_2.t(_cursor, "processedAt");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfName_1 = t7.b_2.t(_cursor, "sls_name");
            final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesType _tmpSalesType;
                // Both operands test the same column, so the condition holds exactly when sls_name
                // is not NULL.
                if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfName_1))) {
                    _tmpSalesType = new SalesType();
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName_1)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName_1);
                    }
                    _tmpSalesType.setName(_tmpName);
                } else {
                    _tmpSalesType = null;
                }
                final TransactionItemAndRelation _item = new TransactionItemAndRelation();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpReceiptNumber;
                if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
                    _tmpReceiptNumber = null;
                } else {
                    _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
                }
                _item.setReceiptNumber(_tmpReceiptNumber);
                final String _tmpSalesTypeId;
                if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
                    _tmpSalesTypeId = null;
                } else {
                    _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
                }
                _item.setSalesTypeId(_tmpSalesTypeId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final int _tmpStockType;
                _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
                _item.setStockType(_tmpStockType);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName_1);
                final String _tmpWholesaleId;
                if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
                    _tmpWholesaleId = null;
                } else {
                    _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
                }
                _item.setWholesaleId(_tmpWholesaleId);
                final double _tmpWholesaleAmount;
                _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
                _item.setWholesaleAmount(_tmpWholesaleAmount);
                final long _tmpOptionPrice;
                _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
                _item.setOptionPrice(_tmpOptionPrice);
                final long _tmpNormalPrice;
                _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
                _item.setNormalPrice(_tmpNormalPrice);
                final boolean _tmpCashierPrice;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
                // A non-zero cashierPrice reads as true.
                _tmpCashierPrice = _tmp != 0;
                _item.setCashierPrice(_tmpCashierPrice);
                final int _tmpPromoType;
                _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
                _item.setPromoType(_tmpPromoType);
                final String _tmpPromoId;
                if (_cursor.isNull(_cursorIndexOfPromoId)) {
                    _tmpPromoId = null;
                } else {
                    _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
                }
                _item.setPromoId(_tmpPromoId);
                final String _tmpDiscountId;
                if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                    _tmpDiscountId = null;
                } else {
                    _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                }
                _item.setDiscountId(_tmpDiscountId);
                final int _tmpDiscountType;
                _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
                _item.setDiscountType(_tmpDiscountType);
                final double _tmpDiscount;
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                _item.setDiscount(_tmpDiscount);
                final long _tmpTotalDiscount;
                _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
                _item.setTotalDiscount(_tmpTotalDiscount);
                final long _tmpPrice;
                _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                _item.setPrice(_tmpPrice);
                final double _tmpQuantity;
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                _item.setQuantity(_tmpQuantity);
                final long _tmpTotalPrice;
                _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
                _item.setTotalPrice(_tmpTotalPrice);
                final long _tmpSharingRevenue;
                _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
                _item.setSharingRevenue(_tmpSharingRevenue);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                final String _tmpStockReference;
                if (_cursor.isNull(_cursorIndexOfStockReference)) {
                    _tmpStockReference = null;
                } else {
                    _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
                }
                _item.setStockReference(_tmpStockReference);
                final long _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
                _item.setPurchasePrice(_tmpPurchasePrice);
                final long _tmpTotalProfit;
                _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
                _item.setTotalProfit(_tmpTotalProfit);
                final double _tmpRefundQuantity;
                _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
                _item.setRefundQuantity(_tmpRefundQuantity);
                final boolean _tmpIsSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_1 != 0;
                _item.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCanceledAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
                }
                // Timestamps here use DateConverter.toOffsetDateTime.
                _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_2);
                _item.setCanceledAt(_tmpCanceledAt);
                final int _tmpReasonType;
                _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
                _item.setReasonType(_tmpReasonType);
                final String _tmpReason;
                if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                }
                _item.setReason(_tmpReason);
                final OffsetDateTime _tmpSavedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSavedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
                }
                _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.setSavedAt(_tmpSavedAt);
                final OffsetDateTime _tmpProcessedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
                }
                _tmpProcessedAt = DateConverter.toOffsetDateTime(_tmp_4);
                _item.setProcessedAt(_tmpProcessedAt);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_5);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_6);
                _item.setUpdatedAt(_tmpUpdatedAt);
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
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_7);
                _item.setDeletedAt(_tmpDeletedAt);
                _item.setSalesType(_tmpSalesType);
                _result.add(_item);
            }
            // Returned from inside the try, after every row is built.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns up to limit transactions whose isSync is 0.
     */
    @Override
    public final ArrayList<Transaction> getRecent(int limit) {
        // No ORDER BY is given, so which unsynced rows fill the limit is up to SQLite. A NULL
        // isSync does not equal 0 and is left out.
        final String sql = "SELECT * FROM `transaction` where isSync = 0 limit ?";
        m1.q _statement = m1.q.c(sql, 1);
        // limit goes to slot 1 as a long, and a negative value means no limit in SQLite.
        _statement.K(1, limit);
        // No c(), p() or f() surround this read; only b() precedes it.
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
            final int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
            final int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
            final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
            final int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
            final int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
            final int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
            final int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
            final int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
            final int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
            final int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
            final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
            final int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
            final int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
            final int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
            final int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
            final int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
            final int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
            final int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
            final int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
            final int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
            final int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
            final int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
            final int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
            final int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
            final int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
            final int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
            final int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Transaction _item;
                _item = new Transaction();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCashierSerial;
                if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
                    _tmpCashierSerial = null;
                } else {
                    _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
                }
                _item.setCashierSerial(_tmpCashierSerial);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpQueueNumber;
                if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
                    _tmpQueueNumber = null;
                } else {
                    _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
                }
                _item.setQueueNumber(_tmpQueueNumber);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                    _tmpShiftId = null;
                } else {
                    _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                _item.setShiftId(_tmpShiftId);
                final String _tmpCustomerName;
                if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                }
                _item.setCustomerName(_tmpCustomerName);
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpReference;
                if (_cursor.isNull(_cursorIndexOfReference)) {
                    _tmpReference = null;
                } else {
                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                }
                _item.setReference(_tmpReference);
                final double _tmpTotalItem;
                _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
                _item.setTotalItem(_tmpTotalItem);
                final long _tmpSubTotal;
                _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
                _item.setSubTotal(_tmpSubTotal);
                final long _tmpTotalPointDiscount;
                _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
                _item.setTotalPointDiscount(_tmpTotalPointDiscount);
                final long _tmpTotalVoucherDiscount;
                _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
                _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
                final long _tmpTotalAdditionalCost;
                _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
                _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
                final long _tmpRounding;
                _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
                _item.setRounding(_tmpRounding);
                final long _tmpTotal;
                _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                _item.setTotal(_tmpTotal);
                final long _tmpTotalSharingRevenue;
                _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
                _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
                final long _tmpGrandTotal;
                _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
                _item.setGrandTotal(_tmpGrandTotal);
                final long _tmpTotalPaid;
                _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
                _item.setTotalPaid(_tmpTotalPaid);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                // Timestamps here use DateConverter.toOffsetDateTime.
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
                final double _tmpTotalRefundedItem;
                _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
                _item.setTotalRefundedItem(_tmpTotalRefundedItem);
                final long _tmpTotalRefundedMoney;
                _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
                _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
                final OffsetDateTime _tmpLastRefundAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
                }
                _tmpLastRefundAt = DateConverter.toOffsetDateTime(_tmp_1);
                _item.lastRefundAt = _tmpLastRefundAt;
                final OffsetDateTime _tmpSavedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSavedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
                }
                _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_2);
                _item.savedAt = _tmpSavedAt;
                final OffsetDateTime _tmpCanceledAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
                }
                _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.canceledAt = _tmpCanceledAt;
                final OffsetDateTime _tmpConfirmAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
                }
                _tmpConfirmAt = DateConverter.toOffsetDateTime(_tmp_4);
                _item.confirmAt = _tmpConfirmAt;
                final int _tmpConfirmType;
                _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
                // confirmType is written straight to the public field.
                _item.confirmType = _tmpConfirmType;
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _item.setSync(_tmpIsSync);
                final String _tmpJoinToId;
                if (_cursor.isNull(_cursorIndexOfJoinToId)) {
                    _tmpJoinToId = null;
                } else {
                    _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
                }
                _item.setJoinToId(_tmpJoinToId);
                final OffsetDateTime _tmpJoinAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinAt);
                }
                _tmpJoinAt = DateConverter.toOffsetDateTime(_tmp_6);
                _item.setJoinAt(_tmpJoinAt);
                final long _tmpTotalProfit;
                _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
                _item.totalProfit = _tmpTotalProfit;
                final OffsetDateTime _tmpLastPrintAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLastPrintAt);
                }
                _tmpLastPrintAt = DateConverter.toOffsetDateTime(_tmp_7);
                _item.lastPrintAt = _tmpLastPrintAt;
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_8);
                _item.createdAt = _tmpCreatedAt;
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_9);
                _item.updatedAt = _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _item.creatableId = null;
                } else {
                    _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
                }
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _item.creatableType = null;
                } else {
                    _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _item.updatableId = null;
                } else {
                    _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _item.updatableType = null;
                } else {
                    _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_10);
                _item.deletedAt = _tmpDeletedAt;
                _result.add(_item);
            }
            // Returned after all rows are read, and the finally closes the cursor and calls d() on
            // the statement.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Runs the reassignItemsStatement statement with updatedBy in slot 1, updatedAt as text in
     * slot 2 and id in slot 3. Null values bind NULL.
     */
    @Override
    public final void updateUpdatedAt(String id, String updatedBy, OffsetDateTime updatedAt) {
        database.b();
        // _stmt is the object held in reassignItemsStatement. The statement it hands out is bound
        // below and handed back to it in the finally.
        final m1.s_2 _stmt = reassignItemsStatement;
        final q1.f_2 _stmtTarget = _stmt.a();
        int _argIndex = 1;
        if (updatedBy == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(updatedBy, _argIndex);
        }
        _argIndex = 2;
        // DateConverter.fromOffsetDateTime formats updatedAt, and a null result binds NULL.
        final String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
        if (_tmp == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        if (id == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(id, _argIndex);
        }
        database.c();
        try {
            // p() follows only if y() completes.
            _stmtTarget.y();
            database.p();
        } finally {
            database.f();
            // Handed back after f(), on both paths.
            _stmt.d(_stmtTarget);
        }
    }

  /**
   * Returns up to 30 saved, unpaid, not canceled and not joined transactions for a cashier serial,
   * newest first, excluding the one whose id is uuid. customerName must match the given
   * customerName pattern. Transactions with no cashier serial are always included.
   */
  @Override
  public ArrayList<Transaction> getByFilterPage(String uuid, String cashierSerial,
      String customerName, int page) {
    // `cashierSerial IS NULL OR cashierSerial = ?` keeps rows with no serial whatever is bound. A
    // null cashierSerial argument binds NULL, the equality never holds, and only those serial-less
    // rows remain.
    m1.q _sql = m1.q.c("SELECT * FROM `transaction` where (cashierSerial IS NULL OR cashierSerial = ?) AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? AND customerName like ? ORDER BY createdAt DESC limit ? offset ?", 5);
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 2;
    // uuid fills the `id <> ?` slot with no separate null branch.
    _sql.S(uuid, _argIndex);
    _argIndex = 3;
    if (customerName == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(customerName, _argIndex);
    }
    // page size is fixed at 30 rows
    _argIndex = 4;
    // The page size is fixed at 30 in slot 4.
    _sql.K(_argIndex, 30);
    _argIndex = 5;
    // page is bound as the row offset as it stands. 0 gives the newest 30 rows and 30 gives the
    // next 30, while 1 skips only one row.
    _sql.K(_argIndex, page);
    __db.b();
    __db.c();
    try {
      Cursor _cursor = a2.a.T(__db, _sql, false);
      try {
        int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
        int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
        int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Transaction _item;
          _item = new Transaction();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCashierSerial;
          if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
            _tmpCashierSerial = null;
          } else {
            _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
          }
          _item.setCashierSerial(_tmpCashierSerial);
          final String _tmpTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
          final String _tmpQueueNumber;
          if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
            _tmpQueueNumber = null;
          } else {
            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
          }
          _item.setQueueNumber(_tmpQueueNumber);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _item.setShiftId(_tmpShiftId);
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          _item.setReference(_tmpReference);
          final double _tmpTotalItem;
          _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
          _item.setTotalItem(_tmpTotalItem);
          final long _tmpSubTotal;
          _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item.setTotalPointDiscount(_tmpTotalPointDiscount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final long _tmpRounding;
          _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
          _item.setRounding(_tmpRounding);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final long _tmpTotalSharingRevenue;
          _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
          _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
          final long _tmpGrandTotal;
          _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
          _item.setGrandTotal(_tmpGrandTotal);
          final long _tmpTotalPaid;
          _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
          _item.setTotalPaid(_tmpTotalPaid);
          final OffsetDateTime _tmpPaidAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPaidAt);
          }
          // Timestamps here use DateConverter.toDate.
          _tmpPaidAt = DateConverter.toDate(_tmp);
          _item.setPaidAt(_tmpPaidAt);
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final OffsetDateTime _tmpLastRefundAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          _tmpLastRefundAt = DateConverter.toDate(_tmp_1);
          _item.lastRefundAt = _tmpLastRefundAt;
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toDate(_tmp_2);
          _item.savedAt = _tmpSavedAt;
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _tmpCanceledAt = DateConverter.toDate(_tmp_3);
          _item.canceledAt = _tmpCanceledAt;
          final OffsetDateTime _tmpConfirmAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _tmpConfirmAt = DateConverter.toDate(_tmp_4);
          _item.confirmAt = _tmpConfirmAt;
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          _item.confirmType = _tmpConfirmType;
          final Integer _tmpHasBeenCalculated;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          // hasBeenCalculated is boxed to an Integer before the setter. A NULL column still
          // arrives as the cursor's int value, never as null.
          _tmpHasBeenCalculated = _tmp_5;
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final boolean _tmpIsSync;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_6 != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final OffsetDateTime _tmpJoinAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _tmpJoinAt = DateConverter.toDate(_tmp_7);
          _item.setJoinAt(_tmpJoinAt);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final OffsetDateTime _tmpLastPrintAt;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _tmpLastPrintAt = DateConverter.toDate(_tmp_8);
          _item.lastPrintAt = _tmpLastPrintAt;
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_9);
          _item.createdAt = _tmpCreatedAt;
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_10);
          _item.updatedAt = _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toDate(_tmp_11);
          _item.deletedAt = _tmpDeletedAt;
          _result.add(_item);
        }
        // p() runs only after the full list is built, and f() follows in the outer finally.
        __db.p();
        return _result;
      } finally {
        _cursor.close();
        _sql.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Returns every saved, unpaid, not canceled and not joined transaction of one cashier serial,
   * newest first, except the one whose id is uuid. There is no page limit and no name search.
   */
  @Override
  public ArrayList<Transaction> getByCustomerAndDate(String uuid, String cashierSerial) {
    // There are two placeholders: the serial and the excluded id. A null serial binds NULL and
    // returns no rows, since `cashierSerial = NULL` never holds.
    m1.q _sql = m1.q.c("SELECT * FROM `transaction` where cashierSerial = ? AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? ORDER BY createdAt DESC", 2);
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 2;
    // uuid is bound without a separate null branch.
    _sql.S(uuid, _argIndex);
    // b() and c() precede the query, p() follows the loop, and f() runs in the outer finally.
    __db.b();
    __db.c();
    try {
      Cursor _cursor = a2.a.T(__db, _sql, false);
      try {
        int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
        int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
        int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Transaction _item;
          _item = new Transaction();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCashierSerial;
          if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
            _tmpCashierSerial = null;
          } else {
            _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
          }
          _item.setCashierSerial(_tmpCashierSerial);
          final String _tmpTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
          final String _tmpQueueNumber;
          if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
            _tmpQueueNumber = null;
          } else {
            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
          }
          _item.setQueueNumber(_tmpQueueNumber);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _item.setShiftId(_tmpShiftId);
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          _item.setReference(_tmpReference);
          final double _tmpTotalItem;
          _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
          _item.setTotalItem(_tmpTotalItem);
          final long _tmpSubTotal;
          _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item.setTotalPointDiscount(_tmpTotalPointDiscount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final long _tmpRounding;
          _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
          _item.setRounding(_tmpRounding);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final long _tmpTotalSharingRevenue;
          _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
          _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
          final long _tmpGrandTotal;
          _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
          _item.setGrandTotal(_tmpGrandTotal);
          final long _tmpTotalPaid;
          _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
          _item.setTotalPaid(_tmpTotalPaid);
          final OffsetDateTime _tmpPaidAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPaidAt);
          }
          // Timestamps here use DateConverter.toDate.
          _tmpPaidAt = DateConverter.toDate(_tmp);
          _item.setPaidAt(_tmpPaidAt);
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final OffsetDateTime _tmpLastRefundAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          _tmpLastRefundAt = DateConverter.toDate(_tmp_1);
          _item.lastRefundAt = _tmpLastRefundAt;
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toDate(_tmp_2);
          _item.savedAt = _tmpSavedAt;
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _tmpCanceledAt = DateConverter.toDate(_tmp_3);
          _item.canceledAt = _tmpCanceledAt;
          final OffsetDateTime _tmpConfirmAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _tmpConfirmAt = DateConverter.toDate(_tmp_4);
          _item.confirmAt = _tmpConfirmAt;
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          _item.confirmType = _tmpConfirmType;
          final Integer _tmpHasBeenCalculated;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          // Boxed to an Integer from the cursor's int value before it is set.
          _tmpHasBeenCalculated = _tmp_5;
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final boolean _tmpIsSync;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_6 != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final OffsetDateTime _tmpJoinAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _tmpJoinAt = DateConverter.toDate(_tmp_7);
          _item.setJoinAt(_tmpJoinAt);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final OffsetDateTime _tmpLastPrintAt;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _tmpLastPrintAt = DateConverter.toDate(_tmp_8);
          _item.lastPrintAt = _tmpLastPrintAt;
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_9);
          _item.createdAt = _tmpCreatedAt;
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_10);
          _item.updatedAt = _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toDate(_tmp_11);
          _item.deletedAt = _tmpDeletedAt;
          _result.add(_item);
        }
        // Reached only after every row is added, in the query's createdAt order, newest first.
        __db.p();
        return _result;
      } finally {
        _cursor.close();
        _sql.d();
      }
    } finally {
      __db.f();
    }
  }

  /** Day total of the cash put into (type 1) or taken out of (type 2) the drawers. */
  @Override
  public final id.beltalia.kasirini.Object.SummaryTotalAndRefundData getSummaryTotalAndRefund(final int type, final OffsetDateTime start,
      final OffsetDateTime end) {
    // A new ReportQueries is built over __db on every call, and the three arguments go to its
    // cashFlow unchanged. The cast needs __db to be a RoomDatabase at run time; otherwise it
    // throws ClassCastException.
    return new ReportQueries((androidx.room.RoomDatabase) __db).cashFlow(type, start, end);
  }

  /** Writes the transaction rows back, matched by id (the build's update adapter). */
  public final TransactionUpdateAdapter updateAdapter;

  /**
   * Passes the varargs transactions to updateAdapter through its f, between c() and p() on __db.
   * __db's f() runs in the finally.
   */
  @Override
  public final void updateTransaction(final Transaction... transactions) {
    __db.b();
    __db.c();
    try {
      // p() on __db follows only if the adapter call returns normally.
      updateAdapter.f(transactions);
      __db.p();
    } finally {
      __db.f();
    }
  }
}
