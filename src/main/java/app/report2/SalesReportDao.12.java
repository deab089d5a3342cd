package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Every query here only reads the transaction, transaction_item and refunded_transaction_item
 * tables. Each one skips transactions with deletedAt set and items with canceledAt set.
 */
public final class SalesReportDao implements TransactionReportDao, ItemReportDao, RefundReportDao {
    public final m1.o_2 db;

    /**
     * Counts distinct transactions that have at least one uncanceled item passing the filters and
     * whose transaction is not deleted. The outer query groups by transactionId and counts the
     * groups, so several items or refunds on one transaction still count once.
     */
    @Override
    public final int countSalesByPeriod(String cashierSerial, String salesTypeId, OffsetDateTime startDate,
            OffsetDateTime endDate) {
        // The 52 is the number of ? marks: four blocks of 13, each taking three sales-type, two
        // cashier, two date and six time-of-day values. Positions are bound in the order the marks
        // appear, so any edit to this SQL means renumbering every binding below.
        m1.q query = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                52);
        // Positions 1 to 3 feed the sales-type test. A given salesTypeId keeps that type, an empty
        // string keeps items with no sales type, and null turns the filter off.
        if (salesTypeId == null) {
            query.o0(1);
        } else {
            query.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.o0(2);
        } else {
            query.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.o0(3);
        } else {
            query.S(salesTypeId, 3);
        }
        // Positions 4 and 5 feed the cashier test. With null, every transaction that has any
        // cashierSerial is kept.
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.o0(5);
        } else {
            query.S(cashierSerial, 5);
        }
        // The date is converted again for each placeholder. If the converter yields null, every
        // comparison against it is NULL and no row passes, so the count is 0.
        String startArg6 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg6 == null) {
            query.o0(6);
        } else {
            query.S(startArg6, 6);
        }
        String endArg7 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg7 == null) {
            query.o0(7);
        } else {
            query.S(endArg7, 7);
        }
        // Positions 8 to 13 alternate start and end because the time clause reads them as three
        // start/end pairs.
        String startArg8 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg8 == null) {
            query.o0(8);
        } else {
            query.S(startArg8, 8);
        }
        String endArg9 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg9 == null) {
            query.o0(9);
        } else {
            query.S(endArg9, 9);
        }
        String startArg10 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg10 == null) {
            query.o0(10);
        } else {
            query.S(startArg10, 10);
        }
        String endArg11 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg11 == null) {
            query.o0(11);
        } else {
            query.S(endArg11, 11);
        }
        String startArg12 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg12 == null) {
            query.o0(12);
        } else {
            query.S(startArg12, 12);
        }
        String endArg13 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg13 == null) {
            query.o0(13);
        } else {
            query.S(endArg13, 13);
        }
        // Positions 14 to 26 repeat the values of 1 to 13 for the refund side of the first union
        // half. Positions 27 to 52 repeat the same 26 values for the second half.
        if (salesTypeId == null) {
            query.o0(14);
        } else {
            query.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            query.o0(15);
        } else {
            query.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.o0(16);
        } else {
            query.S(salesTypeId, 16);
        }
        if (cashierSerial == null) {
            query.o0(17);
        } else {
            query.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        String startArg19 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg19 == null) {
            query.o0(19);
        } else {
            query.S(startArg19, 19);
        }
        String endArg20 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg20 == null) {
            query.o0(20);
        } else {
            query.S(endArg20, 20);
        }
        String startArg21 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg21 == null) {
            query.o0(21);
        } else {
            query.S(startArg21, 21);
        }
        String endArg22 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg22 == null) {
            query.o0(22);
        } else {
            query.S(endArg22, 22);
        }
        String startArg23 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg23 == null) {
            query.o0(23);
        } else {
            query.S(startArg23, 23);
        }
        String endArg24 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg24 == null) {
            query.o0(24);
        } else {
            query.S(endArg24, 24);
        }
        String startArg25 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg25 == null) {
            query.o0(25);
        } else {
            query.S(startArg25, 25);
        }
        String endArg26 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg26 == null) {
            query.o0(26);
        } else {
            query.S(endArg26, 26);
        }
        if (salesTypeId == null) {
            query.o0(27);
        } else {
            query.S(salesTypeId, 27);
        }
        if (salesTypeId == null) {
            query.o0(28);
        } else {
            query.S(salesTypeId, 28);
        }
        if (salesTypeId == null) {
            query.o0(29);
        } else {
            query.S(salesTypeId, 29);
        }
        if (cashierSerial == null) {
            query.o0(30);
        } else {
            query.S(cashierSerial, 30);
        }
        if (cashierSerial == null) {
            query.o0(31);
        } else {
            query.S(cashierSerial, 31);
        }
        String startArg32 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg32 == null) {
            query.o0(32);
        } else {
            query.S(startArg32, 32);
        }
        String endArg33 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg33 == null) {
            query.o0(33);
        } else {
            query.S(endArg33, 33);
        }
        String startArg34 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg34 == null) {
            query.o0(34);
        } else {
            query.S(startArg34, 34);
        }
        String endArg35 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg35 == null) {
            query.o0(35);
        } else {
            query.S(endArg35, 35);
        }
        String startArg36 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg36 == null) {
            query.o0(36);
        } else {
            query.S(startArg36, 36);
        }
        String endArg37 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg37 == null) {
            query.o0(37);
        } else {
            query.S(endArg37, 37);
        }
        String startArg38 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg38 == null) {
            query.o0(38);
        } else {
            query.S(startArg38, 38);
        }
        String endArg39 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg39 == null) {
            query.o0(39);
        } else {
            query.S(endArg39, 39);
        }
        if (salesTypeId == null) {
            query.o0(40);
        } else {
            query.S(salesTypeId, 40);
        }
        if (salesTypeId == null) {
            query.o0(41);
        } else {
            query.S(salesTypeId, 41);
        }
        if (salesTypeId == null) {
            query.o0(42);
        } else {
            query.S(salesTypeId, 42);
        }
        if (cashierSerial == null) {
            query.o0(43);
        } else {
            query.S(cashierSerial, 43);
        }
        if (cashierSerial == null) {
            query.o0(44);
        } else {
            query.S(cashierSerial, 44);
        }
        String startArg45 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg45 == null) {
            query.o0(45);
        } else {
            query.S(startArg45, 45);
        }
        String endArg46 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg46 == null) {
            query.o0(46);
        } else {
            query.S(endArg46, 46);
        }
        String startArg47 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg47 == null) {
            query.o0(47);
        } else {
            query.S(startArg47, 47);
        }
        String endArg48 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg48 == null) {
            query.o0(48);
        } else {
            query.S(endArg48, 48);
        }
        String startArg49 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg49 == null) {
            query.o0(49);
        } else {
            query.S(startArg49, 49);
        }
        String endArg50 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg50 == null) {
            query.o0(50);
        } else {
            query.S(endArg50, 50);
        }
        String startArg51 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg51 == null) {
            query.o0(51);
        } else {
            query.S(startArg51, 51);
        }
        String endArg52 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg52 == null) {
            query.o0(52);
        } else {
            query.S(endArg52, 52);
        }
        m1.o_2 database = this.db;
        database.b();
        // count(*) always yields exactly one row, so this 0 is returned only if the cursor comes
        // back empty.
        int defaultCount = 0;
        Cursor cursor = a2.a.T(database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            // This runs even when reading throws, so the cursor is never left open.
            cursor.close();
            query.d();
        }
    }

    @Override
    public final ArrayList queryDiscountByStore(int offset, String productId, String itemName, String cashierSerial,
            String salesTypeId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Refunds are summed per transactionItemId inside the subquery before the join. Each item
        // row then meets at most one refund row, so the sums are not multiplied when one item was
        // refunded several times.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        // Bindings run as follows: 1 and 2 set the refund month window, 3 and 4 the cashier, 5 and
        // 6 the paid month window, 7 to 9 the sales type, 10 to 13 the product and name, and 14
        // and 15 the limit and offset. Together they must match the 15 passed above.
        String startArg1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg1 == null) {
            query.o0(1);
        } else {
            query.S(startArg1, 1);
        }
        String endArg2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg2 == null) {
            query.o0(2);
        } else {
            query.S(endArg2, 2);
        }
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String startArg5 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg5 == null) {
            query.o0(5);
        } else {
            query.S(startArg5, 5);
        }
        String endArg6 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg6 == null) {
            query.o0(6);
        } else {
            query.S(endArg6, 6);
        }
        // The same sales-type rule as in countSalesByPeriod applies: null disables the filter, and
        // an empty string keeps items with no sales type.
        if (salesTypeId == null) {
            query.o0(7);
        } else {
            query.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.o0(8);
        } else {
            query.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.o0(9);
        } else {
            query.S(salesTypeId, 9);
        }
        // When productId is null, only items with no productId whose name equals itemName match. A
        // null itemName makes ti.name = NULL, which is never true, so the list comes back empty.
        if (productId == null) {
            query.o0(10);
        } else {
            query.S(productId, 10);
        }
        if (productId == null) {
            query.o0(11);
        } else {
            query.S(productId, 11);
        }
        if (itemName == null) {
            query.o0(12);
        } else {
            query.S(itemName, 12);
        }
        if (itemName == null) {
            query.o0(13);
        } else {
            query.S(itemName, 13);
        }
        // fixed page size of 30 rows
        query.K(14, 30);
        // The offset counts rows, not pages, so the next page starts at offset + 30.
        query.K(15, offset);
        m1.o_2 database = this.db;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            // The query returns at most 30 rows, so this capacity stays small.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts is the summed totalPrice minus the summed refundedMoney for the
                // transaction's matching items. For example, 50.0 sold with 20.0 refunded gives
                // 30.0.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            // The cursor is closed and query.d() is called even if building an item throws.
            cursor.close();
            query.d();
        }
        return list;
    }

    @Override
    public final ArrayList findRefundsByOutlet(int offset, String productId, String itemName, String cashierSerial,
            OffsetDateTime startDate, OffsetDateTime endDate) {
        // Here the sums are quantities, not money: finalAmounts is units sold minus units
        // refunded. A refund is subtracted only when its createdAt falls inside the same date
        // range and time-of-day window used for paidAt.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \t\tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                24);
        // Bindings run as follows: 1 and 2 set the refund date range, 3 to 8 the refund time
        // pairs, 9 and 10 the cashier, 11 and 12 the paid date range, 13 to 18 the paid time
        // pairs, 19 to 22 the product and name, and 23 and 24 the limit and offset. Unlike
        // queryDiscountByStore, there is no sales-type filter here.
        String startArg1 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg1 == null) {
            query.o0(1);
        } else {
            query.S(startArg1, 1);
        }
        String endArg2 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg2 == null) {
            query.o0(2);
        } else {
            query.S(endArg2, 2);
        }
        // The time clause reads start and end as three pairs, so these six bindings alternate.
        String startArg3 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg3 == null) {
            query.o0(3);
        } else {
            query.S(startArg3, 3);
        }
        String endArg4 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg4 == null) {
            query.o0(4);
        } else {
            query.S(endArg4, 4);
        }
        String startArg5 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg5 == null) {
            query.o0(5);
        } else {
            query.S(startArg5, 5);
        }
        String endArg6 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg6 == null) {
            query.o0(6);
        } else {
            query.S(endArg6, 6);
        }
        String startArg7 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg7 == null) {
            query.o0(7);
        } else {
            query.S(startArg7, 7);
        }
        String endArg8 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg8 == null) {
            query.o0(8);
        } else {
            query.S(endArg8, 8);
        }
        // With null, every transaction that has any cashierSerial is kept.
        if (cashierSerial == null) {
            query.o0(9);
        } else {
            query.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            query.o0(10);
        } else {
            query.S(cashierSerial, 10);
        }
        String startArg11 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg11 == null) {
            query.o0(11);
        } else {
            query.S(startArg11, 11);
        }
        String endArg12 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg12 == null) {
            query.o0(12);
        } else {
            query.S(endArg12, 12);
        }
        String startArg13 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg13 == null) {
            query.o0(13);
        } else {
            query.S(startArg13, 13);
        }
        String endArg14 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg14 == null) {
            query.o0(14);
        } else {
            query.S(endArg14, 14);
        }
        String startArg15 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg15 == null) {
            query.o0(15);
        } else {
            query.S(startArg15, 15);
        }
        String endArg16 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg16 == null) {
            query.o0(16);
        } else {
            query.S(endArg16, 16);
        }
        String startArg17 = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (startArg17 == null) {
            query.o0(17);
        } else {
            query.S(startArg17, 17);
        }
        String endArg18 = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (endArg18 == null) {
            query.o0(18);
        } else {
            query.S(endArg18, 18);
        }
        // When productId is null, only items with no productId and a matching name are kept. A
        // null itemName matches nothing.
        if (productId == null) {
            query.o0(19);
        } else {
            query.S(productId, 19);
        }
        if (productId == null) {
            query.o0(20);
        } else {
            query.S(productId, 20);
        }
        if (itemName == null) {
            query.o0(21);
        } else {
            query.S(itemName, 21);
        }
        if (itemName == null) {
            query.o0(22);
        } else {
            query.S(itemName, 22);
        }
        // fixed page size of 30 rows
        query.K(23, 30);
        // The offset counts rows, so the next page starts at offset + 30.
        query.K(24, offset);
        m1.o_2 database = this.db;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts is net quantity for the transaction. For example, 5 sold with 2
                // refunded in the window gives 3.0.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }
}
