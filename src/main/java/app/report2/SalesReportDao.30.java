package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Every query binds each argument once per placeholder, so bind positions must follow the order in
 * which placeholders appear in the SQL text. Adding or moving a condition shifts every later index
 * and the count passed to m1.q.c.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 __db;

    // Counts transactions in the period whose items or refunds are not yet calculated,
    // optionally limited to one product and variant.
    @Override
    public final int countSalesByOutlet(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end) {
        // Two left joins in opposite directions, combined by a union, work as a full outer join.
        // The first starts from transactions with uncalculated items paid in the window. The
        // second starts from uncalculated refunds created in the window, so transactions that have
        // such refunds but no matching uncalculated sale still appear. A null productId matches
        // every product, but a null productVariantId matches only items without a variant. A null
        // cashierSerial matches any transaction whose cashierSerial is not null. Because NULL != 1
        // is not true, items and refunds whose hasbeenCalculated is NULL are left out.
        m1.q statement = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total          left join (             select  t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                60);
        // Bindings come in four blocks of 15, in query order: the sale side of the first join, its
        // refund side, the refund side that leads the second join, then the sale side joined onto
        // it. Each block holds productId three times, productVariantId twice, cashierSerial twice,
        // then four start/end pairs.
        if (productId == null) {
            statement.o0(1);
        } else {
            statement.S(productId, 1);
        }
        if (productId == null) {
            statement.o0(2);
        } else {
            statement.S(productId, 2);
        }
        if (productId == null) {
            statement.o0(3);
        } else {
            statement.S(productId, 3);
        }
        if (productVariantId == null) {
            statement.o0(4);
        } else {
            statement.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            statement.o0(5);
        } else {
            statement.S(productVariantId, 5);
        }
        if (cashierSerial == null) {
            statement.o0(6);
        } else {
            statement.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            statement.o0(7);
        } else {
            statement.S(cashierSerial, 7);
        }
        // Each start/end pair feeds both a full timestamp range and a time-of-day window. When the
        // start time of day is before the end time of day, the window is inclusive between them.
        // Otherwise it wraps past midnight with exclusive ends: start 22:00 and end 02:00 accept
        // 23:30 and 01:00 but reject 12:00 and 22:00 itself. Equal times of day take the wrapping
        // branch and accept every time except that one. A null converted value binds NULL, every
        // comparison with it fails, and no row matches.
        String startArg8 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(startArg8, 8);
        }
        String endArg9 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg9 == null) {
            statement.o0(9);
        } else {
            statement.S(endArg9, 9);
        }
        String startArg10 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg10 == null) {
            statement.o0(10);
        } else {
            statement.S(startArg10, 10);
        }
        String endArg11 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg11 == null) {
            statement.o0(11);
        } else {
            statement.S(endArg11, 11);
        }
        String startArg12 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg12 == null) {
            statement.o0(12);
        } else {
            statement.S(startArg12, 12);
        }
        String endArg13 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg13 == null) {
            statement.o0(13);
        } else {
            statement.S(endArg13, 13);
        }
        String startArg14 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg14 == null) {
            statement.o0(14);
        } else {
            statement.S(startArg14, 14);
        }
        String endArg15 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg15 == null) {
            statement.o0(15);
        } else {
            statement.S(endArg15, 15);
        }
        // Second block, for the refund subquery of the first join: the same 15-slot layout, with
        // the window applied to rti.createdAt instead of t.paidAt.
        if (productId == null) {
            statement.o0(16);
        } else {
            statement.S(productId, 16);
        }
        if (productId == null) {
            statement.o0(17);
        } else {
            statement.S(productId, 17);
        }
        if (productId == null) {
            statement.o0(18);
        } else {
            statement.S(productId, 18);
        }
        if (productVariantId == null) {
            statement.o0(19);
        } else {
            statement.S(productVariantId, 19);
        }
        if (productVariantId == null) {
            statement.o0(20);
        } else {
            statement.S(productVariantId, 20);
        }
        if (cashierSerial == null) {
            statement.o0(21);
        } else {
            statement.S(cashierSerial, 21);
        }
        if (cashierSerial == null) {
            statement.o0(22);
        } else {
            statement.S(cashierSerial, 22);
        }
        String startArg23 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg23 == null) {
            statement.o0(23);
        } else {
            statement.S(startArg23, 23);
        }
        String endArg24 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg24 == null) {
            statement.o0(24);
        } else {
            statement.S(endArg24, 24);
        }
        String startArg25 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg25 == null) {
            statement.o0(25);
        } else {
            statement.S(startArg25, 25);
        }
        String endArg26 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg26 == null) {
            statement.o0(26);
        } else {
            statement.S(endArg26, 26);
        }
        String startArg27 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg27 == null) {
            statement.o0(27);
        } else {
            statement.S(startArg27, 27);
        }
        String endArg28 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg28 == null) {
            statement.o0(28);
        } else {
            statement.S(endArg28, 28);
        }
        String startArg29 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg29 == null) {
            statement.o0(29);
        } else {
            statement.S(startArg29, 29);
        }
        String endArg30 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg30 == null) {
            statement.o0(30);
        } else {
            statement.S(endArg30, 30);
        }
        // Third block, for the refund subquery that leads the second join.
        if (productId == null) {
            statement.o0(31);
        } else {
            statement.S(productId, 31);
        }
        if (productId == null) {
            statement.o0(32);
        } else {
            statement.S(productId, 32);
        }
        if (productId == null) {
            statement.o0(33);
        } else {
            statement.S(productId, 33);
        }
        if (productVariantId == null) {
            statement.o0(34);
        } else {
            statement.S(productVariantId, 34);
        }
        if (productVariantId == null) {
            statement.o0(35);
        } else {
            statement.S(productVariantId, 35);
        }
        if (cashierSerial == null) {
            statement.o0(36);
        } else {
            statement.S(cashierSerial, 36);
        }
        if (cashierSerial == null) {
            statement.o0(37);
        } else {
            statement.S(cashierSerial, 37);
        }
        String startArg38 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg38 == null) {
            statement.o0(38);
        } else {
            statement.S(startArg38, 38);
        }
        String endArg39 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg39 == null) {
            statement.o0(39);
        } else {
            statement.S(endArg39, 39);
        }
        String startArg40 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg40 == null) {
            statement.o0(40);
        } else {
            statement.S(startArg40, 40);
        }
        String endArg41 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg41 == null) {
            statement.o0(41);
        } else {
            statement.S(endArg41, 41);
        }
        String startArg42 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg42 == null) {
            statement.o0(42);
        } else {
            statement.S(startArg42, 42);
        }
        String endArg43 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg43 == null) {
            statement.o0(43);
        } else {
            statement.S(endArg43, 43);
        }
        String startArg44 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg44 == null) {
            statement.o0(44);
        } else {
            statement.S(startArg44, 44);
        }
        String endArg45 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg45 == null) {
            statement.o0(45);
        } else {
            statement.S(endArg45, 45);
        }
        // Fourth block, for the sale subquery joined onto those refunds, filtered on t.paidAt.
        if (productId == null) {
            statement.o0(46);
        } else {
            statement.S(productId, 46);
        }
        if (productId == null) {
            statement.o0(47);
        } else {
            statement.S(productId, 47);
        }
        if (productId == null) {
            statement.o0(48);
        } else {
            statement.S(productId, 48);
        }
        if (productVariantId == null) {
            statement.o0(49);
        } else {
            statement.S(productVariantId, 49);
        }
        if (productVariantId == null) {
            statement.o0(50);
        } else {
            statement.S(productVariantId, 50);
        }
        if (cashierSerial == null) {
            statement.o0(51);
        } else {
            statement.S(cashierSerial, 51);
        }
        if (cashierSerial == null) {
            statement.o0(52);
        } else {
            statement.S(cashierSerial, 52);
        }
        String startArg53 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg53 == null) {
            statement.o0(53);
        } else {
            statement.S(startArg53, 53);
        }
        String endArg54 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg54 == null) {
            statement.o0(54);
        } else {
            statement.S(endArg54, 54);
        }
        String startArg55 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg55 == null) {
            statement.o0(55);
        } else {
            statement.S(startArg55, 55);
        }
        String endArg56 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg56 == null) {
            statement.o0(56);
        } else {
            statement.S(endArg56, 56);
        }
        String startArg57 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg57 == null) {
            statement.o0(57);
        } else {
            statement.S(startArg57, 57);
        }
        String endArg58 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg58 == null) {
            statement.o0(58);
        } else {
            statement.S(endArg58, 58);
        }
        String startArg59 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg59 == null) {
            statement.o0(59);
        } else {
            statement.S(startArg59, 59);
        }
        String endArg60 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg60 == null) {
            statement.o0(60);
        } else {
            statement.S(endArg60, 60);
        }
        m1.o_2 db = this.__db;
        db.b();
        int emptyCount = 0;
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            // The query counts the rows grouped by transactionId; 0 is returned only when the
            // cursor has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : emptyCount;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    // Sales types ranked by profit after refunds; sort 1/2 orders by amount, 3/4 by name.
    @Override
    public final ArrayList queryPeakByEmployee(String cashierSerial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Refunds are summed per transaction item before the join, so each item row meets at most
        // one refund row and its profit is not repeated. For example, an item with profit 10000
        // and two refunds of 2000 and 1000 joins a single row of 3000 and yields 7000; joining the
        // raw refunds would give 20000 - 3000. Only items paid inside the window and refunds
        // created inside it count, and both need hasBeenCalculated = 1, the reverse of the != 1
        // filter in countSalesByOutlet. Items with no sales type, or with one missing from
        // sales_type, fall into a single group whose id and name are null.
        m1.q statement = m1.q.c("SELECT st.id id, st.name, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                24);
        // Slots 1 to 8 belong to the refund subquery: its createdAt range, then three start/end
        // pairs for the time-of-day window.
        String startArg1 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg1 == null) {
            statement.o0(1);
        } else {
            statement.S(startArg1, 1);
        }
        String endArg2 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg2 == null) {
            statement.o0(2);
        } else {
            statement.S(endArg2, 2);
        }
        String startArg3 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg3 == null) {
            statement.o0(3);
        } else {
            statement.S(startArg3, 3);
        }
        String endArg4 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg4 == null) {
            statement.o0(4);
        } else {
            statement.S(endArg4, 4);
        }
        String startArg5 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg5 == null) {
            statement.o0(5);
        } else {
            statement.S(startArg5, 5);
        }
        String endArg6 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg6 == null) {
            statement.o0(6);
        } else {
            statement.S(endArg6, 6);
        }
        String startArg7 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg7 == null) {
            statement.o0(7);
        } else {
            statement.S(startArg7, 7);
        }
        String endArg8 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(endArg8, 8);
        }
        // Slots 9 to 18 hold cashierSerial twice, then the paidAt range and its three time-of-day
        // pairs.
        if (cashierSerial == null) {
            statement.o0(9);
        } else {
            statement.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.o0(10);
        } else {
            statement.S(cashierSerial, 10);
        }
        String startArg11 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg11 == null) {
            statement.o0(11);
        } else {
            statement.S(startArg11, 11);
        }
        String endArg12 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg12 == null) {
            statement.o0(12);
        } else {
            statement.S(endArg12, 12);
        }
        String startArg13 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg13 == null) {
            statement.o0(13);
        } else {
            statement.S(startArg13, 13);
        }
        String endArg14 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg14 == null) {
            statement.o0(14);
        } else {
            statement.S(endArg14, 14);
        }
        String startArg15 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg15 == null) {
            statement.o0(15);
        } else {
            statement.S(startArg15, 15);
        }
        String endArg16 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg16 == null) {
            statement.o0(16);
        } else {
            statement.S(endArg16, 16);
        }
        String startArg17 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg17 == null) {
            statement.o0(17);
        } else {
            statement.S(startArg17, 17);
        }
        String endArg18 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg18 == null) {
            statement.o0(18);
        } else {
            statement.S(endArg18, 18);
        }
        // The same sort value fills all four ORDER BY cases, so exactly one of them is non-null: 1
        // orders by amount descending, 2 by amount ascending, 3 by name ascending, 4 by name
        // descending. Any other value leaves every case null and the rows in no defined order.
        long sortValue = sort;
        statement.K(19, sortValue);
        statement.K(20, sortValue);
        statement.K(21, sortValue);
        statement.K(22, sortValue);
        // page size is fixed at 30
        statement.K(23, 30);
        // offset counts rows, not pages: with 30 rows per page the third page needs offset 60.
        statement.K(24, offset);
        m1.o_2 db = this.__db;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerSalestype salestype = new BestSellerSalestype();
                // For the group of items without a sales type, the id and name stay null.
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                salestype.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                salestype.setName(name);
                // Column 4 is finalAmounts, profit minus refunded profit; it is never null because
                // both sums are wrapped in ifnull.
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    // Sold quantity and refunded amount in the period; an empty sales type id selects items without one.
    @Override
    public final SummaryTotalAndRefundData summarizeRefundByStore(String cashierSerial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // Each side is an aggregate without GROUP BY, so it yields exactly one row even when
        // nothing matches, and ifnull turns the empty sum into 0. Joining on 1 = 1 pairs the two
        // into a single row. The total side sums the quantity of items paid in the window. The
        // refund side sums rti.amount of undeleted refunds created in the window, whenever the
        // item was sold. A null salesTypeId matches every item.
        m1.q statement = m1.q.c("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.quantity),0) as amount     from transaction_item ti     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null     where          ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null) ) total join (     select ifnull(sum(rti.amount),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ",
                26);
        // Slots 1 to 10 belong to the total side: cashierSerial twice, the paidAt range, then
        // three time-of-day pairs.
        if (cashierSerial == null) {
            statement.o0(1);
        } else {
            statement.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            statement.o0(2);
        } else {
            statement.S(cashierSerial, 2);
        }
        String startArg3 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg3 == null) {
            statement.o0(3);
        } else {
            statement.S(startArg3, 3);
        }
        String endArg4 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg4 == null) {
            statement.o0(4);
        } else {
            statement.S(endArg4, 4);
        }
        String startArg5 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg5 == null) {
            statement.o0(5);
        } else {
            statement.S(startArg5, 5);
        }
        String endArg6 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg6 == null) {
            statement.o0(6);
        } else {
            statement.S(endArg6, 6);
        }
        String startArg7 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg7 == null) {
            statement.o0(7);
        } else {
            statement.S(startArg7, 7);
        }
        String endArg8 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(endArg8, 8);
        }
        String startArg9 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg9 == null) {
            statement.o0(9);
        } else {
            statement.S(startArg9, 9);
        }
        String endArg10 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg10 == null) {
            statement.o0(10);
        } else {
            statement.S(endArg10, 10);
        }
        // salesTypeId fills three slots on each side, 11 to 13 for the total and 14 to 16 for the
        // refund. Both sides must get the same value, or the two numbers describe different item
        // sets.
        if (salesTypeId == null) {
            statement.o0(11);
        } else {
            statement.S(salesTypeId, 11);
        }
        if (salesTypeId == null) {
            statement.o0(12);
        } else {
            statement.S(salesTypeId, 12);
        }
        if (salesTypeId == null) {
            statement.o0(13);
        } else {
            statement.S(salesTypeId, 13);
        }
        if (salesTypeId == null) {
            statement.o0(14);
        } else {
            statement.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            statement.o0(15);
        } else {
            statement.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            statement.o0(16);
        } else {
            statement.S(salesTypeId, 16);
        }
        // Slots 17 to 26 belong to the refund side: cashierSerial twice, the createdAt range, then
        // its three time-of-day pairs.
        if (cashierSerial == null) {
            statement.o0(17);
        } else {
            statement.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            statement.o0(18);
        } else {
            statement.S(cashierSerial, 18);
        }
        String startArg19 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg19 == null) {
            statement.o0(19);
        } else {
            statement.S(startArg19, 19);
        }
        String endArg20 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg20 == null) {
            statement.o0(20);
        } else {
            statement.S(endArg20, 20);
        }
        String startArg21 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg21 == null) {
            statement.o0(21);
        } else {
            statement.S(startArg21, 21);
        }
        String endArg22 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg22 == null) {
            statement.o0(22);
        } else {
            statement.S(endArg22, 22);
        }
        String startArg23 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg23 == null) {
            statement.o0(23);
        } else {
            statement.S(startArg23, 23);
        }
        String endArg24 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg24 == null) {
            statement.o0(24);
        } else {
            statement.S(endArg24, 24);
        }
        String startArg25 = Util.OffsetDateTimeConverter.fromOffsetDateTime(start);
        if (startArg25 == null) {
            statement.o0(25);
        } else {
            statement.S(startArg25, 25);
        }
        String endArg26 = Util.OffsetDateTimeConverter.fromOffsetDateTime(end);
        if (endArg26 == null) {
            statement.o0(26);
        } else {
            statement.S(endArg26, 26);
        }
        m1.o_2 db = this.__db;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        SummaryTotalAndRefundData data;
        try {
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                // The result is null only when the cursor yields no row.
                data = null;
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return data;
    }
}
