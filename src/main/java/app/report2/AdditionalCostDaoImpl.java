/*
 * Reads and writes rows of the additional_cost table as TaxAdditionalCost objects, all through the
 * one database object given to the constructor. Each write calls db.b, then db.c, runs its work,
 * calls db.p only if that work returns, and calls db.f in a finally block so that f follows every
 * c. deleteAll and softDelete borrow a statement with a() before c and give it back with d() after
 * f. Each read binds its arguments into a RoomSQLiteQuery, copies fifteen columns of each cursor
 * row into a new TaxAdditionalCost, then closes the cursor and releases the query in a finally
 * block.
 */
package app.report2;

import android.database.Cursor;

import a2.a;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import t7.b_2;
import Util.DateConverter;
import Util.StaticHelpers;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TaxAdditionalCostDao. Of the objects the constructor builds, only the insert adapter
 * and the two delete statements are kept in fields, and all of them share the database passed in.
 */
public final class AdditionalCostDaoImpl implements TaxAdditionalCostDao {
    /**
     * Shared by every method here; each one calls db.b before it runs a statement or a query.
     */
    public final o_2 db;

    /**
     * Used by insert and insertAll; its SQL is INSERT OR REPLACE, so inserting an id that already
     * exists overwrites that row.
     */
    public final CostInsertAdapter insertAdapter;

    /**
     * Borrowed and returned on each softDelete call through a() and d(); softDelete must bind
     * values in the placeholder order of this statement's own SQL.
     */
    public final AdditionalCostSoftDeleteStatement softDeleteStatement;

    /**
     * Borrowed and returned on each deleteAll call; deleteAll binds nothing into it.
     */
    public final AdditionalCostDeleteAllStatement deleteAllStatement;

    /**
     * Builds every adapter and statement from the same database object, so all writes and reads go
     * through one object.
     */
    public AdditionalCostDaoImpl(o_2 database) {
        this.db = database;
        this.insertAdapter = new CostInsertAdapter(database);
        // the update adapter is created but not kept
        new CostUpdateAdapter(database);
        this.softDeleteStatement = new AdditionalCostSoftDeleteStatement(database);
        this.deleteAllStatement = new AdditionalCostDeleteAllStatement(database);
    }

    /**
     * The calls run in the order b, c, h, p, with f in finally. p is skipped if h throws, but f
     * still runs.
     */
    @Override
    public void insert(final TaxAdditionalCost... objects) {
        this.db.b();
        this.db.c();
        try {
            this.insertAdapter.h(objects);
            // Reached only when h has returned normally, so a failed write never gets p.
            this.db.p();
        } finally {
            // Sits in finally so that every c is matched by an f, on success and on failure alike.
            this.db.f();
        }
    }

    /**
     * Uses the same b, c, work, p, f order as insert, except that the list goes to g rather than
     * the array to h.
     */
    @Override
    public void insertAll(final List<TaxAdditionalCost> costs) {
        this.db.b();
        this.db.c();
        try {
            this.insertAdapter.g(costs);
            this.db.p();
        } finally {
            this.db.f();
        }
    }

    @Override
    public void deleteAll() {
        this.db.b();
        // Borrowed before c. It must be handed back with d, which the finally block does after f
        // even when y throws.
        final f_2 _stmt = this.deleteAllStatement.a();
        this.db.c();
        try {
            _stmt.y();
            this.db.p();
        } finally {
            this.db.f();
            // Runs after f, so the statement is returned only once the c/f pair around it is
            // closed, on both paths.
            this.deleteAllStatement.d(_stmt);
        }
    }

    @Override
    public void softDelete(final String id, final OffsetDateTime date, final String user_id) {
        this.db.b();
        final f_2 _stmt = this.softDeleteStatement.a();
        // Argument positions 1 to 5 follow the placeholder order in AdditionalCostSoftDeleteStatement:
        // deletedAt, updatedAt, updatableId, updatableType, id. Reordering either side writes
        // values into the wrong columns.
        int _argIndex = 1;
        // deletedAt and updatedAt both take the same date, so after this call the two columns hold
        // equal strings. A null result from the converter binds NULL instead of a string.
        final String _tmpDeletedAt = DateConverter.toDbString(date);
        if (_tmpDeletedAt == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmpDeletedAt, _argIndex);
        }
        _argIndex = 2;
        // The date is converted a second time rather than reusing the first result; both calls get
        // the same input.
        final String _tmpUpdatedAt = DateConverter.toDbString(date);
        if (_tmpUpdatedAt == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmpUpdatedAt, _argIndex);
        }
        _argIndex = 3;
        // A null user_id stores NULL in the third placeholder rather than failing.
        if (user_id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(user_id, _argIndex);
        }
        _argIndex = 4;
        // This is fixed text, not a parameter. The doubled backslash in the Java literal puts a
        // single backslash into the stored value, App\Employee.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        // c comes only after binding has finished, matching the order in deleteAll.
        this.db.c();
        try {
            _stmt.y();
            this.db.p();
        } finally {
            this.db.f();
            this.softDeleteStatement.d(_stmt);
        }
    }

    @Override
    public TaxAdditionalCost getById(final String id) {
        final String _sql = "SELECT * FROM additional_cost WHERE id = ?";
        // The second argument is the number of placeholders in _sql, here one. acquire takes a
        // pooled query, which release in the finally block gives back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // b is called after binding and before the query runs, the same order every read here
        // uses.
        this.db.b();
        final Cursor _cursor = a.T(this.db, _statement, false);
        try {
            // The fifteen indexes below are taken once, before any row is read, and all reads
            // below address columns only through them.
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfName = b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfUsage = b_2.t(_cursor, "usage");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final TaxAdditionalCost _result;
            // moveToFirst is false on an empty result, which yields null. When several rows match,
            // only the first is mapped.
            if (_cursor.moveToFirst()) {
                _result = new TaxAdditionalCost();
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
                final String _tmpNameOnReceipt;
                if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
                    _tmpNameOnReceipt = null;
                } else {
                    _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
                }
                _result.setNameOnReceipt(_tmpNameOnReceipt);
                // type, amount and usage are read as primitives with no isNull check, unlike the
                // text columns, so they have no null state on the object.
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _result.setAmount(_tmpAmount);
                final Long _tmpMaxAmount;
                // maxAmount keeps SQL NULL as a null Long instead of 0, which keeps an absent
                // value apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _result.setMaxAmount(_tmpMaxAmount);
                final int _tmpUsage;
                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
                _result.setUsage(_tmpUsage);
                final boolean _tmpIsSync;
                final int _tmp;
                // The stored integer becomes a boolean: 0 gives false and any other value, such as
                // 1, gives true. CostInsertAdapter writes 1 or 0.
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                // Date columns are read as text and handed to DateConverter.fromDbString, which
                // also receives null when the column is NULL.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on every path, including
            // an exception thrown during mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<TaxAdditionalCost> getAll() {
        final String _sql = "SELECT * FROM additional_cost where  deletedAt IS NULL ORDER BY usage";
        // There are zero placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.b();
        final Cursor _cursor = a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfName = b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfUsage = b_2.t(_cursor, "usage");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            // The capacity is sized to the row count, so the list does not grow while it fills.
            final ArrayList<TaxAdditionalCost> _result = new ArrayList<TaxAdditionalCost>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once, and none
            // when the cursor is empty.
            while (_cursor.moveToNext()) {
                final TaxAdditionalCost _item;
                _item = new TaxAdditionalCost();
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
                final String _tmpNameOnReceipt;
                if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
                    _tmpNameOnReceipt = null;
                } else {
                    _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
                }
                _item.setNameOnReceipt(_tmpNameOnReceipt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final Long _tmpMaxAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _item.setMaxAmount(_tmpMaxAmount);
                final int _tmpUsage;
                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
                _item.setUsage(_tmpUsage);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Uses the same rule as getById: 0 gives false, and anything else gives true.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
            return _result;
        } finally {
            // Uses the same close-then-release order as getById.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<TaxAdditionalCost> getByTransactionId(final String key, final int offset) {
        final String _sql = "SELECT * FROM additional_cost where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (key == null) {
            // A null key binds NULL, and name LIKE NULL is never true, so the result is an empty
            // list.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        // The page size is fixed at 30 rows. It is bound as an argument rather than written into
        // the SQL text.
        _statement.bindLong(_argIndex, 30L);
        _argIndex = 3;
        // offset counts rows, not pages: offset 60 returns rows 61 to 90 of the name-ordered
        // matches, so a caller paging by 30 passes 0, 30, 60 and so on.
        _statement.bindLong(_argIndex, offset);
        this.db.b();
        final Cursor _cursor = a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfName = b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfUsage = b_2.t(_cursor, "usage");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final ArrayList<TaxAdditionalCost> _result = new ArrayList<TaxAdditionalCost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxAdditionalCost _item;
                _item = new TaxAdditionalCost();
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
                final String _tmpNameOnReceipt;
                if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
                    _tmpNameOnReceipt = null;
                } else {
                    _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
                }
                _item.setNameOnReceipt(_tmpNameOnReceipt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final Long _tmpMaxAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _item.setMaxAmount(_tmpMaxAmount);
                final int _tmpUsage;
                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
                _item.setUsage(_tmpUsage);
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
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<TaxAdditionalCost> getUnsynced(final int amount) {
        final String _sql = "SELECT * FROM additional_cost where isSync = 0 limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int amount is widened to long for binding.
        _statement.bindLong(_argIndex, amount);
        this.db.b();
        final Cursor _cursor = a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfName = b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfUsage = b_2.t(_cursor, "usage");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final ArrayList<TaxAdditionalCost> _result = new ArrayList<TaxAdditionalCost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxAdditionalCost _item;
                _item = new TaxAdditionalCost();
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
                final String _tmpNameOnReceipt;
                if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
                    _tmpNameOnReceipt = null;
                } else {
                    _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
                }
                _item.setNameOnReceipt(_tmpNameOnReceipt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final Long _tmpMaxAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _item.setMaxAmount(_tmpMaxAmount);
                final int _tmpUsage;
                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
                _item.setUsage(_tmpUsage);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                // isSync on every item here maps to false, because the query keeps only rows whose
                // stored value is 0.
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<TaxAdditionalCost> getByIds(final String[] ids) {
        // Starts the builder from the fixed SQL prefix; the placeholder list and the closing part
        // are appended after it.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT * FROM additional_cost where deletedAt IS NULL and id IN (");
        final int _inputSize = ids.length;
        // Appends _inputSize comma-separated question marks, so the placeholder count equals the
        // number of arguments bound below.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY name");
        final String _sql = _stringBuilder.toString();
        // The count passed to acquire must equal the placeholders appended above, one per element
        // of ids.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in array order from position 1, so each element lands on its own placeholder.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.b();
        final Cursor _cursor = a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfName = b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfUsage = b_2.t(_cursor, "usage");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final ArrayList<TaxAdditionalCost> _result = new ArrayList<TaxAdditionalCost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Named _item_1 because _item is already the loop variable of the binding loop
                // above.
                final TaxAdditionalCost _item_1;
                _item_1 = new TaxAdditionalCost();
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
                final String _tmpNameOnReceipt;
                if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
                    _tmpNameOnReceipt = null;
                } else {
                    _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
                }
                _item_1.setNameOnReceipt(_tmpNameOnReceipt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item_1.setAmount(_tmpAmount);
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
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
                _item_1.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
                _item_1.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Uses the same close-then-release order as the other reads.
            _cursor.close();
            _statement.release();
        }
    }
}
