/*
 * Maps one RefundedTransactionItem onto the 16 placeholders of an INSERT OR REPLACE into
 * refunded_transaction_item. c() gives the statement text, and e() fills a statement from one
 * entity. Positions 1 to 16 follow the column list in c(), so both methods must change together.
 */
package app.report2;

import id.beltalia.kasirini.model.RefundedTransactionItem;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class RefundedTransactionItemInsertionAdapter extends d_2 {
    public RefundedTransactionItemInsertionAdapter(final o_2 __db) {
        super(__db, 1);
    }

    /**
     * With OR REPLACE, a line that conflicts with a stored one on a unique or primary key replaces
     * it instead of failing the statement.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `refunded_transaction_item` (`id`,`refundedTransactionId`,`transactionItemId`,`amount`,`refundedMoney`,`refundedProfit`,`stockStatus`,`isSync`,`hasBeenCalculated`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The entity is cast from Object, so a wrong type throws ClassCastException. Null text fields
     * go to o0 by position, and present ones go to S with value then position; K takes position
     * then value.
     */
    @Override
    public final void e(final f_2 statement, final Object entity) {
        final RefundedTransactionItem __refundedtransactionitemtmp = (RefundedTransactionItem) entity;
        if (__refundedtransactionitemtmp.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(__refundedtransactionitemtmp.getId(), 1);
        }
        if (__refundedtransactionitemtmp.getRefundedTransactionId() == null) {
            statement.o0(2);
        } else {
            statement.S(__refundedtransactionitemtmp.getRefundedTransactionId(), 2);
        }
        if (__refundedtransactionitemtmp.getTransactionItemId() == null) {
            statement.o0(3);
        } else {
            statement.S(__refundedtransactionitemtmp.getTransactionItemId(), 3);
        }
        // amount is the one double. refundedMoney, refundedProfit and stockStatus follow through K
        // at positions 5 to 7.
        statement.j0(__refundedtransactionitemtmp.getAmount(), 4);
        statement.K(5, __refundedtransactionitemtmp.getRefundedMoney());
        statement.K(6, __refundedtransactionitemtmp.getRefundedProfit());
        statement.K(7, __refundedtransactionitemtmp.getStockStatus());
        final int _tmp;
        // Unlike in the header adapter, isSync comes before hasBeenCalculated here, at 8 and 9,
        // matching this table's column order.
        _tmp = __refundedtransactionitemtmp.isSync() ? 1 : 0;
        statement.K(8, _tmp);
        statement.K(9, __refundedtransactionitemtmp.getHasBeenCalculated());
        // Timestamps become text before the null test, so the converted string decides the branch.
        final String
                _tmp_1 = DateConverter.fromDate(__refundedtransactionitemtmp.getCreatedAt());
        if (_tmp_1 == null) {
            statement.o0(10);
        } else {
            statement.S(_tmp_1, 10);
        }
        final String _tmp_2 = DateConverter.fromDate(__refundedtransactionitemtmp.getUpdatedAt());
        if (_tmp_2 == null) {
            statement.o0(11);
        } else {
            statement.S(_tmp_2, 11);
        }
        if (__refundedtransactionitemtmp.getCreatableId() == null) {
            statement.o0(12);
        } else {
            statement.S(__refundedtransactionitemtmp.getCreatableId(), 12);
        }
        if (__refundedtransactionitemtmp.getCreatableType() == null) {
            statement.o0(13);
        } else {
            statement.S(__refundedtransactionitemtmp.getCreatableType(), 13);
        }
        if (__refundedtransactionitemtmp.getUpdatableId() == null) {
            statement.o0(14);
        } else {
            statement.S(__refundedtransactionitemtmp.getUpdatableId(), 14);
        }
        if (__refundedtransactionitemtmp.getUpdatableType() == null) {
            statement.o0(15);
        } else {
            statement.S(__refundedtransactionitemtmp.getUpdatableType(), 15);
        }
        // deletedAt fills the 16th and last placeholder.
        final String _tmp_3 = DateConverter.fromDate(__refundedtransactionitemtmp.getDeletedAt());
        if (_tmp_3 == null) {
            statement.o0(16);
        } else {
            statement.S(_tmp_3, 16);
        }
    }
}
