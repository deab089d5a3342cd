package app.report;

import android.database.Cursor;

import Util.DateConverter;
import app.report2.PaymentMethodReportDao;
import axis.ReportAxisSource;
import chart.ChartDataSource;
import datasource.ReportDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over __db. Every method reads all result rows into a list and closes the cursor
 * before it returns, so callers never hold a live cursor.
 */
public final class ReportRepository implements ChartDataSource, u2.b_2,
        ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    /**
     * Each query casts this to m1.o_2, so any other type assigned here fails with
     * ClassCastException on the first report call.
     */
    public Object __db;

    /**
     * Returns one ChartAxis per weekday that has matching paid transactions, labelled '0' (Sunday)
     * to '6' (Saturday) by %w. Weekdays with no transactions are absent from the list, not zero. Y
     * is transactions minus fully refunded ones.
     */
    @Override
    public final ArrayList getTransactionChartByDayOfWeek(
            String cashierSerial,
            String paymentMethodId,
            String timezone,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd
    ) {
        // The inner select groups by weekday and t.id, so the item and payment joins collapse to
        // one row per transaction. A row counts as fully refunded only when the refunded quantity
        // equals totalItem. With no refund, refundAmount is null, the comparison is not true, and
        // the transaction is kept. Example: five Monday transactions, one with totalItem 3 and 3
        // units refunded, gives 4.
        final m1.q _stmt = m1.q.c("select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (" +
                "     select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%w', paidAt, ?) as chartXAxis" +
                "     from `transaction` t" +
                "     left join (" +
                "         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt" +
                "          where rt.createdAt >= ? and rt.createdAt <= ?" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)" +
                "         group by transactionId" +
                "     ) rt on t.id = rt.transactionId" +
                "     join transaction_item ti on t.id = ti.transactionId" +
                "     join transaction_payment_method tpm ON tpm.transactionId = t.id" +
                "         where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "          and paidAt >= ? and paidAt <= ?" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                "         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = ''))" +
                "         and t.deletedAt is null" +
                "          and ti.canceledAt is null" +
                "     group by strftime('%w', paidAt, ?), t.id ) dt group by chartXAxis ", 22);
        // Placeholder 1 is the strftime modifier for the chartXAxis label. Placeholder 22 repeats
        // it in the group by, so both must receive the same value or rows will group on a
        // different day than their label.
        if (timezone == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(timezone, 1);
        }

        // Placeholders 2 and 3 bound the refund dates. Refunds created outside the range are not
        // subtracted, even for transactions inside it.
        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp_1, 3);
        }

        // Placeholders 4 to 9 (refunds) and 14 to 19 (payments) form a time-of-day window from the
        // start and end times. If start is earlier, it keeps times between them, inclusive.
        // Otherwise the window wraps midnight: start 22:00 and end 06:00 keep 23:00 and 02:00 but
        // drop 12:00. Equal times take the wrapping branch, which keeps everything except exactly
        // that time.
        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp_2, 4);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_3, 5);
        }

        String _tmp_4 = DateConverter.format(dateStart);
        if (_tmp_4 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_4, 6);
        }

        String _tmp_5 = DateConverter.format(dateEnd);
        if (_tmp_5 == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp_5, 7);
        }

        String _tmp_6 = DateConverter.format(dateStart);
        if (_tmp_6 == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp_6, 8);
        }

        String _tmp_7 = DateConverter.format(dateEnd);
        if (_tmp_7 == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp_7, 9);
        }

        // A null cashierSerial matches every transaction that has any non-null cashierSerial.
        // Placeholders 10 and 11 must carry the same value.
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }

        if (cashierSerial == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(cashierSerial, 11);
        }

        // Placeholders 12 and 13 bound paidAt, inclusive at both ends.
        String _tmp_8 = DateConverter.format(dateStart);
        if (_tmp_8 == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp_8, 12);
        }

        String _tmp_9 = DateConverter.format(dateEnd);
        if (_tmp_9 == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp_9, 13);
        }

        String _tmp_10 = DateConverter.format(dateStart);
        if (_tmp_10 == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp_10, 14);
        }

        String _tmp_11 = DateConverter.format(dateEnd);
        if (_tmp_11 == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp_11, 15);
        }

        String _tmp_12 = DateConverter.format(dateStart);
        if (_tmp_12 == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp_12, 16);
        }

        String _tmp_13 = DateConverter.format(dateEnd);
        if (_tmp_13 == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp_13, 17);
        }

        String _tmp_14 = DateConverter.format(dateStart);
        if (_tmp_14 == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp_14, 18);
        }

        String _tmp_15 = DateConverter.format(dateEnd);
        if (_tmp_15 == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp_15, 19);
        }

        // Only an exact id or the empty string is handled here. An empty string selects payment
        // rows whose paymentMethodId is null. Unlike the best seller queries, there is no case for
        // "any method".
        _stmt.S(paymentMethodId, 20);

        _stmt.S(paymentMethodId, 21);

        if (timezone == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(timezone, 22);
        }
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        // The cursor is closed in finally, so it is released even if reading a row throws.
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                final double _tmpChartYAxis;
                // The count arrives as a double because ChartAxis stores Y as double.
                _tmpChartYAxis = _cursor.getDouble(0);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }
                _item = new ChartAxis();
                _item.setChartYAxis(_tmpChartYAxis);
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Returns one ChartAxis per day of month with payments: the sum of paymentRequired minus
     * refunded money. Labels are '01' to '31' with no month part. For a two-month range, both
     * months' 5th fall into the same "05" bucket.
     */
    @Override
    public final ArrayList getPaymentChartByDayOfMonth(
            String cashierSerial,
            String paymentMethodId,
            String timezone,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd
    ) {
        // The date bounds compare year and month only, so a start on the 15th still includes the
        // 1st of that month. An end mid-month likewise includes the rest of that month. ifnull
        // turns a day with no refunds into a plain payment total instead of null.
        final m1.q _stmt = m1.q.c("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%d', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (" +
                "  select sum(refundedMoney) as amount, transactionId" +
                "  from refunded_transaction" +
                "      where" +
                "            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)" +
                "     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionId" +
                "   ) rt on rt.transactionId = tpm.transactionId" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?)" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END)" +
                " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = ''))" +
                " GROUP BY  strftime('%d', tpm.createdAt, ?) ", 22);

        // Placeholders 1 and 22 are the label modifier in the select and in the group by, and must
        // match.
        if (timezone == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(timezone, 1);
        }

        // Placeholders 2 to 9 and 12 to 19 follow the same scheme as the weekday chart:
        // month-level date bounds, then the time-of-day window, which wraps past midnight when
        // start is not earlier than end.
        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp_1, 3);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp_2, 4);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_3, 5);
        }

        String _tmp_4 = DateConverter.format(dateStart);
        if (_tmp_4 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_4, 6);
        }

        String _tmp_5 = DateConverter.format(dateEnd);
        if (_tmp_5 == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp_5, 7);
        }

        String _tmp_6 = DateConverter.format(dateStart);
        if (_tmp_6 == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp_6, 8);
        }

        String _tmp_7 = DateConverter.format(dateEnd);
        if (_tmp_7 == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp_7, 9);
        }

        // A null cashierSerial matches any transaction with a non-null cashierSerial. Placeholders
        // 10 and 11 must match.
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }

        if (cashierSerial == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(cashierSerial, 11);
        }

        String _tmp_8 = DateConverter.format(dateStart);
        if (_tmp_8 == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp_8, 12);
        }

        String _tmp_9 = DateConverter.format(dateEnd);
        if (_tmp_9 == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp_9, 13);
        }

        String _tmp_10 = DateConverter.format(dateStart);
        if (_tmp_10 == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp_10, 14);
        }

        String _tmp_11 = DateConverter.format(dateEnd);
        if (_tmp_11 == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp_11, 15);
        }

        String _tmp_12 = DateConverter.format(dateStart);
        if (_tmp_12 == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp_12, 16);
        }

        String _tmp_13 = DateConverter.format(dateEnd);
        if (_tmp_13 == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp_13, 17);
        }

        String _tmp_14 = DateConverter.format(dateStart);
        if (_tmp_14 == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp_14, 18);
        }

        String _tmp_15 = DateConverter.format(dateEnd);
        if (_tmp_15 == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp_15, 19);
        }

        // An empty string selects payment rows with a null method. There is no "all methods" value
        // in this query.
        _stmt.S(paymentMethodId, 20);

        _stmt.S(paymentMethodId, 21);

        if (timezone == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(timezone, 22);
        }
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }
                _item = new ChartAxis();
                _item.setChartYAxis(_tmpChartYAxis);
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Pages of 30 products ordered by sortBy: 1 final amount descending, 2 ascending, 3 name A–Z,
     * 4 name Z–A. Any other value leaves every CASE null, so row order is unspecified. Rows are
     * grouped per product variant but carry productId, so two variants of one product share the
     * same id.
     */
    @Override
    public final ArrayList getBestSellerProductsBySales(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // Dates compare by year only: any paidAt from the start's year through the end's year
        // counts. Refunds are limited to the same years and matched per transaction item.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t" +
                " JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item       where  " +
                "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
                "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   " +
                ") rti on rti.transactionItemId = ti.id" +
                " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)" +
                " GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        // All three of placeholders 7 to 9 must get the same value. Null drops the payment filter
        // through "? is null". An empty string keeps only rows whose method id is null.
        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        // sortBy fills placeholders 10 to 13, one per CASE in the ORDER BY.
        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        // offset counts rows, not pages. The third page of 30 needs 60.
        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                // Only columns 0, 1 and 4 are read. Changing the select list order shifts
                // finalAmounts away from index 4.
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Same shape as the sales ranking, summing totalProfit. Only transactions with
     * hasBeenCalculated = 1 appear at all. Only refunds with hasBeenCalculated = 1 reduce profit,
     * so uncalculated refunds leave the profit untouched.
     */
    @Override
    public final ArrayList getBestSellerProductsByProfit(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // Unlike the sales query, the payment-method join comes before the refund join. This does
        // not change the result, because the where clause filters only on t, ti and tpm.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "left join (" +
                "    select sum(refundedProfit) as amount, transactionItemId" +
                "    from refunded_transaction_item" +
                "    where" +
                "     strftime('%Y', createdAt) >= strftime('%Y', ?)" +
                "    and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
                "    and hasBeenCalculated = 1" +
                "    group by transactionItemId" +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " +
                " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)" +
                " and t.hasBeenCalculated = 1" +
                " GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Ranks by units sold minus refunded amount. Dates compare by year and month here, not by year
     * as in the sales and profit rankings. Items with a deletedAt are also excluded.
     */
    @Override
    public final ArrayList getBestSellerProductsByQuantity(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // amounts has no ifnull, but finalAmounts wraps both sums in ifnull, so the only column
        // read is never null from a missing sum.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti JOIN `transaction` t ON t.id = ti.transactionId " +
                " left join ( " +
                "\tselect sum(amount) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item       where           " +
                " strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)" +
                "           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "       group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  " +
                "AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND " +
                "ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        // Null here means any payment method. An empty string means rows with a null method.
        // Placeholders 7 to 9 must agree.
        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        // Rows to skip, not a page number. With the fixed page of 30, page n starts at 30 × (n −
        // 1).
        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }


}
