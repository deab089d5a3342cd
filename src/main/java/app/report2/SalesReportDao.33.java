package app.report2;

import Util.DateConverter;
import android.database.Cursor;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.db.util.DbUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Reads report rows straight from the transaction tables. Each method binds its parameters in the
 * same order as the ? placeholders in its SQL, so editing the SQL means renumbering every bind
 * after the change.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final Database database;

    /**
     * Returns one page of paid transactions for one item, newest first, with each transaction's
     * profit minus the refunded profit counted for it.
     */
    @Override
    public ArrayList<DetailItem> queryMedianByStore(int offset, String productId, String itemName, String cashierSerial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // Dates are compared only by year and month, so start and end select whole months and
        // ignore day and time. A start late in a month still includes that month's first day.
        // Refunds count only when hasBeenCalculated = 1.
        SqlQuery create = SqlQuery.create("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 15);
        String format = DateConverter.format(start);
        if (format == null) {
            create.bindNull(1);
        } else {
            create.bindString(format, 1);
        }
        String format2 = DateConverter.format(end);
        if (format2 == null) {
            create.bindNull(2);
        } else {
            create.bindString(format2, 2);
        }
        // cashierSerial goes into both the CASE test and the comparison. When it is null, any row
        // with a non-null cashierSerial matches.
        if (cashierSerial == null) {
            create.bindNull(3);
        } else {
            create.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            create.bindNull(4);
        } else {
            create.bindString(cashierSerial, 4);
        }
        String format3 = DateConverter.format(start);
        if (format3 == null) {
            create.bindNull(5);
        } else {
            create.bindString(format3, 5);
        }
        String format4 = DateConverter.format(end);
        if (format4 == null) {
            create.bindNull(6);
        } else {
            create.bindString(format4, 6);
        }
        // salesTypeId is bound three times. Null turns the filter off, an empty string selects
        // items with no sales type, and any other value must match exactly.
        if (salesTypeId == null) {
            create.bindNull(7);
        } else {
            create.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            create.bindNull(8);
        } else {
            create.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            create.bindNull(9);
        } else {
            create.bindString(salesTypeId, 9);
        }
        // With a productId the item must match both id and name. Without one, only items with a
        // null productId and the given name match, so a null itemName as well matches nothing.
        if (productId == null) {
            create.bindNull(10);
        } else {
            create.bindString(productId, 10);
        }
        if (productId == null) {
            create.bindNull(11);
        } else {
            create.bindString(productId, 11);
        }
        if (itemName == null) {
            create.bindNull(12);
        } else {
            create.bindString(itemName, 12);
        }
        if (itemName == null) {
            create.bindNull(13);
        } else {
            create.bindString(itemName, 13);
        }
        // page size of 30 rows, starting at the given offset
        create.bindInt(14, 30);
        // offset counts rows, not pages, so callers step it by 30.
        create.bindInt(15, offset);
        // The database is opened before every query, and the cursor and query are closed in
        // finally even if reading fails.
        this.database.open();
        Cursor query = DbUtil.query(this.database, create, false);
        try {
            ArrayList<DetailItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(DateConverter.parse(query.isNull(2) ? null : query.getString(2)));
                // Only name, number, paid time and finalAmounts are read, and finalAmounts is
                // column 5. Reordering the SELECT list shifts these indexes.
                detailItem.setFinalAmounts(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            create.close();
        }
    }

    /**
     * Builds one chart point per day-of-month label. The value is the number of distinct
     * transactions that day minus the inner rows where the quantity equals the refunded amount.
     */
    @Override
    public ArrayList<ChartAxis> findAdjustmentsByCustomer(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end, String dateModifier) {
        // The inner query yields one row per transaction per day. If several items match, SQLite
        // takes totalItem and refundAmount from just one of them.
        SqlQuery create = SqlQuery.create("select (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)          and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END          and strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and ti.productId = ?         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%d', paidAt, ?), t.id ) dt group by chartXAxis ", 23);
        // dateModifier is bound at 1 and 23 and must be the same, so the label and the grouping
        // use the same shifted day.
        if (dateModifier == null) {
            create.bindNull(1);
        } else {
            create.bindString(dateModifier, 1);
        }
        String format = DateConverter.format(start);
        if (format == null) {
            create.bindNull(2);
        } else {
            create.bindString(format, 2);
        }
        String format2 = DateConverter.format(end);
        if (format2 == null) {
            create.bindNull(3);
        } else {
            create.bindString(format2, 3);
        }
        // Binds 4 to 9 feed the time-of-day CASE as start, end, start, end, start, end. If start's
        // time is earlier, rows between the two times match. Otherwise the window wraps midnight:
        // with 22:00 and 02:00, anything after 22:00 or before 02:00 matches. Binds 14 to 19
        // repeat this for paidAt.
        String format3 = DateConverter.format(start);
        if (format3 == null) {
            create.bindNull(4);
        } else {
            create.bindString(format3, 4);
        }
        String format4 = DateConverter.format(end);
        if (format4 == null) {
            create.bindNull(5);
        } else {
            create.bindString(format4, 5);
        }
        String format5 = DateConverter.format(start);
        if (format5 == null) {
            create.bindNull(6);
        } else {
            create.bindString(format5, 6);
        }
        String format6 = DateConverter.format(end);
        if (format6 == null) {
            create.bindNull(7);
        } else {
            create.bindString(format6, 7);
        }
        String format7 = DateConverter.format(start);
        if (format7 == null) {
            create.bindNull(8);
        } else {
            create.bindString(format7, 8);
        }
        String format8 = DateConverter.format(end);
        if (format8 == null) {
            create.bindNull(9);
        } else {
            create.bindString(format8, 9);
        }
        // A null cashierSerial matches every transaction with a non-null cashierSerial.
        if (cashierSerial == null) {
            create.bindNull(10);
        } else {
            create.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            create.bindNull(11);
        } else {
            create.bindString(cashierSerial, 11);
        }
        String format9 = DateConverter.format(start);
        if (format9 == null) {
            create.bindNull(12);
        } else {
            create.bindString(format9, 12);
        }
        String format10 = DateConverter.format(end);
        if (format10 == null) {
            create.bindNull(13);
        } else {
            create.bindString(format10, 13);
        }
        String format11 = DateConverter.format(start);
        if (format11 == null) {
            create.bindNull(14);
        } else {
            create.bindString(format11, 14);
        }
        String format12 = DateConverter.format(end);
        if (format12 == null) {
            create.bindNull(15);
        } else {
            create.bindString(format12, 15);
        }
        String format13 = DateConverter.format(start);
        if (format13 == null) {
            create.bindNull(16);
        } else {
            create.bindString(format13, 16);
        }
        String format14 = DateConverter.format(end);
        if (format14 == null) {
            create.bindNull(17);
        } else {
            create.bindString(format14, 17);
        }
        String format15 = DateConverter.format(start);
        if (format15 == null) {
            create.bindNull(18);
        } else {
            create.bindString(format15, 18);
        }
        String format16 = DateConverter.format(end);
        if (format16 == null) {
            create.bindNull(19);
        } else {
            create.bindString(format16, 19);
        }
        create.bindString(productId, 20);
        // productVariantId is bound twice, so null selects only items without a variant.
        if (productVariantId == null) {
            create.bindNull(21);
        } else {
            create.bindString(productVariantId, 21);
        }
        if (productVariantId == null) {
            create.bindNull(22);
        } else {
            create.bindString(productVariantId, 22);
        }
        if (dateModifier == null) {
            create.bindNull(23);
        } else {
            create.bindString(dateModifier, 23);
        }
        this.database.open();
        Cursor query = DbUtil.query(this.database, create, false);
        try {
            ArrayList<ChartAxis> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // The count cannot be null, so column 0 is read without an isNull check.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            create.close();
        }
    }
}
