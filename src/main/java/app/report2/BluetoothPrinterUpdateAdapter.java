/*
 * Maps one BluetoothPrinter onto an UPDATE OR ABORT that rewrites every column of
 * bluetooth_printer. Positions 1 to 21 use the same binding as the insert adapter, and position 22
 * is the WHERE id.
 */
package app.report2;

import id.beltalia.kasirini.model.BluetoothPrinter;

public final class BluetoothPrinterUpdateAdapter extends m1.d_2 {
    public BluetoothPrinterUpdateAdapter(m1.o_2 db) { super(db, 0); }

    @Override public String c() {
        // With OR ABORT, a constraint violation stops the statement and undoes its changes in
        // SQLite. id appears in both SET and WHERE, and both values come from getId(), so a row's
        // id never changes through this statement. A printer whose id has no stored row updates
        // nothing.
        return "UPDATE OR ABORT `bluetooth_printer` SET `id` = ?,`name` = ?,`deviceName` = ?,`deviceAddress` = ?,`note` = ?,`marginTop` = ?,`marginBottom` = ?,`lineSpacing` = ?,`letterSpacing` = ?,`totalCharacter` = ?,`fontSize` = ?,`autoCutter` = ?,`sharePrinter` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    /**
     * Positions 1 to 21 follow the SET list in order and match the insert adapter position for
     * position. Only position 22 is new. The cast throws ClassCastException for any other type.
     */
    @Override public void e(q1.f_2 statement, Object value) {
        BluetoothPrinter _tmpEntity = (BluetoothPrinter) value;
        final String _tmpId;
        _tmpId = _tmpEntity.getId();
        if (_tmpId == null) {
            statement.o0(1);
        } else {
            statement.S(_tmpId, 1);
        }
        final String _tmpName;
        _tmpName = _tmpEntity.getName();
        if (_tmpName == null) {
            statement.o0(2);
        } else {
            statement.S(_tmpName, 2);
        }
        final String _tmpDeviceName;
        _tmpDeviceName = _tmpEntity.getDeviceName();
        if (_tmpDeviceName == null) {
            statement.o0(3);
        } else {
            statement.S(_tmpDeviceName, 3);
        }
        final String _tmpDeviceAddress;
        _tmpDeviceAddress = _tmpEntity.getDeviceAddress();
        if (_tmpDeviceAddress == null) {
            statement.o0(4);
        } else {
            statement.S(_tmpDeviceAddress, 4);
        }
        final String _tmpNote;
        _tmpNote = _tmpEntity.getNote();
        if (_tmpNote == null) {
            statement.o0(5);
        } else {
            statement.S(_tmpNote, 5);
        }
        // The six layout integers are bound at positions 6 to 11 through K.
        statement.K(6, _tmpEntity.getMarginTop());
        statement.K(7, _tmpEntity.getMarginBottom());
        statement.K(8, _tmpEntity.getLineSpacing());
        statement.K(9, _tmpEntity.getLetterSpacing());
        statement.K(10, _tmpEntity.getTotalCharacter());
        statement.K(11, _tmpEntity.getFontSize());
        // autoCutter, sharePrinter and isSync are stored as 1 or 0, matching the != 0 checks used
        // when reading.
        final int _tmp = _tmpEntity.isAutoCutter() ? 1 : 0;
        statement.K(12, _tmp);
        final int _tmp_1 = _tmpEntity.isSharePrinter() ? 1 : 0;
        statement.K(13, _tmp_1);
        final int _tmp_2 = _tmpEntity.isSync() ? 1 : 0;
        statement.K(14, _tmp_2);
        // Dates are converted with DateConverter.toDbString. A null result leaves the column NULL
        // through o0.
        final String _tmp_3 = Util.DateConverter.toDbString(_tmpEntity.createdAt);
        if (_tmp_3 == null) {
            statement.o0(15);
        } else {
            statement.S(_tmp_3, 15);
        }
        final String _tmp_4 = Util.DateConverter.toDbString(_tmpEntity.updatedAt);
        if (_tmp_4 == null) {
            statement.o0(16);
        } else {
            statement.S(_tmp_4, 16);
        }
        final String _tmp_5 = Util.DateConverter.toDbString(_tmpEntity.deletedAt);
        if (_tmp_5 == null) {
            statement.o0(17);
        } else {
            statement.S(_tmp_5, 17);
        }
        final String _tmp_6;
        _tmp_6 = _tmpEntity.creatableId;
        if (_tmp_6 == null) {
            statement.o0(18);
        } else {
            statement.S(_tmp_6, 18);
        }
        final String _tmp_7;
        _tmp_7 = _tmpEntity.creatableType;
        if (_tmp_7 == null) {
            statement.o0(19);
        } else {
            statement.S(_tmp_7, 19);
        }
        final String _tmp_8;
        _tmp_8 = _tmpEntity.updatableId;
        if (_tmp_8 == null) {
            statement.o0(20);
        } else {
            statement.S(_tmp_8, 20);
        }
        final String _tmp_9;
        _tmp_9 = _tmpEntity.updatableType;
        if (_tmp_9 == null) {
            statement.o0(21);
        } else {
            statement.S(_tmp_9, 21);
        }
        final String _tmp_10;
        // Position 22 is the WHERE id, read again from getId(). A null id is bound through o0, and
        // id = NULL matches no row, so nothing is updated.
        _tmp_10 = _tmpEntity.getId();
        if (_tmp_10 == null) {
            statement.o0(22);
        } else {
            statement.S(_tmp_10, 22);
        }
    }
}
