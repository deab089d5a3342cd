package app.report2;


import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Serves the product, transaction and general report interfaces with raw SQL. Each method binds
 * its arguments by placeholder position, so an argument used twice in the SQL is bound twice.
 * Adding, removing or moving a ? shifts every later index and the count passed with the SQL.
 */
public final class SalesReportDao implements ReportDao, ProductReportDao, TransactionReportDao {

    public final m1.o_2 __db;

    @Override
    public ArrayList<BestSellerItem> queryHoldsByPeriod(String cashierSerial, String salesTypeId,
            int sortIndex, OffsetDateTime startDate, OffsetDateTime endDate, int skip) {
        // Quantity per product over whole months: bounds compare only year-month, so a start late
        // in a month still counts from that month's first day. Refunds are matched by their own
        // createdAt in the same months. A sale paid in range whose refund came later keeps its
        // full quantity. Deleted transactions and deleted or canceled items are excluded. Rows
        // group by product, variant and name, so two variants of one product come back as separate
        // rows sharing the same id.
        final String _sql =
                "SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
                    + "FROM transaction_item ti left join ( "
                    + "\tselect sum(amount) as amount, transactionItemId "
                    + "\tfrom refunded_transaction_item "
                    + "      where "
                    + "           strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) "
                    + "          and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?) "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL "
                    + " AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
        // Placeholder order: 1–2 refund months, 3–4 cashier, 5–6 paid months, 7–9 sales type,
        // 10–13 sort, 14 page size, 15 offset. The count 15 must equal the number of ? in the SQL.
        final m1.q _statement = m1.q.c(_sql, 15);
        int _argIndex = 1;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // Bound twice because the CASE tests it, then compares it. Null keeps every row whose
        // transaction has any non-null cashier serial; a value keeps only that serial.
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 5;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // Bound three times. Null disables the filter. An empty string keeps items with no sales
        // type, and also any stored as ''. Any other value must match exactly.
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 8;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 9;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 10;
        // All four sort placeholders get the same value. 1 sorts by net amount high to low, 2 low
        // to high, 3 by name A–Z, 4 by name Z–A. Any other value leaves every CASE null, so rows
        // come in no set order.
        _statement.K(_argIndex, sortIndex);
        _argIndex = 11;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 12;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 13;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 14;
        // The page size is fixed at 30 and skip counts rows, not pages; the third page needs skip
        // 60.
        _statement.K(_argIndex, 30);
        _argIndex = 15;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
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
                // Column 4 is finalAmounts. Both sums are wrapped in ifnull, so it is never null.
                // For example, 10 sold with 3 refunded reads 7.0.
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

    @Override
    public ArrayList<BestSellerItem> queryGiftByPeriod(String cashierSerial, String salesTypeId,
            int sortIndex, OffsetDateTime startDate, OffsetDateTime endDate, int skip) {
        // Same shape as the quantity report, but it sums profit minus refunded profit over whole
        // calendar years. Only items and refunds with hasBeenCalculated = 1 count, and deleted
        // items are not filtered out here. For example, profit 50 000 with 12 000 refunded gives
        // 38 000. Sort codes, sales-type rules, page size and offset match the quantity report.
        final String _sql =
                "SELECT ti.productId id, ti.name, sum(ti.totalProfit) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "\tselect sum(refundedProfit) as amount, transactionItemId "
                    + "\tfrom refunded_transaction_item "
                    + "      where  "
                    + "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) "
                    + "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL "
                    + " AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
        // Same 15-placeholder order as the quantity report; only the refund and paid bounds are
        // compared by year instead of year-month.
        final m1.q _statement = m1.q.c(_sql, 15);
        int _argIndex = 1;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 5;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 8;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 9;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 10;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 11;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 12;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 13;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 14;
        _statement.K(_argIndex, 30);
        _argIndex = 15;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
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
                // finalAmounts is never null here either: profit minus refunded profit, each
                // defaulting to 0.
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

    @Override
    public ArrayList<ChartAxis> findDiscountsByCustomer(String cashierSerial, String customerId,
            String phoneNumber, OffsetDateTime startDate, OffsetDateTime endDate, String timeOffset) {
        // Profit per weekday: %w gives '0' for Sunday through '6' for Saturday after paidAt is
        // shifted by the offset modifier, so a late-night sale can land on the next local day. All
        // matching days in the range add into one of the seven buckets, so two Mondays in the
        // range sum into '1'. The range tests compare timestamps as text, so they only hold if the
        // stored values and the converter output share one format. The clock window keeps times
        // between start and end when the start's time is earlier, for example 09:00 to 17:00.
        // Otherwise it wraps midnight: 22:00 to 02:00 keeps 23:30 and 01:00 but not 12:00. Equal
        // clock times take the wrap branch and keep everything except that exact second.
        final String _sql =
                "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "  select sum(refundedProfit) as amount, transactionItemId "
                    + "  from refunded_transaction_item "
                    + "      where "
                    + "      createdAt >= ? and createdAt <= ? "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND paidAt >= ? AND paidAt <= ? "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))"
                    + "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
        // Placeholder order: 1 offset; 2–3 refund range; 4–9 refund clock window as start, end,
        // start, end, start, end; 10–11 cashier; 12–13 paid range; 14–19 paid clock window; 20
        // product; 21–22 variant; 23 offset for GROUP BY.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        // A null offset makes strftime yield NULL for every row, so all rows collapse into one
        // bucket with a null X label. The isNull check below keeps that label null.
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        _argIndex = 2;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 5;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 6;
        String _tmp_4 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 7;
        String _tmp_5 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 8;
        String _tmp_6 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 9;
        String _tmp_7 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 12;
        String _tmp_8 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 13;
        String _tmp_9 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 14;
        String _tmp_10 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 15;
        String _tmp_11 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 16;
        String _tmp_12 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 17;
        String _tmp_13 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 18;
        String _tmp_14 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 19;
        String _tmp_15 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 20;
        // customerId fills the ti.productId placeholder, and phoneNumber fills the two variant
        // placeholders. This is the only argument here with no null branch, and a null product can
        // match no row, since = never holds against NULL.
        _statement.S(customerId, _argIndex);
        _argIndex = 21;
        // Bound twice: the first copy is compared with productVariantId, the second decides
        // whether a null variant matches. With a null argument only items without a variant count.
        if (phoneNumber == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(phoneNumber, _argIndex);
        }
        _argIndex = 22;
        if (phoneNumber == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(phoneNumber, _argIndex);
        }
        _argIndex = 23;
        // The GROUP BY offset must be the same string as placeholder 1. Otherwise rows are grouped
        // by one weekday expression and labelled by another.
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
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

    @Override
    public ArrayList<ChartAxis> findMonthlyProductProfitChart(String cashierSerial, String productId,
            String productVariantId, OffsetDateTime startDate, OffsetDateTime endDate, String timeOffset) {
        // Profit per month across whole calendar years: the year bounds drop month and day, so any
        // sale in the start's year through the end's year counts. The X label is '01'–'12' after
        // the offset shifts paidAt, but the year bounds use paidAt unshifted. A sale just before
        // midnight on the year's last day can therefore fall inside the bounds yet be labelled
        // '01'. The same month in different years sums into one bucket. The clock window follows
        // the same wrap rule as the weekday chart.
        final String _sql =
                "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "  select sum(refundedProfit) as amount, transactionItemId "
                    + "  from refunded_transaction_item "
                    + "      where "
                    + "      strftime('%Y', createdAt) >= strftime('%Y', ?) "
                    + "     and strftime('%Y', createdAt) <= strftime('%Y', ?) "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))"
                    + "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ";
        // Same 23-placeholder order as the weekday chart, with productId at 20 and
        // productVariantId at 21–22.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        _argIndex = 2;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 5;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 6;
        String _tmp_4 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 7;
        String _tmp_5 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 8;
        String _tmp_6 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 9;
        String _tmp_7 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 12;
        String _tmp_8 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 13;
        String _tmp_9 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 14;
        String _tmp_10 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 15;
        String _tmp_11 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 16;
        String _tmp_12 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 17;
        String _tmp_13 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 18;
        String _tmp_14 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 19;
        String _tmp_15 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 20;
        _statement.S(productId, _argIndex);
        _argIndex = 21;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 22;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 23;
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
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

    @Override
    public ArrayList<DetailItem> findProductTransactionDetails(int skip, String productId, String productName,
            String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Lists transactions containing the product, newest first, 30 per page, over whole
        // calendar years of start and end. A null productId matches items with no productId and
        // the given name, so ad-hoc items can be found by name alone. GROUP BY t.id returns a
        // transaction once even when several of its items match.
        final String _sql =
                "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        // Placeholder order: 1–2 cashier, 3–4 years, 5–6 product, 7–8 name, 9 page size, 10
        // offset.
        final m1.q _statement = m1.q.c(_sql, 10);
        int _argIndex = 1;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 2;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 3;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 4;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 6;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        // Placeholder 7 feeds the name test in the productId branch and 8 the one in the null
        // branch; both must carry the name.
        _argIndex = 7;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        _argIndex = 8;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        _argIndex = 9;
        _statement.K(_argIndex, 30);
        _argIndex = 10;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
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
                final String _tmpPaidAt;
                if (_cursor.isNull(2)) {
                    _tmpPaidAt = null;
                } else {
                    _tmpPaidAt = _cursor.getString(2);
                }
                // paidAt is read back as text and turned into an OffsetDateTime through the same
                // converter that formats the bounds.
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(_tmpPaidAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

}
