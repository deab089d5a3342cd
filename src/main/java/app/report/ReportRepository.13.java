package app.report;

import android.database.Cursor;

import Util.DateConverter;
import axis.ReportAxisSource;
import chart.ChartDataSource;
import db.DbUtil;
import detail.DetailReportSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import app.report2.PaymentMethodReportDao;
import source.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;

// Runs report queries over transactions and builds chart points and paginated detail lists from them.
public final class ReportRepository implements ReportDataSource, ChartDataSource, ReportAxisSource, PaymentMethodReportDao, DetailReportSource {
    // The database the queries run against.
    public Object __db;

    /**
     * Net profit per hour of day for sales paid between startDate and endDate, ends included. Each
     * Y is item profit minus refunded profit, counting only refunds created in the same range and
     * already calculated, so a refund recorded outside the range does not lower it. X is the hour
     * of paidAt after applying the offset modifier. Hours with no sales get no point.
     */
    @Override
    public final ArrayList getHourlyProfit(String cashierSerial, String offset, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Placeholders in order: 1 and 8 are the strftime modifier, 2-3 the refund window, 4-5 the
        // sale window, 6-7 the cashier.
        SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ", 8);
        if (offset == null) {
            query.bindNull(1);
        } else {
            query.bindString(offset, 1);
        }
        String dbStringOrNull = DateConverter.format(startDate);
        if (dbStringOrNull == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull, 2);
        }
        String dbStringOrNull2 = DateConverter.format(endDate);
        if (dbStringOrNull2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull2, 3);
        }
        String dbStringOrNull3 = DateConverter.format(startDate);
        if (dbStringOrNull3 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull3, 4);
        }
        String dbStringOrNull4 = DateConverter.format(endDate);
        if (dbStringOrNull4 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull4, 5);
        }
        // The cashier is bound twice because the CASE first tests it for null and then compares
        // with it. Null selects every transaction that has any cashier serial.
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
        // Must match the modifier bound at 1, so that each group carries the label it was grouped
        // by.
        if (offset == null) {
            query.bindNull(8);
        } else {
            query.bindString(offset, 8);
        }
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // Presized to the row count. The finally block closes the cursor and releases the
            // query even if reading a row throws.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // Never null, because both sums are wrapped in ifnull; a group with no refunds
                // reports its plain profit.
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * One page of up to 30 transactions for a payment method within whole calendar years. Years
     * are compared as four-digit strings, so any date in 2023 to any date in 2024 covers both
     * years entirely. The paidAt column is the payment row's createdAt, not the transaction's
     * paidAt. Refunds are filtered by their own year range and subtracted to give finalAmounts.
     */
    @Override
    public final ArrayList getYearlyPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset) {
        // Placeholders: 1-2 refund year range, 3-4 cashier, 5-6 payment year range, 7-8 payment
        // method, 9 page size, 10 offset.
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join (     select sum(refundedMoney) as amount, transactionId     from refunded_transaction     where          strftime('%Y', createdAt) >= strftime('%Y', ?)         and strftime('%Y', createdAt) <= strftime('%Y', ?)     group by transactionId ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?", 10);
        String dbStringOrNull = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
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
        String dbStringOrNull3 = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        // A null payment method does not mean all methods: the CASE then matches only payment rows
        // that have no method.
        if (paymentMethodId == null) {
            query.bindNull(7);
        } else {
            query.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.bindNull(8);
        } else {
            query.bindString(paymentMethodId, 8);
        }
        // Fixed page size of 30. Offset is the number of rows skipped, so offset 60 returns rows
        // 61 to 90, newest first.
        query.bindLong(9, 30);
        query.bindLong(10, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                detailItem.setFinalAmounts(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Net profit per month for sales in whole calendar years, optionally for one cashier and one
     * payment method. Months are labelled '01' to '12' without the year, so a range that spans
     * several years folds the same month of each year into one point.
     */
    @Override
    public final ArrayList getMonthlyProfit(String cashierSerial, String paymentMethodId, String offset, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo) {
        // Twenty-two placeholders, in this order: 1 is the strftime modifier for the month label;
        // 2-3 the refund year range; 4-9 the refund time-of-day window; 10-11 the cashier; 12-13
        // the sale year range; 14-19 the sale time-of-day window; 20-21 the payment method; 22 the
        // same modifier again for GROUP BY. A row counts only if it is inside both the year range
        // and the daily window.
        SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ", 22);
        if (offset == null) {
            query.bindNull(1);
        } else {
            query.bindString(offset, 1);
        }
        String dbStringOrNull = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull, 2);
        }
        String dbStringOrNull2 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull2, 3);
        }
        // Bindings 4 to 9 feed the time-of-day CASE. When the from time is earlier than the to
        // time, it keeps times between them, ends included. Otherwise it treats the window as
        // wrapping past midnight and keeps times after from or before to, ends excluded. For
        // example, 22:00 to 06:00 keeps 23:30 and 02:15 but drops 12:00 and 22:00 itself. Equal
        // times keep every time except that exact one.
        String dbStringOrNull3 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull3, 4);
        }
        String dbStringOrNull4 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull4, 5);
        }
        String dbStringOrNull5 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull5 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull5, 6);
        }
        String dbStringOrNull6 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull6 == null) {
            query.bindNull(7);
        } else {
            query.bindString(dbStringOrNull6, 7);
        }
        String dbStringOrNull7 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull7 == null) {
            query.bindNull(8);
        } else {
            query.bindString(dbStringOrNull7, 8);
        }
        String dbStringOrNull8 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull8 == null) {
            query.bindNull(9);
        } else {
            query.bindString(dbStringOrNull8, 9);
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
        String dbStringOrNull9 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull9 == null) {
            query.bindNull(12);
        } else {
            query.bindString(dbStringOrNull9, 12);
        }
        String dbStringOrNull10 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull10 == null) {
            query.bindNull(13);
        } else {
            query.bindString(dbStringOrNull10, 13);
        }
        String dbStringOrNull11 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull11 == null) {
            query.bindNull(14);
        } else {
            query.bindString(dbStringOrNull11, 14);
        }
        String dbStringOrNull12 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull12 == null) {
            query.bindNull(15);
        } else {
            query.bindString(dbStringOrNull12, 15);
        }
        String dbStringOrNull13 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull13 == null) {
            query.bindNull(16);
        } else {
            query.bindString(dbStringOrNull13, 16);
        }
        String dbStringOrNull14 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull14 == null) {
            query.bindNull(17);
        } else {
            query.bindString(dbStringOrNull14, 17);
        }
        String dbStringOrNull15 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull15 == null) {
            query.bindNull(18);
        } else {
            query.bindString(dbStringOrNull15, 18);
        }
        String dbStringOrNull16 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull16 == null) {
            query.bindNull(19);
        } else {
            query.bindString(dbStringOrNull16, 19);
        }
        // Bound without the null check used for the other parameters. An empty string selects only
        // payment rows with no method, and any other value selects only that method's rows. The
        // detail queries use null, not an empty string, to ask for rows with no method.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        // Must match the modifier bound at 1, so that each group carries the label it was grouped
        // by.
        if (offset == null) {
            query.bindNull(22);
        } else {
            query.bindString(offset, 22);
        }
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Like the yearly detail list but without amounts. It gives one row per transaction, dated by
     * the transaction's own paidAt and newest first. The year filter and the null-method rule are
     * the same.
     */
    @Override
    public final ArrayList getTransactionPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset) {
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
        if (cashierSerial == null) {
            query.bindNull(1);
        } else {
            query.bindString(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.bindNull(2);
        } else {
            query.bindString(cashierSerial, 2);
        }
        String dbStringOrNull = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull, 3);
        }
        String dbStringOrNull2 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull2, 4);
        }
        if (paymentMethodId == null) {
            query.bindNull(5);
        } else {
            query.bindString(paymentMethodId, 5);
        }
        if (paymentMethodId == null) {
            query.bindNull(6);
        } else {
            query.bindString(paymentMethodId, 6);
        }
        query.bindLong(7, 30);
        query.bindLong(8, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Ranks payment methods by items sold within whole calendar years: the sum of totalItem minus
     * refunded quantity. Deleted transactions are left out. Transactions whose payment row has no
     * method form one row whose id and name are null.
     */
    @Override
    public final ArrayList getBestSellerPaymentMethods(String cashierSerial, int sort, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        SqlQuery query = SqlQuery.create("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
        String dbStringOrNull = DateConverter.format(startDate);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(endDate);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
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
        String dbStringOrNull3 = DateConverter.format(startDate);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(endDate);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        // Sort codes: 1 is final amount high to low, 2 low to high, 3 name A to Z, 4 name Z to A.
        // The code is bound once for each CASE in ORDER BY. Any other value makes every CASE null,
        // which leaves the order, and so the content of each page, unspecified.
        long sortValue = sort;
        query.bindLong(7, sortValue);
        query.bindLong(8, sortValue);
        query.bindLong(9, sortValue);
        query.bindLong(10, sortValue);
        // Same page size of 30 and skip-count offset as the detail lists.
        query.bindLong(11, 30);
        query.bindLong(12, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerPaymentMethod bestSellerPaymentMethod = new BestSellerPaymentMethod();
                bestSellerPaymentMethod.setId(cursor.isNull(0) ? null : cursor.getString(0));
                bestSellerPaymentMethod.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // Read without a null check; finalAmounts is the difference of two ifnull sums and
                // cannot be null.
                bestSellerPaymentMethod.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(bestSellerPaymentMethod);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Like the yearly detail list, but the range is compared as 'YYYY-MM' strings, so it covers
     * whole months. For example, 2024-03-15 to 2024-05-02 includes all of March, April and May.
     */
    @Override
    public final ArrayList getMonthlyPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo, int offset) {
        // Placeholders: 1-2 refund month range, 3-4 cashier, 5-6 payment month range, 7-8 payment
        // method, 9 page size, 10 offset.
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedMoney) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?", 10);
        String dbStringOrNull = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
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
        String dbStringOrNull3 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        if (paymentMethodId == null) {
            query.bindNull(7);
        } else {
            query.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.bindNull(8);
        } else {
            query.bindString(paymentMethodId, 8);
        }
        query.bindLong(9, 30);
        query.bindLong(10, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                detailItem.setFinalAmounts(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
