package app.report2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class SalesReportDao implements ReportChartDao, ReportRankingDao, ReportSummaryDao {
    public final RoomDatabase db;

    // Daily profit of one product (minus refunds), grouped by day of month.
    @Override
    public final ArrayList getProductProfitChart(String cashierSerial, String productId, String productVariantId,
            OffsetDateTime startDate, OffsetDateTime endDate, String dateModifier) {
        // The time-of-day filter keeps rows between the start and end clock times when start is
        // earlier; otherwise the window wraps past midnight. For 22:00 to 02:00, 23:30 and 01:00
        // pass and 12:00 does not. BETWEEN includes both bounds, but the wrapped form excludes
        // them. Equal start and end times take the wrapped form, so every time except that exact
        // one is kept.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ",
                23);
        // The same modifier feeds placeholder 1 (the x-axis label) and 23 (the GROUP BY key), so
        // each group's key matches its label; change both together.
        if (dateModifier == null) {
            query.bindNull(1);
        } else {
            query.S(dateModifier, 1);
        }
        // Every ? is its own positional parameter, so the same start and end strings are bound
        // once per occurrence, in SQL order. Positions 2–9 belong to the refund subquery (month
        // range, then the six time-of-day slots) and 12–19 to the main query. The count passed to
        // acquire must equal the highest position.
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(2);
        } else {
            query.S(start1, 2);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(3);
        } else {
            query.S(end1, 3);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(4);
        } else {
            query.S(start2, 4);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(5);
        } else {
            query.S(end2, 5);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(6);
        } else {
            query.S(start3, 6);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(7);
        } else {
            query.S(end3, 7);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(8);
        } else {
            query.S(start4, 8);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(9);
        } else {
            query.S(end4, 9);
        }
        // A null cashier serial matches any row whose serial is non-null, so rows with a null
        // serial are never counted. The CASE reads the value twice, hence two bindings.
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.S(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.S(cashierSerial, 11);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(12);
        } else {
            query.S(start5, 12);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(13);
        } else {
            query.S(end5, 13);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(14);
        } else {
            query.S(start6, 14);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(15);
        } else {
            query.S(end6, 15);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(16);
        } else {
            query.S(start7, 16);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(17);
        } else {
            query.S(end7, 17);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(18);
        } else {
            query.S(start8, 18);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(19);
        } else {
            query.S(end8, 19);
        }
        query.S(productId, 20);
        // A null variant matches only items without a variant, since = NULL is never true; the
        // value fills two placeholders.
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.S(productVariantId, 21);
        }
        if (productVariantId == null) {
            query.bindNull(22);
        } else {
            query.S(productVariantId, 22);
        }
        if (dateModifier == null) {
            query.bindNull(23);
        } else {
            query.S(dateModifier, 23);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        ArrayList list;
        try {
            // An empty result yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            // Both steps sit in finally so a failure while reading still closes the cursor and
            // hands the pooled query back; the query must not be used after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    // Sales types ranked by profit (minus refunds) within a year range, 30 rows per page.
    @Override
    public final ArrayList getBestSellerSalesTypes(String cashierSerial, int sortType, OffsetDateTime startDate,
            OffsetDateTime endDate, int offset) {
        // Payment and refund dates are compared by year only, so the range covers whole calendar
        // years, and no time-of-day filter applies. Items whose sales type matches no sales_type
        // row get a NULL st.id and all fall into one group with null id and name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT st.id id, st.name, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                12);
        // Positions 1–2 are the refund year range, 3–4 cashier and 5–6 the payment year range;
        // 7–12 follow.
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(1);
        } else {
            query.S(start1, 1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(2);
        } else {
            query.S(end1, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(5);
        } else {
            query.S(start2, 5);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(6);
        } else {
            query.S(end2, 6);
        }
        // Each ORDER BY CASE has its own placeholder, so the sort code is bound four times. 1
        // sorts by final amount descending, 2 ascending, 3 by name A–Z and 4 by name Z–A. Any
        // other value makes every CASE NULL, leaving row order undefined.
        long sort = sortType;
        query.bindLong(7, sort);
        query.bindLong(8, sort);
        query.bindLong(9, sort);
        query.bindLong(10, sort);
        // Page size is fixed at 30, and offset counts rows, not pages, so the third page needs
        // offset 60.
        query.bindLong(11, 30);
        query.bindLong(12, offset);
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerSalestype salestype = new BestSellerSalestype();
                // Id and name are null for the group of items with no matching sales type.
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                salestype.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                salestype.setName(name);
                // Column 4 is finalAmounts, profit minus refunded profit.
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Total profit and refunded profit for one sales type (empty id = no sales type, null = all).
    @Override
    public final SummaryTotalAndRefundData getSalesTypeProfitSummary(String cashierSerial, OffsetDateTime startDate,
            OffsetDateTime endDate, String salesTypeId) {
        // Total and refund come from two aggregates without GROUP BY, each always exactly one row,
        // joined on 1 = 1. The cursor therefore holds one row, and ifnull turns an empty sum into
        // 0. Dates are compared on the full stored value here, not by month or year as in the
        // chart and ranking queries. The refund half selects by refund creation time, not payment
        // time. It counts only refunds whose item and transaction still pass the sales-type,
        // cashier, canceled and deleted filters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalProfit),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)         and ti.hasBeenCalculated = 1     where (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(rti.refundedProfit),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     join `transaction` t         on ti.transactionId = t.id         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.deletedAt is null     where          rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         and rti.hasBeenCalculated = 1 ) refund on 1 = 1 ",
                26);
        // The three sales-type placeholders all take the same id. Positions are 1–3 sales type,
        // 4–5 cashier, 6–7 payment range and 8–13 time of day. Positions 14–26 repeat that pattern
        // for the refund subquery, with refund creation time in place of payment time.
        if (salesTypeId == null) {
            query.bindNull(1);
        } else {
            query.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.bindNull(2);
        } else {
            query.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.bindNull(3);
        } else {
            query.S(salesTypeId, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.S(cashierSerial, 5);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(6);
        } else {
            query.S(start1, 6);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(7);
        } else {
            query.S(end1, 7);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(8);
        } else {
            query.S(start2, 8);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(9);
        } else {
            query.S(end2, 9);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(10);
        } else {
            query.S(start3, 10);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(11);
        } else {
            query.S(end3, 11);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(12);
        } else {
            query.S(start4, 12);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(13);
        } else {
            query.S(end4, 13);
        }
        if (salesTypeId == null) {
            query.bindNull(14);
        } else {
            query.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            query.bindNull(15);
        } else {
            query.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.bindNull(16);
        } else {
            query.S(salesTypeId, 16);
        }
        if (cashierSerial == null) {
            query.bindNull(17);
        } else {
            query.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.S(cashierSerial, 18);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(19);
        } else {
            query.S(start5, 19);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(20);
        } else {
            query.S(end5, 20);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(21);
        } else {
            query.S(start6, 21);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(22);
        } else {
            query.S(end6, 22);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(23);
        } else {
            query.S(start7, 23);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(24);
        } else {
            query.S(end7, 24);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(25);
        } else {
            query.S(start8, 25);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(26);
        } else {
            query.S(end8, 26);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        SummaryTotalAndRefundData data;
        try {
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                data = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return data;
    }

    // Total sales and refunded money for one product (or all products when productId is null).
    @Override
    public final SummaryTotalAndRefundData getProductSalesSummary(String cashierSerial, String productId,
            String productVariantId, OffsetDateTime startDate,
            OffsetDateTime endDate) {
        // A null productId drops the product filter, but the variant filter stays. So null for
        // both counts only items that have no variant. This query sums totalPrice and
        // refundedMoney, amounts of money rather than profit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalPrice),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null and ti.canceledAt is null ) total join (     select ifnull(sum(rti.refundedMoney),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on ti.id = rti.transactionItemId          and ti.canceledAt is null         and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ",
                30);
        // Positions are 1–3 product, 4–5 variant, 6–7 cashier, 8–9 payment range and 10–15 time of
        // day. Positions 16–30 repeat them for the refund subquery, using refund creation time.
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.S(productId, 1);
        }
        if (productId == null) {
            query.bindNull(2);
        } else {
            query.S(productId, 2);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.S(productId, 3);
        }
        if (productVariantId == null) {
            query.bindNull(4);
        } else {
            query.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.bindNull(5);
        } else {
            query.S(productVariantId, 5);
        }
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.S(cashierSerial, 7);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(8);
        } else {
            query.S(start1, 8);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(9);
        } else {
            query.S(end1, 9);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(10);
        } else {
            query.S(start2, 10);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(11);
        } else {
            query.S(end2, 11);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(12);
        } else {
            query.S(start3, 12);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(13);
        } else {
            query.S(end3, 13);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(14);
        } else {
            query.S(start4, 14);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(15);
        } else {
            query.S(end4, 15);
        }
        if (productId == null) {
            query.bindNull(16);
        } else {
            query.S(productId, 16);
        }
        if (productId == null) {
            query.bindNull(17);
        } else {
            query.S(productId, 17);
        }
        if (productId == null) {
            query.bindNull(18);
        } else {
            query.S(productId, 18);
        }
        if (productVariantId == null) {
            query.bindNull(19);
        } else {
            query.S(productVariantId, 19);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.S(productVariantId, 20);
        }
        if (cashierSerial == null) {
            query.bindNull(21);
        } else {
            query.S(cashierSerial, 21);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.S(cashierSerial, 22);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(23);
        } else {
            query.S(start5, 23);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(24);
        } else {
            query.S(end5, 24);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(25);
        } else {
            query.S(start6, 25);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(26);
        } else {
            query.S(end6, 26);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(27);
        } else {
            query.S(start7, 27);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(28);
        } else {
            query.S(end7, 28);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(29);
        } else {
            query.S(start8, 29);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(30);
        } else {
            query.S(end8, 30);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        SummaryTotalAndRefundData data;
        try {
            // The one-row join means a row is always present here; both sums arrive as 0 rather
            // than NULL when nothing matches.
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                data = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return data;
    }
}
