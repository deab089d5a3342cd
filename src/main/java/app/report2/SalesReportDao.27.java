package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries for gross sales, profit and product sales. Every query excludes deleted
 * transactions and canceled items. Parameters are bound by position, so each bind index must match
 * the order of the ? marks in its SQL string.
 */
public final class SalesReportDao implements GrossSalesDao, ProfitDao, ProductSalesDao {
    public final m1.o_2 database;

    /**
     * Returns one page of up to 30 transactions of one sales type, newest paid first. Each row's
     * amount is the item total minus refunds recorded in the same months.
     */
    @Override
    public final ArrayList getGrossSalesType(String salesTypeId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        // Dates are compared by year and month only. Any paidAt in the start month or the end
        // month falls inside the range, whatever the day or time. A refund dated outside those
        // months is not subtracted.
        m1.q query = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                10);
        String refundStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundEnd == null) {
            query.o0(2);
        } else {
            query.S(refundEnd, 2);
        }
        // The cashier value fills both ? of its CASE, once for the NOT NULL test and once for the
        // match. With null, the filter becomes cashierSerial IS NOT NULL, so transactions without
        // a cashier never appear.
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String paidStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(6);
        } else {
            query.S(paidEnd, 6);
        }
        // A null sales type matches only items with no sales type, not all types.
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
        // page size
        query.K(9, 30);
        // Offset counts rows, not pages. The second page needs an offset of 30.
        query.K(10, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // Only finalAmounts (column 5) is read. The gross and refunded columns are
                // computed but not mapped.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Returns one page of transactions containing the given item. The amount is quantity sold
     * minus refunded quantity, not money. The date range is compared by year only.
     */
    @Override
    public final ArrayList getItemSalesDetail(int offset, String productId, String name, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String refundStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundEnd == null) {
            query.o0(2);
        } else {
            query.S(refundEnd, 2);
        }
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String paidStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(6);
        } else {
            query.S(paidEnd, 6);
        }
        // Without a product id, items are matched by name among rows that have no product. With
        // one, both the product id and the name must match.
        if (productId == null) {
            query.o0(7);
        } else {
            query.S(productId, 7);
        }
        if (productId == null) {
            query.o0(8);
        } else {
            query.S(productId, 8);
        }
        // The name fills two ? marks (indexes 9 and 10), one for each CASE branch, so it is needed
        // whether or not productId is null.
        if (name == null) {
            query.o0(9);
        } else {
            query.S(name, 9);
        }
        if (name == null) {
            query.o0(10);
        } else {
            query.S(name, 10);
        }
        // page size
        query.K(11, 30);
        query.K(12, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Builds chart points of profit per hour of day. Refunded profit is subtracted, and only rows
     * with hasBeenCalculated = 1 on both sides count. Paid and refund times are compared as full
     * text values, not truncated by strftime.
     */
    @Override
    public final ArrayList getCostAccountability(String cashierSerial, String salesTypeId, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate) {
        // X values are two-digit hours from '00' to '23', shifted by the modifier. Hours with no
        // sales produce no point.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ",
                10);
        // The modifier is bound at index 1 for the SELECT and again at index 10 for the GROUP BY.
        // Both must be the same value, or the labels would not match the groups.
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        String refundStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(2);
        } else {
            query.S(refundStart, 2);
        }
        String refundEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundEnd == null) {
            query.o0(3);
        } else {
            query.S(refundEnd, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.o0(5);
        } else {
            query.S(cashierSerial, 5);
        }
        String paidStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(6);
        } else {
            query.S(paidStart, 6);
        }
        String paidEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(7);
        } else {
            query.S(paidEnd, 7);
        }
        // Bound twice without a null branch. An empty string selects items that have no sales
        // type.
        query.S(salesTypeId, 8);
        query.S(salesTypeId, 9);
        if (timeModifier == null) {
            query.o0(10);
        } else {
            query.S(timeModifier, 10);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // Read without a null check because ifnull keeps chartYAxis non-null for every
                // group.
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Same paging and sales-type rules as getGrossSalesType, but sums profit. Dates are compared
     * by year only, and only calculated items and refunds count.
     */
    @Override
    public final ArrayList getProfitBySalesType(String salesTypeId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        m1.q query = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                10);
        String refundStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (refundEnd == null) {
            query.o0(2);
        } else {
            query.S(refundEnd, 2);
        }
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String paidStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(6);
        } else {
            query.S(paidEnd, 6);
        }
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
        // page size
        query.K(9, 30);
        query.K(10, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateTimeConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    /**
     * Returns one page of item totals (quantity minus refunded quantity). Rows are grouped by
     * product, variant and name, so variants of one product come back as separate rows sharing the
     * same id.
     */
    @Override
    public final ArrayList getBestSellerItems(String cashierSerial, int orderBy, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        // The time-of-day window wraps past midnight when the start time is not before the end
        // time. For example, 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00. If both times
        // are equal, every time except that exact instant matches.
        m1.q query = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \t\tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                24);
        String createdStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (createdStart == null) {
            query.o0(1);
        } else {
            query.S(createdStart, 1);
        }
        String createdEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (createdEnd == null) {
            query.o0(2);
        } else {
            query.S(createdEnd, 2);
        }
        // The same start and end values fill all eight ? marks of the refund filter: the date
        // range, the CASE test, the between bounds, then the wrap bounds.
        String createdFromTime = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (createdFromTime == null) {
            query.o0(3);
        } else {
            query.S(createdFromTime, 3);
        }
        String createdToTime = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (createdToTime == null) {
            query.o0(4);
        } else {
            query.S(createdToTime, 4);
        }
        String createdRangeStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (createdRangeStart == null) {
            query.o0(5);
        } else {
            query.S(createdRangeStart, 5);
        }
        String createdRangeEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (createdRangeEnd == null) {
            query.o0(6);
        } else {
            query.S(createdRangeEnd, 6);
        }
        String createdAfter = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (createdAfter == null) {
            query.o0(7);
        } else {
            query.S(createdAfter, 7);
        }
        String createdBefore = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (createdBefore == null) {
            query.o0(8);
        } else {
            query.S(createdBefore, 8);
        }
        if (cashierSerial == null) {
            query.o0(9);
        } else {
            query.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            query.o0(10);
        } else {
            query.S(cashierSerial, 10);
        }
        String paidStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(11);
        } else {
            query.S(paidStart, 11);
        }
        String paidEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(12);
        } else {
            query.S(paidEnd, 12);
        }
        String paidFromTime = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidFromTime == null) {
            query.o0(13);
        } else {
            query.S(paidFromTime, 13);
        }
        String paidToTime = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidToTime == null) {
            query.o0(14);
        } else {
            query.S(paidToTime, 14);
        }
        String paidRangeStart = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidRangeStart == null) {
            query.o0(15);
        } else {
            query.S(paidRangeStart, 15);
        }
        String paidRangeEnd = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidRangeEnd == null) {
            query.o0(16);
        } else {
            query.S(paidRangeEnd, 16);
        }
        String paidAfter = Util.DateTimeConverter.fromOffsetDateTime(startDate);
        if (paidAfter == null) {
            query.o0(17);
        } else {
            query.S(paidAfter, 17);
        }
        String paidBefore = Util.DateTimeConverter.fromOffsetDateTime(endDate);
        if (paidBefore == null) {
            query.o0(18);
        } else {
            query.S(paidBefore, 18);
        }
        // orderBy is bound to all four CASE terms. 1 sorts by finalAmounts descending, 2
        // ascending, 3 by name ascending, 4 by name descending. Any other value leaves the row
        // order unspecified.
        long order = orderBy;
        query.K(19, order);
        query.K(20, order);
        query.K(21, order);
        query.K(22, order);
        // page size
        query.K(23, 30);
        query.K(24, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, query, false);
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
                // Column 4 is finalAmounts. Both operands are wrapped in ifnull, so it is never
                // null.
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }
}
