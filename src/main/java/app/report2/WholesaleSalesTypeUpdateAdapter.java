/*
 * Rewrites an existing wholesale_sales_type row from a WholesaleSalesType, matching it by id. bind
 * fills the twelve SET placeholders in the same order as the insertion adapter, then binds the id
 * a second time for the WHERE clause.
 */
package app.report2;

import app.db.core.Database;
import db.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.WholesaleSalesType;

import Util.DateConverter;

public final class WholesaleSalesTypeUpdateAdapter extends EntityAdapter {
    public WholesaleSalesTypeUpdateAdapter(final Database database) {
        // 0 marks an update adapter
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort the statement; an id that matches no row
        // leaves the table unchanged.
        return "UPDATE OR ABORT `wholesale_sales_type` SET `wholesaleId` = ?,`id` = ?,`salesTypeId` = ?,`priceAfter` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final Object o) {
        // Throws ClassCastException if the object is not a WholesaleSalesType.
        final WholesaleSalesType entity = (WholesaleSalesType) o;
        if (entity.getWholesaleId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getWholesaleId());
        }
        // The id is bound at 2 as a new value and again at 13 as the key, so the update keeps the
        // row's id; for id x, both placeholders carry x.
        if (entity.id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.id);
        }
        if (entity.getSalesTypeId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSalesTypeId());
        }
        // priceAfter has no null branch and isSync is stored as 1 or 0, as on insert.
        statement.bindLong(4, entity.getPriceAfter());
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final String _tmp_1 = DateConverter.formatOffsetDateTime(entity.createdAt);
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = DateConverter.formatOffsetDateTime(entity.updatedAt);
        if (_tmp_2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = DateConverter.formatOffsetDateTime(entity.deletedAt);
        if (_tmp_3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp_3);
        }
        if (entity.creatableId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.creatableId);
        }
        if (entity.creatableType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.creatableType);
        }
        if (entity.updatableId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.updatableId);
        }
        if (entity.updatableType == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.updatableType);
        }
        // Placeholder 13 is the WHERE key; a null id binds NULL, which matches no row, so nothing
        // is updated.
        if (entity.id == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.id);
        }
    }
}
