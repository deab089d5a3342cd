package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Read-only report queries over transaction, transaction_item and refunded_transaction_item. Each
 * method fills every positional placeholder by its 1-based index in the order it appears in the
 * SQL. It then reads the cursor and closes it in finally, even when reading throws.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 database;

    // Counts the transactions and refunds of one item (product and variant) in a period, matching paid
    // transactions with refunds in both directions to emulate a full outer join.
    @Override
    public final int countTransactionsAndRefundsByItem(String cashierSerial, String productId, String productVariantId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Placeholders 1-9 feed the sale side and 10-18 the refund side of the first half. The
        // second half joins in the opposite order, with the refund side at 19-27 and the sale side
        // at 28-36, so the bindings below follow that order. A UNION takes its column names from
        // the first select, so in the second half the refund's tId lands in the column named
        // transactionId. The outer group by therefore gives one row per transaction id, and a
        // transaction with both a sale and a refund in the period is counted once. The sale side
        // filters on t.paidAt and the refund side on rti.createdAt, so a refund inside the period
        // counts its transaction even when the sale was paid earlier. Only item rows on the sale
        // side and refund rows on the refund side whose hasbeenCalculated is not 1 take part. A
        // null flag is left out too, because null != 1 is never true.
        m1.q query = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total          left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                36);
        // A null productId makes every "? is null" test true, so items of all products match. A
        // non-null id needs ti.productId to equal it.
        if (productId == null) {
            query.o0(1);
        } else {
            query.S(productId, 1);
        }
        if (productId == null) {
            query.o0(2);
        } else {
            query.S(productId, 2);
        }
        if (productId == null) {
            query.o0(3);
        } else {
            query.S(productId, 3);
        }
        // productVariantId is not an optional filter. A null value matches only items whose
        // variant is null, so an item with a variant is left out unless its variant id is given.
        if (productVariantId == null) {
            query.o0(4);
        } else {
            query.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.o0(5);
        } else {
            query.S(productVariantId, 5);
        }
        // With a null cashierSerial the CASE falls to "cashierSerial IS NOT NULL", so every
        // transaction that has a serial matches. Transactions without one never match.
        if (cashierSerial == null) {
            query.o0(6);
        } else {
            query.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.o0(7);
        } else {
            query.S(cashierSerial, 7);
        }
        // Both bounds are inclusive. If the converter returns null, comparisons against null are
        // never true and the count comes out 0.
        String paidFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(8);
        } else {
            query.S(paidFromText, 8);
        }
        String paidToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(9);
        } else {
            query.S(paidToText, 9);
        }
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
        if (productId == null) {
            query.o0(12);
        } else {
            query.S(productId, 12);
        }
        if (productVariantId == null) {
            query.o0(13);
        } else {
            query.S(productVariantId, 13);
        }
        if (productVariantId == null) {
            query.o0(14);
        } else {
            query.S(productVariantId, 14);
        }
        if (cashierSerial == null) {
            query.o0(15);
        } else {
            query.S(cashierSerial, 15);
        }
        if (cashierSerial == null) {
            query.o0(16);
        } else {
            query.S(cashierSerial, 16);
        }
        String refundFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(17);
        } else {
            query.S(refundFromText, 17);
        }
        String refundToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(18);
        } else {
            query.S(refundToText, 18);
        }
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
        if (productId == null) {
            query.o0(21);
        } else {
            query.S(productId, 21);
        }
        if (productVariantId == null) {
            query.o0(22);
        } else {
            query.S(productVariantId, 22);
        }
        if (productVariantId == null) {
            query.o0(23);
        } else {
            query.S(productVariantId, 23);
        }
        if (cashierSerial == null) {
            query.o0(24);
        } else {
            query.S(cashierSerial, 24);
        }
        if (cashierSerial == null) {
            query.o0(25);
        } else {
            query.S(cashierSerial, 25);
        }
        String unionRefundFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (unionRefundFromText == null) {
            query.o0(26);
        } else {
            query.S(unionRefundFromText, 26);
        }
        String unionRefundToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (unionRefundToText == null) {
            query.o0(27);
        } else {
            query.S(unionRefundToText, 27);
        }
        if (productId == null) {
            query.o0(28);
        } else {
            query.S(productId, 28);
        }
        if (productId == null) {
            query.o0(29);
        } else {
            query.S(productId, 29);
        }
        if (productId == null) {
            query.o0(30);
        } else {
            query.S(productId, 30);
        }
        if (productVariantId == null) {
            query.o0(31);
        } else {
            query.S(productVariantId, 31);
        }
        if (productVariantId == null) {
            query.o0(32);
        } else {
            query.S(productVariantId, 32);
        }
        if (cashierSerial == null) {
            query.o0(33);
        } else {
            query.S(cashierSerial, 33);
        }
        if (cashierSerial == null) {
            query.o0(34);
        } else {
            query.S(cashierSerial, 34);
        }
        String unionPaidFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (unionPaidFromText == null) {
            query.o0(35);
        } else {
            query.S(unionPaidFromText, 35);
        }
        String unionPaidToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (unionPaidToText == null) {
            query.o0(36);
        } else {
            query.S(unionPaidToText, 36);
        }
        m1.o_2 database = this.database;
        database.b();
        int total = 0;
        Cursor cursor = a2.a.T(database, query, false);
        try {
            // The outer count(*) has no GROUP BY, so it always returns one row and an empty period
            // yields 0 from the query itself. The fallback applies only if no row comes back.
            return cursor.moveToFirst() ? cursor.getInt(0) : total;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Lists sales types with their net quantity for the period, which is quantity sold minus
     * quantity refunded. Items without a matching sales type fall into one group with a null id
     * and name. Only id, name and finalAmounts (column 4) are read.
     */
    @Override
    public final ArrayList getBestSellerSalesTypes(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        // A row must fall inside the date range and also inside a time-of-day window taken from
        // the same two bounds. When the start time is earlier than the end time, the window runs
        // from start to end inclusive. Otherwise it wraps past midnight and keeps times after the
        // start or before the end, both exclusive. For example, bounds at 22:00 and 02:00 keep
        // 23:30 and 01:00 but drop 12:00 and exactly 22:00. Equal times take the wrapping branch
        // and drop only rows at exactly that time. Refunds are summed per item inside the
        // subquery, so each item joins at most one refund row and its quantity is not multiplied.
        // Refunds count only for items paid in the period, because the outer WHERE filters on
        // paidAt.
        m1.q query = m1.q.c("SELECT st.id id, st.name, sum(ti.quantity) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                24);
        // Placeholders 1-8 belong to the refund window and 9-18 to the cashier and paid window.
        // Each bound is bound again at every position where it appears.
        String refundFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(1);
        } else {
            query.S(refundFromText, 1);
        }
        String refundToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(2);
        } else {
            query.S(refundToText, 2);
        }
        String refundTimeCompareFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundTimeCompareFrom == null) {
            query.o0(3);
        } else {
            query.S(refundTimeCompareFrom, 3);
        }
        String refundTimeCompareTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundTimeCompareTo == null) {
            query.o0(4);
        } else {
            query.S(refundTimeCompareTo, 4);
        }
        String refundTimeBetweenFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundTimeBetweenFrom == null) {
            query.o0(5);
        } else {
            query.S(refundTimeBetweenFrom, 5);
        }
        String refundTimeBetweenTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundTimeBetweenTo == null) {
            query.o0(6);
        } else {
            query.S(refundTimeBetweenTo, 6);
        }
        String refundTimeOutsideFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundTimeOutsideFrom == null) {
            query.o0(7);
        } else {
            query.S(refundTimeOutsideFrom, 7);
        }
        String refundTimeOutsideTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundTimeOutsideTo == null) {
            query.o0(8);
        } else {
            query.S(refundTimeOutsideTo, 8);
        }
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
        String paidFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(11);
        } else {
            query.S(paidFromText, 11);
        }
        String paidToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(12);
        } else {
            query.S(paidToText, 12);
        }
        String paidTimeCompareFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidTimeCompareFrom == null) {
            query.o0(13);
        } else {
            query.S(paidTimeCompareFrom, 13);
        }
        String paidTimeCompareTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidTimeCompareTo == null) {
            query.o0(14);
        } else {
            query.S(paidTimeCompareTo, 14);
        }
        String paidTimeBetweenFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidTimeBetweenFrom == null) {
            query.o0(15);
        } else {
            query.S(paidTimeBetweenFrom, 15);
        }
        String paidTimeBetweenTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidTimeBetweenTo == null) {
            query.o0(16);
        } else {
            query.S(paidTimeBetweenTo, 16);
        }
        String paidTimeOutsideFrom = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidTimeOutsideFrom == null) {
            query.o0(17);
        } else {
            query.S(paidTimeOutsideFrom, 17);
        }
        String paidTimeOutsideTo = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidTimeOutsideTo == null) {
            query.o0(18);
        } else {
            query.S(paidTimeOutsideTo, 18);
        }
        // The same sortType goes to all four ORDER BY cases: 1 sorts by net amount descending, 2
        // ascending, 3 by name ascending and 4 by name descending. Any other value makes every
        // case null, so the row order is unspecified.
        long sort = sortType;
        query.K(19, sort);
        query.K(20, sort);
        query.K(21, sort);
        query.K(22, sort);
        // page size
        query.K(23, 30);
        // offset counts rows, not pages, so the next page starts at offset plus 30.
        query.K(24, offset);
        m1.o_2 database = this.database;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerSalestype salestype = new BestSellerSalestype();
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                salestype.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                salestype.setName(name);
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Returns one row with the number of transactions paid in the period and the number fully
     * refunded in the period. The result can be narrowed to one cashier and one sales type, and a
     * null salesTypeId turns the sales-type filter off.
     */
    @Override
    public final SummaryTotalAndRefundData summarizeRefundByPeriodAndStore(String cashierSerial, OffsetDateTime startPeriod, OffsetDateTime endPeriod, String salesTypeId) {
        // The refund side counts a transaction only when its refunded amount in the period equals
        // the expected quantity. That quantity is t.totalItem when salesTypeId is null, and
        // otherwise the summed quantity of the joined item rows. For example, totalItem 3 with
        // refunds of 2 and 1 gives 1, while a refund of 2 alone gives 0. Each side is an aggregate
        // with no outer GROUP BY, so each yields exactly one row and "on 1 = 1" joins them into
        // one. ifnull turns an empty refund side into 0. Placeholder 14 is the lone "? is null"
        // that picks between the two quantities, which is why salesTypeId is bound there ahead of
        // the filter at 15-17.
        m1.q query = m1.q.c("select t.amount as total, rt.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and t.deletedAt is null ) t join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN (sum(amount) = (CASE WHEN (? is null) THEN t.totalItem ELSE sum(ti.quantity) END)) THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction_item rti          join transaction_item ti              on ti.id = rti.transactionItemId              and ti.canceledAt is null             and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)         join `transaction` t              on ti.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by ti.transactionId     ) derived_table ) rt on 1 = 1 ",
                27);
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
        String paidFromText = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (paidFromText == null) {
            query.o0(6);
        } else {
            query.S(paidFromText, 6);
        }
        String paidToText = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (paidToText == null) {
            query.o0(7);
        } else {
            query.S(paidToText, 7);
        }
        // The time-of-day window works as in getBestSellerSalesTypes: inclusive when the start
        // time is earlier, and wrapping past midnight with exclusive ends otherwise.
        String paidTimeCompareFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeCompareFrom == null) {
            query.o0(8);
        } else {
            query.S(paidTimeCompareFrom, 8);
        }
        String paidTimeCompareTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeCompareTo == null) {
            query.o0(9);
        } else {
            query.S(paidTimeCompareTo, 9);
        }
        String paidTimeBetweenFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeBetweenFrom == null) {
            query.o0(10);
        } else {
            query.S(paidTimeBetweenFrom, 10);
        }
        String paidTimeBetweenTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeBetweenTo == null) {
            query.o0(11);
        } else {
            query.S(paidTimeBetweenTo, 11);
        }
        String paidTimeOutsideFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeOutsideFrom == null) {
            query.o0(12);
        } else {
            query.S(paidTimeOutsideFrom, 12);
        }
        String paidTimeOutsideTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeOutsideTo == null) {
            query.o0(13);
        } else {
            query.S(paidTimeOutsideTo, 13);
        }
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
        if (salesTypeId == null) {
            query.o0(17);
        } else {
            query.S(salesTypeId, 17);
        }
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        String refundFromText = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (refundFromText == null) {
            query.o0(20);
        } else {
            query.S(refundFromText, 20);
        }
        String refundToText = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (refundToText == null) {
            query.o0(21);
        } else {
            query.S(refundToText, 21);
        }
        String refundTimeCompareFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeCompareFrom == null) {
            query.o0(22);
        } else {
            query.S(refundTimeCompareFrom, 22);
        }
        String refundTimeCompareTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeCompareTo == null) {
            query.o0(23);
        } else {
            query.S(refundTimeCompareTo, 23);
        }
        String refundTimeBetweenFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeBetweenFrom == null) {
            query.o0(24);
        } else {
            query.S(refundTimeBetweenFrom, 24);
        }
        String refundTimeBetweenTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeBetweenTo == null) {
            query.o0(25);
        } else {
            query.S(refundTimeBetweenTo, 25);
        }
        String refundTimeOutsideFrom = Util.DateTimeConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeOutsideFrom == null) {
            query.o0(26);
        } else {
            query.S(refundTimeOutsideFrom, 26);
        }
        String refundTimeOutsideTo = Util.DateTimeConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeOutsideTo == null) {
            query.o0(27);
        } else {
            query.S(refundTimeOutsideTo, 27);
        }
        m1.o_2 database = this.database;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        SummaryTotalAndRefundData data;
        try {
            // The cross-joined aggregates always produce one row, so data is null only if the
            // cursor is empty. Both counts are never null, because count and ifnull yield 0.
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                data = null;
            }
        } finally {
            cursor.close();
            query.d();
        }
        return data;
    }

    /**
     * Lists the transactions in which one item was sold, newest payment first, with profit minus
     * refunded profit per transaction, 30 rows per page. With a productId, both the id and the
     * name must match. With a null productId, only items that have no productId and carry that
     * name match.
     */
    @Override
    public final ArrayList getItemTransactionDetails(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Dates compare by year and month only, so the bounds take in whole calendar months. A
        // start in the middle of one month and an end early in a later month still include every
        // day of both. Unlike countTransactionsAndRefundsByItem, only item and refund rows with
        // hasBeenCalculated = 1 are included. Refunds are summed per item before the join, so each
        // item row subtracts its refunded profit once.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String refundFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(1);
        } else {
            query.S(refundFromText, 1);
        }
        String refundToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(2);
        } else {
            query.S(refundToText, 2);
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
        String paidFromText = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(5);
        } else {
            query.S(paidFromText, 5);
        }
        String paidToText = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(6);
        } else {
            query.S(paidToText, 6);
        }
        if (productId == null) {
            query.o0(7);
        } else {
            query.S(productId, 7);
        }
        if (productId == null) {
            query.o0(8);
        } else {
            query.S(productId, 8);
        }
        if (itemName == null) {
            query.o0(9);
        } else {
            query.S(itemName, 9);
        }
        if (itemName == null) {
            query.o0(10);
        } else {
            query.S(itemName, 10);
        }
        // page size
        query.K(11, 30);
        // offset counts rows (transactions), not pages.
        query.K(12, offset);
        m1.o_2 database = this.database;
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
