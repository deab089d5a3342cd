/*
 * Binds one OutletLogo to a twelve-placeholder INSERT OR REPLACE on outlet_logo, so a row that
 * clashes with an existing key replaces that row instead of failing. Placeholders are numbered in
 * the same order as the column list, and each nullable field binds SQL NULL when it is absent.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import Util.DateConverter;

import id.beltalia.kasirini.model.OutletLogo;

public final class OutletLogoInsertionAdapter extends EntityAdapter {
    public OutletLogoInsertionAdapter(Database __db) {
        super(__db, 1);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `outlet_logo` (`type`,`filename`,`url`,`hash`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        OutletLogo entity = (OutletLogo) o;
        // type is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(1, entity.getType());
        if (entity.getFilename() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getFilename());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUrl());
        }
        if (entity.getHash() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getHash());
        }
        // The boolean is stored as 1 or 0, which matches the readers that treat only 0 as false.
        statement.bindLong(5, entity.isSync() ? 1L : 0L);
        // Each date is converted to a string first. A null result from the converter, and not only
        // a null date, binds NULL.
        String _tmp = DateConverter.fromDateTime(entity.getCreatedAt());
        if (_tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmp);
        }
        String _tmp2 = DateConverter.fromDateTime(entity.getUpdatedAt());
        if (_tmp2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp2);
        }
        String _tmp3 = DateConverter.fromDateTime(entity.getDeletedAt());
        if (_tmp3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _tmp3);
        }
        // Placeholders 9 to 12 carry the creator and updater references in column-list order.
        // Swapping two of these binds would silently store values in the wrong columns.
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
    }
}
