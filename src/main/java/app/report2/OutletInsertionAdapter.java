/*
 * Writes Outlet objects into the outlet table with an INSERT OR REPLACE statement of fourteen
 * placeholders, one per column. createQuery supplies the SQL and bind fills one statement from one
 * entity, each position matching the column at the same place in the column list;
 * OutletDaoImpl.insert drives it inside a transaction.
 */
package app.report2;

import app.db.core.Database;
import db.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.Outlet;

import Util.DateConverter;

public final class OutletInsertionAdapter extends EntityAdapter {
    public OutletInsertionAdapter(final Database database) {
        // 1 marks an insert adapter
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means an outlet whose key already exists overwrites the stored row instead of
        // failing the insert; the column order here fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `outlet` (`id`,`name`,`serialNumber`,`address`,`subscriptionActiveUntil`,`plan`,`phone`,`customerListUpdatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`createdAt`,`expiredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
        final Object o) {
        // The cast throws ClassCastException if anything other than an Outlet is passed in.
        final Outlet entity = (Outlet) o;
        // Each null string is bound as SQL NULL through bindNull instead of going to bindString,
        // so absent fields stay NULL in the row.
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
        if (entity.getSerialNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSerialNumber());
        }
        if (entity.getAddress() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getAddress());
        }
        // Date fields go through DateConverter to text; when the result is null, placeholder 5 is
        // bound to NULL.
        final String _tmp = DateConverter.formatOffsetDateTime(entity.getSubscriptionActiveUntil());
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp);
        }
        // Plan has no null branch and is bound with bindLong, so plan 2 stores the integer 2 in
        // column 6.
        statement.bindLong(6, entity.getPlan());
        if (entity.getPhone() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPhone());
        }
        final String _tmp_1 = DateConverter.formatOffsetDateTime(entity.getCustomerListUpdatedAt());
        if (_tmp_1 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp_1);
        }
        if (entity.getCreatableId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getCreatableId());
        }
        if (entity.getCreatableType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCreatableType());
        }
        if (entity.getUpdatableId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUpdatableId());
        }
        if (entity.getUpdatableType() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getUpdatableType());
        }
        final String _tmp_2 = DateConverter.formatOffsetDateTime(entity.getCreatedAt());
        if (_tmp_2 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, _tmp_2);
        }
        final String _tmp_3 = DateConverter.formatOffsetDateTime(entity.getExpiredAt());
        if (_tmp_3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _tmp_3);
        }
    }
}
