/*
 * Reads, inserts and soft-deletes rows of the productable_wholesale table through the database
 * object held in __db. A read builds a query, walks an Android Cursor and copies each column into
 * a new ProductableWholesale. Writes go through insertAdapter or softDeleteStatement, wrapped in
 * the same b, c, p, f call sequence on __db, with f in a finally block. The insert adapter and the
 * soft-delete statement are built once in the constructor from the same __db and reused by every
 * call.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import id.beltalia.kasirini.model.ProductableWholesale;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class WholesaleDaoImpl implements ProductableWholesaleDao {
    /**
     * Shared by every method here and handed to each adapter and statement in the constructor, so
     * all of them work against the same database object.
     */
    public final m1.o_2 __db;

    /**
     * Reused by both insert and insertList. Its SQL is INSERT OR REPLACE, so either method
     * overwrites a colliding row instead of failing.
     */
    public final WholesaleInsertAdapter insertAdapter;

    /**
     * Each softDeleteByIdAndTime call takes its statement from this object with a() and passes it
     * to d() afterwards, even when the update throws.
     */
    public final WholesaleSoftDeleteStatement softDeleteStatement;

    public WholesaleDaoImpl(final m1.o_2 __db) {
        this.__db = __db;
        insertAdapter = new WholesaleInsertAdapter(__db);
        new WholesaleUpdateAdapter(__db);
        softDeleteStatement = new WholesaleSoftDeleteStatement(__db);
        new WholesaleDeleteAllStatement(__db);
    }

    @Override
    public ArrayList<ProductableWholesale> getWholesaleByProduct(String productId) {
        // The query has one placeholder, for salesableId, so c gets 1 and the value goes to
        // argument index 1. Rows with deletedAt set are left out, and results come in ascending
        // amount order. For example, with live rows of amount 10 and 5 and a deleted row of amount
        // 3, the list holds the 5 row and then the 10 row.
        final m1.q _sql = m1.q.c("SELECT * FROM productable_wholesale WHERE salesableId = ? AND deletedAt is NULL ORDER BY amount", 1);
        int _argIndex = 1;
        if (productId == null) {
            _sql.o0(_argIndex);
        } else {
            // S takes the value first and the position second, the opposite order to K used by the
            // adapters.
            _sql.S(productId, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _sql, false);
        try {
            // Column positions are looked up by name once, before the loop, so the per-row code
            // reads by index and does not depend on the column order that SELECT * yields.
            final int _cursorIndexOfSalesableId = t7.b_2.t(_cursor, "salesableId");
            final int _cursorIndexOfSalesableType = t7.b_2.t(_cursor, "salesableType");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The cursor's row count only sets the initial capacity; an empty result gives an
            // empty list, not null.
            final ArrayList<ProductableWholesale> _result = new ArrayList<ProductableWholesale>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductableWholesale _item;
                _item = new ProductableWholesale();
                final String _tmpSalesableId;
                if (_cursor.isNull(_cursorIndexOfSalesableId)) {
                    _tmpSalesableId = null;
                } else {
                    _tmpSalesableId = _cursor.getString(_cursorIndexOfSalesableId);
                }
                _item.setSalesableId(_tmpSalesableId);
                final String _tmpSalesableType;
                if (_cursor.isNull(_cursorIndexOfSalesableType)) {
                    _tmpSalesableType = null;
                } else {
                    _tmpSalesableType = _cursor.getString(_cursorIndexOfSalesableType);
                }
                _item.setSalesableType(_tmpSalesableType);
                // amount and price are read without a null check, so a NULL in either column
                // arrives as whatever getDouble or getLong return for it.
                _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // isSync is stored as an integer and any non-zero value reads as true, so 1 and 2
                // both give true while 0 gives false.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are stored as text and turned into OffsetDateTime by DateConverter; a
                // NULL column is handed to it as null.
                _item.createdAt = DateConverter.parseOffsetDateTime(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = DateConverter.parseOffsetDateTime(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _item.deletedAt = DateConverter.parseOffsetDateTime(_tmp_3);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and calling d() sit in finally, so both run even when a getter or
            // converter throws partway through the rows.
            _cursor.close();
            _sql.d();
        }
    }

    @Override
    public void insert(final ProductableWholesale... wholesale) {
        // b() runs before the write, p() runs only after the adapter returns, and f() runs in
        // finally; if h throws, p() is skipped while f() still runs.
        __db.b();
        __db.c();
        try {
            // h receives the whole varargs array, so all given rows are written between the same
            // c() and f() calls; an empty call still runs the sequence.
            insertAdapter.h(wholesale);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void softDeleteByIdAndTime(String id, OffsetDateTime time, String auth) {
        __db.b();
        final q1.f_2 _stmt = softDeleteStatement.a();
        // Positions 1 to 5 follow the placeholders of WholesaleSoftDeleteStatement: deletedAt,
        // updatedAt, updatableId, updatableType and id.
        int _argIndex = 1;
        // The same time is formatted twice, for deletedAt and for updatedAt, so both columns get
        // the same text, and a null result takes the o0 branch for both.
        final String _tmp = DateConverter.formatOffsetDateTime(time);
        if (_tmp == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatOffsetDateTime(time);
        if (_tmp_1 == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // auth goes to updatableId.
        if (auth == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(auth, _argIndex);
        }
        // the row is always marked as updated by an employee
        _argIndex = 4;
        // The Java literal holds a single backslash, so the stored value is App\Employee.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        // id is the only value in the WHERE clause; when no row has that id, the update changes
        // nothing.
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        // All arguments are set before c() is called, so only y() and p() fall between c() and the
        // f() in finally.
        __db.c();
        try {
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            // d() gets _stmt after f(), inside the same finally, so it runs whether y() succeeded
            // or threw.
            softDeleteStatement.d(_stmt);
        }
    }

    @Override
    public void insertList(ArrayList<ProductableWholesale> list) {
        __db.b();
        __db.c();
        try {
            // Uses g with the list where insert uses h with an array, inside the same b, c, p, f
            // sequence.
            insertAdapter.g(list);
            __db.p();
        } finally {
            __db.f();
        }
    }
}
