/*
 * Binds a Receipt to an UPDATE OR ABORT that rewrites every column of the receipt row whose id
 * matches. Positions 1 to 13 mirror ReceiptInsertAdapter, and position 14 binds the id again for
 * the WHERE clause, so the id written by the SET list and the id used to find the row are the same
 * value.
 */
package app.report2;

import app.db.core.Database;
import dbcore.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.Receipt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptUpdateAdapter extends EntityAdapter {
    // Casts item to Receipt without a check; the first thirteen binds follow the SET list of
    // createQuery in order, and the fourteenth feeds the WHERE clause.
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
        // isSync is written as 1 or 0, matching how the readers map it back with != 0.
        _tmp = value.isSync() ? 1 : 0;
        __command.bindLong(6, _tmp);
        // Timestamps are converted to text the same way as in ReceiptInsertAdapter; a null result
        // binds SQL NULL.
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
        final String _tmp_3 = Util.DateConverter.toString(value.getDeletedAt());
        if (_tmp_3 == null) {
            __command.bindNull(13);
        } else {
            __command.bindString(13, _tmp_3);
        }
        // The id is bound a second time for WHERE; a null id binds NULL, which matches no row, so
        // nothing is updated.
        if (value.getId() == null) {
            __command.bindNull(14);
        } else {
            __command.bindString(14, value.getId());
        }
    }

    public ReceiptUpdateAdapter(Database __db) {
        super(__db, 0);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation undo only this statement's changes and raise an
        // error, leaving earlier statements of the same transaction in place.
        return "UPDATE OR ABORT `receipt` SET `id` = ?,`name` = ?,`watermark` = ?,`type` = ?,`receiptDesign` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
    }
}
