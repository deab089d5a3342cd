package app.report2;

import android.database.Cursor;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.db.util.DbUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Read-only report queries over transaction, transaction_item and refunded_transaction_item. Each
 * method binds placeholders by position in the order they appear in the SQL text, so any change to
 * a query means renumbering its binds and the count passed to acquire. Every query excludes
 * deleted transactions and canceled items.
 */
public final class SalesReportDao implements ReportDao, ProfitReportDao, ChartReportDao {
    public final Database database;

    @Override
    public final int countUncalculatedTransactions(String cashierSerial, String salesTypeId, OffsetDateTime from, OffsetDateTime to) {
        // Counts transactions that still have uncalculated items or uncalculated refunds. Two
        // copies of the same "items left join refunds" set are unioned, one grouped by
        // transactionId and one by the refund side's tId. The result is then grouped again by
        // transactionId and its rows are counted, so a transaction with several items or refunds
        // counts once. Note that "hasBeenCalculated != 1" also drops rows whose flag is NULL,
        // since a comparison with NULL is never true.
        SqlQuery query = SqlQuery.acquire("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                28);
        // Sales type filter, bound three times per block. Null turns it off, an empty string
        // matches only items with no sales type, and any other value must match exactly.
        if (salesTypeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.bindNull(2);
        } else {
            query.bindString(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.bindNull(3);
        } else {
            query.bindString(salesTypeId, 3);
        }
        // A null cashierSerial means any transaction whose cashierSerial is set; rows with a NULL
        // serial never match.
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
        // Both bounds are inclusive and compared as text, so they must come from the same
        // converter as the stored paidAt and createdAt values. A null bound binds NULL, no row
        // passes the comparison, and the count is 0.
        String from1 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from1, 6);
        }
        String to1 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to1, 7);
        }
        // Indices 8 to 14 repeat the sales type, cashier and range filters for the refund
        // subquery. Indices 15 to 28 repeat all of 1 to 14 for the second half of the union.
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
        if (salesTypeId == null) {
            query.bindNull(10);
        } else {
            query.bindString(salesTypeId, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        if (cashierSerial == null) {
            query.bindNull(12);
        } else {
            query.bindString(cashierSerial, 12);
        }
        String from2 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(13);
        } else {
            query.bindString(from2, 13);
        }
        String to2 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(14);
        } else {
            query.bindString(to2, 14);
        }
        if (salesTypeId == null) {
            query.bindNull(15);
        } else {
            query.bindString(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.bindNull(16);
        } else {
            query.bindString(salesTypeId, 16);
        }
        if (salesTypeId == null) {
            query.bindNull(17);
        } else {
            query.bindString(salesTypeId, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.bindNull(19);
        } else {
            query.bindString(cashierSerial, 19);
        }
        String from3 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(20);
        } else {
            query.bindString(from3, 20);
        }
        String to3 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(21);
        } else {
            query.bindString(to3, 21);
        }
        if (salesTypeId == null) {
            query.bindNull(22);
        } else {
            query.bindString(salesTypeId, 22);
        }
        if (salesTypeId == null) {
            query.bindNull(23);
        } else {
            query.bindString(salesTypeId, 23);
        }
        if (salesTypeId == null) {
            query.bindNull(24);
        } else {
            query.bindString(salesTypeId, 24);
        }
        if (cashierSerial == null) {
            query.bindNull(25);
        } else {
            query.bindString(cashierSerial, 25);
        }
        if (cashierSerial == null) {
            query.bindNull(26);
        } else {
            query.bindString(cashierSerial, 26);
        }
        String from4 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(27);
        } else {
            query.bindString(from4, 27);
        }
        String to4 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to4 == null) {
            query.bindNull(28);
        } else {
            query.bindString(to4, 28);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        int i = 0;
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // count(*) always yields one row; the 0 is returned only if the cursor is empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : i;
        } finally {
            // Closing and releasing in finally runs even when reading the cursor throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList findDetailItemsPerYear(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime from, OffsetDateTime to) {
        // Matches on calendar year only, because strftime('%Y') drops month and day. A range that
        // starts mid-year still covers from January of from's year through December of to's year.
        // Refunds are summed per item before the join, so an item with several refunds adds its
        // totalPrice only once. finalAmounts is sales minus refunds: 50000 sold and 20000 refunded
        // gives 30000. The query returns one row per transaction, newest paidAt first.
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String from1 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(1);
        } else {
            query.bindString(from1, 1);
        }
        String to1 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(to1, 2);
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
        String from2 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(from2, 5);
        }
        String to2 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(to2, 6);
        }
        // With a productId, an item must match both id and name. Without one, only items with no
        // productId and the given name match. A null itemName matches nothing, since ti.name =
        // NULL is never true.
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
        if (itemName == null) {
            query.bindNull(9);
        } else {
            query.bindString(itemName, 9);
        }
        if (itemName == null) {
            query.bindNull(10);
        } else {
            query.bindString(itemName, 10);
        }
        // pages of 30 rows
        query.bindLong(11, 30);
        // offset counts rows, not pages: the third page of 30 starts at 60.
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
                // finalAmounts is left null when column 5 is NULL.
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

    @Override
    public final ArrayList findTransactionCountChartByWeekday(String cashierSerial, String salesTypeId, String timeModifier, OffsetDateTime from, OffsetDateTime to) {
        // Y is the number of distinct transactions per weekday minus those taken as fully
        // refunded, where the item quantity equals the refunded amount. For example, 10
        // transactions on one weekday with 2 fully refunded give 8. A transaction with no refund
        // has a NULL refundAmount, so the CASE yields 0 for it. Weekdays with no sales produce no
        // row, so the list can hold fewer than 7 entries.
        SqlQuery query = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%w', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END          AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%w', paidAt, ?), t.id ) dt group by chartXAxis ",
                22);
        // strftime('%w', paidAt, modifier) gives "0" for Sunday through "6". The modifier, such as
        // '+7 hours', shifts paidAt before the weekday is taken. The same value must be bound at 1
        // and 22 so that the selected axis and the grouping agree.
        if (timeModifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeModifier, 1);
        }
        String from1 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        // Indices 4 to 9 feed the refund time-of-day window and 14 to 19 the paidAt window. When
        // time(from) is earlier than time(to), only times between them pass, endpoints included.
        // Otherwise the window wraps past midnight: 22:00 to 02:00 keeps times after 22:00 or
        // before 02:00, endpoints excluded. Equal times take the wrap branch and keep every time
        // except that exact one.
        String from2 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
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
        String from5 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from5 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from5, 12);
        }
        String to5 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to5 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to5, 13);
        }
        String from6 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from6 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from6, 14);
        }
        String to6 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to6 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to6, 15);
        }
        String from7 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from7 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from7, 16);
        }
        String to7 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to7 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to7, 17);
        }
        String from8 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from8 == null) {
            query.bindNull(18);
        } else {
            query.bindString(from8, 18);
        }
        String to8 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to8 == null) {
            query.bindNull(19);
        } else {
            query.bindString(to8, 19);
        }
        // Unlike countUncalculatedTransactions, this filter has no "is null" branch, so there is
        // no all-sales-types option. An empty string selects only items without a sales type.
        query.bindString(salesTypeId, 20);
        query.bindString(salesTypeId, 21);
        if (timeModifier == null) {
            query.bindNull(22);
        } else {
            query.bindString(timeModifier, 22);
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

    @Override
    public final SummaryTotalAndRefundData findProfitSummaryByProduct(String cashierSerial, String productId, String productVariantId, OffsetDateTime from,
            OffsetDateTime to) {
        // Total and refund each reduce to a single row, and "on 1 = 1" pairs them into one; ifnull
        // turns an empty sum into 0. Only rows with hasBeenCalculated = 1 count. Refunds are
        // filtered by their own createdAt, so a refund inside the range counts even when its sale
        // was paid earlier.
        SqlQuery query = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalProfit),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null         and ti.hasBeenCalculated = 1     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total  join (     select ifnull(sum(rti.refundedProfit),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null     join `transaction` t         on ti.transactionId = t.id         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.deletedAt is null     where          rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         and rti.hasBeenCalculated = 1 ) refund on 1 = 1 ",
                30);
        // A null productId turns the product filter off. productVariantId does not: null matches
        // only items without a variant, and any other value must match exactly.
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
        // Indices 8 to 15 hold the paid date range and its time-of-day window, which wraps past
        // midnight the same way as in the weekday chart. Indices 16 to 30 repeat the product,
        // variant, cashier and range filters for the refund side.
        String from1 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from1, 8);
        }
        String to1 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to1, 9);
        }
        String from2 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from2, 10);
        }
        String to2 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to2, 11);
        }
        String from3 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from3, 12);
        }
        String to3 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to3, 13);
        }
        String from4 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from4, 14);
        }
        String to4 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to4 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to4, 15);
        }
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
        if (productVariantId == null) {
            query.bindNull(19);
        } else {
            query.bindString(productVariantId, 19);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.bindString(productVariantId, 20);
        }
        if (cashierSerial == null) {
            query.bindNull(21);
        } else {
            query.bindString(cashierSerial, 21);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.bindString(cashierSerial, 22);
        }
        String from5 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from5 == null) {
            query.bindNull(23);
        } else {
            query.bindString(from5, 23);
        }
        String to5 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to5 == null) {
            query.bindNull(24);
        } else {
            query.bindString(to5, 24);
        }
        String from6 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from6 == null) {
            query.bindNull(25);
        } else {
            query.bindString(from6, 25);
        }
        String to6 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to6 == null) {
            query.bindNull(26);
        } else {
            query.bindString(to6, 26);
        }
        String from7 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from7 == null) {
            query.bindNull(27);
        } else {
            query.bindString(from7, 27);
        }
        String to7 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to7 == null) {
            query.bindNull(28);
        } else {
            query.bindString(to7, 28);
        }
        String from8 = Util.DateTimeConverter.fromOffsetDateTime(from);
        if (from8 == null) {
            query.bindNull(29);
        } else {
            query.bindString(from8, 29);
        }
        String to8 = Util.DateTimeConverter.fromOffsetDateTime(to);
        if (to8 == null) {
            query.bindNull(30);
        } else {
            query.bindString(to8, 30);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        SummaryTotalAndRefundData data;
        try {
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                // Null only if the cursor is empty; the query itself always yields one row.
                data = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return data;
    }
}
