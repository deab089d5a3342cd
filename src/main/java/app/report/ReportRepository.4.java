package app.report;

import android.database.Cursor;

import app.axis.ReportAxisSource;

import app.db.core.Database;
import app.db.core.SqlQuery;
import app.transcode.ResourceTranscoder;
import app.report2.PaymentMethodReportDao;
import db.DbUtil;
import app.chart.ChartDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import app.reportdata.ReportDataSource;

/**
 * Runs the report queries against the Database held in vt_settings. Every method casts that field,
 * calls open(), runs one query and closes both the cursor and the query in a finally block, even
 * when reading a row throws.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    // Holds the database the report queries run against.
    public Object vt_settings;

    /**
     * Lists the transactions that contain one item, identified by product id and name. Each row
     * carries profit minus calculated refunds, newest first, 30 rows per page.
     */
    @Override
    public final ArrayList getTransactionDetails2(int offset, String productId, String name, String cashierSerial,
                                            String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        // Dates are compared by year only, so bounds inside one year match every transaction paid
        // that year. Only transactions and refunds with hasBeenCalculated = 1 count. Because the
        // name filter fixes ti.name, selecting it under GROUP BY t.id gives one name per
        // transaction. An item profit of 120 with 20 refunded gives finalAmounts 100.
        String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "left join (" +
                "    select sum(refundedProfit) as amount, transactionItemId" +
                "    from refunded_transaction_item" +
                "    where " +
                "    strftime('%Y', createdAt) >= strftime('%Y', ?)" +
                "    and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
                "    and hasBeenCalculated = 1" +
                "    group by transactionItemId " +
                ") rti on rti.transactionItemId = ti.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND " + "strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
                "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL " +
                "AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and t.hasBeenCalculated = 1 " +
                "GROUP BY t.id ORDER BY t.paidAt DESC " +
                "limit ? offset ?";
        // The slot order follows the SQL: the refund year bounds, cashier twice, the paidAt year
        // bounds, payment id three times, product id twice, name twice, then limit and offset.
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        // If the formatted bound is null, strftime returns null and the comparison is never true.
        // In the refund subquery this leaves refunds at 0 through ifnull; in the main filter no
        // row passes.
        String value = Util.DateConverter.format(start);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 2;
        value = Util.DateConverter.format(end);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        // A null cashier serial selects every transaction with a non-null cashierSerial.
        // Transactions whose serial is null never appear in any of these reports.
        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        value = Util.DateConverter.format(start);
        index = 5;
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        value = Util.DateConverter.format(end);
        index = 6;
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        // Slots 7 to 9 all carry the payment id. A value matches that method, an empty string
        // matches rows whose method is null, and null drops the filter.
        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        // With a null product id, only items that have no productId and match by name are
        // returned.
        index = 10;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 11;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 12;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 13;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 14;
        // The page size is fixed at 30 and the offset counts rows, so page n needs an offset of 30
        // * n.
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        // vt_settings must hold a Database before any report method is called.
        Database _this = (Database) vt_settings;
        _this.open();

        Cursor _cursor = DbUtil.query(_this, query, false);
        try {
            Cursor c2 = _cursor;
            List _result = new ArrayList(_cursor.getCount());
            while (c2.moveToNext()) {
                DetailItem item = new DetailItem();
                String val = null;
                if (!(c2.isNull(0))) {
                    val = c2.getString(0);
                }
                item.setName(val);
                item.setTransactionNumber(!c2.isNull(1) ? c2.getString(1) : null);
                item.setPaidAt(
                        Util.DateConverter.parse(
                                !c2.isNull(2) ? c2.getString(2) : null
                        )
                );

                // Only columns 0, 1, 2 and 5 are mapped; amounts and refundedAmounts are computed
                // but not read.
                Double total = null;
                if (!c2.isNull(5)) {
                    total = c2.getDouble(5);
                }
                item.setFinalAmounts(total);

                _result.add(item);
            }
            return (ArrayList) _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    @Override
    public final ArrayList getBestSellerItems2(String cashierSerial, String paymentMethodId, int sortType,
                                         OffsetDateTime start, OffsetDateTime end, int offset) {
        // Dates are compared by year and month only, so any bounds inside a month cover that whole
        // month. refundedAmounts counts rows whose transaction's summed refundedQuantity equals
        // totalItem, so partial refunds never lower the count. Five transactions with two fully
        // refunded give finalAmounts 3.
        String sql = "SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, " +
                "(count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts " +
                "FROM `transaction` t left join ( " +
                "       select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  " +
                "\t\twhere strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?) " +
                "        and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?) " +
                "       group by transactionId " +
                "   ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND " + "strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
                "AND t.deletedAt IS NULL AND ti.canceledAt IS NULL " +
                "AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "GROUP BY  productId, productVariantId, ti.name " +
                "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC " +
                "limit ? " +
                "offset ?";
        // Sort types: 1 sorts finalAmounts descending, 2 ascending, 3 by name A to Z, 4 Z to A.
        // Any other value leaves every CASE null, so no order is imposed.
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        String value = Util.DateConverter.format(start);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 2;
        value = Util.DateConverter.format(end);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        String date = Util.DateConverter.format(start);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        // The sort type fills all four ORDER BY cases.
        query.bindLong(10, (long) sortType);
        index = 11;
        query.bindLong(index, (long) sortType);
        index = 12;
        query.bindLong(index, (long) sortType);
        index = 13;
        query.bindLong(index, (long) sortType);
        index = 14;
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        Database database = (Database) vt_settings;
        database.open();

        Cursor _cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = _cursor;
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (c2.moveToNext()) {
                BestSellerItem item = new BestSellerItem();

                String id = null;
                if (!(c2.isNull(0))) {
                    id = c2.getString(0);
                }
                item.setId(id);

                String name = null;
                if (!(c2.isNull(1))) {
                    name = c2.getString(1);
                }
                item.setName(name);
                // Column 4 is finalAmounts, a count minus a sum over a non-empty group, so it is
                // read without a null check.
                item.setFinalAmounts(c2.getDouble(4));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    @Override
    public final long getTotalAdditionalCost(String cashierSerial, OffsetDateTime start,
                                       OffsetDateTime end, String paymentMethodId) {
        // The time-of-day filter handles windows that cross midnight. When the start time is not
        // before the end time, it keeps times after the start or before the end. With a start of
        // 22:00 and an end of 06:00, 23:30 and 05:00 pass but 12:00 does not. Equal times keep
        // every time except that exact one. The paidAt bounds are compared as text and include
        // both ends, so the bound strings must sort the same way as the stored paidAt values.
        String sql = "select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t" +
                " join transaction_payment_method tpm " +
                "    on tpm.transactionId = t.id " +
                "    and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)" +
                "where t.deletedAt is null " +
                "    and t.paidAt >= ? and t.paidAt <= ? " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END) " +
                "    and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END ";
        // The thirteen slots, in order: the payment id three times, start and end for the paidAt
        // range, three start/end pairs for the time window, then the cashier serial twice.
        SqlQuery query = SqlQuery.create(sql, 13);
        int index = 1;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 2;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 3;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        String date = Util.DateConverter.format(start);
        index = 4;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        // Slots 6 to 11 alternate start and end because the window uses each bound three times: in
        // the comparison, in the BETWEEN and in the wrap-around branch.
        date = Util.DateConverter.format(start);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 7;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(start);
        index = 8;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 9;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(start);
        index = 10;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 11;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 12;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 13;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        Database database = (Database) vt_settings;
        database.open();

        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // The sum is wrapped in ifnull, so an empty match already yields 0. The default only
            // applies if the cursor has no row.
            long defaultResult = 0L;
            Cursor _cursor = cursor;
            long _result = defaultResult;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            }

            return _result;
        } finally {
            cursor.close();
            query.close();
        }
    }

    @Override
    public final ArrayList getSalesChartAxis(String cashierSerial, String paymentMethodId, String timeModifier,
                                       OffsetDateTime start, OffsetDateTime end) {
        // A transaction counts as refunded only when its refunded quantity, summed over the month
        // range, equals its totalItem. With no refund the amount is null and the row counts 0.
        // Four transactions on day 05 with one fully refunded give a Y value of 3. The inner query
        // groups by day and transaction, so each transaction is counted at most once per day.
        // chartXAxis holds only the two-digit day of the month, so the same day number in
        // different months shares one bucket. The outer query has no ORDER BY, so the row order is
        // not fixed.
        String sql = "select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from ( " +
                "    select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis " +
                "    from `transaction` t " +
                "    left join ( " +
                "        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt " +
                "         where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?) " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) " +
                "        group by transactionId " +
                "    ) rt on t.id = rt.transactionId " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    join transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "        where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END " +
                "         and strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
                "        and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '')) " +
                "        and t.deletedAt is null  " +
                "        and ti.canceledAt is null " +
                "    group by strftime('%d', paidAt, ?), t.id " +
                ") dt group by chartXAxis ";
        // The 22 slots, in order: the modifier; the refund month bounds; three start/end pairs for
        // the refund time window; the cashier serial twice; the paidAt month bounds; three
        // start/end pairs for the paidAt window; the payment id twice; the modifier again.
        SqlQuery query = SqlQuery.create(sql, 22);
        int index = 1;
        if (timeModifier == null) {
            query.bindNull(index);
        } else {
            query.bindString(timeModifier, index);
        }

        index = 2;
        String date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 3;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 4;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 5;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 6;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 8;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 9;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 10;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 11;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 12;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 13;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 14;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 15;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 16;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 17;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 18;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 19;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        // This payment filter has no clause that matches every method. An id matches only that
        // method, and an empty string matches rows whose payment method is null.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        // This must be the same modifier as slot 1. Otherwise the GROUP BY day would differ from
        // the chartXAxis that is returned.
        index = 22;
        if (timeModifier == null) {
            query.bindNull(index);
        } else {
            query.bindString(timeModifier, index);
        }

        Database database = (Database) vt_settings;
        database.open();

        Cursor _cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = _cursor;
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (c2.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(c2.getDouble(0));

                String string = null;
                if (!(c2.isNull(1))) {
                    string = c2.getString(1);
                }
                axis.setChartXAxis(string);

                _result.add(axis);
            }

            return _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    /**
     * Uses the same filters and slot order as getTransactionDetails2, but sums totalPrice and
     * refundedMoney. Neither transactions nor refunds are filtered on hasBeenCalculated.
     */
    @Override
    public final ArrayList getTransactionDetailsByPrice(int offset, String productId, String name, String cashierSerial,
                                                  String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        // An item price total of 300 with 50 of money refunded gives finalAmounts 250.
        String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t " +
                "JOIN transaction_item ti " +
                "ON t.id = ti.transactionId " +
                "left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where  " +
                "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
                "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) " +
                "      group by transactionItemId " +
                "  ) rti on rti.transactionItemId = ti.id " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
                "AND t.deletedAt IS NULL  " +
                "AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) " +
                "END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        String date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 2;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        date = Util.DateConverter.format(start);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 10;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 11;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 12;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 13;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 14;
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        Database database = (Database) vt_settings;
        database.open();

        Cursor cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = cursor;
            List _result = new ArrayList(cursor.getCount());

            while (c2.moveToNext()) {
                DetailItem item = new DetailItem();
                String val = null;

                if (!(c2.isNull(0))) {
                    val = c2.getString(0);
                }
                item.setName(val);

                item.setTransactionNumber(!c2.isNull(1) ? c2.getString(1) : null);
                item.setPaidAt(Util.DateConverter.parse(!c2.isNull(2) ? c2.getString(2) : null));

                Double total = null;
                if (!(c2.isNull(5))) {
                    total = c2.getDouble(5);
                }
                item.setFinalAmounts(total);

                _result.add(item);
            }
            return (ArrayList) _result;
        } finally {
            cursor.close();
            query.close();
        }
    }
}
