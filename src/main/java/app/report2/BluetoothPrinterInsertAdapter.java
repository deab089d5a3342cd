/*
 * Maps one BluetoothPrinter onto the 21 placeholders of an INSERT OR REPLACE on bluetooth_printer,
 * for the DAO's insert and insertAll.
 */
package app.report2;

import id.beltalia.kasirini.model.BluetoothPrinter;

public final class BluetoothPrinterInsertAdapter extends m1.d_2 {
    public BluetoothPrinterInsertAdapter(m1.o_2 db) { super(db, 1); }

    @Override public String c() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete the
        // clashing row first, so the save replaces it instead of failing.
        return "INSERT OR REPLACE INTO `bluetooth_printer` (`id`,`name`,`deviceName`,`deviceAddress`,`note`,`marginTop`,`marginBottom`,`lineSpacing`,`letterSpacing`,`totalCharacter`,`fontSize`,`autoCutter`,`sharePrinter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds the fields in the column order of the SQL above, at positions 1 to 21. The cast means
     * that passing any other type throws ClassCastException. Null text goes through o0 and other
     * text through S, while integers go through K.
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
        // Positions 6 to 11 are the six layout integers, bound through K with no null handling.
        statement.K(6, _tmpEntity.getMarginTop());
        statement.K(7, _tmpEntity.getMarginBottom());
        statement.K(8, _tmpEntity.getLineSpacing());
        statement.K(9, _tmpEntity.getLetterSpacing());
        statement.K(10, _tmpEntity.getTotalCharacter());
        statement.K(11, _tmpEntity.getFontSize());
        // The three flags become 1 or 0, the values the DAO's readers turn back into booleans with
        // != 0.
        final int _tmp = _tmpEntity.isAutoCutter() ? 1 : 0;
        statement.K(12, _tmp);
        final int _tmp_1 = _tmpEntity.isSharePrinter() ? 1 : 0;
        statement.K(13, _tmp_1);
        final int _tmp_2 = _tmpEntity.isSync() ? 1 : 0;
        statement.K(14, _tmp_2);
        // Dates pass through DateConverter.toDbString, the counterpart of fromDbString used when
        // reading. A null result is bound through o0.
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
        // The four audit fields are read as public fields rather than through getters. Each is
        // bound through o0 when null.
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
    }
}
