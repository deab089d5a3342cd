package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Serves the sales-type, product and transaction report queries. Each method binds its arguments
 * in the exact order the ? placeholders appear in its SQL, reads the cursor by fixed column
 * positions, and closes the cursor in finally even if mapping throws.
 */
public final class SalesReportDao implements SalesTypeReportDao, ProductReportDao, TransactionReportDao {
    public final m1.o_2 database;

    /**
     * Returns one row per sales type for whole calendar months, 30 rows per page. Only items and
     * refunds with hasBeenCalculated = 1 count.
     */
    @Override
    public final ArrayList<BestSellerSalestype> queryMonthlyByStore(final String setId,
            final int orderBy, final OffsetDateTime startAt, final OffsetDateTime endAt,
            final int emptyIndicator) {
        // Dates are compared as '%Y-%m', so the day part is ignored. For example, startAt on 15
        // March and endAt on 2 May cover all of March through the end of May. Refunds are summed
        // per transaction item before the join, so several refunds on one item do not repeat the
        // item row. finalAmounts is profit minus refunds, with both sides wrapped in ifnull so an
        // item with no refund still gets a number. Items with no sales type fall into one group
        // whose id and name are NULL.
        final String queryString =
                "SELECT st.id id, st.name, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0)"
                        + " as refundedAmounts, (ifnull(sum(ti.totalProfit),0) -"
                        + " ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN"
                        + " transaction_item ti ON t.id = ti.transactionId left join ( \tselect"
                        + " sum(refundedProfit) as amount, transactionItemId \tfrom"
                        + " refunded_transaction_item       where           "
                        + " strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand"
                        + " strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)           "
                        + " and hasBeenCalculated = 1       group by transactionItemId   ) rti on"
                        + " rti.transactionItemId = ti.id LEFT JOIN sales_type st ON"
                        + " ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial ="
                        + " ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >="
                        + " strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <="
                        + " strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL"
                        + " and ti.hasBeenCalculated = 1 GROUP BY  st.id ORDER BY CASE WHEN ? = 1"
                        + " THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC,"
                        + " CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END"
                        + " DESC limit ? offset ?";
        // 12 matches the number of ? placeholders in queryString. Keep the two equal when editing
        // the SQL.
        final m1.q _statement = m1.q.c(queryString, 12);
        // Placeholders 1 and 2 belong to the refund subquery, which comes first in the text. The
        // paidAt range uses the same dates again at 5 and 6.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // setId fills both halves of the CASE. When it is null, the filter becomes "cashierSerial
        // IS NOT NULL", so every cashier is included.
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // Each ORDER BY CASE compares orderBy again, so it is bound four times. 1 sorts by
        // finalAmounts descending, 2 by finalAmounts ascending, 3 by name A–Z and 4 by name Z–A.
        // Any other value makes every CASE NULL, and the row order is left to SQLite.
        _statement.K(_argIndex, orderBy);
        _argIndex = 8;
        _statement.K(_argIndex, orderBy);
        _argIndex = 9;
        _statement.K(_argIndex, orderBy);
        _argIndex = 10;
        _statement.K(_argIndex, orderBy);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        // row offset
        _statement.K(_argIndex, emptyIndicator);

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Positions follow the SELECT list: id, name, amount, refundedAmounts, finalAmounts.
            // Reordering the SELECT shifts these numbers.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
                final String _tmpId;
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
                final double _tmpFinalAmounts;
                // No null check is needed because finalAmounts is built from ifnull on both sides.
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns quantity sold minus quantity refunded for one product, bucketed by hour of day.
     */
    @Override
    public final ArrayList<ChartAxis> findPaymentsByCustomer(final String setId, final String productId,
            final String productVariantId, final OffsetDateTime startAt,
            final OffsetDateTime endAt, final String formatTypeChart) {
        // '%H' buckets by hour only, so sales on different days at the same hour share one label
        // "00" to "23". formatTypeChart is passed to strftime as a modifier on paidAt, which can
        // shift the bucket. The same value must fill the SELECT and the GROUP BY so that the
        // labels match the groups. A null productVariantId matches only items that have no
        // variant.
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ";
        // 11 matches the ? count in _sql.
        final m1.q _statement = m1.q.c(_sql, 11);
        // Placeholder 1 is the strftime modifier in the SELECT list. The refund date range comes
        // next at 2 and 3, then the cashier filter and the paidAt range.
        int _argIndex = 1;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 8;
        // productId is always bound as a string, with no null branch, unlike the other arguments.
        _statement.S(productId, _argIndex);
        _argIndex = 9;
        // Placeholders 9 and 10 both take the variant. One is compared for equality, and the other
        // selects the "both null" case.
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 10;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        // This must be the same value as placeholder 1, or the x-axis labels will not line up with
        // the GROUP BY buckets.
        _argIndex = 11;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
                }
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts distinct transactions in the year range that have items or refunds with
     * hasBeenCalculated != 1. The time-of-day window is taken from startAt and endAt.
     */
    @Override
    public final int countYearlyByStore(final String cashierSerial, final String salesTypeId,
            final OffsetDateTime startAt, final OffsetDateTime endAt) {
        // The two UNION halves are the same pair of subqueries, once grouped by transactionId and
        // once by tId. Together they act as a full outer join, so a transaction with only a
        // pending refund is still counted. The outer count(*) then counts the groups left after
        // the final GROUP BY transactionId. For salesTypeId, null applies no filter and '' keeps
        // only items without a sales type.
        final String _sql = "select count(*) as total from ( select count(*) as total from ("
                + "         select * from         (             select t.id as transactionId,"
                + " t.hasBeenCalculated as transactionHasBeenCalculated             from"
                + " `transaction` t             join transaction_item ti                 on t.id ="
                + " ti.transactionId                  and ti.canceledAt is null                 and"
                + " (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)    "
                + "             and ti.hasBeenCalculated != 1             where CASE WHEN (? is not"
                + " null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END        "
                + "         and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and"
                + " strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) <"
                + " time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) >"
                + " time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null"
                + "         ) total         left join (             select t.id as tId,"
                + " rti.id as refundedTransactionItemId, rti.hasBeenCalculated as"
                + " refundedTransactionItemHasBeenCalculated             from"
                + " refunded_transaction_item rti             join transaction_item ti             "
                + "     on rti.transactionItemId = ti.id                  and ti.canceledAt is null"
                + "                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')"
                + " or ? is null)             join `transaction` t                 on"
                + " ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " t.deletedAt is null             where                  strftime('%Y',"
                + " rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y',"
                + " rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?)"
                + " THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt)"
                + " > time(?) OR time(rti.createdAt) < time(?)) END)                 and"
                + " rti.hasBeenCalculated != 1         ) refund on transactionId = tId"
                + "         group by transactionId          union          select * from"
                + "         (             select t.id as transactionId, t.hasBeenCalculated as"
                + " transactionHasBeenCalculated             from `transaction` t"
                + "             join transaction_item ti                 on t.id = ti.transactionId"
                + "                  and ti.canceledAt is null                 and (ti.salestypeId ="
                + " ? or (ti.salestypeId is null and ? = '') or ? is null)                 and"
                + " ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and"
                + " strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?)"
                + " < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt)"
                + " > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is"
                + " null         ) total         left join (             select t.id as tId,"
                + " rti.id as refundedTransactionItemId, rti.hasBeenCalculated as"
                + " refundedTransactionItemHasBeenCalculated             from"
                + " refunded_transaction_item rti             join transaction_item ti             "
                + "     on rti.transactionItemId = ti.id                  and ti.canceledAt is null"
                + "                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')"
                + " or ? is null)             join `transaction` t                 on"
                + " ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " t.deletedAt is null             where                  strftime('%Y',"
                + " rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y',"
                + " rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?)"
                + " THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt)"
                + " > time(?) OR time(rti.createdAt) < time(?)) END)                 and"
                + " rti.hasBeenCalculated != 1         ) refund on transactionId = tId"
                + "         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // 52 placeholders come from four subqueries of 13 each: 3 sales type, 2 cashier, 2 year
        // bounds and 6 time bounds. For example, 4 × 13 = 52.
        final m1.q _statement = m1.q.c(_sql, 52);
    	// Within each block of 13, the order is fixed by the SQL text. Sales type appears three
    	// times, cashier twice, then year start and end. After that come the time bounds in this
    	// order: start and end for the comparison, start and end for BETWEEN, then start for ">"
    	// and end for "<".
    	int _argIndex = 1;
        // salesTypeId fills the equality test, the "= ''" test and the "is null" test in that
        // order.
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 2;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 3;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 4;
        // A null cashierSerial switches the CASE to "cashierSerial is not null", so the count
        // covers all cashiers.
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 5;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 6;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 8;
        // Placeholders 8 to 13 are the six time-of-day bounds of the first subquery.
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 9;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 10;
        final String _tmp_4 = Util.DateConverter.format(startAt);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_5 = Util.DateConverter.format(endAt);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_6 = Util.DateConverter.format(startAt);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_7 = Util.DateConverter.format(endAt);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        // The second subquery, over refunds, starts here with its own 13 placeholders in the same
        // layout.
        _argIndex = 14;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 15;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 16;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 17;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 18;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 19;
        final String _tmp_8 = Util.DateConverter.format(startAt);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 20;
        final String _tmp_9 = Util.DateConverter.format(endAt);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 21;
        final String _tmp_10 = Util.DateConverter.format(startAt);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 22;
        final String _tmp_11 = Util.DateConverter.format(endAt);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 23;
        final String _tmp_12 = Util.DateConverter.format(startAt);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 24;
        final String _tmp_13 = Util.DateConverter.format(endAt);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 25;
        final String _tmp_14 = Util.DateConverter.format(startAt);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 26;
        final String _tmp_15 = Util.DateConverter.format(endAt);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        // The second UNION half repeats both subqueries with the same layout, placeholders 27 to
        // 52.
        _argIndex = 27;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 28;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 29;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 30;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 31;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 32;
        final String _tmp_16 = Util.DateConverter.format(startAt);
        if (_tmp_16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_16, _argIndex);
        }
        _argIndex = 33;
        final String _tmp_17 = Util.DateConverter.format(endAt);
        if (_tmp_17 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_17, _argIndex);
        }
        _argIndex = 34;
        final String _tmp_18 = Util.DateConverter.format(startAt);
        if (_tmp_18 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_18, _argIndex);
        }
        _argIndex = 35;
        final String _tmp_19 = Util.DateConverter.format(endAt);
        if (_tmp_19 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_19, _argIndex);
        }
        _argIndex = 36;
        final String _tmp_20 = Util.DateConverter.format(startAt);
        if (_tmp_20 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_20, _argIndex);
        }
        _argIndex = 37;
        final String _tmp_21 = Util.DateConverter.format(endAt);
        if (_tmp_21 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_21, _argIndex);
        }
        _argIndex = 38;
        final String _tmp_22 = Util.DateConverter.format(startAt);
        if (_tmp_22 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_22, _argIndex);
        }
        _argIndex = 39;
        final String _tmp_23 = Util.DateConverter.format(endAt);
        if (_tmp_23 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_23, _argIndex);
        }
        _argIndex = 40;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 41;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 42;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 43;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 44;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 45;
        final String _tmp_24 = Util.DateConverter.format(startAt);
        if (_tmp_24 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_24, _argIndex);
        }
        _argIndex = 46;
        final String _tmp_25 = Util.DateConverter.format(endAt);
        if (_tmp_25 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_25, _argIndex);
        }
        _argIndex = 47;
        final String _tmp_26 = Util.DateConverter.format(startAt);
        if (_tmp_26 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_26, _argIndex);
        }
        _argIndex = 48;
        final String _tmp_27 = Util.DateConverter.format(endAt);
        if (_tmp_27 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_27, _argIndex);
        }
        _argIndex = 49;
        final String _tmp_28 = Util.DateConverter.format(startAt);
        if (_tmp_28 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_28, _argIndex);
        }
        _argIndex = 50;
        final String _tmp_29 = Util.DateConverter.format(endAt);
        if (_tmp_29 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_29, _argIndex);
        }
        _argIndex = 51;
        final String _tmp_30 = Util.DateConverter.format(startAt);
        if (_tmp_30 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_30, _argIndex);
        }
        _argIndex = 52;
        final String _tmp_31 = Util.DateConverter.format(endAt);
        if (_tmp_31 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_31, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _result;
            // count(*) returns a row even when nothing matches. The 0 fallback only covers a
            // cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the number of transactions per hour bucket, not counting transactions whose item
     * quantity equals the refunded amount.
     */
    @Override
    public final ArrayList<ChartAxis> findPaymentsByPaymentType(final String setId, final String productId,
            final String productVariantId, final OffsetDateTime startAt,
            final OffsetDateTime endAt, final String formatTypeChart) {
        // The inner query makes one row per (hour, transaction), so count(distinct transactionId)
        // in each bucket equals its row count. When refundAmount is NULL (no refund), the equality
        // is not true, and the CASE adds 0. For example, 5 transactions at hour "14", one with
        // quantity 2 and refunds of 2, give chartYAxis 4.
        final String _sql = "select (count(distinct transactionId) - sum(case when (totalItem"
                + " = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (   "
                + "  select t.id as transactionId, ti.quantity as totalItem, rti.amount as"
                + " refundAmount, strftime('%H', paidAt, ?) as chartXAxis     from `transaction`"
                + " t     join transaction_item ti on t.id = ti.transactionId     left join ("
                + "         select sum(amount) as amount, transactionItemId from"
                + " refunded_transaction_item rti          where rti.createdAt >= ? and"
                + " rti.createdAt <= ?         group by transactionItemId     ) rti on ti.id ="
                + " rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial"
                + " = ? ELSE t.cashierSerial IS NOT NULL END          and paidAt >= ? and"
                + " paidAt <= ?         and ti.productId = ?         and (ti.productVariantId = ?"
                + " or (ti.productVariantId is null and ? is null))         and t.deletedAt is null"
                + "          and ti.canceledAt is null     group by strftime('%H', paidAt, ?),"
                + " t.id ) dt group by chartXAxis ";
        // 11 matches the ? count in _sql.
        final m1.q _statement = m1.q.c(_sql, 11);
        // Placeholder 1 is the strftime modifier. Placeholder 11 repeats it in the inner GROUP BY
        // so the buckets match the labels.
        int _argIndex = 1;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 8;
        // productId has no null branch here either.
        _statement.S(productId, _argIndex);
        _argIndex = 9;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 10;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 11;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
                }
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
