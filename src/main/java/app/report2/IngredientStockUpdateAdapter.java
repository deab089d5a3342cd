/*
 * Writes an ingredient stock object back over its existing ingredient_stock row with an UPDATE OR
 * ABORT statement. createQuery supplies the SQL. bind fills placeholders 1 to 16 with the same
 * columns, in the same order and the same way, as the insert adapter, then fills 17 with the id
 * for the WHERE clause. The row is matched by the entity's id, so an id that is not in the table
 * changes no row.
 */
package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IngredientStockUpdateAdapter extends EntityAdapter {
    public IngredientStockUpdateAdapter(final Database db) {
        super(db, 0);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation undo only this statement's changes and raise an
        // error. Earlier statements in an open transaction keep their effect unless the caller
        // ends that transaction unsuccessfully.
        return "UPDATE OR ABORT `ingredient_stock` SET `id` = ?,`name` = ?,`amount` = ?,`stockAlert` = ?,`minStockToAlert` = ?,`unitId` = ?,`sku` = ?,`inventoryMethod` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement,
            final Object value) {
        // The cast assumes the value is an IngredientStock; any other type throws
        // ClassCastException before binding starts.
        final IngredientStock entity = (IngredientStock) value;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        statement.bindDouble(3, entity.getAmount());
        // Booleans are stored as 1 for true and 0 for false, the same encoding the insert adapter
        // uses.
        final int _tmp = (entity.isStockAlert() ? 1 : 0);
        statement.bindLong(4, _tmp);
        statement.bindDouble(5, entity.getMinStockToAlert());
        if (entity.getUnitId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getUnitId());
        }
        if (entity.getSku() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSku());
        }
        statement.bindLong(8, entity.getInventoryMethod());
        final int _tmp_1 = (entity.isSync() ? 1 : 0);
        statement.bindLong(9, _tmp_1);
        // Each timestamp becomes DateConverter.formatDate text, and a null result binds SQL NULL.
        final String _tmp_2 = DateConverter.formatDate(entity.getCreatedAt());
        if (_tmp_2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = DateConverter.formatDate(entity.getUpdatedAt());
        if (_tmp_3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = DateConverter.formatDate(entity.getDeletedAt());
        if (_tmp_4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _tmp_4);
        }
        if (entity.getCreatableId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getCreatableId());
        }
        if (entity.getCreatableType() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getCreatableType());
        }
        if (entity.getUpdatableId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getUpdatableId());
        }
        if (entity.getUpdatableType() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getUpdatableType());
        }
        // Placeholder 17 is the WHERE id. Binding the same id that placeholder 1 writes leaves the
        // row's key unchanged. A null id binds NULL, and `id = NULL` is never true, so no row is
        // updated.
        if (entity.getId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getId());
        }
    }
}
