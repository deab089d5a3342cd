package app.report2;

import android.database.Cursor;

import app.db.core.Database;
import app.db.core.SqlQuery;
import dbutil.DbUtil;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Report queries: bind the given filters to the SQL statements and map the cursor rows to report items.
public final class SalesReportDao implements ProductReportDao, SalesTypeReportDao, TransactionReportDao {
    public final Database database;

    /**
     * Best-seller list per product: quantity sold minus quantity refunded. There is one row per
     * product, variant and name, and rows come 30 at a time. Only the year of start and end is
     * compared, so any dates within the same years give the same rows.
     */
    @Override
    public final ArrayList queryOrdersByPeriod(String cashierSerial, String salesTypeId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Placeholders are positional and each needs its own bind, which is why the same value is
        // bound several times below. The bind order must follow the order of the question marks in
        // this text, and the count 15 must match them.
        SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                15);
        String startText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (startText == null) {
            query.bindNull(1);
        } else {
            query.bindString(startText, 1);
        }
        String endText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (endText == null) {
            query.bindNull(2);
        } else {
            query.bindString(endText, 2);
        }
        // Slots 3 and 4 feed one CASE. A null serial selects every transaction that has a cashier
        // serial; a value selects only that cashier.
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
        String paidStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidStartText, 5);
        }
        String paidEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidEndText, 6);
        }
        // Slots 7 to 9 form one filter. A sales type id matches that type, an empty string matches
        // items with no sales type, and null turns the filter off.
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
        // Sort codes are 1 for final amount descending, 2 for final amount ascending, 3 for name A
        // to Z and 4 for name Z to A. Any other code leaves the row order to SQLite. The same code
        // fills all four ORDER BY cases.
        long sort = sortType;
        query.bindLong(10, sort);
        query.bindLong(11, sort);
        query.bindLong(12, sort);
        query.bindLong(13, sort);
        // page size
        query.bindLong(14, 30);
        // The offset counts rows, not pages. With the page size of 30, offset 60 returns the third
        // page.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            // Only columns 0, 1 and 4 are read; the sold and refunded amounts are computed but not
            // kept. finalAmounts is built from two ifnull terms, so it is never null here.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                item.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                item.setName(name);
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            // Closing and releasing here run even when mapping a row throws. The query must not be
            // used after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * One row per paid transaction for a single product, newest first, 30 per page. Each row is
     * total profit minus the profit of refunds marked as calculated. Only items with
     * hasBeenCalculated = 1 count, and only the years of start and end are compared.
     */
    @Override
    public final ArrayList findRefundsByOutletAndUser(int offset, String productId, String productName, String cashierSerial, OffsetDateTime start, OffsetDateTime end) {
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String startText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (startText == null) {
            query.bindNull(1);
        } else {
            query.bindString(startText, 1);
        }
        String endText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (endText == null) {
            query.bindNull(2);
        } else {
            query.bindString(endText, 2);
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
        String paidStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidStartText, 5);
        }
        String paidEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidEndText, 6);
        }
        // Slots 7 to 10 form one filter. With a product id, items must match both the id and the
        // name. With a null id, only items that have no product id and the given name match, which
        // is why productName is bound twice.
        if (productId == null) {
            query.bindNull(7);
        } else {
            query.bindString(productId, 7);
        }
        if (productId == null) {
            query.bindNull(8);
        } else {
            query.bindString(productId, 8);
        }
        if (productName == null) {
            query.bindNull(9);
        } else {
            query.bindString(productName, 9);
        }
        if (productName == null) {
            query.bindNull(10);
        } else {
            query.bindString(productName, 10);
        }
        // page size
        query.bindLong(11, 30);
        query.bindLong(12, offset);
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
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // Only columns 0, 1, 2 and 5 are read. Column 5 is the profit left after refunds.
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
     * One row per sales type, 30 per page. Each row is paid transactions minus those whose item
     * quantity equals the refunded quantity. Unlike the year-based reports, this one compares full
     * timestamps and also applies a time-of-day window. Items without a matching sales type fall
     * into one row with a null id.
     */
    @Override
    public final ArrayList queryVoidsByEmployee(String cashierSerial, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Dates are compared as text, so the converter's output must sort the same way as the
        // stored createdAt and paidAt values.
        SqlQuery query = SqlQuery.acquire("select salestypeId as id, name, count(distinct transactionId) as amounts, sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts from (     select st.id as salestypeId, st.name, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId     left join sales_type st on ti.salestypeId = st.id         where              CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END             and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)             and t.deletedAt is null             and ti.canceledAt is null     group by st.id, t.id ) dt group by salestypeId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC limit ? offset ?",
                24);
        String refundStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartText == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundStartText, 1);
        }
        String refundEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndText == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundEndText, 2);
        }
        // Slots 3 to 8 are the refund time-of-day window. When the start time is earlier than the
        // end time, times between them count, both ends included. Otherwise the window wraps
        // midnight: a start of 22:00 and an end of 06:00 keeps 23:00 and 05:00 but not 12:00.
        // Equal times keep every time except that exact one.
        String refundStartTime1 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundStartTime1, 3);
        }
        String refundEndTime1 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime1 == null) {
            query.bindNull(4);
        } else {
            query.bindString(refundEndTime1, 4);
        }
        String refundStartTime2 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(refundStartTime2, 5);
        }
        String refundEndTime2 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(refundEndTime2, 6);
        }
        String refundStartTime3 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(refundStartTime3, 7);
        }
        String refundEndTime3 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime3 == null) {
            query.bindNull(8);
        } else {
            query.bindString(refundEndTime3, 8);
        }
        // A null serial selects every transaction that has a cashier serial.
        if (cashierSerial == null) {
            query.bindNull(9);
        } else {
            query.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        String paidStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(11);
        } else {
            query.bindString(paidStartText, 11);
        }
        String paidEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(12);
        } else {
            query.bindString(paidEndText, 12);
        }
        // Slots 13 to 18 repeat the same time-of-day window for paidAt.
        String paidStartTime1 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime1 == null) {
            query.bindNull(13);
        } else {
            query.bindString(paidStartTime1, 13);
        }
        String paidEndTime1 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime1 == null) {
            query.bindNull(14);
        } else {
            query.bindString(paidEndTime1, 14);
        }
        String paidStartTime2 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime2 == null) {
            query.bindNull(15);
        } else {
            query.bindString(paidStartTime2, 15);
        }
        String paidEndTime2 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime2 == null) {
            query.bindNull(16);
        } else {
            query.bindString(paidEndTime2, 16);
        }
        String paidStartTime3 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime3 == null) {
            query.bindNull(17);
        } else {
            query.bindString(paidStartTime3, 17);
        }
        String paidEndTime3 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime3 == null) {
            query.bindNull(18);
        } else {
            query.bindString(paidEndTime3, 18);
        }
        // Same sort codes as the product report, applied to sales type names and final counts.
        long sort = sortType;
        query.bindLong(19, sort);
        query.bindLong(20, sort);
        query.bindLong(21, sort);
        query.bindLong(22, sort);
        // page size
        query.bindLong(23, 30);
        query.bindLong(24, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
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
            query.release();
        }
        return list;
    }

    /**
     * Monthly chart points for one product or variant: paid transactions minus fully refunded
     * ones, filtered by year, cashier and a time-of-day window. There is no limit and no ORDER BY,
     * so callers must not rely on the order of the months.
     */
    @Override
    public final ArrayList findRefundsByPaymentType(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end, String monthModifier) {
        SqlQuery query = SqlQuery.acquire("select (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y', createdAt) >= strftime('%Y', ?)          and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END          and strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and ti.productId = ?         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%m', paidAt, ?), t.id ) dt group by chartXAxis ",
                23);
        // Slots 1 and 23 both take the month modifier. They must stay equal so the label column
        // and the grouping split months at the same instant.
        if (monthModifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(monthModifier, 1);
        }
        String refundStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartText == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundStartText, 2);
        }
        String refundEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndText == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundEndText, 3);
        }
        String refundStartTime1 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime1 == null) {
            query.bindNull(4);
        } else {
            query.bindString(refundStartTime1, 4);
        }
        String refundEndTime1 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime1 == null) {
            query.bindNull(5);
        } else {
            query.bindString(refundEndTime1, 5);
        }
        String refundStartTime2 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(refundStartTime2, 6);
        }
        String refundEndTime2 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime2 == null) {
            query.bindNull(7);
        } else {
            query.bindString(refundEndTime2, 7);
        }
        String refundStartTime3 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (refundStartTime3 == null) {
            query.bindNull(8);
        } else {
            query.bindString(refundStartTime3, 8);
        }
        String refundEndTime3 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (refundEndTime3 == null) {
            query.bindNull(9);
        } else {
            query.bindString(refundEndTime3, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        String paidStartText = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(12);
        } else {
            query.bindString(paidStartText, 12);
        }
        String paidEndText = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(13);
        } else {
            query.bindString(paidEndText, 13);
        }
        String paidStartTime1 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime1 == null) {
            query.bindNull(14);
        } else {
            query.bindString(paidStartTime1, 14);
        }
        String paidEndTime1 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime1 == null) {
            query.bindNull(15);
        } else {
            query.bindString(paidEndTime1, 15);
        }
        String paidStartTime2 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime2 == null) {
            query.bindNull(16);
        } else {
            query.bindString(paidStartTime2, 16);
        }
        String paidEndTime2 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime2 == null) {
            query.bindNull(17);
        } else {
            query.bindString(paidEndTime2, 17);
        }
        String paidStartTime3 = Util.DateTimeConverter.fromOffsetDateTime(start);
        if (paidStartTime3 == null) {
            query.bindNull(18);
        } else {
            query.bindString(paidStartTime3, 18);
        }
        String paidEndTime3 = Util.DateTimeConverter.fromOffsetDateTime(end);
        if (paidEndTime3 == null) {
            query.bindNull(19);
        } else {
            query.bindString(paidEndTime3, 19);
        }
        query.bindString(productId, 20);
        // Slots 21 and 22 form one filter. A variant id matches that variant; null matches only
        // items with no variant.
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.bindString(productVariantId, 21);
        }
        if (productVariantId == null) {
            query.bindNull(22);
        } else {
            query.bindString(productVariantId, 22);
        }
        if (monthModifier == null) {
            query.bindNull(23);
        } else {
            query.bindString(monthModifier, 23);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // The x value is the two-digit month text from strftime('%m'), for example "03"
                // for March.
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
}
