package app.report2;

import android.database.Cursor;
import Util.DateConverter;
import app.db.core.Database;
import app.db.core.SqlQuery;
import dbhelper.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Reads sales report rows from SQLite through positional statements. Each method binds every ? in
 * order, opens the database, maps columns by index and closes the cursor and statement in a
 * finally block, even when mapping throws.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final Database db;
    
    @Override
    public ArrayList queryVouchersByStore(int page, String productId, String productName, String userId, String salesTypeId, OffsetDateTime from, OffsetDateTime to) {
        // Placeholders are filled by position, so the binds below must follow the order of every ?
        // in this string: userId twice, from and to, salesTypeId three times, productId twice,
        // productName twice, then limit and offset. The 13 passed to SqlQuery.create must equal
        // that count.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 13);
        int _argIndex = 1;
        // A null userId turns the cashier filter into "any non-null cashierSerial"; otherwise
        // cashierSerial must equal userId.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // bindString takes the value first and the index second, while bindLong takes the
            // index first.
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        // salesTypeId is bound three times. A real id matches that sales type, an empty string
        // matches only items with no sales type, and null drops the filter.
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 6;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 7;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 8;
        // A non-null productId requires both productId and name to match. A null productId
        // switches to items with no product whose name equals productName. A null productName
        // matches no rows in either case, since = against NULL is never true.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 9;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 10;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 11;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 12;
        // Page size is fixed at 30 rows.
        _statement.bindLong(_argIndex, 30);
        _argIndex = 13;
        // page goes straight into OFFSET and counts rows, not pages: 30 skips the first 30 rows,
        // while 1 skips only one.
        _statement.bindLong(_argIndex, page);
        // The database is opened before every query; only the cursor and statement are closed
        // here.
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(1)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(1);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp_2;
                if (_cursor.isNull(2)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(2);
                }
                // parse receives null when paidAt is null, and its result is stored as returned.
                _tmpPaidAt = DateConverter.parse(_tmp_2);
                _item.setPaidAt(_tmpPaidAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList findSalesByOutlet(int page, String productId, String productName, String userId, OffsetDateTime from, OffsetDateTime to) {
        // Bind order: 1–8 feed the refund subquery (date range, then time window), 9–10 userId,
        // 11–12 the paidAt range, 13–18 the paidAt time window, 19–22 the product filter, 23–24
        // limit and offset. The 24 passed to SqlQuery.create must match.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 24);
        int _argIndex = 1;
        // Refunds are summed per transactionItemId before the left join, so each item meets at
        // most one refund row. Items without refunds count as 0 through ifnull.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        // Binds 3–8 fill the time-of-day window as from, to, from, to, from, to. When from's time
        // is earlier than to's, only times between them pass. Otherwise the window wraps past
        // midnight: from 22:00 and to 02:00 keep 23:30 and 01:00 but drop 12:00. Equal times take
        // the wrapping branch and keep every time except that exact one.
        _argIndex = 3;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.format(from);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.format(to);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.format(from);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.format(to);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 10;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 11;
        // paidAt is compared as text against DateConverter.format output. Both must use the same
        // format for the range to hold.
        final String _tmp_8 = DateConverter.format(from);
        if (_tmp_8 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.format(to);
        if (_tmp_9 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.format(from);
        if (_tmp_10 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.format(to);
        if (_tmp_11 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.format(from);
        if (_tmp_12 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.format(to);
        if (_tmp_13 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.format(from);
        if (_tmp_14 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.format(to);
        if (_tmp_15 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_15, _argIndex);
        }
        _argIndex = 19;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 20;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 21;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 22;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 23;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 24;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt, ..., finalAmounts (5)
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(1)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(1);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp_16;
                if (_cursor.isNull(2)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(2);
                }
                _tmpPaidAt = DateConverter.parse(_tmp_16);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                // Only column 5 is read; amounts and refundedAmounts are computed but not mapped.
                // finalAmounts is totalPrice minus refunds in the window: 50000 sold and 15000
                // refunded gives 35000.
                if (_cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(5);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList queryTaxesByEmployee(String userId, int order, OffsetDateTime from, OffsetDateTime to, int page) {
        // The period filter works on year and month, so any day in a month selects the whole
        // month. Rows are grouped by st.id. Through the LEFT JOIN, items with no sales type fall
        // into one group with a null id and name.
        final String _sql = "SELECT st.id id, st.name, sum(ti.totalPrice) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 12);
        int _argIndex = 1;
        // Bind order: 1–2 the refund months, 3–4 userId, 5–6 the paidAt months, 7–10 order, 11
        // limit, 12 offset.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // order is bound once per CASE in ORDER BY. 1 sorts by finalAmounts descending, 2 by
        // finalAmounts ascending, 3 by name ascending and 4 by name descending. Any other value
        // makes every CASE null and leaves the row order unspecified.
        _statement.bindLong(_argIndex, order);
        _argIndex = 8;
        _statement.bindLong(_argIndex, order);
        _argIndex = 9;
        _statement.bindLong(_argIndex, order);
        _argIndex = 10;
        _statement.bindLong(_argIndex, order);
        _argIndex = 11;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 12;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: id, name, ..., finalAmounts (4)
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
                final double _tmpFinalAmounts;
                // Read as a primitive double; the ifnull terms in the query keep finalAmounts from
                // being null. Columns 2 and 3 are not mapped.
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public SummaryTotalAndRefundData summarizeTotalAndRefund(String userId, OffsetDateTime from, OffsetDateTime to, String salesTypeId) {
        // Each side is an aggregate without GROUP BY, so each yields exactly one row, and "on 1 =
        // 1" pairs them into a single row. Refunds are dated by their own createdAt, not the
        // sale's paidAt. They reach the sales type and cashier filters through their transaction
        // item and transaction.
        final String _sql = "select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalPrice),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END) ) total join (     select ifnull(sum(rti.refundedMoney),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on ti.id = rti.transactionItemId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ";
        final SqlQuery _statement = SqlQuery.create(_sql, 26);
        int _argIndex = 1;
        // Bind order: 1–3 salesTypeId, 4–5 userId, 6–7 the paidAt range, 8–13 the paidAt time
        // window, 14–16 salesTypeId, 17–18 userId, 19–20 the refund range, 21–26 the refund time
        // window. Both halves take the same filter values, and the 26 passed to SqlQuery.create
        // must match.
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 2;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 3;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 9;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 10;
        final String _tmp_4 = DateConverter.format(from);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_5 = DateConverter.format(to);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_6 = DateConverter.format(from);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_7 = DateConverter.format(to);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 14;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 15;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 16;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 17;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 18;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 19;
        final String _tmp_8 = DateConverter.format(from);
        if (_tmp_8 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 20;
        final String _tmp_9 = DateConverter.format(to);
        if (_tmp_9 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 21;
        final String _tmp_10 = DateConverter.format(from);
        if (_tmp_10 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 22;
        final String _tmp_11 = DateConverter.format(to);
        if (_tmp_11 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 23;
        final String _tmp_12 = DateConverter.format(from);
        if (_tmp_12 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 24;
        final String _tmp_13 = DateConverter.format(to);
        if (_tmp_13 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 25;
        final String _tmp_14 = DateConverter.format(from);
        if (_tmp_14 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 26;
        final String _tmp_15 = DateConverter.format(to);
        if (_tmp_15 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_15, _argIndex);
        }
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            final SummaryTotalAndRefundData _result;
            // The query always returns one row, so the null branch is reached only if the query
            // shape changes.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                final long _tmpTotal;
                // getLong drops any fractional part of a sum, so 1250.75 reads as 1250.
                _tmpTotal = _cursor.getLong(0);
                _result.setTotal(_tmpTotal);
                final long _tmpRefund;
                _tmpRefund = _cursor.getLong(1);
                _result.setRefund(_tmpRefund);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList findSalesByOutletAndUser(int page, String productId, String productName, String userId, OffsetDateTime from, OffsetDateTime to) {
        // Unlike findSalesByOutlet, this sums quantity rather than price and subtracts
        // refunded_transaction_item.amount. It also skips items with deletedAt set and filters by
        // year and month instead of exact timestamps.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 12);
        int _argIndex = 1;
        // Bind order: 1–2 the refund months, 3–4 userId, 5–6 the paidAt months, 7–8 productId,
        // 9–10 productName, 11 limit, 12 offset.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 8;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 9;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 10;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 11;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 12;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt, ..., finalAmounts (5)
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(1)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(1);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp_4;
                if (_cursor.isNull(2)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(2);
                }
                _tmpPaidAt = DateConverter.parse(_tmp_4);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                // Here finalAmounts is quantity-based: a quantity of 5 with refunded amount 2
                // gives 3.0.
                if (_cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(5);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
}
