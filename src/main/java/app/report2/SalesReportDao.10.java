package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Each query binds its '?' placeholders by 1-based position, in the order they appear in the SQL
 * text. A value used in several places is bound once for each placeholder, so editing the SQL
 * means renumbering every later bind.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 database;

    // Best selling products in a month range, sorted by sortType (1-4), 30 rows per page.
    @Override
    public final ArrayList<BestSellerItem> queryCashByPeriod(String cashierId, String salesTypeId, int sortType, OffsetDateTime startPeriod, OffsetDateTime endPeriod, int offset) {
        // Periods compare only year and month, so the day and time of startPeriod and endPeriod
        // are ignored and both end months count in full. Refunds are limited to the same months.
        // finalAmounts is distinct transactions minus item rows whose refunded sum equals their
        // quantity: 5 transactions with 2 fully refunded items gives 3.
        m1.q statement = m1.q.c("select ti.productId id, ti.name, count(distinct t.id) as amounts, sum(case when (ti.quantity = rti.amount) then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when (ti.quantity = rti.amount) then 1 else 0 end)) as finalAmounts from `transaction` t join transaction_item ti on t.id = ti.transactionId left join (     select sum(amount) as amount, transactionItemId from refunded_transaction_item rti      where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)     group by transactionItemId ) rti on ti.id = rti.transactionItemId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                15);
        String start1 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(1);
        } else {
            statement.S(start1, 1);
        }
        String end1 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(2);
        } else {
            statement.S(end1, 2);
        }
        // A null cashierId does not remove the cashier filter. Rows are then limited to those
        // whose cashierSerial is not null.
        if (cashierId == null) {
            statement.o0(3);
        } else {
            statement.S(cashierId, 3);
        }
        if (cashierId == null) {
            statement.o0(4);
        } else {
            statement.S(cashierId, 4);
        }
        String start2 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(5);
        } else {
            statement.S(start2, 5);
        }
        String end2 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(6);
        } else {
            statement.S(end2, 6);
        }
        // The sales type filter has three modes. Null matches every item, an empty string matches
        // only items with no sales type, and any other value matches that id exactly.
        if (salesTypeId == null) {
            statement.o0(7);
        } else {
            statement.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            statement.o0(8);
        } else {
            statement.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            statement.o0(9);
        } else {
            statement.S(salesTypeId, 9);
        }
        // The same sort code fills four separate CASE terms. Only codes 1 to 4 order the rows; any
        // other code leaves the row order up to SQLite, so pages taken by offset may overlap.
        long sort = sortType;
        statement.K(10, sort);
        statement.K(11, sort);
        statement.K(12, sort);
        statement.K(13, sort);
        // Page size is fixed at 30, and offset counts rows, not pages.
        statement.K(14, 30);
        statement.K(15, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<BestSellerItem> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                boolean idNull = cursor.isNull(0);
                String name = null;
                item.setId(idNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                item.setName(name);
                // Only column 4, finalAmounts, is copied. The amounts and refundedAmounts columns
                // are computed but never read.
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    /**
     * Returns the sum of totalAdditionalCost for undeleted transactions paid within the full
     * startPeriod..endPeriod timestamps. The sum runs once per joined, uncanceled transaction_item
     * row that passes the sales type filter.
     */
    @Override
    public final long sumRefundByPeriod(String cashierId, OffsetDateTime startPeriod, OffsetDateTime endPeriod, String salesTypeId) {
        // Time-of-day window: when the start time is earlier than the end time, it is an inclusive
        // between. Otherwise it wraps past midnight and keeps times strictly after the start or
        // strictly before the end. With 22:00 to 02:00, it keeps 23:30 and 01:00 but drops 22:00
        // itself; with equal times, it drops only that exact time.
        m1.q statement = m1.q.c("select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t join transaction_item ti     on t.id = ti.transactionId     and ti.canceledAt is null     and (ti.salesTypeId = ? or (ti.salesTypeId is null and ? = '') or ? is null) where t.deletedAt is null     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END) ",
                13);
        if (salesTypeId == null) {
            statement.o0(1);
        } else {
            statement.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            statement.o0(2);
        } else {
            statement.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            statement.o0(3);
        } else {
            statement.S(salesTypeId, 3);
        }
        String start1 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(4);
        } else {
            statement.S(start1, 4);
        }
        String end1 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(5);
        } else {
            statement.S(end1, 5);
        }
        String start2 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(6);
        } else {
            statement.S(start2, 6);
        }
        String end2 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(7);
        } else {
            statement.S(end2, 7);
        }
        String start3 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(8);
        } else {
            statement.S(start3, 8);
        }
        String end3 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(9);
        } else {
            statement.S(end3, 9);
        }
        String start4 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(10);
        } else {
            statement.S(start4, 10);
        }
        String end4 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(11);
        } else {
            statement.S(end4, 11);
        }
        if (cashierId == null) {
            statement.o0(12);
        } else {
            statement.S(cashierId, 12);
        }
        if (cashierId == null) {
            statement.o0(13);
        } else {
            statement.S(cashierId, 13);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            // The ifnull aggregate always yields one row, holding 0 when nothing matches. The 0L
            // fallback covers only a cursor with no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    /**
     * Returns the sum of totalAdditionalCost, not a row count, using the same period, time window
     * and cashier rules as sumRefundByPeriod. A null productId matches any product. A null
     * productVariantId matches only items without a variant, never all variants.
     */
    @Override
    public final long countSales(String cashierId, String productId, String productVariantId, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
        m1.q statement = m1.q.c("select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t join transaction_item ti    on t.id = ti.transactionId    and ti.canceledAt is null    and ((? is not null and ti.productId= ?) or ? is null)    and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null)) where t.deletedAt is null     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END ",
                15);
        // productId fills three placeholders: the not-null test, the equality match and the
        // is-null test.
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
        String start1 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(6);
        } else {
            statement.S(start1, 6);
        }
        String end1 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(7);
        } else {
            statement.S(end1, 7);
        }
        String start2 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(8);
        } else {
            statement.S(start2, 8);
        }
        String end2 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(9);
        } else {
            statement.S(end2, 9);
        }
        String start3 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(10);
        } else {
            statement.S(start3, 10);
        }
        String end3 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(11);
        } else {
            statement.S(end3, 11);
        }
        String start4 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(12);
        } else {
            statement.S(start4, 12);
        }
        String end4 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(13);
        } else {
            statement.S(end4, 13);
        }
        if (cashierId == null) {
            statement.o0(14);
        } else {
            statement.S(cashierId, 14);
        }
        if (cashierId == null) {
            statement.o0(15);
        } else {
            statement.S(cashierId, 15);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    // Daily transaction counts minus fully refunded items; queryOffset is the strftime modifier for the local time zone.
    @Override
    public final ArrayList<ChartAxis> queryDebitByEmployee(String cashierId, String salesTypeId, String queryOffset, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
        // The x axis is only the day of month of paidAt after queryOffset is applied. A range that
        // spans two months merges both months' same-numbered days into one point. The month and
        // time-of-day filters read paidAt without that offset.
        m1.q statement = m1.q.c("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)          and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END          AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%d', paidAt, ?), t.id ) dt group by chartXAxis ",
                22);
        // queryOffset is bound at both 1 and 22. The two must stay equal so the inner grouping and
        // the returned label use the same day.
        if (queryOffset == null) {
            statement.o0(1);
        } else {
            statement.S(queryOffset, 1);
        }
        String start1 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(2);
        } else {
            statement.S(start1, 2);
        }
        String end1 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(3);
        } else {
            statement.S(end1, 3);
        }
        // Bindings 4 to 9 apply the time-of-day window to refund createdAt. Only refunds recorded
        // inside the window reduce the count.
        String start2 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(4);
        } else {
            statement.S(start2, 4);
        }
        String end2 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(5);
        } else {
            statement.S(end2, 5);
        }
        String start3 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(6);
        } else {
            statement.S(start3, 6);
        }
        String end3 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(7);
        } else {
            statement.S(end3, 7);
        }
        String start4 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(8);
        } else {
            statement.S(start4, 8);
        }
        String end4 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(9);
        } else {
            statement.S(end4, 9);
        }
        if (cashierId == null) {
            statement.o0(10);
        } else {
            statement.S(cashierId, 10);
        }
        if (cashierId == null) {
            statement.o0(11);
        } else {
            statement.S(cashierId, 11);
        }
        String start5 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start5 == null) {
            statement.o0(12);
        } else {
            statement.S(start5, 12);
        }
        String end5 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end5 == null) {
            statement.o0(13);
        } else {
            statement.S(end5, 13);
        }
        String start6 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start6 == null) {
            statement.o0(14);
        } else {
            statement.S(start6, 14);
        }
        String end6 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end6 == null) {
            statement.o0(15);
        } else {
            statement.S(end6, 15);
        }
        String start7 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start7 == null) {
            statement.o0(16);
        } else {
            statement.S(start7, 16);
        }
        String end7 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end7 == null) {
            statement.o0(17);
        } else {
            statement.S(end7, 17);
        }
        String start8 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start8 == null) {
            statement.o0(18);
        } else {
            statement.S(start8, 18);
        }
        String end8 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end8 == null) {
            statement.o0(19);
        } else {
            statement.S(end8, 19);
        }
        // This query has no null branch for the sales type; an empty string selects items with no
        // sales type.
        statement.S(salesTypeId, 20);
        statement.S(salesTypeId, 21);
        if (queryOffset == null) {
            statement.o0(22);
        } else {
            statement.S(queryOffset, 22);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<ChartAxis> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // chartYAxis is that day's distinct transactions minus those whose item quantity
                // equals its refunded sum: 4 sales with one fully refunded gives 3.
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    // Transactions that contain one product within a year range, newest first, 30 rows per page.
    @Override
    public final ArrayList<DetailItem> queryCategoriesByStore(int offset, String productId, String productName, String cashierId, String salesTypeId, OffsetDateTime startPeriod,
            OffsetDateTime endPeriod) {
        // Periods compare only the year, for both sales and refunds. With a non-null productId, an
        // item must match both the id and the name. With a null productId, only items with no
        // productId and exactly that name match, so productName is needed either way. finalAmounts
        // is summed totalPrice minus summed refundedMoney: 50000 sold and 20000 refunded gives
        // 30000.
        m1.q statement = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String start1 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(1);
        } else {
            statement.S(start1, 1);
        }
        String end1 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(2);
        } else {
            statement.S(end1, 2);
        }
        if (cashierId == null) {
            statement.o0(3);
        } else {
            statement.S(cashierId, 3);
        }
        if (cashierId == null) {
            statement.o0(4);
        } else {
            statement.S(cashierId, 4);
        }
        String start2 = Util.DateConverters.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(5);
        } else {
            statement.S(start2, 5);
        }
        String end2 = Util.DateConverters.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(6);
        } else {
            statement.S(end2, 6);
        }
        if (salesTypeId == null) {
            statement.o0(7);
        } else {
            statement.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            statement.o0(8);
        } else {
            statement.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            statement.o0(9);
        } else {
            statement.S(salesTypeId, 9);
        }
        if (productId == null) {
            statement.o0(10);
        } else {
            statement.S(productId, 10);
        }
        if (productId == null) {
            statement.o0(11);
        } else {
            statement.S(productId, 11);
        }
        if (productName == null) {
            statement.o0(12);
        } else {
            statement.S(productName, 12);
        }
        if (productName == null) {
            statement.o0(13);
        } else {
            statement.S(productName, 13);
        }
        statement.K(14, 30);
        statement.K(15, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<DetailItem> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverters.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts stays null when the column is null. Columns 3 and 4 are not read.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }
}
