/*
 * Writes one Transaction as a row of the `transaction` table. e copies 39 fields into the numbered
 * positions of the statement, in the same order as the column list in c(). Dates go through
 * Util.DateConverter.dateToString, nullable text takes the o0 branch when null, and isSync is
 * stored as 1 or 0. Because the SQL is INSERT OR REPLACE, writing a row whose key already exists
 * replaces that row rather than failing.
 */
package app.report2;

import id.beltalia.kasirini.model.Transaction;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;

/**
 * super receives the database so the base class can prepare the SQL from c(); this subclass adds
 * only that SQL and the binding in e.
 */
public final class TransactionInsertAdapter extends d_2 {
    public TransactionInsertAdapter(o_2 database) {
        super(database, 1);
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        Transaction value = (Transaction) entity;
        // Each nullable text field takes the o0 branch when null and otherwise goes to S, which
        // takes the value first and the position second.
        if (value.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(value.getId(), 1);
        }
        if (value.getCashierSerial() == null) {
            statement.o0(2);
        } else {
            statement.S(value.getCashierSerial(), 2);
        }
        if (value.getTransactionNumber() == null) {
            statement.o0(3);
        } else {
            statement.S(value.getTransactionNumber(), 3);
        }
        if (value.getQueueNumber() == null) {
            statement.o0(4);
        } else {
            statement.S(value.getQueueNumber(), 4);
        }
        if (value.getShiftId() == null) {
            statement.o0(5);
        } else {
            statement.S(value.getShiftId(), 5);
        }
        if (value.getCustomerName() == null) {
            statement.o0(6);
        } else {
            statement.S(value.getCustomerName(), 6);
        }
        if (value.getCustomerId() == null) {
            statement.o0(7);
        } else {
            statement.S(value.getCustomerId(), 7);
        }
        if (value.getReference() == null) {
            statement.o0(8);
        } else {
            statement.S(value.getReference(), 8);
        }
        // totalItem and totalRefundedItem go through j0 with the value first. The other numbers
        // use K with the position first, for example subTotal at 10.
        statement.j0(value.getTotalItem(), 9);
        statement.K(10, value.getSubTotal());
        statement.K(11, value.getTotalPointDiscount());
        statement.K(12, value.getTotalVoucherDiscount());
        statement.K(13, value.getTotalAdditionalCost());
        statement.K(14, value.getRounding());
        statement.K(15, value.getTotal());
        statement.K(16, value.getTotalSharingRevenue());
        statement.K(17, value.getGrandTotal());
        statement.K(18, value.getTotalPaid());
        // Each date is converted before the null check, so whether a position takes o0 depends on
        // the text dateToString returns.
        String paidAt = Util.DateConverter.dateToString(value.getPaidAt());
        if (paidAt == null) {
            statement.o0(19);
        } else {
            statement.S(paidAt, 19);
        }
        statement.j0(value.getTotalRefundedItem(), 20);
        statement.K(21, value.getTotalRefundedMoney());
        // lastRefundAt and several fields after it are read directly as public fields rather than
        // through getters.
        String lastRefundAt = Util.DateConverter.dateToString(value.lastRefundAt);
        if (lastRefundAt == null) {
            statement.o0(22);
        } else {
            statement.S(lastRefundAt, 22);
        }
        String savedAt = Util.DateConverter.dateToString(value.savedAt);
        if (savedAt == null) {
            statement.o0(23);
        } else {
            statement.S(savedAt, 23);
        }
        String canceledAt = Util.DateConverter.dateToString(value.canceledAt);
        if (canceledAt == null) {
            statement.o0(24);
        } else {
            statement.S(canceledAt, 24);
        }
        String confirmAt = Util.DateConverter.dateToString(value.confirmAt);
        if (confirmAt == null) {
            statement.o0(25);
        } else {
            statement.S(confirmAt, 25);
        }
        statement.K(26, value.confirmType);
        statement.K(27, value.getHasBeenCalculated());
        // A boolean is written as 1 for true and 0 for false, so queries can match it with isSync
        // = 0.
        statement.K(28, (long) (value.isSync() ? 1 : 0));
        if (value.getJoinToId() == null) {
            statement.o0(29);
        } else {
            statement.S(value.getJoinToId(), 29);
        }
        String joinAt = Util.DateConverter.dateToString(value.getJoinAt());
        if (joinAt == null) {
            statement.o0(30);
        } else {
            statement.S(joinAt, 30);
        }
        statement.K(31, value.totalProfit);
        String lastPrintAt = Util.DateConverter.dateToString(value.lastPrintAt);
        if (lastPrintAt == null) {
            statement.o0(32);
        } else {
            statement.S(lastPrintAt, 32);
        }
        String createdAt = Util.DateConverter.dateToString(value.createdAt);
        if (createdAt == null) {
            statement.o0(33);
        } else {
            statement.S(createdAt, 33);
        }
        String updatedAt = Util.DateConverter.dateToString(value.updatedAt);
        if (updatedAt == null) {
            statement.o0(34);
        } else {
            statement.S(updatedAt, 34);
        }
        String creatableId = value.creatableId;
        if (creatableId == null) {
            statement.o0(35);
        } else {
            statement.S(creatableId, 35);
        }
        String creatableType = value.creatableType;
        if (creatableType == null) {
            statement.o0(36);
        } else {
            statement.S(creatableType, 36);
        }
        String updatableId = value.updatableId;
        if (updatableId == null) {
            statement.o0(37);
        } else {
            statement.S(updatableId, 37);
        }
        String updatableType = value.updatableType;
        if (updatableType == null) {
            statement.o0(38);
        } else {
            statement.S(updatableType, 38);
        }
        String deletedAt = Util.DateConverter.dateToString(value.deletedAt);
        if (deletedAt == null) {
            statement.o0(39);
        } else {
            statement.S(deletedAt, 39);
        }
    }

    @Override
    public final String c() {
        // The columns here and the positions bound in e must stay in the same order; moving a name
        // in this list without moving its bind would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `transaction` (`id`,`cashierSerial`,`transactionNumber`,`queueNumber`,`shiftId`,`customerName`,`customerId`,`reference`,`totalItem`,`subTotal`,`totalPointDiscount`,`totalVoucherDiscount`,`totalAdditionalCost`,`rounding`,`total`,`totalSharingRevenue`,`grandTotal`,`totalPaid`,`paidAt`,`totalRefundedItem`,`totalRefundedMoney`,`lastRefundAt`,`savedAt`,`canceledAt`,`confirmAt`,`confirmType`,`hasBeenCalculated`,`isSync`,`joinToId`,`joinAt`,`totalProfit`,`lastPrintAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
