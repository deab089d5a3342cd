/*
 * Maps one RefundedTransaction onto the 19 placeholders of an INSERT OR REPLACE into
 * refunded_transaction. c() gives the statement text, and e() fills a statement from one entity.
 * Positions 1 to 19 follow the column list in c(), so a column change must be made in both
 * methods.
 */
package app.report2;

import id.beltalia.kasirini.model.RefundedTransaction;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class RefundedTransactionInsertionAdapter extends d_2 {
    public RefundedTransactionInsertionAdapter(final o_2 __db) {
        super(__db, 1);
    }

    /**
     * With OR REPLACE, a row that conflicts with a stored row on a unique or primary key replaces
     * it instead of aborting the statement.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `refunded_transaction` (`id`,`shiftId`,`paymentMethodId`,`transactionId`,`refundedQuantity`,`refundedMoney`,`refundedProfit`,`reasonType`,`reason`,`stockStatus`,`hasBeenCalculated`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The entity arrives as Object and is cast, so anything other than a RefundedTransaction
     * throws ClassCastException. Each nullable text field goes to o0 with its position when null,
     * and otherwise to S with its value and position. S and j0 take the value first, while K takes
     * the position first.
     */
    @Override
    public final void e(final f_2 statement, final Object entity) {
        final RefundedTransaction __refundedtransactiontmp = (RefundedTransaction) entity;
        if (__refundedtransactiontmp.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(__refundedtransactiontmp.getId(), 1);
        }
        if (__refundedtransactiontmp.getShiftId() == null) {
            statement.o0(2);
        } else {
            statement.S(__refundedtransactiontmp.getShiftId(), 2);
        }
        if (__refundedtransactiontmp.getPaymentMethodId() == null) {
            statement.o0(3);
        } else {
            statement.S(__refundedtransactiontmp.getPaymentMethodId(), 3);
        }
        if (__refundedtransactiontmp.getTransactionId() == null) {
            statement.o0(4);
        } else {
            statement.S(__refundedtransactiontmp.getTransactionId(), 4);
        }
        // refundedQuantity is the one double here. refundedMoney, refundedProfit, reasonType,
        // stockStatus and hasBeenCalculated go through K at positions 6 to 11.
        statement.j0(__refundedtransactiontmp.getRefundedQuantity(), 5);
        statement.K(6, __refundedtransactiontmp.getRefundedMoney());
        statement.K(7, __refundedtransactiontmp.getRefundedProfit());
        statement.K(8, __refundedtransactiontmp.getReasonType());
        if (__refundedtransactiontmp.getReason() == null) {
            statement.o0(9);
        } else {
            statement.S(__refundedtransactiontmp.getReason(), 9);
        }
        statement.K(10, __refundedtransactiontmp.getStockStatus());
        statement.K(11, __refundedtransactiontmp.getHasBeenCalculated());
        final int _tmp;
        // The boolean is written as 1 or 0, which the DAO reads back as true for any nonzero
        // value.
        _tmp = __refundedtransactiontmp.isSync() ? 1 : 0;
        statement.K(12, _tmp);
        // Timestamps are turned into text first, and the null test applies to the converted string
        // rather than to the getter's value.
        final String
                _tmp_1 = DateConverter.fromDate(__refundedtransactiontmp.getCreatedAt());
        if (_tmp_1 == null) {
            statement.o0(13);
        } else {
            statement.S(_tmp_1, 13);
        }
        final String _tmp_2 = DateConverter.fromDate(__refundedtransactiontmp.getUpdatedAt());
        if (_tmp_2 == null) {
            statement.o0(14);
        } else {
            statement.S(_tmp_2, 14);
        }
        if (__refundedtransactiontmp.getCreatableId() == null) {
            statement.o0(15);
        } else {
            statement.S(__refundedtransactiontmp.getCreatableId(), 15);
        }
        if (__refundedtransactiontmp.getCreatableType() == null) {
            statement.o0(16);
        } else {
            statement.S(__refundedtransactiontmp.getCreatableType(), 16);
        }
        if (__refundedtransactiontmp.getUpdatableId() == null) {
            statement.o0(17);
        } else {
            statement.S(__refundedtransactiontmp.getUpdatableId(), 17);
        }
        if (__refundedtransactiontmp.getUpdatableType() == null) {
            statement.o0(18);
        } else {
            statement.S(__refundedtransactiontmp.getUpdatableType(), 18);
        }
        // deletedAt fills position 19, the last placeholder. The DAO's line lookups filter on this
        // column being NULL.
        final String _tmp_3 = DateConverter.fromDate(__refundedtransactiontmp.getDeletedAt());
        if (_tmp_3 == null) {
            statement.o0(19);
        } else {
            statement.S(_tmp_3, 19);
        }
    }
}
