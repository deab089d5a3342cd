package app.report;

import android.database.Cursor;

import Util.DateConverter;
import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.datasource.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import app.transcode.ResourceTranscoder;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/*
 * Report queries that return transaction item details, best-selling items and
 * best-selling payment methods, each built from a SQL string and its bound parameters.
 */
public final class PrintCancelListener implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    /**
     * Held as Object and cast to Database on every query.
     */
    public Object database;

    @Override
    public final ArrayList getTransactionItemDetails(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime,
            OffsetDateTime endTime) {
        // The time-of-day CASE handles windows that cross midnight. If the start time is earlier
        // than the end time, it keeps times between the two. Otherwise it keeps times after the
        // start or before the end. For a 22:00 to 02:00 window, 23:30 and 01:15 match and 12:00
        // does not. When both times of day are equal, the ELSE branch applies, and every time
        // except that exact one matches. GROUP BY t.id returns one row per transaction even when
        // several items or payment rows match, and SQLite takes ti.name from one of the grouped
        // rows.
        SqlQuery _stmt = SqlQuery.acquire("SELECT  "
                + "ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t "
                + "JOIN transaction_item ti ON t.id = ti.transactionId "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
                + " AND paidAt >= ? AND paidAt <= ? "
                + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
                + " AND t.deletedAt IS NULL "
                + " AND ti.canceledAt IS NULL"
                + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)"
                + " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END"
                + " GROUP BY t.id "
                + "ORDER BY t.paidAt DESC limit ? offset ?", 19);
        // Placeholders are numbered in the order they appear in the SQL text, so the binds below
        // must keep that order. The count passed to acquire (19) must equal the number of question
        // marks.
        int _argIndex = 1;
        // With a value, the CASE restricts rows to that cashier. With null, it keeps every
        // transaction whose cashierSerial is not NULL. Both placeholders take the same value.
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 2;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 3;
        // Start and end are bound as text, and paidAt is compared with them as text, so both sides
        // must share one string format for the range to be chronological. A null start or end
        // binds NULL, no comparison is true, and the result is empty. time() and strftime() return
        // NULL for text SQLite cannot read as a date, which also leaves no rows.
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 9;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 10;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 11;
        // paymentMethodId fills three placeholders. A non-null id keeps rows with that payment
        // method. An empty string also keeps rows whose payment method id is NULL. Null switches
        // the filter off.
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 12;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 13;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 14;
        // productId fills both the CASE test and the equality. With a productId, rows need that
        // product and a ti.name equal to itemName. With null, rows need a NULL productId and the
        // same name. A null itemName compares against NULL in both branches, so no row matches.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(productId, _argIndex);
        }

        _argIndex = 15;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(productId, _argIndex);
        }

        _argIndex = 16;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(itemName, _argIndex);
        }
        _argIndex = 17;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(itemName, _argIndex);
        }

        _argIndex = 18;
        // Page size is fixed at 30 rows. offset is the number of rows skipped, so the next page
        // starts at offset + 30.
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 19;
        _stmt.bindLong(_argIndex, offset);


        // database must hold a Database before any query. A null field throws NullPointerException
        // here, and any other type throws ClassCastException.
        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            // These indices follow the SELECT column order and must change if that order changes.
            // t.id at index 3 is selected but not read.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {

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
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPaidAt);
                }

                _item.setPaidAt(DateConverter.toOffsetDateTime(_tmp_8));

                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and statement are released both after the list is built and when mapping
            // throws. _stmt must not be used after release.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public final ArrayList getBestSellerItems(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
       // Refunds are summed per transaction item in a subquery, filtered on their own createdAt
       // against the same date and time window. They are then left-joined, so items without
       // refunds count 0 through ifnull. finalAmounts is sales minus refunds: items totalling
       // 150000 with 20000 refunded give 130000. Rows are grouped per product, variant and name.
       final SqlQuery _stmt = SqlQuery.acquire("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts"
               + " FROM `transaction` t"
               + " JOIN transaction_item ti ON t.id = ti.transactionId"
               + " left join ("
               + " \tselect sum(refundedMoney) as amount, transactionItemId"
               + " \tfrom refunded_transaction_item" +
               "       where " +
               " \t\tcreatedAt >= ? and createdAt <= ?" +
               "         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
               "       group by transactionItemId" +
               "   ) rti on rti.transactionItemId = ti.id"
               + " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id"
               + " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
               + " AND paidAt >= ? AND paidAt <= ?" +
               "         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
               " AND t.deletedAt IS NULL "
               + " AND ti.canceledAt IS NULL"
               + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) "
               + " GROUP BY  productId, productVariantId, ti.name"
               + " ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, "
               + "CASE WHEN ? = 2 THEN finalAmounts END ASC, "
               + "CASE WHEN ? = 3 THEN ti.name END ASC, "
               + "CASE WHEN ? = 4 THEN ti.name END DESC"
               + " limit ? offset ?", 27);
        // The refund subquery appears first in the SQL, so its eight window values take
        // placeholders 1 to 8. The cashier pair follows at 9 and 10.
        int _argIndex = 1;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        // Placeholders 11 to 18 repeat the window for paidAt in the outer WHERE. The window at 1
        // to 8 applies only to refund createdAt, so a refund made outside the window is not
        // subtracted even when its sale falls inside it.
        _argIndex = 11;
        final String _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_8 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_9 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_10 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_11 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_12 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_13 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_14 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_15 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_15, _argIndex);
        }
        _argIndex = 19;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 20;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 21;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        // sortType picks the ORDER BY key: 1 is finalAmounts descending, 2 is ascending, 3 is name
        // A to Z and 4 is name Z to A. Any other value leaves every CASE NULL, and row order is
        // then unspecified. It is bound four times, once per CASE.
        _argIndex = 22;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 23;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 24;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 25;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 26;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 27;
        _stmt.bindLong(_argIndex, offset);

        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {

            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // Only id, name and finalAmounts (index 4) are read. amounts and refundedAmounts at 2
            // and 3 are computed but skipped.
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                // getDouble needs no null check here because both sums in finalAmounts are wrapped
                // in ifnull.
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public final ArrayList getTransactionDetailsByMonth(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime,
            OffsetDateTime endTime) {
        // This variant compares only year and month through strftime('%Y-%m') and applies no
        // time-of-day window. A range from mid-March to early May keeps every transaction in
        // March, April and May. It binds 13 values, and the remaining filters work as in
        // getTransactionItemDetails.
        SqlQuery _stmt = SqlQuery.acquire("SELECT  "
                + "ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t "
                + "JOIN transaction_item ti ON t.id = ti.transactionId "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
                + " AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) "
                + "AND t.deletedAt IS NULL "
                + " AND ti.canceledAt IS NULL"
                + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)"
                + " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END"
                + " GROUP BY t.id "
                + "ORDER BY t.paidAt DESC limit ? offset ?", 13);
        int _argIndex = 1;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 2;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        // Only placeholders 3 and 4 carry dates here, because the month test uses start and end
        // once each.
        _argIndex = 3;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 6;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 7;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(paymentMethodId, _argIndex);
        }
        _argIndex = 8;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(productId, _argIndex);
        }

        _argIndex = 9;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(productId, _argIndex);
        }

        _argIndex = 10;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(itemName, _argIndex);
        }
        _argIndex = 11;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(itemName, _argIndex);
        }

        _argIndex = 12;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 13;
        _stmt.bindLong(_argIndex, offset);


        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {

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
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPaidAt);
                }

                _item.setPaidAt(DateConverter.toOffsetDateTime(_tmp_8));

                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }


    @Override
    public final ArrayList getBestSellerPaymentMethods(String cashierSerial, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // Amounts come from t.totalProfit and refundedProfit, and both transactions and refunds
        // must have hasBeenCalculated = 1. There is no payment method argument and no item join,
        // so ti.canceledAt plays no part. Because payment_method is left-joined, payment method
        // ids with no matching row group together under a NULL id and name.
        SqlQuery _stmt = SqlQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts "
                + "FROM `transaction` t "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "left join ( "
                + "   select sum(refundedProfit) as amount, transactionId from refunded_transaction rt "
                + "   where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)"
                + "    and rt.hasBeenCalculated = 1 "
                + "   group by transactionId"
                + " ) rt on t.id = rt.transactionId "
                + "LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END "
                + " AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
                + " AND t.deletedAt IS NULL "
                + "and t.hasBeenCalculated = 1 "
                + "GROUP BY  pm.id "
                + "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, "
                + "CASE WHEN ? = 2 THEN finalAmounts END ASC, "
                + "CASE WHEN ? = 3 THEN pm.name END ASC, "
                + "CASE WHEN ? = 4 THEN pm.name END DESC "
                + "limit ? offset ?", 24);
        // As in getBestSellerItems, the refund subquery's eight window values come first. The
        // cashier pair follows at 9 and 10, then the transaction window at 11 to 18.
        int _argIndex = 1;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_8 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_9 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_10 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_11 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_12 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_13 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_14 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_15 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_tmp_15, _argIndex);
        }
        // Same sortType codes as getBestSellerItems, with 3 and 4 ordering by pm.name.
        _argIndex = 19;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 20;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 21;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 22;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 23;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 24;
        _stmt.bindLong(_argIndex, offset);

        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // resultAmount at index 2 is not wrapped in ifnull, but only finalAmounts at 4 is
            // read, and it is wrapped.
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {

                final BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();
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
            _stmt.release();
        }
    }

}
