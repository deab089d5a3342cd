/*
 * Stores and reads ProductCategory rows in the product_category SQLite table. The row queries fill
 * the ? positions of their SQL and call database.b(). They then get a Cursor from a2.a.T, copy
 * each row's eleven columns into a new ProductCategory, and close the cursor and call d() on the
 * query in finally. The write methods call database.b() and run their work between database.c()
 * and database.f(), reaching database.p() only when that work does not throw. getPage,
 * getPageByName, getByIds and countByNameExcludingId skip rows whose deletedAt is set, while
 * getById and getUnsynced return them too.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.StaticHelpers;

import id.beltalia.kasirini.model.ProductCategory;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides its four final fields, all built in the constructor from one database
 * object.
 */
public final class ProductCategoryDaoImpl implements ProductCategoryDao {
    /**
     * Every method calls b() on this object before running its statement, and the constructor
     * passes the same instance to each adapter and statement holder.
     */
    public final m1.o_2 database;

    /**
     * Used by insertAll through g and by updateAll through h.
     */
    public final ProductCategoryInsertAdapter insertionAdapter;

    /**
     * Supplies the statement that deleteAll gets with a() and passes back through d().
     */
    public final ProductCategoryDeleteAllStatement deleteAllStatement;

    /**
     * Supplies the statement that softDelete fills and runs, and takes it back through d()
     * afterwards.
     */
    public final ProductCategoryMarkDeletedStatement markDeletedStatement;

    public ProductCategoryDaoImpl(final m1.o_2 database) {
        this.database = database;
        this.insertionAdapter = new ProductCategoryInsertAdapter(database);
        new ProductCategoryUpdateAdapter(database);
        this.markDeletedStatement = new ProductCategoryMarkDeletedStatement(database);
        this.deleteAllStatement = new ProductCategoryDeleteAllStatement(database);
    }

    /**
     * Hands the whole list to the insertion adapter in a single call, inside one c()/f() bracket
     * rather than one bracket per item.
     */
    @Override
    public void insertAll(final List<ProductCategory> credits) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(credits);
            // Reached only when g returns normally; if g throws, p() is skipped and control goes
            // straight to f() in finally.
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Takes a statement before c(), runs it with y(), and in finally calls f() and then passes the
     * statement back through d(), so d() runs even when y() throws.
     */
    @Override
    public void deleteAll() {
        this.database.b();
        final q1.f_2 stmt = this.deleteAllStatement.a();
        this.database.c();
        try {
            stmt.y();
            this.database.p();
        } finally {
            this.database.f();
            this.deleteAllStatement.d(stmt);
        }
    }

    /**
     * Fills five positions from the arguments and a fixed string, then runs the statement inside
     * the same c()/p()/f() bracket as deleteAll.
     */
    @Override
    public void softDelete(String uuid, OffsetDateTime updatedAt,
                           String updatableId) {
        this.database.b();
        final q1.f_2 stmt = this.markDeletedStatement.a();
        // Positions 1 to 5 follow the order of the ? marks in ProductCategoryMarkDeletedStatement: deletedAt,
        // updatedAt, updatableId, updatableType, id.
        final String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
        // A null conversion result goes through o0 and any other result through S, the pattern
        // used for every nullable position in this class.
        if (_tmp == null) {
            stmt.o0(1);
        } else {
            stmt.S(_tmp, 1);
        }
        // Converts the same updatedAt argument again for position 2, so positions 1 and 2 both
        // come from the one timestamp the caller passes.
        final String _tmp_1 = DateConverter.fromOffsetDateTime(updatedAt);
        if (_tmp_1 == null) {
            stmt.o0(2);
        } else {
            stmt.S(_tmp_1, 2);
        }
        // updatableId fills position 3 as given; a null id goes through o0.
        if (updatableId == null) {
            stmt.o0(3);
        } else {
            stmt.S(updatableId, 3);
        }
        // Position 4 never depends on the arguments: it always receives the literal App\Employee,
        // whatever updatableId holds.
        stmt.S("App\\Employee", 4);
        // uuid picks the row at position 5; a null uuid goes through o0.
        if (uuid == null) {
            stmt.o0(5);
        } else {
            stmt.S(uuid, 5);
        }
        // All five positions are filled before c() is called, so only the run of the statement
        // falls inside the bracket.
        this.database.c();
        try {
            stmt.y();
            this.database.p();
        } finally {
            this.database.f();
            // Same order as deleteAll: f() first, then the statement is passed back through d().
            this.markDeletedStatement.d(stmt);
        }
    }

    /**
     * Returns up to limit rows whose isSync column is 0, without filtering on deletedAt. With no
     * ORDER BY, SQLite decides which rows are returned when more than limit qualify.
     */
    @Override
    public ArrayList<ProductCategory> getUnsynced(int limit) {
        final String _sql = "SELECT * FROM product_category where isSync = 0 limit ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        // limit is the only parameter; SQLite treats a negative LIMIT as no upper bound, so -1
        // returns every unsynced row.
        _statement.K(1, limit);
        this.database.b();
        // The cursor opened here is closed in the finally block below, together with d() on the
        // query, on both normal return and exception.
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            // The eleven column positions are computed once, before the row loop, and reused for
            // every row.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfSubCategoryFromId = t7.b_2.t(_cursor, "subCategoryFromId");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // The list is sized from the cursor's row count; a query with no matching rows gives
            // an empty list, never null.
            final ArrayList<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once in the
            // order SQLite returns them.
            while (_cursor.moveToNext()) {
                final ProductCategory _item;
                _item = new ProductCategory();
                final String _tmpId;
                // Each text column is tested with isNull first, so a NULL column becomes a null
                // field instead of being read through getString.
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
                final String _tmpSubCategoryFromId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryFromId)) {
                    _tmpSubCategoryFromId = null;
                } else {
                    _tmpSubCategoryFromId = _cursor.getString(_cursorIndexOfSubCategoryFromId);
                }
                _item.setSubCategoryFromId(_tmpSubCategoryFromId);
                final boolean _tmpIsSync;
                final int _tmp;
                // isSync has no null check: the integer is read directly and any non-zero value
                // maps to true, e.g. 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are stored as text and turned into OffsetDateTime by
                // DateConverter.toOffsetDateTime; a NULL column reaches the converter as null.
                final OffsetDateTime _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final OffsetDateTime _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final OffsetDateTime _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // Each row gets its own new ProductCategory, so the returned items share no
                // objects.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    // Position of the category in name order among the non-deleted categories
    @Override
    public int countByName(String id) {
        // The correlated subquery counts live rows whose name sorts at or before this row's name,
        // so a live row always counts itself. With live names Bakery, Drinks and Snacks, the id of
        // Drinks gives 2. Equal names are counted together, so two live rows named Drinks after
        // Bakery both give 3. The t1 row itself does not have to be live.
        final String _sql = "SELECT  (SELECT COUNT(*) FROM product_category AS t2 WHERE t2.name <= t1.name AND t2.deletedAt IS NULL) FROM product_category t1 WHERE t1.id = ? ";
        final m1.q _statement = m1.q.c(_sql, 1);
        // A null id goes through o0; id = NULL is never true in SQL, so no row matches and the
        // method returns 0.
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _result;
            // Only the first column of the first row is read. 0 comes back when no row has the id,
            // and also for a soft-deleted row whose name sorts before every live name.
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
     * Returns one page of at most 30 live rows whose name matches keyword under LIKE, ordered by
     * name and skipping the first offset matches.
     */
    @Override
    public ArrayList<ProductCategory> getPageByName(String keyword, int offset) {
        final String _sql = "SELECT * FROM product_category where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 3);
        // keyword reaches LIKE unchanged, so the caller must add any wildcards: %ink% matches
        // Drinks, while Drinks alone matches only that whole name. SQLite's LIKE ignores ASCII
        // case, and a null keyword makes the condition NULL, which gives an empty list.
        if (keyword == null) {
            _statement.o0(1);
        } else {
            _statement.S(keyword, 1);
        }
        // The page size is fixed at 30 rows: offset 0 gives matches 1 to 30 in name order, and
        // offset 60 gives matches 61 to 90.
        _statement.K(2, 30);
        // offset is taken as a row count, not a page number, so the caller steps it by 30 to move
        // one page.
        _statement.K(3, offset);
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfSubCategoryFromId = t7.b_2.t(_cursor, "subCategoryFromId");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // From here the rows are copied column by column exactly as in getUnsynced, including
            // the unchecked isSync read.
            final ArrayList<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductCategory _item;
                _item = new ProductCategory();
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
                final String _tmpSubCategoryFromId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryFromId)) {
                    _tmpSubCategoryFromId = null;
                } else {
                    _tmpSubCategoryFromId = _cursor.getString(_cursorIndexOfSubCategoryFromId);
                }
                _item.setSubCategoryFromId(_tmpSubCategoryFromId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final OffsetDateTime _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final OffsetDateTime _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final OffsetDateTime _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the row with this id, or null when there is none. Unlike the page queries it does
     * not filter on deletedAt, so soft-deleted rows are still found.
     */
    @Override
    public ProductCategory getById(String id) {
        final String _sql = "SELECT * FROM product_category WHERE id = ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfSubCategoryFromId = t7.b_2.t(_cursor, "subCategoryFromId");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final ProductCategory _result;
            // Only the first row is mapped; if the query yields more, the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ProductCategory();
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
                final String _tmpSubCategoryFromId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryFromId)) {
                    _tmpSubCategoryFromId = null;
                } else {
                    _tmpSubCategoryFromId = _cursor.getString(_cursorIndexOfSubCategoryFromId);
                }
                _result.setSubCategoryFromId(_tmpSubCategoryFromId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final OffsetDateTime _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final OffsetDateTime _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final OffsetDateTime _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _result.setDeletedAt(_tmpDeletedAt);
            } else {
                // A missing row gives null, and so does a null id, since id = NULL never matches;
                // callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Passes the whole varargs array to the insertion adapter's h in one call, inside the same
     * c()/p()/f() bracket as insertAll; p() is skipped if h throws.
     */
    @Override
    public void updateAll(ProductCategory... categories) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(categories);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Counts live rows, other than the one with the given id, whose name equals name while
     * ignoring ASCII case. For example, live rows Drinks with id a and drinks with id b give 1 for
     * name DRINKS and id a.
     */
    @Override
    public int countByNameExcludingId(String name, String id) {
        // NOCASE folds only ASCII letters, so names that differ in non-ASCII case still count as
        // different.
        final String _sql =
                "SELECT count(*) FROM product_category WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final m1.q _statement = m1.q.c(_sql, 2);
        // A null name or a null id makes its comparison NULL, which fails for every row, so the
        // count is 0.
        if (name == null) {
            _statement.o0(1);
        } else {
            _statement.S(name, 1);
        }
        if (id == null) {
            _statement.o0(2);
        } else {
            _statement.S(id, 2);
        }
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY always yields exactly one row, so the 0 fallback only
            // covers a cursor with no rows.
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
     * Returns one page of live rows in name order, with the page size at position 1 and the offset
     * at position 2.
     */
    @Override
    public ArrayList<ProductCategory> getPage(int offset) {
        final String _sql = "SELECT * FROM product_category where deletedAt IS NULL ORDER BY name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 2);
        // The page size bound here is 2 rows, so offset 0 returns the first two live names and
        // offset 2 the next two.
        _statement.K(1, 2);
        _statement.K(2, offset);
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfSubCategoryFromId = t7.b_2.t(_cursor, "subCategoryFromId");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final ArrayList<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductCategory _item;
                _item = new ProductCategory();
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
                final String _tmpSubCategoryFromId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryFromId)) {
                    _tmpSubCategoryFromId = null;
                } else {
                    _tmpSubCategoryFromId = _cursor.getString(_cursorIndexOfSubCategoryFromId);
                }
                _item.setSubCategoryFromId(_tmpSubCategoryFromId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final OffsetDateTime _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final OffsetDateTime _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final OffsetDateTime _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the live rows whose id is in ids, in name order rather than array order. Unknown or
     * soft-deleted ids simply have no row, and a repeated id still yields its row once.
     */
    @Override
    public ArrayList<ProductCategory> getByIds(String[] ids) {
        StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT * FROM product_category where deletedAt IS NULL and id IN (");
        // ids must not be null: ids.length throws NullPointerException before any SQL is built.
        final int _inputSize = ids.length;
        // One ? is appended per id, separated by commas, so three ids give IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY name");
        final String _sql = _stringBuilder.toString();
        // The SQL has no fixed parameters, so the argument count equals the number of ids.
        final int _argCount = 0 + _inputSize;
        final m1.q _statement = m1.q.c(_sql, _argCount);
        int _argIndex = 1;
        // Positions start at 1 and follow array order, matching the placeholders from left to
        // right.
        for (String _item : ids) {
            // A null element goes through o0; IN never matches NULL, so that element adds no row.
            if (_item == null) {
                _statement.o0(_argIndex);
            } else {
                _statement.S(_item, _argIndex);
            }
            _argIndex++;
        }
        this.database.b();
        final Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfSubCategoryFromId = t7.b_2.t(_cursor, "subCategoryFromId");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // The rows are copied column by column exactly as in getUnsynced.
            final ArrayList<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductCategory _item;
                _item = new ProductCategory();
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
                final String _tmpSubCategoryFromId;
                if (_cursor.isNull(_cursorIndexOfSubCategoryFromId)) {
                    _tmpSubCategoryFromId = null;
                } else {
                    _tmpSubCategoryFromId = _cursor.getString(_cursorIndexOfSubCategoryFromId);
                }
                _item.setSubCategoryFromId(_tmpSubCategoryFromId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final OffsetDateTime _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final OffsetDateTime _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final OffsetDateTime _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
