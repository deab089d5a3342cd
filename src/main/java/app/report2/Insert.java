/*
 * Supplies the SQL and the per-row slot filling for writing a SalesType into the sales_type table.
 * c returns the statement text with 13 placeholders. e receives one SalesType, cast from Object,
 * and fills slots 1 to 13 in the column order of that text. SalesTypeDaoImpl creates one instance
 * and uses it from insertAll and insert.
 */
package app.report2;

import id.beltalia.kasirini.model.SalesType;

public final class Insert extends m1.d_2 {
    public Insert(m1.o_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // With OR REPLACE, a row that clashes on the table's primary key or a unique column is
        // replaced instead of the insert failing, so re-inserting a known id overwrites that row.
        return "INSERT OR REPLACE INTO `sales_type` (`id`,`name`,`taxAdditionalCost`,`sharingRevenueAmount`,`sharingRevenueType`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // Slots 4 to 6 have no null branch, and the DAO's queries read them back with getDouble
        // and getInt.
        statement.j0(value.getSharingRevenueAmount(), 4);
        statement.K(5, value.getSharingRevenueType());
        // The flag is stored as 1 or 0, and the queries turn it back into a boolean with a nonzero
        // test.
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
    }
}
