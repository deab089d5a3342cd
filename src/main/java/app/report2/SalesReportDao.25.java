package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * One DAO serving three report interfaces. Every query uses positional '?' placeholders bound in
 * the order they appear in the SQL text. A value used in several places is bound once per
 * occurrence, so any edit to the SQL means renumbering every binding after the change.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
    public final m1.o_2 __db;

    /**
     * Counts transactions per weekday for one product or variant, from sales paid inside both the
     * date range and the time-of-day window. Refunds are only considered if they were created
     * inside the same range and window.
     */
    @Override
    public final ArrayList findCardSalesByCustomer(String cashierSerial, String productId,
            String productVariantId, OffsetDateTime from, OffsetDateTime to, String tz) {
        // If time(from) is earlier than time(to), the time-of-day filter is an inclusive range.
        // Otherwise it is treated as a window that wraps past midnight: from 22:00 to 02:00 keeps
        // 23:30 and 01:00 but drops 12:00. If both times of day are equal, the wrapped branch
        // keeps every time except that exact one.
        final m1.q _statement = m1.q.c("select (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%w', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END          and paidAt >= ? and paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and ti.productId = ?         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%w', paidAt, ?), t.id ) dt group by chartXAxis ",
                23);
        // Arguments 2-3 bound the refund dates, and arguments 12-13 bound paidAt. Both use the
        // same from and to values.
        int _argIndex = 1;
        // Argument 1 is the strftime modifier for chartXAxis. It must match argument 23, which is
        // used in the inner GROUP BY. If they differ, rows are grouped by a different weekday than
        // the one selected. '%w' yields '0' for Sunday through '6' for Saturday.
        if (tz == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(tz, _argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        // Arguments 4 to 9 feed the refund time-of-day filter: from and to for the comparison,
        // then from and to again for each branch.
        _argIndex = 3;
        final String _tmp2 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp3 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp4 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp5 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp6 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp7 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp7, _argIndex);
        }
        _argIndex = 9;
        final String _tmp8 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp8, _argIndex);
        }
        // A null cashier serial matches every transaction that has any cashier serial. It never
        // matches rows whose serial is null.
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
        final String _tmp9 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp10 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp11 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp12 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp13 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp14 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp15 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp15, _argIndex);
        }
        _argIndex = 19;
        final String _tmp16 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp16, _argIndex);
        }
        _argIndex = 20;
        _statement.S(productId, _argIndex);
        // A null variant selects only items that have no variant, not all variants. That is why
        // the value appears twice in the SQL.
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
        if (tz == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(tz, _argIndex);
        }
        this.__db.b();
        final Cursor _cursor = a2.a.T(this.__db, _statement, false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                // Column 0 is the weekday count: distinct transactions minus those whose quantity
                // equals the refunded amount. For example, 5 transactions with 1 fully refunded
                // gives 4. A transaction with no refund has a null refundAmount, so the comparison
                // is not true and that transaction is not subtracted.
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
            // Closing in finally releases the cursor even if reading a row throws.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns one page of up to 30 transactions paid inside the date range and time window, newest
     * first.
     */
    @Override
    public final ArrayList queryCloseByStore(String salesTypeId, String cashierSerial,
            OffsetDateTime from, OffsetDateTime to, int offset) {
        // GROUP BY t.id gives one row per transaction. The WHERE clause keeps only items of the
        // requested sales type, so every item in a group shares one st.name. With a null
        // salesTypeId, only items without a type remain, and the name is null.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                14);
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
        final String _tmp = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 4;
        final String _tmp2 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp2, _argIndex);
        }
        _argIndex = 5;
        final String _tmp3 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp3, _argIndex);
        }
        _argIndex = 6;
        final String _tmp4 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp4, _argIndex);
        }
        _argIndex = 7;
        final String _tmp5 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp5, _argIndex);
        }
        _argIndex = 8;
        final String _tmp6 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp6, _argIndex);
        }
        _argIndex = 9;
        final String _tmp7 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp7, _argIndex);
        }
        _argIndex = 10;
        final String _tmp8 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp8, _argIndex);
        }
        // Unlike the cashier filter, a null salesTypeId does not mean "any". It keeps only items
        // whose salesTypeId is null.
        _argIndex = 11;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 12;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        // The page size is fixed at 30 and offset counts rows, not pages. The third page (n = 2,
        // counting from 0) therefore needs an offset of 60.
        _argIndex = 13;
        _statement.K(_argIndex, 30);
        _argIndex = 14;
        _statement.K(_argIndex, offset);
        this.__db.b();
        final Cursor _cursor = a2.a.T(this.__db, _statement, false);
        try {
            final ArrayList<DetailItem> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                // The name comes from the sales type, not the product.
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(1)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(1);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp9;
                if (_cursor.isNull(2)) {
                    _tmp9 = null;
                } else {
                    _tmp9 = _cursor.getString(2);
                }
                // paidAt is stored as text. A null column stays null before conversion.
                _tmpPaidAt = Util.DateConverter.toOffsetDateTime(_tmp9);
                _item.setPaidAt(_tmpPaidAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns sales and refunds per product for the years covered by from and to. Rows are grouped
     * by product, variant and name, but the returned id is only productId, so two variants of one
     * product appear as separate rows sharing an id.
     */
    @Override
    public final ArrayList findVoidedItemsByStatus(String cashierSerial, int sortType,
            OffsetDateTime from, OffsetDateTime to, int offset) {
        // Dates are compared only by strftime('%Y'), so the range widens to whole years. A range
        // from mid-year to the next spring covers both full years. Refunds here sum refundedMoney,
        // a money figure, while the other queries sum the refund amount.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                12);
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp2 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp2, _argIndex);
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
        final String _tmp3 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp3, _argIndex);
        }
        _argIndex = 6;
        final String _tmp4 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp4, _argIndex);
        }
        // sortType values: 1 sorts by final amount, highest first; 2 by final amount, lowest
        // first; 3 by name A-Z; 4 by name Z-A. Any other value makes every CASE null, so the order
        // is left to the database.
        _argIndex = 7;
        _statement.K(_argIndex, sortType);
        _argIndex = 8;
        _statement.K(_argIndex, sortType);
        _argIndex = 9;
        _statement.K(_argIndex, sortType);
        _argIndex = 10;
        _statement.K(_argIndex, sortType);
        _argIndex = 11;
        // The page size is fixed at 30; offset counts rows.
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        _statement.K(_argIndex, offset);
        // Sorting happens before LIMIT, so each page continues the chosen order.
        this.__db.b();
        final Cursor _cursor = a2.a.T(this.__db, _statement, false);
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList(_cursor.getCount());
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
                // Only columns 0, 1 and 4 are read. finalAmounts is summed totalPrice minus summed
                // refundedMoney, each defaulting to 0. For example, 150000 sold and 20000 refunded
                // gives 130000.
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
     * Returns one page of up to 30 transactions for the years covered by from and to, newest
     * first. Each row carries the quantity left after refunds.
     */
    @Override
    public final ArrayList queryCountByStore(String salesTypeId, String cashierSerial,
            OffsetDateTime from, OffsetDateTime to, int offset) {
        // The year filter works the same way as in findVoidedItemsByStatus. Both refund dates and
        // paidAt are compared only by year.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                10);
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp2 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp2, _argIndex);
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
        final String _tmp3 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp3, _argIndex);
        }
        _argIndex = 6;
        final String _tmp4 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp4, _argIndex);
        }
        // A null salesTypeId keeps only items without a sales type, the same rule as in
        // queryCloseByStore.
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
        // The page size is fixed at 30; offset counts rows.
        _statement.K(_argIndex, 30);
        _argIndex = 10;
        _statement.K(_argIndex, offset);
        this.__db.b();
        final Cursor _cursor = a2.a.T(this.__db, _statement, false);
        try {
            final ArrayList<DetailItem> _result = new ArrayList(_cursor.getCount());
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
                final String _tmp5;
                if (_cursor.isNull(2)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(2);
                }
                _tmpPaidAt = Util.DateConverter.toOffsetDateTime(_tmp5);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                if (_cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    // finalAmounts is the summed quantity minus the summed refunded amount. For
                    // example, items of 3 and 2 with 1 refunded gives 4. A transaction with no
                    // refunds keeps its full quantity because of ifnull.
                    _tmpFinalAmounts = _cursor.getDouble(5);
                }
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
     * Returns two totals for the range: quantity sold and refund amount. The sold total uses
     * paidAt, but the refund total uses the refund's own createdAt. A refund recorded inside the
     * range therefore counts even if its sale was paid before the range.
     */
    @Override
    public final SummaryTotalAndRefundData summarizeDiscountTotals(String cashierSerial,
            String productId, String productVariantId, OffsetDateTime from, OffsetDateTime to) {
        // A null productId means every product, through the '? is null' branch. A null variant
        // matches only items without a variant. Both rules are repeated in the refund half so the
        // two figures filter items the same way. Each half is an aggregate without GROUP BY, so
        // each yields exactly one row, and 'on 1 = 1' joins them into one. ifnull turns an empty
        // range into 0 rather than null.
        final m1.q _statement = m1.q.c("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.quantity),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(rti.amount),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ti.canceledAt is null         and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ",
                30);
        // Arguments 1-15 belong to the sales half, in the order product, variant, cashier, paidAt
        // range, time window. Arguments 16-30 repeat the same pattern for the refund half, using
        // createdAt.
        int _argIndex = 1;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 2;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 3;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 4;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 5;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 6;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 7;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 8;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 9;
        final String _tmp2 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp2, _argIndex);
        }
        _argIndex = 10;
        final String _tmp3 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp3, _argIndex);
        }
        _argIndex = 11;
        final String _tmp4 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp4, _argIndex);
        }
        _argIndex = 12;
        final String _tmp5 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp5, _argIndex);
        }
        _argIndex = 13;
        final String _tmp6 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp6, _argIndex);
        }
        _argIndex = 14;
        final String _tmp7 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp7, _argIndex);
        }
        _argIndex = 15;
        final String _tmp8 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp8, _argIndex);
        }
        _argIndex = 16;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 17;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 18;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 19;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 20;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 21;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 22;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 23;
        final String _tmp9 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp9, _argIndex);
        }
        _argIndex = 24;
        final String _tmp10 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp10, _argIndex);
        }
        _argIndex = 25;
        final String _tmp11 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp11, _argIndex);
        }
        _argIndex = 26;
        final String _tmp12 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp12, _argIndex);
        }
        _argIndex = 27;
        final String _tmp13 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp13, _argIndex);
        }
        _argIndex = 28;
        final String _tmp14 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp14, _argIndex);
        }
        _argIndex = 29;
        final String _tmp15 = Util.DateConverter.fromOffsetDateTime(from);
        if (_tmp15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp15, _argIndex);
        }
        _argIndex = 30;
        final String _tmp16 = Util.DateConverter.fromOffsetDateTime(to);
        if (_tmp16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp16, _argIndex);
        }
        this.__db.b();
        final Cursor _cursor = a2.a.T(this.__db, _statement, false);
        try {
            final SummaryTotalAndRefundData _result;
            // The joined query always produces one row, so a null result is returned only when the
            // cursor comes back empty.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                _result.setTotal(_cursor.getLong(0));
                _result.setRefund(_cursor.getLong(1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
