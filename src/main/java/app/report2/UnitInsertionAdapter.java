/*
 * Binds a Unit's fourteen fields into an INSERT OR REPLACE on the unit table, in the order the SQL
 * lists the columns. Null text and dates take the o0 branch, and flags are written as 1 or 0.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.Unit;

public final class UnitInsertionAdapter extends m1.d_2 {

    /**
     * item is cast to Unit without a check, so any other object throws ClassCastException.
     */
    @Override
    public void e(q1.f_2 stmt, Object item) {
        Unit value = (Unit) item;
        if (value.getId() == null) stmt.o0(1);
        else stmt.S(value.getId(), 1);

        if (value.getName() == null) stmt.o0(2);
        else stmt.S(value.getName(), 2);

        if (value.getNote() == null) stmt.o0(3);
        else stmt.S(value.getNote(), 3);

        // Flags are stored as 1 for true and 0 for false, which the DAO reads back with != 0.
        stmt.K(4, value.isDefault() ? 1 : 0);
        stmt.K(5, value.isEditable() ? 1 : 0);
        stmt.K(6, value.isDeletable() ? 1 : 0);
        stmt.K(7, value.isSync() ? 1 : 0);

        // Dates are stored as the text that DateConverter.toDbString returns. A null result goes
        // to o0 instead.
        String createdAtStr = DateConverter.toDbString(value.getCreatedAt());
        if (createdAtStr == null) stmt.o0(8);
        else stmt.S(createdAtStr, 8);

        String updatedAtStr = DateConverter.toDbString(value.getUpdatedAt());
        if (updatedAtStr == null) stmt.o0(9);
        else stmt.S(updatedAtStr, 9);

        String deletedAtStr = DateConverter.toDbString(value.getDeletedAt());
        if (deletedAtStr == null) stmt.o0(10);
        else stmt.S(deletedAtStr, 10);

        if (value.getCreatableId() == null) stmt.o0(11);
        else stmt.S(value.getCreatableId(), 11);

        if (value.getCreatableType() == null) stmt.o0(12);
        else stmt.S(value.getCreatableType(), 12);

        if (value.getUpdatableId() == null) stmt.o0(13);
        else stmt.S(value.getUpdatableId(), 13);

        if (value.getUpdatableType() == null) stmt.o0(14);
        else stmt.S(value.getUpdatableType(), 14);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `unit` (`id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public UnitInsertionAdapter(m1.o_2 database) {
        super(database, 1);
    }
}
