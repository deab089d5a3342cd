package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over transaction items and their refunds. Every query skips deleted transactions
 * and canceled items.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesSummaryDao {
    public final m1.o_2 mDatabase;

    /**
     * Returns the net quantity sold per month, which is quantity minus refunded amount, filtered
     * by year range, time-of-day window, cashier serial and sales type.
     */
    @Override
    public final ArrayList querySplitsByEmployee(String serial, String salesTypeId, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime) {
        // 22 is the number of ? marks, and the values below follow their order. Refunds are summed
        // per transaction item before the join, so each item row meets at most one refund row and
        // its quantity is not counted twice.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ",
                22);
        // Positions 1 and 22 take the same strftime modifier, so the grouping key matches
        // chartXAxis. Buckets hold only the month number, so the same month in two years of the
        // range lands in one bucket.
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        // Positions 2 and 3 compare only the year part. Any refund from the start year through the
        // end year passes, and the months and days of startTime and endTime play no part.
        String refundYearFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundYearFrom == null) {
            query.o0(2);
        } else {
            query.S(refundYearFrom, 2);
        }
        String refundYearTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundYearTo == null) {
            query.o0(3);
        } else {
            query.S(refundYearTo, 3);
        }
        // Positions 4 to 9 fill the time-of-day test on refunds. When the start time is earlier
        // than the end time, createdAt must fall between them. Otherwise the window wraps past
        // midnight, and createdAt must be after the start or before the end, with both bounds
        // excluded. Example: a window from 22:00 to 02:00 keeps 23:30 and 01:15 but drops 12:00.
        // Equal start and end times take the wrap branch, so every time except that exact one
        // passes.
        String refundTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundTimeCheckFrom == null) {
            query.o0(4);
        } else {
            query.S(refundTimeCheckFrom, 4);
        }
        String refundTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTimeCheckTo == null) {
            query.o0(5);
        } else {
            query.S(refundTimeCheckTo, 5);
        }
        String refundBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundBetweenFrom == null) {
            query.o0(6);
        } else {
            query.S(refundBetweenFrom, 6);
        }
        String refundBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundBetweenTo == null) {
            query.o0(7);
        } else {
            query.S(refundBetweenTo, 7);
        }
        String refundOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundOutsideFrom == null) {
            query.o0(8);
        } else {
            query.S(refundOutsideFrom, 8);
        }
        String refundOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundOutsideTo == null) {
            query.o0(9);
        } else {
            query.S(refundOutsideTo, 9);
        }
        // Positions 10 and 11 hold the serial. A null serial matches every transaction that has a
        // cashier serial, and rows with a null serial never match.
        if (serial == null) {
            query.o0(10);
        } else {
            query.S(serial, 10);
        }
        if (serial == null) {
            query.o0(11);
        } else {
            query.S(serial, 11);
        }
        // Year-only bounds on paidAt, as for refunds above.
        String paidYearFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidYearFrom == null) {
            query.o0(12);
        } else {
            query.S(paidYearFrom, 12);
        }
        String paidYearTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidYearTo == null) {
            query.o0(13);
        } else {
            query.S(paidYearTo, 13);
        }
        // Positions 14 to 19 apply the same window to paidAt. A refund is counted only when its
        // sale passes this window and its own createdAt passes the refund window above.
        String paidTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidTimeCheckFrom == null) {
            query.o0(14);
        } else {
            query.S(paidTimeCheckFrom, 14);
        }
        String paidTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTimeCheckTo == null) {
            query.o0(15);
        } else {
            query.S(paidTimeCheckTo, 15);
        }
        String paidBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidBetweenFrom == null) {
            query.o0(16);
        } else {
            query.S(paidBetweenFrom, 16);
        }
        String paidBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidBetweenTo == null) {
            query.o0(17);
        } else {
            query.S(paidBetweenTo, 17);
        }
        String paidOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidOutsideFrom == null) {
            query.o0(18);
        } else {
            query.S(paidOutsideFrom, 18);
        }
        String paidOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidOutsideTo == null) {
            query.o0(19);
        } else {
            query.S(paidOutsideTo, 19);
        }
        // At positions 20 and 21, an empty salesTypeId selects items that have no sales type. This
        // query has no branch that accepts every sales type.
        query.S(salesTypeId, 20);
        query.S(salesTypeId, 21);
        if (timeModifier == null) {
            query.o0(22);
        } else {
            query.S(timeModifier, 22);
        }
        m1.o_2 database = this.mDatabase;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // chartYAxis is wrapped in ifnull, so a number is always present.
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Lists products by net quantity sold in the range, one page of up to 30 rows. Rows group by
     * product, variant and name, so one product id can appear on several rows.
     */
    @Override
    public final ArrayList queryCompliment(String serial, String salesTypeId, int sort, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // Here the start and end bound the whole createdAt and paidAt values, not just the year.
        // The time-of-day windows apply on top of that.
        m1.q query = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                27);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.o0(1);
        } else {
            query.S(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.o0(2);
        } else {
            query.S(refundTo, 2);
        }
        String refundTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundTimeCheckFrom == null) {
            query.o0(3);
        } else {
            query.S(refundTimeCheckFrom, 3);
        }
        String refundTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTimeCheckTo == null) {
            query.o0(4);
        } else {
            query.S(refundTimeCheckTo, 4);
        }
        String refundBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundBetweenFrom == null) {
            query.o0(5);
        } else {
            query.S(refundBetweenFrom, 5);
        }
        String refundBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundBetweenTo == null) {
            query.o0(6);
        } else {
            query.S(refundBetweenTo, 6);
        }
        String refundOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundOutsideFrom == null) {
            query.o0(7);
        } else {
            query.S(refundOutsideFrom, 7);
        }
        String refundOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundOutsideTo == null) {
            query.o0(8);
        } else {
            query.S(refundOutsideTo, 8);
        }
        if (serial == null) {
            query.o0(9);
        } else {
            query.S(serial, 9);
        }
        if (serial == null) {
            query.o0(10);
        } else {
            query.S(serial, 10);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.o0(11);
        } else {
            query.S(paidFrom, 11);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.o0(12);
        } else {
            query.S(paidTo, 12);
        }
        String paidTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidTimeCheckFrom == null) {
            query.o0(13);
        } else {
            query.S(paidTimeCheckFrom, 13);
        }
        String paidTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTimeCheckTo == null) {
            query.o0(14);
        } else {
            query.S(paidTimeCheckTo, 14);
        }
        String paidBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidBetweenFrom == null) {
            query.o0(15);
        } else {
            query.S(paidBetweenFrom, 15);
        }
        String paidBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidBetweenTo == null) {
            query.o0(16);
        } else {
            query.S(paidBetweenTo, 16);
        }
        String paidOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidOutsideFrom == null) {
            query.o0(17);
        } else {
            query.S(paidOutsideFrom, 17);
        }
        String paidOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidOutsideTo == null) {
            query.o0(18);
        } else {
            query.S(paidOutsideTo, 18);
        }
        // Positions 19 to 21 set the sales type rule. A null salesTypeId matches every item, an
        // empty string matches items with no sales type, and any other value matches that type
        // only.
        if (salesTypeId == null) {
            query.o0(19);
        } else {
            query.S(salesTypeId, 19);
        }
        if (salesTypeId == null) {
            query.o0(20);
        } else {
            query.S(salesTypeId, 20);
        }
        if (salesTypeId == null) {
            query.o0(21);
        } else {
            query.S(salesTypeId, 21);
        }
        // Positions 22 to 25 choose the order. 1 sorts by net amount descending, 2 ascending, 3 by
        // name A to Z and 4 by name Z to A. Any other value leaves every CASE null, so row order
        // is not set.
        long sortValue = sort;
        query.K(22, sortValue);
        query.K(23, sortValue);
        query.K(24, sortValue);
        query.K(25, sortValue);
        // page size
        query.K(26, 30);
        // offset counts rows, not pages. With 30 rows per page, an offset of 60 returns rows 61 to
        // 90.
        query.K(27, offset);
        m1.o_2 database = this.mDatabase;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                item.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                item.setName(name);
                // Column 4 is finalAmounts, the quantity after refunds.
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Counts, per product, the distinct transactions in the year range minus the item lines
     * refunded in full. Example: a product sold in 5 transactions, with one line whose refunded
     * amount equals its quantity, gives 4. A partial refund does not lower the count.
     */
    @Override
    public final ArrayList queryDailyByStore(String serial, String salesTypeId, int sort, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // The refund and paidAt filters both compare years only, and there is no time-of-day
        // window. When an item has no refund, rti.amount is null, the equality is not true, and
        // the line adds 0.
        m1.q query = m1.q.c("select ti.productId id, ti.name, count(distinct t.id) as amounts, sum(case when (ti.quantity = rti.amount) then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when (ti.quantity = rti.amount) then 1 else 0 end)) as finalAmounts from `transaction` t join transaction_item ti on t.id = ti.transactionId left join (     select sum(amount) as amount, transactionItemId from refunded_transaction_item rti      where strftime('%Y', rti.createdAt) >= strftime('%Y', ?)      and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)     group by transactionItemId ) rti on ti.id = rti.transactionItemId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                15);
        String refundYearFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundYearFrom == null) {
            query.o0(1);
        } else {
            query.S(refundYearFrom, 1);
        }
        String refundYearTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundYearTo == null) {
            query.o0(2);
        } else {
            query.S(refundYearTo, 2);
        }
        if (serial == null) {
            query.o0(3);
        } else {
            query.S(serial, 3);
        }
        if (serial == null) {
            query.o0(4);
        } else {
            query.S(serial, 4);
        }
        String paidYearFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidYearFrom == null) {
            query.o0(5);
        } else {
            query.S(paidYearFrom, 5);
        }
        String paidYearTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidYearTo == null) {
            query.o0(6);
        } else {
            query.S(paidYearTo, 6);
        }
        // Same sales type rule as queryCompliment: null means every type and an empty string means
        // no type.
        if (salesTypeId == null) {
            query.o0(7);
        } else {
            query.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.o0(8);
        } else {
            query.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.o0(9);
        } else {
            query.S(salesTypeId, 9);
        }
        // Same sort codes as queryCompliment, with 30 rows per page.
        long sortValue = sort;
        query.K(10, sortValue);
        query.K(11, sortValue);
        query.K(12, sortValue);
        query.K(13, sortValue);
        // page size
        query.K(14, 30);
        query.K(15, offset);
        m1.o_2 database = this.mDatabase;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                item.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                item.setName(name);
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Net money per sales type: the sum of totalPrice minus the refundedMoney of refunds inside
     * the window, one page of up to 30 rows. Items with no sales type, or whose type has no
     * sales_type row, fall into a single group with a null id and name.
     */
    @Override
    public final ArrayList queryHourlyByStore(String serial, int sort, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // There is no sales type filter here, since the rows themselves are sales types.
        m1.q query = m1.q.c("SELECT st.id id, st.name, sum(ti.totalPrice) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                24);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.o0(1);
        } else {
            query.S(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.o0(2);
        } else {
            query.S(refundTo, 2);
        }
        String refundTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundTimeCheckFrom == null) {
            query.o0(3);
        } else {
            query.S(refundTimeCheckFrom, 3);
        }
        String refundTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTimeCheckTo == null) {
            query.o0(4);
        } else {
            query.S(refundTimeCheckTo, 4);
        }
        String refundBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundBetweenFrom == null) {
            query.o0(5);
        } else {
            query.S(refundBetweenFrom, 5);
        }
        String refundBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundBetweenTo == null) {
            query.o0(6);
        } else {
            query.S(refundBetweenTo, 6);
        }
        String refundOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundOutsideFrom == null) {
            query.o0(7);
        } else {
            query.S(refundOutsideFrom, 7);
        }
        String refundOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundOutsideTo == null) {
            query.o0(8);
        } else {
            query.S(refundOutsideTo, 8);
        }
        if (serial == null) {
            query.o0(9);
        } else {
            query.S(serial, 9);
        }
        if (serial == null) {
            query.o0(10);
        } else {
            query.S(serial, 10);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.o0(11);
        } else {
            query.S(paidFrom, 11);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.o0(12);
        } else {
            query.S(paidTo, 12);
        }
        String paidTimeCheckFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidTimeCheckFrom == null) {
            query.o0(13);
        } else {
            query.S(paidTimeCheckFrom, 13);
        }
        String paidTimeCheckTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTimeCheckTo == null) {
            query.o0(14);
        } else {
            query.S(paidTimeCheckTo, 14);
        }
        String paidBetweenFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidBetweenFrom == null) {
            query.o0(15);
        } else {
            query.S(paidBetweenFrom, 15);
        }
        String paidBetweenTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidBetweenTo == null) {
            query.o0(16);
        } else {
            query.S(paidBetweenTo, 16);
        }
        String paidOutsideFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidOutsideFrom == null) {
            query.o0(17);
        } else {
            query.S(paidOutsideFrom, 17);
        }
        String paidOutsideTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidOutsideTo == null) {
            query.o0(18);
        } else {
            query.S(paidOutsideTo, 18);
        }
        // Sort codes 3 and 4 order by the sales type name.
        long sortValue = sort;
        query.K(19, sortValue);
        query.K(20, sortValue);
        query.K(21, sortValue);
        query.K(22, sortValue);
        // page size
        query.K(23, 30);
        query.K(24, offset);
        m1.o_2 database = this.mDatabase;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerSalestype salestype = new BestSellerSalestype();
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                salestype.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                salestype.setName(name);
                // Column 4 is finalAmounts, which here is an amount of money rather than a
                // quantity.
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }
}
