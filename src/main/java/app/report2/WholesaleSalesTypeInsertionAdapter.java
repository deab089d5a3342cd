package app.report2;

import app.db.core.Database;
import db.EntityAdapter;
import statement.SqlStatement;

import id.beltalia.kasirini.model.WholesaleSalesType;

import Util.DateConverter;

/**
 * Binds one WholesaleSalesType into an INSERT OR REPLACE. A row that conflicts with an existing
 * one replaces it.
 */
public final class WholesaleSalesTypeInsertionAdapter extends EntityAdapter {
    public WholesaleSalesTypeInsertionAdapter(final Database database) {
        // 1 marks an insert adapter
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // This column order fixes placeholder positions 1 to 12 in bind. Both must change
        // together.
        return "INSERT OR REPLACE INTO `wholesale_sales_type` (`wholesaleId`,`id`,`salesTypeId`,`priceAfter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqlStatement statement,
        final Object o) {
        final WholesaleSalesType entity = (WholesaleSalesType) o;
        if (entity.getWholesaleId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.getWholesaleId(), 1);
        }
        // id is read as a field while wholesaleId goes through a getter; both bind as text or
        // NULL.
        if (entity.id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.id, 2);
        }
        if (entity.getSalesTypeId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.getSalesTypeId(), 3);
        }
        statement.bindLong(4, entity.getPriceAfter());
        // The boolean is stored as 1 or 0, and the reader in the DAO treats any non-zero value as
        // true.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The three timestamps are stored as formatted text, with NULL when the formatter returns
        // null.
        final String _tmp_1 = DateConverter.formatOffsetDateTime(entity.createdAt);
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(_tmp_1, 6);
        }
        final String _tmp_2 = DateConverter.formatOffsetDateTime(entity.updatedAt);
        if (_tmp_2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(_tmp_2, 7);
        }
        final String _tmp_3 = DateConverter.formatOffsetDateTime(entity.deletedAt);
        if (_tmp_3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(_tmp_3, 8);
        }
        if (entity.creatableId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(entity.creatableId, 9);
        }
        if (entity.creatableType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(entity.creatableType, 10);
        }
        if (entity.updatableId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(entity.updatableId, 11);
        }
        if (entity.updatableType == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(entity.updatableType, 12);
        }
    }
}
