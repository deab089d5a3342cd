/*
 * Binds one Receipt to a 13-placeholder INSERT OR REPLACE into receipt, used by both
 * ReceiptDaoImpl.insertAll and update. bind fills positions 1 to 13 in the same order as the
 * column list in createQuery, turning null strings into SQL NULL, isSync into 1 or 0 and the three
 * timestamps into text through Util.DateConverter.
 */
package app.report2;

import app.db.core.Database;
import dbcore.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.Receipt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptInsertAdapter extends EntityAdapter {
    // Casts item to Receipt without a check, so any other object throws ClassCastException.
    // Positions must stay aligned with the column list in createQuery; moving one column means
    // renumbering every later bind.
    @Override
    public final void bind(SupportSQLiteStatement __command, Object item) {
        final Receipt value = (Receipt) item;
        if (value.getId() == null) {
            __command.bindNull(1);
        } else {
            __command.bindString(1, value.getId());
        }
        if (value.getName() == null) {
            __command.bindNull(2);
        } else {
            __command.bindString(2, value.getName());
        }
        if (value.getWatermark() == null) {
            __command.bindNull(3);
        } else {
            __command.bindString(3, value.getWatermark());
        }
        // type is bound with bindLong and has no null case.
        __command.bindLong(4, value.getType());
        if (value.getReceiptDesign() == null) {
            __command.bindNull(5);
        } else {
            __command.bindString(5, value.getReceiptDesign());
        }
        final int _tmp;
        // Stored as 1 or 0 so readers can map it back with != 0 and findRecent can select isSync =
        // 0.
        _tmp = value.isSync() ? 1 : 0;
        __command.bindLong(6, _tmp);
        // createdAt, updatedAt and deletedAt are all written as the text Util.DateConverter gives;
        // a null result binds SQL NULL.
        final String _tmp_1 = Util.DateConverter.toString(value.getCreatedAt());
        if (_tmp_1 == null) {
            __command.bindNull(7);
        } else {
            __command.bindString(7, _tmp_1);
        }
        final String _tmp_2 = Util.DateConverter.toString(value.getUpdatedAt());
        if (_tmp_2 == null) {
            __command.bindNull(8);
        } else {
            __command.bindString(8, _tmp_2);
        }
        if (value.getCreatableId() == null) {
            __command.bindNull(9);
        } else {
            __command.bindString(9, value.getCreatableId());
        }
        if (value.getCreatableType() == null) {
            __command.bindNull(10);
        } else {
            __command.bindString(10, value.getCreatableType());
        }
        if (value.getUpdatableId() == null) {
            __command.bindNull(11);
        } else {
            __command.bindString(11, value.getUpdatableId());
        }
        if (value.getUpdatableType() == null) {
            __command.bindNull(12);
        } else {
            __command.bindString(12, value.getUpdatableType());
        }
        // deletedAt takes the last position, 13; a non-null value here stores the receipt as
        // already soft-deleted.
        final String _tmp_3 = Util.DateConverter.toString(value.getDeletedAt());
        if (_tmp_3 == null) {
            __command.bindNull(13);
        } else {
            __command.bindString(13, _tmp_3);
        }
    }

    public ReceiptInsertAdapter(Database __db) {
        super(__db, 1);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a uniqueness conflict delete the existing row and insert this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `receipt` (`id`,`name`,`watermark`,`type`,`receiptDesign`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
