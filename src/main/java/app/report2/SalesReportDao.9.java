package app.report2;

import android.database.Cursor;
import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over the transaction, transaction_item and refunded_transaction_item tables.
 * Every statement uses anonymous "?" placeholders, which SQLite numbers left to right. Each method
 * therefore binds them strictly in text order, and a value used twice must be bound twice. The
 * count passed to acquire must equal the number of "?" in the string, so editing any SQL means
 * renumbering every bind after the edit.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
    public final Database database;

    /**
     * Hourly chart of totalPrice minus refundedMoney for paid, undeleted, uncanceled items. Only
     * hours that have sales produce a point; empty hours are absent rather than zero.
     */
    @Override
    public final ArrayList queryCashByEmployee(String cashierSerial, String salesTypeId, String timeZoneOffset,
                                               OffsetDateTime startTime, OffsetDateTime endTime) {
        // Refunds are summed per item inside the subquery before the left join, so an item with
        // several refund rows still joins once and its totalPrice is not counted more than once.
        // Refunds count only if created inside the same start/end window as the sales. Items
        // without a sales type match only when salesTypeId is bound as the empty string.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ",
                10);
        // The offset is a strftime modifier used in both the select list and the GROUP BY (slots 1
        // and 10). Both must get the same value, or rows would not group by the label they show. A
        // null modifier makes strftime return NULL, so every row falls into one bucket with a null
        // X axis, which the reader below keeps as null.
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        // A null cashierSerial does not mean every row. It selects transactions whose
        // cashierSerial is set, so rows with no cashier are never counted.
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(salesTypeId, 8);
        query.bindString(salesTypeId, 9);
        if (timeZoneOffset == null) {
            query.bindNull(10);
        } else {
            query.bindString(timeZoneOffset, 10);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        // The cursor is closed and the query released on every exit from this block, including
        // when reading a row throws.
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same hourly shape as queryCashByEmployee, but for totalProfit minus refundedProfit of a
     * single product. Only items and refunds with hasBeenCalculated = 1 are counted.
     */
    @Override
    public final ArrayList findSalesByPaymentType(String cashierSerial, String productId, String productVariantId,
                                                  OffsetDateTime startTime, OffsetDateTime endTime,
                                                  String timeZoneOffset) {
        // productId is compared with "=", so it must be non-null for any row to match. A null
        // productVariantId matches only items without a variant; it is not a wildcard.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ",
                11);
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(productId, 8);
        if (productVariantId == null) {
            query.bindNull(9);
        } else {
            query.bindString(productVariantId, 9);
        }
        if (productVariantId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productVariantId, 10);
        }
        if (timeZoneOffset == null) {
            query.bindNull(11);
        } else {
            query.bindString(timeZoneOffset, 11);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Hourly chart of quantity minus refunded amount. Unlike the two methods above, it also drops
     * items whose own deletedAt is set.
     */
    @Override
    public final ArrayList queryCardsByEmployee(String cashierSerial, String salesTypeId, String timeZoneOffset,
                                                OffsetDateTime startTime, OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ",
                10);
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(salesTypeId, 8);
        query.bindString(salesTypeId, 9);
        if (timeZoneOffset == null) {
            query.bindNull(10);
        } else {
            query.bindString(timeZoneOffset, 10);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns one row. total is the number of distinct transactions paid in the window that have
     * at least one matching item. refund is the number of transactions whose refunded amounts add
     * up exactly to totalItem, or to the item's quantity when productId is given. Both subqueries
     * aggregate without GROUP BY, so each yields exactly one row, and the join on 1 = 1 pairs
     * them. A window with no sales still returns total 0 and refund 0.
     */
    @Override
    public final SummaryTotalAndRefundData summarizeSalesTotals(String cashierSerial, String productId,
                                                                String productVariantId,
                                                                OffsetDateTime startTime, OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("select t.amount as total, rt.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) t join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN sum(amount) = (case when (? is null) then t.totalItem else ti.quantity end) THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction_item rti          join transaction_item ti              on ti.id = rti.transactionItemId              and ((? is not null and ti.productId = ?) or ? is null)             and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))             and ti.canceledAt is null         left join `transaction` t              on ti.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by ti.transactionId     ) derived_table )rt on 1 = 1 ",
                31);
        // In slots 1 to 3, a null productId removes the product filter. This differs from
        // productVariantId in slots 4 and 5, where null restricts to items with no variant.
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.bindString(productId, 1);
        }
        if (productId == null) {
            query.bindNull(2);
        } else {
            query.bindString(productId, 2);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.bindString(productId, 3);
        }
        if (productVariantId == null) {
            query.bindNull(4);
        } else {
            query.bindString(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.bindNull(5);
        } else {
            query.bindString(productVariantId, 5);
        }
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.bindString(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.bindString(cashierSerial, 7);
        }
        // Besides the full timestamp range, slots 10 to 15 also restrict the time of day. When the
        // start's time is earlier than the end's, the time must lie between them inclusive.
        // Otherwise the window is taken to wrap past midnight: a start of 22:00 and an end of
        // 02:00 keep times after 22:00 or before 02:00, with both edges excluded. Equal times go
        // through the wrapping branch and keep every time except that one.
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(8);
        } else {
            query.bindString(paidFrom, 8);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(9);
        } else {
            query.bindString(paidTo, 9);
        }
        String windowStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (windowStart == null) {
            query.bindNull(10);
        } else {
            query.bindString(windowStart, 10);
        }
        String windowEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (windowEnd == null) {
            query.bindNull(11);
        } else {
            query.bindString(windowEnd, 11);
        }
        String betweenStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (betweenStart == null) {
            query.bindNull(12);
        } else {
            query.bindString(betweenStart, 12);
        }
        String betweenEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (betweenEnd == null) {
            query.bindNull(13);
        } else {
            query.bindString(betweenEnd, 13);
        }
        String outsideStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (outsideStart == null) {
            query.bindNull(14);
        } else {
            query.bindString(outsideStart, 14);
        }
        String outsideEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (outsideEnd == null) {
            query.bindNull(15);
        } else {
            query.bindString(outsideEnd, 15);
        }
        // Slot 16 chooses what a full refund is compared against: totalItem when productId is
        // null, the item's quantity otherwise. Slots 17 onward repeat the first subquery's filters
        // for the refund side, with the window applied to the refund's createdAt instead of
        // paidAt.
        if (productId == null) {
            query.bindNull(16);
        } else {
            query.bindString(productId, 16);
        }
        if (productId == null) {
            query.bindNull(17);
        } else {
            query.bindString(productId, 17);
        }
        if (productId == null) {
            query.bindNull(18);
        } else {
            query.bindString(productId, 18);
        }
        if (productId == null) {
            query.bindNull(19);
        } else {
            query.bindString(productId, 19);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.bindString(productVariantId, 20);
        }
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.bindString(productVariantId, 21);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.bindString(cashierSerial, 22);
        }
        if (cashierSerial == null) {
            query.bindNull(23);
        } else {
            query.bindString(cashierSerial, 23);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(24);
        } else {
            query.bindString(refundFrom, 24);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(25);
        } else {
            query.bindString(refundTo, 25);
        }
        String refundWindowStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundWindowStart == null) {
            query.bindNull(26);
        } else {
            query.bindString(refundWindowStart, 26);
        }
        String refundWindowEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundWindowEnd == null) {
            query.bindNull(27);
        } else {
            query.bindString(refundWindowEnd, 27);
        }
        String refundBetweenStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundBetweenStart == null) {
            query.bindNull(28);
        } else {
            query.bindString(refundBetweenStart, 28);
        }
        String refundBetweenEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundBetweenEnd == null) {
            query.bindNull(29);
        } else {
            query.bindString(refundBetweenEnd, 29);
        }
        String refundOutsideStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundOutsideStart == null) {
            query.bindNull(30);
        } else {
            query.bindString(refundOutsideStart, 30);
        }
        String refundOutsideEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundOutsideEnd == null) {
            query.bindNull(31);
        } else {
            query.bindString(refundOutsideEnd, 31);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        SummaryTotalAndRefundData totalSales;
        try {
            // The statement yields exactly one aggregate row, so a null result needs an empty
            // cursor.
            if (cursor.moveToFirst()) {
                totalSales = new SummaryTotalAndRefundData();
                totalSales.setTotal(cursor.getLong(0));
                totalSales.setRefund(cursor.getLong(1));
            } else {
                totalSales = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return totalSales;
    }

    /**
     * One page of per-transaction rows for one product name, newest paid first. Both the paid and
     * the refund windows compare only year and month, so both ends widen to whole months. A window
     * from mid-month to early the next month covers both months entirely.
     */
    @Override
    public final ArrayList queryProductsByGroup(int offset, String productId, String name, String cashierSerial,
                                                String salesTypeId, OffsetDateTime startTime,
                                                OffsetDateTime endTime) {
        // GROUP BY t.id gives one row per transaction. The selected ti.name is a bare column, but
        // every grouped item already matched ti.name = name, so it is that name. A null
        // salesTypeId drops the sales-type filter here. A null productId selects items without a
        // product id that carry the given name. A null name matches nothing, because "= NULL" is
        // never true.
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundTo, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidFrom, 5);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidTo, 6);
        }
        if (salesTypeId == null) {
            query.bindNull(7);
        } else {
            query.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        if (productId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productId, 10);
        }
        if (productId == null) {
            query.bindNull(11);
        } else {
            query.bindString(productId, 11);
        }
        if (name == null) {
            query.bindNull(12);
        } else {
            query.bindString(name, 12);
        }
        if (name == null) {
            query.bindNull(13);
        } else {
            query.bindString(name, 13);
        }
        // page size of 30 rows
        query.bindLong(14, 30);
        // offset is a row count, not a page index; the third page of 30 rows needs 60.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same shape as queryProductsByGroup, but it sums totalProfit minus refundedProfit and keeps
     * only items and refunds with hasBeenCalculated = 1. Its windows compare only the year, so
     * both ends widen to whole years.
     */
    @Override
    public final ArrayList queryTopProducts(int offset, String productId, String name, String cashierSerial,
                                            String salesTypeId, OffsetDateTime startTime,
                                            OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundTo, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidFrom, 5);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidTo, 6);
        }
        if (salesTypeId == null) {
            query.bindNull(7);
        } else {
            query.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        if (productId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productId, 10);
        }
        if (productId == null) {
            query.bindNull(11);
        } else {
            query.bindString(productId, 11);
        }
        if (name == null) {
            query.bindNull(12);
        } else {
            query.bindString(name, 12);
        }
        if (name == null) {
            query.bindNull(13);
        } else {
            query.bindString(name, 13);
        }
        // page size of 30 rows
        query.bindLong(14, 30);
        // offset is a row count, as in queryProductsByGroup.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
