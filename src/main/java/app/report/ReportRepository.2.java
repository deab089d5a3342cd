package app.report;

import android.database.Cursor;

import Util.DateConverter;
import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.transcode.ResourceTranscoder;
import app.reportdata.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over transactions, items, refunds and payment methods, written as raw SQL with
 * positional placeholders. Each ? is bound on its own, so one argument is bound several times. An
 * index that drifts from the position of its ? moves a value onto the wrong clause without any
 * error.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    // Holds the database instance; cast where it is used.
    public Object database;

    @Override
    public final ArrayList getDetailItems(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Returns one row per transaction, newest payment first. Amounts are summed over the items
        // that match the product and name filters, and refunds created inside the same date and
        // time window are subtracted. A refund made after endDate or outside the daily hours is
        // not subtracted. Example: matching items of 25000 and 15000 with a 10000 refund give
        // amounts 40000, refundedAmounts 10000 and finalAmounts 30000. With no refund, ifnull
        // turns the missing sum into 0.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 27);
        // The second argument of acquire, 27, is the placeholder count and must equal the highest
        // index bound below. Placeholders 1–8 belong to the refund subquery: 1–2 bound createdAt
        // and 3–8 feed its time-of-day clause.
        String slice = DateConverter.fromOffsetDateTime(startDate);
        // A bound NULL makes every comparison against it unknown. If startDate or endDate converts
        // to null, no transaction and no refund passes.
        if (slice == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(slice, 1);
        }
        String slice2 = DateConverter.fromOffsetDateTime(endDate);
        if (slice2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(slice2, 2);
        }
        // In the time-of-day clause, a start earlier than the end keeps times between them.
        // Otherwise the window wraps past midnight: 22:00 to 02:00 keeps 23:30 and 01:15 but drops
        // 12:00. Equal times take the wrapping branch and drop only that exact second.
        String slice3 = DateConverter.fromOffsetDateTime(startDate);
        if (slice3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(slice3, 3);
        }
        String slice4 = DateConverter.fromOffsetDateTime(endDate);
        if (slice4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(slice4, 4);
        }
        String slice5 = DateConverter.fromOffsetDateTime(startDate);
        if (slice5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(slice5, 5);
        }
        String slice6 = DateConverter.fromOffsetDateTime(endDate);
        if (slice6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(slice6, 6);
        }
        String slice7 = DateConverter.fromOffsetDateTime(startDate);
        if (slice7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(slice7, 7);
        }
        String slice8 = DateConverter.fromOffsetDateTime(endDate);
        if (slice8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(slice8, 8);
        }
        // A null cashierSerial lifts the cashier filter, yet transactions whose cashierSerial is
        // NULL are still never returned.
        if (cashierSerial == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        // 11–12 bound paidAt and 13–18 repeat the time-of-day clause for it, so a payment and its
        // refunds are held to the same window.
        String slice9 = DateConverter.fromOffsetDateTime(startDate);
        if (slice9 == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(slice9, 11);
        }
        String slice10 = DateConverter.fromOffsetDateTime(endDate);
        if (slice10 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(slice10, 12);
        }
        String slice11 = DateConverter.fromOffsetDateTime(startDate);
        if (slice11 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(slice11, 13);
        }
        String slice12 = DateConverter.fromOffsetDateTime(endDate);
        if (slice12 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(slice12, 14);
        }
        String slice13 = DateConverter.fromOffsetDateTime(startDate);
        if (slice13 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(slice13, 15);
        }
        String slice14 = DateConverter.fromOffsetDateTime(endDate);
        if (slice14 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(slice14, 16);
        }
        String slice15 = DateConverter.fromOffsetDateTime(startDate);
        if (slice15 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(slice15, 17);
        }
        String slice16 = DateConverter.fromOffsetDateTime(endDate);
        if (slice16 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(slice16, 18);
        }
        // The payment filter, used the same way in every query here, has three modes. Null matches
        // any method. An empty string also matches payments whose method is NULL. Any other value
        // matches that method only.
        if (paymentMethodId == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(paymentMethodId, 19);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(20);
        } else {
            sqlQuery.bindString(paymentMethodId, 20);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(21);
        } else {
            sqlQuery.bindString(paymentMethodId, 21);
        }
        // A null productId selects items whose productId IS NULL and whose name equals name. A
        // non-null productId requires both to match. Because ti.name = NULL is never true, a null
        // name returns no rows either way.
        if (productId == null) {
            sqlQuery.bindNull(22);
        } else {
            sqlQuery.bindString(productId, 22);
        }
        if (productId == null) {
            sqlQuery.bindNull(23);
        } else {
            sqlQuery.bindString(productId, 23);
        }
        if (name == null) {
            sqlQuery.bindNull(24);
        } else {
            sqlQuery.bindString(name, 24);
        }
        if (name == null) {
            sqlQuery.bindNull(25);
        } else {
            sqlQuery.bindString(name, 25);
        }

        // bindLong takes the index first, while bindString takes the value first. 26 is the LIMIT
        // placeholder and 30 the fixed page size. offset counts rows, not pages, so the third page
        // needs 60.
        sqlQuery.bindLong(26, 30);
        sqlQuery.bindLong(27, offset);

        Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DbUtil.query(db, sqlQuery, false);
        try {
            // getCount only sizes the list. Rows are read until moveToNext fails, so an empty
            // result gives an empty list.
            int count = query.getCount();
            ArrayList arrayList = new ArrayList<>(count);
            while (query.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                // Columns are read by their position in the SELECT list: 0 name, 1
                // transactionNumber, 2 paidAt, 5 finalAmounts. Reordering the SELECT shifts these
                // indexes.
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                detailItem.setFinalAmounts(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement from acquire is released on every exit,
            // including a thrown exception, with the cursor closed first.
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final int countTransactions(String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // The two left joins joined by UNION stand in for a full outer join, so a transaction
        // counts whether it has an uncalculated payment, an uncalculated refund, or both. UNION
        // names its columns after the first SELECT. In the branch that starts from refunds, the
        // column read as transactionId therefore holds tId, so refund-only transactions still get
        // a non-null key. Each level groups on that key, so a transaction with several matching
        // payment-method rows or refunds counts once. Rows whose hasBeenCalculated is NULL also
        // fail != 1 and are left out.
        SqlQuery sqlQuery = SqlQuery.acquire("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)                 and rt.hasBeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)                 and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable", 46);
        // Binding follows the order of ? in the text. The payment branch takes 1–3 payment method,
        // 4–5 cashier, 6–7 month bounds and 8–13 time of day. Its refund side takes 14–15 cashier,
        // 16–18 payment method, 19–20 month bounds and 21–26 time of day.
        if (paymentMethodId == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(cashierSerial, 5);
        }
        // Only the year and month of these bounds matter, because both sides go through
        // strftime('%Y-%m'). A start on the 15th of one month and an end on the 2nd of the next
        // keeps both whole months.
        String slice = DateConverter.fromOffsetDateTime(startDate);
        if (slice == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(slice, 6);
        }
        String slice2 = DateConverter.fromOffsetDateTime(endDate);
        if (slice2 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(slice2, 7);
        }
        String slice3 = DateConverter.fromOffsetDateTime(startDate);
        if (slice3 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(slice3, 8);
        }
        String slice4 = DateConverter.fromOffsetDateTime(endDate);
        if (slice4 == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(slice4, 9);
        }
        String slice5 = DateConverter.fromOffsetDateTime(startDate);
        if (slice5 == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(slice5, 10);
        }
        String slice6 = DateConverter.fromOffsetDateTime(endDate);
        if (slice6 == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(slice6, 11);
        }
        String slice7 = DateConverter.fromOffsetDateTime(startDate);
        if (slice7 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(slice7, 12);
        }
        String slice8 = DateConverter.fromOffsetDateTime(endDate);
        if (slice8 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(slice8, 13);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(paymentMethodId, 18);
        }
        String slice9 = DateConverter.fromOffsetDateTime(startDate);
        if (slice9 == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(slice9, 19);
        }
        String slice10 = DateConverter.fromOffsetDateTime(endDate);
        if (slice10 == null) {
            sqlQuery.bindNull(20);
        } else {
            sqlQuery.bindString(slice10, 20);
        }
        String slice11 = DateConverter.fromOffsetDateTime(startDate);
        if (slice11 == null) {
            sqlQuery.bindNull(21);
        } else {
            sqlQuery.bindString(slice11, 21);
        }
        String slice12 = DateConverter.fromOffsetDateTime(endDate);
        if (slice12 == null) {
            sqlQuery.bindNull(22);
        } else {
            sqlQuery.bindString(slice12, 22);
        }
        String slice13 = DateConverter.fromOffsetDateTime(startDate);
        if (slice13 == null) {
            sqlQuery.bindNull(23);
        } else {
            sqlQuery.bindString(slice13, 23);
        }
        String slice14 = DateConverter.fromOffsetDateTime(endDate);
        if (slice14 == null) {
            sqlQuery.bindNull(24);
        } else {
            sqlQuery.bindString(slice14, 24);
        }
        String slice15 = DateConverter.fromOffsetDateTime(startDate);
        if (slice15 == null) {
            sqlQuery.bindNull(25);
        } else {
            sqlQuery.bindString(slice15, 25);
        }
        String slice16 = DateConverter.fromOffsetDateTime(endDate);
        if (slice16 == null) {
            sqlQuery.bindNull(26);
        } else {
            sqlQuery.bindString(slice16, 26);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(27);
        } else {
            sqlQuery.bindString(cashierSerial, 27);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(28);
        } else {
            sqlQuery.bindString(cashierSerial, 28);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(29);
        } else {
            sqlQuery.bindString(paymentMethodId, 29);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(30);
        } else {
            sqlQuery.bindString(paymentMethodId, 30);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(31);
        } else {
            sqlQuery.bindString(paymentMethodId, 31);
        }
        // 32 and 33 are the month bounds of the refund branch after UNION, which has no
        // time-of-day clause. The last group therefore starts at 34 with the payment method.
        String slice17 = DateConverter.fromOffsetDateTime(startDate);
        if (slice17 == null) {
            sqlQuery.bindNull(32);
        } else {
            sqlQuery.bindString(slice17, 32);
        }
        String slice18 = DateConverter.fromOffsetDateTime(endDate);
        if (slice18 == null) {
            sqlQuery.bindNull(33);
        } else {
            sqlQuery.bindString(slice18, 33);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(34);
        } else {
            sqlQuery.bindString(paymentMethodId, 34);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(35);
        } else {
            sqlQuery.bindString(paymentMethodId, 35);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(36);
        } else {
            sqlQuery.bindString(paymentMethodId, 36);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(37);
        } else {
            sqlQuery.bindString(cashierSerial, 37);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(38);
        } else {
            sqlQuery.bindString(cashierSerial, 38);
        }
        String slice19 = DateConverter.fromOffsetDateTime(startDate);
        if (slice19 == null) {
            sqlQuery.bindNull(39);
        } else {
            sqlQuery.bindString(slice19, 39);
        }
        String slice20 = DateConverter.fromOffsetDateTime(endDate);
        if (slice20 == null) {
            sqlQuery.bindNull(40);
        } else {
            sqlQuery.bindString(slice20, 40);
        }
        String slice21 = DateConverter.fromOffsetDateTime(startDate);
        if (slice21 == null) {
            sqlQuery.bindNull(41);
        } else {
            sqlQuery.bindString(slice21, 41);
        }
        String slice22 = DateConverter.fromOffsetDateTime(endDate);
        if (slice22 == null) {
            sqlQuery.bindNull(42);
        } else {
            sqlQuery.bindString(slice22, 42);
        }
        String slice23 = DateConverter.fromOffsetDateTime(startDate);
        if (slice23 == null) {
            sqlQuery.bindNull(43);
        } else {
            sqlQuery.bindString(slice23, 43);
        }
        String slice24 = DateConverter.fromOffsetDateTime(endDate);
        if (slice24 == null) {
            sqlQuery.bindNull(44);
        } else {
            sqlQuery.bindString(slice24, 44);
        }
        String slice25 = DateConverter.fromOffsetDateTime(startDate);
        if (slice25 == null) {
            sqlQuery.bindNull(45);
        } else {
            sqlQuery.bindString(slice25, 45);
        }
        String slice26 = DateConverter.fromOffsetDateTime(endDate);
        if (slice26 == null) {
            sqlQuery.bindNull(46);
        } else {
            sqlQuery.bindString(slice26, 46);
        }

        Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DbUtil.query(db, sqlQuery, false);
        try {
            // Only the first column of the first row is read. An empty cursor yields 0.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getTransactionItems(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate) {

        // Uses the same cashier, payment and product filters as getDetailItems, with one row per
        // transaction, newest first, 30 per page. Dates are compared by year only, with no
        // time-of-day clause and no refunds.
        SqlQuery sqlQuery = SqlQuery.acquire(
            "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?"
            ,
            13);
        if (cashierSerial == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(cashierSerial, 2);
        }
        // 3 and 4 count only through strftime('%Y'), so bounds anywhere in two different years
        // keep both whole years.
        String slice = DateConverter.fromOffsetDateTime(startDate);
        if (slice == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(slice, 3);
        }
        String slice2 = DateConverter.fromOffsetDateTime(endDate);
        if (slice2 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(slice2, 4);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(paymentMethodId, 5);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(paymentMethodId, 6);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(paymentMethodId, 7);
        }
        if (productId == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(productId, 8);
        }
        if (productId == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(productId, 9);
        }
        if (name == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(name, 10);
        }
        if (name == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(name, 11);
        }
        // Index first, value first in bindString. 12 is the LIMIT of 30 rows and 13 the row
        // offset.
        sqlQuery.bindLong(12, 30);
        sqlQuery.bindLong(13, offset);

        Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DbUtil.query(db, sqlQuery, false);
        try {
            int count = query.getCount();
            ArrayList arrayList = new ArrayList<>(count);
            while (query.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }
}
