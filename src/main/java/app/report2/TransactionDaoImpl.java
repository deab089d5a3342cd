package app.report2;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import cursors.CursorUtil;
import db.DbUtil;
import app.db.core.Database;
import app.db.core.SqlQuery;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import Util.DateConverter;
import Util.PlaceholderHelpers;
import Util.StaticHelpers;

/*
 * Among its members are the loaders that fill the related records (customers, additional costs,
 * payment methods, points and vouchers) for a batch of keys, reading them from the database in
 * chunks of at most 999 keys.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final Database database;

  public final TransactionInsertAdapter customerLoader;

  public final TransactionItemInsertAdapter deleteAdapter;

  public final TransactionPaymentMethodInsertAdapter deletePaymentAdapter;

  public final TransactionPointInsertAdapter deletePointAdapter;

  public final TransactionAdditionalCostInsertAdapter deleteCostAdapter;

  public final UpdateItemReceiptNumberQuery transactionPaymentMethodLoader;

  public final UpdateItemSerialNumberQuery updateItemSerialNumberQuery;

  public final UpdateTransactionItemSerialQuery updateTransactionItemSerialQuery;

  public final UpdateItemQuery clearTransactionTables;

  public final UpdateTransactionItemQuery clearAllGenericTablesItemTransactionTable;

  /**
   * Fills ds with the Customer whose id matches each key; the caller supplies the keys and the
   * values are overwritten in place. An empty map returns at once without a query.
   */
  public final void loadCustomers(final ArrayMap<String, Customer> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite binds at most 999 parameters per statement, so larger key sets are loaded in chunks.
    if (ds.size() > 999) {
      ArrayMap<String, Customer> _tmpInnerMap = new ArrayMap<String, Customer>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      // Keys are split by position. With 2500 keys the chunks hold 999, 999 and 502 keys, and each
      // recursive call takes the single-query path below because its map never exceeds 999
      // entries.
      while (_tmpIndex < _limit) {
        // Each key enters the chunk mapped to null, and putAll later writes the chunk's value
        // back. So on this path a key with no matching customer row ends up mapped to null in ds,
        // whatever it held before.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadCustomers(_tmpInnerMap);
          // The recursive call fills _tmpInnerMap, not ds, so its values are copied back here.
          // putAll only replaces values of keys that ds already holds, so ds keeps its size and
          // the keyAt indexes still to be read stay valid.
          ds.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Customer>(999);
          _tmpInnerIndex = 0;
        }
      }
      // The last chunk is usually partial and is sent here. When the total is an exact multiple of
      // 999, such as 1998, the counter is 0 and nothing more is queried.
      if(_tmpInnerIndex > 0) {
        loadCustomers(_tmpInnerMap);
        ds.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`customerCode`,`customerGroupId`,`gender`,`phone`,`email`,`address`,`note`,`point`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `customer` WHERE `id` IN (");
    // The returned count is the number of placeholders written, one per key, and it sizes the
    // statement. The bind loop below must bind exactly that many values, in the same key-set
    // order.
    final int _inputSize = PlaceholderHelpers.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    // Statement parameters are numbered from 1, so three keys bind to 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        // A null key is bound as SQL NULL. Since `id IN (NULL)` never matches, that key gets no
        // row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // If the result has no id column, the method returns without touching ds; the finally block
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are the positions in the SELECT list above: 18 columns, 0 to 17. Adding,
      // removing or reordering a selected column means renumbering them.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested ids are filled. If the result holds the same id twice, the later row's
          // Customer replaces the earlier one.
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
            // gender and point have no null check. A NULL in those columns reads as 0 through the
            // Android cursor.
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
            final long _tmpPoint;
            _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
            _item_1.setPoint(_tmpPoint);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // isSync is stored as an integer. Any nonzero value reads as true; 0 and NULL read as
            // false.
            _tmpIsSync = _tmp != 0;
            _item_1.setSync(_tmpIsSync);
            final Date _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The timestamp is read as text, and a NULL column passes null to the converter.
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpDeletedAt;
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
            ds.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return above and when reading a row
      // throws.
      _cursor.close();
    }
  }

  /**
   * For each transactionId key in ds, appends the matching transaction_additional_cost rows to
   * that key's list. The lists must already be in ds; this method only adds to them and never
   * clears or replaces them. An empty map returns without a query.
   */
  public final void loadTransactionAdditionalCosts(
      final ArrayMap<String, ArrayList<TransactionAdditionalCost>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as loadCustomers. The chunks share ds' list objects, so no copy-back
    // follows the recursive calls.
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionAdditionalCost>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionAdditionalCost>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        // The chunk holds the same list objects as ds, so rows appended during the recursive call
        // land directly in ds' lists. Unlike loadCustomers, no copy-back is needed.
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionAdditionalCosts(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionAdditionalCost>>(999);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        loadTransactionAdditionalCosts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`transactionItemId`,`taxAdditionalCostId`,`nameOnReceipt`,`priceBeforeCost`,`type`,`amount`,`maxAmount`,`usage`,`totalAdditionalCost`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_additional_cost` WHERE `transactionId` IN (");
    final int _inputSize = PlaceholderHelpers.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Rows are grouped by transactionId, not by their own id. A result without that column
      // leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list order: 18 columns, 0 to 17. Keep them in step with the
      // query when editing it.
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
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are attached only when ds maps their transactionId to a non-null list; a key whose
        // value is null receives nothing. Every matching row is appended, so a second call with
        // the same lists adds the same rows again.
        final ArrayList<TransactionAdditionalCost> _tmpRelation = ds.getOrDefault(_tmpKey, null);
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
          _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
          _item_1.setPriceBeforeCost(_tmpPriceBeforeCost);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmount;
          // amount is read as a double, while priceBeforeCost and totalAdditionalCost are read as
          // whole numbers.
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item_1.setAmount(_tmpAmount);
          // maxAmount is boxed so that a NULL stays null. The other numeric columns here have no
          // null check and read NULL as 0.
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
          _item_1.setSync(_tmpIsSync);
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each transactionId key in ds, appends the matching transaction_payment_method rows to that
   * key's list. The lists must already exist, and the method only appends to them. An empty map
   * returns without a query.
   */
  public final void loadTransactionPaymentMethods(
      final ArrayMap<String, ArrayList<TransactionPaymentMethod>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Chunked by 999 keys like the other loaders. The chunk values are the same lists held by ds.
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionPaymentMethod>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPaymentMethod>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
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
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`cashierSerial`,`transactionId`,`paymentMethodId`,`nameOnReceipt`,`amountToPay`,`type`,`amountCost`,`paymentCost`,`paymentRequired`,`payment`,`change`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_payment_method` WHERE `transactionId` IN (");
    final int _inputSize = PlaceholderHelpers.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      // Grouping uses transactionId, which in this table is the third selected column, not the
      // second.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: 19 columns, 0 to 18. cashierSerial sits at 1, which
      // moves transactionId to 2, unlike in the other relation tables.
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
        // Only keys mapped to a non-null list collect rows. Repeating the call on the same lists
        // appends duplicates.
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
          // amountCost is the only fractional column here; the money columns after it are read as
          // whole numbers, and a NULL in any of them reads as 0.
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
          _item_1.setSync(_tmpIsSync);
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each transactionId key in ds, appends the matching transaction_point rows to that key's
   * list. The lists must already exist; nothing is cleared first. An empty map returns without a
   * query.
   */
  public final void loadTransactionPoints(final ArrayMap<String, ArrayList<TransactionPoint>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking; rows reach ds through the shared lists.
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPoint>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionPoints(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionPoint>>(999);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        loadTransactionPoints(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`pointRewardId`,`name`,`pointUsed`,`priceBeforePoint`,`type`,`amount`,`maxAmount`,`totalPointDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_point` WHERE `transactionId` IN (");
    final int _inputSize = PlaceholderHelpers.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: 17 columns, 0 to 16. Renumber them if the query changes.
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
        // Rows whose transactionId maps to a missing or null list are skipped.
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
          // maxAmount keeps NULL as null. pointUsed, priceBeforePoint and totalPointDiscount read
          // NULL as 0.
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
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each transactionId key in ds, appends the matching transaction_voucher rows to that key's
   * list. The lists must already exist and are only appended to. An empty map returns without a
   * query.
   */
  public final void loadTransactionVouchers(final ArrayMap<String, ArrayList<TransactionVoucher>> ds) {
    final Set<String> _keySet = ds.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking; rows reach ds through the shared lists.
    if (ds.size() > 999) {
      ArrayMap<String, ArrayList<TransactionVoucher>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionVoucher>>(999);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _limit = ds.size();
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(ds.keyAt(_tmpIndex), ds.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == 999) {
          loadTransactionVouchers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransactionVoucher>>(999);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        loadTransactionVouchers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`voucherId`,`name`,`priceBeforeVoucher`,`type`,`amount`,`maxAmount`,`totalVoucherDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `transaction_voucher` WHERE `transactionId` IN (");
    final int _inputSize = PlaceholderHelpers.appendPlaceholders(_keySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: 16 columns, 0 to 15. This table has no item reference,
      // so the indexes differ from the additional-cost loader after position 1.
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
        // Rows whose transactionId maps to a missing or null list are skipped. A repeated call
        // appends the same vouchers again.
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
          _tmpPriceBeforeVoucher = _cursor.getLong(_cursorIndexOfPriceBeforeVoucher);
          _item_1.setPriceBeforeVoucher(_tmpPriceBeforeVoucher);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item_1.setAmount(_tmpAmount);
          // maxAmount keeps NULL as null. priceBeforeVoucher and totalVoucherDiscount read NULL as
          // 0.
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
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
