package app.report;

import android.database.Cursor;

import c6.ReportAxisSource;
import g2.ChartDataSource;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import app.report2.PaymentMethodReportDao;
import t4.ReportDataSource;
import app.transcode.ResourceTranscoder;

// Runs report queries against the local database and maps the rows to chart axis points and
// payment detail items.
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    /**
     * Every query casts this field to m1.o_2, so anything else stored in database fails with
     * ClassCastException on the first report call.
     */
    public Object database;

    @Override
    public final ArrayList getQuantityChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Placeholders are bound by position in text order. 1 is the month-label offset, 2-3 are
        // the refund year bounds, and 4-9 are the refund time window as start, end three times
        // over. 10-11 are the paid year bounds, 12-17 the paid time window, 18-19 the cashier and
        // 20 the grouping offset. Editing the SQL means renumbering every bind below and the count
        // of 20.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ", 20);
        // timezoneOffset is used as a strftime modifier and only shifts the month label. The year
        // and time filters compare the stored paidAt and createdAt as they are.
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        // The year bounds compare only strftime('%Y'), so a range inside one year takes in every
        // row of that whole year, subject to the time window. A NULL bound makes the comparison
        // NULL, which excludes the row.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
        }
        // Positions 4-9 feed the refund time-of-day window. When the start time is earlier than
        // the end time, the window is inclusive. Otherwise it wraps past midnight and excludes
        // both ends, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00 and 22:00 itself.
        // Equal start and end times take the wrap branch and keep every time except that one.
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(4);
        } else {
            query.S(nStartAt2, 4);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(5);
        } else {
            query.S(nEndAt2, 5);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt3, 6);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt3, 7);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(8);
        } else {
            query.S(nStartAt4, 8);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(9);
        } else {
            query.S(nEndAt4, 9);
        }
        String nStartAt5 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt5 == null) {
            query.o0(10);
        } else {
            query.S(nStartAt5, 10);
        }
        String nEndAt5 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt5 == null) {
            query.o0(11);
        } else {
            query.S(nEndAt5, 11);
        }
        String nStartAt6 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt6 == null) {
            query.o0(12);
        } else {
            query.S(nStartAt6, 12);
        }
        String nEndAt6 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt6 == null) {
            query.o0(13);
        } else {
            query.S(nEndAt6, 13);
        }
        String nStartAt7 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt7 == null) {
            query.o0(14);
        } else {
            query.S(nStartAt7, 14);
        }
        String nEndAt7 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt7 == null) {
            query.o0(15);
        } else {
            query.S(nEndAt7, 15);
        }
        String nStartAt8 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt8 == null) {
            query.o0(16);
        } else {
            query.S(nStartAt8, 16);
        }
        String nEndAt8 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt8 == null) {
            query.o0(17);
        } else {
            query.S(nEndAt8, 17);
        }
        // Positions 18 and 19 both carry the cashier. A NULL value takes the ELSE branch and
        // matches every transaction with a non-null cashierSerial rather than none.
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        if (timezoneOffset == null) {
            query.o0(20);
        } else {
            query.S(timezoneOffset, 20);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            // Y is quantity sold minus quantity refunded in the window. Refunds are summed per
            // item first, so each item joins at most one refund row: an item with quantity 5 and
            // refunds of 2 and 1 adds 2. Items with no refund get NULL from the left join, which
            // ifnull turns into 0.
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getPaymentDetailsByDate(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        // Rows are grouped by t.id, so a transaction appears once even when it joins several
        // payment rows. The bounds use strftime('%Y-%m'), so a range of a few days matches its
        // whole month.
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(3);
        } else {
            query.S(nStartAt, 3);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(4);
        } else {
            query.S(nEndAt, 4);
        }
        // A null paymentMethodId does not mean any method. The ELSE branch keeps only payment rows
        // whose paymentMethodId IS NULL.
        if (paymentMethodId == null) {
            query.o0(5);
        } else {
            query.S(paymentMethodId, 5);
        }
        if (paymentMethodId == null) {
            query.o0(6);
        } else {
            query.S(paymentMethodId, 6);
        }
        // Pages are a fixed 30 rows and offset counts rows, not pages, so the next page starts at
        // offset + 30.
        query.K(7, 30);
        query.K(8, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getTransactionCountChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Y per hour is distinct transactions minus fully refunded ones, where fully refunded
        // means the summed refundedQuantity equals totalItem. Ten transactions with two fully
        // refunded give 8, and a partial refund leaves the transaction counted. X is the hour,
        // '00' to '23', after the offset modifier.
        m1.q query = m1.q.c("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where rt.createdAt >= ?     and rt.createdAt <= ?        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? GROUP BY  strftime('%H', paidAt, ?) ", 8);
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        // These bounds and those at positions 6-7 are compared as raw text, not through strftime.
        // Ordering holds only while fromOffsetDateTime writes the same text format as the stored
        // createdAt and paidAt columns.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.o0(5);
        } else {
            query.S(cashierSerial, 5);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt2, 6);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt2, 7);
        }
        if (timezoneOffset == null) {
            query.o0(8);
        } else {
            query.S(timezoneOffset, 8);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getPaymentDetailsByTime(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 14);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        // Positions 3-4 bound the full timestamp as text. Positions 5-10 then narrow it to the
        // time-of-day window, using the same wrap-past-midnight rule as the chart queries.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(3);
        } else {
            query.S(nStartAt, 3);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(4);
        } else {
            query.S(nEndAt, 4);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(5);
        } else {
            query.S(nStartAt2, 5);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(6);
        } else {
            query.S(nEndAt2, 6);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(7);
        } else {
            query.S(nStartAt3, 7);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(8);
        } else {
            query.S(nEndAt3, 8);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(9);
        } else {
            query.S(nStartAt4, 9);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(10);
        } else {
            query.S(nEndAt4, 10);
        }
        // As in getPaymentDetailsByDate, a null paymentMethodId selects only rows with no payment
        // method.
        if (paymentMethodId == null) {
            query.o0(11);
        } else {
            query.S(paymentMethodId, 11);
        }
        if (paymentMethodId == null) {
            query.o0(12);
        } else {
            query.S(paymentMethodId, 12);
        }
        // Same fixed page of 30 rows, and offset is a row count.
        query.K(13, 30);
        query.K(14, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getProfitChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Y per day of month is summed totalProfit minus summed refundedProfit, both limited to
        // rows with hasBeenCalculated = 1, so unflagged transactions and refunds add nothing.
        // Profit 120 with 20 refunded shows 100. The bind layout matches getQuantityChart, with
        // month bounds in place of year bounds and a day label from '01' to '31'.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ", 20);
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(4);
        } else {
            query.S(nStartAt2, 4);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(5);
        } else {
            query.S(nEndAt2, 5);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt3, 6);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt3, 7);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(8);
        } else {
            query.S(nStartAt4, 8);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(9);
        } else {
            query.S(nEndAt4, 9);
        }
        String nStartAt5 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt5 == null) {
            query.o0(10);
        } else {
            query.S(nStartAt5, 10);
        }
        String nEndAt5 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt5 == null) {
            query.o0(11);
        } else {
            query.S(nEndAt5, 11);
        }
        String nStartAt6 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt6 == null) {
            query.o0(12);
        } else {
            query.S(nStartAt6, 12);
        }
        String nEndAt6 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt6 == null) {
            query.o0(13);
        } else {
            query.S(nEndAt6, 13);
        }
        String nStartAt7 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt7 == null) {
            query.o0(14);
        } else {
            query.S(nStartAt7, 14);
        }
        String nEndAt7 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt7 == null) {
            query.o0(15);
        } else {
            query.S(nEndAt7, 15);
        }
        String nStartAt8 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt8 == null) {
            query.o0(16);
        } else {
            query.S(nStartAt8, 16);
        }
        String nEndAt8 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt8 == null) {
            query.o0(17);
        } else {
            query.S(nEndAt8, 17);
        }
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        if (timezoneOffset == null) {
            query.o0(20);
        } else {
            query.S(timezoneOffset, 20);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getTransactionSummaries(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        // finalAmounts is totalItem minus refunded quantity per transaction, so 4 items with 1
        // refunded gives 3. Refunds count when their createdAt falls in the same years as the
        // range.
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        // Here positions 1-2 are the refund year bounds and come ahead of the cashier, unlike the
        // detail queries where the cashier binds first.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(1);
        } else {
            query.S(nStartAt, 1);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(2);
        } else {
            query.S(nEndAt, 2);
        }
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(5);
        } else {
            query.S(nStartAt2, 5);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(6);
        } else {
            query.S(nEndAt2, 6);
        }
        if (paymentMethodId == null) {
            query.o0(7);
        } else {
            query.S(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.o0(8);
        } else {
            query.S(paymentMethodId, 8);
        }
        query.K(9, 30);
        query.K(10, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                // Columns are read by index, so column 5 must stay finalAmounts if the select list
                // changes.
                _item.setFinalAmounts(iq.isNull(5) ? null : Double.valueOf(iq.getDouble(5)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }
}
