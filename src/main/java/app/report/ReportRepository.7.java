package app.report;
import android.database.Cursor;

import axis.ReportAxisSource;
import chart.ChartDataSource;
import data.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import dbutil.DbUtil;
import app.report2.PaymentMethodReportDao;
import app.transcode.ResourceTranscoder;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Serves several report interfaces from one class. Each method acquires a SqlQuery, binds every ?
 * in the order it appears in the SQL text, reads the cursor into a list, and then closes the
 * cursor and releases the query.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    // Held untyped; the report queries use it as the Database.
    public Object database;

    @Override
    public final ArrayList getItemSalesChart(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The second argument to acquire is the number of ? placeholders, 22 here. Adding or
        // removing one means changing that count and renumbering every bind below. Only the year
        // part of start and end is compared, so any range inside one year covers that whole year,
        // narrowed only by the time-of-day window.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ", 22);
        // timeModifier is an SQLite date modifier applied to paidAt before the month is taken.
        // With '+7 hours', a sale at 20:00 on 31 January groups under '02'.
        if (timeModifier == null) {
            sqlQuery.bindNull(1);
        } else {
            // bindString takes the value first and the index second, while bindNull and bindLong
            // take the index first.
            sqlQuery.bindString(timeModifier, 1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(start);
        if (start2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(start2, 2);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(end);
        if (end3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(end3, 3);
        }
        // Placeholders 4 to 9 take start, end, start, end, start, end for the refund time-of-day
        // window. When start's time is earlier than end's, refunds between the two times count.
        // Otherwise the window wraps past midnight, so 22:00 to 02:00 keeps 23:15 and 01:30.
        String start4 = Util.DateConverter.fromOffsetDateTime(start);
        if (start4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(start4, 4);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(end);
        if (end5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(end5, 5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(start);
        if (start6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(start6, 6);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(end);
        if (end7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(end7, 7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(start);
        if (start8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(start8, 8);
        }
        String end9 = Util.DateConverter.fromOffsetDateTime(end);
        if (end9 == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(end9, 9);
        }
        // cashierSerial fills both the NOT NULL test and the comparison. With null, any
        // transaction with a non-null cashierSerial counts.
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(cashierSerial, 11);
        }
        String start12 = Util.DateConverter.fromOffsetDateTime(start);
        if (start12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(start12, 12);
        }
        String end13 = Util.DateConverter.fromOffsetDateTime(end);
        if (end13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(end13, 13);
        }
        // Placeholders 14 to 19 repeat the same start/end pattern for the window on paidAt.
        String start14 = Util.DateConverter.fromOffsetDateTime(start);
        if (start14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(start14, 14);
        }
        String end15 = Util.DateConverter.fromOffsetDateTime(end);
        if (end15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(end15, 15);
        }
        String start16 = Util.DateConverter.fromOffsetDateTime(start);
        if (start16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(start16, 16);
        }
        String end17 = Util.DateConverter.fromOffsetDateTime(end);
        if (end17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(end17, 17);
        }
        String start18 = Util.DateConverter.fromOffsetDateTime(start);
        if (start18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(start18, 18);
        }
        String end19 = Util.DateConverter.fromOffsetDateTime(end);
        if (end19 == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(end19, 19);
        }
        // paymentMethodId matches exactly, and an empty string selects payment rows whose
        // paymentMethodId is NULL. This query has no clause that accepts every method.
        sqlQuery.bindString(paymentMethodId, 20);
        sqlQuery.bindString(paymentMethodId, 21);
        // This must equal placeholder 1, because the GROUP BY repeats the select's month
        // expression.
        if (timeModifier == null) {
            sqlQuery.bindNull(22);
        } else {
            sqlQuery.bindString(timeModifier, 22);
        }
        // database must hold a Database, or this cast throws ClassCastException. The assertion
        // requires callers to run off the main thread.
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            // There is one row per month that has matching sales. Months with none are absent
            // rather than zero.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // Column 0 is quantity sold minus quantity refunded, so 12 sold and 3 refunded
                // gives 9.0. ifnull makes a month with no refunds subtract 0.
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getBestSellerItems3(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // 27 placeholders. Here start and end are compared as whole text values, not just years.
        // That ordering holds only when the stored createdAt and paidAt text shares the format
        // fromOffsetDateTime produces.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 27);
        String start1 = Util.DateConverter.fromOffsetDateTime(start);
        if (start1 == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(start1, 1);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(end);
        if (end2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(end2, 2);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(start);
        if (start3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(start3, 3);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(end);
        if (end4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(end4, 4);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(start);
        if (start5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(start5, 5);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(end);
        if (end6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(end6, 6);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(start);
        if (start7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(start7, 7);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(end);
        if (end8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(end8, 8);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        String start11 = Util.DateConverter.fromOffsetDateTime(start);
        if (start11 == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(start11, 11);
        }
        String end12 = Util.DateConverter.fromOffsetDateTime(end);
        if (end12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(end12, 12);
        }
        String start13 = Util.DateConverter.fromOffsetDateTime(start);
        if (start13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(start13, 13);
        }
        String end14 = Util.DateConverter.fromOffsetDateTime(end);
        if (end14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(end14, 14);
        }
        String start15 = Util.DateConverter.fromOffsetDateTime(start);
        if (start15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(start15, 15);
        }
        String end16 = Util.DateConverter.fromOffsetDateTime(end);
        if (end16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(end16, 16);
        }
        String start17 = Util.DateConverter.fromOffsetDateTime(start);
        if (start17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(start17, 17);
        }
        String end18 = Util.DateConverter.fromOffsetDateTime(end);
        if (end18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(end18, 18);
        }
        // paymentMethodId fills three placeholders. Null accepts any method, an empty string
        // selects payment rows without a paymentMethodId, and any other value matches exactly.
        if (paymentMethodId == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(paymentMethodId, 19);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(20);
        } else {
            sqlQuery.bindString(paymentMethodId, 20);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(21);
        } else {
            sqlQuery.bindString(paymentMethodId, 21);
        }
        // sortType 1 sorts finalAmounts descending, 2 ascending, 3 by name A to Z and 4 by name Z
        // to A. Any other value leaves every ORDER BY key NULL, so row order is unspecified and
        // pages may repeat or skip rows.
        long sort = sortType;
        sqlQuery.bindLong(22, sort);
        sqlQuery.bindLong(23, sort);
        sqlQuery.bindLong(24, sort);
        sqlQuery.bindLong(25, sort);
        // The page size is fixed at 30 rows and offset counts rows, so the third page is offset
        // 60.
        sqlQuery.bindLong(26, 30);
        sqlQuery.bindLong(27, offset);
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows group by product, variant and name, so two variants of one product give two
                // items sharing one id. Only columns 0, 1 and 4 are read, and amounts and
                // refundedAmounts are not mapped.
                BestSellerItem item = new BestSellerItem();
                item.setId(cursor.isNull(0) ? null : cursor.getString(0));
                item.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // finalAmounts is quantity sold minus quantity refunded in the window, so 5 sold
                // and 2 refunded gives 3.0.
                item.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getTransactionChart(String cashierSerial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // 20 placeholders, with no payment method filter. The Y value is distinct transactions
        // minus those whose summed refundedQuantity equals totalItem. For example, 10 paid and 2
        // fully refunded gives 8, and a partly refunded transaction still counts.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%m', paidAt, ?) ", 20);
        if (timeModifier == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(timeModifier, 1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(start);
        if (start2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(start2, 2);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(end);
        if (end3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(end3, 3);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(start);
        if (start4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(start4, 4);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(end);
        if (end5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(end5, 5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(start);
        if (start6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(start6, 6);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(end);
        if (end7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(end7, 7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(start);
        if (start8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(start8, 8);
        }
        String end9 = Util.DateConverter.fromOffsetDateTime(end);
        if (end9 == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(end9, 9);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(cashierSerial, 11);
        }
        String start12 = Util.DateConverter.fromOffsetDateTime(start);
        if (start12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(start12, 12);
        }
        String end13 = Util.DateConverter.fromOffsetDateTime(end);
        if (end13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(end13, 13);
        }
        String start14 = Util.DateConverter.fromOffsetDateTime(start);
        if (start14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(start14, 14);
        }
        String end15 = Util.DateConverter.fromOffsetDateTime(end);
        if (end15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(end15, 15);
        }
        String start16 = Util.DateConverter.fromOffsetDateTime(start);
        if (start16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(start16, 16);
        }
        String end17 = Util.DateConverter.fromOffsetDateTime(end);
        if (end17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(end17, 17);
        }
        String start18 = Util.DateConverter.fromOffsetDateTime(start);
        if (start18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(start18, 18);
        }
        String end19 = Util.DateConverter.fromOffsetDateTime(end);
        if (end19 == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(end19, 19);
        }
        // This must equal placeholder 1 for the GROUP BY to match the selected month.
        if (timeModifier == null) {
            sqlQuery.bindNull(20);
        } else {
            sqlQuery.bindString(timeModifier, 20);
        }
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getBestSellerTransactions(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // 15 placeholders. Only the year of paidAt and of the refund createdAt is checked, with no
        // time-of-day window. amounts counts distinct transactions per product and variant.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        String start1 = Util.DateConverter.fromOffsetDateTime(start);
        if (start1 == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(start1, 1);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(end);
        if (end2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(end2, 2);
        }
        // Null cashierSerial accepts any transaction with a non-null cashierSerial.
        if (cashierSerial == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(cashierSerial, 4);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(start);
        if (start5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(start5, 5);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(end);
        if (end6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(end6, 6);
        }
        // The same three-way rule as the item list: null means any method, and an empty string
        // means no method recorded.
        if (paymentMethodId == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(paymentMethodId, 9);
        }
        // The sortType values match the item list: 1 and 2 sort by finalAmounts, 3 and 4 by name.
        // Any other value leaves the order unspecified.
        long sort = sortType;
        sqlQuery.bindLong(10, sort);
        sqlQuery.bindLong(11, sort);
        sqlQuery.bindLong(12, sort);
        sqlQuery.bindLong(13, sort);
        // Fixed page size of 30, and offset counts rows.
        sqlQuery.bindLong(14, 30);
        sqlQuery.bindLong(15, offset);
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                item.setId(cursor.isNull(0) ? null : cursor.getString(0));
                item.setName(cursor.isNull(1) ? null : cursor.getString(1));
                item.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

}
