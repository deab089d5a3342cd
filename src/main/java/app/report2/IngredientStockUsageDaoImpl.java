/*
 * Stores ingredient stock usage rows and reads them back, either as plain IngredientStockUsage
 * objects or, in the paged read, as IngredientStockUsageAndRelation objects that also carry an
 * employee, unit, transaction and transaction item. Writes go through the insert adapter or the
 * delete-all statement, which the constructor builds over the same database object the reads use.
 * The paged read makes two passes over one cursor: the first collects distinct foreign ids into
 * four maps, the four load methods fill those maps in place from their own tables, and the second
 * pass builds each item and takes its relations from the maps. The plain reads map the same 22
 * usage columns row by row with no related data. They differ in their WHERE clause, their limit
 * and whether soft-deleted rows are filtered out.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.IngredientStockUsageAndRelation;
import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes the ingredient_stock_usage table. Every read closes its cursor and calls d() on
 * its query in a finally block, so neither is skipped when mapping throws. In the single-table
 * reads, column indexes are fetched once before the row loop and reused for every row.
 */
public final class IngredientStockUsageDaoImpl implements IngredientStockUsageDao {
    /**
     * Set once in the constructor from the same database object. insertUsageList passes it a List
     * through g, and insertUsages passes it an array through h; no read in this class uses it.
     * Because the field is public, outside code can call g or h on it directly, without the b(),
     * c(), p() and f() steps that those two methods place around the call.
     */
    public final IngredientStockUsageInsertAdapter insertionAdapter;

    /**
     * Every method here uses this object. The writes and the public reads call b() on it, and each
     * read passes it to a2.a.T together with its statement to get a cursor. The four load methods
     * pass it to T without calling b() first; when getUsagesBetween calls them, b() and c() have
     * already been called on it.
     */
    public final m1.o_2 database;

    /**
     * Only deleteAllUsages uses this field. It takes a statement from a() and hands that same
     * object back through d() once the work and f() are done.
     */
    public final IngredientStockUsageDeleteAllStatement deleteAllStatement;

    /**
     * The whole list goes through g between c() and f(). p() is reached only if g returns without
     * throwing, and f() runs in the finally either way. Because the adapter uses INSERT OR
     * REPLACE, an entry that conflicts with an existing row on a unique or primary key replaces
     * that row instead of failing.
     */
    @Override
    public final void insertUsageList(List<IngredientStockUsage> list) {
        // b() followed by c() is the opening order in both insert methods, in deleteAllUsages and
        // in getUsagesBetween. Both calls sit before the try, so if either one throws, the finally
        // is never entered and f() is not called for that attempt.
        this.database.b();
        this.database.c();
        try {
            // The list is passed to g exactly as it arrives. Nothing here checks first for null,
            // for an empty list or for duplicate ids.
            this.insertionAdapter.g(list);
            // Keep p() as the last statement in the try. Anything added after it would run once
            // p() had been called, and if that new code threw, control would still go to f() with
            // p() already done.
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Removes every row, whether synced or not and whether soft-deleted or not. d(_statement)
     * comes after f() in the finally, so it runs even when y() throws.
     */
    @Override
    public final void deleteAllUsages() {
        this.database.b();
        // a() is called before c() and outside the try. If it throws, c() is never reached and the
        // finally does not run, so neither f() nor d() is called for that attempt.
        q1.f_2 _statement = this.deleteAllStatement.a();
        this.database.c();
        try {
            // No argument is bound on _statement before y(), so the delete takes nothing from the
            // caller. On an already empty table the same steps run, and p() is still reached when
            // y() returns normally.
            _statement.y();
            this.database.p();
        } finally {
            this.database.f();
            this.deleteAllStatement.d(_statement);
        }
    }

    /**
     * Returns the first matching row, or null when nothing matches. A null id binds NULL, and "id
     * = NULL" is never true in SQL, so that also gives null. There is no deletedAt filter, so a
     * soft-deleted row is still returned.
     */
    @Override
    public final IngredientStockUsage getUsageById(String id) {
        IngredientStockUsage _result;
        // The query has a single ?, and c receives 1 as the matching count. Bind index 1 below
        // refers to that ?, because SQL bind positions start at 1, not 0.
        m1.q _statement = m1.q.c("SELECT * FROM ingredient_stock_usage WHERE id = ?", 1);
        // String arguments in this class are all bound through this same split: o0 when the Java
        // value is null, S with the value otherwise. S takes the value first and the position
        // second, while o0 takes only the position.
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        this.database.b();
        // T is called before the try. If it throws, the finally is never entered, so
        // _statement.d() is not called for that attempt. The same holds in getUnsyncedUsages,
        // getUsagesByProduct and getUsagesByIds.
        Cursor _cursor = a2.a.T(this.database, _statement, false);
        try {
            // The 22 lookups find each column read in the row block below by its name, so the
            // mapping does not depend on the column order that SELECT * produces. A column added
            // to the entity needs both a lookup here and a read below, or it stays at its default.
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            int _cursorIndexOfCompositionId = t7.b_2.t(_cursor, "compositionId");
            int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
            int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
            int _cursorIndexOfIngredientQuantity = t7.b_2.t(_cursor, "ingredientQuantity");
            int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
            int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
            int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
            int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Only the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                // It is declared before the branch and assigned on both of its paths, so it always
                // holds a value when setSync runs.
                boolean _tmpIsSync;
                _result = new IngredientStockUsage();
                // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
                // rather than going through getString. The same guard appears on every string
                // field in this file.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                // type, stockStatus, the two quantities and amount are read with getInt or
                // getDouble and have no isNull check. Those fields therefore always receive a
                // primitive value, never null.
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                String _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
                _result.setTransactionId(_tmpTransactionId);
                String _tmpTransactionItemId = _cursor.isNull(_cursorIndexOfTransactionItemId) ? null : _cursor.getString(_cursorIndexOfTransactionItemId);
                _result.setTransactionItemId(_tmpTransactionItemId);
                String _tmpCompositionId = _cursor.isNull(_cursorIndexOfCompositionId) ? null : _cursor.getString(_cursorIndexOfCompositionId);
                _result.setCompositionId(_tmpCompositionId);
                String _tmpIngredientStockId = _cursor.isNull(_cursorIndexOfIngredientStockId) ? null : _cursor.getString(_cursorIndexOfIngredientStockId);
                _result.setIngredientStockId(_tmpIngredientStockId);
                // transactionItemQuantity and ingredientQuantity are read as two separate doubles.
                // Nothing here derives one from the other or combines them with amount.
                double _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
                _result.setTransactionItemQuantity(_tmpTransactionItemQuantity);
                double _tmpIngredientQuantity = _cursor.getDouble(_cursorIndexOfIngredientQuantity);
                _result.setIngredientQuantity(_tmpIngredientQuantity);
                String _tmpRefundedTransactionItemId = _cursor.isNull(_cursorIndexOfRefundedTransactionItemId) ? null : _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
                _result.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _result.setAmount(_tmpAmount);
                String _tmpUnitId = _cursor.isNull(_cursorIndexOfUnitId) ? null : _cursor.getString(_cursorIndexOfUnitId);
                _result.setUnitId(_tmpUnitId);
                int _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _result.setStockStatus(_tmpStockStatus);
                String _tmpMutationableId = _cursor.isNull(_cursorIndexOfMutationableId) ? null : _cursor.getString(_cursorIndexOfMutationableId);
                _result.setMutationableId(_tmpMutationableId);
                String _tmpMutationableType = _cursor.isNull(_cursorIndexOfMutationableType) ? null : _cursor.getString(_cursorIndexOfMutationableType);
                _result.setMutationableType(_tmpMutationableType);
                // isSync is stored as an integer. Any non-zero value reads as true, matching the 1
                // or 0 the insert adapter writes.
                int _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                if (_tmp != 0) {
                    _tmpIsSync = true;
                } else {
                    _tmpIsSync = false;
                }
                _result.setSync(_tmpIsSync);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                // Dates are stored as text and parsed here. A NULL column hands null to toDate.
                OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                _result.setCreatedAt(_tmpCreatedAt_1);
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                _result.setUpdatedAt(_tmpUpdatedAt_1);
                String _tmpCreatableId = _cursor.isNull(_cursorIndexOfCreatableId) ? null : _cursor.getString(_cursorIndexOfCreatableId);
                _result.setCreatableId(_tmpCreatableId);
                String _tmpCreatableType = _cursor.isNull(_cursorIndexOfCreatableType) ? null : _cursor.getString(_cursorIndexOfCreatableType);
                _result.setCreatableType(_tmpCreatableType);
                String _tmpUpdatableId = _cursor.isNull(_cursorIndexOfUpdatableId) ? null : _cursor.getString(_cursorIndexOfUpdatableId);
                _result.setUpdatableId(_tmpUpdatableId);
                String _tmpUpdatableType = _cursor.isNull(_cursorIndexOfUpdatableType) ? null : _cursor.getString(_cursorIndexOfUpdatableType);
                _result.setUpdatableType(_tmpUpdatableType);
                String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                _result.setDeletedAt(_tmpDeletedAt_1);
            } else {
                // When no row matches, _result is set to null rather than to an empty object, so
                // callers must check for null before using it.
                _result = null;
            }
            // Returning inside the try still runs the finally. The cursor is closed and d() is
            // called before the caller receives _result.
            return _result;
        } finally {
            _cursor.close();
            // d() runs after close(), so the statement is released only once the cursor opened
            // from it is finished.
            _statement.d();
        }
    }

    /**
     * Same bracket as insertUsageList, for a varargs call. A call with no arguments hands an empty
     * array to h.
     */
    @Override
    public final void insertUsages(IngredientStockUsage... ingredientStockUsages) {
        this.database.b();
        this.database.c();
        try {
            // h receives the varargs array exactly as given. An explicit null array, as in
            // insertUsages((IngredientStockUsage[]) null), reaches h as null rather than as an
            // empty array.
            this.insertionAdapter.h(ingredientStockUsages);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Returns only rows whose isSync is exactly 0, as a list that is never null. There is no ORDER
     * BY, so which rows fill the limit is left to SQLite and may change between calls. There is no
     * deletedAt filter, so soft-deleted rows still waiting for sync are included. A limit of 0
     * gives an empty list, and in SQLite a negative limit means no upper bound.
     */
    @Override
    public final ArrayList getUnsyncedUsages(int limit) {
        // Only a stored 0 matches this filter. A row whose isSync is NULL is left out, because
        // NULL = 0 is not true in SQL. Rows holding 1 or any other non-zero value are also left
        // out; those read back as synced.
        m1.q _statement = m1.q.c("SELECT * FROM ingredient_stock_usage where isSync = 0 limit ?", 1);
        // K takes the position first and the int second, the reverse of S. The limit is bound as
        // given, with no range check here.
        _statement.K(1, limit);
        this.database.b();
        Cursor _cursor = a2.a.T(this.database, _statement, false);
        // _result is a raw ArrayList. Each element added below is an IngredientStockUsage, so a
        // caller can cast its elements to that type.
        ArrayList _result;
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            int _cursorIndexOfCompositionId = t7.b_2.t(_cursor, "compositionId");
            int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
            int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
            int _cursorIndexOfIngredientQuantity = t7.b_2.t(_cursor, "ingredientQuantity");
            int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
            int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
            int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
            int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // getCount only sizes the list up front; rows are still added one at a time.
            _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once from the
            // top. With no rows the loop body never runs, and the empty list created above is
            // returned.
            while (_cursor.moveToNext()) {
                boolean _tmpIsSync;
                IngredientStockUsage _item;
                // A new object is created for each row, so the entries in the list are
                // independent; changing one does not affect another.
                _item = new IngredientStockUsage();
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                String _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
                _item.setTransactionId(_tmpTransactionId);
                String _tmpTransactionItemId = _cursor.isNull(_cursorIndexOfTransactionItemId) ? null : _cursor.getString(_cursorIndexOfTransactionItemId);
                _item.setTransactionItemId(_tmpTransactionItemId);
                String _tmpCompositionId = _cursor.isNull(_cursorIndexOfCompositionId) ? null : _cursor.getString(_cursorIndexOfCompositionId);
                _item.setCompositionId(_tmpCompositionId);
                String _tmpIngredientStockId = _cursor.isNull(_cursorIndexOfIngredientStockId) ? null : _cursor.getString(_cursorIndexOfIngredientStockId);
                _item.setIngredientStockId(_tmpIngredientStockId);
                double _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
                _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
                double _tmpIngredientQuantity = _cursor.getDouble(_cursorIndexOfIngredientQuantity);
                _item.setIngredientQuantity(_tmpIngredientQuantity);
                String _tmpRefundedTransactionItemId = _cursor.isNull(_cursorIndexOfRefundedTransactionItemId) ? null : _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
                _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                String _tmpUnitId = _cursor.isNull(_cursorIndexOfUnitId) ? null : _cursor.getString(_cursorIndexOfUnitId);
                _item.setUnitId(_tmpUnitId);
                int _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                String _tmpMutationableId = _cursor.isNull(_cursorIndexOfMutationableId) ? null : _cursor.getString(_cursorIndexOfMutationableId);
                _item.setMutationableId(_tmpMutationableId);
                String _tmpMutationableType = _cursor.isNull(_cursorIndexOfMutationableType) ? null : _cursor.getString(_cursorIndexOfMutationableType);
                _item.setMutationableType(_tmpMutationableType);
                int _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                if (_tmp != 0) {
                    _tmpIsSync = true;
                } else {
                    _tmpIsSync = false;
                }
                _item.setSync(_tmpIsSync);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt_1);
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                _item.setUpdatedAt(_tmpUpdatedAt_1);
                String _tmpCreatableId = _cursor.isNull(_cursorIndexOfCreatableId) ? null : _cursor.getString(_cursorIndexOfCreatableId);
                _item.setCreatableId(_tmpCreatableId);
                String _tmpCreatableType = _cursor.isNull(_cursorIndexOfCreatableType) ? null : _cursor.getString(_cursorIndexOfCreatableType);
                _item.setCreatableType(_tmpCreatableType);
                String _tmpUpdatableId = _cursor.isNull(_cursorIndexOfUpdatableId) ? null : _cursor.getString(_cursorIndexOfUpdatableId);
                _item.setUpdatableId(_tmpUpdatableId);
                String _tmpUpdatableType = _cursor.isNull(_cursorIndexOfUpdatableType) ? null : _cursor.getString(_cursorIndexOfUpdatableType);
                _item.setUpdatableType(_tmpUpdatableType);
                String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                _item.setDeletedAt(_tmpDeletedAt_1);
                // The item is added only after all 22 fields are set. If mapping a row throws,
                // that row is never added, and the exception leaves the method without returning
                // the list.
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.d();
        }
        // This line is reached only when the try completed. _result is definitely assigned by
        // then, because any exception before its assignment leaves the method through the finally.
        return _result;
    }

    /**
     * Filters on transactionItemId alone and skips rows whose deletedAt is set. A null argument
     * binds NULL, which never matches "=", so the result is an empty list.
     */
    @Override
    public final ArrayList getUsagesByProduct(String transactionItemId) {
        // The filter is on transactionItemId; the query reads no product column, whatever the
        // method name says.
        m1.q _statement = m1.q.c("SELECT * FROM ingredient_stock_usage WHERE transactionItemId = ? AND deletedAt is NULL", 1);
        if (transactionItemId == null) {
            _statement.o0(1);
        } else {
            _statement.S(transactionItemId, 1);
        }
        this.database.b();
        Cursor _cursor = a2.a.T(this.database, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            int _cursorIndexOfCompositionId = t7.b_2.t(_cursor, "compositionId");
            int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
            int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
            int _cursorIndexOfIngredientQuantity = t7.b_2.t(_cursor, "ingredientQuantity");
            int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
            int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
            int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
            int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // As in getUnsyncedUsages, the list is sized from getCount and filled in cursor order.
            // With no ORDER BY, that order is left to SQLite.
            _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                boolean _tmpIsSync;
                IngredientStockUsage _item;
                _item = new IngredientStockUsage();
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                String _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
                _item.setTransactionId(_tmpTransactionId);
                String _tmpTransactionItemId = _cursor.isNull(_cursorIndexOfTransactionItemId) ? null : _cursor.getString(_cursorIndexOfTransactionItemId);
                _item.setTransactionItemId(_tmpTransactionItemId);
                String _tmpCompositionId = _cursor.isNull(_cursorIndexOfCompositionId) ? null : _cursor.getString(_cursorIndexOfCompositionId);
                _item.setCompositionId(_tmpCompositionId);
                String _tmpIngredientStockId = _cursor.isNull(_cursorIndexOfIngredientStockId) ? null : _cursor.getString(_cursorIndexOfIngredientStockId);
                _item.setIngredientStockId(_tmpIngredientStockId);
                double _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
                _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
                double _tmpIngredientQuantity = _cursor.getDouble(_cursorIndexOfIngredientQuantity);
                _item.setIngredientQuantity(_tmpIngredientQuantity);
                String _tmpRefundedTransactionItemId = _cursor.isNull(_cursorIndexOfRefundedTransactionItemId) ? null : _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
                _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                String _tmpUnitId = _cursor.isNull(_cursorIndexOfUnitId) ? null : _cursor.getString(_cursorIndexOfUnitId);
                _item.setUnitId(_tmpUnitId);
                int _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                String _tmpMutationableId = _cursor.isNull(_cursorIndexOfMutationableId) ? null : _cursor.getString(_cursorIndexOfMutationableId);
                _item.setMutationableId(_tmpMutationableId);
                String _tmpMutationableType = _cursor.isNull(_cursorIndexOfMutationableType) ? null : _cursor.getString(_cursorIndexOfMutationableType);
                _item.setMutationableType(_tmpMutationableType);
                int _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                if (_tmp != 0) {
                    _tmpIsSync = true;
                } else {
                    _tmpIsSync = false;
                }
                _item.setSync(_tmpIsSync);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt_1);
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                _item.setUpdatedAt(_tmpUpdatedAt_1);
                String _tmpCreatableId = _cursor.isNull(_cursorIndexOfCreatableId) ? null : _cursor.getString(_cursorIndexOfCreatableId);
                _item.setCreatableId(_tmpCreatableId);
                String _tmpCreatableType = _cursor.isNull(_cursorIndexOfCreatableType) ? null : _cursor.getString(_cursorIndexOfCreatableType);
                _item.setCreatableType(_tmpCreatableType);
                String _tmpUpdatableId = _cursor.isNull(_cursorIndexOfUpdatableId) ? null : _cursor.getString(_cursorIndexOfUpdatableId);
                _item.setUpdatableId(_tmpUpdatableId);
                String _tmpUpdatableType = _cursor.isNull(_cursorIndexOfUpdatableType) ? null : _cursor.getString(_cursorIndexOfUpdatableType);
                _item.setUpdatableType(_tmpUpdatableType);
                String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                _item.setDeletedAt(_tmpDeletedAt_1);
                // Rows with deletedAt set never reach this loop. Each returned item's deletedAt is
                // therefore toDate applied to the null read from a NULL column.
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.d();
        }
        return _result;
    }

    /**
     * Both ids must match, and soft-deleted rows are skipped. A null for either argument binds
     * NULL and yields an empty list.
     */
    @Override
    public final ArrayList getUsagesByIds(String transactionItemId, String compositionId) {
        // The 2 is the placeholder count. The binds below use 1 for transactionItemId and 2 for
        // compositionId, in the order they appear in the SQL.
        m1.q _statement = m1.q.c("SELECT * FROM ingredient_stock_usage WHERE transactionItemId = ? AND compositionId = ? AND deletedAt is NULL", 2);
        if (transactionItemId == null) {
            _statement.o0(1);
        } else {
            _statement.S(transactionItemId, 1);
        }
        if (compositionId == null) {
            _statement.o0(2);
        } else {
            _statement.S(compositionId, 2);
        }
        this.database.b();
        Cursor _cursor = a2.a.T(this.database, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
            int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            int _cursorIndexOfCompositionId = t7.b_2.t(_cursor, "compositionId");
            int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
            int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
            int _cursorIndexOfIngredientQuantity = t7.b_2.t(_cursor, "ingredientQuantity");
            int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
            int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
            int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
            int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
            int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // No uniqueness is assumed for the pair of ids. The loop collects as many rows as
            // match, in cursor order, and an empty list means none matched.
            _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                boolean _tmpIsSync;
                IngredientStockUsage _item;
                _item = new IngredientStockUsage();
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                String _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
                _item.setTransactionId(_tmpTransactionId);
                String _tmpTransactionItemId = _cursor.isNull(_cursorIndexOfTransactionItemId) ? null : _cursor.getString(_cursorIndexOfTransactionItemId);
                _item.setTransactionItemId(_tmpTransactionItemId);
                String _tmpCompositionId = _cursor.isNull(_cursorIndexOfCompositionId) ? null : _cursor.getString(_cursorIndexOfCompositionId);
                _item.setCompositionId(_tmpCompositionId);
                String _tmpIngredientStockId = _cursor.isNull(_cursorIndexOfIngredientStockId) ? null : _cursor.getString(_cursorIndexOfIngredientStockId);
                _item.setIngredientStockId(_tmpIngredientStockId);
                double _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
                _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
                double _tmpIngredientQuantity = _cursor.getDouble(_cursorIndexOfIngredientQuantity);
                _item.setIngredientQuantity(_tmpIngredientQuantity);
                String _tmpRefundedTransactionItemId = _cursor.isNull(_cursorIndexOfRefundedTransactionItemId) ? null : _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
                _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                String _tmpUnitId = _cursor.isNull(_cursorIndexOfUnitId) ? null : _cursor.getString(_cursorIndexOfUnitId);
                _item.setUnitId(_tmpUnitId);
                int _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                String _tmpMutationableId = _cursor.isNull(_cursorIndexOfMutationableId) ? null : _cursor.getString(_cursorIndexOfMutationableId);
                _item.setMutationableId(_tmpMutationableId);
                String _tmpMutationableType = _cursor.isNull(_cursorIndexOfMutationableType) ? null : _cursor.getString(_cursorIndexOfMutationableType);
                _item.setMutationableType(_tmpMutationableType);
                int _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                if (_tmp != 0) {
                    _tmpIsSync = true;
                } else {
                    _tmpIsSync = false;
                }
                _item.setSync(_tmpIsSync);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt_1);
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                _item.setUpdatedAt(_tmpUpdatedAt_1);
                String _tmpCreatableId = _cursor.isNull(_cursorIndexOfCreatableId) ? null : _cursor.getString(_cursorIndexOfCreatableId);
                _item.setCreatableId(_tmpCreatableId);
                String _tmpCreatableType = _cursor.isNull(_cursorIndexOfCreatableType) ? null : _cursor.getString(_cursorIndexOfCreatableType);
                _item.setCreatableType(_tmpCreatableType);
                String _tmpUpdatableId = _cursor.isNull(_cursorIndexOfUpdatableId) ? null : _cursor.getString(_cursorIndexOfUpdatableId);
                _item.setUpdatableId(_tmpUpdatableId);
                String _tmpUpdatableType = _cursor.isNull(_cursorIndexOfUpdatableType) ? null : _cursor.getString(_cursorIndexOfUpdatableType);
                _item.setUpdatableType(_tmpUpdatableType);
                String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                _item.setDeletedAt(_tmpDeletedAt_1);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.d();
        }
        return _result;
    }

    /**
     * Returns one page of usages for one ingredient stock, newest first, excluding rows whose
     * deletedAt is set. Each item carries its employee, unit, transaction and transaction item,
     * resolved by creatableId, unitId, transactionId and transactionItemId.
     */
    @Override
    public final ArrayList getUsagesBetween(String productId, String usageType, int lastIndex) {
        // The first two placeholders both receive usageType, so "? = ?" compares that value with
        // itself. Any non-null usageType lets every row through. A null usageType binds NULL
        // twice, and NULL = NULL is not true in SQL, so the page comes back empty. The third
        // placeholder takes productId and is matched against ingredientStockId.
        m1.q _statement = m1.q.c("SELECT isus.* FROM ingredient_stock_usage isus where ? = ? AND isus.deletedAt IS NULL AND isus.ingredientStockId =? ORDER BY isus.createdAt DESC limit ? offset ?", 5);
        // Both usageType checks test the same value, so positions 1 and 2 always receive the same
        // binding: NULL in both or the same string in both.
        if (usageType == null) {
            _statement.o0(1);
        } else {
            _statement.S(usageType, 1);
        }
        if (usageType == null) {
            _statement.o0(2);
        } else {
            _statement.S(usageType, 2);
        }
        // productId is the only bound value that narrows which rows come back. A null productId
        // binds NULL and, like a null usageType, gives an empty page.
        if (productId == null) {
            _statement.o0(3);
        } else {
            _statement.S(productId, 3);
        }
        // Page size is fixed at 30 rows, and lastIndex is the row offset. With lastIndex 60 the
        // query skips the 60 newest rows by createdAt and returns at most the next 30.
        _statement.K(4, 30);
        // lastIndex is bound as given. With 0 the newest 30 rows come back, and with 30 the rows
        // ranked 31 to 60 by createdAt. SQLite treats a negative OFFSET as zero, so a negative
        // lastIndex returns the first page.
        _statement.K(5, lastIndex);
        // No createdAt range is applied; the page limit and offset are the only bounds. Rows with
        // equal createdAt have no tiebreak in the ORDER BY, so between calls such rows can move
        // across a page boundary and be repeated or skipped. A NULL createdAt sorts last under
        // DESC.
        this.database.b();
        // Unlike the single-table reads, this read and both cursor passes sit between c() and f(),
        // and it passes true to T. p() is reached only after the whole result list is built. f()
        // is in the outer finally, so it runs after the cursor is closed, even when reading
        // throws.
        this.database.c();
        try {
            // T is called inside the outer try but outside the inner one. If it throws, f() in the
            // outer finally still runs, but the inner finally is skipped, so _statement.d() is not
            // called and p() is never reached.
            Cursor _cursor = a2.a.T(this.database, _statement, true);
            ArrayList _result;
            try {
                // These are the same 22 name lookups as in the plain reads. The relations need no
                // extra columns, because the foreign ids come from the creatableId, unitId,
                // transactionId and transactionItemId indexes found here.
                int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
                int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
                int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
                int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
                int _cursorIndexOfCompositionId = t7.b_2.t(_cursor, "compositionId");
                int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
                int _cursorIndexOfTransactionItemQuantity = t7.b_2.t(_cursor, "transactionItemQuantity");
                int _cursorIndexOfIngredientQuantity = t7.b_2.t(_cursor, "ingredientQuantity");
                int _cursorIndexOfRefundedTransactionItemId = t7.b_2.t(_cursor, "refundedTransactionItemId");
                int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
                int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
                int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
                int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
                int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
                int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
                int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
                int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
                int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
                int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
                int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
                int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
                int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
                // One key map per related table. The first pass stores each non-null foreign id
                // with a null value, so repeated ids collapse into one key and each related row is
                // fetched once, however many usages point to it. For example, 30 usages that share
                // two units give a unit map of just two keys and one unit query.
                s.b_2<String, Employee> _collectionCreatableId = new s.b_2<>();
                s.b_2<String, Unit> _collectionUnitId = new s.b_2<>();
                s.b_2<String, Transaction> _collectionTransactionId = new s.b_2<>();
                s.b_2<String, TransactionItem> _collectionTransactionItemId = new s.b_2<>();
                // This pass reads only the four foreign id columns and builds no items.
                while (_cursor.moveToNext()) {
                    // A NULL id is never put as a key. As a result, no null key reaches the
                    // loaders from this method, and their NULL-binding branch is not used on this
                    // path.
                    if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
                        _collectionCreatableId.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                        String _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
                        _collectionUnitId.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfTransactionId);
                        _collectionTransactionId.put(_tmpKey_2, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                        String _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionItemId);
                        _collectionTransactionItemId.put(_tmpKey_3, null);
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts from row
                // one again. Without it the second loop would find the cursor already past the end
                // and the result would be an empty list.
                _cursor.moveToPosition(-1);
                // Each loader replaces the null placeholders in its map with loaded rows. A key
                // with no matching row keeps its null value, and the item built from it gets a
                // null relation.
                this.loadEmployees(_collectionCreatableId);
                // Each loader reads and writes only the map it is given, so the order of these
                // four calls does not change the result.
                this.loadUnits(_collectionUnitId);
                this.loadTransactions(_collectionTransactionId);
                this.loadTransactionItems(_collectionTransactionItemId);
                // getCount is taken after the rewind and the loads. It is the row count of this
                // page, at most 30 with the bound limit.
                _result = new ArrayList(_cursor.getCount());
                // The second pass starts again from the first row, now with all four maps filled,
                // so each relation lookup below is a map read rather than a query.
                while (_cursor.moveToNext()) {
                    boolean _tmpIsSync_1;
                    Employee _tmpEmployee;
                    // A NULL foreign id gives a null relation without a lookup. A non-null id
                    // whose row was not found also gives null, because its map value was left
                    // null.
                    if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
                        String _tmpKey_4 = _cursor.getString(_cursorIndexOfCreatableId);
                        // getOrDefault with null returns null both for a key that was never put
                        // and for a key left holding null. After the first pass, every non-null id
                        // read here is present as a key. So null means the loader found no
                        // employee row. For example, a usage whose creatableId matched nothing
                        // gets a null employee.
                        _tmpEmployee = _collectionCreatableId.getOrDefault(_tmpKey_4, null);
                    } else {
                        _tmpEmployee = null;
                    }
                    Unit _tmpUnit;
                    if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                        String _tmpKey_5 = _cursor.getString(_cursorIndexOfUnitId);
                        _tmpUnit = _collectionUnitId.getOrDefault(_tmpKey_5, null);
                    } else {
                        _tmpUnit = null;
                    }
                    Transaction _tmpTransaction;
                    if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
                        String _tmpKey_6 = _cursor.getString(_cursorIndexOfTransactionId);
                        _tmpTransaction = _collectionTransactionId.getOrDefault(_tmpKey_6, null);
                    } else {
                        _tmpTransaction = null;
                    }
                    TransactionItem _tmpTransactionItem;
                    if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                        String _tmpKey_7 = _cursor.getString(_cursorIndexOfTransactionItemId);
                        _tmpTransactionItem = _collectionTransactionItemId.getOrDefault(_tmpKey_7, null);
                    } else {
                        _tmpTransactionItem = null;
                    }
                    IngredientStockUsageAndRelation _item = new IngredientStockUsageAndRelation();
                    String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    int _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                    String _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
                    _item.setTransactionId(_tmpTransactionId);
                    String _tmpTransactionItemId = _cursor.isNull(_cursorIndexOfTransactionItemId) ? null : _cursor.getString(_cursorIndexOfTransactionItemId);
                    _item.setTransactionItemId(_tmpTransactionItemId);
                    String _tmpCompositionId = _cursor.isNull(_cursorIndexOfCompositionId) ? null : _cursor.getString(_cursorIndexOfCompositionId);
                    _item.setCompositionId(_tmpCompositionId);
                    String _tmpIngredientStockId = _cursor.isNull(_cursorIndexOfIngredientStockId) ? null : _cursor.getString(_cursorIndexOfIngredientStockId);
                    _item.setIngredientStockId(_tmpIngredientStockId);
                    double _tmpTransactionItemQuantity = _cursor.getDouble(_cursorIndexOfTransactionItemQuantity);
                    _item.setTransactionItemQuantity(_tmpTransactionItemQuantity);
                    double _tmpIngredientQuantity = _cursor.getDouble(_cursorIndexOfIngredientQuantity);
                    _item.setIngredientQuantity(_tmpIngredientQuantity);
                    String _tmpRefundedTransactionItemId = _cursor.isNull(_cursorIndexOfRefundedTransactionItemId) ? null : _cursor.getString(_cursorIndexOfRefundedTransactionItemId);
                    _item.setRefundedTransactionItemId(_tmpRefundedTransactionItemId);
                    double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                    _item.setAmount(_tmpAmount);
                    String _tmpUnitId = _cursor.isNull(_cursorIndexOfUnitId) ? null : _cursor.getString(_cursorIndexOfUnitId);
                    _item.setUnitId(_tmpUnitId);
                    int _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                    _item.setStockStatus(_tmpStockStatus);
                    String _tmpMutationableId = _cursor.isNull(_cursorIndexOfMutationableId) ? null : _cursor.getString(_cursorIndexOfMutationableId);
                    _item.setMutationableId(_tmpMutationableId);
                    String _tmpMutationableType = _cursor.isNull(_cursorIndexOfMutationableType) ? null : _cursor.getString(_cursorIndexOfMutationableType);
                    _item.setMutationableType(_tmpMutationableType);
                    int _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                    if (_tmp != 0) {
                        _tmpIsSync_1 = true;
                    } else {
                        _tmpIsSync_1 = false;
                    }
                    _item.setSync(_tmpIsSync_1);
                    String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                    OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                    _item.setCreatedAt(_tmpCreatedAt_1);
                    String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                    OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                    _item.setUpdatedAt(_tmpUpdatedAt_1);
                    String _tmpCreatableId = _cursor.isNull(_cursorIndexOfCreatableId) ? null : _cursor.getString(_cursorIndexOfCreatableId);
                    _item.setCreatableId(_tmpCreatableId);
                    String _tmpCreatableType = _cursor.isNull(_cursorIndexOfCreatableType) ? null : _cursor.getString(_cursorIndexOfCreatableType);
                    _item.setCreatableType(_tmpCreatableType);
                    String _tmpUpdatableId = _cursor.isNull(_cursorIndexOfUpdatableId) ? null : _cursor.getString(_cursorIndexOfUpdatableId);
                    _item.setUpdatableId(_tmpUpdatableId);
                    String _tmpUpdatableType = _cursor.isNull(_cursorIndexOfUpdatableType) ? null : _cursor.getString(_cursorIndexOfUpdatableType);
                    _item.setUpdatableType(_tmpUpdatableType);
                    String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                    OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                    _item.setDeletedAt(_tmpDeletedAt_1);
                    // Relations are attached after the plain columns. An item can hold a non-null
                    // id next to a null relation object when the related row does not exist.
                    _item.setEmployee(_tmpEmployee);
                    _item.setUnit(_tmpUnit);
                    _item.setTransaction(_tmpTransaction);
                    _item.setTransactionItem(_tmpTransactionItem);
                    // When two usages share a foreign id, both items receive the same loaded
                    // object from the map, not copies. Changing the Unit held by one item
                    // therefore changes what the other item sees.
                    _result.add(_item);
                }
                // Reached only when every row has been mapped without an exception.
                this.database.p();
            } finally {
                _cursor.close();
                _statement.d();
            }
            // The return value is evaluated after the inner finally has closed the cursor. The
            // outer finally then calls f() before control reaches the caller.
            return _result;
        } finally {
            this.database.f();
        }
    }

    /**
     * Fills _map in place. On return, each key maps to the Employee with that id, or keeps null
     * when no such row exists. An empty key set returns at once, so no statement with an empty IN
     * list is ever built. The query has no deletedAt filter, so soft-deleted employees are still
     * attached.
     */
    public final void loadEmployees(s.b_2<String, Employee> _map) {
        // The same _mapKeySet is used for the empty check, the placeholder list and the bind loop
        // below.
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999.
        boolean _tmpMapTooBig = _map.size() > 999;
        // With more than 999 keys, the keys are copied into fresh maps in order and each map is
        // loaded by a recursive call. For example, 2500 keys give full chunks at the 999th and
        // 1998th key, and the remaining 502 keys go through the tail call. So no single statement
        // carries more than 999 placeholders. Each chunk's results are copied back with putAll,
        // which leaves the caller's map filled exactly as the single-statement path would.
        if (_tmpMapTooBig) {
            s.b_2<String, Employee> _tmpInnerMap = new s.b_2<>(999);
            // _mapIndex walks through all of _map, while _tmpIndex counts keys in the current
            // chunk and goes back to 0 after each full one. With 1000 keys, the first 999 fill a
            // chunk that is loaded and reset. The 1000th key then lands in a fresh map with
            // _tmpIndex 1, which the tail call after the loop loads.
            int _mapIndex = 0;
            int _tmpIndex = 0;
            // _limit is read once, before the loop starts.
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // A chunk of exactly 999 keys does not take the chunking branch again in the
                // recursive call, because that check is strictly greater than 999.
                if (_tmpIndex != 999) continue;
                this.loadEmployees(_tmpInnerMap);
                // putAll writes back every key of the chunk, both those the recursive call filled
                // and those it left null. The null ones were already null in _map, so copying them
                // changes nothing.
                _map.putAll(_tmpInnerMap);
                // A fresh map is created for the next chunk, so the keys just loaded are not sent
                // again with the next 999.
                _tmpInnerMap = new s.b_2<>(999);
                _tmpIndex = 0;
            }
            // Keys left after the last full chunk. There are none when the count is an exact
            // multiple of 999: 1998 keys give two full chunks and no tail call.
            if (_tmpIndex > 0) {
                this.loadEmployees(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // This return keeps the single-statement code below from also running on the full key
            // set once the chunks are done.
            return;
        }
        // The column list is written out in full rather than as SELECT *, and the reads below rely
        // on fixed positions taken from it.
        String str = "SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (";
        StringBuilder _stringBuilder = StaticHelpers.newBuilder(str);
        // The placeholder count returned here is the statement's argument count. The bind loop
        // below walks the same key set in the same order, so placeholder n receives the n-th key.
        int _argCount = MiscUtils.appendPlaceholders(_mapKeySet, _stringBuilder, ")");
        String _sql = _stringBuilder.toString();
        // The SQL text is complete only here, after the placeholders and the closing parenthesis
        // have been appended. c receives that final string together with its argument count.
        m1.q _stmt = m1.q.c(_sql, _argCount);
        // Positions start at 1, matching the first placeholder.
        int _argIndex = 1;
        Iterator<String> _iterator = _mapKeySet.iterator();
        // This works like while (_iterator.hasNext()). _argIndex advances once for each key, null
        // or not, so key n is always bound at position n.
        while (true) {
            boolean hasNext = _iterator.hasNext();
            if (!hasNext) break;
            String _item = _iterator.next();
            // A null key binds NULL, which matches nothing under IN, so that key would keep a null
            // value.
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            _argIndex++;
        }
        // Unlike the public reads, no b() call comes first here. When called from
        // getUsagesBetween, this runs inside that method's c() and f() bracket.
        Cursor _cursor = a2.a.T(this.database, _stmt, false);
        try {
            int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            // When s reports -1 for the id column, the method returns with every key still mapped
            // to null. The cursor is still closed by the finally.
            if (_itemKeyIndex == -1) {
                return;
            }
            // If two rows carry the same id, the Employee from the later row replaces the earlier
            // one at that key.
            while (_cursor.moveToNext()) {
                Employee _tmpValue;
                // A row whose id column is NULL is skipped, because it cannot match any requested
                // key.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    String _key_1 = _cursor.getString(_itemKeyIndex);
                    // Rows whose id is not a requested key are skipped. Only requested keys get a
                    // value, and no extra keys are added to the map.
                    boolean _containsKey = _map.containsKey(_key_1);
                    if (_containsKey) {
                        // A new Employee is created for each matching row and is never reused.
                        _tmpValue = new Employee();
                        // These positions follow the SELECT list above: id is 0 and updatableType
                        // is 20. Adding, removing or reordering a column in that string shifts
                        // every later index. The map key comes from _itemKeyIndex, while the id
                        // setter reads position 0.
                        String _tmpId = !_cursor.isNull(0) ? _cursor.getString(0) : null;
                        _tmpValue.setId(_tmpId);
                        String _tmpFullName = !_cursor.isNull(1) ? _cursor.getString(1) : null;
                        _tmpValue.setFullName(_tmpFullName);
                        String _tmpEmployeeRoleId = !_cursor.isNull(2) ? _cursor.getString(2) : null;
                        _tmpValue.setEmployeeRoleId(_tmpEmployeeRoleId);
                        String _tmpEmail = !_cursor.isNull(3) ? _cursor.getString(3) : null;
                        _tmpValue.setEmail(_tmpEmail);
                        String _tmpPhone = !_cursor.isNull(4) ? _cursor.getString(4) : null;
                        _tmpValue.setPhone(_tmpPhone);
                        String _tmpAddress = !_cursor.isNull(5) ? _cursor.getString(5) : null;
                        _tmpValue.setAddress(_tmpAddress);
                        String _tmpPin = !_cursor.isNull(6) ? _cursor.getString(6) : null;
                        _tmpValue.setPin(_tmpPin);
                        String _tmpNote = !_cursor.isNull(7) ? _cursor.getString(7) : null;
                        _tmpValue.setNote(_tmpNote);
                        // Flag columns are integers, and any non-zero value reads as true. The
                        // same applies to isEditable, isDeletable, isActive and isSync below.
                        int _tmp_2 = _cursor.getInt(8);
                        boolean _tmp_3 = _tmp_2 != 0;
                        _tmpValue.setSuperAdmin(_tmp_3);
                        int _tmp_4 = _cursor.getInt(9);
                        boolean _tmp_5 = _tmp_4 != 0;
                        _tmpValue.setEditable(_tmp_5);
                        int _tmp_6 = _cursor.getInt(10);
                        boolean _tmp_7 = _tmp_6 != 0;
                        _tmpValue.setDeletable(_tmp_7);
                        // lastActivity, like the timestamps at positions 14 to 16, is stored as
                        // text and passed through DateConverter.toDate.
                        String _tmpLastActivity = _cursor.isNull(11) ? null : _cursor.getString(11);
                        OffsetDateTime _tmpLastActivity_1 = DateConverter.toDate(_tmpLastActivity);
                        _tmpValue.setLastActivity(_tmpLastActivity_1);
                        int _tmp_8 = _cursor.getInt(12);
                        boolean _tmp_9 = _tmp_8 != 0;
                        _tmpValue.setActive(_tmp_9);
                        int _tmp_10 = _cursor.getInt(13);
                        boolean _tmp_11 = _tmp_10 != 0;
                        _tmpValue.setSync(_tmp_11);
                        String _tmpCreatedAt = _cursor.isNull(14) ? null : _cursor.getString(14);
                        OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                        _tmpValue.setCreatedAt(_tmpCreatedAt_1);
                        String _tmpUpdatedAt = _cursor.isNull(15) ? null : _cursor.getString(15);
                        OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                        _tmpValue.setUpdatedAt(_tmpUpdatedAt_1);
                        String _tmpDeletedAt = _cursor.isNull(16) ? null : _cursor.getString(16);
                        OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                        _tmpValue.setDeletedAt(_tmpDeletedAt_1);
                        // Both ternary forms in this block, with and without the leading !, give
                        // the same result: null for a NULL column and the text otherwise.
                        String _tmpCreatableId = !_cursor.isNull(17) ? _cursor.getString(17) : null;
                        _tmpValue.setCreatableId(_tmpCreatableId);
                        String _tmpCreatableType = !_cursor.isNull(18) ? _cursor.getString(18) : null;
                        _tmpValue.setCreatableType(_tmpCreatableType);
                        String _tmpUpdatableId = !_cursor.isNull(19) ? _cursor.getString(19) : null;
                        _tmpValue.setUpdatableId(_tmpUpdatableId);
                        String _tmpUpdatableType_1 = !_cursor.isNull(20) ? _cursor.getString(20) : null;
                        _tmpValue.setUpdatableType(_tmpUpdatableType_1);
                        // This replaces the null placeholder for this key. Keys with no matching
                        // row keep their null.
                        _map.put(_key_1, _tmpValue);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same contract as loadEmployees: keys are filled in place, missing rows stay null, chunking
     * starts above 999 keys, and soft-deleted transactions are still loaded.
     */
    public final void loadTransactions(s.b_2<String, Transaction> _map) {
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999.
        boolean _tmpMapTooBig = _map.size() > 999;
        // The chunking is the same as in loadEmployees. Each recursive call goes back into
        // loadTransactions, so each chunk builds its own transaction query.
        if (_tmpMapTooBig) {
            s.b_2<String, Transaction> _tmpInnerMap = new s.b_2<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex != 999) continue;
                this.loadTransactions(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
                _tmpInnerMap = new s.b_2<>(999);
                _tmpIndex = 0;
            }
            if (_tmpIndex > 0) {
                this.loadTransactions(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The 39 columns come in a fixed order. The reads below index into that order, so the
        // string and the reads must change together.
        String str = "SELECT `id`,`cashierSerial`,`transactionNumber`,`queueNumber`,`shiftId`,`customerName`,`customerId`,`reference`,`totalItem`,`subTotal`,`totalPointDiscount`,`totalVoucherDiscount`,`totalAdditionalCost`,`rounding`,`total`,`totalSharingRevenue`,`grandTotal`,`totalPaid`,`paidAt`,`totalRefundedItem`,`totalRefundedMoney`,`lastRefundAt`,`savedAt`,`canceledAt`,`confirmAt`,`confirmType`,`hasBeenCalculated`,`isSync`,`joinToId`,`joinAt`,`totalProfit`,`lastPrintAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction` WHERE `id` IN (";
        StringBuilder _stringBuilder = StaticHelpers.newBuilder(str);
        int _argCount = MiscUtils.appendPlaceholders(_mapKeySet, _stringBuilder, ")");
        String _sql = _stringBuilder.toString();
        m1.q _stmt = m1.q.c(_sql, _argCount);
        int _argIndex = 1;
        Iterator<String> _iterator = _mapKeySet.iterator();
        while (true) {
            boolean hasNext = _iterator.hasNext();
            if (!hasNext) break;
            String _item = _iterator.next();
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            _argIndex++;
        }
        Cursor _cursor = a2.a.T(this.database, _stmt, false);
        try {
            // The id column is found by name to form the map key, while the Transaction fields are
            // read by fixed position.
            int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                Transaction _tmpValue;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    String _key_1 = _cursor.getString(_itemKeyIndex);
                    boolean _containsKey = _map.containsKey(_key_1);
                    if (_containsKey) {
                        _tmpValue = new Transaction();
                        // Positions follow the SELECT list: id is 0 and deletedAt is 38. Money
                        // columns are read as long and item counts such as totalItem and
                        // totalRefundedItem as double. Changing the column string means
                        // renumbering every later read.
                        String _tmpId = !_cursor.isNull(0) ? _cursor.getString(0) : null;
                        _tmpValue.setId(_tmpId);
                        String _tmpCashierSerial = !_cursor.isNull(1) ? _cursor.getString(1) : null;
                        _tmpValue.setCashierSerial(_tmpCashierSerial);
                        String _tmpTransactionNumber = !_cursor.isNull(2) ? _cursor.getString(2) : null;
                        _tmpValue.setTransactionNumber(_tmpTransactionNumber);
                        String _tmpQueueNumber = !_cursor.isNull(3) ? _cursor.getString(3) : null;
                        _tmpValue.setQueueNumber(_tmpQueueNumber);
                        String _tmpShiftId = !_cursor.isNull(4) ? _cursor.getString(4) : null;
                        _tmpValue.setShiftId(_tmpShiftId);
                        String _tmpCustomerName = !_cursor.isNull(5) ? _cursor.getString(5) : null;
                        _tmpValue.setCustomerName(_tmpCustomerName);
                        String _tmpCustomerId = !_cursor.isNull(6) ? _cursor.getString(6) : null;
                        _tmpValue.setCustomerId(_tmpCustomerId);
                        String _tmpReference = !_cursor.isNull(7) ? _cursor.getString(7) : null;
                        _tmpValue.setReference(_tmpReference);
                        // totalItem is read as a double, so a count can hold a fraction. The
                        // totals that follow are read as long.
                        double _tmpTotalItem = _cursor.getDouble(8);
                        _tmpValue.setTotalItem(_tmpTotalItem);
                        long _tmpSubTotal = _cursor.getLong(9);
                        _tmpValue.setSubTotal(_tmpSubTotal);
                        long _tmpTotalPointDiscount = _cursor.getLong(10);
                        _tmpValue.setTotalPointDiscount(_tmpTotalPointDiscount);
                        long _tmpTotalVoucherDiscount = _cursor.getLong(11);
                        _tmpValue.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
                        long _tmpTotalAdditionalCost = _cursor.getLong(12);
                        _tmpValue.setTotalAdditionalCost(_tmpTotalAdditionalCost);
                        long _tmpRounding = _cursor.getLong(13);
                        _tmpValue.setRounding(_tmpRounding);
                        long _tmpTotal = _cursor.getLong(14);
                        _tmpValue.setTotal(_tmpTotal);
                        long _tmpTotalSharingRevenue = _cursor.getLong(15);
                        _tmpValue.setTotalSharingRevenue(_tmpTotalSharingRevenue);
                        long _tmpGrandTotal = _cursor.getLong(16);
                        _tmpValue.setGrandTotal(_tmpGrandTotal);
                        long _tmpTotalPaid = _cursor.getLong(17);
                        _tmpValue.setTotalPaid(_tmpTotalPaid);
                        // paidAt is the first of several timestamps stored as text and parsed with
                        // DateConverter.toDate.
                        String _tmpPaidAt = _cursor.isNull(18) ? null : _cursor.getString(18);
                        OffsetDateTime _tmpPaidAt_1 = DateConverter.toDate(_tmpPaidAt);
                        _tmpValue.setPaidAt(_tmpPaidAt_1);
                        double _tmpTotalRefundedItem = _cursor.getDouble(19);
                        _tmpValue.setTotalRefundedItem(_tmpTotalRefundedItem);
                        long _tmpTotalRefundedMoney = _cursor.getLong(20);
                        _tmpValue.setTotalRefundedMoney(_tmpTotalRefundedMoney);
                        String _tmpLastRefundAt = _cursor.isNull(21) ? null : _cursor.getString(21);
                        OffsetDateTime _tmpLastRefundAt_1 = DateConverter.toDate(_tmpLastRefundAt);
                        // From here on, several fields are assigned directly rather than through
                        // setters, such as lastRefundAt, savedAt, canceledAt and confirmAt.
                        // Renaming those fields in Transaction means changing these lines.
                        _tmpValue.lastRefundAt = _tmpLastRefundAt_1;
                        String _tmpSavedAt = _cursor.isNull(22) ? null : _cursor.getString(22);
                        OffsetDateTime _tmpSavedAt_1 = DateConverter.toDate(_tmpSavedAt);
                        _tmpValue.savedAt = _tmpSavedAt_1;
                        String _tmpCanceledAt = _cursor.isNull(23) ? null : _cursor.getString(23);
                        OffsetDateTime _tmpCanceledAt_1 = DateConverter.toDate(_tmpCanceledAt);
                        _tmpValue.canceledAt = _tmpCanceledAt_1;
                        String _tmpConfirmAt = _cursor.isNull(24) ? null : _cursor.getString(24);
                        OffsetDateTime _tmpConfirmAt_1 = DateConverter.toDate(_tmpConfirmAt);
                        _tmpValue.confirmAt = _tmpConfirmAt_1;
                        // confirmType and hasBeenCalculated are kept as raw integers, while isSync
                        // at position 27 is turned into a boolean with non-zero meaning true.
                        int _tmp_2 = _cursor.getInt(25);
                        _tmpValue.confirmType = _tmp_2;
                        int _tmp_3 = _cursor.getInt(26);
                        _tmpValue.setHasBeenCalculated(_tmp_3);
                        int _tmp_4 = _cursor.getInt(27);
                        boolean _tmp_5 = _tmp_4 != 0;
                        _tmpValue.setSync(_tmp_5);
                        String _tmpJoinToId = !_cursor.isNull(28) ? _cursor.getString(28) : null;
                        _tmpValue.setJoinToId(_tmpJoinToId);
                        String _tmpJoinAt = _cursor.isNull(29) ? null : _cursor.getString(29);
                        OffsetDateTime _tmpJoinAt_1 = DateConverter.toDate(_tmpJoinAt);
                        _tmpValue.setJoinAt(_tmpJoinAt_1);
                        long _tmpTotalProfit = _cursor.getLong(30);
                        // totalProfit is also assigned directly, as are the fields from createdAt
                        // to deletedAt below.
                        _tmpValue.totalProfit = _tmpTotalProfit;
                        String _tmpLastPrintAt = _cursor.isNull(31) ? null : _cursor.getString(31);
                        OffsetDateTime _tmpLastPrintAt_1 = DateConverter.toDate(_tmpLastPrintAt);
                        _tmpValue.lastPrintAt = _tmpLastPrintAt_1;
                        String _tmpCreatedAt = _cursor.isNull(32) ? null : _cursor.getString(32);
                        OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                        _tmpValue.createdAt = _tmpCreatedAt_1;
                        String _tmpUpdatedAt = _cursor.isNull(33) ? null : _cursor.getString(33);
                        OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                        _tmpValue.updatedAt = _tmpUpdatedAt_1;
                        // creatableId through updatableType are strings, guarded with the
                        // isNull-first form and assigned straight to fields.
                        String _tmpCreatableId = _cursor.isNull(34) ? null : _cursor.getString(34);
                        _tmpValue.creatableId = _tmpCreatableId;
                        String _tmpCreatableType = _cursor.isNull(35) ? null : _cursor.getString(35);
                        _tmpValue.creatableType = _tmpCreatableType;
                        String _tmpUpdatableId = _cursor.isNull(36) ? null : _cursor.getString(36);
                        _tmpValue.updatableId = _tmpUpdatableId;
                        String _tmpUpdatableType = _cursor.isNull(37) ? null : _cursor.getString(37);
                        _tmpValue.updatableType = _tmpUpdatableType;
                        String _tmpDeletedAt = _cursor.isNull(38) ? null : _cursor.getString(38);
                        OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                        _tmpValue.deletedAt = _tmpDeletedAt_1;
                        // As in the employee loader, this replaces the null placeholder for this
                        // key; ids that were not requested were skipped above.
                        _map.put(_key_1, _tmpValue);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same contract as loadEmployees, for transaction_item rows keyed by id. Missing rows stay
     * null, and keys are loaded in chunks of at most 999.
     */
    public final void loadTransactionItems(s.b_2<String, TransactionItem> _map) {
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999.
        boolean _tmpMapTooBig = _map.size() > 999;
        if (_tmpMapTooBig) {
            s.b_2<String, TransactionItem> _tmpInnerMap = new s.b_2<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex != 999) continue;
                this.loadTransactionItems(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
                _tmpInnerMap = new s.b_2<>(999);
                _tmpIndex = 0;
            }
            if (_tmpIndex > 0) {
                this.loadTransactionItems(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The column order differs from some other lists. Here, as in the transaction list, the
        // audit ids follow the timestamps and deletedAt comes last, while the employee and unit
        // lists place deletedAt before them. Positions therefore cannot be copied from one loader
        // to another.
        String str = "SELECT `id`,`transactionId`,`receiptNumber`,`salesTypeId`,`productId`,`stockType`,`productVariantId`,`name`,`wholesaleId`,`wholesaleAmount`,`optionPrice`,`normalPrice`,`cashierPrice`,`promoType`,`promoId`,`discountId`,`discountType`,`discount`,`totalDiscount`,`price`,`quantity`,`totalPrice`,`sharingRevenue`,`note`,`stockStatus`,`stockReference`,`purchasePrice`,`totalProfit`,`refundQuantity`,`isSync`,`hasBeenCalculated`,`canceledAt`,`reasonType`,`reason`,`savedAt`,`processedAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction_item` WHERE `id` IN (";
        StringBuilder _stringBuilder = StaticHelpers.newBuilder(str);
        int _argCount = MiscUtils.appendPlaceholders(_mapKeySet, _stringBuilder, ")");
        String _sql = _stringBuilder.toString();
        m1.q _stmt = m1.q.c(_sql, _argCount);
        int _argIndex = 1;
        Iterator<String> _iterator = _mapKeySet.iterator();
        while (true) {
            boolean hasNext = _iterator.hasNext();
            if (!hasNext) break;
            String _item = _iterator.next();
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            _argIndex++;
        }
        Cursor _cursor = a2.a.T(this.database, _stmt, false);
        try {
            int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                TransactionItem _tmpValue;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    String _key_1 = _cursor.getString(_itemKeyIndex);
                    boolean _containsKey = _map.containsKey(_key_1);
                    if (_containsKey) {
                        _tmpValue = new TransactionItem();
                        // Positions follow the SELECT list: id is 0 and deletedAt is 42. Prices
                        // and totals are read as long, and quantity, refundQuantity,
                        // wholesaleAmount and discount as double.
                        String _tmpId = !_cursor.isNull(0) ? _cursor.getString(0) : null;
                        _tmpValue.setId(_tmpId);
                        String _tmpTransactionId = !_cursor.isNull(1) ? _cursor.getString(1) : null;
                        _tmpValue.setTransactionId(_tmpTransactionId);
                        String _tmpReceiptNumber = !_cursor.isNull(2) ? _cursor.getString(2) : null;
                        _tmpValue.setReceiptNumber(_tmpReceiptNumber);
                        String _tmpSalesTypeId = !_cursor.isNull(3) ? _cursor.getString(3) : null;
                        _tmpValue.setSalesTypeId(_tmpSalesTypeId);
                        String _tmpProductId = !_cursor.isNull(4) ? _cursor.getString(4) : null;
                        _tmpValue.setProductId(_tmpProductId);
                        // stockType, promoType, discountType, stockStatus and reasonType are kept
                        // as raw ints, with no mapping to named values here.
                        int _tmpStockType = _cursor.getInt(5);
                        _tmpValue.setStockType(_tmpStockType);
                        String _tmpProductVariantId = !_cursor.isNull(6) ? _cursor.getString(6) : null;
                        _tmpValue.setProductVariantId(_tmpProductVariantId);
                        String _tmpName = !_cursor.isNull(7) ? _cursor.getString(7) : null;
                        _tmpValue.setName(_tmpName);
                        String _tmpWholesaleId = !_cursor.isNull(8) ? _cursor.getString(8) : null;
                        _tmpValue.setWholesaleId(_tmpWholesaleId);
                        double _tmpWholesaleAmount = _cursor.getDouble(9);
                        _tmpValue.setWholesaleAmount(_tmpWholesaleAmount);
                        long _tmpOptionPrice = _cursor.getLong(10);
                        _tmpValue.setOptionPrice(_tmpOptionPrice);
                        long _tmpNormalPrice = _cursor.getLong(11);
                        _tmpValue.setNormalPrice(_tmpNormalPrice);
                        // cashierPrice is stored as an integer and read as a boolean, with
                        // non-zero meaning true. It does not hold an amount like the other price
                        // columns.
                        int _tmp_2 = _cursor.getInt(12);
                        boolean _tmpCashierPrice = _tmp_2 != 0;
                        _tmpValue.setCashierPrice(_tmpCashierPrice);
                        int _tmpPromoType = _cursor.getInt(13);
                        _tmpValue.setPromoType(_tmpPromoType);
                        String _tmpPromoId = !_cursor.isNull(14) ? _cursor.getString(14) : null;
                        _tmpValue.setPromoId(_tmpPromoId);
                        String _tmpDiscountId = !_cursor.isNull(15) ? _cursor.getString(15) : null;
                        _tmpValue.setDiscountId(_tmpDiscountId);
                        int _tmpDiscountType = _cursor.getInt(16);
                        _tmpValue.setDiscountType(_tmpDiscountType);
                        // discount is a double, while totalDiscount right after it is a long. The
                        // two are read independently, and nothing here recomputes one from the
                        // other.
                        double _tmpDiscount = _cursor.getDouble(17);
                        _tmpValue.setDiscount(_tmpDiscount);
                        long _tmpTotalDiscount = _cursor.getLong(18);
                        _tmpValue.setTotalDiscount(_tmpTotalDiscount);
                        long _tmpPrice = _cursor.getLong(19);
                        _tmpValue.setPrice(_tmpPrice);
                        // quantity is a double like refundQuantity at position 28, while price and
                        // totalPrice are longs. Nothing here checks that totalPrice matches price
                        // times quantity.
                        double _tmpQuantity = _cursor.getDouble(20);
                        _tmpValue.setQuantity(_tmpQuantity);
                        long _tmpTotalPrice = _cursor.getLong(21);
                        _tmpValue.setTotalPrice(_tmpTotalPrice);
                        long _tmpSharingRevenue = _cursor.getLong(22);
                        _tmpValue.setSharingRevenue(_tmpSharingRevenue);
                        String _tmpNote = !_cursor.isNull(23) ? _cursor.getString(23) : null;
                        _tmpValue.setNote(_tmpNote);
                        int _tmpStockStatus = _cursor.getInt(24);
                        _tmpValue.setStockStatus(_tmpStockStatus);
                        String _tmpStockReference = !_cursor.isNull(25) ? _cursor.getString(25) : null;
                        _tmpValue.setStockReference(_tmpStockReference);
                        long _tmpPurchasePrice = _cursor.getLong(26);
                        _tmpValue.setPurchasePrice(_tmpPurchasePrice);
                        long _tmpTotalProfit = _cursor.getLong(27);
                        _tmpValue.setTotalProfit(_tmpTotalProfit);
                        double _tmpRefundQuantity = _cursor.getDouble(28);
                        _tmpValue.setRefundQuantity(_tmpRefundQuantity);
                        int _tmp_4 = _cursor.getInt(29);
                        boolean _tmpIsSync = _tmp_4 != 0;
                        _tmpValue.setSync(_tmpIsSync);
                        // hasBeenCalculated stays a raw integer here too, unlike isSync just above
                        // it.
                        int _tmp_6 = _cursor.getInt(30);
                        _tmpValue.setHasBeenCalculated(_tmp_6);
                        String _tmpCanceledAt = _cursor.isNull(31) ? null : _cursor.getString(31);
                        OffsetDateTime _tmpCanceledAt_1 = DateConverter.toDate(_tmpCanceledAt);
                        _tmpValue.setCanceledAt(_tmpCanceledAt_1);
                        int _tmpReasonType = _cursor.getInt(32);
                        _tmpValue.setReasonType(_tmpReasonType);
                        String _tmpReason = !_cursor.isNull(33) ? _cursor.getString(33) : null;
                        _tmpValue.setReason(_tmpReason);
                        String _tmpSavedAt = _cursor.isNull(34) ? null : _cursor.getString(34);
                        OffsetDateTime _tmpSavedAt_1 = DateConverter.toDate(_tmpSavedAt);
                        _tmpValue.setSavedAt(_tmpSavedAt_1);
                        String _tmpProcessedAt = _cursor.isNull(35) ? null : _cursor.getString(35);
                        OffsetDateTime _tmpProcessedAt_1 = DateConverter.toDate(_tmpProcessedAt);
                        _tmpValue.setProcessedAt(_tmpProcessedAt_1);
                        String _tmpCreatedAt = _cursor.isNull(36) ? null : _cursor.getString(36);
                        OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                        _tmpValue.setCreatedAt(_tmpCreatedAt_1);
                        String _tmpUpdatedAt = _cursor.isNull(37) ? null : _cursor.getString(37);
                        OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                        _tmpValue.setUpdatedAt(_tmpUpdatedAt_1);
                        String _tmpCreatableId = !_cursor.isNull(38) ? _cursor.getString(38) : null;
                        _tmpValue.setCreatableId(_tmpCreatableId);
                        String _tmpCreatableType = !_cursor.isNull(39) ? _cursor.getString(39) : null;
                        _tmpValue.setCreatableType(_tmpCreatableType);
                        String _tmpUpdatableId = !_cursor.isNull(40) ? _cursor.getString(40) : null;
                        _tmpValue.setUpdatableId(_tmpUpdatableId);
                        String _tmpUpdatableType = !_cursor.isNull(41) ? _cursor.getString(41) : null;
                        _tmpValue.setUpdatableType(_tmpUpdatableType);
                        String _tmpDeletedAt = _cursor.isNull(42) ? null : _cursor.getString(42);
                        OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                        _tmpValue.setDeletedAt(_tmpDeletedAt_1);
                        _map.put(_key_1, _tmpValue);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same contract as loadEmployees, for unit rows keyed by id. Missing rows stay null and the
     * result is filled in place.
     */
    public final void loadUnits(s.b_2<String, Unit> _map) {
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999.
        boolean _tmpMapTooBig = _map.size() > 999;
        if (_tmpMapTooBig) {
            s.b_2<String, Unit> _tmpInnerMap = new s.b_2<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.i(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex != 999) continue;
                this.loadUnits(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
                _tmpInnerMap = new s.b_2<>(999);
                _tmpIndex = 0;
            }
            if (_tmpIndex > 0) {
                this.loadUnits(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The 14 columns place deletedAt at position 9, before the creatable and updatable
        // columns, as in the employee list and unlike the transaction and transaction_item lists.
        String str = "SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (";
        StringBuilder _stringBuilder = StaticHelpers.newBuilder(str);
        int _argCount = MiscUtils.appendPlaceholders(_mapKeySet, _stringBuilder, ")");
        String _sql = _stringBuilder.toString();
        m1.q _stmt = m1.q.c(_sql, _argCount);
        int _argIndex = 1;
        Iterator<String> _iterator = _mapKeySet.iterator();
        while (true) {
            boolean hasNext = _iterator.hasNext();
            if (!hasNext) break;
            String _item = _iterator.next();
            if (_item == null) {
                _stmt.o0(_argIndex);
            } else {
                _stmt.S(_item, _argIndex);
            }
            _argIndex++;
        }
        Cursor _cursor = a2.a.T(this.database, _stmt, false);
        try {
            // If s reports -1 here, every unit key stays null, and items built in getUsagesBetween
            // get a null unit.
            int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                Unit _tmpValue;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    String _key_1 = _cursor.getString(_itemKeyIndex);
                    boolean _containsKey = _map.containsKey(_key_1);
                    if (_containsKey) {
                        _tmpValue = new Unit();
                        // Positions follow the SELECT list: id is 0 and updatableType is 13. The
                        // four flags at 3 to 6 read non-zero as true.
                        String _tmpId = !_cursor.isNull(0) ? _cursor.getString(0) : null;
                        _tmpValue.setId(_tmpId);
                        String _tmpName = !_cursor.isNull(1) ? _cursor.getString(1) : null;
                        _tmpValue.setName(_tmpName);
                        String _tmpNote = !_cursor.isNull(2) ? _cursor.getString(2) : null;
                        _tmpValue.setNote(_tmpNote);
                        int _tmp_2 = _cursor.getInt(3);
                        boolean _tmp_3 = _tmp_2 != 0;
                        // isDefault and the three flags after it are stored as integers. A stored
                        // 2, for example, also reads as true.
                        _tmpValue.setDefault(_tmp_3);
                        int _tmp_4 = _cursor.getInt(4);
                        boolean _tmp_5 = _tmp_4 != 0;
                        _tmpValue.setEditable(_tmp_5);
                        int _tmp_6 = _cursor.getInt(5);
                        boolean _tmp_7 = _tmp_6 != 0;
                        _tmpValue.setDeletable(_tmp_7);
                        int _tmp_8 = _cursor.getInt(6);
                        boolean _tmp_9 = _tmp_8 != 0;
                        _tmpValue.setSync(_tmp_9);
                        String _tmpCreatedAt = _cursor.isNull(7) ? null : _cursor.getString(7);
                        OffsetDateTime _tmpCreatedAt_1 = DateConverter.toDate(_tmpCreatedAt);
                        _tmpValue.setCreatedAt(_tmpCreatedAt_1);
                        String _tmpUpdatedAt = _cursor.isNull(8) ? null : _cursor.getString(8);
                        OffsetDateTime _tmpUpdatedAt_1 = DateConverter.toDate(_tmpUpdatedAt);
                        _tmpValue.setUpdatedAt(_tmpUpdatedAt_1);
                        String _tmpDeletedAt = _cursor.isNull(9) ? null : _cursor.getString(9);
                        OffsetDateTime _tmpDeletedAt_1 = DateConverter.toDate(_tmpDeletedAt);
                        _tmpValue.setDeletedAt(_tmpDeletedAt_1);
                        String _tmpCreatableId = !_cursor.isNull(10) ? _cursor.getString(10) : null;
                        _tmpValue.setCreatableId(_tmpCreatableId);
                        String _tmpCreatableType = !_cursor.isNull(11) ? _cursor.getString(11) : null;
                        _tmpValue.setCreatableType(_tmpCreatableType);
                        String _tmpUpdatableId = !_cursor.isNull(12) ? _cursor.getString(12) : null;
                        _tmpValue.setUpdatableId(_tmpUpdatableId);
                        String _tmpUpdatableType = !_cursor.isNull(13) ? _cursor.getString(13) : null;
                        _tmpValue.setUpdatableType(_tmpUpdatableType);
                        _map.put(_key_1, _tmpValue);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The insert adapter and the delete statement are built on the same database passed in here,
     * so every operation in this class goes through that one instance.
     */
    public IngredientStockUsageDaoImpl(m1.o_2 database) {
        // The field is assigned first, but the two helpers below take the parameter directly and
        // do not read this.database.
        this.database = database;
        // The adapter is built here and never replaced, since the field is final.
        this.insertionAdapter = new IngredientStockUsageInsertAdapter(database);
        // Created over the same database as the adapter; deleteAllUsages is the only method that
        // uses it.
        this.deleteAllStatement = new IngredientStockUsageDeleteAllStatement(database);
    }
}
