package app.report;

import android.database.Cursor;

import app.report2.PaymentMethodReportDao;
import axes.ReportAxisSource;
import charts.ChartDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import reports.ReportDataSource;

// Builds report data: runs chart and transaction count queries, binding dates and filters,
// and maps the rows to results.
public final class PrintCancelListener
        implements ChartDataSource, u2.b_2, ReportDataSource,
        ReportAxisSource, PaymentMethodReportDao {

    /**
     * Every query method casts this field to m1.o_2, so it must hold an m1.o_2 or each call throws
     * ClassCastException.
     */
    public Object database;

    @Override
    public final ArrayList getHourlyChartData(String cashierSerial, String timeModifier
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // The refund subquery is grouped per transactionItemId, so the left join adds at most one
        // row per item. Each quantity is summed once, not once per refund.
        final String str = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%H', paidAt, ?) ";
        // 8 is the count of ? in str. Bindings below use indexes 1-8 in the order the placeholders
        // appear.
        final m1.q query = m1.q.c(str, 8);
        // Placeholders 1 and 8 both take timeModifier, so the hour label and the grouping key are
        // computed the same way.
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        // The refund window (2, 3) and the paid window (4, 5) share the same bounds. Only refunds
        // created inside the reporting range are subtracted.
        String str2 = Util.DateConverter.fromOffsetDateTime(startTime);
        if (str2 == null) {
            query.o0(2);
        } else {
            query.S(str2, 2);
        }
        String str3 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str3 == null) {
            query.o0(3);
        } else {
            query.S(str3, 3);
        }
        String str4 = Util.DateConverter.fromOffsetDateTime(startTime);
        if (str4 == null) {
            query.o0(4);
        } else {
            query.S(str4, 4);
        }
        String str5 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str5 == null) {
            query.o0(5);
        } else {
            query.S(str5, 5);
        }
        // The cashier is bound twice: once for the NOT NULL test and once for the equality.
        if (cashierSerial == null) {
            query.o0(6);
        } else {
            query.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.o0(7);
        } else {
            query.S(cashierSerial, 7);
        }
        if (timeModifier == null) {
            query.o0(8);
        } else {
            query.S(timeModifier, 8);
        }
        final m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        final Cursor cursor = a2.a.T(__db, query, false);
        try {
            final ArrayList arraylist = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis axis = new ChartAxis();
                // chartYAxis is wrapped in ifnull on both terms, so the column is never NULL here.
                final double measurementData0 = cursor.getDouble(0);
                axis.setChartYAxis(measurementData0);
                // strftime returns NULL when its modifier is NULL or not recognised. The label
                // then stays null.
                final boolean isNull = cursor.isNull(1);
                String measurementLabel = null;
                if (isNull)
                    axis.setChartXAxis(measurementLabel);
                else
                    axis.setChartXAxis(
                            cursor.getString(1));
                arraylist.add(axis);
            }
            return arraylist;
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getBestSellerPaymentMethods5(String cashierSerial, int sortType
            , OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // Ranges compare year-month only. A start of 15 March still includes sales from 1 March,
        // and an end of 10 May includes all of May.
        final String str = "SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL and t.hasBeenCalculated = 1 GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
        // 12 is the count of ? in str: refund dates 1-2, cashier 3-4, paid dates 5-6, sort 7-10,
        // limit 11, offset 12.
        final m1.q query = m1.q.c(str, 12);
        String str2 = Util.DateConverter.fromOffsetDateTime(startTime);
        final int nameColumn = 1;
        if (str2 == null) {
            query.o0(1);
        } else {
            query.S(str2, 1);
        }
        str2 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str2 == null) {
            query.o0(2);
        } else {
            query.S(str2, 2);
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
        String value = Util.DateConverter.fromOffsetDateTime(startTime);
        if (value == null) {
            query.o0(5);
        } else {
            query.S(value, 5);
        }
        String __converter = Util.DateConverter.fromOffsetDateTime(endTime);
        if (__converter == null) {
            query.o0(6);
        } else {
            query.S(__converter, 6);
        }
        // The same code feeds all four ORDER BY cases, and only the matching one is non-null. For
        // example, 3 sorts by name ascending, and 1 sorts by finalAmounts descending. A value
        // outside 1-4 leaves the row order unspecified.
        long sortOrder = (long) sortType;
        query.K(7, sortOrder);
        query.K(8, sortOrder);
        query.K(9, sortOrder);
        query.K(10, sortOrder);
        // page size
        query.K(11, 30L);
        // offset counts rows, not pages. With 30 rows per page, the third page starts at offset
        // 60.
        query.K(12, offset);
        m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        Cursor retVal = a2.a.T(__db, query, false);
        try {
            ArrayList methods = new ArrayList(retVal.getCount());
            if (retVal.moveToNext()) {
                do {
                    BestSellerPaymentMethod method = new BestSellerPaymentMethod();
                    // Only columns 0 (id), 1 (name) and 4 (finalAmounts) are read. resultAmount
                    // and refundedAmounts are selected but left unused.
                    method.setId(retVal.isNull(0) ? null : retVal.getString(0));
                    if (retVal.isNull(nameColumn)) {
                        value = (String) null;
                    } else {
                        value = retVal.getString(nameColumn);
                    }

                    method.setName(value);
                    // finalAmounts uses ifnull on both terms, so it is never NULL here.
                    method.setFinalAmounts(retVal.getDouble(4));
                    methods.add(method);
                } while (retVal.moveToNext());
            }

            return methods;
        } finally {
            retVal.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getWeekdayChartData2(String cashierSerial, String timeModifier
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // The time-of-day test keeps rows between the two times when start's time is before end's.
        // Otherwise the window wraps midnight. For example, start 22:00 and end 02:00 keep 23:30
        // and 01:00 but drop 12:00. In the wrap branch both bounds are strict. Equal times fall
        // into that branch and keep everything except that exact time.
        final String str = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%w', paidAt, ?) ";
        // 20 is the count of ? in str. Placeholders 2-17 alternate start and end, and 18-19 are
        // the cashier.
        final m1.q query = m1.q.c(str, 20);
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        // Each time(?) pair must get start then end, in that order. Swapping them flips which
        // branch of the CASE runs.
        String timeCondition = Util.DateConverter.fromOffsetDateTime(startTime);
        if (timeCondition == null) {
            query.o0(2);
        } else {
            query.S(timeCondition, 2);
        }
        String tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(3);
        } else {
            query.S(tail, 3);
        }
        timeCondition = Util.DateConverter.fromOffsetDateTime(startTime);
        if (timeCondition == null) {
            query.o0(4);
        } else {
            query.S(timeCondition, 4);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(5);
        } else {
            query.S(tail, 5);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(6);
        } else {
            query.S(tail, 6);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(7);
        } else {
            query.S(tail, 7);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(8);
        } else {
            query.S(tail, 8);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(9);
        } else {
            query.S(tail, 9);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(10);
        } else {
            query.S(tail, 10);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(11);
        } else {
            query.S(tail, 11);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(12);
        } else {
            query.S(tail, 12);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(13);
        } else {
            query.S(tail, 13);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(14);
        } else {
            query.S(tail, 14);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(15);
        } else {
            query.S(tail, 15);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(16);
        } else {
            query.S(tail, 16);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(17);
        } else {
            query.S(tail, 17);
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
        // Placeholders 1 and 20 both take timeModifier, so the weekday shown equals the weekday
        // grouped on.
        if (timeModifier == null) {
            query.o0(20);
        } else {
            query.S(timeModifier, 20);
        }
        final m1.o_2 db2 = (m1.o_2) this.database;
        db2.b();
        final Cursor cursor = a2.a.T(db2, query, false);
        try {
            final ArrayList chartAxes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis chartAxis = new ChartAxis();
                final double yValue = cursor.getDouble(0);
                chartAxis.setChartYAxis(yValue);
                String dbString = null;
                if (!cursor.isNull(1)) {
                    dbString = cursor.getString(1);
                }

                chartAxis.setChartXAxis(dbString);
                chartAxes.add(chartAxis);
            }

            return chartAxes;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public final int countTransactions3(String cashierSerial, String paymentMethodId
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // UNION matches columns by position, not name. The first branch starts with
        // total.transactionId and the second with refund.tId, so the outer "group by
        // transactionId" merges both onto one row per transaction. The outer count(*) is then the
        // number of distinct transactions that have either an uncalculated sale or an uncalculated
        // refund in range. A transaction with both is counted once.
        final String str = "select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)                 and rt.hasBeenCalculated != 1         ) refund        LEFT join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // 46 is the count of ? in str. Bindings 1-13, 14-26, 27-33 and 34-46 follow the four
        // subqueries in the order their placeholders appear.
        final m1.q query = m1.q.c(str, 46);
        String strr;
        // In the payment method test, a NULL third copy matches every method. An empty string
        // matches only rows whose paymentMethodId is null. Any other value needs an exact match.
        // All three copies must carry the same value.
        if (paymentMethodId == null) {
            query.o0(1);
        } else {
            query.S(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            query.o0(2);
        } else {
            query.S(paymentMethodId, 2);
        }

        if (paymentMethodId == null) {
            query.o0(3);
        } else {
            query.S(paymentMethodId, 3);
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
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(6);
        } else {
            query.S(strr, 6);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(7);
        } else {
            query.S(strr, 7);
        }

        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(8);
        } else {
            query.S(strr, 8);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(9);
        } else {
            query.S(strr, 9);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(10);
        } else {
            query.S(strr, 10);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(11);
        } else {
            query.S(strr, 11);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(12);
        } else {
            query.S(strr, 12);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(13);
        } else {
            query.S(strr, 13);
        }


        if (cashierSerial == null) {
            query.o0(14);
        } else {
            query.S(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            query.o0(15);
        } else {
            query.S(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            query.o0(16);
        } else {
            query.S(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            query.o0(17);
        } else {
            query.S(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            query.o0(18);
        } else {
            query.S(paymentMethodId, 18);
        }

        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(19);
        } else {
            query.S(strr, 19);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(20);
        } else {
            query.S(strr, 20);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(21);
        } else {
            query.S(strr, 21);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(22);
        } else {
            query.S(strr, 22);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(23);
        } else {
            query.S(strr, 23);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(24);
        } else {
            query.S(strr, 24);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(25);
        } else {
            query.S(strr, 25);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(26);
        } else {
            query.S(strr, 26);
        }


        if (cashierSerial == null) {
            query.o0(27);
        } else {
            query.S(cashierSerial, 27);
        }
        if (cashierSerial == null) {
            query.o0(28);
        } else {
            query.S(cashierSerial, 28);
        }
        if (paymentMethodId == null) {
            query.o0(29);
        } else {
            query.S(paymentMethodId, 29);
        }
        if (paymentMethodId == null) {
            query.o0(30);
        } else {
            query.S(paymentMethodId, 30);
        }
        if (paymentMethodId == null) {
            query.o0(31);
        } else {
            query.S(paymentMethodId, 31);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(32);
        } else {
            query.S(strr, 32);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(33);
        } else {
            query.S(strr, 33);
        }

        if (paymentMethodId == null) {
            query.o0(34);
        } else {
            query.S(paymentMethodId, 34);
        }
        if (paymentMethodId == null) {
            query.o0(35);
        } else {
            query.S(paymentMethodId, 35);
        }
        if (paymentMethodId == null) {
            query.o0(36);
        } else {
            query.S(paymentMethodId, 36);
        }
        if (cashierSerial == null) {
            query.o0(37);
        } else {
            query.S(cashierSerial, 37);
        }
        if (cashierSerial == null) {
            query.o0(38);
        } else {
            query.S(cashierSerial, 38);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(39);
        } else {
            query.S(strr, 39);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(40);
        } else {
            query.S(strr, 40);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(41);
        } else {
            query.S(strr, 41);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(42);
        } else {
            query.S(strr, 42);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(43);
        } else {
            query.S(strr, 43);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(44);
        } else {
            query.S(strr, 44);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(45);
        } else {
            query.S(strr, 45);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(46);
        } else {
            query.S(strr, 46);
        }
        final m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        final Cursor cursor = a2.a.T(__db, query, false);
        try {
            int countNotNull = 0;
            // The outer count(*) always yields exactly one row. The 0 fallback applies only if the
            // cursor comes back empty.
            if (cursor.moveToFirst()) {
                countNotNull = cursor.getInt(0);
            }
            return countNotNull;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
