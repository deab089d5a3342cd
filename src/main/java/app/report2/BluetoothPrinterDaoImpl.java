/*
 * Reads and writes BluetoothPrinter rows in the bluetooth_printer table through the database
 * handle given to the constructor. Writes use three helpers built once per instance: an insert
 * adapter for single or bulk saves, a soft-delete UPDATE, and a DELETE of every row. Each write
 * calls database.b() and database.c() before the work, then p() only once the work returns
 * normally, and f() in a finally block. Reads build a parameterised query, run it through a2.a.T,
 * copy each cursor row column by column into a new BluetoothPrinter, and close the cursor and call
 * d() on the query in finally. Soft-deleted rows stay in the table with deletedAt set and isSync
 * reset to 0, so the name and address searches skip them while findById and findAll still return
 * them.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements BluetoothPrinterDao. The final fields hold the per-instance write helpers, so every
 * call reuses the same helper and its SQL.
 */
public final class BluetoothPrinterDaoImpl implements BluetoothPrinterDao {
    /**
     * The one database handle shared by every helper built in the constructor, and used directly
     * by every query method below.
     */
    public final m1.o_2 database;
    /**
     * Binds and runs the INSERT OR REPLACE used by insert and insertAll.
     */
    public final BluetoothPrinterInsertAdapter insertAdapter;
    /**
     * Holds the five-parameter soft-delete UPDATE. markDeleted takes a statement from it with a()
     * and hands it back with d().
     */
    public final BluetoothPrinterSoftDeleteStatement softDeleteStatement;
    /**
     * Holds the DELETE with no WHERE clause that deleteAll runs, using the same a()/d() cycle as
     * the soft-delete helper.
     */
    public final BluetoothPrinterDeleteAllStatement deleteAllStatement;

    /**
     * Builds every helper on the same database handle. Each helper is created once here rather
     * than on each call.
     */
    public BluetoothPrinterDaoImpl(m1.o_2 database) {
        this.database = database;
        this.insertAdapter = new BluetoothPrinterInsertAdapter(database);
        new BluetoothPrinterUpdateAdapter(database);
        this.softDeleteStatement = new BluetoothPrinterSoftDeleteStatement(database);
        this.deleteAllStatement = new BluetoothPrinterDeleteAllStatement(database);
    }

    /**
     * Saves one or more printers in a single bracket. b() and c() run first, then the adapter's
     * h() receives the whole varargs array, and p() runs only if h() returns normally. f() sits in
     * finally, so an exception from h() skips p() but still reaches f(). Because the SQL is INSERT
     * OR REPLACE, a printer that clashes with a stored row replaces that row instead of failing.
     */
    @Override
    public void insert(BluetoothPrinter... printer) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.h(printer);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Uses the same bracket as insert but hands the List to the adapter's g(). An exception part
     * way through the list skips p(), exactly as it does for a single printer.
     */
    @Override
    public void insertAll(List<BluetoothPrinter> printer) {
        database.b();
        database.c();
        try {
            this.insertAdapter.g(printer);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * Removes every row, whatever its deletedAt or isSync value, so soft-deleted and
     * not-yet-synced printers are removed as well.
     */
    @Override
    public void deleteAll() {
        this.database.b();
        // The statement is taken from the helper before c() and handed back with d() in finally,
        // after f(). It is therefore returned even if y() throws.
        q1.f_2 _stmt = this.deleteAllStatement.a();
        this.database.c();
        try {
            _stmt.y();
            this.database.p();
        } finally {
            this.database.f();
            this.deleteAllStatement.d(_stmt);
        }
    }

    /**
     * Soft-deletes one row by id. The row is kept, and the UPDATE sets deletedAt and updatedAt
     * from now, records employeeId as updatableId with the fixed type App\Employee, and resets
     * isSync to 0 so that findAll(limit) returns the row again. An id that matches no row updates
     * nothing.
     */
    @Override
    public void markDeleted(String id, OffsetDateTime now, String employeeId) {
        this.database.b();
        q1.f_2 _stmt = this.softDeleteStatement.a();
        // Parameters 1 and 2 (deletedAt and updatedAt) both come from the same now argument. When
        // the converter returns null, the position is bound with o0 instead of S.
        String _tmp = Util.DateConverter.toDbString(now);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }
        String _tmp2 = Util.DateConverter.toDbString(now);
        if (_tmp2 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp2, 2);
        }
        // Parameter 3 is updatableId. A null employeeId is bound with o0, leaving the column NULL
        // on the updated row.
        if (employeeId == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(employeeId, 3);
        }
        // Parameter 4, updatableType, is always the literal App\Employee; the Java escape yields a
        // single backslash. It pairs with employeeId in parameter 3.
        _stmt.S("App\\Employee", 4);
        // Parameter 5 is the WHERE id. A null id is bound with o0, and because id = NULL is never
        // true in SQL, no row is updated.
        if (id == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(id, 5);
        }
        // All five parameters are bound before c(), so only running y() and p() sit inside the
        // bracket. The statement goes back to its helper after f().
        this.database.c();
        try {
            _stmt.y();
            this.database.p();
        } finally {
            this.database.f();
            this.softDeleteStatement.d(_stmt);
        }
    }

    /**
     * Returns the row with this id, or null when none matches. Unlike findPage and
     * findByDeviceAddress, this query has no deletedAt filter, so a soft-deleted printer is still
     * returned, with its deletedAt filled in.
     */
    @Override
    public BluetoothPrinter findById(String id) {
        // The second argument to m1.q.c equals the number of ? placeholders in the SQL, which is 1
        // here.
        m1.q _statement = m1.q.c("SELECT * FROM bluetooth_printer WHERE id = ?", 1);
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        // b() runs after binding and just before the query executes. Every read method here
        // follows this same order.
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Each column position is looked up by column name through t7.b_2.t, once before the
            // row is read. The reads below therefore depend on names, not on fixed column order.
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            int _cursorIndexOfDeviceName = t7.b_2.t(_cursor, "deviceName");
            int _cursorIndexOfDeviceAddress = t7.b_2.t(_cursor, "deviceAddress");
            int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            int _cursorIndexOfMarginTop = t7.b_2.t(_cursor, "marginTop");
            int _cursorIndexOfMarginBottom = t7.b_2.t(_cursor, "marginBottom");
            int _cursorIndexOfLineSpacing = t7.b_2.t(_cursor, "lineSpacing");
            int _cursorIndexOfLetterSpacing = t7.b_2.t(_cursor, "letterSpacing");
            int _cursorIndexOfTotalCharacter = t7.b_2.t(_cursor, "totalCharacter");
            int _cursorIndexOfFontSize = t7.b_2.t(_cursor, "fontSize");
            int _cursorIndexOfAutoCutter = t7.b_2.t(_cursor, "autoCutter");
            int _cursorIndexOfSharePrinter = t7.b_2.t(_cursor, "sharePrinter");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            BluetoothPrinter _result;
            // Only the first row is mapped. If several rows shared this id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new BluetoothPrinter();
                String _tmp;
                // Text columns are checked with isNull first, so an SQL NULL becomes a Java null
                // instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp2);
                String _tmp3;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmp3 = null;
                } else {
                    _tmp3 = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _result.setDeviceName(_tmp3);
                String _tmp4;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmp4 = null;
                } else {
                    _tmp4 = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _result.setDeviceAddress(_tmp4);
                String _tmp5;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmp5);
                // The six layout numbers are read with getInt directly, with no isNull check,
                // unlike the text columns above.
                _result.setMarginTop(_cursor.getInt(_cursorIndexOfMarginTop));
                _result.setMarginBottom(_cursor.getInt(_cursorIndexOfMarginBottom));
                _result.setLineSpacing(_cursor.getInt(_cursorIndexOfLineSpacing));
                _result.setLetterSpacing(_cursor.getInt(_cursorIndexOfLetterSpacing));
                _result.setTotalCharacter(_cursor.getInt(_cursorIndexOfTotalCharacter));
                _result.setFontSize(_cursor.getInt(_cursorIndexOfFontSize));
                boolean _tmp6;
                // Flags are stored as integers. Any non-zero value reads as true and 0 reads as
                // false, which matches the 1 and 0 the insert adapter writes.
                _tmp6 = _cursor.getInt(_cursorIndexOfAutoCutter) != 0;
                _result.setAutoCutter(_tmp6);
                boolean _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfSharePrinter) != 0;
                _result.setSharePrinter(_tmp7);
                boolean _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _result.setSync(_tmp8);
                String _tmp9;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp9 = null;
                } else {
                    _tmp9 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are stored as text and turned back into values by
                // DateConverter.fromDbString. A NULL column passes null to the converter, and the
                // result is assigned to the public field rather than through a setter.
                _result.createdAt = Util.DateConverter.fromDbString(_tmp9);
                String _tmp10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp10 = null;
                } else {
                    _tmp10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.updatedAt = Util.DateConverter.fromDbString(_tmp10);
                String _tmp11;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp11 = null;
                } else {
                    _tmp11 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _result.deletedAt = Util.DateConverter.fromDbString(_tmp11);
                // The four audit columns are assigned straight to public fields, with the same
                // null check as the text columns above.
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _result.creatableId = null;
                } else {
                    _result.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
                }
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _result.creatableType = null;
                } else {
                    _result.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _result.updatableId = null;
                } else {
                    _result.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _result.updatableType = null;
                } else {
                    _result.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
            } else {
                // An empty cursor yields null, so callers must handle a missing printer.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, then d() is called on the query. Both calls run even when
            // mapping throws.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns one page of at most 30 live printers whose deviceAddress or name matches keyword
     * with LIKE, sorted by name. keyword is bound unchanged to both placeholders, so the caller
     * supplies any % or _ wildcards. For example, %kit% matches any name containing kit, while kit
     * alone matches only a whole value equal to kit, ignoring ASCII case as SQLite LIKE does. A
     * null keyword makes both LIKE tests NULL, so no row matches.
     */
    @Override
    public ArrayList findPage(String keyword, int offset) {
        m1.q _statement = m1.q.c(
                "SELECT * FROM bluetooth_printer where deletedAt IS NULL and (deviceAddress like ? OR name like ?) ORDER BY name limit ? offset ?",
                4);
        if (keyword == null) {
            _statement.o0(1);
        } else {
            _statement.S(keyword, 1);
        }
        if (keyword == null) {
            _statement.o0(2);
        } else {
            _statement.S(keyword, 2);
        }
        // fixed page size of 30 rows
        _statement.K(3, 30);
        // offset counts rows to skip, not pages. With the page size of 30, offset 60 returns the
        // 61st to 90th rows in name order, and page p counted from 0 needs offset p * 30.
        _statement.K(4, offset);
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            int _cursorIndexOfDeviceName = t7.b_2.t(_cursor, "deviceName");
            int _cursorIndexOfDeviceAddress = t7.b_2.t(_cursor, "deviceAddress");
            int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            int _cursorIndexOfMarginTop = t7.b_2.t(_cursor, "marginTop");
            int _cursorIndexOfMarginBottom = t7.b_2.t(_cursor, "marginBottom");
            int _cursorIndexOfLineSpacing = t7.b_2.t(_cursor, "lineSpacing");
            int _cursorIndexOfLetterSpacing = t7.b_2.t(_cursor, "letterSpacing");
            int _cursorIndexOfTotalCharacter = t7.b_2.t(_cursor, "totalCharacter");
            int _cursorIndexOfFontSize = t7.b_2.t(_cursor, "fontSize");
            int _cursorIndexOfAutoCutter = t7.b_2.t(_cursor, "autoCutter");
            int _cursorIndexOfSharePrinter = t7.b_2.t(_cursor, "sharePrinter");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The list is presized to the cursor's row count, which is at most 30 here. A query
            // with no matches returns an empty list, never null.
            ArrayList<BluetoothPrinter> _result = new ArrayList<BluetoothPrinter>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in ORDER
            // BY name order.
            while (_cursor.moveToNext()) {
                // A new entity is created for each row and nothing is reused across iterations, so
                // each list entry is independent.
                final BluetoothPrinter _item = new BluetoothPrinter();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp2);
                String _tmp3;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmp3 = null;
                } else {
                    _tmp3 = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmp3);
                String _tmp4;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmp4 = null;
                } else {
                    _tmp4 = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _item.setDeviceAddress(_tmp4);
                String _tmp5;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmp5);
                _item.setMarginTop(_cursor.getInt(_cursorIndexOfMarginTop));
                _item.setMarginBottom(_cursor.getInt(_cursorIndexOfMarginBottom));
                _item.setLineSpacing(_cursor.getInt(_cursorIndexOfLineSpacing));
                _item.setLetterSpacing(_cursor.getInt(_cursorIndexOfLetterSpacing));
                _item.setTotalCharacter(_cursor.getInt(_cursorIndexOfTotalCharacter));
                // fontSize is the last of the six integer columns. Each is read with getInt,
                // without the NULL check that the text columns receive.
                _item.setFontSize(_cursor.getInt(_cursorIndexOfFontSize));
                boolean _tmp6;
                _tmp6 = _cursor.getInt(_cursorIndexOfAutoCutter) != 0;
                _item.setAutoCutter(_tmp6);
                boolean _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfSharePrinter) != 0;
                _item.setSharePrinter(_tmp7);
                boolean _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.setSync(_tmp8);
                String _tmp9;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp9 = null;
                } else {
                    _tmp9 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = Util.DateConverter.fromDbString(_tmp9);
                String _tmp10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp10 = null;
                } else {
                    _tmp10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = Util.DateConverter.fromDbString(_tmp10);
                String _tmp11;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp11 = null;
                } else {
                    _tmp11 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // Every row here passed deletedAt IS NULL, so this column is always NULL and
                // fromDbString receives null.
                _item.deletedAt = Util.DateConverter.fromDbString(_tmp11);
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
                // Rows are appended in cursor order, so the list keeps the name ordering from the
                // SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and d() is called on the query in finally, both on the normal
            // return and on a mapping error.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every live printer whose deviceAddress equals the argument, sorted by name. The test
     * uses = rather than LIKE, so % and _ match only themselves. Nothing here stops several rows
     * from sharing an address, which is why a list is returned. Soft-deleted rows are left out,
     * and a null address matches nothing.
     */
    @Override
    public ArrayList findByDeviceAddress(String deviceAddress) {
        m1.q _statement = m1.q.c(
                "SELECT * FROM bluetooth_printer where deletedAt IS NULL and deviceAddress = ? ORDER BY name",
                1);
        if (deviceAddress == null) {
            _statement.o0(1);
        } else {
            _statement.S(deviceAddress, 1);
        }
        // The order is the same as in the other reads: bind first, then b(), then run the query.
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            int _cursorIndexOfDeviceName = t7.b_2.t(_cursor, "deviceName");
            int _cursorIndexOfDeviceAddress = t7.b_2.t(_cursor, "deviceAddress");
            int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            int _cursorIndexOfMarginTop = t7.b_2.t(_cursor, "marginTop");
            int _cursorIndexOfMarginBottom = t7.b_2.t(_cursor, "marginBottom");
            int _cursorIndexOfLineSpacing = t7.b_2.t(_cursor, "lineSpacing");
            int _cursorIndexOfLetterSpacing = t7.b_2.t(_cursor, "letterSpacing");
            int _cursorIndexOfTotalCharacter = t7.b_2.t(_cursor, "totalCharacter");
            int _cursorIndexOfFontSize = t7.b_2.t(_cursor, "fontSize");
            int _cursorIndexOfAutoCutter = t7.b_2.t(_cursor, "autoCutter");
            int _cursorIndexOfSharePrinter = t7.b_2.t(_cursor, "sharePrinter");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // Unlike findPage, this query has no row limit, so the list holds every match and is
            // empty, not null, when nothing matches.
            ArrayList<BluetoothPrinter> _result = new ArrayList<BluetoothPrinter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BluetoothPrinter _item = new BluetoothPrinter();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp2);
                String _tmp3;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmp3 = null;
                } else {
                    _tmp3 = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmp3);
                String _tmp4;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmp4 = null;
                } else {
                    _tmp4 = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _item.setDeviceAddress(_tmp4);
                String _tmp5;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmp5);
                _item.setMarginTop(_cursor.getInt(_cursorIndexOfMarginTop));
                _item.setMarginBottom(_cursor.getInt(_cursorIndexOfMarginBottom));
                _item.setLineSpacing(_cursor.getInt(_cursorIndexOfLineSpacing));
                _item.setLetterSpacing(_cursor.getInt(_cursorIndexOfLetterSpacing));
                _item.setTotalCharacter(_cursor.getInt(_cursorIndexOfTotalCharacter));
                _item.setFontSize(_cursor.getInt(_cursorIndexOfFontSize));
                boolean _tmp6;
                _tmp6 = _cursor.getInt(_cursorIndexOfAutoCutter) != 0;
                _item.setAutoCutter(_tmp6);
                boolean _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfSharePrinter) != 0;
                _item.setSharePrinter(_tmp7);
                boolean _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.setSync(_tmp8);
                String _tmp9;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp9 = null;
                } else {
                    _tmp9 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = Util.DateConverter.fromDbString(_tmp9);
                String _tmp10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp10 = null;
                } else {
                    _tmp10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = Util.DateConverter.fromDbString(_tmp10);
                String _tmp11;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp11 = null;
                } else {
                    _tmp11 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // The WHERE clause excludes soft-deleted rows, so deletedAt is always NULL here
                // and the field ends up with whatever fromDbString returns for null.
                _item.deletedAt = Util.DateConverter.fromDbString(_tmp11);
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
                // Each mapped row is added in cursor order, so the list keeps ORDER BY name.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The same finally cleanup as in the other reads: the cursor is closed first, then the
            // query's d() is called.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts live printers whose name equals name, ignoring ASCII case through collate NOCASE,
     * leaving out the row with the given id. A result above 0 means another printer already uses
     * the name. Example: with Kitchen stored under id A and kitchen under id B, countBy(KITCHEN,
     * A) counts only B and returns 1, while countBy(Bar, A) returns 0.
     */
    @Override
    public int countBy(String name, String id) {
        m1.q _statement = m1.q.c(
                "SELECT count(*) FROM bluetooth_printer WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL",
                2);
        if (name == null) {
            _statement.o0(1);
        } else {
            _statement.S(name, 1);
        }
        // Passing the printer's own id keeps its row out of the count. A null id makes id <> NULL
        // evaluate to NULL for every row, so the count is always 0.
        if (id == null) {
            _statement.o0(2);
        } else {
            _statement.S(id, 2);
        }
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            int _result;
            // count(*) produces exactly one row, so the 0 fallback only applies if the cursor
            // comes back empty.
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
     * Returns up to limit printers with isSync = 0, including soft-deleted ones, because
     * markDeleted resets isSync and this query has no deletedAt filter. With no ORDER BY, the
     * order of the rows is left to SQLite. In SQLite a negative limit means no upper bound, and 0
     * returns an empty list.
     */
    @Override
    public ArrayList findAll(int limit) {
        m1.q _statement = m1.q.c("SELECT * FROM bluetooth_printer where isSync = 0 limit ?", 1);
        // limit is the only parameter, bound at position 1.
        _statement.K(1, limit);
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            int _cursorIndexOfDeviceName = t7.b_2.t(_cursor, "deviceName");
            int _cursorIndexOfDeviceAddress = t7.b_2.t(_cursor, "deviceAddress");
            int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            int _cursorIndexOfMarginTop = t7.b_2.t(_cursor, "marginTop");
            int _cursorIndexOfMarginBottom = t7.b_2.t(_cursor, "marginBottom");
            int _cursorIndexOfLineSpacing = t7.b_2.t(_cursor, "lineSpacing");
            int _cursorIndexOfLetterSpacing = t7.b_2.t(_cursor, "letterSpacing");
            int _cursorIndexOfTotalCharacter = t7.b_2.t(_cursor, "totalCharacter");
            int _cursorIndexOfFontSize = t7.b_2.t(_cursor, "fontSize");
            int _cursorIndexOfAutoCutter = t7.b_2.t(_cursor, "autoCutter");
            int _cursorIndexOfSharePrinter = t7.b_2.t(_cursor, "sharePrinter");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The capacity comes from the cursor's row count, which is at most limit when limit is
            // not negative.
            ArrayList<BluetoothPrinter> _result = new ArrayList<BluetoothPrinter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BluetoothPrinter _item = new BluetoothPrinter();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp2);
                String _tmp3;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmp3 = null;
                } else {
                    _tmp3 = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmp3);
                String _tmp4;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmp4 = null;
                } else {
                    _tmp4 = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _item.setDeviceAddress(_tmp4);
                String _tmp5;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmp5);
                _item.setMarginTop(_cursor.getInt(_cursorIndexOfMarginTop));
                _item.setMarginBottom(_cursor.getInt(_cursorIndexOfMarginBottom));
                _item.setLineSpacing(_cursor.getInt(_cursorIndexOfLineSpacing));
                _item.setLetterSpacing(_cursor.getInt(_cursorIndexOfLetterSpacing));
                _item.setTotalCharacter(_cursor.getInt(_cursorIndexOfTotalCharacter));
                _item.setFontSize(_cursor.getInt(_cursorIndexOfFontSize));
                boolean _tmp6;
                _tmp6 = _cursor.getInt(_cursorIndexOfAutoCutter) != 0;
                _item.setAutoCutter(_tmp6);
                boolean _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfSharePrinter) != 0;
                _item.setSharePrinter(_tmp7);
                boolean _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                // Every row returned here has isSync = 0, so setSync always receives false.
                _item.setSync(_tmp8);
                String _tmp9;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp9 = null;
                } else {
                    _tmp9 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = Util.DateConverter.fromDbString(_tmp9);
                String _tmp10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp10 = null;
                } else {
                    _tmp10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = Util.DateConverter.fromDbString(_tmp10);
                String _tmp11;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp11 = null;
                } else {
                    _tmp11 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // deletedAt is non-null for rows soft-deleted by markDeleted, and this is how such
                // rows can be told apart from live ones in this list.
                _item.deletedAt = Util.DateConverter.fromDbString(_tmp11);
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
                // Rows are appended in whatever order SQLite returns them, since the query sorts
                // nothing.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released in finally, as in every read method.
            _cursor.close();
            _statement.d();
        }
    }
}
