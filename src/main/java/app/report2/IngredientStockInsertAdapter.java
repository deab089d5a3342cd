/*
 * Writes ingredient stock objects as rows of the ingredient_stock table through an INSERT OR
 * REPLACE statement. The base adapter takes the SQL from createQuery and then calls bind once for
 * each entity. Each bound placeholder position must therefore match its column's place in that
 * SQL's column list, one for one.
 */
package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IngredientStockInsertAdapter extends EntityAdapter {
    public IngredientStockInsertAdapter(final Database __db) {
        super(__db, 1);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key is deleted and the new
        // row is written in its place. Writing the same entity again overwrites the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ingredient_stock` (`id`,`name`,`amount`,`stockAlert`,`minStockToAlert`,`unitId`,`sku`,`inventoryMethod`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object value) {
        // The cast assumes every value passed to this adapter is an IngredientStock; any other
        // type throws ClassCastException before a column is bound.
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
        // amount is bound straight as a double, with no NULL branch, unlike the text columns.
        statement.bindDouble(3, entity.getAmount());
        // Booleans are stored as integers, true as 1 and false as 0. The readers in the DAO
        // reverse this with a != 0 test.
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
        // Timestamps are stored as the text that DateConverter.formatDate returns. When it returns
        // null, the column gets SQL NULL instead.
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
    }
}
