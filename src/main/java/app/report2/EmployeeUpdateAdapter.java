/*
 * Binds one Employee to a full-row UPDATE OR ABORT of employee. Positions 1 to 21 set every column
 * in the order of the SQL from c(), and position 22 selects the row to change by id. Because
 * positions 1 and 22 both come from getId, the id column is written back with the value it already
 * has, and only rows with that id are touched.
 */
package app.report2;

import id.beltalia.kasirini.model.Employee;

public final class EmployeeUpdateAdapter extends m1.d_2 {
    public EmployeeUpdateAdapter(m1.o_2 database) {
        super(database, 0);
    }

    @Override
    public final void e(q1.f_2 statement, Object object) {
        // Any object other than an Employee fails at this cast before a single value is bound.
        Employee employee = (Employee) object;
        if (employee.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(employee.getId(), 1);
        }
        // Positions 2 to 8 are the nullable text columns, each going to o0 for null and to S
        // otherwise, the same as in the insert adapter.
        if (employee.getFullName() == null) {
            statement.o0(2);
        } else {
            statement.S(employee.getFullName(), 2);
        }
        if (employee.getEmployeeRoleId() == null) {
            statement.o0(3);
        } else {
            statement.S(employee.getEmployeeRoleId(), 3);
        }
        if (employee.getEmail() == null) {
            statement.o0(4);
        } else {
            statement.S(employee.getEmail(), 4);
        }
        if (employee.getPhone() == null) {
            statement.o0(5);
        } else {
            statement.S(employee.getPhone(), 5);
        }
        if (employee.getAddress() == null) {
            statement.o0(6);
        } else {
            statement.S(employee.getAddress(), 6);
        }
        if (employee.getPin() == null) {
            statement.o0(7);
        } else {
            statement.S(employee.getPin(), 7);
        }
        if (employee.getNote() == null) {
            statement.o0(8);
        } else {
            statement.S(employee.getNote(), 8);
        }
        // Flags go in as 1 or 0, exactly as in EmployeeInsertAdapter.
        statement.K(9, employee.isSuperAdmin() ? 1L : 0L);
        statement.K(10, employee.isEditable() ? 1L : 0L);
        statement.K(11, employee.isDeletable() ? 1L : 0L);
        // Whether a timestamp goes to o0 depends on the converted string, not on the
        // OffsetDateTime itself.
        String dateToDatabaseValue = Util.DateConverter.fromOffsetDateTime(employee.getLastActivity());
        if (dateToDatabaseValue == null) {
            statement.o0(12);
        } else {
            statement.S(dateToDatabaseValue, 12);
        }
        statement.K(13, employee.isActive() ? 1L : 0L);
        statement.K(14, employee.isSync() ? 1L : 0L);
        String dateToDatabaseValue2 = Util.DateConverter.fromOffsetDateTime(employee.getCreatedAt());
        if (dateToDatabaseValue2 == null) {
            statement.o0(15);
        } else {
            statement.S(dateToDatabaseValue2, 15);
        }
        String dateToDatabaseValue3 = Util.DateConverter.fromOffsetDateTime(employee.getUpdatedAt());
        if (dateToDatabaseValue3 == null) {
            statement.o0(16);
        } else {
            statement.S(dateToDatabaseValue3, 16);
        }
        String dateToDatabaseValue4 = Util.DateConverter.fromOffsetDateTime(employee.getDeletedAt());
        if (dateToDatabaseValue4 == null) {
            statement.o0(17);
        } else {
            statement.S(dateToDatabaseValue4, 17);
        }
        if (employee.getCreatableId() == null) {
            statement.o0(18);
        } else {
            statement.S(employee.getCreatableId(), 18);
        }
        if (employee.getCreatableType() == null) {
            statement.o0(19);
        } else {
            statement.S(employee.getCreatableType(), 19);
        }
        if (employee.getUpdatableId() == null) {
            statement.o0(20);
        } else {
            statement.S(employee.getUpdatableId(), 20);
        }
        if (employee.getUpdatableType() == null) {
            statement.o0(21);
        } else {
            statement.S(employee.getUpdatableType(), 21);
        }
        // Position 22 is the WHERE id = ? value. A null id goes to o0, and since id = NULL is
        // never true, no row changes.
        if (employee.getId() == null) {
            statement.o0(22);
        } else {
            statement.S(employee.getId(), 22);
        }
    }

    @Override
    public final String c() {
        // OR ABORT means a constraint violation stops this statement and undoes its own changes,
        // leaving earlier statements of the same transaction in place.
        return "UPDATE OR ABORT `employee` SET `id` = ?,`fullName` = ?,`employeeRoleId` = ?,`email` = ?,`phone` = ?,`address` = ?,`pin` = ?,`note` = ?,`isSuperAdmin` = ?,`isEditable` = ?,`isDeletable` = ?,`lastActivity` = ?,`isActive` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }
}
