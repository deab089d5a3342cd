/*
 * Binds a Unit into an UPDATE OR ABORT of the unit row whose id matches, overwriting all fourteen
 * columns, id included. Slots 1 to 14 follow the SET list and slot 15 is the WHERE id, so the
 * unit's id is bound twice and the row keeps its key.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.Unit;

public final class UnitUpdateAdapter extends m1.d_2 {
    /**
     * On a constraint failure, OR ABORT makes SQLite undo this statement's changes and report an
     * error, without undoing earlier statements.
     */
    @Override
    public String c() {
        return "UPDATE OR ABORT `unit` SET `id` = ?,`name` = ?,`note` = ?,`isDefault` = ?,`isEditable` = ?,`isDeletable` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    /**
     * item is cast to Unit without a check, so any other object throws ClassCastException.
     */
    @Override
    public void e(q1.f_2 supportSQLiteStatement, Object item) {
        Unit category = (Unit) item;
        if (category.getId() == null) {
            supportSQLiteStatement.o0(1);
        } else {
            supportSQLiteStatement.S(category.getId(), 1);
        }
        if (category.getName() == null) {
            supportSQLiteStatement.o0(2);
        } else {
            supportSQLiteStatement.S(category.getName(), 2);
        }
        if (category.getNote() == null) {
            supportSQLiteStatement.o0(3);
        } else {
            supportSQLiteStatement.S(category.getNote(), 3);
        }
        // Flags become 1 or 0, the same encoding as the insertion adapter and the != 0 reads in
        // the DAO.
        supportSQLiteStatement.K(4, category.isDefault() ? 1 : 0);
        supportSQLiteStatement.K(5, category.isEditable() ? 1 : 0);
        supportSQLiteStatement.K(6, category.isDeletable() ? 1 : 0);
        supportSQLiteStatement.K(7, category.isSync() ? 1 : 0);
        String dbString =  DateConverter.toDbString(category.getCreatedAt());
        if (dbString == null) {
            supportSQLiteStatement.o0(8);
        } else {
            supportSQLiteStatement.S(dbString, 8);
        }
        String dbString2 = DateConverter.toDbString(category.getUpdatedAt());
        if (dbString2 == null) {
            supportSQLiteStatement.o0(9);
        } else {
            supportSQLiteStatement.S(dbString2, 9);
        }
        String dbString3 = DateConverter.toDbString(category.getDeletedAt());
        if (dbString3 == null) {
            supportSQLiteStatement.o0(10);
        } else {
            supportSQLiteStatement.S(dbString3, 10);
        }
        if (category.getCreatableId() == null) {
            supportSQLiteStatement.o0(11);
        } else {
            supportSQLiteStatement.S(category.getCreatableId(), 11);
        }
        if (category.getCreatableType() == null) {
            supportSQLiteStatement.o0(12);
        } else {
            supportSQLiteStatement.S(category.getCreatableType(), 12);
        }
        if (category.getUpdatableId() == null) {
            supportSQLiteStatement.o0(13);
        } else {
            supportSQLiteStatement.S(category.getUpdatableId(), 13);
        }
        if (category.getUpdatableType() == null) {
            supportSQLiteStatement.o0(14);
        } else {
            supportSQLiteStatement.S(category.getUpdatableType(), 14);
        }
        // Slot 15 repeats the id for the WHERE clause. An id that matches no row leaves the table
        // unchanged.
        if (category.getId() == null) {
            supportSQLiteStatement.o0(15);
        } else {
            supportSQLiteStatement.S(category.getId(), 15);
        }
    }

    public UnitUpdateAdapter(m1.o_2 database) {
        super(database, 0);
    }
}
