/*
 * Supplies the insert SQL for payment_method and copies each PaymentMethod field into its 17
 * placeholders. The SQL uses INSERT OR REPLACE, so a row that conflicts with an existing row on a
 * unique key replaces that row instead of failing. e() sets the fields in the same order as the
 * column list in c(), so the two must change together.
 */
package app.report2;

import id.beltalia.kasirini.model.PaymentMethod;

public final class PaymentMethodInsertionAdapter extends m1.d_2 {
    public PaymentMethodInsertionAdapter(final m1.o_2 db) {
        super(db, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `payment_method` (`id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`isActive`,`isDefault`,`useCashDrawer`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // type is passed as a primitive, with no null check.
        statement.K(4, value.getType());
        statement.j0(value.getAmount(), 5);
        if (value.getMaxAmount() == null) {
            statement.o0(6);
        } else {
            // maxAmount is a boxed Long; it reaches K only after the null check above.
            statement.K(6, value.getMaxAmount());
        }
        // Flags are stored as 1 for true and 0 for false, which the readers turn back into
        // booleans by testing for nonzero.
        final int _tmp = value.isActive() ? 1 : 0;
        statement.K(7, _tmp);
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        statement.K(8, _tmp_1);
        final int _tmp_2 = value.isUseCashDrawer() ? 1 : 0;
        statement.K(9, _tmp_2);
        final int _tmp_3 = value.isSync() ? 1 : 0;
        statement.K(10, _tmp_3);
        // Timestamps go through Util.DateConverter.fromOffsetDateTime; a null converter result
        // takes the o0 branch.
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
    }
}
