package app.report2;

import android.database.Cursor;

import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;
import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over sales and refunds. Every query binds its parameters by position, so each
 * bind index must follow the order of the placeholders in its SQL string; adding a placeholder
 * shifts every index after it.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final Database database;

    /**
     * Returns one row per weekday that had sales of the given product. The Y axis is net sales
     * (item totals minus refunds) and the X axis is the weekday from strftime('%w'), "0" for
     * Sunday to "6" for Saturday. A weekday without sales gets no row at all.
     */
    @Override public ArrayList<ChartAxis> findItemsSoldByCustomer(final String cashierSerial, final String productId, final String productVariantId, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate, final String queryTimezone) {
        final SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ",
                23
        );
        // The same modifier is bound again at index 23 for the GROUP BY. Both must match, or rows
        // would be grouped by a different day than the one reported.
        if (queryTimezone == null) query.bindNull(1); else query.bindString(queryTimezone, 1);
        // Binds 2 and 3 limit refunds by their own creation time, so a refund is subtracted only
        // when it was created inside the report range, whatever day the sale was paid.
        final String start2 = DateConverter.fromOffsetDateTime(startOfDate); if (start2 == null) query.bindNull(2); else query.bindString(start2, 2);
        final String end3 = DateConverter.fromOffsetDateTime(endOfDate); if (end3 == null) query.bindNull(3); else query.bindString(end3, 3);
        // Binds 4 to 9 form a time-of-day window from the start and end times. When the start time
        // is earlier, the window is inclusive. Otherwise it wraps past midnight, so 22:00 to 06:00
        // keeps times after 22:00 or before 06:00, with both ends exclusive. Equal times keep
        // every time except that exact one.
        final String start4 = DateConverter.fromOffsetDateTime(startOfDate); if (start4 == null) query.bindNull(4); else query.bindString(start4, 4);
        final String end5 = DateConverter.fromOffsetDateTime(endOfDate); if (end5 == null) query.bindNull(5); else query.bindString(end5, 5);
        final String start6 = DateConverter.fromOffsetDateTime(startOfDate); if (start6 == null) query.bindNull(6); else query.bindString(start6, 6);
        final String end7 = DateConverter.fromOffsetDateTime(endOfDate); if (end7 == null) query.bindNull(7); else query.bindString(end7, 7);
        final String start8 = DateConverter.fromOffsetDateTime(startOfDate); if (start8 == null) query.bindNull(8); else query.bindString(start8, 8);
        final String end9 = DateConverter.fromOffsetDateTime(endOfDate); if (end9 == null) query.bindNull(9); else query.bindString(end9, 9);
        // A null serial matches every transaction that has any cashier serial; transactions with a
        // null serial are never counted.
        if (cashierSerial == null) query.bindNull(10); else query.bindString(cashierSerial, 10);
        if (cashierSerial == null) query.bindNull(11); else query.bindString(cashierSerial, 11);
        final String start12 = DateConverter.fromOffsetDateTime(startOfDate); if (start12 == null) query.bindNull(12); else query.bindString(start12, 12);
        final String end13 = DateConverter.fromOffsetDateTime(endOfDate); if (end13 == null) query.bindNull(13); else query.bindString(end13, 13);
        final String start14 = DateConverter.fromOffsetDateTime(startOfDate); if (start14 == null) query.bindNull(14); else query.bindString(start14, 14);
        final String end15 = DateConverter.fromOffsetDateTime(endOfDate); if (end15 == null) query.bindNull(15); else query.bindString(end15, 15);
        final String start16 = DateConverter.fromOffsetDateTime(startOfDate); if (start16 == null) query.bindNull(16); else query.bindString(start16, 16);
        final String end17 = DateConverter.fromOffsetDateTime(endOfDate); if (end17 == null) query.bindNull(17); else query.bindString(end17, 17);
        final String start18 = DateConverter.fromOffsetDateTime(startOfDate); if (start18 == null) query.bindNull(18); else query.bindString(start18, 18);
        final String end19 = DateConverter.fromOffsetDateTime(endOfDate); if (end19 == null) query.bindNull(19); else query.bindString(end19, 19);
        query.bindString(productId, 20);
        // A null variant matches only items that have no variant.
        if (productVariantId == null) query.bindNull(21); else query.bindString(productVariantId, 21);
        if (productVariantId == null) query.bindNull(22); else query.bindString(productVariantId, 22);
        if (queryTimezone == null) query.bindNull(23); else query.bindString(queryTimezone, 23);

        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                final String xAxis;
                if (cursor.isNull(1)) xAxis = null;
                else xAxis = cursor.getString(1);
                axis.setChartXAxis(xAxis);
                result.add(axis);
            }
            return result;
        } finally {
            // This runs even when reading fails, so the cursor is always closed and the query
            // released; the query must not be used after release().
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one page of up to 30 products with their net sales. Sort types: 1 is net descending,
     * 2 is net ascending, 3 is name A to Z, 4 is name Z to A. Any other value applies no ordering.
     */
    @Override public ArrayList<BestSellerItem> queryMarginByEmployee(final String cashierSerial, final String salesTypeId, final int sortType, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate, final int offset) {
        final SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                27
        );
        final String start1 = DateConverter.fromOffsetDateTime(startOfDate); if (start1 == null) query.bindNull(1); else query.bindString(start1, 1);
        final String end2 = DateConverter.fromOffsetDateTime(endOfDate); if (end2 == null) query.bindNull(2); else query.bindString(end2, 2);
        final String start3 = DateConverter.fromOffsetDateTime(startOfDate); if (start3 == null) query.bindNull(3); else query.bindString(start3, 3);
        final String end4 = DateConverter.fromOffsetDateTime(endOfDate); if (end4 == null) query.bindNull(4); else query.bindString(end4, 4);
        final String start5 = DateConverter.fromOffsetDateTime(startOfDate); if (start5 == null) query.bindNull(5); else query.bindString(start5, 5);
        final String end6 = DateConverter.fromOffsetDateTime(endOfDate); if (end6 == null) query.bindNull(6); else query.bindString(end6, 6);
        final String start7 = DateConverter.fromOffsetDateTime(startOfDate); if (start7 == null) query.bindNull(7); else query.bindString(start7, 7);
        final String end8 = DateConverter.fromOffsetDateTime(endOfDate); if (end8 == null) query.bindNull(8); else query.bindString(end8, 8);
        if (cashierSerial == null) query.bindNull(9); else query.bindString(cashierSerial, 9);
        if (cashierSerial == null) query.bindNull(10); else query.bindString(cashierSerial, 10);
        final String start11 = DateConverter.fromOffsetDateTime(startOfDate); if (start11 == null) query.bindNull(11); else query.bindString(start11, 11);
        final String end12 = DateConverter.fromOffsetDateTime(endOfDate); if (end12 == null) query.bindNull(12); else query.bindString(end12, 12);
        final String start13 = DateConverter.fromOffsetDateTime(startOfDate); if (start13 == null) query.bindNull(13); else query.bindString(start13, 13);
        final String end14 = DateConverter.fromOffsetDateTime(endOfDate); if (end14 == null) query.bindNull(14); else query.bindString(end14, 14);
        final String start15 = DateConverter.fromOffsetDateTime(startOfDate); if (start15 == null) query.bindNull(15); else query.bindString(start15, 15);
        final String end16 = DateConverter.fromOffsetDateTime(endOfDate); if (end16 == null) query.bindNull(16); else query.bindString(end16, 16);
        final String start17 = DateConverter.fromOffsetDateTime(startOfDate); if (start17 == null) query.bindNull(17); else query.bindString(start17, 17);
        final String end18 = DateConverter.fromOffsetDateTime(endOfDate); if (end18 == null) query.bindNull(18); else query.bindString(end18, 18);
        // Sales type filter: null disables it, an empty string matches items with no sales type as
        // well as items whose type is empty, and any other value matches exactly.
        if (salesTypeId == null) query.bindNull(19); else query.bindString(salesTypeId, 19);
        if (salesTypeId == null) query.bindNull(20); else query.bindString(salesTypeId, 20);
        if (salesTypeId == null) query.bindNull(21); else query.bindString(salesTypeId, 21);
        // All four ORDER BY cases get the same value, so at most one of them yields a non-null
        // sort key.
        final long sort = sortType;
        query.bindLong(22, sort);
        query.bindLong(23, sort);
        query.bindLong(24, sort);
        query.bindLong(25, sort);
        // page size
        query.bindLong(26, 30);
        // Offset counts rows, not pages: the third page starts at offset 60.
        query.bindLong(27, offset);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final BestSellerItem item = new BestSellerItem();
                String id;
                if (cursor.isNull(0)) id = null;
                else id = cursor.getString(0);
                item.setId(id);
                String name;
                if (cursor.isNull(1)) name = null;
                else name = cursor.getString(1);
                item.setName(name);
                // Column 4 is finalAmounts. Rows are grouped by product and variant, so one
                // product id can appear once per variant.
                item.setFinalAmounts(cursor.getDouble(4));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Lists up to 30 transactions, newest first, that contain the given item. GROUP BY t.id
     * returns each transaction once, even when it holds the item several times.
     */
    @Override public ArrayList<DetailItem> queryMarginByStore(final int offset, final String productId, final String productName, final String cashierSerial, final String salesTypeId, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate) {
        final SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                13
        );
        if (cashierSerial == null) query.bindNull(1); else query.bindString(cashierSerial, 1);
        if (cashierSerial == null) query.bindNull(2); else query.bindString(cashierSerial, 2);
        // Start and end are compared by year and month only, so every day of both boundary months
        // is included and the time of day is ignored.
        final String start3 = DateConverter.fromOffsetDateTime(startOfDate); if (start3 == null) query.bindNull(3); else query.bindString(start3, 3);
        final String end4 = DateConverter.fromOffsetDateTime(endOfDate); if (end4 == null) query.bindNull(4); else query.bindString(end4, 4);
        if (salesTypeId == null) query.bindNull(5); else query.bindString(salesTypeId, 5);
        if (salesTypeId == null) query.bindNull(6); else query.bindString(salesTypeId, 6);
        if (salesTypeId == null) query.bindNull(7); else query.bindString(salesTypeId, 7);
        // A null product id switches to matching items that have no product id, by name alone.
        if (productId == null) query.bindNull(8); else query.bindString(productId, 8);
        if (productId == null) query.bindNull(9); else query.bindString(productId, 9);
        if (productName == null) query.bindNull(10); else query.bindString(productName, 10);
        if (productName == null) query.bindNull(11); else query.bindString(productName, 11);
        // page size
        query.bindLong(12, 30);
        // Offset is a row count, as in queryMarginByEmployee.
        query.bindLong(13, offset);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<DetailItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final DetailItem item = new DetailItem();
                String name;
                if (cursor.isNull(0)) name = null;
                else name = cursor.getString(0);
                item.setName(name);
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                final String paidAt;
                if (cursor.isNull(2)) paidAt = null;
                else paidAt = cursor.getString(2);
                // paidAt is read as text and turned back into an OffsetDateTime through
                // DateConverter.
                item.setPaidAt(DateConverter.toOffsetDateTime(paidAt));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

}
