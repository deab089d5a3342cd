package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import app.db.core.Database;
import app.db.core.SqlQuery;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Read-only report queries over transactions, their items and refunds. Each method binds its
 * positional parameters in the exact order the "?" marks appear in its SQL. Editing a query means
 * renumbering every later bind and updating the count passed to acquire.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final Database database;

    /**
     * Net quantity of one product, or one product variant, per chart label. The label is
     * strftime('%d', paidAt, typeReport). Months are compared only as year-month, so a period
     * starting mid-month still includes sales from the first of that month.
     */
    @Override
    public ArrayList<ChartAxis> findSalesByCategory(final String cashierSerial, final String productId, final String productVariantId,
                                                    final OffsetDateTime startTime, final OffsetDateTime endTime, final String typeReport) {
        // The refund subquery is grouped per transactionItemId, so the left join adds at most one
        // row per item and no sale is counted twice. Items without refunds get NULL, which ifnull
        // turns into 0; for example, 10 sold and 3 refunded plots 7. The time-of-day filters
        // handle windows that cross midnight. When the start time is before the end time, times
        // between them match; otherwise times after the start or before the end match. For a 22:00
        // to 02:00 window, 23:30 and 01:15 match and 12:00 does not. Equal start and end times
        // match everything except that exact time.
        final SqlQuery _sql = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)\n" +
                " and (CASE " +
                " WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?)" +
                " ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)\n" +
                "        and (CASE " +
                "WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) " +
                "ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND  ti.productId = ?" +
                " AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))" +
                "AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ",23);
        // typeReport is bound here and again as the last parameter. The SELECT label and the GROUP
        // BY must get the same value so that groups line up with the labels returned.
        int _argIndex = 1;
        if (typeReport == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(typeReport, _argIndex);
        }
        // Parameters 2-3: month range for refund creation times.
        _argIndex = 2;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 4-9: the refund time-of-day window. The CASE reads the bounds in the order
        // start, end, start, end, start, end.
        _argIndex = 4;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 5;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        _argIndex = 6;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 7;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 8;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 9;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        // Parameters 10-11: the cashier filter reads the serial twice. A null serial selects every
        // transaction that has any cashier serial; a non-null one selects only that cashier.
        _argIndex = 10;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 12-13: month range on paidAt.
        _argIndex = 12;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 13;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 14-19: the same start/end sequence as the refund window, applied to paidAt.
        _argIndex = 14;
        String _tmp10;
        _tmp10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp10 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp10, _argIndex);
        }
        _argIndex = 15;
        String _tmp11;
        _tmp11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp11 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp11, _argIndex);
        }
        _argIndex = 16;
        String _tmp12;
        _tmp12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp12 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp12, _argIndex);
        }
        _argIndex = 17;
        String _tmp13;
        _tmp13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp13 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp13, _argIndex);
        }
        _argIndex = 18;
        String _tmp14;
        _tmp14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp14 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp14, _argIndex);
        }
        _argIndex = 19;
        String _tmp15;
        _tmp15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp15 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp15, _argIndex);
        }
        _argIndex = 20;
        _sql.bindString(productId, _argIndex);
        // Parameters 21-22: a null variant matches only items whose variant is null, because "="
        // against NULL is never true. A non-null variant matches only that variant.
        _argIndex = 21;
        if (productVariantId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(productVariantId, _argIndex);
        }
        _argIndex = 22;
        if (productVariantId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(productVariantId, _argIndex);
        }
        // Must equal parameter 1, see above.
        _argIndex = 23;
        if (typeReport == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(typeReport, _argIndex);
        }
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list: the net quantity is column 0 and the label is column
            // 1.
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
            // The cursor is closed and the query object released on every path, including when
            // mapping throws.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Net profit per product line, for best-seller lists. Only months bound the period here; there
     * is no time-of-day window.
     */
    @Override
    public ArrayList<BestSellerItem> queryPaymentsByType(final String cashierSerial, final String id, final int orderBy,
                                                         final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Both the items and the refunds counted must have hasBeenCalculated = 1. Refunds are
        // summed from refundedProfit so they subtract from totalProfit in the same unit. Grouping
        // by productId, productVariantId and name gives one row per variant, and each row carries
        // the productId as its id.
        final SqlQuery _sql = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.totalProfit) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( " +
                "\tselect sum(refundedProfit) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) " +
                "\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "           and hasBeenCalculated = 1" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
        _argIndex = 3;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-9: the sales-type id is read three times. Null switches the filter off
        // through the final "? IS NULL" branch.
        _argIndex = 7;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 8;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 9;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        // Parameters 10-13: orderBy selects the sort. 1 is net amount descending, 2 ascending, 3
        // name A-Z and 4 name Z-A. Any other value leaves every CASE NULL, so rows come back in no
        // defined order.
        _argIndex = 10;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 11;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 12;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 13;
        _sql.bindLong(_argIndex, orderBy);
        // The page size is fixed at 30. offsetAt counts rows, not pages, so the third page uses
        // offset 60.
        _argIndex = 14;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 15;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net amount is column 4.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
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
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Transaction-level detail for one item: one row per transaction, newest payment first, 30
     * rows per page. Unlike the other queries, the date bounds compare the full stored timestamps
     * rather than year-month. The exact start and end instants therefore limit both sales and
     * refunds, with ordering following the text form DateConverter writes.
     */
    @Override
    public ArrayList<DetailItem> queryItemsByCategory(final int offsetAt, final String id, final String name, final String cashierSerial,
                                                      final String salesTypeId, final OffsetDateTime startTime, final OffsetDateTime endTime) {
        // Rows are grouped by t.id while ti.name is pinned by the filter. name and paidAt are then
        // the same for every row in a group, so these non-aggregated columns are well defined.
        // With a non-null id, both productId and name must match; with a null id, only items
        // without a product and with that name match.
        final SqlQuery _sql = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( " +
                "\tselect sum(amount) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where  " +
                "\t\tcreatedAt >= ? and createdAt <= ? " +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?)" +
                " ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id " +
                "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  " +
                "AND paidAt >= ? AND paidAt <= ?" +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?)" +
                " ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL " +
                " AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL)" +
                " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 27);
        // Parameters 1-2: full timestamp range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-8: refund time-of-day window, bounds in the order start, end, start, end,
        // start, end.
        _argIndex = 3;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 4;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        _argIndex = 5;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 6;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 7;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 8;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        // Parameters 9-10: cashier filter; null means any transaction with a cashier serial.
        _argIndex = 9;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 11-12: full timestamp range on paidAt.
        _argIndex = 11;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 12;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 13-18: the same time-of-day window applied to paidAt.
        _argIndex = 13;
        String _tmp10;
        _tmp10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp10 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp10, _argIndex);
        }
        _argIndex = 14;
        String _tmp11;
        _tmp11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp11 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp11, _argIndex);
        }
        _argIndex = 15;
        String _tmp12;
        _tmp12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp12 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp12, _argIndex);
        }
        _argIndex = 16;
        String _tmp13;
        _tmp13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp13 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp13, _argIndex);
        }
        _argIndex = 17;
        String _tmp14;
        _tmp14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp14 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp14, _argIndex);
        }
        _argIndex = 18;
        String _tmp15;
        _tmp15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp15 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp15, _argIndex);
        }
        // Parameters 19-21: the sales-type id is read three times, and null switches that filter
        // off.
        _argIndex = 19;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 20;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 21;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        // Parameters 22-25 follow the CASE order: id, id, name, name.
        _argIndex = 22;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 23;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 24;
        if (name == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(name, _argIndex);
        }
        _argIndex = 25;
        if (name == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(name, _argIndex);
        }
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 26;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 27;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net quantity is column 5.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String _tmp16;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp16 = null;
                } else {
                    _tmp16 = _cursor.getString(_cursorIndexOfPaidAt);
                }
                final OffsetDateTime _tmpPaidAt;
                // paidAt comes back as text and is parsed by the same converter that formatted the
                // bounds.
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp16);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                if (_cursor.isNull(_cursorIndexOfFinalAmounts)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Counts transactions per product, not units. The inner query yields one row per product,
     * variant, name and transaction. The outer query groups by productId, so variants are merged.
     * A transaction counts as refunded only when the refunded quantity equals the item quantity.
     * With no refund the comparison is NULL and adds 0. For example, 5 transactions with one fully
     * and one partly refunded give amounts 5, refundedAmounts 1 and finalAmounts 4.
     */
    @Override
    public ArrayList<BestSellerItem> findProductSalesByCategory(final String cashierSerial, final int orderBy,
                                                                final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Refunds are limited by month only, while sales are limited by month and by the
        // time-of-day window.
        final SqlQuery _sql = SqlQuery.acquire("select name, productId id, " +
                "count(distinct transactionId) as amounts, " +
                "sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, " +
                "(count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts " +
                "from (" +
                "    select ti.name, ti.productId, t.id as transactionId, " +
                "        ti.quantity as totalItem, " +
                "        rti.amount as refundAmount " +
                "    from `transaction` t " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    left join (" +
                "        select sum(amount) as amount, transactionItemId " +
                "        from refunded_transaction_item rti " +
                "         where strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "        group by transactionItemId" +
                "    ) rti on ti.id = rti.transactionItemId " +
                "        where " +
                "             CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " +
                "        AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) " +
                "        AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?)" +
                " ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "        and t.deletedAt is null " +
                "        and ti.canceledAt is null" +
                "    group by productId, productVariantId, ti.name, ti.productId, t.id" +
                ") dt " +
                "group by productId " +
                "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, " +
                "CASE WHEN ? = 2 THEN finalAmounts END ASC, " +
                "CASE WHEN ? = 3 THEN name END ASC, " +
                "CASE WHEN ? = 4 THEN name END DESC " +
                "limit ? offset ?",18);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
        _argIndex = 3;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-12: time-of-day window on paidAt, bounds in the order start, end, start,
        // end, start, end.
        _argIndex = 7;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 8;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 9;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 10;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        _argIndex = 11;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 12;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 13-16: orderBy uses the same 1-4 codes as the profit ranking. Any other value
        // gives no defined order.
        _argIndex = 13;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 14;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 15;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 16;
        _sql.bindLong(_argIndex, orderBy);
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 17;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 18;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list, which here starts with name; the net count is column
            // 4.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Counts transactions per sales type, filtered by month only, with no time-of-day window. The
     * inner query yields one row per sales type and transaction. Items whose sales type has no
     * matching row get NULL id and name from the left join, and they group together into a single
     * row. A transaction counts as refunded only when the refunded quantity equals the item
     * quantity.
     */
    @Override
    public ArrayList<BestSellerSalestype> queryDiscountsByEmployee(final String cashierSerial, final int orderBy,
                                                                   final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Sort codes 1 and 2 order by the gross count "amounts", while the value returned to
        // callers is finalAmounts.
        final SqlQuery _sql = SqlQuery.acquire("select salestypeId as id, name, " +
                "count(distinct transactionId) as amounts, " +
                "sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, " +
                "(count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts " +
                "from (" +
                "    select st.id as salestypeId, st.name, t.id as transactionId, " +
                "        ti.quantity as totalItem, " +
                "        rti.amount as refundAmount " +
                "    from `transaction` t " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    left join (" +
                "        select sum(amount) as amount, transactionItemId " +
                "        from refunded_transaction_item rti " +
                "         where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        group by transactionItemId" +
                "    ) rti on ti.id = rti.transactionItemId " +
                "    left join sales_type st on ti.salestypeId = st.id" +
                "        where " +
                "             CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "            AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) " +
                "            AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)" +
                "            and t.deletedAt is null " +
                "            and ti.canceledAt is null" +
                "    group by st.id, t.id" +
                ") dt " +
                "group by salestypeId " +
                "ORDER BY CASE WHEN ? = 1 THEN amounts END DESC, " +
                "CASE WHEN ? = 2 THEN amounts END ASC, " +
                "CASE WHEN ? = 3 THEN name END ASC, " +
                "CASE WHEN ? = 4 THEN name END DESC " +
                "LIMIT ? OFFSET ?",12);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
        _argIndex = 3;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-10: orderBy, where 1 is count descending, 2 ascending, 3 name A-Z and 4
        // name Z-A. Other values give no defined order.
        _argIndex = 7;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 8;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 9;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 10;
        _sql.bindLong(_argIndex, orderBy);
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 11;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 12;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net count is column 4.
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
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

}
