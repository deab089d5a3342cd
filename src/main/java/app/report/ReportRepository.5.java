package app.report;

import android.database.Cursor;

import Util.DateConverter;
import axis.ReportAxisSource;
import chart.ChartDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import app.report2.PaymentMethodReportDao;
import reportdata.ReportDataSource;

/*
 * Report queries: best-seller payment methods, payment-method summaries and
 * counts of transactions not yet calculated.
 */
public final class ReportRepository implements ChartDataSource, u2.b_2, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    // The report queries use this as their database.
    public Object database;

    /**
     * Lists payment methods ranked by calculated, undeleted profit less calculated refunds, 30 per
     * call, starting offset rows in.
     */
    @Override
    public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods3(String cashierSerial, int sortType,
            OffsetDateTime startDateTime, OffsetDateTime endDateTime, int offset) {
        // Dates are compared by year only, for both paidAt and refund createdAt, so start
        // 2023-05-10 and end 2024-01-01 cover all of 2023 and 2024. sortType 1 sorts final amount
        // descending, 2 ascending, 3 name ascending, 4 name descending; any other value leaves the
        // order unspecified. The LEFT JOIN to payment_method puts rows with no matching method in
        // one group with a null id.
        final String sql = "SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y', createdAt) >= strftime('%Y', ?)    and strftime('%Y', createdAt) <= strftime('%Y', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL and t.hasBeenCalculated = 1 GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
        // 12 is the number of ? in sql: refund years, cashier twice, paid years, sortType four
        // times, then limit and offset.
        final m1.q queryOfSql = m1.q.c(sql, 12);

        // 1 and 2 bound the refund year in the subquery. 5 and 6 below bound the paidAt year.
        final String _tmp = DateConverter.format(startDateTime);
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = DateConverter.format(endDateTime);
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        // The cashier CASE reads the serial twice, once to test for NULL and once to compare, so
        // it fills both 3 and 4.
        final String _tmp_2 = cashierSerial;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = DateConverter.format(startDateTime);
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        final String _tmp_5 = DateConverter.format(endDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        // Each ORDER BY CASE has its own placeholder, so sortType fills 7 to 10.
        queryOfSql.K(7, sortType);
        queryOfSql.K(8, sortType);
        queryOfSql.K(9, sortType);
        queryOfSql.K(10, sortType);

        // page size
        queryOfSql.K(11, 30);
        // offset counts rows, not pages: with 30 per page, the third page starts at offset 60.
        queryOfSql.K(12, offset);

        // database must hold an m1.o_2. Any other object makes every query here throw
        // ClassCastException, and null throws NullPointerException.
        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            // Positions follow the SELECT list: 0 pm.id, 1 name, 2 resultAmount, 3
            // refundedAmounts, 4 finalAmounts. Index 4 reads finalAmounts, which is profit less
            // refunds.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfResultAmount = 4;

            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();

                final String _tmpId;
                // id and name are null for the group whose transactions have no matching
                // payment_method row.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);

                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);

                final double _tmpResultAmount;
                // finalAmounts is never NULL, because both sums inside it sit in ifnull.
                _tmpResultAmount = _cursor.getDouble(_cursorIndexOfResultAmount);
                _item.setFinalAmounts(_tmpResultAmount);

                _result.add(_item);
            }

            return _result;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            _cursor.close();
            queryOfSql.d();
        }
    }

    /**
     * Sums calculated profit and calculated refunded profit for one cashier, payment method and
     * date-time window.
     */
    @Override
    public final SummaryTotalAndRefundData getSummaryTotalAndRefund2(String cashierSerial,
            OffsetDateTime startDateTime, OffsetDateTime endDateTime, String paymentMethodId) {
        // Total and refund are summed separately and joined on 1 = 1. Each side aggregates without
        // GROUP BY, so exactly one row comes back and ifnull turns an empty sum into 0. Refunds
        // are windowed by their own createdAt, not the parent's paidAt, and need only a parent
        // that is not deleted.
        final String sql = "select total.amount as total, refund.amount as refund from (     select ifnull(sum(t.totalProfit),0) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id          and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null         and t.hasBeenCalculated = 1 ) total join (     select ifnull(sum(rt.refundedProfit),0) as amount     from refunded_transaction rt     join `transaction` t          on rt.transactionId = t.id         and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.deletedAt is null     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         and rt.hasBeenCalculated = 1 ) refund on 1 = 1 ";
        final m1.q queryOfSql = m1.q.c(sql, 26);

        // paymentMethodId fills 1 to 3. Null matches every method, an empty string also matches
        // rows whose paymentMethodId is null, and any other value matches that id.
        final String _tmp = paymentMethodId;
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = paymentMethodId;
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        final String _tmp_2 = paymentMethodId;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        // A null cashierSerial matches every transaction with a non-null serial, so transactions
        // without a serial are never summed. The CASE reads the serial twice, so it fills both 4
        // and 5.
        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = cashierSerial;
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        // paidAt is compared with start and end in full, date and time. If either formats to null,
        // every comparison is NULL and both sums come back 0.
        final String _tmp_5 = DateConverter.format(startDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        final String _tmp_6 = DateConverter.format(endDateTime);
        if (_tmp_6 == null) {
            queryOfSql.o0(7);
        } else {
            queryOfSql.S(_tmp_6, 7);
        }

        // 8 to 13 feed the time-of-day filter. When start's time is earlier than end's, it keeps
        // times between them. Otherwise the window wraps midnight: start 22:00 and end 06:00 keep
        // 23:30 and 05:00 but not 12:00. Equal times take the wrapping branch.
        final String _tmp_7 = DateConverter.format(startDateTime);
        if (_tmp_7 == null) {
            queryOfSql.o0(8);
        } else {
            queryOfSql.S(_tmp_7, 8);
        }

        final String _tmp_8 = DateConverter.format(endDateTime);
        if (_tmp_8 == null) {
            queryOfSql.o0(9);
        } else {
            queryOfSql.S(_tmp_8, 9);
        }

        final String _tmp_9 = DateConverter.format(startDateTime);
        if (_tmp_9 == null) {
            queryOfSql.o0(10);
        } else {
            queryOfSql.S(_tmp_9, 10);
        }

        final String _tmp_10 = DateConverter.format(endDateTime);
        if (_tmp_10 == null) {
            queryOfSql.o0(11);
        } else {
            queryOfSql.S(_tmp_10, 11);
        }

        final String _tmp_11 = DateConverter.format(startDateTime);
        if (_tmp_11 == null) {
            queryOfSql.o0(12);
        } else {
            queryOfSql.S(_tmp_11, 12);
        }

        final String _tmp_12 = DateConverter.format(endDateTime);
        if (_tmp_12 == null) {
            queryOfSql.o0(13);
        } else {
            queryOfSql.S(_tmp_12, 13);
        }

        // 14 to 26 repeat the filters for the refund side: cashier first, then payment method,
        // then eight dates that window createdAt.
        final String _tmp_13 = cashierSerial;
        if (_tmp_13 == null) {
            queryOfSql.o0(14);
        } else {
            queryOfSql.S(_tmp_13, 14);
        }

        final String _tmp_14 = cashierSerial;
        if (_tmp_14 == null) {
            queryOfSql.o0(15);
        } else {
            queryOfSql.S(_tmp_14, 15);
        }

        final String _tmp_15 = paymentMethodId;
        if (_tmp_15 == null) {
            queryOfSql.o0(16);
        } else {
            queryOfSql.S(_tmp_15, 16);
        }

        final String _tmp_16 = paymentMethodId;
        if (_tmp_16 == null) {
            queryOfSql.o0(17);
        } else {
            queryOfSql.S(_tmp_16, 17);
        }

        final String _tmp_17 = paymentMethodId;
        if (_tmp_17 == null) {
            queryOfSql.o0(18);
        } else {
            queryOfSql.S(_tmp_17, 18);
        }

        final String _tmp_18 = DateConverter.format(startDateTime);
        if (_tmp_18 == null) {
            queryOfSql.o0(19);
        } else {
            queryOfSql.S(_tmp_18, 19);
        }

        final String _tmp_19 = DateConverter.format(endDateTime);
        if (_tmp_19 == null) {
            queryOfSql.o0(20);
        } else {
            queryOfSql.S(_tmp_19, 20);
        }

        final String _tmp_20 = DateConverter.format(startDateTime);
        if (_tmp_20 == null) {
            queryOfSql.o0(21);
        } else {
            queryOfSql.S(_tmp_20, 21);
        }

        final String _tmp_21 = DateConverter.format(endDateTime);
        if (_tmp_21 == null) {
            queryOfSql.o0(22);
        } else {
            queryOfSql.S(_tmp_21, 22);
        }

        final String _tmp_22 = DateConverter.format(startDateTime);
        if (_tmp_22 == null) {
            queryOfSql.o0(23);
        } else {
            queryOfSql.S(_tmp_22, 23);
        }

        final String _tmp_23 = DateConverter.format(endDateTime);
        if (_tmp_23 == null) {
            queryOfSql.o0(24);
        } else {
            queryOfSql.S(_tmp_23, 24);
        }

        final String _tmp_24 = DateConverter.format(startDateTime);
        if (_tmp_24 == null) {
            queryOfSql.o0(25);
        } else {
            queryOfSql.S(_tmp_24, 25);
        }

        final String _tmp_25 = DateConverter.format(endDateTime);
        if (_tmp_25 == null) {
            queryOfSql.o0(26);
        } else {
            queryOfSql.S(_tmp_25, 26);
        }

        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            final int _cursorIndexOfAmount = 0;
            final int _cursorIndexOfAmount_1 = 1;

            final SummaryTotalAndRefundData _result;
            // The SQL always yields one row, so this branch is taken whenever the query runs.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();

                final long _tmpAmount;
                // Both amounts are read as long.
                _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                _result.setTotal(_tmpAmount);

                final long _tmpAmount_1;
                _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
                _result.setRefund(_tmpAmount_1);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            queryOfSql.d();
        }
    }

    /**
     * Counts transactions still awaiting calculation, directly or through a refund, under the same
     * filters as getSummaryTotalAndRefund2.
     */
    @Override
    public final int countUncalculatedTransactions(String cashierSerial,
            String paymentMethodId, OffsetDateTime startDateTime, OffsetDateTime endDateTime) {
        // Counts distinct transaction ids that are uncalculated themselves or have an uncalculated
        // refund in the window. The two LEFT JOINs merged by UNION act as a full outer join. UNION
        // pairs columns by position, not name: the first column is transactionId in the first half
        // and tId in the second. The outer GROUP BY transactionId reads that first column, so both
        // halves must keep the id first. Example: A uncalculated with two uncalculated refunds, B
        // calculated with one uncalculated refund, and C uncalculated with none gives 3. A NULL
        // hasBeenCalculated fails != 1, so such rows are not counted.
        final String sql = "select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // 52 is the number of ? in sql: four blocks of 13 (payment method ×3, cashier ×2, a
        // start/end range, three start/end time pairs), in the order total, refund, refund, total.
        final m1.q queryOfSql = m1.q.c(sql, 52);

        // 1 to 13 filter the uncalculated transactions of the first half: payment method, cashier,
        // then eight dates.
        final String _tmp = paymentMethodId;
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = paymentMethodId;
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        final String _tmp_2 = paymentMethodId;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = cashierSerial;
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        final String _tmp_5 = DateConverter.format(startDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        final String _tmp_6 = DateConverter.format(endDateTime);
        if (_tmp_6 == null) {
            queryOfSql.o0(7);
        } else {
            queryOfSql.S(_tmp_6, 7);
        }

        final String _tmp_7 = DateConverter.format(startDateTime);
        if (_tmp_7 == null) {
            queryOfSql.o0(8);
        } else {
            queryOfSql.S(_tmp_7, 8);
        }

        final String _tmp_8 = DateConverter.format(endDateTime);
        if (_tmp_8 == null) {
            queryOfSql.o0(9);
        } else {
            queryOfSql.S(_tmp_8, 9);
        }

        final String _tmp_9 = DateConverter.format(startDateTime);
        if (_tmp_9 == null) {
            queryOfSql.o0(10);
        } else {
            queryOfSql.S(_tmp_9, 10);
        }

        final String _tmp_10 = DateConverter.format(endDateTime);
        if (_tmp_10 == null) {
            queryOfSql.o0(11);
        } else {
            queryOfSql.S(_tmp_10, 11);
        }

        final String _tmp_11 = DateConverter.format(startDateTime);
        if (_tmp_11 == null) {
            queryOfSql.o0(12);
        } else {
            queryOfSql.S(_tmp_11, 12);
        }

        final String _tmp_12 = DateConverter.format(endDateTime);
        if (_tmp_12 == null) {
            queryOfSql.o0(13);
        } else {
            queryOfSql.S(_tmp_12, 13);
        }

        // 14 to 26 filter the refunds of the first half. Cashier comes before payment method here,
        // unlike 1 to 13.
        final String _tmp_13 = cashierSerial;
        if (_tmp_13 == null) {
            queryOfSql.o0(14);
        } else {
            queryOfSql.S(_tmp_13, 14);
        }

        final String _tmp_14 = cashierSerial;
        if (_tmp_14 == null) {
            queryOfSql.o0(15);
        } else {
            queryOfSql.S(_tmp_14, 15);
        }

        final String _tmp_15 = paymentMethodId;
        if (_tmp_15 == null) {
            queryOfSql.o0(16);
        } else {
            queryOfSql.S(_tmp_15, 16);
        }

        final String _tmp_16 = paymentMethodId;
        if (_tmp_16 == null) {
            queryOfSql.o0(17);
        } else {
            queryOfSql.S(_tmp_16, 17);
        }

        final String _tmp_17 = paymentMethodId;
        if (_tmp_17 == null) {
            queryOfSql.o0(18);
        } else {
            queryOfSql.S(_tmp_17, 18);
        }

        final String _tmp_18 = DateConverter.format(startDateTime);
        if (_tmp_18 == null) {
            queryOfSql.o0(19);
        } else {
            queryOfSql.S(_tmp_18, 19);
        }

        final String _tmp_19 = DateConverter.format(endDateTime);
        if (_tmp_19 == null) {
            queryOfSql.o0(20);
        } else {
            queryOfSql.S(_tmp_19, 20);
        }

        final String _tmp_20 = DateConverter.format(startDateTime);
        if (_tmp_20 == null) {
            queryOfSql.o0(21);
        } else {
            queryOfSql.S(_tmp_20, 21);
        }

        final String _tmp_21 = DateConverter.format(endDateTime);
        if (_tmp_21 == null) {
            queryOfSql.o0(22);
        } else {
            queryOfSql.S(_tmp_21, 22);
        }

        final String _tmp_22 = DateConverter.format(startDateTime);
        if (_tmp_22 == null) {
            queryOfSql.o0(23);
        } else {
            queryOfSql.S(_tmp_22, 23);
        }

        final String _tmp_23 = DateConverter.format(endDateTime);
        if (_tmp_23 == null) {
            queryOfSql.o0(24);
        } else {
            queryOfSql.S(_tmp_23, 24);
        }

        final String _tmp_24 = DateConverter.format(startDateTime);
        if (_tmp_24 == null) {
            queryOfSql.o0(25);
        } else {
            queryOfSql.S(_tmp_24, 25);
        }

        final String _tmp_25 = DateConverter.format(endDateTime);
        if (_tmp_25 == null) {
            queryOfSql.o0(26);
        } else {
            queryOfSql.S(_tmp_25, 26);
        }

        // 27 to 39 filter the refunds of the second half, in the same order as 14 to 26.
        final String _tmp_26 = cashierSerial;
        if (_tmp_26 == null) {
            queryOfSql.o0(27);
        } else {
            queryOfSql.S(_tmp_26, 27);
        }

        final String _tmp_27 = cashierSerial;
        if (_tmp_27 == null) {
            queryOfSql.o0(28);
        } else {
            queryOfSql.S(_tmp_27, 28);
        }

        final String _tmp_28 = paymentMethodId;
        if (_tmp_28 == null) {
            queryOfSql.o0(29);
        } else {
            queryOfSql.S(_tmp_28, 29);
        }

        final String _tmp_29 = paymentMethodId;
        if (_tmp_29 == null) {
            queryOfSql.o0(30);
        } else {
            queryOfSql.S(_tmp_29, 30);
        }

        final String _tmp_30 = paymentMethodId;
        if (_tmp_30 == null) {
            queryOfSql.o0(31);
        } else {
            queryOfSql.S(_tmp_30, 31);
        }

        final String _tmp_31 = DateConverter.format(startDateTime);
        if (_tmp_31 == null) {
            queryOfSql.o0(32);
        } else {
            queryOfSql.S(_tmp_31, 32);
        }

        final String _tmp_32 = DateConverter.format(endDateTime);
        if (_tmp_32 == null) {
            queryOfSql.o0(33);
        } else {
            queryOfSql.S(_tmp_32, 33);
        }

        final String _tmp_33 = DateConverter.format(startDateTime);
        if (_tmp_33 == null) {
            queryOfSql.o0(34);
        } else {
            queryOfSql.S(_tmp_33, 34);
        }

        final String _tmp_34 = DateConverter.format(endDateTime);
        if (_tmp_34 == null) {
            queryOfSql.o0(35);
        } else {
            queryOfSql.S(_tmp_34, 35);
        }

        final String _tmp_35 = DateConverter.format(startDateTime);
        if (_tmp_35 == null) {
            queryOfSql.o0(36);
        } else {
            queryOfSql.S(_tmp_35, 36);
        }

        final String _tmp_36 = DateConverter.format(endDateTime);
        if (_tmp_36 == null) {
            queryOfSql.o0(37);
        } else {
            queryOfSql.S(_tmp_36, 37);
        }

        final String _tmp_37 = DateConverter.format(startDateTime);
        if (_tmp_37 == null) {
            queryOfSql.o0(38);
        } else {
            queryOfSql.S(_tmp_37, 38);
        }

        final String _tmp_38 = DateConverter.format(endDateTime);
        if (_tmp_38 == null) {
            queryOfSql.o0(39);
        } else {
            queryOfSql.S(_tmp_38, 39);
        }

        // 40 to 52 filter the transactions of the second half, with payment method first as in 1
        // to 13.
        final String _tmp_39 = paymentMethodId;
        if (_tmp_39 == null) {
            queryOfSql.o0(40);
        } else {
            queryOfSql.S(_tmp_39, 40);
        }

        final String _tmp_40 = paymentMethodId;
        if (_tmp_40 == null) {
            queryOfSql.o0(41);
        } else {
            queryOfSql.S(_tmp_40, 41);
        }

        final String _tmp_41 = paymentMethodId;
        if (_tmp_41 == null) {
            queryOfSql.o0(42);
        } else {
            queryOfSql.S(_tmp_41, 42);
        }

        final String _tmp_42 = cashierSerial;
        if (_tmp_42 == null) {
            queryOfSql.o0(43);
        } else {
            queryOfSql.S(_tmp_42, 43);
        }

        final String _tmp_43 = cashierSerial;
        if (_tmp_43 == null) {
            queryOfSql.o0(44);
        } else {
            queryOfSql.S(_tmp_43, 44);
        }

        final String _tmp_44 = DateConverter.format(startDateTime);
        if (_tmp_44 == null) {
            queryOfSql.o0(45);
        } else {
            queryOfSql.S(_tmp_44, 45);
        }

        final String _tmp_45 = DateConverter.format(endDateTime);
        if (_tmp_45 == null) {
            queryOfSql.o0(46);
        } else {
            queryOfSql.S(_tmp_45, 46);
        }

        final String _tmp_46 = DateConverter.format(startDateTime);
        if (_tmp_46 == null) {
            queryOfSql.o0(47);
        } else {
            queryOfSql.S(_tmp_46, 47);
        }

        final String _tmp_47 = DateConverter.format(endDateTime);
        if (_tmp_47 == null) {
            queryOfSql.o0(48);
        } else {
            queryOfSql.S(_tmp_47, 48);
        }

        final String _tmp_48 = DateConverter.format(startDateTime);
        if (_tmp_48 == null) {
            queryOfSql.o0(49);
        } else {
            queryOfSql.S(_tmp_48, 49);
        }

        final String _tmp_49 = DateConverter.format(endDateTime);
        if (_tmp_49 == null) {
            queryOfSql.o0(50);
        } else {
            queryOfSql.S(_tmp_49, 50);
        }

        final String _tmp_50 = DateConverter.format(startDateTime);
        if (_tmp_50 == null) {
            queryOfSql.o0(51);
        } else {
            queryOfSql.S(_tmp_50, 51);
        }

        final String _tmp_51 = DateConverter.format(endDateTime);
        if (_tmp_51 == null) {
            queryOfSql.o0(52);
        } else {
            queryOfSql.S(_tmp_51, 52);
        }

        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            final int _cursorIndexOfTotal = 0;
            final int _result;
            // The outer count returns one row, which is 0 when no id matches.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(_cursorIndexOfTotal);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            queryOfSql.d();
        }
    }
}
