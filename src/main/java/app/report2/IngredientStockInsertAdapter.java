package app.report2;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.EntityAdapter;
import id.beltalia.kasirini.model.IngredientStock;
import sqlite.SqlStatement;

/**
 * Binds an IngredientStock to an INSERT OR REPLACE of all 16 columns. An existing row with the
 * same key is replaced whole, not merged.
 */
public final class IngredientStockInsertAdapter extends EntityAdapter {
    public IngredientStockInsertAdapter(final Database __db) {
        super(__db, 1);
    }

    @Override
    public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind. Adding or moving a
        // column means renumbering both.
        return "INSERT OR REPLACE INTO `ingredient_stock` (`id`,`name`,`amount`,`stockAlert`,`minStockToAlert`,`unitId`,`sku`,`inventoryMethod`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SqlStatement statement, final Object value) {
        // bindString and bindDouble take the value first and the index second, while bindLong
        // takes the index first. Keep each call's argument order as it is.
        final IngredientStock entity = (IngredientStock) value;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.getId(), 1);
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.getName(), 2);
        }
        statement.bindDouble(entity.getAmount(), 3);
        // Booleans are written as 1 or 0.
        final int _tmp = (entity.isStockAlert() ? 1 : 0);
        statement.bindLong(4, _tmp);
        statement.bindDouble(entity.getMinStockToAlert(), 5);
        if (entity.getUnitId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.getUnitId(), 6);
        }
        if (entity.getSku() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.getSku(), 7);
        }
        statement.bindLong(8, entity.getInventoryMethod());
        final int _tmp_1 = (entity.isSync() ? 1 : 0);
        statement.bindLong(9, _tmp_1);
        // Whenever DateConverter returns null, NULL is written to the column.
        final String _tmp_2 = DateConverter.formatDate(entity.getCreatedAt());
        if (_tmp_2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(_tmp_2, 10);
        }
        final String _tmp_3 = DateConverter.formatDate(entity.getUpdatedAt());
        if (_tmp_3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(_tmp_3, 11);
        }
        final String _tmp_4 = DateConverter.formatDate(entity.getDeletedAt());
        if (_tmp_4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(_tmp_4, 12);
        }
        if (entity.getCreatableId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(entity.getCreatableId(), 13);
        }
        if (entity.getCreatableType() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(entity.getCreatableType(), 14);
        }
        if (entity.getUpdatableId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(entity.getUpdatableId(), 15);
        }
        if (entity.getUpdatableType() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(entity.getUpdatableType(), 16);
        }
    }
}
