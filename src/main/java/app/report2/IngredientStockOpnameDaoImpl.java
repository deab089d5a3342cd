/*
 * Reads and writes rows of the ingredient_stock_opname table through one shared Database handle.
 * Writes go through two adapters built once in the constructor: inserts replace rows by key inside
 * a transaction, and deleteAll empties the table. Reads map each cursor row column by column into
 * model objects, turning integer flags into booleans and date text into OffsetDateTime values
 * through Util.DateConverter. The paged lookup also attaches each row's Employee (by creatableId)
 * and Unit (by unitId). It gathers those keys in a first cursor pass, batch-loads them with
 * loadEmployees and loadUnits, then builds the results in a second pass, all inside one
 * transaction.
 */
package app.report2;

import android.database.Cursor;

import collection.ArrayMap;

import androidx.room.util.CursorUtil;

import db.DbUtil;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockOpname;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.IngredientStockOpnameAndRelation;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IngredientStockOpnameDaoImpl implements IngredientStockOpnameDao {
	/**
	 * Used by every method and by both adapters, so all statements and transactions in this class
	 * run against this one handle.
	 */
	public final Database __db;

	/**
	 * Binds an entity's fifteen fields into the INSERT OR REPLACE statement; both insert and
	 * insertAll go through it.
	 */
	public final IngredientStockOpnameInsertAdapter __insertAdapterOfIngredientStockOpname;

	/**
	 * Holds the shared DELETE statement for deleteAll, which acquires and releases it on each
	 * call.
	 */
	public final IngredientStockOpnameDeleteAdapter __deleteAdapter;

	/**
	 * Both adapters are created against the same database passed in here, so their statements run
	 * inside transactions that this DAO begins.
	 */
	public IngredientStockOpnameDaoImpl(final Database __db) {
		this.__db = __db;
		this.__insertAdapterOfIngredientStockOpname = new IngredientStockOpnameInsertAdapter(__db);
		this.__deleteAdapter = new IngredientStockOpnameDeleteAdapter(__db);
	}

	/**
	 * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
	 * never reached and endTransaction rolls back the entire batch. Rows whose key already exists
	 * are replaced rather than duplicated.
	 */
	@Override
	public final void insertAll(final List<IngredientStockOpname> ingredientStocks) {
		// Checked before the transaction opens, so a call from the wrong thread fails without
		// touching the database.
		__db.assertNotMainThread();
		__db.beginTransaction();
		try {
			__insertAdapterOfIngredientStockOpname.insertAll(ingredientStocks);
			__db.setTransactionSuccessful();
		} finally {
			// Runs on every exit, including exceptions, and commits only if the success mark above
			// was reached.
			__db.endTransaction();
		}
	}

	/**
	 * Removes every row of the table, whatever its isSync or deletedAt value.
	 */
	@Override
	public final void deleteAll() {
		__db.assertNotMainThread();
		// The statement is acquired before the transaction opens and handed back in the finally
		// block, so it is returned even when the delete throws.
		final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Pairs with acquire above on every path, including failures.
			__deleteAdapter.release(_stmt);
		}
	}

	/**
	 * Same transactional replace as insertAll, but for a varargs array. An empty array simply
	 * opens and commits an empty transaction.
	 */
	@Override
	public final void insert(final IngredientStockOpname... ingredientStockOpnames) {
		__db.assertNotMainThread();
		__db.beginTransaction();
		try {
			__insertAdapterOfIngredientStockOpname.insert(ingredientStockOpnames);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Returns up to limit rows whose isSync is 0, including rows that have deletedAt set. The
	 * query has no ORDER BY, so the order is whatever SQLite yields. A limit of 0 returns an empty
	 * list, and in SQLite a negative limit places no upper bound.
	 */
	@Override
	public final ArrayList<IngredientStockOpname> getUnsynced(int limit) {
		final String _sql = "SELECT * FROM ingredient_stock_opname where isSync = 0 limit ?";
		// One argument slot for the limit. The acquired statement is released in the finally block
		// below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, limit);
		__db.assertNotMainThread();
		// Runs without an explicit transaction, unlike the paged query further down.
		final Cursor _cursor = DbUtil.query(__db, _statement, false);
		try {
			// Column indexes are looked up by name once per query, and a missing column throws
			// before any row is read, so a schema mismatch fails immediately.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
			final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
			final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
			final int _cursorIndexOfStockOpnameId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockOpnameId");
			final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
			final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
			final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
			final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
			final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
			final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
			final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
			// Sized from the row count so the list does not need to grow while it is filled.
			final ArrayList<IngredientStockOpname> _result = new ArrayList<IngredientStockOpname>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final IngredientStockOpname _item;
				_item = new IngredientStockOpname();
				final String _tmpId;
				// String columns are checked for NULL first, so a database NULL becomes a Java
				// null instead of depending on what getString returns.
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				_item.setId(_tmpId);
				final String _tmpIngredientStockId;
				if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
					_tmpIngredientStockId = null;
				} else {
					_tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
				}
				_item.setIngredientStockId(_tmpIngredientStockId);
				final double _tmpAmount;
				// amount and stockStatus are read without a NULL check, so a NULL in those columns
				// depends on how the cursor converts NULL for primitive reads.
				_tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
				_item.setAmount(_tmpAmount);
				final String _tmpUnitId;
				if (_cursor.isNull(_cursorIndexOfUnitId)) {
					_tmpUnitId = null;
				} else {
					_tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
				}
				_item.setUnitId(_tmpUnitId);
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
				final String _tmpStockOpnameId;
				if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
					_tmpStockOpnameId = null;
				} else {
					_tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
				}
				_item.setStockOpnameId(_tmpStockOpnameId);
				final boolean _tmpIsSync;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsSync);
				// Any nonzero stored value counts as synced. The insert adapter writes 1 or 0, so
				// 1 reads back as true and 0 as false.
				_tmpIsSync = _tmp != 0;
				_item.setSync(_tmpIsSync);
				final OffsetDateTime _tmpCreatedAt;
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				// The text, which may be null, is handed to the converter, and the converter's
				// result is stored on the entity as createdAt.
				_tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
				_item.setCreatedAt(_tmpCreatedAt);
				final OffsetDateTime _tmpUpdatedAt;
				final String _tmp_2;
				if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
				}
				_tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
				final String _tmp_3;
				if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
				}
				// deletedAt is mapped like the other dates; this query does not filter on it.
				_tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
				_item.setDeletedAt(_tmpDeletedAt);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Both cursor and statement are released on every exit, including exceptions from the
			// column lookups.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the row whose id equals the argument, or null when none matches. A null id binds SQL
	 * NULL, and id = NULL is never true, so a null id always yields null.
	 */
	@Override
	public final IngredientStockOpname getById(String id) {
		final String _sql = "SELECT * FROM ingredient_stock_opname WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, id);
		}
		__db.assertNotMainThread();
		final Cursor _cursor = DbUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
			final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
			final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
			final int _cursorIndexOfStockOpnameId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockOpnameId");
			final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
			final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
			final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
			final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
			final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
			final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
			final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
			final IngredientStockOpname _result;
			// Only the first row is read; any further rows with the same id are ignored.
			if (_cursor.moveToFirst()) {
				_result = new IngredientStockOpname();
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				_result.setId(_tmpId);
				final String _tmpIngredientStockId;
				if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
					_tmpIngredientStockId = null;
				} else {
					_tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
				}
				_result.setIngredientStockId(_tmpIngredientStockId);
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
				final String _tmpStockOpnameId;
				if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
					_tmpStockOpnameId = null;
				} else {
					_tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
				}
				_result.setStockOpnameId(_tmpStockOpnameId);
				final boolean _tmpIsSync;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsSync);
				_tmpIsSync = _tmp != 0;
				_result.setSync(_tmpIsSync);
				final OffsetDateTime _tmpCreatedAt;
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
				_result.setCreatedAt(_tmpCreatedAt);
				final OffsetDateTime _tmpUpdatedAt;
				final String _tmp_2;
				if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
				}
				_tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
				final String _tmp_3;
				if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
				}
				_tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
				_result.setDeletedAt(_tmpDeletedAt);
			} else {
				// No row matched, so callers must handle a null result.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns one page of at most 30 rows for one ingredient stock, skipping rows where deletedAt
	 * is set, newest createdAt first. Each row carries its creating Employee and its Unit. offset
	 * counts rows, not pages: offset 60 skips the 60 newest matches and returns rows 61 to 90.
	 */
	@Override
	public final ArrayList<IngredientStockOpnameAndRelation> findPagedByIngredientStock(String ingredientId, String query,
																	   int offset) {
		// query is bound to LIKE exactly as given, so the caller must supply any % wildcards. Rows
		// with a NULL note always pass the note filter. A null query makes note LIKE NULL unknown,
		// which leaves only the NULL-note rows.
		final String _sql = "SELECT * FROM ingredient_stock_opname isas where (note is NULL OR note like ?) AND isas.deletedAt IS NULL AND isas.ingredientStockId =? ORDER BY isas.createdAt DESC limit ? offset ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		if (query == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, query);
		}
		_argIndex = 2;
		if (ingredientId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ingredientId);
		}
		_argIndex = 3;
		// The page size is fixed at 30 here rather than passed in as a parameter.
		_statement.bindLong(_argIndex, 30);
		_argIndex = 4;
		_statement.bindLong(_argIndex, offset);
		__db.assertNotMainThread();
		// The transaction keeps the main query and the two relation loads reading the same
		// database state. It is marked successful only after the result list is fully built.
		__db.beginTransaction();
		try {
			final Cursor _cursor = DbUtil.query(__db, _statement, true);
			try {
				// These indexes serve both cursor passes; the employee and unit fields come from
				// the two maps, not from these columns.
				final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
				final int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
				final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
				final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
				final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
				final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stockStatus");
				final int _cursorIndexOfStockOpnameId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockOpnameId");
				final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
				final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
				final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
				final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
				final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
				final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
				final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
				final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
				// Keys are the foreign ids seen on this page, with values starting as null until
				// the load methods fill them. Repeated ids collapse to one key, so each employee
				// or unit is fetched only once.
				final ArrayMap<String, Employee> _collectionEmployee = new ArrayMap<String, Employee>();
				final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
				// The first pass only gathers keys; entity fields are built in the second pass.
				while (_cursor.moveToNext()) {
					if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
						final String _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
						_collectionEmployee.put(_tmpKey, null);
					}
					if (!_cursor.isNull(_cursorIndexOfUnitId)) {
						final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
						_collectionUnit.put(_tmpKey_1, null);
					}
				}
				// Rewinds to before the first row, so the second moveToNext loop starts again at
				// row one.
				_cursor.moveToPosition(-1);
				// Employees are looked up by creatableId alone. creatableType is copied onto the
				// item but plays no part in the lookup.
				loadEmployees(_collectionEmployee);
				loadUnits(_collectionUnit);
				// Holds one item per row returned by the page query.
				final ArrayList<IngredientStockOpnameAndRelation> _result = new ArrayList<IngredientStockOpnameAndRelation>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final IngredientStockOpnameAndRelation _item;
					_item = new IngredientStockOpnameAndRelation();
					final String _tmpId;
					if (_cursor.isNull(_cursorIndexOfId)) {
						_tmpId = null;
					} else {
						_tmpId = _cursor.getString(_cursorIndexOfId);
					}
					_item.setId(_tmpId);
					final String _tmpIngredientStockId;
					if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
						_tmpIngredientStockId = null;
					} else {
						_tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
					}
					_item.setIngredientStockId(_tmpIngredientStockId);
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
					final String _tmpStockOpnameId;
					if (_cursor.isNull(_cursorIndexOfStockOpnameId)) {
						_tmpStockOpnameId = null;
					} else {
						_tmpStockOpnameId = _cursor.getString(_cursorIndexOfStockOpnameId);
					}
					_item.setStockOpnameId(_tmpStockOpnameId);
					final boolean _tmpIsSync;
					final int _tmp;
					_tmp = _cursor.getInt(_cursorIndexOfIsSync);
					_tmpIsSync = _tmp != 0;
					_item.setSync(_tmpIsSync);
					final OffsetDateTime _tmpCreatedAt;
					final String _tmp_1;
					if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
						_tmp_1 = null;
					} else {
						_tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
					}
					_tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
					_item.setCreatedAt(_tmpCreatedAt);
					final OffsetDateTime _tmpUpdatedAt;
					final String _tmp_2;
					if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
						_tmp_2 = null;
					} else {
						_tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
					}
					_tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
					final String _tmp_3;
					if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
						_tmp_3 = null;
					} else {
						_tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
					}
					_tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
					_item.setDeletedAt(_tmpDeletedAt);
					final Employee _tmpEmployee;
					if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
						final String _tmpKey_2;
						_tmpKey_2 = _cursor.getString(_cursorIndexOfCreatableId);
						// An id with no matching employee row is still a key in the map with a
						// null value. getOrDefault therefore yields null, and the item's employee
						// stays null.
						final Employee _tmpEmployee_1Tmp = _collectionEmployee.getOrDefault(_tmpKey_2, null);
						_tmpEmployee = _tmpEmployee_1Tmp;
					} else {
						_tmpEmployee = null;
					}
					_item.setEmployee(_tmpEmployee);
					final Unit _tmpUnit;
					// Units follow the same rule: a NULL unitId, or a unitId with no unit row,
					// leaves the item's unit null.
					if (!_cursor.isNull(_cursorIndexOfUnitId)) {
						final String _tmpKey_3;
						_tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
						final Unit _tmpUnit_1Tmp = _collectionUnit.getOrDefault(_tmpKey_3, null);
						_tmpUnit = _tmpUnit_1Tmp;
					} else {
						_tmpUnit = null;
					}
					_item.setUnit(_tmpUnit);
					_result.add(_item);
				}
				// Reached only when every row has been mapped without error, which lets the outer
				// finally commit.
				__db.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			// Runs after the cursor is closed. Without the success mark above, it rolls the
			// transaction back.
			__db.endTransaction();
		}
	}

	/**
	 * Fills the map's values in place with the Employee whose id matches each key; a key with no
	 * matching employee keeps a null value. An empty map returns at once without touching the
	 * database. Maps of more than 999 keys are split and handled recursively, so each IN list
	 * binds at most 999 values.
	 */
	public final void loadEmployees(ArrayMap<String, Employee> map) {
		final Set<String> __mapKeySet = map.keySet();
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Large key sets are loaded in chunks of 999 keys
		if (map.size() > 999) {
			// Example: 2500 keys give chunks of 999, 999 and 502. Each recursive call holds at
			// most 999 keys, so it takes the query branch below, and putAll copies the loaded
			// values back under the same keys.
			ArrayMap<String, Employee> _tmpInnerMap = new ArrayMap<String, Employee>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = map.size();
			while (_mapIndex < _limit) {
				_tmpInnerMap.put(map.keyAt(_mapIndex), null);
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					loadEmployees(_tmpInnerMap);
					map.putAll(_tmpInnerMap);
					_tmpInnerMap = new ArrayMap<String, Employee>(999);
					_tmpIndex = 0;
				}
			}
			// Flushes the final partial chunk. With exactly 1998 keys the counter is already 0
			// here, so nothing more is loaded.
			if (_tmpIndex > 0) {
				loadEmployees(_tmpInnerMap);
				map.putAll(_tmpInnerMap);
			}
			return;
		}
		// The SELECT lists columns in a fixed order that the hard-coded indexes 0 to 20 below rely
		// on. Adding or reordering a column means updating both.
		final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
		// Its return value sets the statement's argument count. The loop below fills one key per
		// slot starting at 1, so the two counts must stay equal.
		final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder,
		")");
		final int _argCount = 0 + _inputSize;
		final String _sql = _stringBuilder.toString();
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// No transaction is opened here; when called from findPagedByIngredientStock it reads
		// inside that method's open transaction.
		final Cursor _cursor = DbUtil.query(__db, _stmt, false);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
			// Without an id column no row can be matched, so every value in the map stays null.
			if (_itemKeyIndex == -1) {
				return;
			}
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
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (_cursor.isNull(_itemKeyIndex)) {
					_tmpKey = null;
				} else {
					_tmpKey = _cursor.getString(_itemKeyIndex);
				}
				// A row is kept only when its id is one of the requested keys. If several rows
				// share an id, the last one read wins.
				if (_tmpKey != null) {
					if (map.containsKey(_tmpKey)) {
						final Employee _item_1;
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
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
						_tmpIsSuperAdmin = _tmp_3 != 0;
						_item_1.setSuperAdmin(_tmpIsSuperAdmin);
						final boolean _tmpIsEditable;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfIsEditable);
						_tmpIsEditable = _tmp_4 != 0;
						_item_1.setEditable(_tmpIsEditable);
						final boolean _tmpIsDeletable;
						final int _tmp_5;
						_tmp_5 = _cursor.getInt(_cursorIndexOfIsDeletable);
						_tmpIsDeletable = _tmp_5 != 0;
						_item_1.setDeletable(_tmpIsDeletable);
						final OffsetDateTime _tmpLastActivity;
						final String _tmp_6;
						if (_cursor.isNull(_cursorIndexOfLastActivity)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getString(_cursorIndexOfLastActivity);
						}
						// lastActivity goes through the same nullable date conversion as the other
						// timestamps.
						_tmpLastActivity = Util.DateConverter.toDate(_tmp_6);
						_item_1.setLastActivity(_tmpLastActivity);
						final boolean _tmpIsActive;
						final int _tmp_7;
						_tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
						_tmpIsActive = _tmp_7 != 0;
						_item_1.setActive(_tmpIsActive);
						final boolean _tmpIsSync;
						final int _tmp_8;
						_tmp_8 = _cursor.getInt(_cursorIndexOfIsSync);
						_tmpIsSync = _tmp_8 != 0;
						_item_1.setSync(_tmpIsSync);
						final OffsetDateTime _tmpCreatedAt;
						final String _tmp_9;
						if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
							_tmp_9 = null;
						} else {
							_tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
						}
						_tmpCreatedAt = Util.DateConverter.toDate(_tmp_9);
						_item_1.setCreatedAt(_tmpCreatedAt);
						final OffsetDateTime _tmpUpdatedAt;
						final String _tmp_10;
						if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
							_tmp_10 = null;
						} else {
							_tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
						}
						_tmpUpdatedAt = Util.DateConverter.toDate(_tmp_10);
						_item_1.setUpdatedAt(_tmpUpdatedAt);
						final OffsetDateTime _tmpDeletedAt;
						final String _tmp_11;
						if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
							_tmp_11 = null;
						} else {
							_tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
						}
						_tmpDeletedAt = Util.DateConverter.toDate(_tmp_11);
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
						// Overwrites the null placeholder for an existing key; no new key is ever
						// added here.
						map.put(_tmpKey, _item_1);
					}
				}
			}
		} finally {
			_cursor.close();
		}
	}

	/**
	 * Works like loadEmployees but reads the unit table. It fills each key's value with the Unit
	 * whose id matches, leaves unmatched keys null, and returns at once on an empty map. Maps of
	 * more than 999 keys are split into recursive chunks of at most 999.
	 */
	public final void loadUnits(ArrayMap<String, Unit> map) {
		final Set<String> __mapKeySet = map.keySet();
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Large key sets are loaded in chunks of 999 keys
		if (map.size() > 999) {
			// Chunking example: 1000 unit ids give one full chunk of 999 inside the loop and a
			// final chunk of 1 that is flushed after it.
			ArrayMap<String, Unit> _tmpInnerMap = new ArrayMap<String, Unit>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = map.size();
			while (_mapIndex < _limit) {
				_tmpInnerMap.put(map.keyAt(_mapIndex), null);
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					loadUnits(_tmpInnerMap);
					map.putAll(_tmpInnerMap);
					_tmpInnerMap = new ArrayMap<String, Unit>(999);
					_tmpIndex = 0;
				}
			}
			if (_tmpIndex > 0) {
				loadUnits(_tmpInnerMap);
				map.putAll(_tmpInnerMap);
			}
			return;
		}
		// The column order here fixes the hard-coded indexes 0 to 13 read below.
		final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
		final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder,
		")");
		final int _argCount = 0 + _inputSize;
		final String _sql = _stringBuilder.toString();
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (String _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// No transaction is opened here; inside findPagedByIngredientStock it reads within that
		// method's transaction.
		final Cursor _cursor = DbUtil.query(__db, _stmt, false);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
			// Without an id column no row can be matched, so all values remain null.
			if (_itemKeyIndex == -1) {
				return;
			}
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
			while (_cursor.moveToNext()) {
				final String _tmpKey;
				if (_cursor.isNull(_itemKeyIndex)) {
					_tmpKey = null;
				} else {
					_tmpKey = _cursor.getString(_itemKeyIndex);
				}
				// Only requested ids are filled; a returned row whose id is not a key in the map
				// is skipped.
				if (_tmpKey != null) {
					if (map.containsKey(_tmpKey)) {
						final Unit _item_1;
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
						_tmp = _cursor.getInt(_cursorIndexOfIsDefault);
						// Flags such as isDefault are stored as integers and read as true when
						// nonzero.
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
						final OffsetDateTime _tmpCreatedAt;
						final String _tmp_4;
						if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
							_tmp_4 = null;
						} else {
							_tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
						}
						_tmpCreatedAt = Util.DateConverter.toDate(_tmp_4);
						_item_1.setCreatedAt(_tmpCreatedAt);
						final OffsetDateTime _tmpUpdatedAt;
						final String _tmp_5;
						if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
							_tmp_5 = null;
						} else {
							_tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
						}
						_tmpUpdatedAt = Util.DateConverter.toDate(_tmp_5);
						_item_1.setUpdatedAt(_tmpUpdatedAt);
						final OffsetDateTime _tmpDeletedAt;
						final String _tmp_6;
						if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
							_tmp_6 = null;
						} else {
							_tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
						}
						_tmpDeletedAt = Util.DateConverter.toDate(_tmp_6);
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
						// Replaces this key's null placeholder with the loaded unit.
						map.put(_tmpKey, _item_1);
					}
				}
			}
		} finally {
			_cursor.close();
		}
	}
}
