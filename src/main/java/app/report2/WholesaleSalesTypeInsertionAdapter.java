/*
 * Writes WholesaleSalesType objects into wholesale_sales_type with an INSERT OR REPLACE of twelve
 * placeholders, which bind fills in column order; WholesaleSalesTypeDaoImpl.insertAll passes whole
 * lists to it.
 */
package app.report2;

import app.db.core.Database;
import db.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.WholesaleSalesType;

import Util.DateConverter;

public final class WholesaleSalesTypeInsertionAdapter extends EntityAdapter {
    public WholesaleSalesTypeInsertionAdapter(final Database database) {
        // 1 marks an insert adapter
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // wholesaleId comes first and id second; the bind positions below depend on this exact
        // order.
        return "INSERT OR REPLACE INTO `wholesale_sales_type` (`wholesaleId`,`id`,`salesTypeId`,`priceAfter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // id, the dates and the creator and updater fields are read from public fields rather than
        // getters.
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
        // priceAfter is bound as an integer with no null branch, and isSync is bound as 1 or 0.
        statement.bindLong(4, entity.getPriceAfter());
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Each timestamp becomes DateConverter text, or NULL when the converter returns null; a
        // NULL deletedAt is what keeps the row visible to the DAO's search.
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
    }
}
