package app.report2;

import app.db.core.Database;
import db.EntityAdapter;
import statement.SqlStatement;

import id.beltalia.kasirini.model.Outlet;

import Util.DateConverter;

/**
 * Binds one Outlet into an INSERT OR REPLACE. A row that conflicts with an existing one replaces
 * it.
 */
public final class OutletInsertionAdapter extends EntityAdapter {
    public OutletInsertionAdapter(final Database database) {
        // 1 marks an insert adapter
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // This column order fixes placeholder positions 1 to 14 in bind. A new column must be
        // added in both places at the same position.
        return "INSERT OR REPLACE INTO `outlet` (`id`,`name`,`serialNumber`,`address`,`subscriptionActiveUntil`,`plan`,`phone`,`customerListUpdatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`createdAt`,`expiredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqlStatement statement,
        final Object o) {
        // Only Outlet objects can be bound; any other type throws ClassCastException here.
        final Outlet entity = (Outlet) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            // bindString takes the value first and the index second, while bindNull and bindLong
            // take the index first.
            statement.bindString(entity.getId(), 1);
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.getName(), 2);
        }
        if (entity.getSerialNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.getSerialNumber(), 3);
        }
        if (entity.getAddress() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.getAddress(), 4);
        }
        // Each timestamp is formatted to text before binding; a null result is stored as NULL.
        final String _tmp = DateConverter.formatOffsetDateTime(entity.getSubscriptionActiveUntil());
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(_tmp, 5);
        }
        // plan is an int and is always bound, so it has no null branch.
        statement.bindLong(6, entity.getPlan());
        if (entity.getPhone() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.getPhone(), 7);
        }
        final String _tmp_1 = DateConverter.formatOffsetDateTime(entity.getCustomerListUpdatedAt());
        if (_tmp_1 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(_tmp_1, 8);
        }
        if (entity.getCreatableId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(entity.getCreatableId(), 9);
        }
        if (entity.getCreatableType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(entity.getCreatableType(), 10);
        }
        if (entity.getUpdatableId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(entity.getUpdatableId(), 11);
        }
        if (entity.getUpdatableType() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(entity.getUpdatableType(), 12);
        }
        final String _tmp_2 = DateConverter.formatOffsetDateTime(entity.getCreatedAt());
        if (_tmp_2 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(_tmp_2, 13);
        }
        final String _tmp_3 = DateConverter.formatOffsetDateTime(entity.getExpiredAt());
        if (_tmp_3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(_tmp_3, 14);
        }
    }
}
