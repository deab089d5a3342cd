/*
 * Implements ingredient stock data access on one Database. It covers batch writes, marking a row
 * through a prepared statement, clearing the table, and several lookups that turn ingredient_stock
 * rows into IngredientStock or IngredientStockAndUnit objects. Writes run between
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception thrown partway
 * leaves the transaction unmarked and SQLite rolls it back. Reads bind a RoomSQLiteQuery, run it
 * through DbUtil.query, look up columns by name, and close the cursor and release the query in
 * finally blocks. The two reads that attach units go over their cursor twice. The first pass
 * gathers unit ids, loadUnits fills them within the same transaction, and the second pass builds
 * each object with its Unit.
 */
package app.report2;

import android.database.Cursor;

import collection.ArrayMap;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import db.DbUtil;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Adapters and statement holders are built once in the constructor and reused by every call. Every
 * method except loadUnits calls assertNotSuspendingTransaction before touching the database.
 * loadUnits runs inside the transaction its callers already opened.
 */
public final class ProductVariantSearchTask implements IngredientStockDao {
    /**
     * The single database that every query, transaction and statement holder in this class uses,
     * including the unit lookups in loadUnits.
     */
    public final Database database;

    /**
     * Shared by insertAll and updateAll, so both write with INSERT OR REPLACE semantics.
     */
    public final IngredientStockInsertAdapter insertAdapter;

    /**
     * Acquired and released around each run of updateStockLevel. Release happens in a finally
     * block, so a failed run still hands the statement back.
     */
    public final IngredientStockMarkDeletedStatement markDeletedQuery;

    /**
     * Acquired and released around each run of deleteAll, in the same way as markDeletedQuery.
     */
    public final IngredientStockDeleteAllStatement deleteAllQuery;

    /**
     * Builds each adapter and statement holder on the given database, so later calls share them
     * instead of creating new ones.
     */
    public ProductVariantSearchTask(final Database __db) {
        this.database = __db;
        this.insertAdapter = new IngredientStockInsertAdapter(__db);
        new IngredientStockUpdateAdapter(__db);
        this.markDeletedQuery = new IngredientStockMarkDeletedStatement(__db);
        this.deleteAllQuery = new IngredientStockDeleteAllStatement(__db);
    }

    /**
     * All rows go in one transaction. If any row throws, setTransactionSuccessful is skipped and
     * the rows this call already wrote are rolled back together. A row whose key already exists is
     * replaced, following the insert adapter's OR REPLACE.
     */
    @Override
    public void insertAll(final List<IngredientStock> ingredientStocks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(ingredientStocks);
            // Reached only after every row is written. This mark is what lets endTransaction
            // commit.
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction always runs. It commits when the transaction was marked successful
            // and rolls back otherwise.
            this.database.endTransaction();
        }
    }

    /**
     * Runs the held delete statement inside its own transaction. executeUpdateDelete's count of
     * affected rows is discarded, so callers cannot tell how many rows went.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after
        // endTransaction, so it is handed back even if execution throws.
        final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Stamps the row with this id through markDeletedQuery, recording updatedAt, updatableId and a
     * fixed updatableType. Nothing is returned, so an id that matches no row goes unnoticed.
     */
    @Override
    public void updateStockLevel(final String id, final OffsetDateTime updatedAt, final String updatableId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.markDeletedQuery.acquire();
        // Binding follows the placeholder order of IngredientStockMarkDeletedStatement: deletedAt, updatedAt,
        // updatableId, updatableType, id.
        final String _tmp = DateConverter.formatDate(updatedAt);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = DateConverter.formatDate(updatedAt);
        if (_tmp_1 == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp_1);
        }
        // A null updatableId is stored as SQL NULL, not as an empty string.
        if (updatableId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, updatableId);
        }
        // The type column always receives this constant, whatever the caller passes. No argument
        // can change it.
        _stmt.bindString(4, "App\\Employee");
        // A null id binds NULL, which SQL equality never matches.
        if (id == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, id);
        }
        // The transaction opens only after all five placeholders are bound, so binding does no
        // database work inside it.
        this.database.beginTransaction();
        try {
            // The count of changed rows is discarded; an unknown id completes without error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markDeletedQuery.release(_stmt);
        }
    }

    /**
     * Returns the first non-deleted row that uses the given sku, matched case-insensitively, and
     * that belongs to a row other than id. It returns null when there is none. Example: sku "ab12"
     * finds a live row with sku "AB12" and a different id, but not the row whose id equals the id
     * argument.
     */
    @Override
    public IngredientStock findByProductAndUnit(final String sku, final String id) {
        // Placeholders 3 and 4 repeat sku, so the trailing guards test the argument itself: a null
        // sku fails IS NOT NULL and an empty one fails <> ''. A null id makes `id <> ?` unknown
        // for every row, so nothing is found. LIMIT 1 has no ORDER BY, so which of several matches
        // comes back is not fixed.
        final String _sql = "SELECT * FROM ingredient_stock WHERE sku = ? collate NOCASE AND id <> ? and ? IS NOT NULL and ? <> '' AND deletedAt is NULL  LIMIT 1";
        // The argument count, 4, must equal the number of ? in the SQL, or binding past it fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        if (sku == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, sku);
        }
        if (sku == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, sku);
        }
        // The check happens after binding but before the query runs, so a rejected call does no
        // database work.
        this.database.assertNotSuspendingTransaction();
        // The cursor is closed and the query released in the finally block, including when mapping
        // throws.
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            // SELECT * gives no fixed order, so each column index is found by name. The mapping
            // below then does not depend on the table's column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndex(_cursor, "stockAlert");
            final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndex(_cursor, "minStockToAlert");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndex(_cursor, "sku");
            final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndex(_cursor, "inventoryMethod");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndex(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndex(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndex(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndex(_cursor, "updatableType");
            // Stays null when the cursor has no row, which is the "not found" result.
            IngredientStock _result = null;
            if (_cursor.moveToFirst()) {
                _result = new IngredientStock();
                final String _tmpId;
                // Text columns keep SQL NULL as Java null through an explicit isNull check.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                // Numeric columns are read straight with getDouble and have no null branch.
                _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                final boolean _tmpStockAlert;
                // Any nonzero integer reads as true, reversing the 1/0 encoding the adapters
                // write.
                _tmpStockAlert = _cursor.getInt(_cursorIndexOfStockAlert) != 0;
                _result.setStockAlert(_tmpStockAlert);
                _result.setMinStockToAlert(_cursor.getDouble(_cursorIndexOfMinStockToAlert));
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _result.setUnitId(_tmpUnitId);
                final String _tmpSku;
                if (_cursor.isNull(_cursorIndexOfSku)) {
                    _tmpSku = null;
                } else {
                    _tmpSku = _cursor.getString(_cursorIndexOfSku);
                }
                _result.setSku(_tmpSku);
                // inventoryMethod is read as a plain int, matching the bindLong the adapters use
                // for it.
                _result.setInventoryMethod(_cursor.getInt(_cursorIndexOfInventoryMethod));
                final boolean _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // The possibly null text goes to DateConverter.parseDate. That converter decides
                // what OffsetDateTime a NULL column becomes.
                _tmpCreatedAt = DateConverter.parseDate(_tmp);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
                _result.setDeletedAt(_tmpDeletedAt);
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
            }
            // Either the single mapped row or null. Only the first row is read, matching LIMIT 1.
            return _result;
        } finally {
            // The cursor is closed first, then the query object is released for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns non-deleted rows sorted by name. The row limit is always 2 and the argument skips
     * that many rows first. Example: offset 4 yields the fifth and sixth live rows by name, or
     * fewer near the end.
     */
    @Override
    public ArrayList<IngredientStock> getFirst(final int offset) {
        final String _sql = "SELECT * FROM ingredient_stock where deletedAt IS NULL ORDER BY name limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholder 1 is the LIMIT and receives the constant 2; placeholder 2 is the OFFSET and
        // receives the caller's value.
        _statement.bindLong(1, 2);
        _statement.bindLong(2, offset);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndex(_cursor, "stockAlert");
            final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndex(_cursor, "minStockToAlert");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndex(_cursor, "sku");
            final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndex(_cursor, "inventoryMethod");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndex(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndex(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndex(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndex(_cursor, "updatableType");
            // The list is presized to the cursor's row count, so filling it does not grow the
            // array.
            final ArrayList<IngredientStock> _result = new ArrayList<IngredientStock>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final IngredientStock _item;
                _item = new IngredientStock();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                final boolean _tmpStockAlert;
                _tmpStockAlert = _cursor.getInt(_cursorIndexOfStockAlert) != 0;
                _item.setStockAlert(_tmpStockAlert);
                _item.setMinStockToAlert(_cursor.getDouble(_cursorIndexOfMinStockToAlert));
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpSku;
                if (_cursor.isNull(_cursorIndexOfSku)) {
                    _tmpSku = null;
                } else {
                    _tmpSku = _cursor.getString(_cursorIndexOfSku);
                }
                _item.setSku(_tmpSku);
                _item.setInventoryMethod(_cursor.getInt(_cursorIndexOfInventoryMethod));
                final boolean _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.parseDate(_tmp);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
                _item.setDeletedAt(_tmpDeletedAt);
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
                // Rows are added in cursor order, which is the name order from ORDER BY.
                _result.add(_item);
            }
            // Returns an empty list, never null, when no rows match.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sums amount over ingredient_stock_usage, not ingredient_stock. It counts the non-deleted
     * usage rows of one ingredient whose createdAt falls on the same calendar day as date.
     */
    @Override
    public double sumStockAt(final String ingredientStockId, final OffsetDateTime date) {
        // Both sides go through SQLite date(), which keeps only the day. Two times on the same day
        // compare equal, whatever their hours.
        final String _sql = "SELECT sum(amount) FROM ingredient_stock_usage where  ingredientStockId = ? AND  date(createdAt) = date(?) AND deletedAt IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null id binds NULL, and `= NULL` matches no row.
        if (ingredientStockId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ingredientStockId);
        }
        // The date is turned into text with DateConverter.formatDate before SQLite's date() parses
        // it. A null date binds NULL and no row matches.
        final String _tmp = DateConverter.formatDate(date);
        if (_tmp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            final double _result;
            // An aggregate without GROUP BY yields one row, and column 0 holds the sum. The 0.0
            // branch covers only a cursor with no row at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the 1-based position, by name, of the row with this id among the non-deleted rows.
     * It returns 0 when the id is missing. Example: live rows named Flour, Salt and Sugar, with
     * the id of Salt, give 2.
     */
    @Override
    public int countByProduct(final String productId) {
        // For the outer row t1, the subquery counts live rows whose name sorts at or before t1's
        // name. Ties are counted too: with names Flour, Salt, Salt and Sugar, either Salt row gets
        // 3. t1 is not filtered on deletedAt, so a deleted t1 still returns a count, though it
        // does not count itself.
        final String _sql = "SELECT  (SELECT COUNT(*) FROM ingredient_stock AS t2 WHERE t2.name <= t1.name AND t2.deletedAt IS NULL) FROM ingredient_stock t1 WHERE t1.id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument named productId is compared with ingredient_stock.id.
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            final int _result;
            // A missing id gives an empty cursor, and the result falls back to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same single-transaction pattern as insertAll, taking a varargs array. Writes go through the
     * INSERT OR REPLACE adapter, so rows that do not exist yet are inserted instead of skipped.
     */
    @Override
    public void updateAll(final IngredientStock... ingredients) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(ingredients);
            // Marked successful only after the adapter has written every entity, so one failure
            // rolls back the whole call.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns rows whose isSync is 0, up to the number given. There is no ORDER BY, so which rows
     * come first is not fixed. There is no deletedAt filter, so deleted rows that are not synced
     * are included.
     */
    @Override
    public ArrayList<IngredientStock> getPaged(final int offset) {
        final String _sql = "SELECT * FROM ingredient_stock where isSync = 0 limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The single placeholder is the LIMIT, so the argument caps the row count: getPaged(20)
        // returns at most 20 rows, and no rows are skipped.
        _statement.bindLong(1, offset);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndex(_cursor, "stockAlert");
            final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndex(_cursor, "minStockToAlert");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndex(_cursor, "sku");
            final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndex(_cursor, "inventoryMethod");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndex(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndex(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndex(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndex(_cursor, "updatableType");
            // Presized to the number of rows the cursor holds, which never exceeds the bound
            // limit.
            final ArrayList<IngredientStock> _result = new ArrayList<IngredientStock>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IngredientStock _item;
                _item = new IngredientStock();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                final boolean _tmpStockAlert;
                _tmpStockAlert = _cursor.getInt(_cursorIndexOfStockAlert) != 0;
                _item.setStockAlert(_tmpStockAlert);
                _item.setMinStockToAlert(_cursor.getDouble(_cursorIndexOfMinStockToAlert));
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpSku;
                if (_cursor.isNull(_cursorIndexOfSku)) {
                    _tmpSku = null;
                } else {
                    _tmpSku = _cursor.getString(_cursorIndexOfSku);
                }
                _item.setSku(_tmpSku);
                _item.setInventoryMethod(_cursor.getInt(_cursorIndexOfInventoryMethod));
                final boolean _tmpIsSync;
                _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.parseDate(_tmp);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
                _item.setDeletedAt(_tmpDeletedAt);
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
                _result.add(_item);
            }
            // An empty list, never null, means no unsynced rows.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts live rows, other than the row with this id, whose name equals name ignoring case. A
     * result of 0 means no other row uses the name. Example: name "salt" with another live row
     * named "Salt" gives 1.
     */
    @Override
    public int countByIds(final String name, final String id) {
        // A null name or a null id compares as NULL for every row, so the count is 0.
        final String _sql = "SELECT count(*) FROM ingredient_stock WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false);
        try {
            final int _result;
            // count(*) always yields one row. The 0 fallback covers only a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one page of at most 30 live rows whose name matches keyword, each with its Unit
     * attached. The filter code picks one of six sort orders.
     */
    @Override
    public ArrayList<IngredientStockAndUnit> getPagedByKeyword(final int filter_, final int pageNumber,
            final String keyword) {
        // stockDiff is amount divided by minStockToAlert, or amount itself when the minimum is 0:
        // amount 10 with minimum 4 gives 2.5. Each CASE yields a sort key only when the filter
        // equals its number and NULL otherwise, so only one key orders the rows. Example: filter 4
        // sorts by stockDiff descending. A filter outside 1 to 6 leaves all keys NULL and the
        // order unspecified.
        final String _sql = "SELECT *, CASE WHEN minStockToAlert = 0 THEN amount ELSE amount/minStockToAlert END stockDiff FROM ingredient_stock where deletedAt IS NULL and name like ? ORDER BY CASE WHEN ? = 1 THEN name END ASC, CASE WHEN ? = 2 THEN name END DESC, CASE WHEN ? = 3 THEN stockDiff END ASC, CASE WHEN ? = 4 THEN stockDiff END DESC, CASE WHEN ? = 5 THEN amount END ASC, CASE WHEN ? = 6 THEN amount END DESC limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        // The keyword is bound verbatim to LIKE, so any % or _ wildcards must already be in it. A
        // null keyword matches no row.
        if (keyword == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keyword);
        }
        // The same filter value fills placeholders 2 to 7, one for each CASE in the ORDER BY.
        _statement.bindLong(2, filter_);
        _statement.bindLong(3, filter_);
        _statement.bindLong(4, filter_);
        _statement.bindLong(5, filter_);
        _statement.bindLong(6, filter_);
        _statement.bindLong(7, filter_);
        // The page size is always 30. pageNumber goes to OFFSET unchanged, so it counts rows, not
        // pages: a value of 30 gives rows 31 to 60.
        _statement.bindLong(8, 30);
        _statement.bindLong(9, pageNumber);
        this.database.assertNotSuspendingTransaction();
        // The ingredient query and the unit lookup in loadUnits run in one transaction, so both
        // read the same state of the database.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DbUtil.query(this.database, _statement, true);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
                final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndex(_cursor, "stockAlert");
                final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndex(_cursor, "minStockToAlert");
                final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
                final int _cursorIndexOfSku = CursorUtil.getColumnIndex(_cursor, "sku");
                final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndex(_cursor, "inventoryMethod");
                final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
                final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndex(_cursor, "creatableId");
                final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndex(_cursor, "creatableType");
                final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndex(_cursor, "updatableId");
                final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndex(_cursor, "updatableType");
                // The map is keyed by unit id. Rows that share a unit add one key, so each unit is
                // queried only once.
                final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    // Rows without a unit id add no key, and no unit is looked up for them.
                    if (_tmpKey != null) {
                        _collectionUnit.put(_tmpKey, null);
                    }
                }
                // Rewinds to before the first row, so the second loop starts again at the first
                // row.
                _cursor.moveToPosition(-1);
                // Afterwards, keys found in the unit table hold a Unit and the rest still hold
                // null.
                this.loadUnits(_collectionUnit);
                final ArrayList<IngredientStockAndUnit> _result = new ArrayList<IngredientStockAndUnit>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Unit _tmpUnitRelation;
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    if (_tmpKey_1 != null) {
                        // Returns null for a unit id that loadUnits did not find, so the item gets
                        // no unit.
                        _tmpUnitRelation = _collectionUnit.getOrDefault(_tmpKey_1, null);
                    } else {
                        _tmpUnitRelation = null;
                    }
                    final IngredientStockAndUnit _item;
                    _item = new IngredientStockAndUnit();
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    _item.setId(_tmpId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                    _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                    final boolean _tmpStockAlert;
                    _tmpStockAlert = _cursor.getInt(_cursorIndexOfStockAlert) != 0;
                    _item.setStockAlert(_tmpStockAlert);
                    _item.setMinStockToAlert(_cursor.getDouble(_cursorIndexOfMinStockToAlert));
                    final String _tmpUnitId;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item.setUnitId(_tmpUnitId);
                    final String _tmpSku;
                    if (_cursor.isNull(_cursorIndexOfSku)) {
                        _tmpSku = null;
                    } else {
                        _tmpSku = _cursor.getString(_cursorIndexOfSku);
                    }
                    _item.setSku(_tmpSku);
                    _item.setInventoryMethod(_cursor.getInt(_cursorIndexOfInventoryMethod));
                    final boolean _tmpIsSync;
                    _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                    _item.setSync(_tmpIsSync);
                    final OffsetDateTime _tmpCreatedAt;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.parseDate(_tmp);
                    _item.setCreatedAt(_tmpCreatedAt);
                    final OffsetDateTime _tmpUpdatedAt;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                    _item.setUpdatedAt(_tmpUpdatedAt);
                    final OffsetDateTime _tmpDeletedAt;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                    }
                    _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
                    _item.setDeletedAt(_tmpDeletedAt);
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
                    // The Unit resolved at the start of this row is attached after all the scalar
                    // columns are set.
                    _item.setUnit(_tmpUnitRelation);
                    _result.add(_item);
                }
                // Reached only after every row is built, so an exception while mapping leaves the
                // transaction unmarked.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and statement are cleaned up in the inner finally block, before the
                // outer one ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Loads the row with this id together with its Unit, or returns null when no row matches.
     * There is no deletedAt filter, so deleted rows are returned as well.
     */
    @Override
    public IngredientStockAndUnit getWithUnit(final String id) {
        final String _sql = "SELECT * FROM ingredient_stock WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // Opens the transaction that keeps the row and its unit lookup consistent, as in
        // getPagedByKeyword.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DbUtil.query(this.database, _statement, true);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
                final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndex(_cursor, "stockAlert");
                final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndex(_cursor, "minStockToAlert");
                final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
                final int _cursorIndexOfSku = CursorUtil.getColumnIndex(_cursor, "sku");
                final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndex(_cursor, "inventoryMethod");
                final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "isSync");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
                final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndex(_cursor, "creatableId");
                final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndex(_cursor, "creatableType");
                final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndex(_cursor, "updatableId");
                final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndex(_cursor, "updatableType");
                final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
                // The first pass collects the unit id from every row the cursor holds, even though
                // only the first row is used later.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    if (_tmpKey != null) {
                        _collectionUnit.put(_tmpKey, null);
                    }
                }
                // Rewinds the cursor, so moveToFirst below reads from the start again.
                _cursor.moveToPosition(-1);
                this.loadUnits(_collectionUnit);
                final IngredientStockAndUnit _result;
                // Only the first row is mapped; any further rows are ignored.
                if (_cursor.moveToFirst()) {
                    final Unit _tmpUnitRelation;
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    if (_tmpKey_1 != null) {
                        // A unit id with no matching unit row leaves the relation null.
                        _tmpUnitRelation = _collectionUnit.getOrDefault(_tmpKey_1, null);
                    } else {
                        _tmpUnitRelation = null;
                    }
                    _result = new IngredientStockAndUnit();
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _result.setName(_tmpName);
                    _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                    final boolean _tmpStockAlert;
                    _tmpStockAlert = _cursor.getInt(_cursorIndexOfStockAlert) != 0;
                    _result.setStockAlert(_tmpStockAlert);
                    _result.setMinStockToAlert(_cursor.getDouble(_cursorIndexOfMinStockToAlert));
                    final String _tmpUnitId;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _result.setUnitId(_tmpUnitId);
                    final String _tmpSku;
                    if (_cursor.isNull(_cursorIndexOfSku)) {
                        _tmpSku = null;
                    } else {
                        _tmpSku = _cursor.getString(_cursorIndexOfSku);
                    }
                    _result.setSku(_tmpSku);
                    _result.setInventoryMethod(_cursor.getInt(_cursorIndexOfInventoryMethod));
                    final boolean _tmpIsSync;
                    _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                    _result.setSync(_tmpIsSync);
                    final OffsetDateTime _tmpCreatedAt;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.parseDate(_tmp);
                    _result.setCreatedAt(_tmpCreatedAt);
                    final OffsetDateTime _tmpUpdatedAt;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                    _result.setUpdatedAt(_tmpUpdatedAt);
                    final OffsetDateTime _tmpDeletedAt;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                    }
                    _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
                    _result.setDeletedAt(_tmpDeletedAt);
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
                    _result.setUnit(_tmpUnitRelation);
                } else {
                    // No row for this id gives a null result; the transaction is still marked
                    // successful.
                    _result = null;
                }
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    // Fills the map with the units for its keys; more than 999 keys are queried in batches of 999.
    public void loadUnits(final ArrayMap<String, Unit> _map) {
        // The keys drive both the batching below and the placeholders bound for the query.
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map returns at once, so no empty IN () query is ever built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters in one statement, so large key sets are
        // split. Example: 2100 keys are loaded as batches of 999, 999 and 102, and each batch then
        // takes the single-query path below.
        if (_map.size() > 999) {
            ArrayMap<String, Unit> _tmpInnerMap = new ArrayMap<String, Unit>(999);
            final int _mapSize = _map.size();
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_mapIndex < _mapSize) {
                // Keys are copied into the batch map with null values, and loadUnits fills them
                // in.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadUnits(_tmpInnerMap);
                    // Copies the Units loaded for this batch back into the caller's map, replacing
                    // the null values those keys held.
                    _map.putAll(_tmpInnerMap);
                    // A new batch map is started, so keys already loaded are not queried again.
                    _tmpInnerMap = new ArrayMap<String, Unit>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partly filled batch, which holds 102 keys in the 2100-key example.
            if (_tmpIndex > 0) {
                loadUnits(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returns so the whole-map query below never runs once the batches are done.
            return;
        }
        // The column order in this SELECT is the one the fixed indexes 0 to 13 below depend on.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
        // Adds one placeholder per key and closes the list with ")". Its return value sets how
        // many arguments the query expects.
        final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order, starting at 1, so each key fills the placeholder its
        // position created.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs without its own transaction; getPagedByKeyword and getWithUnit call it inside
        // theirs.
        final Cursor _cursor = DbUtil.query(this.database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // When the result has no id column, the method returns and every requested key stays
            // mapped to null.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions stand in for name lookups, and they hold only because the SELECT
            // above lists its columns explicitly in this order.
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
                // Rows with a null id are skipped. The containsKey check keeps only units the map
                // asked for.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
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
                        // Each flag column is read as a nonzero-means-true integer.
                        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        _item_1.setDefault(_tmpIsDefault);
                        final boolean _tmpIsEditable;
                        _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable) != 0;
                        _item_1.setEditable(_tmpIsEditable);
                        final boolean _tmpIsDeletable;
                        _tmpIsDeletable = _cursor.getInt(_cursorIndexOfIsDeletable) != 0;
                        _item_1.setDeletable(_tmpIsDeletable);
                        final boolean _tmpIsSync_1;
                        _tmpIsSync_1 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                        _item_1.setSync(_tmpIsSync_1);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = DateConverter.parseDate(_tmp);
                        _item_1.setCreatedAt(_tmpCreatedAt);
                        final OffsetDateTime _tmpUpdatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = DateConverter.parseDate(_tmp_1);
                        _item_1.setUpdatedAt(_tmpUpdatedAt);
                        final OffsetDateTime _tmpDeletedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        _tmpDeletedAt = DateConverter.parseDate(_tmp_2);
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
                        // Replaces the key's null placeholder with the loaded Unit. Keys that no
                        // row matched keep null.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even when mapping a unit row throws.
            _cursor.close();
        }
    }
}
