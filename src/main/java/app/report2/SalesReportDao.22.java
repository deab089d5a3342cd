package app.report2;

import android.database.Cursor;

import Util.DateConverter;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Report queries over transactions and their items, with refunded amounts subtracted.
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
    public final m1.o_2 database;

    /**
     * Daily chart of units sold minus units refunded, with one point per day of the month. It is
     * filtered by one sales type and an optional cashier, within a month range and a time-of-day
     * window.
     */
    @Override
    public final ArrayList queryAdjustmentsByStore(final String string, final String string2, final String string3, final OffsetDateTime offsetDateTime, final OffsetDateTime offsetDateTime2) {
        // The time window wraps past midnight when the start time is not earlier than the end
        // time. With 22:00 and 02:00, items paid at 23:30 and at 01:00 both count. Equal times
        // take the wrap branch and keep every time except that exact one. Months are compared as
        // year-month only, so the day part of either bound has no effect.
        final m1.q create = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ", 22);
        // Placeholders are filled in the order they appear in the SQL text. The same two instants
        // go to positions 2-9 and again to 12-19. The count passed to the query above must equal
        // the number of question marks.
        if (string3 == null) {
            create.o0(1);
        } else {
            create.S(string3, 1);
        }
        final String format = DateConverter.format(offsetDateTime);
        if (format == null) {
            create.o0(2);
        } else {
            create.S(format, 2);
        }
        final String format2 = DateConverter.format(offsetDateTime2);
        if (format2 == null) {
            create.o0(3);
        } else {
            create.S(format2, 3);
        }
        final String format3 = DateConverter.format(offsetDateTime);
        if (format3 == null) {
            create.o0(4);
        } else {
            create.S(format3, 4);
        }
        final String format4 = DateConverter.format(offsetDateTime2);
        if (format4 == null) {
            create.o0(5);
        } else {
            create.S(format4, 5);
        }
        final String format5 = DateConverter.format(offsetDateTime);
        if (format5 == null) {
            create.o0(6);
        } else {
            create.S(format5, 6);
        }
        final String format6 = DateConverter.format(offsetDateTime2);
        if (format6 == null) {
            create.o0(7);
        } else {
            create.S(format6, 7);
        }
        final String format7 = DateConverter.format(offsetDateTime);
        if (format7 == null) {
            create.o0(8);
        } else {
            create.S(format7, 8);
        }
        final String format8 = DateConverter.format(offsetDateTime2);
        if (format8 == null) {
            create.o0(9);
        } else {
            create.S(format8, 9);
        }
        // The cashier is bound twice because the CASE both tests it and compares against it. A
        // null cashier selects every row whose cashierSerial is set, and never rows where
        // cashierSerial is null.
        if (string == null) {
            create.o0(10);
        } else {
            create.S(string, 10);
        }
        if (string == null) {
            create.o0(11);
        } else {
            create.S(string, 11);
        }
        final String format9 = DateConverter.format(offsetDateTime);
        if (format9 == null) {
            create.o0(12);
        } else {
            create.S(format9, 12);
        }
        final String format10 = DateConverter.format(offsetDateTime2);
        if (format10 == null) {
            create.o0(13);
        } else {
            create.S(format10, 13);
        }
        final String format11 = DateConverter.format(offsetDateTime);
        if (format11 == null) {
            create.o0(14);
        } else {
            create.S(format11, 14);
        }
        final String format12 = DateConverter.format(offsetDateTime2);
        if (format12 == null) {
            create.o0(15);
        } else {
            create.S(format12, 15);
        }
        final String format13 = DateConverter.format(offsetDateTime);
        if (format13 == null) {
            create.o0(16);
        } else {
            create.S(format13, 16);
        }
        final String format14 = DateConverter.format(offsetDateTime2);
        if (format14 == null) {
            create.o0(17);
        } else {
            create.S(format14, 17);
        }
        final String format15 = DateConverter.format(offsetDateTime);
        if (format15 == null) {
            create.o0(18);
        } else {
            create.S(format15, 18);
        }
        final String format16 = DateConverter.format(offsetDateTime2);
        if (format16 == null) {
            create.o0(19);
        } else {
            create.S(format16, 19);
        }
        // Both sales-type placeholders take the same value. An empty string selects items stored
        // with no sales type.
        create.S(string2, 20);
        create.S(string2, 21);
        // The same modifier goes to the day label in the select list and to the GROUP BY key, so
        // each label names exactly one group. Grouping by day number alone merges the same day
        // across months: the 5th of two different months lands in one point.
        if (string3 == null) {
            create.o0(22);
        } else {
            create.S(string3, 22);
        }
        this.database.b();
        final Cursor query = a2.a.T(this.database, create, false);
        try {
            final ArrayList<ChartAxis> list =  new ArrayList<>(query.getCount ());
            while (query.moveToNext()) {
                final ChartAxis chartAxis = new ChartAxis();
                // Column 0 is never NULL, since both sums are wrapped in ifnull.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                list.add(chartAxis);
            }
            return list;
        } finally {
            // Cleanup sits in finally so it runs whether reading finishes or throws.
            query.close();
            create.d();
        }
    }

    /**
     * Transactions, newest first, that contain an item matching a product id and name and were
     * paid between the two instants, 30 per page.
     */
    @Override
    public final ArrayList findCashByOutlet(final int n, final String string, final String string2, final String s, final OffsetDateTime offsetDateTime, final OffsetDateTime offsetDateTime2) {
        // Unlike the chart queries, paidAt is compared against the full formatted instants, not
        // just year-month. With a null product id, items that have no product id are matched by
        // name alone; otherwise the id and the name must both match. GROUP BY t.id returns each
        // transaction once, even when several of its items match.
        final m1.q create = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 16);
        if (s == null) {
            create.o0(1);
        } else {
            create.S(s, 1);
        }
        if (s == null) {
            create.o0(2);
        } else {
            create.S(s, 2);
        }
        final String format = DateConverter.format(offsetDateTime);
        if (format == null) {
            create.o0(3);
        } else {
            create.S(format, 3);
        }
        final String format2 = DateConverter.format(offsetDateTime2);
        if (format2 == null) {
            create.o0(4);
        } else {
            create.S(format2, 4);
        }
        final String format3 = DateConverter.format(offsetDateTime);
        if (format3 == null) {
            create.o0(5);
        } else {
            create.S(format3, 5);
        }
        final String format4 = DateConverter.format(offsetDateTime2);
        if (format4 == null) {
            create.o0(6);
        } else {
            create.S(format4, 6);
        }
        final String format5 = DateConverter.format(offsetDateTime);
        if (format5 == null) {
            create.o0(7);
        } else {
            create.S(format5, 7);
        }
        final String format6 = DateConverter.format(offsetDateTime2);
        if (format6 == null) {
            create.o0(8);
        } else {
            create.S(format6, 8);
        }
        final String format7 = DateConverter.format(offsetDateTime);
        if (format7 == null) {
            create.o0(9);
        } else {
            create.S(format7, 9);
        }
        final String format8 = DateConverter.format(offsetDateTime2);
        if (format8 == null) {
            create.o0(10);
        } else {
            create.S(format8, 10);
        }
        if (string == null) {
            create.o0(11);
        } else {
            create.S(string, 11);
        }
        if (string == null) {
            create.o0(12);
        } else {
            create.S(string, 12);
        }
        if (string2 == null) {
            create.o0(13);
        } else {
            create.S(string2, 13);
        }
        if (string2 == null) {
            create.o0(14);
        } else {
            create.S(string2, 14);
        }
        // Page size is fixed at 30 and the offset counts rows, so the second page needs an offset
        // of 30, not 1.
        create.K(15, 30);
        create.K(16, n);
        this.database.b();
        final Cursor query= a2.a.T(this.database, create, false);
        try {
            final ArrayList<DetailItem> list = new ArrayList<DetailItem>(query.getCount());
            while (query.moveToNext()) {
                final DetailItem detailItem = new DetailItem();
                String string3 = query.isNull(0) ? null : query.getString(0);
                detailItem.setName(string3);
                string3 = (query.isNull(1) ? null : query.getString(1));
                detailItem.setTransactionNumber(string3);
                string3 = (query.isNull(2) ? null : query.getString(2));
                detailItem.setPaidAt(DateConverter.parse(string3));
                list.add(detailItem);
            }
            return list;
        }
        finally {
            query.close();
            create.d();
        }
    }

    /**
     * Products ranked by money taken minus money refunded, over a month range, with an optional
     * cashier and sales-type filter. Returns 30 rows per page.
     */
    @Override
    public final ArrayList queryExpensesByStore(final String string, final String string2, final int n, final OffsetDateTime offsetDateTime, final OffsetDateTime offsetDateTime2, final int n2) {
        // Refunds are summed per item in the subquery before the join, so several refunds on one
        // item cannot repeat its row and inflate the item sums. Refunds are filtered by their own
        // createdAt month, so a refund booked outside the range is not subtracted. Grouping by
        // product, variant and name gives each variant, and each distinct name of a product, its
        // own row.
        final m1.q create = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        final String format = DateConverter.format(offsetDateTime);
        if (format == null) {
            create.o0(1);
        } else {
            create.S(format, 1);
        }
        final String format2 = DateConverter.format(offsetDateTime2);
        if (format2 == null) {
            create.o0(2);
        } else {
            create.S(format2, 2);
        }
        if (string == null) {
            create.o0(3);
        } else {
            create.S(string, 3);
        }
        if (string == null) {
            create.o0(4);
        } else {
            create.S(string, 4);
        }
        final String format3 = DateConverter.format(offsetDateTime);
        if (format3 == null) {
            create.o0(5);
        } else {
            create.S(format3, 5);
        }
        final String format4 = DateConverter.format(offsetDateTime2);
        if (format4 == null) {
            create.o0(6);
        } else {
            create.S(format4, 6);
        }
        // A null sales type matches every item here because of the extra "? IS NULL" branch. An
        // empty string matches only items without a sales type.
        if (string2 == null) {
            create.o0(7);
        } else {
            create.S(string2, 7);
        }
        if (string2 == null) {
            create.o0(8);
        } else {
            create.S(string2, 8);
        }
        if (string2 == null) {
            create.o0(9);
        } else {
            create.S(string2, 9);
        }
        // Sort codes: 1 sorts final amount high to low, 2 low to high, 3 name ascending, 4 name
        // descending. Any other value leaves every CASE NULL and the row order unspecified.
        final long n3 = n;
        create.K(10, n3);
        create.K(11, n3);
        create.K(12, n3);
        create.K(13, n3);
        create.K(14, 30);
        create.K(15, n2);

        this.database.b();
        final Cursor query = a2.a.T(this.database, create, false);
        try {
            final ArrayList<BestSellerItem> list = new ArrayList<BestSellerItem>(query.getCount());
            while (query.moveToNext()) {
                final BestSellerItem bestSellerItem = new BestSellerItem();
                String string3;
                if (query.isNull(0)) {
                    string3 = null;
                } else {
                    string3 = query.getString(0);
                }
                bestSellerItem.setId(string3);
                if (query.isNull(1)) {
                    string3 = null;
                } else {
                    string3 = query.getString(1);
                }
                bestSellerItem.setName(string3);
                // Column 4 is finalAmounts; the gross and refunded columns are selected but not
                // read.
                bestSellerItem.setFinalAmounts(query.getDouble(4));
                list.add(bestSellerItem);
            }
            return list;
        } finally {
            query.close();
            create.d();
        }
    }

    /**
     * Daily chart of money taken minus money refunded for one product and variant, with the same
     * month range, time window and cashier rules as queryAdjustmentsByStore.
     */
    @Override
    public final ArrayList findCashByCustomer(final String cashierSerial, final String string, final String string2, final OffsetDateTime offsetDateTime, final OffsetDateTime offsetDateTime2, final String s) {
        // A null product id matches no rows, since "=" never holds against NULL. A null variant
        // selects items that have no variant.
        final m1.q create = m1.q.c("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ", 23);
        if (s == null) {
            create.o0(1);
        } else {
            create.S(s, 1);
        }
        final String format = DateConverter.format(offsetDateTime);
        if (format == null) {
            create.o0(2);
        } else {
            create.S(format, 2);
        }
        final String format2 = DateConverter.format(offsetDateTime2);
        if (format2 == null) {
            create.o0(3);
        } else {
            create.S(format2, 3);
        }
        final String format3 = DateConverter.format(offsetDateTime);
        if (format3 == null) {
            create.o0(4);
        } else {
            create.S(format3, 4);
        }
        final String format4 = DateConverter.format(offsetDateTime2);
        if (format4 == null) {
            create.o0(5);
        } else {
            create.S(format4, 5);
        }
        final String format5 = DateConverter.format(offsetDateTime);
        if (format5 == null) {
            create.o0(6);
        } else {
            create.S(format5, 6);
        }
        final String format6 = DateConverter.format(offsetDateTime2);
        if (format6 == null) {
            create.o0(7);
        } else {
            create.S(format6, 7);
        }
        final String format7 = DateConverter.format(offsetDateTime);
        if (format7 == null) {
            create.o0(8);
        } else {
            create.S(format7, 8);
        }
        final String format8 = DateConverter.format(offsetDateTime2);
        if (format8 == null) {
            create.o0(9);
        } else {
            create.S(format8, 9);
        }
        if (cashierSerial == null) {
            create.o0(10);
        } else {
            create.S(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            create.o0(11);
        } else {
            create.S(cashierSerial, 11);
        }
        final String format9 = DateConverter.format(offsetDateTime);
        if (format9 == null) {
            create.o0(12);
        } else {
            create.S(format9, 12);
        }
        final String format10 = DateConverter.format(offsetDateTime2);
        if (format10 == null) {
            create.o0(13);
        } else {
            create.S(format10, 13);
        }
        final String format11 = DateConverter.format(offsetDateTime);
        if (format11 == null) {
            create.o0(14);
        } else {
            create.S(format11, 14);
        }
        final String format12 = DateConverter.format(offsetDateTime2);
        if (format12 == null) {
            create.o0(15);
        } else {
            create.S(format12, 15);
        }
        final String format13 = DateConverter.format(offsetDateTime);
        if (format13 == null) {
            create.o0(16);
        } else {
            create.S(format13, 16);
        }
        final String format14 = DateConverter.format(offsetDateTime2);
        if (format14 == null) {
            create.o0(17);
        } else {
            create.S(format14, 17);
        }
        final String format15 = DateConverter.format(offsetDateTime);
        if (format15 == null) {
            create.o0(18);
        } else {
            create.S(format15, 18);
        }
        final String format16 = DateConverter.format(offsetDateTime2);
        if (format16 == null) {
            create.o0(19);
        } else {
            create.S(format16, 19);
        }
        // Position 20 is the product id; 21 and 22 both take the variant because its clause tests
        // and compares it.
        create.S(string, 20);
        if (string2 == null) {
            create.o0(21);
        } else {
            create.S(string2, 21);
        }
        if (string2 == null) {
            create.o0(22);
        } else {
            create.S(string2, 22);
        }
        // The last placeholder repeats the first so the GROUP BY day key uses the same modifier as
        // the label.
        if (s == null) {
            create.o0(23);
        } else {
            create.S(s, 23);
        }
        this.database.b();
        final Cursor query = a2.a.T(this.database, create, false);
        try {
            final ArrayList list = new ArrayList<Object>(query.getCount());
            while (query.moveToNext()) {
                final ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(query.getDouble(0));
                String string3;
                if (query.isNull(1)) {
                    string3 = null;
                } else {
                    string3 = query.getString(1);
                }
                chartAxis.setChartXAxis(string3);
                list.add(chartAxis);
            }
            return list;
        }
        finally {
            query.close();
            create.d();
        }
    }

    /**
     * Sales types ranked by units sold minus units refunded, over a month range with an optional
     * cashier. Returns 30 rows per page.
     */
    @Override
    public final ArrayList queryPurchasesByStore(final String string, final int n, final OffsetDateTime offsetDateTime, final OffsetDateTime offsetDateTime2, final int n2) {
        // LEFT JOIN on sales_type followed by GROUP BY st.id puts all items without a sales type,
        // or whose type row is missing, into one row with null id and name. Only year-month is
        // compared, and there is no time-of-day window in this query.
        final m1.q create = m1.q.c("SELECT st.id id, st.name, sum(ti.quantity) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?", 12);

        // date range of the refunds
        String sql;
         sql = DateConverter.format(offsetDateTime);
        if (sql == null) {
            create.o0(1);
        } else {
            create.S(sql, 1);
        }
        sql = DateConverter.format(offsetDateTime2);
        if (sql == null) {
            create.o0(2);
        } else {
            create.S(sql, 2);
        }

        // cashier bindings (null-safe)
        if (string == null) {
            create.o0(3);
        } else {
            create.S(string, 3);
        }
        if (string == null) {
            create.o0(4);
        } else {
            create.S(string, 4);
        }

        sql = DateConverter.format(offsetDateTime);
        if (sql == null) {
            create.o0(5);
        } else {
            create.S(sql, 5);
        }
        sql = DateConverter.format(offsetDateTime2);
        if (sql == null) {
            create.o0(6);
        } else {
            create.S(sql, 6);
        }

        // sort params
        long sortVal = n;
        // Same sort codes as queryExpensesByStore, applied to st.name instead of the item name.
        create.K(7, sortVal);
        create.K(8, sortVal);
        create.K(9, sortVal);
        create.K(10, sortVal);

        // pagination
        create.K(11, 30);
        create.K(12, n2);

        this.database.b();
        Cursor query = a2.a.T(this.database, create, false);
        try {
            final ArrayList<BestSellerSalestype> list = new ArrayList<BestSellerSalestype>(query.getCount());
            while (query.moveToNext()) {
                final BestSellerSalestype bestSellerSalestype = new BestSellerSalestype();
                String value;
                if (query.isNull(0)) {
                    value = null;
                } else {
                    value = query.getString(0);
                }
                bestSellerSalestype.setId(value);
                if (query.isNull(1)) {
                    value = null;
                } else {
                    value = query.getString(1);
                }
                bestSellerSalestype.setName(value);
                // Column 4 is finalAmounts, which is never NULL because both sums go through
                // ifnull.
                bestSellerSalestype.setFinalAmounts(query.getDouble(4));
                list.add(bestSellerSalestype);
            }
            return list;
        } finally {
            query.close();
            create.d();
        }
    }

}
