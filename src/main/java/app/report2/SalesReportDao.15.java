package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.util.ArrayList;

/**
 * Report queries that turn joined transaction, item and refund rows into chart points or
 * best-seller rows. Every placeholder is bound by position, so each _argIndex must match where its
 * `?` appears in the SQL string. A value used twice in the SQL is bound twice.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
    public final m1.o_2 database;

    /**
     * Builds one point per month of paidAt. The value is item totalPrice minus refunded money.
     * Months with no matching rows are left out of the list, not returned as zero. The SQL sets no
     * ORDER BY.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> queryTransfersByEmployee(java.lang.String cashierSerial, java.lang.String salesTypeId, java.lang.String timezone, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo) {
        // Refunds are summed per item inside the subquery before the join, so each item row meets
        // at most one refund row. Take an item of 100 with refunds of 10 and 20: it joins once
        // with 30 and yields 70. Joining refund rows directly would count its totalPrice twice.
        // The date checks compare only the years of dateFrom and dateTo, so their month and day do
        // not narrow the rows.
        final String _sql = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ";
        // This count must equal the number of placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 22);
        int _argIndex = 1;
        // timezone fills the first and the last placeholder, so the month label and the GROUP BY
        // key use the same expression and must stay equal. With a null timezone, strftime yields
        // NULL for every row: all rows fall into one group whose label is null.
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        // Placeholders 2–9 serve the refund subquery. Places 2 and 3 set the year range. Places 4
        // and 5 pick the time-of-day branch. Places 6 and 7 are inclusive bounds used when the
        // start time is earlier than the end time. Places 8 and 9 are exclusive bounds used
        // otherwise.
        _argIndex = 2;
        final String _tmp = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        // Place 10 is only tested for NULL and place 11 is compared. A null cashierSerial keeps
        // every transaction whose cashierSerial is not NULL.
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        // Places 12–19 repeat the year and time checks on paidAt with the same layout as 2–9. A
        // window from 22:00 to 02:00 takes the wrap branch: it keeps 23:30 and 01:15 but not
        // 12:00. These checks use paidAt as stored, without the timezone modifier.
        _argIndex = 12;
        final String _tmp_8 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // salesTypeId fills both 20 and 21. Passing the empty string also matches items whose
        // salesTypeId is NULL.
        _argIndex = 20;
        _statement.S(salesTypeId,_argIndex);
        _argIndex = 21;
        _statement.S(salesTypeId,_argIndex);
        _argIndex = 22;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                // chartYAxis is wrapped in ifnull and is never NULL, so it is read without a null
                // check. chartXAxis can be NULL, as noted for timezone.
                _tmpChartYAxis = _cursor.getDouble(0);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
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
     * Builds one point per weekday of paidAt: strftime '%w' gives "0" for Sunday through "6". The
     * value is item quantity minus the refund rows' amount column, not refundedMoney. categoryId
     * is matched against ti.productId and byProductId against ti.productVariantId. Deleted items
     * are excluded as well as canceled ones.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> findVoidsByCategory(java.lang.String cashierSerial, java.lang.String categoryId, java.lang.String byProductId, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, java.lang.String timezone) {
        // Unlike the year-only queries, createdAt and paidAt are compared against the full
        // DateConverter strings as text. Ordering holds only while the stored values share that
        // text format.
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId      from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ";
        // This count must equal the 23 placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        _argIndex = 2;
        final String _tmp = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 12;
        final String _tmp_8 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // Place 21 is compared with productVariantId and place 22 is tested for NULL. A null
        // byProductId selects only items with a NULL productVariantId, because comparing with NULL
        // is never true.
        _argIndex = 20;
        _statement.S(categoryId,_argIndex);
        _argIndex = 21;
        if (byProductId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byProductId,_argIndex);
        }
        _argIndex = 22;
        if (byProductId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byProductId,_argIndex);
        }
        _argIndex = 23;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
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
     * Builds one row per sales type, ranked by item totalPrice minus refunded money. The
     * sales_type join is LEFT, so items without a matching sales type collapse into a single row
     * with a null id and name. This is why both columns are read with null checks. The refund
     * subquery here filters by year only, with no time-of-day window.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.BestSellerSalestype> findBestSellersBySalesType(java.lang.String cashierSerial, int sort, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, int numberOfLimit) {
        final String _sql = "SELECT st.id id, st.name, sum(ti.totalPrice) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 12);
        int _argIndex = 1;
        final String _tmp = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 3;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        // sort fills all four ORDER BY terms. 1 gives finalAmounts descending, 2 ascending, 3 name
        // ascending and 4 name descending. Any other value leaves every term NULL, so row order is
        // unspecified.
        _argIndex = 7;
        _statement.K(_argIndex, sort);
        _argIndex = 8;
        _statement.K(_argIndex, sort);
        _argIndex = 9;
        _statement.K(_argIndex, sort);
        _argIndex = 10;
        _statement.K(_argIndex, sort);
        // The LIMIT is fixed at 30 rows and numberOfLimit fills the OFFSET. An offset of 0 returns
        // the first 30 rows, and 60 returns rows 61–90.
        _argIndex = 11;
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        _statement.K(_argIndex, numberOfLimit);
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                _item.setName(_tmpName);
                // Column indexes follow the SELECT list: 0 is id, 1 is name, 4 is finalAmounts.
                // Reordering the SELECT changes what is read.
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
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
     * Same shape as findVoidsByCategory, but it groups by month ('%m') and filters createdAt and
     * paidAt by year only, plus the time-of-day window. paymentTypeId is matched against
     * ti.productId and byPaymentProviderId against ti.productVariantId.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> findVoidsByPaymentType(java.lang.String cashierSerial, java.lang.String paymentTypeId, java.lang.String byPaymentProviderId, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, java.lang.String timezone) {
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ";
        // This count must equal the 23 placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        _argIndex = 2;
        final String _tmp = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 12;
        final String _tmp_8 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = id.beltalia.kasirini.Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // A null byPaymentProviderId at places 21 and 22 selects only items whose productVariantId
        // is NULL.
        _argIndex = 20;
        _statement.S(paymentTypeId,_argIndex);
        _argIndex = 21;
        if (byPaymentProviderId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byPaymentProviderId,_argIndex);
        }
        _argIndex = 22;
        if (byPaymentProviderId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byPaymentProviderId,_argIndex);
        }
        _argIndex = 23;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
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
