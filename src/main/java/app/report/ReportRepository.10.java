package app.report;

import android.database.Cursor;

import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import app.source.ReportDataSource;
import app.transcode.ResourceTranscoder;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Runs the report SQL for several report interfaces. Each method acquires a SqlQuery, binds every
 * placeholder in text order, maps the cursor into a list, and releases both in a finally block.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    /**
     * Stored as Object and cast to Database in every method, so it must hold a Database before any
     * query runs. Otherwise the cast throws, or a null fails at the thread check.
     */
    public Object database;

    @Override
    public final ArrayList getMonthlyBestSellerPaymentMethods(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Placeholders are numbered by their position in the text, and the binds below follow that
        // order. 1-2 are the refund month range, 3-4 the cashier filter, 5-6 the paid month range,
        // 7-10 the sort type, 11 the limit and 12 the offset. Dates are compared by year and month
        // only, so any day inside the start and end months counts.
        SqlQuery acquire = SqlQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t " + "left join ( " + "\tselect sum(refundedQuantity) as amount, transactionId " + "\tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        // A null converted date is bound as NULL. Every month comparison against it is then
        // unknown, so the result is an empty list rather than an unfiltered one.
        if (startText1 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(endText1, 2);
        }
        // The cashier serial fills both placeholders of one CASE. A value keeps only that
        // cashier's transactions. Null keeps every transaction whose serial is not null, not every
        // row.
        if (cashierSerial == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(cashierSerial, 4);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(startText2, 5);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(endText2, 6);
        }
        // sortType selects one of the four ORDER BY cases; pages hold 30 rows
        long sort = (long) sortType;
        // Values 1 and 2 order by finalAmounts descending and ascending. Values 3 and 4 order by
        // payment method name ascending and descending. Any other value leaves every CASE null, so
        // the row order is unspecified.
        acquire.bindLong(7, sort);
        acquire.bindLong(8, sort);
        acquire.bindLong(9, sort);
        acquire.bindLong(10, sort);
        acquire.bindLong(11, 30);
        // The page value goes straight into OFFSET, so it counts skipped rows: 0 starts at the
        // first row and 30 at the thirty-first.
        acquire.bindLong(12, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, acquire, false);
        try {
            // Read indices follow the SELECT list: 0 is pm.id, 1 is pm.name and 4 is finalAmounts.
            // Reordering the SELECT means changing these reads.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String name = null;
                BestSellerPaymentMethod bestSellerPaymentMethod = new BestSellerPaymentMethod();
                bestSellerPaymentMethod.setId(query.isNull(0) ? null : query.getString(0));
                // Id and name can be null because payment_method is left-joined.
                bestSellerPaymentMethod.setName(query.isNull(1) ? name : query.getString(1));
                // finalAmounts is the difference of two ifnull terms, so it is never NULL and
                // getDouble reads a real value.
                bestSellerPaymentMethod.setFinalAmounts(query.getDouble(4));
                arrayList.add(bestSellerPaymentMethod);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getMonthlySalesProfitChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Binds in order: 1 and 20 are the time modifier, 2-3 the refund year range, 4-9 the
        // refund time-of-day window, 10-11 the paid year range, 12-17 the paid time-of-day window,
        // and 18-19 the cashier. Only the year of each date is compared, so whole years are
        // covered. Only refunds and transactions with hasBeenCalculated = 1 count, and canceled
        // items are left out. The refund subquery is grouped by transaction item, so the left join
        // adds at most one row per item and does not multiply the profit sum.
        SqlQuery statement = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ", 20);
        // The same modifier feeds the SELECT's strftime and the GROUP BY's, so the two must stay
        // identical for each month label to match its group. A null modifier makes strftime return
        // NULL, which collapses all rows into one group with a null label.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startText1, 2);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endText1, 3);
        }
        // Each time window takes start and end three times. If the start time is earlier than the
        // end time, it keeps times between them. Otherwise it wraps past midnight and keeps times
        // after start or before end. With 22:00 and 02:00, 23:30 and 01:00 pass, but 12:00 does
        // not.
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startText2, 4);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endText2, 5);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startText3, 6);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endText3, 7);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startText4, 8);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endText4, 9);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startText5, 10);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endText5, 11);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startText6, 12);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endText6, 13);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startText7, 14);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endText7, 15);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startText8, 16);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endText8, 17);
        }
        if (cashierSerial == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(cashierSerial, 19);
        }
        if (timeModifier == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(timeModifier, 20);
        }
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // chartYAxis comes from ifnull terms and is never NULL. chartXAxis is null
                // whenever strftime yields NULL.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Binds: 1-2 refund month range, 3-4 cashier, 5-6 paid month range, 7-8 payment method, 9
        // limit, 10 offset. There is one row per transaction, newest paid first.
        SqlQuery statement = SqlQuery.acquire("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endText1, 2);
        }
        if (cashierSerial == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startText2, 5);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endText2, 6);
        }
        // Unlike the cashier filter, a null payment method id keeps only payment rows whose method
        // id is null, not all methods.
        if (paymentMethodId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(paymentMethodId, 8);
        }
        statement.bindLong(9, 30);
        statement.bindLong(10, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Double finalAmounts = null;
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                // paidAt text goes back through the same converter used for binding, and a NULL
                // column becomes a null argument.
                detailItem.setPaidAt(Util.DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                // finalAmounts is read from index 5 into a nullable Double.
                if (!query.isNull(5)) {
                    finalAmounts = Double.valueOf(query.getDouble(5));
                }
                detailItem.setFinalAmounts(finalAmounts);
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getWeeklySalesQuantityChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Binds: 1 and 20 modifier, 2-3 refund creation range, 4-9 refund time window, 10-11 paid
        // range, 12-17 paid time window, 18-19 cashier. The ranges compare stored text directly,
        // not strftime parts, so the full start and end timestamps bound the rows. That order
        // holds only while stored values and bound strings share the converter's text format. %w
        // yields the weekday 0-6, with Sunday as 0, after the modifier is applied. The Y value is
        // item quantity minus the refunded amount. Deleted and canceled items are excluded.
        SqlQuery statement = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%w', paidAt, ?) ", 20);
        // Bind 1 and bind 20 must carry the same modifier so the weekday labels match the
        // grouping.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startText1, 2);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endText1, 3);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startText2, 4);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endText2, 5);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startText3, 6);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endText3, 7);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startText4, 8);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endText4, 9);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startText5, 10);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endText5, 11);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startText6, 12);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endText6, 13);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startText7, 14);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endText7, 15);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startText8, 16);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endText8, 17);
        }
        if (cashierSerial == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(cashierSerial, 19);
        }
        if (timeModifier == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(timeModifier, 20);
        }
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // As in the monthly chart, chartYAxis is never NULL and chartXAxis is null only
                // where strftime yields NULL.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getPaymentMethodDetailsByTransaction(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Binds: 1-2 refund creation range, 3-8 refund time window, 9-10 cashier, 11-12 paid
        // range, 13-18 paid time window, 19-20 payment method, 21 limit, 22 offset. Full
        // timestamps bound the rows here, rather than the month parts used by
        // getPaymentMethodDetails.
        SqlQuery statement = SqlQuery.acquire("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId from refunded_transaction rt    where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)    and rt.hasBeenCalculated = 1    group by transactionId ) rt on t.id = rt.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endText1, 2);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(startText2, 3);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(endText2, 4);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startText3, 5);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endText3, 6);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(startText4, 7);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(endText4, 8);
        }
        if (cashierSerial == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(startText5, 11);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(endText5, 12);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(startText6, 13);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(endText6, 14);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(startText7, 15);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(endText7, 16);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(startText8, 17);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(endText8, 18);
        }
        // A null payment method id keeps only payment rows without a method, as in
        // getPaymentMethodDetails.
        if (paymentMethodId == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(paymentMethodId, 19);
        }
        if (paymentMethodId == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(paymentMethodId, 20);
        }
        // The same 30-row limit and raw row OFFSET apply as in the other paged queries.
        statement.bindLong(21, 30);
        statement.bindLong(22, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Double finalAmounts = null;
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(Util.DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                if (!query.isNull(5)) {
                    finalAmounts = Double.valueOf(query.getDouble(5));
                }
                detailItem.setFinalAmounts(finalAmounts);
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }
}
