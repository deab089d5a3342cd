package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Data access for the sales reports, one SQL query per method. All three queries skip transactions
 * with a deletedAt and items with a canceledAt. Where a cashierSerial parameter is null, the query
 * matches any row whose cashierSerial is not null.
 */
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
    public final m1.o_2 database;

    /**
     * Returns up to 30 products ranked by profit after refunds for one page. Rows are grouped by
     * productId, productVariantId and name, so each variant of a product gets its own row.
     */
    @Override
    public final ArrayList queryWeeklyByStore(String session, String type, int orderAt, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        // The 27 placeholders are filled by position, and the order below must follow the SQL text
        // exactly. Positions 1–8 belong to the refund subquery and 9–27 to the outer query. Only
        // refunds with hasBeenCalculated = 1 inside the same window reduce the profit.
        m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.totalProfit) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                27);
        // Positions 1 and 2 bound refund createdAt to the full startAt..endAt datetime range.
        int _argIndex = 1;

        String _tmpstartAt1 = DateConverter.format(startAt);
        if (_tmpstartAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt1, _argIndex);
        }
        _argIndex = 2;

        String _tmpendAt1 = DateConverter.format(endAt);
        if (_tmpendAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt1, _argIndex);
        }

        // Positions 3–8 apply a time-of-day window taken from startAt and endAt. When start's time
        // is earlier than end's, a row passes if its time lies between them. Otherwise the window
        // wraps past midnight. For example, 22:00 to 02:00 keeps 23:30 and 01:00 and drops 12:00.
        // In that wrapped case the bounds are strict, so a row exactly at either time is dropped.
        _argIndex = 3;

        String _tmpsrartAt1  = DateConverter.format(startAt);
        if (_tmpsrartAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpsrartAt1, _argIndex);
        }
        _argIndex = 4;

        String _tmpeend1  = DateConverter.format(endAt);
        if (_tmpeend1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpeend1, _argIndex);
        }
        _argIndex = 5;

        String _tmpstart1  = DateConverter.format(startAt);
        if (_tmpstart1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstart1, _argIndex);
        }
        _argIndex = 6;

        String _tmpend1  = DateConverter.format(endAt);
        if (_tmpend1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpend1, _argIndex);
        }

        _argIndex = 7;

        String _tmpstart2  = DateConverter.format(startAt);
        if (_tmpstart2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstart2, _argIndex);
        }
        _argIndex = 8;

        String _tmpend2  = DateConverter.format(endAt);
        if (_tmpend2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpend2, _argIndex);
        }

        // The same session value feeds both parts of the CASE: position 9 is the null test and
        // position 10 is the cashierSerial match.
        if (session == null) {
            _statement.o0(9);
        } else {
            _statement.S(session, 9);
        }
        if (session == null) {
            _statement.o0(10);
        } else {
            _statement.S(session, 10);
        }

        // Positions 11–18 repeat the range and time-window pattern of 1–8, applied to paidAt.
        _argIndex = 11;
        String _tmpstartAt2 = DateConverter.format(startAt);
        if (_tmpstartAt2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt2, _argIndex);
        }
        _argIndex = 12;

        String _tmpendAt2 = DateConverter.format(endAt);
        if (_tmpendAt2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt2, _argIndex);
        }
        _argIndex = 13;

        String _tmpstartAt3 = DateConverter.format(startAt);
        if (_tmpstartAt3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt3, _argIndex);
        }

        _argIndex = 14;

        String _tmpendAt3 = DateConverter.format(endAt);
        if (_tmpendAt3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt3, _argIndex);
        }
        _argIndex = 15;

        String _tmpstartAt4 = DateConverter.format(startAt);
        if (_tmpstartAt4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt4, _argIndex);
        }

        _argIndex = 16;
        String _tmpendAt4 = DateConverter.format(endAt);
        if (_tmpendAt4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt4, _argIndex);
        }

        _argIndex = 17;
        String _tmpstartAt5 = DateConverter.format(startAt);
        if (_tmpstartAt5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt5, _argIndex);
        }
        _argIndex = 18;

        String _tmpedAt = DateConverter.format(endAt);
        if (_tmpedAt == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpedAt, _argIndex);
        }

        // type fills three slots. Null matches every sales type. An empty string matches items
        // whose salesTypeId is NULL, along with any whose salesTypeId is itself ''. Any other
        // value matches that salesTypeId only.
        _argIndex = 19;
        if (type == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(type, _argIndex);
        }
        _argIndex = 20;
        if (type == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(type, _argIndex);
        }

        _argIndex = 21;
        if (type == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(type, _argIndex);
        }

        // orderAt picks the sort: 1 is finalAmounts descending, 2 ascending, 3 name A–Z, 4 name
        // Z–A. Any other value leaves the row order unspecified, which makes paging unstable.
        _argIndex = 22; _statement.K(_argIndex, orderAt);

        _argIndex = 23; _statement.K(_argIndex, orderAt);

        _argIndex = 24; _statement.K(_argIndex, orderAt);

        _argIndex = 25; _statement.K(_argIndex, orderAt);

        // The page size is fixed at 30, and offset counts rows, not pages. For example, the third
        // page needs offset 60.
        _argIndex = 26; _statement.K(_argIndex, 30);
        _argIndex = 27; _statement.K(_argIndex, offset);

        database.b();
        Cursor cursor = a2.a.T(database, _statement, false);
        // The finally block runs on return and on exceptions, so the cursor is closed even if
        // reading a row throws.
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                if (cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(1);
                }
                _item.setName(_tmpName);
                // No isNull check is needed here. Both sums are wrapped in ifnull, so finalAmounts
                // is never NULL. For example, profit 150 minus refunds 40 gives 110. Columns 2 and
                // 3 are not read.
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = cursor.getDouble(4);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts distinct transactions in the window that still have an item with hasbeenCalculated !=
     * 1, or a refund with hasbeenCalculated != 1, or both.
     */
    @Override
    public final int countTransactionsBetween(String category, OffsetDateTime startAt, OffsetDateTime endAt) {
        // The two halves joined by UNION emulate a full outer join between sales and refunds.
        // UNION matches columns by position, not name. In the second half, the refund's tId
        // therefore lands in the transactionId column, and the outer GROUP BY counts each
        // transaction once whether it came from a sale, a refund or both.
        m1.q _statement = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total          left join (             select  t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total   on  transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                60);
        // The 60 positions form four blocks of 15, one per subquery, each in the same order.
        // Within a block, 1–3 are the product test, 4–5 the variant, 6–7 the cashierSerial CASE,
        // 8–9 the month range and 10–15 the time-of-day window.
        int _argIndex;

        // product and variant filters are left unset
        _statement.o0(1);
        _statement.o0(2);
        _statement.o0(3);
        // While positions 4 and 5 are null, the variant test passes only items whose
        // productVariantId is NULL.
        _statement.o0(4);
        _statement.o0(5);
        // category fills the cashierSerial CASE, not a category column.
        _argIndex = 6;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 7;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }

        // The range compares strftime('%Y-%m') values, so it works on whole calendar months. A
        // startAt on the 20th still admits rows from the 1st of that month. The time-of-day window
        // then narrows the result as in queryWeeklyByStore.
        _argIndex = 8;
        String _tmpStartAt1 = DateConverter.format(startAt);
        if (_tmpStartAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt1, _argIndex);
        }
        _argIndex = 9;
        String _tmpEndAt1 = DateConverter.format(endAt);
        if (_tmpEndAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt1, _argIndex);
        }
        _argIndex = 10;
        String _tmpStartAt2 = DateConverter.format(startAt);
        if (_tmpStartAt2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt2, _argIndex);
        }
        _argIndex = 11;
        String _tmpEndAt2 = DateConverter.format(endAt);
        if (_tmpEndAt2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt2, _argIndex);
        }
        _argIndex = 12;
        String _tmpStartAt3 = DateConverter.format(startAt);
        if (_tmpStartAt3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt3, _argIndex);
        }
        _argIndex = 13;
        String _tmpEndAt3 = DateConverter.format(endAt);
        if (_tmpEndAt3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt3, _argIndex);
        }
        _argIndex = 14;
        String _tmpStartAt4 = DateConverter.format(startAt);
        if (_tmpStartAt4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt4, _argIndex);
        }
        _argIndex = 15;
        String _tmpEndAt4 = DateConverter.format(endAt);
        if (_tmpEndAt4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt4, _argIndex);
        }

        // Second block (16–30): the refund subquery of the first union half, in the same order as
        // the first block.
        _statement.o0(16);
        _statement.o0(17);
        _statement.o0(18);
        _statement.o0(19);
        _statement.o0(20);
        _argIndex = 21;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 22;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }

        _argIndex = 23;
        String _tmpStartAt5 = DateConverter.format(startAt);
        if (_tmpStartAt5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt5, _argIndex);
        }
        _argIndex = 24;
        String _tmpEndAt5 = DateConverter.format(endAt);
        if (_tmpEndAt5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt5, _argIndex);
        }
        _argIndex = 25;
        String _tmpStartAt6 = DateConverter.format(startAt);
        if (_tmpStartAt6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt6, _argIndex);
        }
        _argIndex = 26;
        String _tmpEndAt6 = DateConverter.format(endAt);
        if (_tmpEndAt6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt6, _argIndex);
        }
        _argIndex = 27;
        String _tmpStartAt7 = DateConverter.format(startAt);
        if (_tmpStartAt7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt7, _argIndex);
        }
        _argIndex = 28;
        String _tmpEndAt7 = DateConverter.format(endAt);
        if (_tmpEndAt7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt7, _argIndex);
        }
        _argIndex = 29;
        String _tmpStartAt8 = DateConverter.format(startAt);
        if (_tmpStartAt8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt8, _argIndex);
        }
        _argIndex = 30;
        String _tmpEndAt8 = DateConverter.format(endAt);
        if (_tmpEndAt8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt8, _argIndex);
        }

        // Third block (31–45): the refund subquery of the second union half.
        _statement.o0(31);
        _statement.o0(32);
        _statement.o0(33);
        _statement.o0(34);
        _statement.o0(35);
        _argIndex = 36;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 37;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }

        _argIndex = 38;
        String _tmpStartAt9 = DateConverter.format(startAt);
        if (_tmpStartAt9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt9, _argIndex);
        }
        _argIndex = 39;
        String _tmpEndAt9 = DateConverter.format(endAt);
        if (_tmpEndAt9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt9, _argIndex);
        }
        _argIndex = 40;
        String _tmpStartAt10 = DateConverter.format(startAt);
        if (_tmpStartAt10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt10, _argIndex);
        }
        _argIndex = 41;
        String _tmpEndAt10 = DateConverter.format(endAt);
        if (_tmpEndAt10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt10, _argIndex);
        }
        _argIndex = 42;
        String _tmpStartAt11 = DateConverter.format(startAt);
        if (_tmpStartAt11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt11, _argIndex);
        }
        _argIndex = 43;
        String _tmpEndAt11 = DateConverter.format(endAt);
        if (_tmpEndAt11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt11, _argIndex);
        }
        _argIndex = 44;
        String _tmpStartAt12 = DateConverter.format(startAt);
        if (_tmpStartAt12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt12, _argIndex);
        }
        _argIndex = 45;
        String _tmpEndAt12 = DateConverter.format(endAt);
        if (_tmpEndAt12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt12, _argIndex);
        }

        // Fourth block (46–60): the sales subquery of the second union half.
        _statement.o0(46);
        _statement.o0(47);
        _statement.o0(48);
        _statement.o0(49);
        _statement.o0(50);
        _argIndex = 51;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 52;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }

        _argIndex = 53;
        String _tmpStartAt13 = DateConverter.format(startAt);
        if (_tmpStartAt13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt13, _argIndex);
        }
        _argIndex = 54;
        String _tmpEndAt13 = DateConverter.format(endAt);
        if (_tmpEndAt13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt13, _argIndex);
        }
        _argIndex = 55;
        String _tmpStartAt14 = DateConverter.format(startAt);
        if (_tmpStartAt14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt14, _argIndex);
        }
        _argIndex = 56;
        String _tmpEndAt14 = DateConverter.format(endAt);
        if (_tmpEndAt14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt14, _argIndex);
        }
        _argIndex = 57;
        String _tmpStartAt15 = DateConverter.format(startAt);
        if (_tmpStartAt15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt15, _argIndex);
        }
        _argIndex = 58;
        String _tmpEndAt15 = DateConverter.format(endAt);
        if (_tmpEndAt15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt15, _argIndex);
        }
        _argIndex = 59;
        String _tmpStartAt16 = DateConverter.format(startAt);
        if (_tmpStartAt16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpStartAt16, _argIndex);
        }
        _argIndex = 60;
        String _tmpEndAt16 = DateConverter.format(endAt);
        if (_tmpEndAt16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpEndAt16, _argIndex);
        }

        database.b();
        Cursor cursor = a2.a.T(database, _statement, false);
        try {
            final int _result;
            // count(*) yields one row even when nothing matches, so the 0 normally comes from the
            // row itself.
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.d();
        }
    }

    /**
     * Lists up to 30 transactions per page, newest paid first, that contain the chosen item. Each
     * row carries the item total minus refunded money for that transaction.
     */
    @Override
    public final ArrayList findPaymentsByOutlet(int offset, String outlet, String productName, String category, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Unlike queryWeeklyByStore, refunds here are summed from refundedMoney, and there is no
        // hasBeenCalculated filter. Both ranges are whole calendar months, with no time-of-day
        // window. GROUP BY t.id gives one row per transaction.
        m1.q _statement = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        int _argIndex = 1;

        String _tmpstartAt = DateConverter.format(startAt);
        if (_tmpstartAt == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt, _argIndex);
        }
        _argIndex = 2;

        String _tmpendAt = DateConverter.format(endAt);
        if (_tmpendAt == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt, _argIndex);
        }
        // category fills the cashierSerial CASE at positions 3 and 4.
        _argIndex = 3;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 4;
        if (category == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(category, _argIndex);
        }
        _argIndex = 5;

        String _tmpstartAt1 = DateConverter.format(startAt);
        if (_tmpstartAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpstartAt1, _argIndex);
        }

        _argIndex = 6;

        String _tmpendAt1 = DateConverter.format(endAt);
        if (_tmpendAt1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmpendAt1, _argIndex);
        }
        // outlet is bound to the item test: position 7 is its null check and position 8 matches
        // ti.productId. When outlet is null, only items with no productId and the given name
        // match.
        _argIndex = 7;
        if (outlet == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(outlet, _argIndex);
        }
        _argIndex = 8;
        if (outlet == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(outlet, _argIndex);
        }
        // productName fills both name slots, 9 and 10. A null productName matches no rows, since
        // ti.name = NULL is never true.
        _argIndex = 9;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        _argIndex = 10;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        // offset counts rows, with a fixed page size of 30.
        _argIndex = 11;_statement.K(_argIndex, 30);
        _argIndex = 12;_statement.K(_argIndex, offset);
        database.b();
        Cursor cursor = a2.a.T(database, _statement, false);
        try {
            final ArrayList<DetailItem> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(0);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (cursor.isNull(1)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = cursor.getString(1);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (cursor.isNull(2)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(2);
                }
                _tmpPaidAt = DateConverter.parse(_tmp);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                // finalAmounts is built from ifnull terms, so this null branch is not expected to
                // be taken.
                if (cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = cursor.getDouble(5);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.d();
        }
    }

}
