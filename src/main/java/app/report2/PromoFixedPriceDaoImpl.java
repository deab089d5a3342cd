/*
 * Reads and writes rows of the promo_fixed_price table through the database object passed to the
 * constructor, and attaches to each promo the product and product variant that its productId and
 * productVariantId columns point at. The three read methods share one shape. They bind the
 * arguments and run the query, then scan the cursor once to gather the related ids. Next they call
 * loadProducts and loadProductVariants to fill those ids with objects from the product and
 * product_variant tables, rewind, and scan again to build one PromoFixedPriceAndRelation per row.
 * The loaders fill the caller's key collection in place, so the second scan finds each related
 * object by id, and an id with no matching row yields a null relation. Each of the five interface
 * methods calls __db.b() first and pairs __db.c() with __db.f() in a finally block, and reaches
 * __db.p() only when its work completes without throwing.
 */
package app.report2;

import Util.AppDatabase;
import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import android.database.Cursor;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.PromoFixedPrice;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Implements PromoFixedPriceDao. All state is set once in the constructor and kept in final
 * fields, so an instance uses the same database object for its whole lifetime.
 */
public final class PromoFixedPriceDaoImpl implements PromoFixedPriceDao {
    /**
     * Every query and statement in this class goes through this database object. The constructor
     * stores an AppDatabase here, so AppDatabase must be assignable to m1.o_2.
     */
    public final m1.o_2 __db;

    /**
     * Used only by insertAll, which hands it the whole varargs array in one call.
     */
    public final PromoFixedPriceInsertionAdapter insertionAdapter;

    /**
     * Holds the statement that markDeleted fills and runs. markDeleted gets an argument statement
     * from it with a() and passes that back to d() in its finally block.
     */
    public final PromoFixedPriceTouchStatement touchStatement;

    /**
     * Each helper is built from the same database object that is stored in __db, so inserts, the
     * touch statement and the queries all go through one database.
     */
    public PromoFixedPriceDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        insertionAdapter = new PromoFixedPriceInsertionAdapter(__db);
        new PromoFixedPriceUpdateAdapter(__db);
        touchStatement = new PromoFixedPriceTouchStatement(__db);
        new PromoFixedPriceDeleteAllStatement(__db);
    }

    /**
     * Passes all the given promos to the insertion adapter in a single h call between one __db.c()
     * and one __db.f(), rather than using one pair per promo. If h throws, __db.p() is skipped,
     * __db.f() still runs in the finally block, and the exception then reaches the caller.
     */
    @Override
    public void insertAll(final PromoFixedPrice... promoFixedPrice) {
        // __db.b() comes before __db.c() here, the same order that every interface method in this
        // class keeps.
        __db.b();
        __db.c();
        try {
            insertionAdapter.h(promoFixedPrice);
            // Reached only when h returns normally. Placing p() inside the try, after the work, is
            // what lets a failing insert skip it.
            __db.p();
        } finally {
            // Runs on success and on failure, so the c() above is always matched by exactly one
            // f().
            __db.f();
        }
    }

    /**
     * Fills the five argument positions of the statement held by touchStatement and runs it once.
     * Positions 1 and 2 both get the converted at value, 3 gets employeeId, 4 gets a fixed literal
     * and 5 gets tenantId. A null input goes to o0 at its position instead of to S. The positions
     * are fixed, so any change to the order of the statement's parameters must be mirrored in this
     * method.
     */
    @Override
    public void markDeleted(final String tenantId, final OffsetDateTime at, final String employeeId) {
        __db.b();
        // _stmt is the touchStatement field seen through its m1.s_2 type. a() is called on it once
        // per call to get the argument statement that the lines below fill.
        final m1.s_2 _stmt = touchStatement;
        final q1.f_2 _argStmt = _stmt.a();
        // DateConverter turns the OffsetDateTime into its stored text form. When the converter
        // yields null, the o0 branch is taken for that position instead of S.
        final String _tmp = DateConverter.fromOffsetDateTime(at);
        if (_tmp == null) {
            _argStmt.o0(1);
        } else {
            _argStmt.S(_tmp,1);
        }
        // The same at value is converted a second time for position 2, so positions 1 and 2 always
        // carry equal strings within one call.
        final String _tmp_1 = DateConverter.fromOffsetDateTime(at);
        if (_tmp_1 == null) {
            _argStmt.o0(2);
        } else {
            _argStmt.S(_tmp_1,2);
        }
        // A null employeeId is not rejected here; like the other nullable inputs, it takes the o0
        // branch.
        if (employeeId == null) {
            _argStmt.o0(3);
        } else {
            _argStmt.S(employeeId,3);
        }
        // Position 4 gets the literal string App\Employee on every call, whatever the arguments
        // are. The backslash is doubled only because of Java escaping.
        _argStmt.S("App\\Employee",4);
        // tenantId fills the last position, and a null tenantId also takes the o0 branch.
        if (tenantId == null) {
            _argStmt.o0(5);
        } else {
            _argStmt.S(tenantId,5);
        }
        // c() is called only after all five positions are bound and just before the try whose
        // finally calls f(), which keeps c() and f() paired around the run itself.
        __db.c();
        try {
            // y() is the only call that runs the bound statement. p() on the next line is reached
            // only if y() returns normally.
            _argStmt.y();
            __db.p();
        } finally {
            __db.f();
            // Comes after f() in the same finally block, so the argument statement goes back to
            // touchStatement through d() whether y() succeeded or threw. A later markDeleted call
            // then starts again with a().
            _stmt.d(_argStmt);
        }
    }

    /**
     * Looks up a promo by id and returns it with its product and product variant attached, or null
     * when no row matches. It uses the same two-pass scan as the list queries, but the second pass
     * reads only the first row through moveToFirst. Any later rows still add their keys in the
     * first pass but are never built into objects. No deletedAt or isActive test is made, so a
     * promo is returned whatever those columns hold.
     */
    @Override
    public PromoFixedPriceAndRelation getWithRelation(final String id) {
        final String _sql = "SELECT * FROM promo_fixed_price WHERE id = ?";
        // Created with one argument slot for the single ? in _sql.
        final m1.q _stmt = m1.q.c(_sql,1);
        // A null id goes to o0 rather than S, the same handling that every nullable argument in
        // this class receives.
        if (id == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(id,1);
        }
        __db.b();
        __db.c();
        try {
            // This cursor is closed in the inner finally, which runs before the outer finally
            // calls __db.f(). The cursor is therefore always released before f() on every exit
            // path.
            final Cursor _cursor = a2.a.T(__db, _stmt, true);
            try {
                // Each column position is looked up by name once, before any row is read. The int
                // results are then used as cursor positions in both passes, so SELECT * works
                // whatever the table's column order is.
                final int _cursorIndexOfId = t7.b_2.t(_cursor, ("id"));
                final int _cursorIndexOfName = t7.b_2.t(_cursor, ("name"));
                final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, ("nameOnReceipt"));
                final int _cursorIndexOfProductId = t7.b_2.t(_cursor, ("productId"));
                final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, ("productVariantId"));
                final int _cursorIndexOfPrice = t7.b_2.t(_cursor, ("price"));
                final int _cursorIndexOfStartDate = t7.b_2.t(_cursor, ("startDate"));
                final int _cursorIndexOfEndDate = t7.b_2.t(_cursor, ("endDate"));
                final int _cursorIndexOfIsAllDay = t7.b_2.t(_cursor, ("isAllDay"));
                final int _cursorIndexOfStartTime = t7.b_2.t(_cursor, ("startTime"));
                final int _cursorIndexOfEndTime = t7.b_2.t(_cursor, ("endTime"));
                final int _cursorIndexOfIsEveryday = t7.b_2.t(_cursor, ("isEveryday"));
                final int _cursorIndexOfValidMonday = t7.b_2.t(_cursor, ("validMonday"));
                final int _cursorIndexOfValidTuesday = t7.b_2.t(_cursor, ("validTuesday"));
                final int _cursorIndexOfValidWednesday = t7.b_2.t(_cursor, ("validWednesday"));
                final int _cursorIndexOfValidThursday = t7.b_2.t(_cursor, ("validThursday"));
                final int _cursorIndexOfValidFriday = t7.b_2.t(_cursor, ("validFriday"));
                final int _cursorIndexOfValidSaturday = t7.b_2.t(_cursor, ("validSaturday"));
                final int _cursorIndexOfValidSunday = t7.b_2.t(_cursor, ("validSunday"));
                final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, ("isActive"));
                final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, ("isSync"));
                final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, ("createdAt"));
                final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, ("updatedAt"));
                final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, ("creatableId"));
                final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, ("creatableType"));
                final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, ("updatableId"));
                final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, ("updatableType"));
                final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, ("deletedAt"));
                // Keyed by productId. The first pass puts each id with a null value, and
                // loadProducts later replaces those nulls with Product objects for the ids it
                // finds.
                final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
                // Keyed by productVariantId in the same way. It is filled by loadProductVariants,
                // separately from the product keys.
                final s.b_2<String, ProductVariant> _collectionProductVariant = new s.b_2<String, ProductVariant>();
                // First pass: collect the keys of the related rows
                while (_cursor.moveToNext()) {
                    // NULL foreign keys are skipped, so a promo with no product adds no key and
                    // later gets a null product without any lookup.
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                        _collectionProduct.put(_tmpKey, null);
                    }
                    // Variant ids are gathered separately from product ids, so a promo can end up
                    // with a product, a variant, both or neither.
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
                        _collectionProductVariant.put(_tmpKey_1, null);
                    }
                }
                // Rewinds to before the first row. Here moveToFirst would reposition anyway, but
                // the list queries depend on the same step, because their second pass uses
                // moveToNext, which would return false at once if the cursor still sat past the
                // last row.
                _cursor.moveToPosition(-1);
                // Both loaders must run after the first pass and before the second one. They query
                // only the keys gathered so far, and the second pass reads back what they stored.
                loadProducts(_collectionProduct);
                loadProductVariants(_collectionProductVariant);
                final PromoFixedPriceAndRelation _result;
                // Only the first row is built into a result. An empty cursor takes the else
                // branch, so the method returns null.
                if (_cursor.moveToFirst()) {
                    final Product _tmpProduct;
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
                        // getOrDefault returns null whenever the loader stored no Product for this
                        // id, so a productId with no matching product row gives a null product
                        // rather than an exception.
                        _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
                    } else {
                        _tmpProduct = null;
                    }
                    final ProductVariant _tmpProductVariant;
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
                        _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
                    } else {
                        _tmpProductVariant = null;
                    }
                    // The result object is created only after both relations have been resolved
                    // from the filled key collections.
                    _result = new PromoFixedPriceAndRelation();
                    final String _tmpId;
                    // Each text column is checked with isNull before getString, so a SQL NULL
                    // becomes a Java null in the result.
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
                    final String _tmpProductId;
                    // productId is read again here for the result's own field. When it is NULL,
                    // both this field and the product relation set later stay null.
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    _result.setProductId(_tmpProductId);
                    final String _tmpProductVariantId;
                    if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        _tmpProductVariantId = null;
                    } else {
                        _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                    }
                    _result.setProductVariantId(_tmpProductVariantId);
                    final long _tmpPrice;
                    // price is read with getLong into a primitive and, unlike the text columns,
                    // gets no isNull check.
                    _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final OffsetDateTime _tmpStartDate;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    // Dates are stored as text. The raw string, or null for a NULL column, is
                    // handed to DateConverter.toOffsetDateTime, and whatever it returns is set on
                    // the result.
                    _tmpStartDate = DateConverter.toOffsetDateTime(_tmp);
                    _result.setStartDate(_tmpStartDate);
                    final OffsetDateTime _tmpEndDate;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_1);
                    _result.setEndDate(_tmpEndDate);
                    final boolean _tmpIsAllDay;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
                    // Flags are stored as integers, and any nonzero value counts as true: 1 gives
                    // true, 0 gives false and 2 would also give true.
                    _tmpIsAllDay = _tmp_2 != 0;
                    _result.setAllDay(_tmpIsAllDay);
                    final OffsetDateTime _tmpStartTime;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfStartTime)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfStartTime);
                    }
                    // startTime and endTime go through the same converter as the dates, so they
                    // are also held as OffsetDateTime values.
                    _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_3);
                    _result.setStartTime(_tmpStartTime);
                    final OffsetDateTime _tmpEndTime;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfEndTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfEndTime);
                    }
                    _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_4);
                    _result.setEndTime(_tmpEndTime);
                    final boolean _tmpIsEveryday;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsEveryday);
                    _tmpIsEveryday = _tmp_5 != 0;
                    _result.setEveryday(_tmpIsEveryday);
                    final boolean _tmpValidMonday;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfValidMonday);
                    _tmpValidMonday = _tmp_6 != 0;
                    _result.setValidMonday(_tmpValidMonday);
                    final boolean _tmpValidTuesday;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfValidTuesday);
                    _tmpValidTuesday = _tmp_7 != 0;
                    _result.setValidTuesday(_tmpValidTuesday);
                    final boolean _tmpValidWednesday;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfValidWednesday);
                    _tmpValidWednesday = _tmp_8 != 0;
                    _result.setValidWednesday(_tmpValidWednesday);
                    final boolean _tmpValidThursday;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfValidThursday);
                    _tmpValidThursday = _tmp_9 != 0;
                    _result.setValidThursday(_tmpValidThursday);
                    final boolean _tmpValidFriday;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfValidFriday);
                    _tmpValidFriday = _tmp_10 != 0;
                    _result.setValidFriday(_tmpValidFriday);
                    final boolean _tmpValidSaturday;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfValidSaturday);
                    _tmpValidSaturday = _tmp_11 != 0;
                    _result.setValidSaturday(_tmpValidSaturday);
                    final boolean _tmpValidSunday;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfValidSunday);
                    _tmpValidSunday = _tmp_12 != 0;
                    _result.setValidSunday(_tmpValidSunday);
                    final boolean _tmpIsActive;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_13 != 0;
                    _result.setActive(_tmpIsActive);
                    final boolean _tmpIsSync;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsSync);
                    _tmpIsSync = _tmp_14 != 0;
                    _result.setSync(_tmpIsSync);
                    final OffsetDateTime _tmpCreatedAt;
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_15);
                    _result.setCreatedAt(_tmpCreatedAt);
                    final OffsetDateTime _tmpUpdatedAt;
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_16);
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
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfDeletedAt);
                    }
                    // deletedAt is copied whatever it holds. Because the query filters only by id,
                    // a row with deletedAt set is still returned with that value.
                    _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_17);
                    _result.setDeletedAt(_tmpDeletedAt);
                    // The relations are assigned last, straight to the public fields, after every
                    // column value has been copied from the row.
                    _result.product = _tmpProduct;
                    _result.productVariant = _tmpProductVariant;
                } else {
                    _result = null;
                }
                // p() is reached only after the row is fully built. An exception in any read above
                // skips it, and then no result is returned.
                __db.p();
                return _result;
            } finally {
                _cursor.close();
                // _stmt.d() is called after the cursor is closed, in the same finally block, so it
                // runs on every exit from the query.
                _stmt.d();
            }
        } finally {
            __db.f();
        }
    }

    /**
     * Returns one page of up to 30 promos. Each promo must not be deleted, must have isActive = 1,
     * and must have a stored startDate before at and an endDate after at. The rows are also
     * filtered by a name LIKE pattern and ordered by name. The page size is fixed at 30 among the
     * bound arguments, and offset gives how many ordered rows are skipped first. Each row carries
     * its product and product variant, which are loaded in two batched queries rather than one
     * query per row.
     */
    @Override
    public ArrayList<PromoFixedPriceAndRelation> findValidAt(final OffsetDateTime at, final String q,
            final int offset) {
        // Both date tests are strict, so a promo whose startDate or endDate text equals the
        // converted at is excluded. The comparisons run on the stored text, so they follow the
        // ordering of the strings DateConverter writes.
        final String _sql = "SELECT * FROM promo_fixed_price where deletedAt IS NULL AND isActive = 1 AND startDate < ? AND endDate > ?  and name like ? ORDER BY name limit ? offset ?";
        // Five argument slots for the five ? markers, in this order: start bound, end bound, name
        // pattern, limit and offset.
        final m1.q _stmt = m1.q.c(_sql,5);
        final String _tmp = DateConverter.fromOffsetDateTime(at);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp,1);
        }
        // at is converted again for the endDate bound, so positions 1 and 2 carry the same string.
        final String _tmp_1 = DateConverter.fromOffsetDateTime(at);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1,2);
        }
        // q is bound as given, so any LIKE wildcards must already be in it. For example, %tea%
        // matches names that contain tea, while a bare tea matches only names equal to tea under
        // LIKE's rules.
        if (q == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(q,3);
        }
        int _argIndex = 4;
        // The limit is the constant 30 rather than a parameter, so every call returns at most 30
        // rows.
        _stmt.K(_argIndex,30);
        _argIndex = 5;
        // offset counts rows, not pages. Offset 0 gives rows 1 to 30 in name order and offset 60
        // gives rows 61 to 90, so callers paging through results must step offset by 30.
        _stmt.K(_argIndex,offset);
        __db.b();
        __db.c();
        try {
            // The cursor is closed in the inner finally before the outer finally calls __db.f(),
            // the same nesting as in getWithRelation.
            final Cursor _cursor = a2.a.T(__db, _stmt, true);
            try {
                // Positions are looked up by name, so the fixed order of a SELECT list is not
                // needed here, unlike in the loaders.
                final int _cursorIndexOfId = t7.b_2.t(_cursor, ("id"));
                final int _cursorIndexOfName = t7.b_2.t(_cursor, ("name"));
                final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, ("nameOnReceipt"));
                final int _cursorIndexOfProductId = t7.b_2.t(_cursor, ("productId"));
                final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, ("productVariantId"));
                final int _cursorIndexOfPrice = t7.b_2.t(_cursor, ("price"));
                final int _cursorIndexOfStartDate = t7.b_2.t(_cursor, ("startDate"));
                final int _cursorIndexOfEndDate = t7.b_2.t(_cursor, ("endDate"));
                final int _cursorIndexOfIsAllDay = t7.b_2.t(_cursor, ("isAllDay"));
                final int _cursorIndexOfStartTime = t7.b_2.t(_cursor, ("startTime"));
                final int _cursorIndexOfEndTime = t7.b_2.t(_cursor, ("endTime"));
                final int _cursorIndexOfIsEveryday = t7.b_2.t(_cursor, ("isEveryday"));
                final int _cursorIndexOfValidMonday = t7.b_2.t(_cursor, ("validMonday"));
                final int _cursorIndexOfValidTuesday = t7.b_2.t(_cursor, ("validTuesday"));
                final int _cursorIndexOfValidWednesday = t7.b_2.t(_cursor, ("validWednesday"));
                final int _cursorIndexOfValidThursday = t7.b_2.t(_cursor, ("validThursday"));
                final int _cursorIndexOfValidFriday = t7.b_2.t(_cursor, ("validFriday"));
                final int _cursorIndexOfValidSaturday = t7.b_2.t(_cursor, ("validSaturday"));
                final int _cursorIndexOfValidSunday = t7.b_2.t(_cursor, ("validSunday"));
                final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, ("isActive"));
                final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, ("isSync"));
                final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, ("createdAt"));
                final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, ("updatedAt"));
                final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, ("creatableId"));
                final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, ("creatableType"));
                final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, ("updatableId"));
                final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, ("updatableType"));
                final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, ("deletedAt"));
                final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
                final s.b_2<String, ProductVariant> _collectionProductVariant = new s.b_2<String, ProductVariant>();
                // The same key-gathering pass as in getWithRelation, over at most 30 rows because
                // of the limit.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                        _collectionProduct.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
                        _collectionProductVariant.put(_tmpKey_1, null);
                    }
                }
                // Needed here because the second loop below uses moveToNext. Without the rewind
                // that call would return false at once after the first pass, and the method would
                // return an empty list even when rows matched.
                _cursor.moveToPosition(-1);
                // With at most 30 rows, each key collection holds at most 30 ids, so the loaders
                // never take their batching path from this method.
                loadProducts(_collectionProduct);
                loadProductVariants(_collectionProductVariant);
                // getCount is used only as the starting capacity. The loop adds one item per row,
                // which is at most 30.
                final ArrayList<PromoFixedPriceAndRelation> _result = new ArrayList<PromoFixedPriceAndRelation>(_cursor.getCount());
                // Second pass: builds one item per row in cursor order, which is the ORDER BY name
                // order from the query.
                while (_cursor.moveToNext()) {
                    final PromoFixedPriceAndRelation _item;
                    final Product _tmpProduct;
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
                        // Several promos can share a productId. They all look up the same key, so
                        // each gets the value the loader stored under that key.
                        _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
                    } else {
                        _tmpProduct = null;
                    }
                    final ProductVariant _tmpProductVariant;
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
                        // An id that loadProductVariants did not find returns null here, the same
                        // as a NULL productVariantId column.
                        _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
                    } else {
                        _tmpProductVariant = null;
                    }
                    _item = new PromoFixedPriceAndRelation();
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
                    final String _tmpProductId;
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    _item.setProductId(_tmpProductId);
                    final String _tmpProductVariantId;
                    if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        _tmpProductVariantId = null;
                    } else {
                        _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                    }
                    _item.setProductVariantId(_tmpProductVariantId);
                    final long _tmpPrice;
                    _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final OffsetDateTime _tmpStartDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    // The start and end dates are read back with the same converter used to bind
                    // at, so the values on the items come from the same conversion.
                    _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_2);
                    _item.setStartDate(_tmpStartDate);
                    final OffsetDateTime _tmpEndDate;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_3);
                    _item.setEndDate(_tmpEndDate);
                    final boolean _tmpIsAllDay;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllDay);
                    _tmpIsAllDay = _tmp_4 != 0;
                    _item.setAllDay(_tmpIsAllDay);
                    final OffsetDateTime _tmpStartTime;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfStartTime)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfStartTime);
                    }
                    _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_5);
                    _item.setStartTime(_tmpStartTime);
                    final OffsetDateTime _tmpEndTime;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfEndTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfEndTime);
                    }
                    _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_6);
                    _item.setEndTime(_tmpEndTime);
                    final boolean _tmpIsEveryday;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsEveryday);
                    _tmpIsEveryday = _tmp_7 != 0;
                    _item.setEveryday(_tmpIsEveryday);
                    final boolean _tmpValidMonday;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfValidMonday);
                    _tmpValidMonday = _tmp_8 != 0;
                    _item.setValidMonday(_tmpValidMonday);
                    final boolean _tmpValidTuesday;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfValidTuesday);
                    _tmpValidTuesday = _tmp_9 != 0;
                    _item.setValidTuesday(_tmpValidTuesday);
                    final boolean _tmpValidWednesday;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfValidWednesday);
                    _tmpValidWednesday = _tmp_10 != 0;
                    _item.setValidWednesday(_tmpValidWednesday);
                    final boolean _tmpValidThursday;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfValidThursday);
                    _tmpValidThursday = _tmp_11 != 0;
                    _item.setValidThursday(_tmpValidThursday);
                    final boolean _tmpValidFriday;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfValidFriday);
                    _tmpValidFriday = _tmp_12 != 0;
                    _item.setValidFriday(_tmpValidFriday);
                    final boolean _tmpValidSaturday;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfValidSaturday);
                    _tmpValidSaturday = _tmp_13 != 0;
                    _item.setValidSaturday(_tmpValidSaturday);
                    final boolean _tmpValidSunday;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfValidSunday);
                    _tmpValidSunday = _tmp_14 != 0;
                    _item.setValidSunday(_tmpValidSunday);
                    final boolean _tmpIsActive;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_15 != 0;
                    // Always true here, because the query keeps only rows with isActive = 1 and
                    // getInt then returns a nonzero value.
                    _item.setActive(_tmpIsActive);
                    final boolean _tmpIsSync;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsSync);
                    _tmpIsSync = _tmp_16 != 0;
                    _item.setSync(_tmpIsSync);
                    final OffsetDateTime _tmpCreatedAt;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_17);
                    _item.setCreatedAt(_tmpCreatedAt);
                    final OffsetDateTime _tmpUpdatedAt;
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_18);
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
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfDeletedAt);
                    }
                    _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_19);
                    // The converter is passed null for every row, because the query keeps only
                    // rows where deletedAt IS NULL.
                    _item.setDeletedAt(_tmpDeletedAt);
                    // The relations are set after the scalar columns, and the item is added to the
                    // list only once it is fully filled.
                    _item.product = _tmpProduct;
                    _item.productVariant = _tmpProductVariant;
                    _result.add(_item);
                }
                // p() runs only after every row has been added. An exception on any row leaves it
                // uncalled, and no partial list is returned.
                __db.p();
                return _result;
            } finally {
                _cursor.close();
                // The cursor is closed and _stmt.d() is called before the outer finally calls
                // __db.f().
                _stmt.d();
            }
        } finally {
            __db.f();
        }
    }

    /**
     * Returns one page of up to 30 promos that are not deleted but fall outside the active window
     * at at. These are rows with isActive = 0, or a startDate after at, or an endDate before at.
     * The rows are filtered by the name LIKE pattern and ordered by name. Apart from the WHERE
     * clause, this method binds, pages and builds its results exactly as findValidAt does.
     */
    @Override
    public ArrayList<PromoFixedPriceAndRelation> findValidAtDay(final OffsetDateTime at, final String q,
            final int offset) {
        // The date tests are strict here as well. An active row whose startDate or endDate text
        // equals the converted at, and that otherwise lies inside the window, matches neither this
        // query nor findValidAt. Active rows with NULL dates also match neither, because
        // comparisons with NULL are never true in SQL.
        final String _sql = "SELECT * FROM promo_fixed_price where deletedAt IS NULL AND( isActive = 0 OR startDate > ? OR endDate < ?) and name like ? ORDER BY name limit ? offset ?";
        // Five slots in the same order as in findValidAt: two copies of at, the name pattern, the
        // limit 30 and the offset.
        final m1.q _stmt = m1.q.c(_sql,5);
        final String _tmp = DateConverter.fromOffsetDateTime(at);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp,1);
        }
        // Position 2 is the endDate bound and gets the same converted string as position 1.
        final String _tmp_1 = DateConverter.fromOffsetDateTime(at);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1,2);
        }
        // As in findValidAt, q must carry its own wildcards, and a null q goes to o0.
        if (q == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(q,3);
        }
        int _argIndex = 4;
        // The page size is fixed at 30, as in findValidAt, so a caller wanting the next page adds
        // 30 to offset.
        _stmt.K(_argIndex,30);
        _argIndex = 5;
        _stmt.K(_argIndex,offset);
        __db.b();
        __db.c();
        try {
            // Cursor handling follows the same inner and outer finally nesting as the other read
            // methods.
            final Cursor _cursor = a2.a.T(__db, _stmt, true);
            try {
                final int _cursorIndexOfId = t7.b_2.t(_cursor, ("id"));
                final int _cursorIndexOfName = t7.b_2.t(_cursor, ("name"));
                final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, ("nameOnReceipt"));
                final int _cursorIndexOfProductId = t7.b_2.t(_cursor, ("productId"));
                final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, ("productVariantId"));
                final int _cursorIndexOfPrice = t7.b_2.t(_cursor, ("price"));
                final int _cursorIndexOfStartDate = t7.b_2.t(_cursor, ("startDate"));
                final int _cursorIndexOfEndDate = t7.b_2.t(_cursor, ("endDate"));
                final int _cursorIndexOfIsAllDay = t7.b_2.t(_cursor, ("isAllDay"));
                final int _cursorIndexOfStartTime = t7.b_2.t(_cursor, ("startTime"));
                final int _cursorIndexOfEndTime = t7.b_2.t(_cursor, ("endTime"));
                final int _cursorIndexOfIsEveryday = t7.b_2.t(_cursor, ("isEveryday"));
                final int _cursorIndexOfValidMonday = t7.b_2.t(_cursor, ("validMonday"));
                final int _cursorIndexOfValidTuesday = t7.b_2.t(_cursor, ("validTuesday"));
                final int _cursorIndexOfValidWednesday = t7.b_2.t(_cursor, ("validWednesday"));
                final int _cursorIndexOfValidThursday = t7.b_2.t(_cursor, ("validThursday"));
                final int _cursorIndexOfValidFriday = t7.b_2.t(_cursor, ("validFriday"));
                final int _cursorIndexOfValidSaturday = t7.b_2.t(_cursor, ("validSaturday"));
                final int _cursorIndexOfValidSunday = t7.b_2.t(_cursor, ("validSunday"));
                final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, ("isActive"));
                final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, ("isSync"));
                final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, ("createdAt"));
                final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, ("updatedAt"));
                final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, ("creatableId"));
                final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, ("creatableType"));
                final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, ("updatableId"));
                final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, ("updatableType"));
                final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, ("deletedAt"));
                final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
                final s.b_2<String, ProductVariant> _collectionProductVariant = new s.b_2<String, ProductVariant>();
                // Gathers the related ids from at most 30 rows, so each loader below runs at most
                // one IN query, and runs none when its key collection is empty.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                        _collectionProduct.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
                        _collectionProductVariant.put(_tmpKey_1, null);
                    }
                }
                // Rewinds before the building loop. As in findValidAt, the moveToNext loop below
                // depends on this step to see any rows.
                _cursor.moveToPosition(-1);
                loadProducts(_collectionProduct);
                loadProductVariants(_collectionProductVariant);
                // The list is sized from getCount only as a capacity hint. Its length ends up
                // equal to the number of rows on this page.
                final ArrayList<PromoFixedPriceAndRelation> _result = new ArrayList<PromoFixedPriceAndRelation>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PromoFixedPriceAndRelation _item;
                    final Product _tmpProduct;
                    if (!_cursor.isNull(_cursorIndexOfProductId)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
                        // A productId with no row in the product table gives a null product here
                        // instead of an error.
                        _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
                    } else {
                        _tmpProduct = null;
                    }
                    final ProductVariant _tmpProductVariant;
                    if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
                        _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
                    } else {
                        _tmpProductVariant = null;
                    }
                    _item = new PromoFixedPriceAndRelation();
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
                    final String _tmpProductId;
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    _item.setProductId(_tmpProductId);
                    final String _tmpProductVariantId;
                    if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        _tmpProductVariantId = null;
                    } else {
                        _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                    }
                    _item.setProductVariantId(_tmpProductVariantId);
                    final long _tmpPrice;
                    _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final OffsetDateTime _tmpStartDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_2);
                    _item.setStartDate(_tmpStartDate);
                    final OffsetDateTime _tmpEndDate;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_3);
                    _item.setEndDate(_tmpEndDate);
                    final boolean _tmpIsAllDay;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllDay);
                    _tmpIsAllDay = _tmp_4 != 0;
                    _item.setAllDay(_tmpIsAllDay);
                    final OffsetDateTime _tmpStartTime;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfStartTime)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfStartTime);
                    }
                    _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_5);
                    _item.setStartTime(_tmpStartTime);
                    final OffsetDateTime _tmpEndTime;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfEndTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfEndTime);
                    }
                    _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_6);
                    _item.setEndTime(_tmpEndTime);
                    final boolean _tmpIsEveryday;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsEveryday);
                    _tmpIsEveryday = _tmp_7 != 0;
                    _item.setEveryday(_tmpIsEveryday);
                    final boolean _tmpValidMonday;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfValidMonday);
                    _tmpValidMonday = _tmp_8 != 0;
                    _item.setValidMonday(_tmpValidMonday);
                    final boolean _tmpValidTuesday;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfValidTuesday);
                    _tmpValidTuesday = _tmp_9 != 0;
                    _item.setValidTuesday(_tmpValidTuesday);
                    final boolean _tmpValidWednesday;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfValidWednesday);
                    _tmpValidWednesday = _tmp_10 != 0;
                    _item.setValidWednesday(_tmpValidWednesday);
                    final boolean _tmpValidThursday;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfValidThursday);
                    _tmpValidThursday = _tmp_11 != 0;
                    _item.setValidThursday(_tmpValidThursday);
                    final boolean _tmpValidFriday;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfValidFriday);
                    _tmpValidFriday = _tmp_12 != 0;
                    _item.setValidFriday(_tmpValidFriday);
                    final boolean _tmpValidSaturday;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfValidSaturday);
                    _tmpValidSaturday = _tmp_13 != 0;
                    _item.setValidSaturday(_tmpValidSaturday);
                    final boolean _tmpValidSunday;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfValidSunday);
                    _tmpValidSunday = _tmp_14 != 0;
                    _item.setValidSunday(_tmpValidSunday);
                    final boolean _tmpIsActive;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsActive);
                    // Unlike in findValidAt, isActive can come back false here, because rows with
                    // isActive = 0 are included.
                    _tmpIsActive = _tmp_15 != 0;
                    _item.setActive(_tmpIsActive);
                    final boolean _tmpIsSync;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsSync);
                    _tmpIsSync = _tmp_16 != 0;
                    _item.setSync(_tmpIsSync);
                    final OffsetDateTime _tmpCreatedAt;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_17);
                    _item.setCreatedAt(_tmpCreatedAt);
                    final OffsetDateTime _tmpUpdatedAt;
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_18);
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
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfDeletedAt);
                    }
                    _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_19);
                    // The converter always receives null here, because the query requires
                    // deletedAt IS NULL.
                    _item.setDeletedAt(_tmpDeletedAt);
                    _item.product = _tmpProduct;
                    _item.productVariant = _tmpProductVariant;
                    _result.add(_item);
                }
                // Reached only after the whole page is built, so a failure on any row skips p()
                // and returns no list.
                __db.p();
                return _result;
            } finally {
                _cursor.close();
                // Runs before __db.f() in the outer finally, on both the success path and the
                // failure path.
                _stmt.d();
            }
        } finally {
            __db.f();
        }
    }

    /**
     * Fills the given collection in place. For each key, the value becomes the Product read from
     * the product table row with that id, and keys with no such row keep their null value. The
     * keys are the input and the values are the output, so callers read the collection after the
     * call, since nothing is returned. This method does not call __db.c() or __db.f() itself. The
     * read methods call it between those calls.
     */
    public final void loadProducts(final s.b_2<String, Product> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set returns before any SQL is built, so a page whose promos have no
        // productId costs no product query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            // Each batch gets its own collection, and the recursive call receives at most 999
            // keys. It therefore always takes the single-query path below, so the recursion is
            // only one level deep.
            s.b_2<String, Product> _tmpInnerMap = new s.b_2<String, Product>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The value that _map.i returns for each index from 0 to size minus 1 is put into
                // the current batch as a key with a null value.
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // Worked example: with 2500 keys, the batch fills when _mapIndex reaches 999 and
                // again at 1998, giving two full batches of 999. The remaining 502 keys are left
                // in _tmpInnerMap when the loop ends.
                if (_tmpIndex == 999) {
                    loadProducts(_tmpInnerMap);
                    // putAll copies the batch's loaded Products back under the same keys and
                    // replaces the null placeholders in _map. A new collection is then started for
                    // the next batch.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new s.b_2<String, Product>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the final partial batch, which is the last 502 keys in the 2500-key example.
            // When the size is an exact multiple of 999, such as 1998, _tmpIndex is 0 here and no
            // extra query runs.
            if (_tmpIndex > 0) {
                loadProducts(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returns so that the large-set path never also builds the single IN query below.
            return;
        }
        // The SELECT column list fixes the cursor positions used below: productCategoryId is 0, id
        // is 5, and the list runs on to updatableType at 13.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product` WHERE `id` IN (");
        // _inputSize is both the argument count given to m1.q.c and the number the binding loop
        // must reach. The loop binds one position per key starting at 1, so both counts must equal
        // the number of keys.
        final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final m1.q _stmt = m1.q.c(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Keys are bound in the key set's iteration order. The IN test does not depend on that
        // order, and results are matched back by id rather than by position.
        final Iterator<String> iterator = __mapKeySet.iterator();
        while (iterator.hasNext()) {
            final String _item = iterator.next();
            // A null key takes the o0 branch. The read methods in this class put only non-null
            // ids, so this branch is not reached from them.
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            ++_argIndex;
        }
        // The cursor is closed in the finally block on every path, including the early return when
        // no id column is found.
        final Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            // If no id column is located, the method returns without filling anything. Every key
            // keeps its null value, so callers see null products.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions are constants that match the order of the SELECT list. Adding,
            // removing or reordering a column in that list means renumbering them, unlike in the
            // read methods, which look positions up by name.
            final int _cursorIndexOfProductCategoryId = 0;
            final int _cursorIndexOfStockMethod = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfStatus = 3;
            final int _cursorIndexOfIsSync = 4;
            final int _cursorIndexOfId = 5;
            final int _cursorIndexOfPrice = 6;
            final int _cursorIndexOfCreatedAt = 7;
            final int _cursorIndexOfUpdatedAt = 8;
            final int _cursorIndexOfDeletedAt = 9;
            final int _cursorIndexOfCreatableId = 10;
            final int _cursorIndexOfCreatableType = 11;
            final int _cursorIndexOfUpdatableId = 12;
            final int _cursorIndexOfUpdatableType = 13;
            while (_cursor.moveToNext()) {
                // Rows with a NULL id are skipped, and so are ids that the collection does not
                // hold as keys, so only requested products are stored.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final Product _item_1 = new Product();
                        final String _tmpProductCategoryId;
                        if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
                            _tmpProductCategoryId = null;
                        } else {
                            _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
                        }
                        _item_1.setProductCategoryId(_tmpProductCategoryId);
                        final int _tmpStockMethod;
                        // stockMethod and status are read as plain ints with no NULL check.
                        _tmpStockMethod = _cursor.getInt(_cursorIndexOfStockMethod);
                        _item_1.setStockMethod(_tmpStockMethod);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item_1.setStatus(_tmpStatus);
                        final boolean _tmpIsSync;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp != 0;
                        _item_1.setSync(_tmpIsSync);
                        // id and the audit columns are assigned straight to fields, while the
                        // other columns go through setters. Both ways fill the same Product.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item_1.id = null;
                        } else {
                            _item_1.id = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpPrice;
                        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                        _item_1.setPrice(_tmpPrice);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item_1.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        _item_1.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                            _item_1.creatableId = null;
                        } else {
                            _item_1.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                            _item_1.creatableType = null;
                        } else {
                            _item_1.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                            _item_1.updatableId = null;
                        } else {
                            _item_1.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                            _item_1.updatableType = null;
                        } else {
                            _item_1.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                        }
                        // Replaces the null placeholder for this id. If two rows had the same id,
                        // the later row's Product would overwrite the earlier one.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the collection in place in the same way as loadProducts, but reads from the
     * product_variant table into ProductVariant objects and selects twelve columns instead of
     * fourteen. Keys with no matching row keep their null value, and an empty key set returns
     * without a query.
     */
    public final void loadProductVariants(final s.b_2<String, ProductVariant> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            // With no variant ids gathered, no SQL is built and the collection is left as it is.
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            // Batching works as in loadProducts. For example, 1000 keys become a batch of 999 and
            // a final batch of 1, each queried on its own and merged back with putAll.
            s.b_2<String, ProductVariant> _tmpInnerMap = new s.b_2<String, ProductVariant>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProductVariants(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new s.b_2<String, ProductVariant>(999);
                    _tmpIndex = 0;
                }
            }
            // The final batch holds whatever remains after the full batches, and it is skipped
            // when the key count is an exact multiple of 999.
            if (_tmpIndex > 0) {
                loadProductVariants(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The column order sets the positions below: productId 0, name 1, isSync 2, id 3, price 4,
        // then createdAt through updatableType at 5 to 11.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `productId`,`name`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product_variant` WHERE `id` IN (");
        // The argument count and the binding loop must agree on the number of keys, as in
        // loadProducts.
        final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final m1.q _stmt = m1.q.c(_sql, _inputSize + 0);
        int _argIndex = 1;
        final Iterator<String> iterator = __mapKeySet.iterator();
        while (iterator.hasNext()) {
            final String _item = iterator.next();
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            ++_argIndex;
        }
        // The cursor is read only inside the try, and the finally closes it whatever happens.
        final Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            // With no id column, no variant is stored and every key stays null, though the finally
            // still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the SELECT list above. They differ from the product
            // positions because product_variant selects fewer columns, so id is 3 here rather than
            // 5.
            final int _cursorIndexOfProductId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfIsSync = 2;
            final int _cursorIndexOfId = 3;
            final int _cursorIndexOfPrice = 4;
            final int _cursorIndexOfCreatedAt = 5;
            final int _cursorIndexOfUpdatedAt = 6;
            final int _cursorIndexOfDeletedAt = 7;
            final int _cursorIndexOfCreatableId = 8;
            final int _cursorIndexOfCreatableType = 9;
            final int _cursorIndexOfUpdatableId = 10;
            final int _cursorIndexOfUpdatableType = 11;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Only requested ids are stored, and any other row the cursor returns is
                    // ignored.
                    if (_map.containsKey(_tmpKey)) {
                        final ProductVariant _item_1 = new ProductVariant();
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        _item_1.setProductId(_tmpProductId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final boolean _tmpIsSync;
                        final int _tmp;
                        // isSync is stored as an integer, and any nonzero value gives true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp != 0;
                        _item_1.setSync(_tmpIsSync);
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item_1.id = null;
                        } else {
                            _item_1.id = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpPrice;
                        // price is read as a long with no NULL check, as it is for products.
                        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                        _item_1.setPrice(_tmpPrice);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item_1.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        _item_1.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
                        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                            _item_1.creatableId = null;
                        } else {
                            _item_1.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                            _item_1.creatableType = null;
                        } else {
                            _item_1.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                            _item_1.updatableId = null;
                        } else {
                            _item_1.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                            _item_1.updatableType = null;
                        } else {
                            _item_1.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                        }
                        // Overwrites the null placeholder for this id, so the caller's second pass
                        // finds the variant with getOrDefault.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // Runs on every exit from the try, including the early return when no id column is
            // found.
            _cursor.close();
        }
    }
}
