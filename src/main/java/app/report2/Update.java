/*
 * Supplies the SQL and slot filling for rewriting every column of an existing sales_type row from
 * a SalesType. e fills slots 1 to 13 the same way Insert does, then fills slot 14 for the WHERE
 * clause. The row changed is the one whose id equals the object's own id. SalesTypeDaoImpl
 * constructs one with its database.
 */
package app.report2;

import id.beltalia.kasirini.model.SalesType;

public final class Update extends m1.d_2 {
    public Update(m1.o_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT makes a constraint clash stop this statement and undo its changes instead of
        // replacing another row. When no row has the id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `sales_type` SET `id` = ?,`name` = ?,`taxAdditionalCost` = ?,`sharingRevenueAmount` = ?,`sharingRevenueType` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(q1.f_2 statement, Object o) {
        SalesType value = (SalesType) o;
        if (value.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(value.getId(), 1);
        }
        if (value.getName() == null) {
            statement.o0(2);
        } else {
            statement.S(value.getName(), 2);
        }
        if (value.getTaxAdditionalCost() == null) {
            statement.o0(3);
        } else {
            statement.S(value.getTaxAdditionalCost(), 3);
        }
        statement.j0(value.getSharingRevenueAmount(), 4);
        statement.K(5, value.getSharingRevenueType());
        final int _tmp = value.isSync() ? 1 : 0;
        statement.K(6, _tmp);
        final String _tmp_1 = Util.DateConverter.toDbValue(value.getCreatedAt());
        if (_tmp_1 == null) {
            statement.o0(7);
        } else {
            statement.S(_tmp_1, 7);
        }
        final String _tmp_2 = Util.DateConverter.toDbValue(value.getUpdatedAt());
        if (_tmp_2 == null) {
            statement.o0(8);
        } else {
            statement.S(_tmp_2, 8);
        }
        final String _tmp_3 = Util.DateConverter.toDbValue(value.getDeletedAt());
        if (_tmp_3 == null) {
            statement.o0(9);
        } else {
            statement.S(_tmp_3, 9);
        }
        if (value.getCreatableId() == null) {
            statement.o0(10);
        } else {
            statement.S(value.getCreatableId(), 10);
        }
        if (value.getCreatableType() == null) {
            statement.o0(11);
        } else {
            statement.S(value.getCreatableType(), 11);
        }
        if (value.getUpdatableId() == null) {
            statement.o0(12);
        } else {
            statement.S(value.getUpdatableId(), 12);
        }
        if (value.getUpdatableType() == null) {
            statement.o0(13);
        } else {
            statement.S(value.getUpdatableType(), 13);
        }
        // Slot 14 repeats the id from slot 1, so the id column is set to the value it already
        // matches and the key never changes through this statement.
        if (value.getId() == null) {
            statement.o0(14);
        } else {
            statement.S(value.getId(), 14);
        }
    }
}
