package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.util.ArrayList;

/**
 * Hand-bound report queries over `transaction`, transaction_item and refunded_transaction_item.
 * Every placeholder is filled by position, so a filter that appears several times in the SQL is
 * bound once per appearance, in the order it occurs in the text.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 __db;

    /**
     * Lists one row per transaction holding items with this name, newest payment first. A row
     * carries its item price total minus the money refunded inside the same date and time window.
     * Refunds created outside the window are not subtracted.
     */
    @Override
    public ArrayList<DetailItem> queryRevenueByProduct(
            final int page, final String searchQuery, final String name,
            final String cashierSerial, final String salesTypeId, final java.time.OffsetDateTime minDate,
            final java.time.OffsetDateTime maxDate
    ) {
        // The time-of-day CASE handles windows that cross midnight. If the window is 22:00 to
        // 02:00, time(min) is not below time(max), so it keeps times after 22:00 or before 02:00:
        // 23:30 and 01:15 pass, 12:00 does not. Between-mode includes both ends, but wrap-mode
        // excludes them. Equal start and end times fall into wrap-mode, which matches every time
        // except that one instant.
        final String _sql = "SELECT " +
                "  ti.name" +
                ", t.transactionNumber" +
                ", t.paidAt" +
                ", sum(ti.totalPrice) amounts" +
                ", ifnull(sum(rti.amount),0) as refundedAmounts" +
                ", (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts" +
                " FROM `transaction` t" +
                " JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item      " +
                " where " +
                "\tcreatedAt >= ? and createdAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)      " +
                " group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL " +
                " AND ti.canceledAt IS NULL" +
                " AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL)" +
                " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END" +
                " GROUP BY t.id" +
                " ORDER BY t.paidAt DESC" +
                " limit ? offset ?";
        // This must equal the number of ? in _sql. Adding or reordering a condition shifts every
        // later position.
        final int _argCount = 27;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        // Positions 1–2 are the refund date range. Positions 3–8 are the six time bounds of the
        // refund CASE, in the order min, max, min, max, min, max. A null date binds NULL, and any
        // comparison against NULL filters out every row, so a null minDate or maxDate yields no
        // refunds here and no rows from the outer query.
        String _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp, 3);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp, 4);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp, 5);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        // The first copy tests for null and the second is compared. A null cashierSerial therefore
        // accepts any transaction whose cashierSerial is set.
        if (cashierSerial == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }
        // Positions 11–18 repeat the same date range and time-window bounds, this time applied to
        // paidAt.
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp, 14);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp, 15);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp, 16);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp, 17);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp, 18);
        }
        // Three copies serve three cases. A null salesTypeId matches all items. An empty string
        // matches only items with no sales type. Any other value matches exactly.
        if (salesTypeId == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(salesTypeId, 19);
        }
        if (salesTypeId == null) {
            _stmt.o0(20);
        } else {
            _stmt.S(salesTypeId, 20);
        }
        if (salesTypeId == null) {
            _stmt.o0(21);
        } else {
            _stmt.S(salesTypeId, 21);
        }
        // Positions 22–23 take searchQuery and positions 24–25 take name. A non-null searchQuery
        // must equal ti.productId. A null searchQuery restricts to items without a productId. In
        // both cases the item name must equal name.
        if (searchQuery == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(searchQuery, 22);
        }
        if (searchQuery == null) {
            _stmt.o0(23);
        } else {
            _stmt.S(searchQuery, 23);
        }
        if (name == null) {
            _stmt.o0(24);
        } else {
            _stmt.S(name, 24);
        }
        if (name == null) {
            _stmt.o0(25);
        } else {
            _stmt.S(name, 25);
        }
        // These fill the trailing limit and offset. Each call returns at most 30 rows, and page
        // goes to offset unchanged.
        _stmt.K(26, 30);
        _stmt.K(27, page);
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            // The indices follow the SELECT list order: name, transactionNumber, paidAt, amounts,
            // refundedAmounts, finalAmounts. Reordering the SELECT breaks them silently.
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
                // A null paidAt is passed to DateConverter.parse as null.
                final String _tmp_1 = _cursor.isNull(_cursorIndexOfPaidAt) ? null : _cursor.getString(_cursorIndexOfPaidAt);
                _item.setPaidAt(DateConverter.parse(_tmp_1));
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
            // Runs even if building an item throws, so the cursor is always closed.
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Returns one row per product, variant and name, ranked by profit after refunds. Only items
     * and refunds flagged hasBeenCalculated = 1 count, and refunds must fall in the same date and
     * time window.
     */
    @Override
    public ArrayList<BestSellerItem> findProductRefundsByStatus(final String cashierSerial,
            final int sort, final java.time.OffsetDateTime minDate,
            final java.time.OffsetDateTime maxDate, final int page) {
        // ti.name is part of the GROUP BY, so items with the same productId and productVariantId
        // but different names produce separate rows.
        final String _sql = "SELECT ti.productId id,ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedProfit) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item      " +
                " where " +
                "\tcreatedAt >= ? and createdAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)     " +
                "  and hasBeenCalculated = 1  " +
                " group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL" +
                " AND ti.canceledAt IS NULL" +
                " and ti.hasBeenCalculated = 1" +
                " GROUP BY  productId, productVariantId, ti.name" +
                " ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?";
        // 8 refund-window bounds, 2 cashier, 8 paidAt-window bounds, 4 sort and limit/offset make
        // 24.
        final int _argCount = 24;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        String _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp, 3);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp, 4);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp, 5);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        if (cashierSerial == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp, 14);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp, 15);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp, 16);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp, 17);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp, 18);
        }
        // Each ORDER BY CASE has its own placeholder, so sort is bound four times. 1 ranks by
        // finalAmounts descending, 2 ascending, 3 by name A–Z and 4 by name Z–A. Any other value
        // leaves every sort key NULL, so row order is unspecified.
        _stmt.K(19, sort);
        _stmt.K(20, sort);
        _stmt.K(21, sort);
        _stmt.K(22, sort);
        // At most 30 rows per call, and page goes to offset unchanged.
        _stmt.K(23, 30);
        _stmt.K(24, page);
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // finalAmounts is the fifth column: id, name, amounts, refundedAmounts, finalAmounts.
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
                final Double _tmpFinalAmounts;
                // No null check is needed because finalAmounts is ifnull(...,0) - ifnull(...,0),
                // which is never NULL.
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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
     * Counts distinct transactions in the window that still hold at least one uncanceled item with
     * hasBeenCalculated != 1. Returns 0 when nothing matches.
     */
    @Override
    public int countTransactions(final String cashierSerial, final String salesTypeId,
            final java.time.OffsetDateTime minPaidAt, final java.time.OffsetDateTime maxPaidAt) {
        // Date bounds here compare only year and month via strftime('%Y-%m'). The day part of
        // minPaidAt and maxPaidAt is ignored, and whole first and last months are included. `!= 1`
        // is not true for a NULL flag, so items or refunds whose flag is NULL are never pending.
        // Both UNION halves start from the same transaction subquery. The refund join therefore
        // adds no transactions of its own, and a transaction whose only pending row is a refund is
        // not counted. The UNION removes duplicates, and the outer GROUP BY leaves one row per
        // transaction before the count.
        final String _sql = "select count(*) as total from ( select count(*) as total from (" +
                "        select * from " +
                "        (" +
                "            select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated" +
                "            from `transaction` t" +
                "            join transaction_item ti" +
                "                on t.id = ti.transactionId " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "                and ti.hasBeenCalculated != 1" +
                "            where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "                and t.deletedAt is null" +
                "        )" +
                "        total" +
                "        left join (" +
                "            select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated" +
                "            from refunded_transaction_item rti" +
                "            join transaction_item ti " +
                "                on rti.transactionItemId = ti.id " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "            join `transaction` t" +
                "                on ti.transactionId = t.id" +
                "                and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and t.deletedAt is null" +
                "            where " +
                "                strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)" +
                "                and rti.hasBeenCalculated != 1" +
                "        )refund on transactionId = tId" +
                "        group by transactionId " +
                "        union " +
                "        select * from " +
                "        (" +
                "            select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated" +
                "            from `transaction` t" +
                "            join transaction_item ti" +
                "                on t.id = ti.transactionId " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "                and ti.hasBeenCalculated != 1" +
                "            where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "                and t.deletedAt is null" +
                "        )" +
                "        total" +
                "        left join (" +
                "            select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated" +
                "            from refunded_transaction_item rti" +
                "            join transaction_item ti " +
                "                on rti.transactionItemId = ti.id " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "            join `transaction` t" +
                "                on ti.transactionId = t.id" +
                "                and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and t.deletedAt is null" +
                "            where " +
                "                strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)" +
                "                and rti.hasBeenCalculated != 1" +
                "        )refund on transactionId = tId" +
                "        group by tId " +
                "    ) fullOuterJoin group by transactionId)resultTable";
        // Four blocks of 13 positions each, one per subquery, in text order. Each block holds 3
        // sales type, 2 cashier, 2 month bounds and 6 time-window bounds.
        final int _argCount = 52;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        // Block 1 is the transaction subquery of the first UNION half. Its sales type and cashier
        // rules match queryRevenueByProduct: a null cashierSerial accepts any set serial, and ''
        // selects items with no sales type.
        if (salesTypeId == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(salesTypeId, 3);
        }
        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(cashierSerial, 5);
        }
        // Two month bounds come first, then the six time-of-day bounds (min, max, min, max, min,
        // max). A null date binds NULL and removes every row of this subquery.
        String _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp, 9);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(_tmp, 10);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        // Block 2 is the refund subquery of the first half. Sales type binds before cashier
        // because the item join precedes the transaction join in the text.
        if (salesTypeId == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(salesTypeId, 16);
        }
        if (cashierSerial == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(cashierSerial, 18);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp, 19);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(20);
        } else {
            _stmt.S(_tmp, 20);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(21);
        } else {
            _stmt.S(_tmp, 21);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(_tmp, 22);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(23);
        } else {
            _stmt.S(_tmp, 23);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(24);
        } else {
            _stmt.S(_tmp, 24);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(25);
        } else {
            _stmt.S(_tmp, 25);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(26);
        } else {
            _stmt.S(_tmp, 26);
        }
        // Block 3 is the transaction subquery of the second UNION half, laid out like block 1.
        if (salesTypeId == null) {
            _stmt.o0(27);
        } else {
            _stmt.S(salesTypeId, 27);
        }
        if (salesTypeId == null) {
            _stmt.o0(28);
        } else {
            _stmt.S(salesTypeId, 28);
        }
        if (salesTypeId == null) {
            _stmt.o0(29);
        } else {
            _stmt.S(salesTypeId, 29);
        }
        if (cashierSerial == null) {
            _stmt.o0(30);
        } else {
            _stmt.S(cashierSerial, 30);
        }
        if (cashierSerial == null) {
            _stmt.o0(31);
        } else {
            _stmt.S(cashierSerial, 31);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(32);
        } else {
            _stmt.S(_tmp, 32);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(33);
        } else {
            _stmt.S(_tmp, 33);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(34);
        } else {
            _stmt.S(_tmp, 34);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(35);
        } else {
            _stmt.S(_tmp, 35);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(36);
        } else {
            _stmt.S(_tmp, 36);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(37);
        } else {
            _stmt.S(_tmp, 37);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(38);
        } else {
            _stmt.S(_tmp, 38);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(39);
        } else {
            _stmt.S(_tmp, 39);
        }
        // Block 4 is the refund subquery of the second half, laid out like block 2.
        if (salesTypeId == null) {
            _stmt.o0(40);
        } else {
            _stmt.S(salesTypeId, 40);
        }
        if (salesTypeId == null) {
            _stmt.o0(41);
        } else {
            _stmt.S(salesTypeId, 41);
        }
        if (salesTypeId == null) {
            _stmt.o0(42);
        } else {
            _stmt.S(salesTypeId, 42);
        }
        if (cashierSerial == null) {
            _stmt.o0(43);
        } else {
            _stmt.S(cashierSerial, 43);
        }
        if (cashierSerial == null) {
            _stmt.o0(44);
        } else {
            _stmt.S(cashierSerial, 44);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(45);
        } else {
            _stmt.S(_tmp, 45);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(46);
        } else {
            _stmt.S(_tmp, 46);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(47);
        } else {
            _stmt.S(_tmp, 47);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(48);
        } else {
            _stmt.S(_tmp, 48);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(49);
        } else {
            _stmt.S(_tmp, 49);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(50);
        } else {
            _stmt.S(_tmp, 50);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(51);
        } else {
            _stmt.S(_tmp, 51);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(52);
        } else {
            _stmt.S(_tmp, 52);
        }
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            // count(*) over resultTable always yields one row, so the result is that count. It is
            // 0 when no transaction qualifies.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            }
            return 0;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

}
