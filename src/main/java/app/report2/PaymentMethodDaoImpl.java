/*
 * Reads and writes payment_method rows as PaymentMethod objects. Every query method follows the
 * same path. It builds the SQL and a statement declaring its placeholder count, then hands each
 * argument to the statement under its 1-based position: S for text, K for integers, o0 when the
 * value is null. It calls db.b(), obtains a Cursor from a2.a.T, copies each row field by field
 * into a new PaymentMethod, and finally closes the cursor and calls d() on the statement in a
 * finally block. Write methods run their work between db.c() and db.f(), calling db.p() only after
 * the write returns normally. The adapters and reusable statements are built once in the
 * constructor around the same db and shared by all calls on this instance.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.PaymentMethod;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodDaoImpl implements PaymentMethodDao {
    /**
     * Shared by every method here; each adapter and statement below is constructed around this
     * same instance, so all of them act on one database.
     */
    public final m1.o_2 db;

    /**
     * Used by both insertMethods and insertMethodList; its SQL replaces a row that conflicts on a
     * unique key instead of failing.
     */
    public final PaymentMethodInsertionAdapter insertionAdapter;

    /**
     * Used only by updateMethods; its SQL matches the target row by id.
     */
    public final PaymentMethodUpdateAdapter updateAdapter;

    /**
     * Used by clearDefaultMethods, which obtains its statement with a() and hands it back with d()
     * after each call.
     */
    public final ClearDefaultStatement clearDefaultStatement;

    /**
     * Used by updateDeletedAt, with the same a() and d() pairing around each call.
     */
    public final SoftDeleteStatement softDeleteStatement;

    /**
     * Used by deleteAllMethods, with the same a() and d() pairing around each call.
     */
    public final PaymentMethodDeleteAllStatement deleteAllStatement;

    /**
     * All helpers are created eagerly, so every method can use its field without a null check.
     */
    public PaymentMethodDaoImpl(final m1.o_2 db) {
        this.db = db;
        this.insertionAdapter = new PaymentMethodInsertionAdapter(db);
        this.updateAdapter = new PaymentMethodUpdateAdapter(db);
        this.clearDefaultStatement = new ClearDefaultStatement(db);
        this.softDeleteStatement = new SoftDeleteStatement(db);
        this.deleteAllStatement = new PaymentMethodDeleteAllStatement(db);
    }

    /**
     * Hands the whole varargs array to one adapter call, so every element is handled between a
     * single c() and f() pair. An exception from any element skips p() but still reaches f(). An
     * empty array still runs c(), p() and f().
     */
    @Override
    public final void insertMethods(final PaymentMethod... methods) {
        // b() runs before c() here, and before every query and write in this class; new methods
        // keep the same order.
        this.db.b();
        this.db.c();
        try {
            this.insertionAdapter.h(methods);
            // Reached only when the adapter call returns normally; an exception jumps straight to
            // the finally block.
            this.db.p();
        } finally {
            // Placed in finally so it runs on both the success and the failure path.
            this.db.f();
        }
    }

    /**
     * Has the same c()/p()/f() shape as insertMethods, but uses the update adapter, whose SQL
     * matches by id. A PaymentMethod whose id matches no row changes nothing and is not inserted.
     */
    @Override
    public final void updateMethods(final PaymentMethod... methods) {
        this.db.b();
        this.db.c();
        try {
            // The whole array goes to a single f() call on the adapter, inside the one c()/f()
            // pair.
            this.updateAdapter.f(methods);
            this.db.p();
        } finally {
            this.db.f();
        }
    }

    /**
     * Returns every non-deleted method, active or not, ordered by name. When no row qualifies the
     * result is an empty list, never null. The raw ArrayList holds PaymentMethod objects.
     */
    @Override
    public final ArrayList getAllMethods() {
        final String _sql = "SELECT * FROM payment_method where deletedAt IS NULL ORDER BY name";
        // 0 placeholders, matching the SQL, which takes no arguments.
        final m1.q _statement = m1.q.c(_sql, 0);
        this.db.b();
        // The cursor obtained here is closed in the finally block even if a getter throws while
        // rows are being mapped.
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            // The index values are computed once, before the loop, and reused for every row.
            // Because the SQL is SELECT *, they are found by column name, not by the order of
            // columns in the table.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // Presized with the row count, so adding each mapped row never regrows the list.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // moveToNext starts before the first row, so an empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
                final String _tmpId;
                // Text columns are checked with isNull first, so a SQL NULL becomes a Java null
                // rather than being passed through getString.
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
                // type and amount are read straight into primitives, with no null check.
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                // maxAmount is the only numeric column kept nullable, as a boxed Long, so an
                // absent cap stays null instead of turning into 0.
                final Long _tmpMaxAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _item.setMaxAmount(_tmpMaxAmount);
                // Flags are stored as integers and any nonzero value reads as true: 1 or 2 both
                // give true, and only 0 gives false.
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                // Timestamps are stored as text and converted by
                // Util.DateConverter.toOffsetDateTime; a NULL column passes null into the
                // converter.
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
                // Rows are appended in cursor order, so the list keeps the ORDER BY name sequence.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after the return value is computed and also on exceptions, so on every path the
            // cursor is closed and d() is called.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Same as getAllMethods, but the SQL also requires isActive = 1. A row stored with isActive 2
     * is not returned here, even though the mapping below would read such a value as active.
     */
    @Override
    public final ArrayList getActiveMethods() {
        final String _sql = "SELECT * FROM payment_method where  isActive = 1 AND deletedAt IS NULL ORDER BY name";
        // No arguments, so 0 placeholders.
        final m1.q _statement = m1.q.c(_sql, 0);
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            // Indices are looked up once, as in getAllMethods, and reused in the loop.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // An empty result skips the loop and returns an empty list.
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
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
                final boolean _tmpIsActive;
                final int _tmp;
                // The WHERE clause already limits rows to isActive = 1, so for rows from this
                // query this always yields true.
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                // The WHERE clause keeps only rows whose deletedAt is NULL, so this branch is
                // taken for every row here and the converter receives null.
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
            // Cleanup runs on every path, as in the other queries.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns up to 30 non-deleted methods whose name matches the LIKE pattern, default methods
     * first and then by name. The pattern is used exactly as given, with no wildcards added.
     * "Cash" therefore matches only names equal to it, ignoring ASCII case under SQLite's default
     * LIKE, while "%ca%" matches any name containing ca. offset counts rows, not pages: 0 gives
     * the first 30 rows and 30 gives the next 30.
     */
    @Override
    public final ArrayList searchMethodsByName(final String name, final int offset) {
        final String _sql = "SELECT * FROM payment_method where deletedAt IS NULL and name like ? ORDER BY  isDefault DESC, name limit ? offset ?";
        // 3 placeholders, in this order: pattern, limit, offset.
        final m1.q _statement = m1.q.c(_sql, 3);
        int _argIndex = 1;
        // A null name produces name LIKE NULL, which is never true in SQL, so the result is empty.
        if (name == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        _argIndex = 2;
        // The page size is fixed here at 30 and is not taken from the caller.
        _statement.K(_argIndex, 30);
        _argIndex = 3;
        // offset is the third placeholder and the last one.
        _statement.K(_argIndex, offset);
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // Presized from the cursor, which holds at most 30 rows because of the limit.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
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
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                // isDefault also drives the sort: ORDER BY isDefault DESC puts rows with larger
                // isDefault values ahead of the rest.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
            // The list is never null; a pattern with no matches gives an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Looks up one row by id without checking deletedAt, so soft-deleted methods are still
     * returned. It returns null when no row matches. That includes a null id, because id = NULL is
     * never true.
     */
    @Override
    public final PaymentMethod getMethodById(final String id) {
        final String _sql = "SELECT * FROM payment_method WHERE id = ?";
        // 1 placeholder, for the id.
        final m1.q _statement = m1.q.c(_sql, 1);
        final int _argIndex = 1;
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final PaymentMethod _result;
            // Only the first row is mapped; any further rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
                _result = new PaymentMethod();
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
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _result.setAmount(_tmpAmount);
                final Long _tmpMaxAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
                    _tmpMaxAmount = null;
                } else {
                    _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
                }
                _result.setMaxAmount(_tmpMaxAmount);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _result.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _result.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // Unlike the filtered queries, this may carry a real deletion time, because the
                // SQL does not exclude deleted rows.
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
                // When no row is found the caller receives null, not an empty PaymentMethod.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the non-deleted methods whose id is in methodIds, ordered by name rather than by
     * input order. A duplicate id yields its row only once, since IN tests membership. Ids with no
     * row are simply absent from the result. methodIds must not be null, because size() is called
     * on it.
     */
    @Override
    public final ArrayList getMethodsByIds(final List methodIds) {
        final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT * FROM payment_method where deletedAt IS NULL and id IN (");
        // This size sets both the number of ? marks and the declared placeholder count; for
        // example, 3 ids give IN (?,?,?) and 3 arguments.
        final int _inputSize = methodIds.size();
        // one "?" placeholder per requested id
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(") ORDER BY name").toString();
        // + 0 because the SQL takes no arguments besides the ids.
        final m1.q _statement = m1.q.c(_sql, _inputSize + 0);
        int _argIndex = 1;
        // The unchecked cast means a non-String element fails with ClassCastException at the point
        // the loop reads it. Arguments run from position 1 upward in list order.
        for (String _methodId : (List<String>) methodIds) {
            // A null id is passed as null. id IN (NULL) matches no row, so such an entry adds
            // nothing to the result.
            if (_methodId == null) {
                _statement.o0(_argIndex);
            } else {
                _statement.S(_methodId, _argIndex);
            }
            _argIndex++;
        }
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // Presized from the cursor; its row count can be smaller than the input size.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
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
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
            // Rows are in name order, so a caller needing the input order must rearrange them
            // itself.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts non-deleted methods, other than the one with the given id, whose name equals the
     * given name ignoring case. For example, with a row named "Cash" under id X,
     * countMethods("cash", "Y") gives 1 and countMethods("cash", "X") gives 0. A nonzero result
     * means another live method already uses that name.
     */
    @Override
    public final int countMethods(final String name, final String id) {
        // In SQLite, collate NOCASE folds only ASCII letters, so names with non-ASCII letters are
        // compared with their exact case.
        final String _sql = "SELECT count(*) FROM payment_method WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final m1.q _statement = m1.q.c(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        _argIndex = 2;
        // A null id makes id <> NULL unknown for every row, so the count is 0 whatever the name
        // is; a null name has the same effect.
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _result;
            // count(*) always yields one row here; the else branch would return 0 only if the
            // cursor had none.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns one slice of the non-deleted methods in name order, starting offset rows into that
     * list. The page size is the constant bound at the first placeholder, not a parameter.
     */
    @Override
    public final ArrayList getMethodsPage(final int offset) {
        final String _sql = "SELECT * FROM payment_method where deletedAt IS NULL ORDER BY name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 2);
        int _argIndex = 1;
        // The first placeholder is the LIMIT and the second is the OFFSET.
        _statement.K(_argIndex, 2);
        _argIndex = 2;
        // offset counts rows, so the next slice starts at offset plus the size of this one.
        _statement.K(_argIndex, offset);
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // Presized to the number of rows the cursor holds, which is at most the bound limit.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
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
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
            // An offset past the last row gives an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns up to limit rows whose isSync is 0. There is no deletedAt filter, so soft-deleted
     * rows are included. There is no ORDER BY, so when more than limit rows qualify, SQLite
     * chooses which ones come back. A negative limit means no limit in SQLite.
     */
    @Override
    public final ArrayList getUnsyncedMethods(final int limit) {
        final String _sql = "SELECT * FROM payment_method where isSync = 0 limit ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        final int _argIndex = 1;
        // limit is the only argument.
        _statement.K(_argIndex, limit);
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
            final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
            // The WHERE clause keeps only rows with isSync 0, so setSync below always receives
            // false for rows from this query.
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PaymentMethod _item;
                _item = new PaymentMethod();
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
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpUseCashDrawer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
                _tmpUseCashDrawer = _tmp_2 != 0;
                _item.setUseCashDrawer(_tmpUseCashDrawer);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                // deletedAt can hold a real value here, unlike in the filtered queries.
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
            // The list is empty when every row is already synced.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    // Position (1-based) of the method in the name-ordered list of non-deleted methods
    @Override
    public final int countByName(final String id) {
        // Ties count in full: with non-deleted names A, B, B and C, the id of either B gives 3 and
        // the id of C gives 4. The row for id itself is matched even if it is soft-deleted, but
        // only non-deleted rows are counted. A null or unknown id gives no row, so 0 is returned.
        final String _sql = "SELECT  (SELECT COUNT(*) FROM payment_method AS t2 WHERE t2.name <= t1.name AND t2.deletedAt IS NULL) FROM payment_method t1 WHERE t1.id = ? ";
        final m1.q _statement = m1.q.c(_sql, 1);
        final int _argIndex = 1;
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        this.db.b();
        final Cursor _cursor = a2.a.T(this.db, _statement, false);
        try {
            final int _result;
            // The outer query yields at most one row for a given id value, so only the first row
            // is read.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * List form of insertMethods: it calls g() instead of h() on the same adapter, inside the same
     * c()/p()/f() shape.
     */
    @Override
    public final void insertMethodList(final List<PaymentMethod> methods) {
        this.db.b();
        this.db.c();
        try {
            this.insertionAdapter.g(methods);
            this.db.p();
        } finally {
            this.db.f();
        }
    }

    @Override
    public final void deleteAllMethods() {
        this.db.b();
        // The statement is obtained before c(); it is handed back with d() in finally, after f(),
        // so it is returned even when execution throws.
        final q1.f_2 _stmt = this.deleteAllStatement.a();
        this.db.c();
        try {
            // y() is called with no arguments bound.
            _stmt.y();
            this.db.p();
        } finally {
            this.db.f();
            this.deleteAllStatement.d(_stmt);
        }
    }

    /**
     * Soft-deletes one method. deletedAt and updatedAt both receive the converted deletedAt value,
     * the SQL resets isSync to 0, and updatableType is always the literal App\Employee. Arguments
     * follow the SQL's five placeholders in order: deletedAt, updatedAt, updatableId,
     * updatableType, id.
     */
    @Override
    public final void updateDeletedAt(final String id, final OffsetDateTime deletedAt, final String updatableId) {
        this.db.b();
        final q1.f_2 _stmt = this.softDeleteStatement.a();
        int _argIndex = 1;
        // The input is converted once for each of the two timestamp placeholders; both calls use
        // the same deletedAt.
        final String _tmp = Util.DateConverter.fromOffsetDateTime(deletedAt);
        if (_tmp == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        // Same input as above, so updatedAt ends up equal to deletedAt for the row.
        final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(deletedAt);
        if (_tmp_1 == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (updatableId == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(updatableId, _argIndex);
        }
        _argIndex = 4;
        // A fixed type string; callers cannot choose it.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        // id comes last because it belongs to the WHERE clause. A null id matches no row, so
        // nothing changes.
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        // c() is called only after every argument has been set.
        this.db.c();
        try {
            _stmt.y();
            this.db.p();
        } finally {
            this.db.f();
            // The statement is handed back after f(), on both the success and the failure path.
            this.softDeleteStatement.d(_stmt);
        }
    }

    /**
     * Sets isDefault and isSync to 0 on every row in the table, including soft-deleted ones, since
     * the SQL has no WHERE clause. updatedAt receives now and the updater fields are stamped.
     * Because isSync drops to 0, every row then appears in getUnsyncedMethods.
     */
    @Override
    public final void clearDefaultMethods(final String updatableId, final OffsetDateTime now) {
        this.db.b();
        final q1.f_2 _stmt = this.clearDefaultStatement.a();
        int _argIndex = 1;
        // now is converted once and fills the first placeholder, updatedAt.
        final String _tmp = Util.DateConverter.fromOffsetDateTime(now);
        if (_tmp == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        if (updatableId == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(updatableId, _argIndex);
        }
        _argIndex = 3;
        // The same fixed type string as in updateDeletedAt.
        _stmt.S("App\\Employee", _argIndex);
        this.db.c();
        try {
            // Runs between c() and f(); p() is reached only if y() returns normally.
            _stmt.y();
            this.db.p();
        } finally {
            this.db.f();
            this.clearDefaultStatement.d(_stmt);
        }
    }

    /**
     * Payment methods used by the shift's transactions, cash flows and refunds, ordered by name;
     * cash shows as a row with a null id (TransactionPaymentMethodDaoImpl.findByBranch runs that query).
     */
    @Override
    public final ArrayList getByShift(final String shiftId) {
        // A fresh TransactionPaymentMethodDaoImpl wrapping the same db is built on each call;
        // nothing is cached between calls.
        return new TransactionPaymentMethodDaoImpl(this.db).findByBranch(shiftId);
    }
}
