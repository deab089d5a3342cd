package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Report queries over transaction items, net of refunds: best sellers by year, month or
// time range, and per-transaction profit details filtered by sales type.
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 database;

    /**
     * Best sellers for a range of whole years: per product and variant, quantity sold minus
     * quantity refunded, ordered by sortType and returned in pages of 30.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsSoldByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Refunds are summed per transactionItemId inside the subquery before the join, so an item
        // with several refund rows still joins to one row and its quantity is not counted once per
        // refund.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
        // Placeholder order must match the SQL text: 1-2 refund years, 3-4 cashier, 5-6 paid
        // years, 7-10 sortType, 11 limit, 12 offset. The count passed with the SQL must stay equal
        // to the number of ?.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        // The cashier serial fills two placeholders, one for the NOT NULL test and one for the
        // equality. A null serial matches every row with a non-null cashierSerial, and rows whose
        // cashierSerial is NULL never match.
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        // All four ORDER BY cases read sortType: 1 orders by net quantity descending, 2 ascending,
        // 3 by name A-Z, 4 by name Z-A. Any other value matches no case, so row order is
        // unspecified.
        _argIndex = 7;
        _statement.K(_argIndex, sortType);
        _argIndex = 8;
        _statement.K(_argIndex, sortType);
        _argIndex = 9;
        _statement.K(_argIndex, sortType);
        _argIndex = 10;
        _statement.K(_argIndex, sortType);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        // The offset counts rows, not pages. With 30 per page, page 3 (zero-based 2) needs an
        // offset of 60.
        _argIndex = 12;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            // These indexes follow the SELECT column order (id, name, amounts, refundedAmounts,
            // finalAmounts). Reordering the columns means updating them.
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                // finalAmounts is ifnull(...,0) minus ifnull(...,0), so it is never NULL and is
                // read without a null check. An item with no refunds gives sold minus 0.
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * One row per transaction for a range of whole months: summed item profit minus refunded
     * profit. Only items and refunds with hasBeenCalculated = 1 count, and the list is newest
     * paidAt first, 30 per page.
     */
    @Override
    public ArrayList<DetailItem> queryReturnsByStore(String salesTypeId,
                                                     String cashierSerial, OffsetDateTime fromDate,
                                                     OffsetDateTime toDate,
                                                     int bindingOffset) {
        // Months are compared as text: '2024-01' through '2024-03' includes every day of those
        // three months, whatever the day or time in fromDate and toDate.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        // Placeholder order: 1-2 refund months, 3-4 cashier, 5-6 paid months, 7-8 sales type, 9
        // limit, 10 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        // A null salesTypeId selects only items with no sales type, not all sales types.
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
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 10;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexName = 0;
            final int _resultIndexTransactionNumber = 1;
            final int _resultIndexPaidAt = 2;
            // Index 5 is finalAmounts; indexes 3 and 4 (amount, refundedAmounts) are selected but
            // not read.
            final int _resultIndexFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexName);
                if (_isNull) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexTransactionNumber);
                if (_isNull_1) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _query.getString(_resultIndexTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String tmpDateSting;
                boolean _isNull_2;
                _isNull_2 = _query.isNull(_resultIndexPaidAt);
                if (_isNull_2) {
                    tmpDateSting = null;
                } else {
                    tmpDateSting = _query.getString(_resultIndexPaidAt);
                }
                _item.setPaidAt(Util.DateConverter.parse(tmpDateSting));
                final Double _tmpFinalAmounts;
                boolean _isNull_5;
                _isNull_5 = _query.isNull(_resultIndexFinalAmounts);
                if (_isNull_5) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Per product and variant over whole months: summed totalPrice minus summed refundedMoney,
     * ordered by sortType, 30 per page.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsRefundedByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Money comes from totalPrice on the item side and refundedMoney on the refund side. A
        // product with 100000 sold and 15000 refunded in range gives finalAmounts 85000.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
        // Placeholder order: 1-2 refund months, 3-4 cashier, 5-6 paid months, 7-10 sortType, 11
        // limit, 12 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        _statement.K(_argIndex, sortType);
        _argIndex = 8;
        _statement.K(_argIndex, sortType);
        _argIndex = 9;
        _statement.K(_argIndex, sortType);
        _argIndex = 10;
        _statement.K(_argIndex, sortType);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            // Index 4 is finalAmounts; it is never NULL because both sums are wrapped in ifnull.
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Same per-transaction profit report as queryReturnsByStore, but bounded by the exact fromDate
     * and toDate instead of whole months, and also by a daily time-of-day window taken from their
     * clock parts.
     */
    @Override
    public ArrayList<DetailItem> queryCancelsByStore(String salesTypeId,
                                                     String cashierSerial, OffsetDateTime fromDate,
                                                     OffsetDateTime toDate,
                                                     int bindingOffset) {
        // Date bounds compare paidAt and createdAt directly with the formatted values, without
        // strftime. The bound values and the stored columns must therefore share the format
        // produced by Util.DateConverter.format.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
        // 22 placeholders in SQL order: 1-2 refund date range, 3-8 refund time window, 9-10
        // cashier, 11-12 paid date range, 13-18 paid time window, 19-20 sales type, 21 limit, 22
        // offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = Util.DateConverter.format(fromDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = Util.DateConverter.format(toDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = Util.DateConverter.format(fromDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = Util.DateConverter.format(toDate);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_8 = Util.DateConverter.format(fromDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = Util.DateConverter.format(toDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = Util.DateConverter.format(fromDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = Util.DateConverter.format(toDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = Util.DateConverter.format(fromDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = Util.DateConverter.format(toDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = Util.DateConverter.format(fromDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = Util.DateConverter.format(toDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 19;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 20;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 21;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 22;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexName = 0;
            final int _resultIndexTransactionNumber = 1;
            final int _resultIndexPaidAt = 2;
            // Index 5 is finalAmounts, the sixth column in the SELECT.
            final int _resultIndexFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexName);
                if (_isNull) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexTransactionNumber);
                if (_isNull_1) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _query.getString(_resultIndexTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String tmpDateString;
                boolean _isNull_2;
                _isNull_2 = _query.isNull(_resultIndexPaidAt);
                if (_isNull_2) {
                    tmpDateString = null;
                } else {
                    tmpDateString = _query.getString(_resultIndexPaidAt);
                }
                _item.setPaidAt(Util.DateConverter.parse(tmpDateString));
                final Double _tmpFinalAmounts;
                boolean _isNull_5;
                _isNull_5 = _query.isNull(_resultIndexFinalAmounts);
                if (_isNull_5) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Product revenue net of refunded money, like findProductsRefundedByStatus, but bounded by
     * exact fromDate and toDate plus the daily time-of-day window. Ordered by sortType, 30 per
     * page.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsVoidedByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Refunds and sales are each limited by their own timestamps through the same window. A
        // refund outside the window is not subtracted even if its sale is inside it.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 24);
        // 24 placeholders: 1-2 refund date range, 3-8 refund time window, 9-10 cashier, 11-12 paid
        // date range, 13-18 paid time window, 19-22 sortType, 23 limit, 24 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = Util.DateConverter.format(fromDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = Util.DateConverter.format(toDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = Util.DateConverter.format(fromDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = Util.DateConverter.format(toDate);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_8 = Util.DateConverter.format(fromDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = Util.DateConverter.format(toDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = Util.DateConverter.format(fromDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = Util.DateConverter.format(toDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = Util.DateConverter.format(fromDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = Util.DateConverter.format(toDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = Util.DateConverter.format(fromDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = Util.DateConverter.format(toDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        // The four sortType slots sit after the date slots here, so inserting a filter before
        // ORDER BY shifts them.
        _argIndex = 19;
        _statement.K(_argIndex, sortType);
        _argIndex = 20;
        _statement.K(_argIndex, sortType);
        _argIndex = 21;
        _statement.K(_argIndex, sortType);
        _argIndex = 22;
        _statement.K(_argIndex, sortType);
        _argIndex = 23;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 24;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                // finalAmounts is a difference of two ifnull(...,0) sums, so it is never NULL and
                // getDouble is read directly.
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }
}
