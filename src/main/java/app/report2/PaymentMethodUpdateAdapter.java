/*
 * Supplies the update SQL for payment_method and copies each PaymentMethod field into its
 * placeholders. Positions 1 to 17 are the new column values, in the same order as the insert
 * adapter, and position 18 is the id in the WHERE clause. With UPDATE OR ABORT, a constraint
 * violation aborts the statement and undoes its changes. A PaymentMethod whose id matches no row
 * updates nothing.
 */
package app.report2;

import id.beltalia.kasirini.model.PaymentMethod;

public final class PaymentMethodUpdateAdapter extends m1.d_2 {
    public PaymentMethodUpdateAdapter(final m1.o_2 db) {
        super(db, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `payment_method` SET `id` = ?,`name` = ?,`nameOnReceipt` = ?,`type` = ?,`amount` = ?,`maxAmount` = ?,`isActive` = ?,`isDefault` = ?,`useCashDrawer` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(final q1.f_2 statement, final Object o) {
        final PaymentMethod value = (PaymentMethod) o;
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
        if (value.getNameOnReceipt() == null) {
            statement.o0(3);
        } else {
            statement.S(value.getNameOnReceipt(), 3);
        }
        statement.K(4, value.getType());
        // amount goes through j0, with the value before the position.
        statement.j0(value.getAmount(), 5);
        if (value.getMaxAmount() == null) {
            statement.o0(6);
        } else {
            statement.K(6, value.getMaxAmount());
        }
        // Flags are stored as 1 or 0, matching the insert path.
        final int _tmp = value.isActive() ? 1 : 0;
        statement.K(7, _tmp);
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        statement.K(8, _tmp_1);
        final int _tmp_2 = value.isUseCashDrawer() ? 1 : 0;
        statement.K(9, _tmp_2);
        final int _tmp_3 = value.isSync() ? 1 : 0;
        statement.K(10, _tmp_3);
        final String _tmp_4 = Util.DateConverter.fromOffsetDateTime(value.getCreatedAt());
        if (_tmp_4 == null) {
            statement.o0(11);
        } else {
            statement.S(_tmp_4, 11);
        }
        final String _tmp_5 = Util.DateConverter.fromOffsetDateTime(value.getUpdatedAt());
        if (_tmp_5 == null) {
            statement.o0(12);
        } else {
            statement.S(_tmp_5, 12);
        }
        final String _tmp_6 = Util.DateConverter.fromOffsetDateTime(value.getDeletedAt());
        if (_tmp_6 == null) {
            statement.o0(13);
        } else {
            statement.S(_tmp_6, 13);
        }
        if (value.getCreatableId() == null) {
            statement.o0(14);
        } else {
            statement.S(value.getCreatableId(), 14);
        }
        if (value.getCreatableType() == null) {
            statement.o0(15);
        } else {
            statement.S(value.getCreatableType(), 15);
        }
        if (value.getUpdatableId() == null) {
            statement.o0(16);
        } else {
            statement.S(value.getUpdatableId(), 16);
        }
        if (value.getUpdatableType() == null) {
            statement.o0(17);
        } else {
            statement.S(value.getUpdatableType(), 17);
        }
        // The id is set twice, at positions 1 and 18, from the same getter. The id column is
        // therefore rewritten with its own value, and a row's id cannot be changed through this
        // adapter; a method with id X updates only the row whose id is X.
        if (value.getId() == null) {
            statement.o0(18);
        } else {
            statement.S(value.getId(), 18);
        }
    }
}
