package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import collection.LookupMap;
import cursors.CursorUtil;
import db.DbUtil;
import app.db.core.Database;
import app.db.core.SqlQuery;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import java.util.ArrayList;

public final class TransactionDaoImpl implements TransactionDao {
	public final Database __db;
	public final TransactionStatement transactionStatement;

	@Override
	public final ArrayList getByIdAndTime(String customerId, String search, long offset) {
		Cursor _cursor;
		String _tmp;
		String _tmpKey;
		String _tmpKey_1;
		String _tmpKey_2;
		String _tmpKey_3;
		Customer customerCollection;
		// A null customerId binds as NULL, and "customerId = NULL" is never true in SQL, so a null
		// id always yields an empty list. The search value goes to LIKE as given, so the caller
		// adds any % wildcards.
		final SqlQuery _statement = SqlQuery.acquire("SELECT t.*, e.fullName shiftName, c.customerCode customerCode  FROM `transaction` t LEFT JOIN shift s ON t.shiftId = s.id LEFT JOIN employee e ON s.employeeId = e.id LEFT JOIN customer c ON c.id = t.customerId WHERE customerId = ? AND savedAt IS NOT NULL AND transactionNumber like ? ORDER BY t.createdAt DESC limit ? offset ?", 4);
		if (customerId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(customerId, 1);
		}
		if (search == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(search, 2);
		}
		// page size is fixed at 30 rows
		_statement.bindLong(3, 30);
		// Offset counts rows, not pages: with 30 rows per page, offset 60 returns the third page
		// (rows 61 to 90).
		_statement.bindLong(4, offset);
		final Database database = this.__db;
		database.assertNotMainThread();
		// The transaction wraps the main query and every relation load so that they all read the
		// same state of the database.
		database.beginTransaction();
		final ArrayList<TransactionAndRelation> _result;
		try {
			_cursor = DbUtil.query(database, _statement, true);
			try {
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
				// These two names come from the column aliases in the query. Renaming either alias
				// makes this lookup throw.
				final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
				final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
				final LookupMap<String, ArrayList<TransactionPaymentMethod>> _collectionTransactionPaymentMethod = new LookupMap<>();
				final LookupMap<String, ArrayList<TransactionAdditionalCost>> _collectionTransactionAdditionalCosts = new LookupMap<>();
				final LookupMap<String, ArrayList<TransactionPoint>> _collectionTransactionPoints = new LookupMap<>();
				final LookupMap<String, ArrayList<TransactionVoucher>> _collectionTransactionVouchers = new LookupMap<>();
				final LookupMap<String, Customer> _collectionCustomer = new LookupMap<>();
				// first pass: collect the keys of every related row
				while (_cursor.moveToNext()) {
					// The first pass puts an empty list under every transaction id in each
					// relation map, so the loaders below have lists to fill. A repeated id keeps
					// its first list.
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
					// Customers are keyed with a null value and filled in by loadCustomers. Rows
					// without a customer add no key.
					if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
						_tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
						_collectionCustomer.put(_tmpKey, null);
					}
				}
				// Rewinds to before the first row. Without it the second loop would start at the
				// end and return no items.
				_cursor.moveToPosition(-1);
				// All related rows must be loaded before the second pass, which only reads from
				// these maps.
				loadTransactionPaymentMethods(_collectionTransactionPaymentMethod);
				loadTransactionAdditionalCosts(_collectionTransactionAdditionalCosts);
				loadTransactionPoints(_collectionTransactionPoints);
				loadTransactionVouchers(_collectionTransactionVouchers);
				loadCustomers(_collectionCustomer);
				_result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					// A transaction with no related rows still gets an empty list rather than
					// null.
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
					// The customer stays null when the row has no customerId or when no customer
					// was loaded for that key.
					if (_cursor.isNull(_cursorIndexOfCustomerId)) {
						customerCollection = null;
					} else {
						customerCollection = _collectionCustomer.getOrDefault(_cursor.getString(_cursorIndexOfCustomerId), null);
					}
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
					// Null date columns are passed to the converter as null instead of being read
					// as strings.
					_item.setPaidAt(DateConverter.fromString(_cursor.isNull(_cursorIndexOfPaidAt) ? null : _cursor.getString(_cursorIndexOfPaidAt)));
					_item.setTotalRefundedItem(_cursor.getDouble(_cursorIndexOfTotalRefundedItem));
					_item.setTotalRefundedMoney(_cursor.getLong(_cursorIndexOfTotalRefundedMoney));
					_item.lastRefundAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfLastRefundAt) ? null : _cursor.getString(_cursorIndexOfLastRefundAt));
					_item.savedAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfSavedAt) ? null : _cursor.getString(_cursorIndexOfSavedAt));
					_item.canceledAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfCanceledAt) ? null : _cursor.getString(_cursorIndexOfCanceledAt));
					_item.confirmAt = DateConverter.fromString(_cursor.isNull(_cursorIndexOfConfirmAt) ? null : _cursor.getString(_cursorIndexOfConfirmAt));
					_item.confirmType = _cursor.getInt(_cursorIndexOfConfirmType);
					_item.setHasBeenCalculated(_cursor.getInt(_cursorIndexOfHasBeenCalculated));
					// Any nonzero value counts as synced.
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
					if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
						_item.customerCode = null;
					} else {
						_item.customerCode = _cursor.getString(_cursorIndexOfCustomerCode);
					}
					_item.setTransactionPaymentMethod(_tmpTransactionPaymentMethodCollection);
					_item.setTransactionAdditionalCosts(_tmpTransactionAdditionalCostsCollection);
					_item.setTransactionPoints(_tmpTransactionPointsCollection);
					_item.setTransactionVouchers(_tmpTransactionVouchersCollection);
					_item.setCustomer(customerCollection);
					_result.add(_item);
				}
				// This is reached only after every row has been built. Any throw skips it, so
				// endTransaction does not commit.
				this.__db.setTransactionSuccessful();
			} catch (Throwable _etmp) {
				// On failure the cursor is closed and the statement released before rethrowing, so
				// neither is left open.
				_cursor.close();
				_statement.release();
				throw _etmp;
			}
			_cursor.close();
			_statement.release();
		} catch (Throwable _tmp2) {
			// Ends the transaction on any failure, including one raised by the query itself, and
			// then rethrows.
			database.endTransaction();
			throw _tmp2;
		}
		database.endTransaction();
		return _result;
	}

}
