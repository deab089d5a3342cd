package app.report;

import android.database.Cursor;
import android.util.Log;

import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import Util.DateConverter;
import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import java.util.List;
import Util.DateConverter;
import a2.a;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;

/**
 * One class serves several unrelated roles. Each constructor stores a different kind of object in
 * target, and each method casts target to the type it needs. Calling a method on an instance built
 * by a constructor for another role throws ClassCastException.
 */
public final class ReportRepository
        implements
        PaymentMethodQueries {

    /**
     * Its runtime type is fixed by whichever constructor ran. Only the method matching that
     * constructor can use it.
     */
    public Object target;

    public ReportRepository(Object obj) {
        this.target = obj;
    }

    @Override
    public final ArrayList getHourlyChart(
            String cashierSerial,
            String paymentMethodId,
            String timeOffset,
            OffsetDateTime startDate,
            OffsetDateTime endDate) {

        // Ten placeholders, bound by index in the order they appear in the SQL. Y is the number of
        // distinct transactions in the hour minus those whose refunded quantity equals totalItem.
        // For example, 5 transactions at "09" with one fully refunded gives 4. With no refund,
        // refundAmount is null, the CASE yields 0 and nothing is subtracted. paymentMethodId is
        // bound as given. An empty string selects rows with no payment method.
        m1.q sqlQuery = m1.q.c(
                "select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%H', paidAt, ?) as chartXAxis     from `transaction` t     left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt          where rt.createdAt >= ? and rt.createdAt <= ?         group by transactionId     ) rt on t.id = rt.transactionId     join transaction_item ti on t.id = ti.transactionId     join transaction_payment_method tpm ON tpm.transactionId = t.id         where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END          and paidAt >= ? and paidAt <= ?         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%H', paidAt, ?), t.id ) dt group by chartXAxis ",
                10
        );

        // 1) strftime offset
        if (timeOffset == null) {
            // Slots 1 and 10 must carry the same offset so that the shown hour and the grouped
            // hour agree.
            sqlQuery.o0(1);
        } else {
            sqlQuery.S(timeOffset, 1);
        }

        // 2) rt.createdAt >= startDate
        {
            // The refund window uses the same start and end as the payment window. A refund
            // created outside the range does not reduce the count.
            String v = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v == null) sqlQuery.o0(2); else sqlQuery.S(v, 2);
        }

        // 3) rt.createdAt <= endDate
        {
            String v = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v == null) sqlQuery.o0(3); else sqlQuery.S(v, 3);
        }

        // 4) CASE WHEN ? IS NOT NULL
        if (cashierSerial == null) {
            // A null cashier matches every transaction with a non-null cashierSerial. Slots 4 and
            // 5 must both get the same value.
            sqlQuery.o0(4);
        } else {
            sqlQuery.S(cashierSerial, 4);
        }

        // 5) t.cashierSerial = ?
        if (cashierSerial == null) {
            sqlQuery.o0(5);
        } else {
            sqlQuery.S(cashierSerial, 5);
        }

        // 6) paidAt >= startDate
        {
            String v = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v == null) sqlQuery.o0(6); else sqlQuery.S(v, 6);
        }

        // 7) paidAt <= endDate
        {
            String v = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v == null) sqlQuery.o0(7); else sqlQuery.S(v, 7);
        }

        // 8) tpm.paymentMethodId = ?
        sqlQuery.S(paymentMethodId, 8);

        // 9) tpm.paymentMethodId is null and ? = ''
        sqlQuery.S(paymentMethodId, 9);

        // 10) strftime('%H', paidAt, ?)
        if (timeOffset == null) {
            sqlQuery.o0(10);
        } else {
            sqlQuery.S(timeOffset, 10);
        }

        m1.o_2 _db = (m1.o_2) this.target;
        _db.b();
        Cursor _cursor = a2.a.T(_db, sqlQuery, false);

        try {
            // A sized list avoids regrowth. An empty cursor gives an empty list, never null.
            final ArrayList<ChartAxis> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis item = new ChartAxis();

                item.setChartYAxis(_cursor.getDouble(0));
                item.setChartXAxis(_cursor.isNull(1) ? null : _cursor.getString(1));

                _result.add(item);
            }
            return _result;

        } finally {
            _cursor.close();
            // d() runs after the cursor is closed, on both normal and exceptional exit.
            sqlQuery.d();
        }
    }

    @Override
    public final ArrayList getTransactionDetails(
            int page,
            String productId,
            String itemName,
            String cashierSerial,
            String paymentMethodId,
            OffsetDateTime startDate,
            OffsetDateTime endDate
    ) {
        // LIMIT is 30 rows. page is bound unchanged as OFFSET, counted in rows: an offset of 30
        // starts at the 31st row. K takes the index first, unlike S.
        int pageSize = 30;

        // Twenty-seven placeholders, bound strictly in order through the counter i. finalAmounts
        // is the summed profit minus the summed refunded profit. For example, 50000 - 12000 =
        // 38000. Only transactions and refund items with hasBeenCalculated = 1 count.
        m1.q sqlQuery = m1.q.c(
                "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                27
        );

        // Every branch increments i, so a null still uses up its slot. Skipping an increment would
        // shift every later binding.
        int i = 1;
        // Slots 1-2 limit refund createdAt by date. Slots 3-8 limit it by time of day. When
        // time(start) is not below time(end), the window wraps past midnight: start 22:00 and end
        // 02:00 keep 23:00 and 01:00. Equal times also take the wrap branch, which keeps every
        // time except that exact one.
        String convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 1
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        String convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 2
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 3
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 4
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 5
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 6
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 7
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 8
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }

        // Slots 9-10 behave like the hourly query: null means any non-null cashier.
        if (cashierSerial == null) {
            sqlQuery.o0(i++);    // ✅ 9
        } else {
            sqlQuery.S(cashierSerial, i++);
        }

        if (cashierSerial == null) {
            sqlQuery.o0(i++);    // ✅ 10
        } else {
            sqlQuery.S(cashierSerial, i++);
        }

        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 11
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 12
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }

        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 13
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 14
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 15
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 16
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        convertedStartDate = Util.DateConverter.fromOffsetDateTime(startDate);
        if (convertedStartDate == null) {
            sqlQuery.o0(i++);    // ✅ 17
        } else {
            sqlQuery.S(convertedStartDate, i++);
        }
        convertedEndDate = Util.DateConverter.fromOffsetDateTime(endDate);
        if (convertedEndDate == null) {
            sqlQuery.o0(i++);    // ✅ 18
        } else {
            sqlQuery.S(convertedEndDate, i++);
        }
        // Slots 19-21 all take the same value. A null paymentMethodId disables the filter through
        // "? is null". An empty string also matches rows with a null payment method.
        if (paymentMethodId == null) {
            sqlQuery.o0(i++);    // ✅ 19
        } else {
            sqlQuery.S(paymentMethodId, i++);
        }

        // 20) tpm.paymentMethodId is NULL and ? = ''
        if (paymentMethodId == null) {
            sqlQuery.o0(i++);    // ✅ 20
        } else {
            sqlQuery.S(paymentMethodId, i++);
        }

        // 21) ? is null
        if (paymentMethodId == null) {
            sqlQuery.o0(i++);    // ✅ 21
        } else {
            sqlQuery.S(paymentMethodId, i++);
        }

        // 22) CASE WHEN ? NOT NULL  (maps to productId)
        if (productId == null) {
            // A non-null productId requires both productId and name to match. A null productId
            // matches only items with no productId and the given name.
            sqlQuery.o0(i++);    // ✅ 22
        } else {
            sqlQuery.S(productId, i++);
        }

        // 23) ti.productId = ? (THEN branch)
        if (productId == null) {
            sqlQuery.o0(i++);    // ✅ 23
        } else {
            sqlQuery.S(productId, i++);
        }

        // 24) ti.name = ? (THEN branch, maps to itemName)
        if (itemName == null) {
            sqlQuery.o0(i++);    // ✅ 24
        } else {
            sqlQuery.S(itemName, i++);
        }

        // 25) ELSE branch: ti.name = ? (maps to itemName again)
        if (itemName == null) {
            sqlQuery.o0(i++);    // ✅ 25
        } else {
            sqlQuery.S(itemName, i++);
        }

        // 26) LIMIT
        sqlQuery.K(26, pageSize);

        // 27) OFFSET
        sqlQuery.K(27, page);

        m1.o_2 _db = (m1.o_2) this.target;
        _db.b();
        Cursor _cursor = a2.a.T(_db, sqlQuery, false);

        try {
            final ArrayList<DetailItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem item = new DetailItem();

                // 0) ti.name
                item.setName(_cursor.isNull(0) ? null : _cursor.getString(0));

                // 1) t.transactionNumber
                item.setTransactionNumber(_cursor.isNull(1) ? null : _cursor.getString(1));

                // 2) t.paidAt
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(
                        _cursor.isNull(2) ? null : _cursor.getString(2)
                ));

                // 3) amounts and 4) refundedAmounts are not read

                // 5) finalAmounts
                Double finalAmounts;
                if (_cursor.isNull(5)) {
                    finalAmounts = null;
                } else {
                    finalAmounts = _cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);

                _result.add(item);
            }
            return _result;

        } finally {
            _cursor.close();
            sqlQuery.d();
        }
    }

    @Override
    public final ArrayList getDailyChart(
            String cashierSerial,
            String paymentMethodId,
            String timeOffset,
            OffsetDateTime startDate,
            OffsetDateTime endDate) {

        // Twenty-two placeholders. X is the day of month, so when the range spans months, the same
        // day number from different months falls into one bucket. Ranges compare whole months
        // ('%Y-%m'), so a start in the middle of a month still includes that month's first days. A
        // day without refunds shows its full profit because of ifnull.
        m1.q sqlQuery = m1.q.c(
                "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item      where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ",
                22
        );

        // 1) strftime('%d', paidAt, ?)
        if (timeOffset == null) {
            // Slots 1 and 22 must carry the same offset so that the label and the group key match.
            sqlQuery.o0(1);
        } else {
            sqlQuery.S(timeOffset, 1);
        }

        // 2) createdAt month >= startDate
        {
            // Slots 2-9 apply the month range and time-of-day window to refunds, and slots 12-19
            // repeat them for paidAt. The wrap-past-midnight rule is the same as in the detail
            // query.
            String v2 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v2 == null) sqlQuery.o0(2); else sqlQuery.S(v2, 2);
        }

        // 3) createdAt month <= endDate
        {
            String v3 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v3 == null) sqlQuery.o0(3); else sqlQuery.S(v3, 3);
        }

        // 4) time(?) < time(?): startDate
        {
            String v4 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v4 == null) sqlQuery.o0(4); else sqlQuery.S(v4, 4);
        }

        // 5) time(?) < time(?): endDate
        {
            String v5 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v5 == null) sqlQuery.o0(5); else sqlQuery.S(v5, 5);
        }

        // 6) between time(?): startDate
        {
            String v6 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v6 == null) sqlQuery.o0(6); else sqlQuery.S(v6, 6);
        }

        // 7) and time(?): endDate
        {
            String v7 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v7 == null) sqlQuery.o0(7); else sqlQuery.S(v7, 7);
        }

        // 8) time(createdAt) > time(?): startDate
        {
            String v8 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v8 == null) sqlQuery.o0(8); else sqlQuery.S(v8, 8);
        }

        // 9) time(createdAt) < time(?): endDate
        {
            String v9 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v9 == null) sqlQuery.o0(9); else sqlQuery.S(v9, 9);
        }

        // 10) CASE WHEN ? NOT NULL
        if (cashierSerial == null) {
            // A null cashier matches any non-null cashierSerial.
            sqlQuery.o0(10);
        } else {
            sqlQuery.S(cashierSerial, 10);
        }

        // 11) t.cashierSerial = ?
        if (cashierSerial == null) {
            sqlQuery.o0(11);
        } else {
            sqlQuery.S(cashierSerial, 11);
        }

        // 12) paidAt month >= startDate
        {
            String v12 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v12 == null) sqlQuery.o0(12); else sqlQuery.S(v12, 12);
        }

        // 13) paidAt month <= endDate
        {
            String v13 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v13 == null) sqlQuery.o0(13); else sqlQuery.S(v13, 13);
        }

        // 14) time(?) < time(?): startDate
        {
            String v14 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v14 == null) sqlQuery.o0(14); else sqlQuery.S(v14, 14);
        }

        // 15) time(?) < time(?): endDate
        {
            String v15 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v15 == null) sqlQuery.o0(15); else sqlQuery.S(v15, 15);
        }

        // 16) between time(?): startDate
        {
            String v16 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v16 == null) sqlQuery.o0(16); else sqlQuery.S(v16, 16);
        }

        // 17) and time(?): endDate
        {
            String v17 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v17 == null) sqlQuery.o0(17); else sqlQuery.S(v17, 17);
        }

        // 18) time(paidAt) > time(?): startDate
        {
            String v18 = Util.DateConverter.fromOffsetDateTime(startDate);
            if (v18 == null) sqlQuery.o0(18); else sqlQuery.S(v18, 18);
        }

        // 19) time(paidAt) < time(?): endDate
        {
            String v19 = Util.DateConverter.fromOffsetDateTime(endDate);
            if (v19 == null) sqlQuery.o0(19); else sqlQuery.S(v19, 19);
        }

        // 20) tpm.paymentMethodId = ?
        sqlQuery.S(paymentMethodId, 20);

        // 21) tpm.paymentMethodId is NULL and ? = ''
        sqlQuery.S(paymentMethodId, 21);

        // 22) GROUP BY strftime('%d', paidAt, ?)
        if (timeOffset == null) {
            sqlQuery.o0(22);
        } else {
            sqlQuery.S(timeOffset, 22);
        }

        // Unlike the detail query, there is no "? is null" clause here. An empty paymentMethodId
        // selects rows without a method rather than all rows.
        m1.o_2 _db = (m1.o_2) this.target;
        _db.b();
        Cursor _cursor = a2.a.T(_db, sqlQuery, false);

        try {
            final ArrayList<ChartAxis> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis item = new ChartAxis();

                item.setChartYAxis(_cursor.getDouble(0));
                item.setChartXAxis(_cursor.isNull(1) ? null : _cursor.getString(1));

                _result.add(item);
            }
            return _result;

        } finally {
            _cursor.close();
            sqlQuery.d();
        }
    }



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

  @Override
  public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods2(
      final String cashierSerial, final int sort, final OffsetDateTime dateFrom,
      final OffsetDateTime dateTo, final int offset) {
    // Dates are compared by '%Y-%m' only, so the day and time of dateFrom and dateTo are ignored:
    // any range from 2 March to 5 April covers all of March and April. Refunds are matched by
    // their own createdAt month, not by the payment's month.
    final SqlQuery _sql = SqlQuery.query("SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join ( \tselect sum(refundedMoney) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex++;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex++;
    // A null cashierSerial does not mean "no filter". The CASE then keeps only rows whose
    // cashierSerial is not null.
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex++;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex++;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex++;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex++;
    // sort picks one of four orders: 1 = finalAmounts descending, 2 = ascending, 3 = name A-Z, 4 =
    // name Z-A. Any other value leaves every CASE null, so row order is unspecified. All four
    // placeholders take the same value.
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    // The page size is fixed at 30, so offset should step by 30.
    _sql.bindLong(_argIndex, 30);
    _argIndex++;
    _sql.bindLong(_argIndex, offset);
    // The slot must already hold a Database. Any other type fails this cast, and null fails at
    // open().
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmp_4;
        // pm.id can be null when a payment row has no matching payment_method, because of the LEFT
        // JOIN. All such rows fall into one group.
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _item.setId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(1);
        }
        _item.setName(_tmp_5);
        final double finalAmounts;
        // Only id, name and finalAmounts (column 4) are read. resultAmount and refundedAmounts are
        // computed but not mapped.
        finalAmounts = _cursor.getDouble(4);
        _item.setFinalAmounts(finalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final SummaryTotalAndRefundData getSummaryTotalAndRefund(final String cashierSerial,
      final OffsetDateTime dateFrom, final OffsetDateTime dateTo, final String methodId) {
    // Unlike the month-based queries, this one filters on the full createdAt value and also on a
    // time-of-day window. When time(dateFrom) < time(dateTo), rows between the two times are kept.
    // Otherwise the window wraps past midnight: with 22:00 and 02:00, rows at 23:30 and 01:00 are
    // kept and 12:00 is not.
    final SqlQuery _sql = SqlQuery.query("select total.amount as total, refund.amount as refund from (     select ifnull(sum(tpm.paymentRequired),0) as amount     from transaction_payment_method tpm     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and tpm.createdAt >= ? and tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END)         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null) ) total  join (     select ifnull(sum(rt.refundedMoney),0) as amount     from refunded_transaction rt     join `transaction` t          on t.id = rt.transactionId          and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.deletedAt is null         and rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) ) refund on 1 = 1 ", 26);
    // Positions, in placeholder order: 1-2 cashier, 3-4 date range, 5-10 time window as (from, to)
    // three times, 11-13 method, 14-15 cashier, 16-18 method, 19-20 date range, 21-26 time window.
    // Reordering any step shifts every later filter.
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 2;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 3;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_4 = Util.DateConverter.format(dateFrom);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_5 = Util.DateConverter.format(dateTo);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_6 = Util.DateConverter.format(dateFrom);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 10;
    final String _tmp_7 = Util.DateConverter.format(dateTo);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    // methodId has three modes: a value matches that method, '' matches rows with no method, and
    // null disables the filter. Positions 11-13 and 16-18 must all carry it.
    _argIndex = 11;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 12;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 13;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 14;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 15;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 16;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 17;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 18;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_8 = Util.DateConverter.format(dateFrom);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 20;
    final String _tmp_9 = Util.DateConverter.format(dateTo);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 21;
    final String _tmp_10 = Util.DateConverter.format(dateFrom);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 22;
    final String _tmp_11 = Util.DateConverter.format(dateTo);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 23;
    final String _tmp_12 = Util.DateConverter.format(dateFrom);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 24;
    final String _tmp_13 = Util.DateConverter.format(dateTo);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 25;
    final String _tmp_14 = Util.DateConverter.format(dateFrom);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 26;
    final String _tmp_15 = Util.DateConverter.format(dateTo);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final SummaryTotalAndRefundData _result;
      // Both subqueries are ungrouped aggregates joined on 1 = 1, so exactly one row comes back.
      // Empty periods give 0 through ifnull, not null.
      if (_cursor.moveToFirst()) {
        _result = new SummaryTotalAndRefundData();
        final long total;
        // getLong drops any fractional part of the summed amounts.
        total = _cursor.getLong(0);
        _result.setTotal(total);
        final long refund;
        refund = _cursor.getLong(1);
        _result.setRefund(refund);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<ChartAxis> getNetPaymentChartByHour(final String cashierSerial,
      final String paymentMethodId, final String timeZoneOffset, final OffsetDateTime dateFrom,
      final OffsetDateTime dateTo) {
    // timeZoneOffset is a strftime modifier that shifts createdAt before the hour is taken, e.g.
    // with '+07:00' a row at 18:30 lands in bucket '01'. It must be the same at position 1 and
    // position 10, or the labels and the grouping disagree.
    final SqlQuery _sql = SqlQuery.query("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%H', createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (  select sum(refundedMoney) as amount, transactionId  from refunded_transaction       where      createdAt >= ? and createdAt <= ?       group by transactionId   ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%H', createdAt, ?) ", 10);
    int _argIndex = 1;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // This query has no match-all branch for the method. '' selects rows with a null
    // paymentMethodId, and a value selects that method only.
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 9;
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 10;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      // Only hours that have rows come back, as two-digit strings '00'-'23'. Empty hours are
      // absent, not zero.
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double chartYAxis;
        chartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(chartYAxis);
        final String _tmp_4;
        // The hour label is null when strftime yields null, for example when createdAt is null.
        if (_cursor.isNull(1)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<DetailItem> getSalesDetailItems(final int offset, final String itemId,
      final String itemName, final String cashierSerial, final String paymentMethodId,
      final OffsetDateTime dateFrom, final OffsetDateTime dateTo) {
    // Item filter: with itemId set, a line must match both productId and name. With itemId null,
    // only lines with no productId and the given name match. Dates compare by month only, as
    // above.
    final SqlQuery _sql = SqlQuery.query("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 15);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    // itemId fills both the CASE test and the productId match. itemName fills both branches, so
    // one value serves either case.
    _argIndex = 10;
    if (itemId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemId, _argIndex);
    }
    _argIndex = 11;
    if (itemId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemId, _argIndex);
    }
    _argIndex = 12;
    if (itemName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemName, _argIndex);
    }
    _argIndex = 13;
    if (itemName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemName, _argIndex);
    }
    _argIndex = 14;
    // One row per transaction, newest paidAt first, 30 per page.
    _sql.bindLong(_argIndex, 30);
    _argIndex = 15;
    _sql.bindLong(_argIndex, offset);
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _item.setName(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(1);
        }
        _item.setTransactionNumber(_tmp_5);
        final OffsetDateTime _tmp_6;
        final String _tmp_7;
        if (_cursor.isNull(2)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(2);
        }
        // A null paidAt column is passed to parse as null.
        _tmp_6 = Util.DateConverter.parse(_tmp_7);
        _item.setPaidAt(_tmp_6);
        final Double finalAmounts;
        // finalAmounts is kept nullable here, unlike the other readers, which read primitives.
        if (_cursor.isNull(5)) {
          finalAmounts = null;
        } else {
          finalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(finalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<ChartAxis> getItemChartByHour(final String cashierSerial, final String paymentMethodId,
      final String timeZoneOffset, final OffsetDateTime dateFrom, final OffsetDateTime dateTo) {
    // Hours come from paidAt shifted by timeZoneOffset. Deleted transactions, deleted items and
    // canceled items are left out. Refunds are matched on their own createdAt range.
    final SqlQuery _sql = SqlQuery.query("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ", 10);
    int _argIndex = 1;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // As in the net-payment chart, '' selects lines paid without a method. There is no way to drop
    // the method filter.
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 9;
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 10;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double chartYAxis;
        chartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(chartYAxis);
        final String _tmp_4;
        if (_cursor.isNull(1)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

    // Holds the database the report queries run against.
    public Object vt_settings;

    /**
     * Lists the transactions that contain one item, identified by product id and name. Each row
     * carries profit minus calculated refunds, newest first, 30 rows per page.
     */
    @Override
    public final ArrayList getTransactionDetails2(int offset, String productId, String name, String cashierSerial,
                                            String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        // Dates are compared by year only, so bounds inside one year match every transaction paid
        // that year. Only transactions and refunds with hasBeenCalculated = 1 count. Because the
        // name filter fixes ti.name, selecting it under GROUP BY t.id gives one name per
        // transaction. An item profit of 120 with 20 refunded gives finalAmounts 100.
        String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "left join (" +
                "    select sum(refundedProfit) as amount, transactionItemId" +
                "    from refunded_transaction_item" +
                "    where " +
                "    strftime('%Y', createdAt) >= strftime('%Y', ?)" +
                "    and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
                "    and hasBeenCalculated = 1" +
                "    group by transactionItemId " +
                ") rti on rti.transactionItemId = ti.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND " + "strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
                "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL " +
                "AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and t.hasBeenCalculated = 1 " +
                "GROUP BY t.id ORDER BY t.paidAt DESC " +
                "limit ? offset ?";
        // The slot order follows the SQL: the refund year bounds, cashier twice, the paidAt year
        // bounds, payment id three times, product id twice, name twice, then limit and offset.
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        // If the formatted bound is null, strftime returns null and the comparison is never true.
        // In the refund subquery this leaves refunds at 0 through ifnull; in the main filter no
        // row passes.
        String value = Util.DateConverter.format(start);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 2;
        value = Util.DateConverter.format(end);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        // A null cashier serial selects every transaction with a non-null cashierSerial.
        // Transactions whose serial is null never appear in any of these reports.
        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        value = Util.DateConverter.format(start);
        index = 5;
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        value = Util.DateConverter.format(end);
        index = 6;
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        // Slots 7 to 9 all carry the payment id. A value matches that method, an empty string
        // matches rows whose method is null, and null drops the filter.
        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        // With a null product id, only items that have no productId and match by name are
        // returned.
        index = 10;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 11;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 12;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 13;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 14;
        // The page size is fixed at 30 and the offset counts rows, so page n needs an offset of 30
        // * n.
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        // vt_settings must hold a Database before any report method is called.
        Database _this = (Database) vt_settings;
        _this.open();

        Cursor _cursor = DbUtil.query(_this, query, false);
        try {
            Cursor c2 = _cursor;
            List _result = new ArrayList(_cursor.getCount());
            while (c2.moveToNext()) {
                DetailItem item = new DetailItem();
                String val = null;
                if (!(c2.isNull(0))) {
                    val = c2.getString(0);
                }
                item.setName(val);
                item.setTransactionNumber(!c2.isNull(1) ? c2.getString(1) : null);
                item.setPaidAt(
                        Util.DateConverter.parse(
                                !c2.isNull(2) ? c2.getString(2) : null
                        )
                );

                // Only columns 0, 1, 2 and 5 are mapped; amounts and refundedAmounts are computed
                // but not read.
                Double total = null;
                if (!c2.isNull(5)) {
                    total = c2.getDouble(5);
                }
                item.setFinalAmounts(total);

                _result.add(item);
            }
            return (ArrayList) _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    @Override
    public final ArrayList getBestSellerItems2(String cashierSerial, String paymentMethodId, int sortType,
                                         OffsetDateTime start, OffsetDateTime end, int offset) {
        // Dates are compared by year and month only, so any bounds inside a month cover that whole
        // month. refundedAmounts counts rows whose transaction's summed refundedQuantity equals
        // totalItem, so partial refunds never lower the count. Five transactions with two fully
        // refunded give finalAmounts 3.
        String sql = "SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, " +
                "(count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts " +
                "FROM `transaction` t left join ( " +
                "       select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  " +
                "\t\twhere strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?) " +
                "        and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?) " +
                "       group by transactionId " +
                "   ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND " + "strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
                "AND t.deletedAt IS NULL AND ti.canceledAt IS NULL " +
                "AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "GROUP BY  productId, productVariantId, ti.name " +
                "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC " +
                "limit ? " +
                "offset ?";
        // Sort types: 1 sorts finalAmounts descending, 2 ascending, 3 by name A to Z, 4 Z to A.
        // Any other value leaves every CASE null, so no order is imposed.
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        String value = Util.DateConverter.format(start);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 2;
        value = Util.DateConverter.format(end);
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(value, index);
        }

        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        String date = Util.DateConverter.format(start);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        // The sort type fills all four ORDER BY cases.
        query.bindLong(10, (long) sortType);
        index = 11;
        query.bindLong(index, (long) sortType);
        index = 12;
        query.bindLong(index, (long) sortType);
        index = 13;
        query.bindLong(index, (long) sortType);
        index = 14;
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        Database database = (Database) vt_settings;
        database.open();

        Cursor _cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = _cursor;
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (c2.moveToNext()) {
                BestSellerItem item = new BestSellerItem();

                String id = null;
                if (!(c2.isNull(0))) {
                    id = c2.getString(0);
                }
                item.setId(id);

                String name = null;
                if (!(c2.isNull(1))) {
                    name = c2.getString(1);
                }
                item.setName(name);
                // Column 4 is finalAmounts, a count minus a sum over a non-empty group, so it is
                // read without a null check.
                item.setFinalAmounts(c2.getDouble(4));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    @Override
    public final long getTotalAdditionalCost(String cashierSerial, OffsetDateTime start,
                                       OffsetDateTime end, String paymentMethodId) {
        // The time-of-day filter handles windows that cross midnight. When the start time is not
        // before the end time, it keeps times after the start or before the end. With a start of
        // 22:00 and an end of 06:00, 23:30 and 05:00 pass but 12:00 does not. Equal times keep
        // every time except that exact one. The paidAt bounds are compared as text and include
        // both ends, so the bound strings must sort the same way as the stored paidAt values.
        String sql = "select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t" +
                " join transaction_payment_method tpm " +
                "    on tpm.transactionId = t.id " +
                "    and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)" +
                "where t.deletedAt is null " +
                "    and t.paidAt >= ? and t.paidAt <= ? " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END) " +
                "    and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END ";
        // The thirteen slots, in order: the payment id three times, start and end for the paidAt
        // range, three start/end pairs for the time window, then the cashier serial twice.
        SqlQuery query = SqlQuery.create(sql, 13);
        int index = 1;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 2;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 3;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        String date = Util.DateConverter.format(start);
        index = 4;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        // Slots 6 to 11 alternate start and end because the window uses each bound three times: in
        // the comparison, in the BETWEEN and in the wrap-around branch.
        date = Util.DateConverter.format(start);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 7;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(start);
        index = 8;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 9;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(start);
        index = 10;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 11;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 12;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 13;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        Database database = (Database) vt_settings;
        database.open();

        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // The sum is wrapped in ifnull, so an empty match already yields 0. The default only
            // applies if the cursor has no row.
            long defaultResult = 0L;
            Cursor _cursor = cursor;
            long _result = defaultResult;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            }

            return _result;
        } finally {
            cursor.close();
            query.close();
        }
    }

    @Override
    public final ArrayList getSalesChartAxis(String cashierSerial, String paymentMethodId, String timeModifier,
                                       OffsetDateTime start, OffsetDateTime end) {
        // A transaction counts as refunded only when its refunded quantity, summed over the month
        // range, equals its totalItem. With no refund the amount is null and the row counts 0.
        // Four transactions on day 05 with one fully refunded give a Y value of 3. The inner query
        // groups by day and transaction, so each transaction is counted at most once per day.
        // chartXAxis holds only the two-digit day of the month, so the same day number in
        // different months shares one bucket. The outer query has no ORDER BY, so the row order is
        // not fixed.
        String sql = "select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from ( " +
                "    select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis " +
                "    from `transaction` t " +
                "    left join ( " +
                "        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt " +
                "         where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?) " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) " +
                "        group by transactionId " +
                "    ) rt on t.id = rt.transactionId " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    join transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "        where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END " +
                "         and strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
                "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
                "        and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '')) " +
                "        and t.deletedAt is null  " +
                "        and ti.canceledAt is null " +
                "    group by strftime('%d', paidAt, ?), t.id " +
                ") dt group by chartXAxis ";
        // The 22 slots, in order: the modifier; the refund month bounds; three start/end pairs for
        // the refund time window; the cashier serial twice; the paidAt month bounds; three
        // start/end pairs for the paidAt window; the payment id twice; the modifier again.
        SqlQuery query = SqlQuery.create(sql, 22);
        int index = 1;
        if (timeModifier == null) {
            query.bindNull(index);
        } else {
            query.bindString(timeModifier, index);
        }

        index = 2;
        String date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 3;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 4;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 5;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 6;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 8;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 9;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 10;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 11;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 12;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 13;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 14;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 15;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 16;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 17;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 18;
        date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 19;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        // This payment filter has no clause that matches every method. An id matches only that
        // method, and an empty string matches rows whose payment method is null.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        // This must be the same modifier as slot 1. Otherwise the GROUP BY day would differ from
        // the chartXAxis that is returned.
        index = 22;
        if (timeModifier == null) {
            query.bindNull(index);
        } else {
            query.bindString(timeModifier, index);
        }

        Database database = (Database) vt_settings;
        database.open();

        Cursor _cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = _cursor;
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (c2.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(c2.getDouble(0));

                String string = null;
                if (!(c2.isNull(1))) {
                    string = c2.getString(1);
                }
                axis.setChartXAxis(string);

                _result.add(axis);
            }

            return _result;
        } finally {
            _cursor.close();
            query.close();
        }
    }

    /**
     * Uses the same filters and slot order as getTransactionDetails2, but sums totalPrice and
     * refundedMoney. Neither transactions nor refunds are filtered on hasBeenCalculated.
     */
    @Override
    public final ArrayList getTransactionDetailsByPrice(int offset, String productId, String name, String cashierSerial,
                                                  String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        // An item price total of 300 with 50 of money refunded gives finalAmounts 250.
        String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t " +
                "JOIN transaction_item ti " +
                "ON t.id = ti.transactionId " +
                "left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where  " +
                "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
                "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) " +
                "      group by transactionItemId " +
                "  ) rti on rti.transactionItemId = ti.id " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
                "AND t.deletedAt IS NULL  " +
                "AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) " +
                "END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        SqlQuery query = SqlQuery.create(sql, 15);
        int index = 1;
        String date = Util.DateConverter.format(start);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 2;
        date = Util.DateConverter.format(end);
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 3;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        index = 4;
        if (cashierSerial == null) {
            query.bindNull(index);
        } else {
            query.bindString(cashierSerial, index);
        }

        date = Util.DateConverter.format(start);
        index = 5;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        date = Util.DateConverter.format(end);
        index = 6;
        if (date == null) {
            query.bindNull(index);
        } else {
            query.bindString(date, index);
        }

        index = 7;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 8;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 9;
        if (paymentMethodId == null) {
            query.bindNull(index);
        } else {
            query.bindString(paymentMethodId, index);
        }

        index = 10;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 11;
        if (productId == null) {
            query.bindNull(index);
        } else {
            query.bindString(productId, index);
        }

        index = 12;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 13;
        if (name == null) {
            query.bindNull(index);
        } else {
            query.bindString(name, index);
        }

        index = 14;
        query.bindLong(index, (long) 30);
        index = 15;
        query.bindLong(index, (long) offset);

        Database database = (Database) vt_settings;
        database.open();

        Cursor cursor = DbUtil.query(database, query, false);
        try {
            Cursor c2 = cursor;
            List _result = new ArrayList(cursor.getCount());

            while (c2.moveToNext()) {
                DetailItem item = new DetailItem();
                String val = null;

                if (!(c2.isNull(0))) {
                    val = c2.getString(0);
                }
                item.setName(val);

                item.setTransactionNumber(!c2.isNull(1) ? c2.getString(1) : null);
                item.setPaidAt(Util.DateConverter.parse(!c2.isNull(2) ? c2.getString(2) : null));

                Double total = null;
                if (!(c2.isNull(5))) {
                    total = c2.getDouble(5);
                }
                item.setFinalAmounts(total);

                _result.add(item);
            }
            return (ArrayList) _result;
        } finally {
            cursor.close();
            query.close();
        }
    }

    /**
     * Lists payment methods ranked by calculated, undeleted profit less calculated refunds, 30 per
     * call, starting offset rows in.
     */
    @Override
    public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods3(String cashierSerial, int sortType,
            OffsetDateTime startDateTime, OffsetDateTime endDateTime, int offset) {
        // Dates are compared by year only, for both paidAt and refund createdAt, so start
        // 2023-05-10 and end 2024-01-01 cover all of 2023 and 2024. sortType 1 sorts final amount
        // descending, 2 ascending, 3 name ascending, 4 name descending; any other value leaves the
        // order unspecified. The LEFT JOIN to payment_method puts rows with no matching method in
        // one group with a null id.
        final String sql = "SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y', createdAt) >= strftime('%Y', ?)    and strftime('%Y', createdAt) <= strftime('%Y', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL and t.hasBeenCalculated = 1 GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
        // 12 is the number of ? in sql: refund years, cashier twice, paid years, sortType four
        // times, then limit and offset.
        final m1.q queryOfSql = m1.q.c(sql, 12);

        // 1 and 2 bound the refund year in the subquery. 5 and 6 below bound the paidAt year.
        final String _tmp = DateConverter.format(startDateTime);
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = DateConverter.format(endDateTime);
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        // The cashier CASE reads the serial twice, once to test for NULL and once to compare, so
        // it fills both 3 and 4.
        final String _tmp_2 = cashierSerial;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = DateConverter.format(startDateTime);
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        final String _tmp_5 = DateConverter.format(endDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        // Each ORDER BY CASE has its own placeholder, so sortType fills 7 to 10.
        queryOfSql.K(7, sortType);
        queryOfSql.K(8, sortType);
        queryOfSql.K(9, sortType);
        queryOfSql.K(10, sortType);

        // page size
        queryOfSql.K(11, 30);
        // offset counts rows, not pages: with 30 per page, the third page starts at offset 60.
        queryOfSql.K(12, offset);

        // database must hold an m1.o_2. Any other object makes every query here throw
        // ClassCastException, and null throws NullPointerException.
        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            // Positions follow the SELECT list: 0 pm.id, 1 name, 2 resultAmount, 3
            // refundedAmounts, 4 finalAmounts. Index 4 reads finalAmounts, which is profit less
            // refunds.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfResultAmount = 4;

            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();

                final String _tmpId;
                // id and name are null for the group whose transactions have no matching
                // payment_method row.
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

                final double _tmpResultAmount;
                // finalAmounts is never NULL, because both sums inside it sit in ifnull.
                _tmpResultAmount = _cursor.getDouble(_cursorIndexOfResultAmount);
                _item.setFinalAmounts(_tmpResultAmount);

                _result.add(_item);
            }

            return _result;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            _cursor.close();
            queryOfSql.d();
        }
    }

    /**
     * Sums calculated profit and calculated refunded profit for one cashier, payment method and
     * date-time window.
     */
    @Override
    public final SummaryTotalAndRefundData getSummaryTotalAndRefund2(String cashierSerial,
            OffsetDateTime startDateTime, OffsetDateTime endDateTime, String paymentMethodId) {
        // Total and refund are summed separately and joined on 1 = 1. Each side aggregates without
        // GROUP BY, so exactly one row comes back and ifnull turns an empty sum into 0. Refunds
        // are windowed by their own createdAt, not the parent's paidAt, and need only a parent
        // that is not deleted.
        final String sql = "select total.amount as total, refund.amount as refund from (     select ifnull(sum(t.totalProfit),0) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id          and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null         and t.hasBeenCalculated = 1 ) total join (     select ifnull(sum(rt.refundedProfit),0) as amount     from refunded_transaction rt     join `transaction` t          on rt.transactionId = t.id         and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.deletedAt is null     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         and rt.hasBeenCalculated = 1 ) refund on 1 = 1 ";
        final m1.q queryOfSql = m1.q.c(sql, 26);

        // paymentMethodId fills 1 to 3. Null matches every method, an empty string also matches
        // rows whose paymentMethodId is null, and any other value matches that id.
        final String _tmp = paymentMethodId;
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = paymentMethodId;
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        final String _tmp_2 = paymentMethodId;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        // A null cashierSerial matches every transaction with a non-null serial, so transactions
        // without a serial are never summed. The CASE reads the serial twice, so it fills both 4
        // and 5.
        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = cashierSerial;
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        // paidAt is compared with start and end in full, date and time. If either formats to null,
        // every comparison is NULL and both sums come back 0.
        final String _tmp_5 = DateConverter.format(startDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        final String _tmp_6 = DateConverter.format(endDateTime);
        if (_tmp_6 == null) {
            queryOfSql.o0(7);
        } else {
            queryOfSql.S(_tmp_6, 7);
        }

        // 8 to 13 feed the time-of-day filter. When start's time is earlier than end's, it keeps
        // times between them. Otherwise the window wraps midnight: start 22:00 and end 06:00 keep
        // 23:30 and 05:00 but not 12:00. Equal times take the wrapping branch.
        final String _tmp_7 = DateConverter.format(startDateTime);
        if (_tmp_7 == null) {
            queryOfSql.o0(8);
        } else {
            queryOfSql.S(_tmp_7, 8);
        }

        final String _tmp_8 = DateConverter.format(endDateTime);
        if (_tmp_8 == null) {
            queryOfSql.o0(9);
        } else {
            queryOfSql.S(_tmp_8, 9);
        }

        final String _tmp_9 = DateConverter.format(startDateTime);
        if (_tmp_9 == null) {
            queryOfSql.o0(10);
        } else {
            queryOfSql.S(_tmp_9, 10);
        }

        final String _tmp_10 = DateConverter.format(endDateTime);
        if (_tmp_10 == null) {
            queryOfSql.o0(11);
        } else {
            queryOfSql.S(_tmp_10, 11);
        }

        final String _tmp_11 = DateConverter.format(startDateTime);
        if (_tmp_11 == null) {
            queryOfSql.o0(12);
        } else {
            queryOfSql.S(_tmp_11, 12);
        }

        final String _tmp_12 = DateConverter.format(endDateTime);
        if (_tmp_12 == null) {
            queryOfSql.o0(13);
        } else {
            queryOfSql.S(_tmp_12, 13);
        }

        // 14 to 26 repeat the filters for the refund side: cashier first, then payment method,
        // then eight dates that window createdAt.
        final String _tmp_13 = cashierSerial;
        if (_tmp_13 == null) {
            queryOfSql.o0(14);
        } else {
            queryOfSql.S(_tmp_13, 14);
        }

        final String _tmp_14 = cashierSerial;
        if (_tmp_14 == null) {
            queryOfSql.o0(15);
        } else {
            queryOfSql.S(_tmp_14, 15);
        }

        final String _tmp_15 = paymentMethodId;
        if (_tmp_15 == null) {
            queryOfSql.o0(16);
        } else {
            queryOfSql.S(_tmp_15, 16);
        }

        final String _tmp_16 = paymentMethodId;
        if (_tmp_16 == null) {
            queryOfSql.o0(17);
        } else {
            queryOfSql.S(_tmp_16, 17);
        }

        final String _tmp_17 = paymentMethodId;
        if (_tmp_17 == null) {
            queryOfSql.o0(18);
        } else {
            queryOfSql.S(_tmp_17, 18);
        }

        final String _tmp_18 = DateConverter.format(startDateTime);
        if (_tmp_18 == null) {
            queryOfSql.o0(19);
        } else {
            queryOfSql.S(_tmp_18, 19);
        }

        final String _tmp_19 = DateConverter.format(endDateTime);
        if (_tmp_19 == null) {
            queryOfSql.o0(20);
        } else {
            queryOfSql.S(_tmp_19, 20);
        }

        final String _tmp_20 = DateConverter.format(startDateTime);
        if (_tmp_20 == null) {
            queryOfSql.o0(21);
        } else {
            queryOfSql.S(_tmp_20, 21);
        }

        final String _tmp_21 = DateConverter.format(endDateTime);
        if (_tmp_21 == null) {
            queryOfSql.o0(22);
        } else {
            queryOfSql.S(_tmp_21, 22);
        }

        final String _tmp_22 = DateConverter.format(startDateTime);
        if (_tmp_22 == null) {
            queryOfSql.o0(23);
        } else {
            queryOfSql.S(_tmp_22, 23);
        }

        final String _tmp_23 = DateConverter.format(endDateTime);
        if (_tmp_23 == null) {
            queryOfSql.o0(24);
        } else {
            queryOfSql.S(_tmp_23, 24);
        }

        final String _tmp_24 = DateConverter.format(startDateTime);
        if (_tmp_24 == null) {
            queryOfSql.o0(25);
        } else {
            queryOfSql.S(_tmp_24, 25);
        }

        final String _tmp_25 = DateConverter.format(endDateTime);
        if (_tmp_25 == null) {
            queryOfSql.o0(26);
        } else {
            queryOfSql.S(_tmp_25, 26);
        }

        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            final int _cursorIndexOfAmount = 0;
            final int _cursorIndexOfAmount_1 = 1;

            final SummaryTotalAndRefundData _result;
            // The SQL always yields one row, so this branch is taken whenever the query runs.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();

                final long _tmpAmount;
                // Both amounts are read as long.
                _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                _result.setTotal(_tmpAmount);

                final long _tmpAmount_1;
                _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAmount_1);
                _result.setRefund(_tmpAmount_1);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            queryOfSql.d();
        }
    }

    /**
     * Counts transactions still awaiting calculation, directly or through a refund, under the same
     * filters as getSummaryTotalAndRefund2.
     */
    @Override
    public final int countUncalculatedTransactions(String cashierSerial,
            String paymentMethodId, OffsetDateTime startDateTime, OffsetDateTime endDateTime) {
        // Counts distinct transaction ids that are uncalculated themselves or have an uncalculated
        // refund in the window. The two LEFT JOINs merged by UNION act as a full outer join. UNION
        // pairs columns by position, not name: the first column is transactionId in the first half
        // and tId in the second. The outer GROUP BY transactionId reads that first column, so both
        // halves must keep the id first. Example: A uncalculated with two uncalculated refunds, B
        // calculated with one uncalculated refund, and C uncalculated with none gives 3. A NULL
        // hasBeenCalculated fails != 1, so such rows are not counted.
        final String sql = "select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // 52 is the number of ? in sql: four blocks of 13 (payment method ×3, cashier ×2, a
        // start/end range, three start/end time pairs), in the order total, refund, refund, total.
        final m1.q queryOfSql = m1.q.c(sql, 52);

        // 1 to 13 filter the uncalculated transactions of the first half: payment method, cashier,
        // then eight dates.
        final String _tmp = paymentMethodId;
        if (_tmp == null) {
            queryOfSql.o0(1);
        } else {
            queryOfSql.S(_tmp, 1);
        }

        final String _tmp_1 = paymentMethodId;
        if (_tmp_1 == null) {
            queryOfSql.o0(2);
        } else {
            queryOfSql.S(_tmp_1, 2);
        }

        final String _tmp_2 = paymentMethodId;
        if (_tmp_2 == null) {
            queryOfSql.o0(3);
        } else {
            queryOfSql.S(_tmp_2, 3);
        }

        final String _tmp_3 = cashierSerial;
        if (_tmp_3 == null) {
            queryOfSql.o0(4);
        } else {
            queryOfSql.S(_tmp_3, 4);
        }

        final String _tmp_4 = cashierSerial;
        if (_tmp_4 == null) {
            queryOfSql.o0(5);
        } else {
            queryOfSql.S(_tmp_4, 5);
        }

        final String _tmp_5 = DateConverter.format(startDateTime);
        if (_tmp_5 == null) {
            queryOfSql.o0(6);
        } else {
            queryOfSql.S(_tmp_5, 6);
        }

        final String _tmp_6 = DateConverter.format(endDateTime);
        if (_tmp_6 == null) {
            queryOfSql.o0(7);
        } else {
            queryOfSql.S(_tmp_6, 7);
        }

        final String _tmp_7 = DateConverter.format(startDateTime);
        if (_tmp_7 == null) {
            queryOfSql.o0(8);
        } else {
            queryOfSql.S(_tmp_7, 8);
        }

        final String _tmp_8 = DateConverter.format(endDateTime);
        if (_tmp_8 == null) {
            queryOfSql.o0(9);
        } else {
            queryOfSql.S(_tmp_8, 9);
        }

        final String _tmp_9 = DateConverter.format(startDateTime);
        if (_tmp_9 == null) {
            queryOfSql.o0(10);
        } else {
            queryOfSql.S(_tmp_9, 10);
        }

        final String _tmp_10 = DateConverter.format(endDateTime);
        if (_tmp_10 == null) {
            queryOfSql.o0(11);
        } else {
            queryOfSql.S(_tmp_10, 11);
        }

        final String _tmp_11 = DateConverter.format(startDateTime);
        if (_tmp_11 == null) {
            queryOfSql.o0(12);
        } else {
            queryOfSql.S(_tmp_11, 12);
        }

        final String _tmp_12 = DateConverter.format(endDateTime);
        if (_tmp_12 == null) {
            queryOfSql.o0(13);
        } else {
            queryOfSql.S(_tmp_12, 13);
        }

        // 14 to 26 filter the refunds of the first half. Cashier comes before payment method here,
        // unlike 1 to 13.
        final String _tmp_13 = cashierSerial;
        if (_tmp_13 == null) {
            queryOfSql.o0(14);
        } else {
            queryOfSql.S(_tmp_13, 14);
        }

        final String _tmp_14 = cashierSerial;
        if (_tmp_14 == null) {
            queryOfSql.o0(15);
        } else {
            queryOfSql.S(_tmp_14, 15);
        }

        final String _tmp_15 = paymentMethodId;
        if (_tmp_15 == null) {
            queryOfSql.o0(16);
        } else {
            queryOfSql.S(_tmp_15, 16);
        }

        final String _tmp_16 = paymentMethodId;
        if (_tmp_16 == null) {
            queryOfSql.o0(17);
        } else {
            queryOfSql.S(_tmp_16, 17);
        }

        final String _tmp_17 = paymentMethodId;
        if (_tmp_17 == null) {
            queryOfSql.o0(18);
        } else {
            queryOfSql.S(_tmp_17, 18);
        }

        final String _tmp_18 = DateConverter.format(startDateTime);
        if (_tmp_18 == null) {
            queryOfSql.o0(19);
        } else {
            queryOfSql.S(_tmp_18, 19);
        }

        final String _tmp_19 = DateConverter.format(endDateTime);
        if (_tmp_19 == null) {
            queryOfSql.o0(20);
        } else {
            queryOfSql.S(_tmp_19, 20);
        }

        final String _tmp_20 = DateConverter.format(startDateTime);
        if (_tmp_20 == null) {
            queryOfSql.o0(21);
        } else {
            queryOfSql.S(_tmp_20, 21);
        }

        final String _tmp_21 = DateConverter.format(endDateTime);
        if (_tmp_21 == null) {
            queryOfSql.o0(22);
        } else {
            queryOfSql.S(_tmp_21, 22);
        }

        final String _tmp_22 = DateConverter.format(startDateTime);
        if (_tmp_22 == null) {
            queryOfSql.o0(23);
        } else {
            queryOfSql.S(_tmp_22, 23);
        }

        final String _tmp_23 = DateConverter.format(endDateTime);
        if (_tmp_23 == null) {
            queryOfSql.o0(24);
        } else {
            queryOfSql.S(_tmp_23, 24);
        }

        final String _tmp_24 = DateConverter.format(startDateTime);
        if (_tmp_24 == null) {
            queryOfSql.o0(25);
        } else {
            queryOfSql.S(_tmp_24, 25);
        }

        final String _tmp_25 = DateConverter.format(endDateTime);
        if (_tmp_25 == null) {
            queryOfSql.o0(26);
        } else {
            queryOfSql.S(_tmp_25, 26);
        }

        // 27 to 39 filter the refunds of the second half, in the same order as 14 to 26.
        final String _tmp_26 = cashierSerial;
        if (_tmp_26 == null) {
            queryOfSql.o0(27);
        } else {
            queryOfSql.S(_tmp_26, 27);
        }

        final String _tmp_27 = cashierSerial;
        if (_tmp_27 == null) {
            queryOfSql.o0(28);
        } else {
            queryOfSql.S(_tmp_27, 28);
        }

        final String _tmp_28 = paymentMethodId;
        if (_tmp_28 == null) {
            queryOfSql.o0(29);
        } else {
            queryOfSql.S(_tmp_28, 29);
        }

        final String _tmp_29 = paymentMethodId;
        if (_tmp_29 == null) {
            queryOfSql.o0(30);
        } else {
            queryOfSql.S(_tmp_29, 30);
        }

        final String _tmp_30 = paymentMethodId;
        if (_tmp_30 == null) {
            queryOfSql.o0(31);
        } else {
            queryOfSql.S(_tmp_30, 31);
        }

        final String _tmp_31 = DateConverter.format(startDateTime);
        if (_tmp_31 == null) {
            queryOfSql.o0(32);
        } else {
            queryOfSql.S(_tmp_31, 32);
        }

        final String _tmp_32 = DateConverter.format(endDateTime);
        if (_tmp_32 == null) {
            queryOfSql.o0(33);
        } else {
            queryOfSql.S(_tmp_32, 33);
        }

        final String _tmp_33 = DateConverter.format(startDateTime);
        if (_tmp_33 == null) {
            queryOfSql.o0(34);
        } else {
            queryOfSql.S(_tmp_33, 34);
        }

        final String _tmp_34 = DateConverter.format(endDateTime);
        if (_tmp_34 == null) {
            queryOfSql.o0(35);
        } else {
            queryOfSql.S(_tmp_34, 35);
        }

        final String _tmp_35 = DateConverter.format(startDateTime);
        if (_tmp_35 == null) {
            queryOfSql.o0(36);
        } else {
            queryOfSql.S(_tmp_35, 36);
        }

        final String _tmp_36 = DateConverter.format(endDateTime);
        if (_tmp_36 == null) {
            queryOfSql.o0(37);
        } else {
            queryOfSql.S(_tmp_36, 37);
        }

        final String _tmp_37 = DateConverter.format(startDateTime);
        if (_tmp_37 == null) {
            queryOfSql.o0(38);
        } else {
            queryOfSql.S(_tmp_37, 38);
        }

        final String _tmp_38 = DateConverter.format(endDateTime);
        if (_tmp_38 == null) {
            queryOfSql.o0(39);
        } else {
            queryOfSql.S(_tmp_38, 39);
        }

        // 40 to 52 filter the transactions of the second half, with payment method first as in 1
        // to 13.
        final String _tmp_39 = paymentMethodId;
        if (_tmp_39 == null) {
            queryOfSql.o0(40);
        } else {
            queryOfSql.S(_tmp_39, 40);
        }

        final String _tmp_40 = paymentMethodId;
        if (_tmp_40 == null) {
            queryOfSql.o0(41);
        } else {
            queryOfSql.S(_tmp_40, 41);
        }

        final String _tmp_41 = paymentMethodId;
        if (_tmp_41 == null) {
            queryOfSql.o0(42);
        } else {
            queryOfSql.S(_tmp_41, 42);
        }

        final String _tmp_42 = cashierSerial;
        if (_tmp_42 == null) {
            queryOfSql.o0(43);
        } else {
            queryOfSql.S(_tmp_42, 43);
        }

        final String _tmp_43 = cashierSerial;
        if (_tmp_43 == null) {
            queryOfSql.o0(44);
        } else {
            queryOfSql.S(_tmp_43, 44);
        }

        final String _tmp_44 = DateConverter.format(startDateTime);
        if (_tmp_44 == null) {
            queryOfSql.o0(45);
        } else {
            queryOfSql.S(_tmp_44, 45);
        }

        final String _tmp_45 = DateConverter.format(endDateTime);
        if (_tmp_45 == null) {
            queryOfSql.o0(46);
        } else {
            queryOfSql.S(_tmp_45, 46);
        }

        final String _tmp_46 = DateConverter.format(startDateTime);
        if (_tmp_46 == null) {
            queryOfSql.o0(47);
        } else {
            queryOfSql.S(_tmp_46, 47);
        }

        final String _tmp_47 = DateConverter.format(endDateTime);
        if (_tmp_47 == null) {
            queryOfSql.o0(48);
        } else {
            queryOfSql.S(_tmp_47, 48);
        }

        final String _tmp_48 = DateConverter.format(startDateTime);
        if (_tmp_48 == null) {
            queryOfSql.o0(49);
        } else {
            queryOfSql.S(_tmp_48, 49);
        }

        final String _tmp_49 = DateConverter.format(endDateTime);
        if (_tmp_49 == null) {
            queryOfSql.o0(50);
        } else {
            queryOfSql.S(_tmp_49, 50);
        }

        final String _tmp_50 = DateConverter.format(startDateTime);
        if (_tmp_50 == null) {
            queryOfSql.o0(51);
        } else {
            queryOfSql.S(_tmp_50, 51);
        }

        final String _tmp_51 = DateConverter.format(endDateTime);
        if (_tmp_51 == null) {
            queryOfSql.o0(52);
        } else {
            queryOfSql.S(_tmp_51, 52);
        }

        final m1.o_2 db = (m1.o_2) database;
        db.b();

        final Cursor _cursor = a2.a.T(db, queryOfSql, false);
        try {
            final int _cursorIndexOfTotal = 0;
            final int _result;
            // The outer count returns one row, which is 0 when no id matches.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(_cursorIndexOfTotal);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            queryOfSql.d();
        }
    }

    /**
     * Each query casts this to m1.o_2, so any other type assigned here fails with
     * ClassCastException on the first report call.
     */
    public Object __db;

    /**
     * Returns one ChartAxis per weekday that has matching paid transactions, labelled '0' (Sunday)
     * to '6' (Saturday) by %w. Weekdays with no transactions are absent from the list, not zero. Y
     * is transactions minus fully refunded ones.
     */
    @Override
    public final ArrayList getTransactionChartByDayOfWeek(
            String cashierSerial,
            String paymentMethodId,
            String timezone,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd
    ) {
        // The inner select groups by weekday and t.id, so the item and payment joins collapse to
        // one row per transaction. A row counts as fully refunded only when the refunded quantity
        // equals totalItem. With no refund, refundAmount is null, the comparison is not true, and
        // the transaction is kept. Example: five Monday transactions, one with totalItem 3 and 3
        // units refunded, gives 4.
        final m1.q _stmt = m1.q.c("select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (" +
                "     select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%w', paidAt, ?) as chartXAxis" +
                "     from `transaction` t" +
                "     left join (" +
                "         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt" +
                "          where rt.createdAt >= ? and rt.createdAt <= ?" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)" +
                "         group by transactionId" +
                "     ) rt on t.id = rt.transactionId" +
                "     join transaction_item ti on t.id = ti.transactionId" +
                "     join transaction_payment_method tpm ON tpm.transactionId = t.id" +
                "         where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "          and paidAt >= ? and paidAt <= ?" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                "         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = ''))" +
                "         and t.deletedAt is null" +
                "          and ti.canceledAt is null" +
                "     group by strftime('%w', paidAt, ?), t.id ) dt group by chartXAxis ", 22);
        // Placeholder 1 is the strftime modifier for the chartXAxis label. Placeholder 22 repeats
        // it in the group by, so both must receive the same value or rows will group on a
        // different day than their label.
        if (timezone == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(timezone, 1);
        }

        // Placeholders 2 and 3 bound the refund dates. Refunds created outside the range are not
        // subtracted, even for transactions inside it.
        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp_1, 3);
        }

        // Placeholders 4 to 9 (refunds) and 14 to 19 (payments) form a time-of-day window from the
        // start and end times. If start is earlier, it keeps times between them, inclusive.
        // Otherwise the window wraps midnight: start 22:00 and end 06:00 keep 23:00 and 02:00 but
        // drop 12:00. Equal times take the wrapping branch, which keeps everything except exactly
        // that time.
        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp_2, 4);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_3, 5);
        }

        String _tmp_4 = DateConverter.format(dateStart);
        if (_tmp_4 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_4, 6);
        }

        String _tmp_5 = DateConverter.format(dateEnd);
        if (_tmp_5 == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp_5, 7);
        }

        String _tmp_6 = DateConverter.format(dateStart);
        if (_tmp_6 == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp_6, 8);
        }

        String _tmp_7 = DateConverter.format(dateEnd);
        if (_tmp_7 == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp_7, 9);
        }

        // A null cashierSerial matches every transaction that has any non-null cashierSerial.
        // Placeholders 10 and 11 must carry the same value.
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }

        if (cashierSerial == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(cashierSerial, 11);
        }

        // Placeholders 12 and 13 bound paidAt, inclusive at both ends.
        String _tmp_8 = DateConverter.format(dateStart);
        if (_tmp_8 == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp_8, 12);
        }

        String _tmp_9 = DateConverter.format(dateEnd);
        if (_tmp_9 == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp_9, 13);
        }

        String _tmp_10 = DateConverter.format(dateStart);
        if (_tmp_10 == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp_10, 14);
        }

        String _tmp_11 = DateConverter.format(dateEnd);
        if (_tmp_11 == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp_11, 15);
        }

        String _tmp_12 = DateConverter.format(dateStart);
        if (_tmp_12 == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp_12, 16);
        }

        String _tmp_13 = DateConverter.format(dateEnd);
        if (_tmp_13 == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp_13, 17);
        }

        String _tmp_14 = DateConverter.format(dateStart);
        if (_tmp_14 == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp_14, 18);
        }

        String _tmp_15 = DateConverter.format(dateEnd);
        if (_tmp_15 == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp_15, 19);
        }

        // Only an exact id or the empty string is handled here. An empty string selects payment
        // rows whose paymentMethodId is null. Unlike the best seller queries, there is no case for
        // "any method".
        _stmt.S(paymentMethodId, 20);

        _stmt.S(paymentMethodId, 21);

        if (timezone == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(timezone, 22);
        }
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        // The cursor is closed in finally, so it is released even if reading a row throws.
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                final double _tmpChartYAxis;
                // The count arrives as a double because ChartAxis stores Y as double.
                _tmpChartYAxis = _cursor.getDouble(0);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }
                _item = new ChartAxis();
                _item.setChartYAxis(_tmpChartYAxis);
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Returns one ChartAxis per day of month with payments: the sum of paymentRequired minus
     * refunded money. Labels are '01' to '31' with no month part. For a two-month range, both
     * months' 5th fall into the same "05" bucket.
     */
    @Override
    public final ArrayList getPaymentChartByDayOfMonth(
            String cashierSerial,
            String paymentMethodId,
            String timezone,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd
    ) {
        // The date bounds compare year and month only, so a start on the 15th still includes the
        // 1st of that month. An end mid-month likewise includes the rest of that month. ifnull
        // turns a day with no refunds into a plain payment total instead of null.
        final m1.q _stmt = m1.q.c("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%d', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (" +
                "  select sum(refundedMoney) as amount, transactionId" +
                "  from refunded_transaction" +
                "      where" +
                "            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)" +
                "     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionId" +
                "   ) rt on rt.transactionId = tpm.transactionId" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?)" +
                "         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END)" +
                " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = ''))" +
                " GROUP BY  strftime('%d', tpm.createdAt, ?) ", 22);

        // Placeholders 1 and 22 are the label modifier in the select and in the group by, and must
        // match.
        if (timezone == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(timezone, 1);
        }

        // Placeholders 2 to 9 and 12 to 19 follow the same scheme as the weekday chart:
        // month-level date bounds, then the time-of-day window, which wraps past midnight when
        // start is not earlier than end.
        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp_1, 3);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp_2, 4);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_3, 5);
        }

        String _tmp_4 = DateConverter.format(dateStart);
        if (_tmp_4 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_4, 6);
        }

        String _tmp_5 = DateConverter.format(dateEnd);
        if (_tmp_5 == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp_5, 7);
        }

        String _tmp_6 = DateConverter.format(dateStart);
        if (_tmp_6 == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp_6, 8);
        }

        String _tmp_7 = DateConverter.format(dateEnd);
        if (_tmp_7 == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp_7, 9);
        }

        // A null cashierSerial matches any transaction with a non-null cashierSerial. Placeholders
        // 10 and 11 must match.
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }

        if (cashierSerial == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(cashierSerial, 11);
        }

        String _tmp_8 = DateConverter.format(dateStart);
        if (_tmp_8 == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp_8, 12);
        }

        String _tmp_9 = DateConverter.format(dateEnd);
        if (_tmp_9 == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp_9, 13);
        }

        String _tmp_10 = DateConverter.format(dateStart);
        if (_tmp_10 == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp_10, 14);
        }

        String _tmp_11 = DateConverter.format(dateEnd);
        if (_tmp_11 == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp_11, 15);
        }

        String _tmp_12 = DateConverter.format(dateStart);
        if (_tmp_12 == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp_12, 16);
        }

        String _tmp_13 = DateConverter.format(dateEnd);
        if (_tmp_13 == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp_13, 17);
        }

        String _tmp_14 = DateConverter.format(dateStart);
        if (_tmp_14 == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp_14, 18);
        }

        String _tmp_15 = DateConverter.format(dateEnd);
        if (_tmp_15 == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp_15, 19);
        }

        // An empty string selects payment rows with a null method. There is no "all methods" value
        // in this query.
        _stmt.S(paymentMethodId, 20);

        _stmt.S(paymentMethodId, 21);

        if (timezone == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(timezone, 22);
        }
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChartAxis _item;
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }
                _item = new ChartAxis();
                _item.setChartYAxis(_tmpChartYAxis);
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Pages of 30 products ordered by sortBy: 1 final amount descending, 2 ascending, 3 name A–Z,
     * 4 name Z–A. Any other value leaves every CASE null, so row order is unspecified. Rows are
     * grouped per product variant but carry productId, so two variants of one product share the
     * same id.
     */
    @Override
    public final ArrayList getBestSellerProductsBySales(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // Dates compare by year only: any paidAt from the start's year through the end's year
        // counts. Refunds are limited to the same years and matched per transaction item.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
                "FROM `transaction` t" +
                " JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item       where  " +
                "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
                "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   " +
                ") rti on rti.transactionItemId = ti.id" +
                " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)" +
                " GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        // All three of placeholders 7 to 9 must get the same value. Null drops the payment filter
        // through "? is null". An empty string keeps only rows whose method id is null.
        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        // sortBy fills placeholders 10 to 13, one per CASE in the ORDER BY.
        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        // offset counts rows, not pages. The third page of 30 needs 60.
        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                // Only columns 0, 1 and 4 are read. Changing the select list order shifts
                // finalAmounts away from index 4.
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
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
     * Same shape as the sales ranking, summing totalProfit. Only transactions with
     * hasBeenCalculated = 1 appear at all. Only refunds with hasBeenCalculated = 1 reduce profit,
     * so uncalculated refunds leave the profit untouched.
     */
    @Override
    public final ArrayList getBestSellerProductsByProfit(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // Unlike the sales query, the payment-method join comes before the refund join. This does
        // not change the result, because the where clause filters only on t, ti and tpm.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId " +
                "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id " +
                "left join (" +
                "    select sum(refundedProfit) as amount, transactionItemId" +
                "    from refunded_transaction_item" +
                "    where" +
                "     strftime('%Y', createdAt) >= strftime('%Y', ?)" +
                "    and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
                "    and hasBeenCalculated = 1" +
                "    group by transactionItemId" +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " +
                " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)" +
                " and t.hasBeenCalculated = 1" +
                " GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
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
     * Ranks by units sold minus refunded amount. Dates compare by year and month here, not by year
     * as in the sales and profit rankings. Items with a deletedAt are also excluded.
     */
    @Override
    public final ArrayList getBestSellerProductsByQuantity(
            String cashierSerial,
            String paymentMethodId,
            int sortBy,
            OffsetDateTime dateStart,
            OffsetDateTime dateEnd,
            int offset
    ) {
        // amounts has no ifnull, but finalAmounts wraps both sums in ifnull, so the only column
        // read is never null from a missing sum.
        final m1.q _stmt = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti JOIN `transaction` t ON t.id = ti.transactionId " +
                " left join ( " +
                "\tselect sum(amount) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item       where           " +
                " strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)" +
                "           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "       group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id" +
                " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  " +
                "AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND " +
                "ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) " +
                "GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?", 15);

        String _tmp = DateConverter.format(dateStart);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }

        String _tmp_1 = DateConverter.format(dateEnd);
        if (_tmp_1 == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp_1, 2);
        }

        if (cashierSerial == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(cashierSerial, 3);
        }

        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }

        String _tmp_2 = DateConverter.format(dateStart);
        if (_tmp_2 == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp_2, 5);
        }

        String _tmp_3 = DateConverter.format(dateEnd);
        if (_tmp_3 == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp_3, 6);
        }

        // Null here means any payment method. An empty string means rows with a null method.
        // Placeholders 7 to 9 must agree.
        if (paymentMethodId == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(paymentMethodId, 7);
        }

        if (paymentMethodId == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(paymentMethodId, 8);
        }

        if (paymentMethodId == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(paymentMethodId, 9);
        }

        long sortByLong = (long) sortBy;

        _stmt.K(10, sortByLong);

        long sortByLong_1 = (long) sortBy;

        _stmt.K(11, sortByLong_1);

        long sortByLong_2 = (long) sortBy;

        _stmt.K(12, sortByLong_2);

        long sortByLong_3 = (long) sortBy;

        _stmt.K(13, sortByLong_3);

        // page size
        _stmt.K(14, 30);

        // Rows to skip, not a page number. With the fixed page of 30, page n starts at 30 × (n −
        // 1).
        _stmt.K(15, offset);
        final m1.o_2 _db = (m1.o_2) this.__db;
        _db.b();
        final Cursor _cursor = a2.a.T(_db, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item = new BestSellerItem();
                _item.setId(_tmpId);
                _item.setName(_tmpName);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }

    @Override
    public final ArrayList getItemSalesChart(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The second argument to acquire is the number of ? placeholders, 22 here. Adding or
        // removing one means changing that count and renumbering every bind below. Only the year
        // part of start and end is compared, so any range inside one year covers that whole year,
        // narrowed only by the time-of-day window.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ", 22);
        // timeModifier is an SQLite date modifier applied to paidAt before the month is taken.
        // With '+7 hours', a sale at 20:00 on 31 January groups under '02'.
        if (timeModifier == null) {
            sqlQuery.bindNull(1);
        } else {
            // bindString takes the value first and the index second, while bindNull and bindLong
            // take the index first.
            sqlQuery.bindString(timeModifier, 1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(start);
        if (start2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(start2, 2);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(end);
        if (end3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(end3, 3);
        }
        // Placeholders 4 to 9 take start, end, start, end, start, end for the refund time-of-day
        // window. When start's time is earlier than end's, refunds between the two times count.
        // Otherwise the window wraps past midnight, so 22:00 to 02:00 keeps 23:15 and 01:30.
        String start4 = Util.DateConverter.fromOffsetDateTime(start);
        if (start4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(start4, 4);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(end);
        if (end5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(end5, 5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(start);
        if (start6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(start6, 6);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(end);
        if (end7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(end7, 7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(start);
        if (start8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(start8, 8);
        }
        String end9 = Util.DateConverter.fromOffsetDateTime(end);
        if (end9 == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(end9, 9);
        }
        // cashierSerial fills both the NOT NULL test and the comparison. With null, any
        // transaction with a non-null cashierSerial counts.
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(cashierSerial, 11);
        }
        String start12 = Util.DateConverter.fromOffsetDateTime(start);
        if (start12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(start12, 12);
        }
        String end13 = Util.DateConverter.fromOffsetDateTime(end);
        if (end13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(end13, 13);
        }
        // Placeholders 14 to 19 repeat the same start/end pattern for the window on paidAt.
        String start14 = Util.DateConverter.fromOffsetDateTime(start);
        if (start14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(start14, 14);
        }
        String end15 = Util.DateConverter.fromOffsetDateTime(end);
        if (end15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(end15, 15);
        }
        String start16 = Util.DateConverter.fromOffsetDateTime(start);
        if (start16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(start16, 16);
        }
        String end17 = Util.DateConverter.fromOffsetDateTime(end);
        if (end17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(end17, 17);
        }
        String start18 = Util.DateConverter.fromOffsetDateTime(start);
        if (start18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(start18, 18);
        }
        String end19 = Util.DateConverter.fromOffsetDateTime(end);
        if (end19 == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(end19, 19);
        }
        // paymentMethodId matches exactly, and an empty string selects payment rows whose
        // paymentMethodId is NULL. This query has no clause that accepts every method.
        sqlQuery.bindString(paymentMethodId, 20);
        sqlQuery.bindString(paymentMethodId, 21);
        // This must equal placeholder 1, because the GROUP BY repeats the select's month
        // expression.
        if (timeModifier == null) {
            sqlQuery.bindNull(22);
        } else {
            sqlQuery.bindString(timeModifier, 22);
        }
        // database must hold a Database, or this cast throws ClassCastException. The assertion
        // requires callers to run off the main thread.
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            // There is one row per month that has matching sales. Months with none are absent
            // rather than zero.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // Column 0 is quantity sold minus quantity refunded, so 12 sold and 3 refunded
                // gives 9.0. ifnull makes a month with no refunds subtract 0.
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getBestSellerItems3(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // 27 placeholders. Here start and end are compared as whole text values, not just years.
        // That ordering holds only when the stored createdAt and paidAt text shares the format
        // fromOffsetDateTime produces.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 27);
        String start1 = Util.DateConverter.fromOffsetDateTime(start);
        if (start1 == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(start1, 1);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(end);
        if (end2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(end2, 2);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(start);
        if (start3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(start3, 3);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(end);
        if (end4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(end4, 4);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(start);
        if (start5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(start5, 5);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(end);
        if (end6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(end6, 6);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(start);
        if (start7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(start7, 7);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(end);
        if (end8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(end8, 8);
        }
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
        String start11 = Util.DateConverter.fromOffsetDateTime(start);
        if (start11 == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(start11, 11);
        }
        String end12 = Util.DateConverter.fromOffsetDateTime(end);
        if (end12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(end12, 12);
        }
        String start13 = Util.DateConverter.fromOffsetDateTime(start);
        if (start13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(start13, 13);
        }
        String end14 = Util.DateConverter.fromOffsetDateTime(end);
        if (end14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(end14, 14);
        }
        String start15 = Util.DateConverter.fromOffsetDateTime(start);
        if (start15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(start15, 15);
        }
        String end16 = Util.DateConverter.fromOffsetDateTime(end);
        if (end16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(end16, 16);
        }
        String start17 = Util.DateConverter.fromOffsetDateTime(start);
        if (start17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(start17, 17);
        }
        String end18 = Util.DateConverter.fromOffsetDateTime(end);
        if (end18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(end18, 18);
        }
        // paymentMethodId fills three placeholders. Null accepts any method, an empty string
        // selects payment rows without a paymentMethodId, and any other value matches exactly.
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
        // sortType 1 sorts finalAmounts descending, 2 ascending, 3 by name A to Z and 4 by name Z
        // to A. Any other value leaves every ORDER BY key NULL, so row order is unspecified and
        // pages may repeat or skip rows.
        long sort = sortType;
        sqlQuery.bindLong(22, sort);
        sqlQuery.bindLong(23, sort);
        sqlQuery.bindLong(24, sort);
        sqlQuery.bindLong(25, sort);
        // The page size is fixed at 30 rows and offset counts rows, so the third page is offset
        // 60.
        sqlQuery.bindLong(26, 30);
        sqlQuery.bindLong(27, offset);
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows group by product, variant and name, so two variants of one product give two
                // items sharing one id. Only columns 0, 1 and 4 are read, and amounts and
                // refundedAmounts are not mapped.
                BestSellerItem item = new BestSellerItem();
                item.setId(cursor.isNull(0) ? null : cursor.getString(0));
                item.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // finalAmounts is quantity sold minus quantity refunded in the window, so 5 sold
                // and 2 refunded gives 3.0.
                item.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getTransactionChart(String cashierSerial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // 20 placeholders, with no payment method filter. The Y value is distinct transactions
        // minus those whose summed refundedQuantity equals totalItem. For example, 10 paid and 2
        // fully refunded gives 8, and a partly refunded transaction still counts.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%m', paidAt, ?) ", 20);
        if (timeModifier == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(timeModifier, 1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(start);
        if (start2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(start2, 2);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(end);
        if (end3 == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(end3, 3);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(start);
        if (start4 == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(start4, 4);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(end);
        if (end5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(end5, 5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(start);
        if (start6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(start6, 6);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(end);
        if (end7 == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(end7, 7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(start);
        if (start8 == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(start8, 8);
        }
        String end9 = Util.DateConverter.fromOffsetDateTime(end);
        if (end9 == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(end9, 9);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(10);
        } else {
            sqlQuery.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(11);
        } else {
            sqlQuery.bindString(cashierSerial, 11);
        }
        String start12 = Util.DateConverter.fromOffsetDateTime(start);
        if (start12 == null) {
            sqlQuery.bindNull(12);
        } else {
            sqlQuery.bindString(start12, 12);
        }
        String end13 = Util.DateConverter.fromOffsetDateTime(end);
        if (end13 == null) {
            sqlQuery.bindNull(13);
        } else {
            sqlQuery.bindString(end13, 13);
        }
        String start14 = Util.DateConverter.fromOffsetDateTime(start);
        if (start14 == null) {
            sqlQuery.bindNull(14);
        } else {
            sqlQuery.bindString(start14, 14);
        }
        String end15 = Util.DateConverter.fromOffsetDateTime(end);
        if (end15 == null) {
            sqlQuery.bindNull(15);
        } else {
            sqlQuery.bindString(end15, 15);
        }
        String start16 = Util.DateConverter.fromOffsetDateTime(start);
        if (start16 == null) {
            sqlQuery.bindNull(16);
        } else {
            sqlQuery.bindString(start16, 16);
        }
        String end17 = Util.DateConverter.fromOffsetDateTime(end);
        if (end17 == null) {
            sqlQuery.bindNull(17);
        } else {
            sqlQuery.bindString(end17, 17);
        }
        String start18 = Util.DateConverter.fromOffsetDateTime(start);
        if (start18 == null) {
            sqlQuery.bindNull(18);
        } else {
            sqlQuery.bindString(start18, 18);
        }
        String end19 = Util.DateConverter.fromOffsetDateTime(end);
        if (end19 == null) {
            sqlQuery.bindNull(19);
        } else {
            sqlQuery.bindString(end19, 19);
        }
        // This must equal placeholder 1 for the GROUP BY to match the selected month.
        if (timeModifier == null) {
            sqlQuery.bindNull(20);
        } else {
            sqlQuery.bindString(timeModifier, 20);
        }
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final ArrayList getBestSellerTransactions(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // 15 placeholders. Only the year of paidAt and of the refund createdAt is checked, with no
        // time-of-day window. amounts counts distinct transactions per product and variant.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        String start1 = Util.DateConverter.fromOffsetDateTime(start);
        if (start1 == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(start1, 1);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(end);
        if (end2 == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(end2, 2);
        }
        // Null cashierSerial accepts any transaction with a non-null cashierSerial.
        if (cashierSerial == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            sqlQuery.bindNull(4);
        } else {
            sqlQuery.bindString(cashierSerial, 4);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(start);
        if (start5 == null) {
            sqlQuery.bindNull(5);
        } else {
            sqlQuery.bindString(start5, 5);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(end);
        if (end6 == null) {
            sqlQuery.bindNull(6);
        } else {
            sqlQuery.bindString(end6, 6);
        }
        // The same three-way rule as the item list: null means any method, and an empty string
        // means no method recorded.
        if (paymentMethodId == null) {
            sqlQuery.bindNull(7);
        } else {
            sqlQuery.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(8);
        } else {
            sqlQuery.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            sqlQuery.bindNull(9);
        } else {
            sqlQuery.bindString(paymentMethodId, 9);
        }
        // The sortType values match the item list: 1 and 2 sort by finalAmounts, 3 and 4 by name.
        // Any other value leaves the order unspecified.
        long sort = sortType;
        sqlQuery.bindLong(10, sort);
        sqlQuery.bindLong(11, sort);
        sqlQuery.bindLong(12, sort);
        sqlQuery.bindLong(13, sort);
        // Fixed page size of 30, and offset counts rows.
        sqlQuery.bindLong(14, 30);
        sqlQuery.bindLong(15, offset);
        Database roomDatabase = (Database) this.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DbUtil.query(roomDatabase, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                item.setId(cursor.isNull(0) ? null : cursor.getString(0));
                item.setName(cursor.isNull(1) ? null : cursor.getString(1));
                item.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

	@Override
	public final ArrayList getWeekdayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
		// Each time filter keeps rows whose time of day falls between the start and end times when
		// start is the earlier one. Otherwise the window wraps past midnight and keeps times after
		// start or before end, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00. This sits
		// on top of the full start/end range, so both the days and the hours are limited.
		String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId  where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%w', paidAt, ?) ";
		// The 20 must equal the number of ? in the query, and the bindings below follow their
		// order in the text.
		m1.q _statement = m1.q.c(_sql, 20);
		// Placeholder order is 1 timezone, 2 to 9 start/end pairs for the refund filter, 10 and 11
		// cashierSerial, 12 to 19 start/end pairs for the paidAt filter, and 20 timezone for GROUP
		// BY. Moving a condition in the SQL means renumbering all of these.
		int _argIndex = 1;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		_argIndex = 2;
		String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 3;
		String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 4;
		String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 5;
		String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 6;
		String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 7;
		String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 8;
		String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 9;
		String _tmp_7 = DateConverter.n(endPeriod);
		if (_tmp_7 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_7, _argIndex);
		}
		_argIndex = 10;
		// cashierSerial is bound twice because the SQL first tests it for NULL, then compares
		// against it. Null keeps every transaction with a non-null cashierSerial rather than none.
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
		String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 13;
		String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 14;
		String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 15;
		String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 16;
		String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 17;
		String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 18;
		String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 19;
		String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 20;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			// These positions follow the SELECT list, so reordering its columns breaks the
			// mapping.
			final int _cursorIndexOfChartYAxis = 0;
			final int _cursorIndexOfChartXAxis = 1;
			// An empty result yields an empty list, never null.
			final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double _tmpChartYAxis;
				_tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
				_item.setChartYAxis(_tmpChartYAxis);
				final String _tmpChartXAxis;
				if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
					_tmpChartXAxis = null;
				} else {
					_tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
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
	public final ArrayList getBestSellerPaymentMethods4(String cashierSerial,
			final int sort, final OffsetDateTime startPeriod,
			final OffsetDateTime endPeriod, final int offset) {
		// finalAmounts is payments minus refunds per payment method, so 150000 paid and 20000
		// refunded gives 130000. Refunds are selected by their own createdAt inside the period,
		// not by when the payment was made. Payment rows whose method has no payment_method row
		// group together with a NULL id and name.
		final String _sql = "SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join (  \tselect sum(refundedMoney) as amount, transactionId  \tfrom refunded_transaction        where   \t\tcreatedAt >= ? and createdAt <= ?          and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId    ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
		// The 24 must match the placeholders: 1 to 8 refund window, 9 and 10 cashier, 11 to 18
		// payment window, 19 to 22 sort, 23 limit, 24 offset.
		final m1.q _statement = m1.q.c(_sql, 24);
		int _argIndex = 1;
		final String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 3;
		final String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 4;
		final String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 5;
		final String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 6;
		final String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 7;
		final String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 8;
		final String _tmp_7 = DateConverter.n(endPeriod);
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
		final String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 12;
		final String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 13;
		final String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 14;
		final String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 15;
		final String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 16;
		final String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 17;
		final String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 18;
		final String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 19;
		_statement.K(_argIndex, sort);
		_argIndex = 20;
		_statement.K(_argIndex, sort);
		_argIndex = 21;
		_statement.K(_argIndex, sort);
		_argIndex = 22;
		_statement.K(_argIndex, sort);
		_argIndex = 23;
		// The page size is fixed at 30. The offset counts rows, not pages, so the third page needs
		// 60.
		_statement.K(_argIndex, 30);
		_argIndex = 24;
		_statement.K(_argIndex, offset);
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfId = 0;
			final int _cursorIndexOfName = 1;
			// Only columns 0, 1 and 4 are read; resultAmount and refundedAmounts are computed but
			// left unused.
			final int _cursorIndexOfFinalAmounts = 4;
			final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BestSellerPaymentMethod _item;
				_item = new BestSellerPaymentMethod();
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
				final double _tmpFinalAmounts;
				_tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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
	public final ArrayList getMonthDayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
		// Unlike the weekday query, both date filters here compare only year and month. A start on
		// the 15th of one month and an end on the 2nd of the next therefore cover both months
		// whole, while the time-of-day window still applies. Labels from %d run "01" to "31" and
		// shift with timezone, but the month filter uses paidAt unshifted.
		String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)         and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%d', paidAt, ?) ";
		// Placeholders follow the weekday query's order exactly, so both methods' bindings must
		// change together with their SQL.
		m1.q _statement = m1.q.c(_sql, 20);
		int _argIndex = 1;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		_argIndex = 2;
		String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 3;
		String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 4;
		String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 5;
		String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 6;
		String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 7;
		String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 8;
		String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 9;
		String _tmp_7 = DateConverter.n(endPeriod);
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
		String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 13;
		String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 14;
		String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 15;
		String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 16;
		String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 17;
		String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 18;
		String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 19;
		String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		_argIndex = 20;
		if (timezone == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(timezone, _argIndex);
		}
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfChartYAxis = 0;
			final int _cursorIndexOfChartXAxis = 1;
			final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double _tmpChartYAxis;
				_tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
				_item.setChartYAxis(_tmpChartYAxis);
				final String _tmpChartXAxis;
				if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
					_tmpChartXAxis = null;
				} else {
					_tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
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
	public final ArrayList getBestSellerItems4(String cashierSerial,
			final String paymentMethod, final int sort,
			final OffsetDateTime startPeriod, final OffsetDateTime endPeriod,
			final int offset) {
		// finalAmounts is summed totalProfit minus refundedProfit from refunded items with
		// hasBeenCalculated = 1. Only transactions with hasBeenCalculated = 1 that are not
		// deleted, and items that are not canceled, take part. Grouping by productId,
		// productVariantId and name makes variants of one product separate rows sharing the same
		// id.
		final String _sql = "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) and t.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
		// The 27 must match the placeholders: 1 to 8 refund window, 9 and 10 cashier, 11 to 18
		// paidAt window, 19 to 21 paymentMethod, 22 to 25 sort, 26 limit, 27 offset.
		final m1.q _statement = m1.q.c(_sql, 27);
		int _argIndex = 1;
		final String _tmp = DateConverter.n(startPeriod);
		if (_tmp == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp, _argIndex);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.n(endPeriod);
		if (_tmp_1 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_1, _argIndex);
		}
		_argIndex = 3;
		final String _tmp_2 = DateConverter.n(startPeriod);
		if (_tmp_2 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_2, _argIndex);
		}
		_argIndex = 4;
		final String _tmp_3 = DateConverter.n(endPeriod);
		if (_tmp_3 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_3, _argIndex);
		}
		_argIndex = 5;
		final String _tmp_4 = DateConverter.n(startPeriod);
		if (_tmp_4 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_4, _argIndex);
		}
		_argIndex = 6;
		final String _tmp_5 = DateConverter.n(endPeriod);
		if (_tmp_5 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_5, _argIndex);
		}
		_argIndex = 7;
		final String _tmp_6 = DateConverter.n(startPeriod);
		if (_tmp_6 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_6, _argIndex);
		}
		_argIndex = 8;
		final String _tmp_7 = DateConverter.n(endPeriod);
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
		final String _tmp_8 = DateConverter.n(startPeriod);
		if (_tmp_8 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_8, _argIndex);
		}
		_argIndex = 12;
		final String _tmp_9 = DateConverter.n(endPeriod);
		if (_tmp_9 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_9, _argIndex);
		}
		_argIndex = 13;
		final String _tmp_10 = DateConverter.n(startPeriod);
		if (_tmp_10 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_10, _argIndex);
		}
		_argIndex = 14;
		final String _tmp_11 = DateConverter.n(endPeriod);
		if (_tmp_11 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_11, _argIndex);
		}
		_argIndex = 15;
		final String _tmp_12 = DateConverter.n(startPeriod);
		if (_tmp_12 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_12, _argIndex);
		}
		_argIndex = 16;
		final String _tmp_13 = DateConverter.n(endPeriod);
		if (_tmp_13 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_13, _argIndex);
		}
		_argIndex = 17;
		final String _tmp_14 = DateConverter.n(startPeriod);
		if (_tmp_14 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_14, _argIndex);
		}
		_argIndex = 18;
		final String _tmp_15 = DateConverter.n(endPeriod);
		if (_tmp_15 == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(_tmp_15, _argIndex);
		}
		// paymentMethod fills three placeholders. Null disables the filter. An empty string also
		// matches payment rows whose paymentMethodId is NULL. Any other value must equal
		// paymentMethodId.
		_argIndex = 19;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 20;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 21;
		if (paymentMethod == null) {
			_statement.o0(_argIndex);
		} else {
			_statement.S(paymentMethod, _argIndex);
		}
		_argIndex = 22;
		// The same sort code fills all four CASE keys; only 1 to 4 give a defined order.
		_statement.K(_argIndex, sort);
		_argIndex = 23;
		_statement.K(_argIndex, sort);
		_argIndex = 24;
		_statement.K(_argIndex, sort);
		_argIndex = 25;
		_statement.K(_argIndex, sort);
		_argIndex = 26;
		// This uses the same fixed page size of 30 as the payment method list; offset is a row
		// count.
		_statement.K(_argIndex, 30);
		_argIndex = 27;
		_statement.K(_argIndex, offset);
		final m1.o_2 _db = (m1.o_2) this.__db;
		_db.b();
		final Cursor _cursor = a2.a.T(_db, _statement, false);
		try {
			final int _cursorIndexOfId = 0;
			final int _cursorIndexOfName = 1;
			// Column 4 is finalAmounts. The gross and refunded sums at positions 2 and 3 are not
			// read.
			final int _cursorIndexOfFinalAmounts = 4;
			final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
			while (_cursor.moveToNext()) {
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
				final double _tmpFinalAmounts;
				_tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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
    public final ArrayList getHourlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The range here is compared against the full paidAt timestamp as text. This only works if
        // paidAt is stored in the same ISO form and offset that DateTimeConverter produces.
        // Refunds are counted by their own createdAt inside the same range, not by when the sale
        // was paid.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%H', paidAt, ?) ", 8);
        // filterType is passed to strftime as a modifier, so it shifts paidAt before the hour is
        // taken. With '+1 hours', a 23:30 payment would land in bucket '00'. Slot 8 in GROUP BY
        // must get the same value as slot 1, or the labels would not match the grouping.
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        // Each placeholder needs its own bind even when the value repeats. A null date binds NULL,
        // every range comparison then fails, and the method returns an empty list.
        String from1 = DateConverter.fromOffsetDateTime(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateConverter.fromOffsetDateTime(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateConverter.fromOffsetDateTime(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateConverter.fromOffsetDateTime(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        // Both cashier slots must carry the same value. NULL means any cashier, but rows whose
        // cashierSerial is NULL are still left out.
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.bindString(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.bindString(cashierSerial, 7);
        }
        if (filterType == null) {
            query.bindNull(8);
        } else {
            query.bindString(filterType, 8);
        }
        Database database = (Database) this.database;
        // Queries must run off the main thread. This check comes before the cursor is opened.
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // The list is sized from getCount, which equals the number of groups returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                // The label is NULL when strftime returns NULL, for example for an unparsable
                // paidAt or modifier.
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            // The cursor is closed before the query is released. The catch block repeats this
            // order so the pooled query is returned even when reading a row throws.
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getDailyProductRevenueChart(String cashierSerial, String paymentMethodId, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The Y value here is item quantity minus the refund table's amount column, not money.
        // Rows are kept by whole month of paidAt plus a time-of-day window. When the from time is
        // not earlier than the to time, the window wraps past midnight: from 22:00 to 06:00 keeps
        // 23:15 and 02:00 and drops 12:00. Refunds get the same month and time window on their own
        // createdAt, so a refund outside the window is not subtracted. This is the only query here
        // that also skips items with a deletedAt.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ", 22);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateConverter.fromOffsetDateTime(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateConverter.fromOffsetDateTime(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateConverter.fromOffsetDateTime(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateConverter.fromOffsetDateTime(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateConverter.fromOffsetDateTime(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateConverter.fromOffsetDateTime(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateConverter.fromOffsetDateTime(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateConverter.fromOffsetDateTime(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        String from5 = DateConverter.fromOffsetDateTime(fromDate);
        if (from5 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from5, 12);
        }
        String to5 = DateConverter.fromOffsetDateTime(toDate);
        if (to5 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to5, 13);
        }
        String from6 = DateConverter.fromOffsetDateTime(fromDate);
        if (from6 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from6, 14);
        }
        String to6 = DateConverter.fromOffsetDateTime(toDate);
        if (to6 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to6, 15);
        }
        String from7 = DateConverter.fromOffsetDateTime(fromDate);
        if (from7 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from7, 16);
        }
        String to7 = DateConverter.fromOffsetDateTime(toDate);
        if (to7 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to7, 17);
        }
        String from8 = DateConverter.fromOffsetDateTime(fromDate);
        if (from8 == null) {
            query.bindNull(18);
        } else {
            query.bindString(from8, 18);
        }
        String to8 = DateConverter.fromOffsetDateTime(toDate);
        if (to8 == null) {
            query.bindNull(19);
        } else {
            query.bindString(to8, 19);
        }
        // paymentMethodId fills both payment slots. A matching id keeps that method's rows, and an
        // empty string keeps only rows whose payment method id is NULL.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        if (filterType == null) {
            query.bindNull(22);
        } else {
            query.bindString(filterType, 22);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getDailySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The from and to values are compared only by year and month, so the day parts are
        // ignored. A range from the 15th to the 20th of one month still covers the whole month.
        // The time-of-day window wraps midnight when the from time is not earlier than the to
        // time. Bars are keyed by day of month only, so in a range spanning two months, the 5th of
        // each month share one bar.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateConverter.fromOffsetDateTime(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateConverter.fromOffsetDateTime(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateConverter.fromOffsetDateTime(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateConverter.fromOffsetDateTime(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateConverter.fromOffsetDateTime(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateConverter.fromOffsetDateTime(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateConverter.fromOffsetDateTime(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateConverter.fromOffsetDateTime(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        String from5 = DateConverter.fromOffsetDateTime(fromDate);
        if (from5 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from5, 10);
        }
        String to5 = DateConverter.fromOffsetDateTime(toDate);
        if (to5 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to5, 11);
        }
        String from6 = DateConverter.fromOffsetDateTime(fromDate);
        if (from6 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from6, 12);
        }
        String to6 = DateConverter.fromOffsetDateTime(toDate);
        if (to6 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to6, 13);
        }
        String from7 = DateConverter.fromOffsetDateTime(fromDate);
        if (from7 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from7, 14);
        }
        String to7 = DateConverter.fromOffsetDateTime(toDate);
        if (to7 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to7, 15);
        }
        String from8 = DateConverter.fromOffsetDateTime(fromDate);
        if (from8 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from8, 16);
        }
        String to8 = DateConverter.fromOffsetDateTime(toDate);
        if (to8 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to8, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.bindNull(19);
        } else {
            query.bindString(cashierSerial, 19);
        }
        if (filterType == null) {
            query.bindNull(20);
        } else {
            query.bindString(filterType, 20);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getBestSellerItems5(String cashierSerial, String filterType, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int limit) {
        // Unlike the chart queries, filterType here is a payment method filter and not a strftime
        // modifier. Rows are grouped by product, variant and name, so one productId can appear on
        // several rows, one per variant. Refunds are limited by whole month only, with no
        // time-of-day window.
        SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        String from1 = DateConverter.fromOffsetDateTime(fromDate);
        if (from1 == null) {
            query.bindNull(1);
        } else {
            query.bindString(from1, 1);
        }
        String to1 = DateConverter.fromOffsetDateTime(toDate);
        if (to1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(to1, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String from2 = DateConverter.fromOffsetDateTime(fromDate);
        if (from2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(from2, 5);
        }
        String to2 = DateConverter.fromOffsetDateTime(toDate);
        if (to2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(to2, 6);
        }
        // The same value fills all three payment slots (7, 8 and 9). NULL disables the payment
        // filter. An empty string keeps only transactions whose payment method id is NULL. Any
        // other value must equal tpm.paymentMethodId.
        if (filterType == null) {
            query.bindNull(7);
        } else {
            query.bindString(filterType, 7);
        }
        if (filterType == null) {
            query.bindNull(8);
        } else {
            query.bindString(filterType, 8);
        }
        if (filterType == null) {
            query.bindNull(9);
        } else {
            query.bindString(filterType, 9);
        }
        // The same sortType fills all four ORDER BY slots, and only one CASE is non-null for a
        // given value. 1 sorts by final amount descending, 2 by final amount ascending, 3 by name
        // A to Z and 4 by name Z to A. Any other value leaves the row order undefined.
        long sort = sortType;
        query.bindLong(10, sort);
        query.bindLong(11, sort);
        query.bindLong(12, sort);
        query.bindLong(13, sort);
        // fixed page size of 30 rows; the last argument is the row offset
        query.bindLong(14, 30);
        query.bindLong(15, limit);
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is ti.productId, so variants of one product carry the same id.
                BestSellerItem bestSellerItem = new BestSellerItem();
                bestSellerItem.setId(cursor.isNull(0) ? null : cursor.getString(0));
                bestSellerItem.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // Column 4 is finalAmounts, which is total price minus refunded money. Columns 2
                // and 3 are not read.
                bestSellerItem.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(bestSellerItem);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getMonthlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // This works like the daily chart, but the range is compared by year and bars are keyed by
        // month number. With a range spanning two years, the same month of each year shares one
        // bar.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)      group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ", 20);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateConverter.fromOffsetDateTime(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateConverter.fromOffsetDateTime(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateConverter.fromOffsetDateTime(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateConverter.fromOffsetDateTime(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateConverter.fromOffsetDateTime(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateConverter.fromOffsetDateTime(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateConverter.fromOffsetDateTime(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateConverter.fromOffsetDateTime(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        String from5 = DateConverter.fromOffsetDateTime(fromDate);
        if (from5 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from5, 10);
        }
        String to5 = DateConverter.fromOffsetDateTime(toDate);
        if (to5 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to5, 11);
        }
        String from6 = DateConverter.fromOffsetDateTime(fromDate);
        if (from6 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from6, 12);
        }
        String to6 = DateConverter.fromOffsetDateTime(toDate);
        if (to6 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to6, 13);
        }
        String from7 = DateConverter.fromOffsetDateTime(fromDate);
        if (from7 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from7, 14);
        }
        String to7 = DateConverter.fromOffsetDateTime(toDate);
        if (to7 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to7, 15);
        }
        String from8 = DateConverter.fromOffsetDateTime(fromDate);
        if (from8 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from8, 16);
        }
        String to8 = DateConverter.fromOffsetDateTime(toDate);
        if (to8 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to8, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.bindNull(19);
        } else {
            query.bindString(cashierSerial, 19);
        }
        if (filterType == null) {
            query.bindNull(20);
        } else {
            query.bindString(filterType, 20);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getMonthlyBestSellerPaymentMethods(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Placeholders are numbered by their position in the text, and the binds below follow that
        // order. 1-2 are the refund month range, 3-4 the cashier filter, 5-6 the paid month range,
        // 7-10 the sort type, 11 the limit and 12 the offset. Dates are compared by year and month
        // only, so any day inside the start and end months counts.
        SqlQuery acquire = SqlQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t " + "left join ( " + "\tselect sum(refundedQuantity) as amount, transactionId " + "\tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        // A null converted date is bound as NULL. Every month comparison against it is then
        // unknown, so the result is an empty list rather than an unfiltered one.
        if (startText1 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(endText1, 2);
        }
        // The cashier serial fills both placeholders of one CASE. A value keeps only that
        // cashier's transactions. Null keeps every transaction whose serial is not null, not every
        // row.
        if (cashierSerial == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(cashierSerial, 4);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(startText2, 5);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(endText2, 6);
        }
        // sortType selects one of the four ORDER BY cases; pages hold 30 rows
        long sort = (long) sortType;
        // Values 1 and 2 order by finalAmounts descending and ascending. Values 3 and 4 order by
        // payment method name ascending and descending. Any other value leaves every CASE null, so
        // the row order is unspecified.
        acquire.bindLong(7, sort);
        acquire.bindLong(8, sort);
        acquire.bindLong(9, sort);
        acquire.bindLong(10, sort);
        acquire.bindLong(11, 30);
        // The page value goes straight into OFFSET, so it counts skipped rows: 0 starts at the
        // first row and 30 at the thirty-first.
        acquire.bindLong(12, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, acquire, false);
        try {
            // Read indices follow the SELECT list: 0 is pm.id, 1 is pm.name and 4 is finalAmounts.
            // Reordering the SELECT means changing these reads.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String name = null;
                BestSellerPaymentMethod bestSellerPaymentMethod = new BestSellerPaymentMethod();
                bestSellerPaymentMethod.setId(query.isNull(0) ? null : query.getString(0));
                // Id and name can be null because payment_method is left-joined.
                bestSellerPaymentMethod.setName(query.isNull(1) ? name : query.getString(1));
                // finalAmounts is the difference of two ifnull terms, so it is never NULL and
                // getDouble reads a real value.
                bestSellerPaymentMethod.setFinalAmounts(query.getDouble(4));
                arrayList.add(bestSellerPaymentMethod);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getMonthlySalesProfitChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Binds in order: 1 and 20 are the time modifier, 2-3 the refund year range, 4-9 the
        // refund time-of-day window, 10-11 the paid year range, 12-17 the paid time-of-day window,
        // and 18-19 the cashier. Only the year of each date is compared, so whole years are
        // covered. Only refunds and transactions with hasBeenCalculated = 1 count, and canceled
        // items are left out. The refund subquery is grouped by transaction item, so the left join
        // adds at most one row per item and does not multiply the profit sum.
        SqlQuery statement = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ", 20);
        // The same modifier feeds the SELECT's strftime and the GROUP BY's, so the two must stay
        // identical for each month label to match its group. A null modifier makes strftime return
        // NULL, which collapses all rows into one group with a null label.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startText1, 2);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endText1, 3);
        }
        // Each time window takes start and end three times. If the start time is earlier than the
        // end time, it keeps times between them. Otherwise it wraps past midnight and keeps times
        // after start or before end. With 22:00 and 02:00, 23:30 and 01:00 pass, but 12:00 does
        // not.
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startText2, 4);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endText2, 5);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startText3, 6);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endText3, 7);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startText4, 8);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endText4, 9);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startText5, 10);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endText5, 11);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startText6, 12);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endText6, 13);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startText7, 14);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endText7, 15);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startText8, 16);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endText8, 17);
        }
        if (cashierSerial == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(cashierSerial, 19);
        }
        if (timeModifier == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(timeModifier, 20);
        }
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // chartYAxis comes from ifnull terms and is never NULL. chartXAxis is null
                // whenever strftime yields NULL.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Binds: 1-2 refund month range, 3-4 cashier, 5-6 paid month range, 7-8 payment method, 9
        // limit, 10 offset. There is one row per transaction, newest paid first.
        SqlQuery statement = SqlQuery.acquire("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endText1, 2);
        }
        if (cashierSerial == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startText2, 5);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endText2, 6);
        }
        // Unlike the cashier filter, a null payment method id keeps only payment rows whose method
        // id is null, not all methods.
        if (paymentMethodId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(paymentMethodId, 8);
        }
        statement.bindLong(9, 30);
        statement.bindLong(10, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Double finalAmounts = null;
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                // paidAt text goes back through the same converter used for binding, and a NULL
                // column becomes a null argument.
                detailItem.setPaidAt(Util.DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                // finalAmounts is read from index 5 into a nullable Double.
                if (!query.isNull(5)) {
                    finalAmounts = Double.valueOf(query.getDouble(5));
                }
                detailItem.setFinalAmounts(finalAmounts);
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getWeeklySalesQuantityChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Binds: 1 and 20 modifier, 2-3 refund creation range, 4-9 refund time window, 10-11 paid
        // range, 12-17 paid time window, 18-19 cashier. The ranges compare stored text directly,
        // not strftime parts, so the full start and end timestamps bound the rows. That order
        // holds only while stored values and bound strings share the converter's text format. %w
        // yields the weekday 0-6, with Sunday as 0, after the modifier is applied. The Y value is
        // item quantity minus the refunded amount. Deleted and canceled items are excluded.
        SqlQuery statement = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%w', paidAt, ?) ", 20);
        // Bind 1 and bind 20 must carry the same modifier so the weekday labels match the
        // grouping.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startText1, 2);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endText1, 3);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startText2, 4);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endText2, 5);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startText3, 6);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endText3, 7);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startText4, 8);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endText4, 9);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startText5, 10);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endText5, 11);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startText6, 12);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endText6, 13);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startText7, 14);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endText7, 15);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startText8, 16);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endText8, 17);
        }
        if (cashierSerial == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(cashierSerial, 19);
        }
        if (timeModifier == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(timeModifier, 20);
        }
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // As in the monthly chart, chartYAxis is never NULL and chartXAxis is null only
                // where strftime yields NULL.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getPaymentMethodDetailsByTransaction(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page) {
        // Binds: 1-2 refund creation range, 3-8 refund time window, 9-10 cashier, 11-12 paid
        // range, 13-18 paid time window, 19-20 payment method, 21 limit, 22 offset. Full
        // timestamps bound the rows here, rather than the month parts used by
        // getPaymentMethodDetails.
        SqlQuery statement = SqlQuery.acquire("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId from refunded_transaction rt    where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)    and rt.hasBeenCalculated = 1    group by transactionId ) rt on t.id = rt.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
        String startText1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startText1, 1);
        }
        String endText1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endText1, 2);
        }
        String startText2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(startText2, 3);
        }
        String endText2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(endText2, 4);
        }
        String startText3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startText3, 5);
        }
        String endText3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endText3, 6);
        }
        String startText4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(startText4, 7);
        }
        String endText4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(endText4, 8);
        }
        if (cashierSerial == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        String startText5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(startText5, 11);
        }
        String endText5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(endText5, 12);
        }
        String startText6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(startText6, 13);
        }
        String endText6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(endText6, 14);
        }
        String startText7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(startText7, 15);
        }
        String endText7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(endText7, 16);
        }
        String startText8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startText8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(startText8, 17);
        }
        String endText8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endText8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(endText8, 18);
        }
        // A null payment method id keeps only payment rows without a method, as in
        // getPaymentMethodDetails.
        if (paymentMethodId == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(paymentMethodId, 19);
        }
        if (paymentMethodId == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(paymentMethodId, 20);
        }
        // The same 30-row limit and raw row OFFSET apply as in the other paged queries.
        statement.bindLong(21, 30);
        statement.bindLong(22, (long) page);
        Database db = (Database) this.database;
        db.assertNotMainThread();
        Cursor query = DbUtil.query(db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Double finalAmounts = null;
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(Util.DateConverter.toOffsetDateTime(query.isNull(2) ? null : query.getString(2)));
                if (!query.isNull(5)) {
                    finalAmounts = Double.valueOf(query.getDouble(5));
                }
                detailItem.setFinalAmounts(finalAmounts);
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

  @Override
  public ArrayList<ChartAxis> getDailyChartData(String cashierSerial, String timeZone, OffsetDateTime startUtc,
      OffsetDateTime endUtc) {
    StringBuilder _sb = new StringBuilder();
    // SQLite date functions return NULL when a modifier is NULL, so a null timeZone gives a null
    // chartXAxis and puts every row in one group. Only the day of month is kept, so the same day
    // number in two months of the range lands in one bar. The month range filter below reads
    // paidAt without this modifier.
    _sb.append("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti ");
    _sb.append("left join (  ");
    _sb.append("select sum(amount) as amount, transactionItemId  ");
    _sb.append("from refunded_transaction_item       ");
    // These comparisons use year and month only, so the range covers the whole calendar months of
    // start and end. A start in the middle of a month still counts from that month's first day,
    // and an end mid-month runs to that month's last day. Time of day is filtered separately on
    // the next line.
    _sb.append("where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)");
    // This CASE lets the time-of-day window wrap past midnight. When the start time is earlier
    // than the end time, the match is an inclusive between. Otherwise it is start < t OR t < end
    // with both ends exclusive, so a 22:00 to 02:00 window keeps 23:30 and 01:00 but not 22:00
    // itself. Equal start and end times fall into the second branch and keep every time except
    // that exact one.
    _sb.append("         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)");
    // Refunds are summed per transactionItemId before the join, so each item row meets at most one
    // refund row and item quantities are not counted twice. Only refunds created inside the same
    // months and time window are subtracted.
    _sb.append("       group by transactionItemId   ) rti on rti.transactionItemId = ti.id ");
    _sb.append("JOIN `transaction` t ON t.id = ti.transactionId  ");
    _sb.append("where t.deletedAt IS NULL  ");
    _sb.append("AND ti.deletedAt IS NULL ");
    _sb.append("AND ti.canceledAt IS NULL ");
    _sb.append("AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)");
    // A null cashierSerial is not a wildcard here: it keeps only transactions whose cashierSerial
    // is not null. The serial is bound twice (params 18 and 19) because it appears once in the
    // test and once in the comparison.
    _sb.append("         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ");
    final String _sql = _sb.toString();
    // The count 20 must equal the number of ? placeholders. Binding order: 1 is the select
    // modifier, 2-3 the refund month range, 4-9 the refund time window as start/end pairs, 10-11
    // the paid month range, 12-17 the paid time window, 18-19 the cashier and 20 the group-by
    // modifier. Reordering the SQL means renumbering these binds.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 20);
    int _argIndex = 1;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }
    _argIndex = 2;
    // When a conversion yields null, NULL is bound. Every range and window comparison against NULL
    // is then not true, so no rows match and an empty list is returned.
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 10;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 18;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 20;
    // This must be the same value as param 1, so the GROUP BY key equals the selected chartXAxis
    // label.
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so the y value is never NULL and is read without an
        // isNull check. The x label can be NULL when the modifier is null.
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
      _stmt.release();
    }
  }

  @Override
  public ArrayList<DetailItem> getPaymentAmountDetails(String paymentMethodId, String cashierSerial,
      OffsetDateTime startUtc, OffsetDateTime endUtc, int offset) {
    StringBuilder _sb = new StringBuilder();
    // The time column is tpm.createdAt aliased as paidAt, and filtering and ordering also use
    // tpm.createdAt rather than t.paidAt. Only columns 0, 1, 2 and 5 are read below. amounts and
    // refundedAmounts are computed but not mapped, so changing the select order breaks the cursor
    // indexes.
    _sb.append("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t ");
    _sb.append("left join ( \t");
    _sb.append("select sum(refundedMoney) as amount, transactionId \t");
    _sb.append("from refunded_transaction       where  \t\t");
    // The refund range applies to the refund's own createdAt. Refunds made outside the range are
    // not subtracted, even for payments inside it.
    _sb.append("createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id ");
    _sb.append("JOIN transaction_payment_method tpm ON tpm.transactionId = t.id ");
    _sb.append("LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id ");
    // A null paymentMethodId keeps only payment rows whose paymentMethodId IS NULL. It does not
    // match all methods, unlike the cashier test before it, where null widens the filter.
    _sb.append("where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?");
    final String _sql = _sb.toString();
    // 22 parameters: 1-2 the refund range, 3-8 the refund time window, 9-10 the cashier, 11-12 the
    // payment range, 13-18 the payment time window, 19-20 the payment method, 21 the page size and
    // 22 the offset.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 22);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 19;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    // page size of 30 rows
    _argIndex = 21;
    _stmt.bindLong(_argIndex, 30);
    _argIndex = 22;
    // offset counts rows, not pages. With a page size of 30, the third page starts at offset 60. A
    // negative offset is passed to SQLite unchanged.
    _stmt.bindLong(_argIndex, offset);

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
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
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          // Column 5 is finalAmounts. Both of its sums are wrapped in ifnull, so it holds a number
          // whenever a row is returned.
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public ArrayList<ChartAxis> getWeekdayProfitChartData(String cashierSerial, String timeZone,
      OffsetDateTime startUtc, OffsetDateTime endUtc) {
    StringBuilder _sb = new StringBuilder();
    // '%w' yields "0" to "6" with Sunday as "0". All weeks of the range therefore fold into at
    // most seven groups. A null timeZone gives a null label, as in the daily chart.
    _sb.append("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t ");
    _sb.append("JOIN transaction_item ti ON t.id = ti.transactionId ");
    _sb.append("left join (  ");
    _sb.append("select sum(refundedProfit) as amount, transactionItemId  ");
    _sb.append("from refunded_transaction_item       ");
    // Unlike the daily chart, the range here compares full timestamps as text. It therefore relies
    // on fromOffsetDateTime producing strings that sort in time order and share the stored
    // createdAt and paidAt format. Only refunds and transactions with hasBeenCalculated = 1 count,
    // and refundedProfit is subtracted from ti.totalProfit.
    _sb.append("where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id ");
    _sb.append("WHERE t.deletedAt IS NULL  ");
    _sb.append("AND ti.canceledAt IS NULL ");
    _sb.append("AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ");
    final String _sql = _sb.toString();
    // The parameter layout is the same as in the daily chart, but params 2-3 and 10-11 are full
    // timestamp bounds rather than month bounds.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 20);
    int _argIndex = 1;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 10;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 18;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 20;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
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
      _stmt.release();
    }
  }

  @Override
  public ArrayList<DetailItem> getTransactionDetails(String paymentMethodId, String cashierSerial,
      OffsetDateTime startUtc, OffsetDateTime endUtc, int offset) {
    StringBuilder _sb = new StringBuilder();
    // Quantities come from t.totalItem minus the summed refundedQuantity. Unlike the payment
    // details, the payment range and the ordering follow the transaction's paidAt.
    _sb.append("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t ");
    _sb.append("left join ( \t");
    _sb.append("select sum(refundedQuantity) as amount, transactionId \t");
    _sb.append("from refunded_transaction       where  \t\t");
    _sb.append("createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id ");
    _sb.append("JOIN transaction_payment_method tpm ON tpm.transactionId = t.id ");
    _sb.append("LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id ");
    _sb.append("where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?");
    final String _sql = _sb.toString();
    // The parameter layout matches the payment details, with params 11-18 bounding paidAt instead
    // of the payment creation time.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 22);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 19;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    // page size of 30 rows
    _argIndex = 21;
    _stmt.bindLong(_argIndex, 30);
    _argIndex = 22;
    _stmt.bindLong(_argIndex, offset);

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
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
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          // Column 5 is finalAmounts. The remaining cursor indexes follow the select list above,
          // so they shift if that list changes.
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

    @Override
    public final ArrayList getQuantityChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Placeholders are bound by position in text order. 1 is the month-label offset, 2-3 are
        // the refund year bounds, and 4-9 are the refund time window as start, end three times
        // over. 10-11 are the paid year bounds, 12-17 the paid time window, 18-19 the cashier and
        // 20 the grouping offset. Editing the SQL means renumbering every bind below and the count
        // of 20.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ", 20);
        // timezoneOffset is used as a strftime modifier and only shifts the month label. The year
        // and time filters compare the stored paidAt and createdAt as they are.
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        // The year bounds compare only strftime('%Y'), so a range inside one year takes in every
        // row of that whole year, subject to the time window. A NULL bound makes the comparison
        // NULL, which excludes the row.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
        }
        // Positions 4-9 feed the refund time-of-day window. When the start time is earlier than
        // the end time, the window is inclusive. Otherwise it wraps past midnight and excludes
        // both ends, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00 and 22:00 itself.
        // Equal start and end times take the wrap branch and keep every time except that one.
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(4);
        } else {
            query.S(nStartAt2, 4);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(5);
        } else {
            query.S(nEndAt2, 5);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt3, 6);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt3, 7);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(8);
        } else {
            query.S(nStartAt4, 8);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(9);
        } else {
            query.S(nEndAt4, 9);
        }
        String nStartAt5 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt5 == null) {
            query.o0(10);
        } else {
            query.S(nStartAt5, 10);
        }
        String nEndAt5 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt5 == null) {
            query.o0(11);
        } else {
            query.S(nEndAt5, 11);
        }
        String nStartAt6 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt6 == null) {
            query.o0(12);
        } else {
            query.S(nStartAt6, 12);
        }
        String nEndAt6 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt6 == null) {
            query.o0(13);
        } else {
            query.S(nEndAt6, 13);
        }
        String nStartAt7 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt7 == null) {
            query.o0(14);
        } else {
            query.S(nStartAt7, 14);
        }
        String nEndAt7 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt7 == null) {
            query.o0(15);
        } else {
            query.S(nEndAt7, 15);
        }
        String nStartAt8 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt8 == null) {
            query.o0(16);
        } else {
            query.S(nStartAt8, 16);
        }
        String nEndAt8 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt8 == null) {
            query.o0(17);
        } else {
            query.S(nEndAt8, 17);
        }
        // Positions 18 and 19 both carry the cashier. A NULL value takes the ELSE branch and
        // matches every transaction with a non-null cashierSerial rather than none.
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        if (timezoneOffset == null) {
            query.o0(20);
        } else {
            query.S(timezoneOffset, 20);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            // Y is quantity sold minus quantity refunded in the window. Refunds are summed per
            // item first, so each item joins at most one refund row: an item with quantity 5 and
            // refunds of 2 and 1 adds 2. Items with no refund get NULL from the left join, which
            // ifnull turns into 0.
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getPaymentDetailsByDate(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        // Rows are grouped by t.id, so a transaction appears once even when it joins several
        // payment rows. The bounds use strftime('%Y-%m'), so a range of a few days matches its
        // whole month.
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(3);
        } else {
            query.S(nStartAt, 3);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(4);
        } else {
            query.S(nEndAt, 4);
        }
        // A null paymentMethodId does not mean any method. The ELSE branch keeps only payment rows
        // whose paymentMethodId IS NULL.
        if (paymentMethodId == null) {
            query.o0(5);
        } else {
            query.S(paymentMethodId, 5);
        }
        if (paymentMethodId == null) {
            query.o0(6);
        } else {
            query.S(paymentMethodId, 6);
        }
        // Pages are a fixed 30 rows and offset counts rows, not pages, so the next page starts at
        // offset + 30.
        query.K(7, 30);
        query.K(8, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getTransactionCountChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Y per hour is distinct transactions minus fully refunded ones, where fully refunded
        // means the summed refundedQuantity equals totalItem. Ten transactions with two fully
        // refunded give 8, and a partial refund leaves the transaction counted. X is the hour,
        // '00' to '23', after the offset modifier.
        m1.q query = m1.q.c("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt      where rt.createdAt >= ?     and rt.createdAt <= ?        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? GROUP BY  strftime('%H', paidAt, ?) ", 8);
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        // These bounds and those at positions 6-7 are compared as raw text, not through strftime.
        // Ordering holds only while fromOffsetDateTime writes the same text format as the stored
        // createdAt and paidAt columns.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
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
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt2, 6);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt2, 7);
        }
        if (timezoneOffset == null) {
            query.o0(8);
        } else {
            query.S(timezoneOffset, 8);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getPaymentDetailsByTime(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 14);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        // Positions 3-4 bound the full timestamp as text. Positions 5-10 then narrow it to the
        // time-of-day window, using the same wrap-past-midnight rule as the chart queries.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(3);
        } else {
            query.S(nStartAt, 3);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(4);
        } else {
            query.S(nEndAt, 4);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(5);
        } else {
            query.S(nStartAt2, 5);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(6);
        } else {
            query.S(nEndAt2, 6);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(7);
        } else {
            query.S(nStartAt3, 7);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(8);
        } else {
            query.S(nEndAt3, 8);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(9);
        } else {
            query.S(nStartAt4, 9);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(10);
        } else {
            query.S(nEndAt4, 10);
        }
        // As in getPaymentDetailsByDate, a null paymentMethodId selects only rows with no payment
        // method.
        if (paymentMethodId == null) {
            query.o0(11);
        } else {
            query.S(paymentMethodId, 11);
        }
        if (paymentMethodId == null) {
            query.o0(12);
        } else {
            query.S(paymentMethodId, 12);
        }
        // Same fixed page of 30 rows, and offset is a row count.
        query.K(13, 30);
        query.K(14, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getProfitChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt) {
        // Y per day of month is summed totalProfit minus summed refundedProfit, both limited to
        // rows with hasBeenCalculated = 1, so unflagged transactions and refunds add nothing.
        // Profit 120 with 20 refunded shows 100. The bind layout matches getQuantityChart, with
        // month bounds in place of year bounds and a day label from '01' to '31'.
        m1.q query = m1.q.c("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ", 20);
        if (timezoneOffset == null) {
            query.o0(1);
        } else {
            query.S(timezoneOffset, 1);
        }
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(2);
        } else {
            query.S(nStartAt, 2);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(3);
        } else {
            query.S(nEndAt, 3);
        }
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(4);
        } else {
            query.S(nStartAt2, 4);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(5);
        } else {
            query.S(nEndAt2, 5);
        }
        String nStartAt3 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt3 == null) {
            query.o0(6);
        } else {
            query.S(nStartAt3, 6);
        }
        String nEndAt3 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt3 == null) {
            query.o0(7);
        } else {
            query.S(nEndAt3, 7);
        }
        String nStartAt4 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt4 == null) {
            query.o0(8);
        } else {
            query.S(nStartAt4, 8);
        }
        String nEndAt4 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt4 == null) {
            query.o0(9);
        } else {
            query.S(nEndAt4, 9);
        }
        String nStartAt5 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt5 == null) {
            query.o0(10);
        } else {
            query.S(nStartAt5, 10);
        }
        String nEndAt5 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt5 == null) {
            query.o0(11);
        } else {
            query.S(nEndAt5, 11);
        }
        String nStartAt6 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt6 == null) {
            query.o0(12);
        } else {
            query.S(nStartAt6, 12);
        }
        String nEndAt6 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt6 == null) {
            query.o0(13);
        } else {
            query.S(nEndAt6, 13);
        }
        String nStartAt7 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt7 == null) {
            query.o0(14);
        } else {
            query.S(nStartAt7, 14);
        }
        String nEndAt7 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt7 == null) {
            query.o0(15);
        } else {
            query.S(nEndAt7, 15);
        }
        String nStartAt8 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt8 == null) {
            query.o0(16);
        } else {
            query.S(nStartAt8, 16);
        }
        String nEndAt8 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt8 == null) {
            query.o0(17);
        } else {
            query.S(nEndAt8, 17);
        }
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        if (timezoneOffset == null) {
            query.o0(20);
        } else {
            query.S(timezoneOffset, 20);
        }
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                ChartAxis _item = new ChartAxis();
                _item.setChartYAxis(iq.getDouble(0));
                _item.setChartXAxis(iq.isNull(1) ? null : iq.getString(1));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    @Override
    public final ArrayList getTransactionSummaries(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset) {
        // finalAmounts is totalItem minus refunded quantity per transaction, so 4 items with 1
        // refunded gives 3. Refunds count when their createdAt falls in the same years as the
        // range.
        m1.q query = m1.q.c("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        // Here positions 1-2 are the refund year bounds and come ahead of the cashier, unlike the
        // detail queries where the cashier binds first.
        String nStartAt = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt == null) {
            query.o0(1);
        } else {
            query.S(nStartAt, 1);
        }
        String nEndAt = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt == null) {
            query.o0(2);
        } else {
            query.S(nEndAt, 2);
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
        String nStartAt2 = Util.DateConverter.fromOffsetDateTime(startAt);
        if (nStartAt2 == null) {
            query.o0(5);
        } else {
            query.S(nStartAt2, 5);
        }
        String nEndAt2 = Util.DateConverter.fromOffsetDateTime(endAt);
        if (nEndAt2 == null) {
            query.o0(6);
        } else {
            query.S(nEndAt2, 6);
        }
        if (paymentMethodId == null) {
            query.o0(7);
        } else {
            query.S(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.o0(8);
        } else {
            query.S(paymentMethodId, 8);
        }
        query.K(9, 30);
        query.K(10, offset);
        m1.o_2 db = (m1.o_2) this.database;
        db.b();
        Cursor iq = a2.a.T(db, query, false);
        try {
            ArrayList arrayList = new ArrayList(iq.getCount());
            while (iq.moveToNext()) {
                DetailItem _item = new DetailItem();
                _item.setName(iq.isNull(0) ? null : iq.getString(0));
                _item.setTransactionNumber(iq.isNull(1) ? null : iq.getString(1));
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(iq.isNull(2) ? null : iq.getString(2)));
                // Columns are read by index, so column 5 must stay finalAmounts if the select list
                // changes.
                _item.setFinalAmounts(iq.isNull(5) ? null : Double.valueOf(iq.getDouble(5)));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            iq.close();
            query.d();
        }
    }

    /**
     * Net profit per hour of day for sales paid between startDate and endDate, ends included. Each
     * Y is item profit minus refunded profit, counting only refunds created in the same range and
     * already calculated, so a refund recorded outside the range does not lower it. X is the hour
     * of paidAt after applying the offset modifier. Hours with no sales get no point.
     */
    @Override
    public final ArrayList getHourlyProfit(String cashierSerial, String offset, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Placeholders in order: 1 and 8 are the strftime modifier, 2-3 the refund window, 4-5 the
        // sale window, 6-7 the cashier.
        SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ", 8);
        if (offset == null) {
            query.bindNull(1);
        } else {
            query.bindString(offset, 1);
        }
        String dbStringOrNull = DateConverter.format(startDate);
        if (dbStringOrNull == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull, 2);
        }
        String dbStringOrNull2 = DateConverter.format(endDate);
        if (dbStringOrNull2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull2, 3);
        }
        String dbStringOrNull3 = DateConverter.format(startDate);
        if (dbStringOrNull3 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull3, 4);
        }
        String dbStringOrNull4 = DateConverter.format(endDate);
        if (dbStringOrNull4 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull4, 5);
        }
        // The cashier is bound twice because the CASE first tests it for null and then compares
        // with it. Null selects every transaction that has any cashier serial.
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.bindString(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.bindString(cashierSerial, 7);
        }
        // Must match the modifier bound at 1, so that each group carries the label it was grouped
        // by.
        if (offset == null) {
            query.bindNull(8);
        } else {
            query.bindString(offset, 8);
        }
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // Presized to the row count. The finally block closes the cursor and releases the
            // query even if reading a row throws.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // Never null, because both sums are wrapped in ifnull; a group with no refunds
                // reports its plain profit.
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * One page of up to 30 transactions for a payment method within whole calendar years. Years
     * are compared as four-digit strings, so any date in 2023 to any date in 2024 covers both
     * years entirely. The paidAt column is the payment row's createdAt, not the transaction's
     * paidAt. Refunds are filtered by their own year range and subtracted to give finalAmounts.
     */
    @Override
    public final ArrayList getYearlyPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset) {
        // Placeholders: 1-2 refund year range, 3-4 cashier, 5-6 payment year range, 7-8 payment
        // method, 9 page size, 10 offset.
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join (     select sum(refundedMoney) as amount, transactionId     from refunded_transaction     where          strftime('%Y', createdAt) >= strftime('%Y', ?)         and strftime('%Y', createdAt) <= strftime('%Y', ?)     group by transactionId ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?", 10);
        String dbStringOrNull = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String dbStringOrNull3 = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        // A null payment method does not mean all methods: the CASE then matches only payment rows
        // that have no method.
        if (paymentMethodId == null) {
            query.bindNull(7);
        } else {
            query.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.bindNull(8);
        } else {
            query.bindString(paymentMethodId, 8);
        }
        // Fixed page size of 30. Offset is the number of rows skipped, so offset 60 returns rows
        // 61 to 90, newest first.
        query.bindLong(9, 30);
        query.bindLong(10, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                detailItem.setFinalAmounts(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Net profit per month for sales in whole calendar years, optionally for one cashier and one
     * payment method. Months are labelled '01' to '12' without the year, so a range that spans
     * several years folds the same month of each year into one point.
     */
    @Override
    public final ArrayList getMonthlyProfit(String cashierSerial, String paymentMethodId, String offset, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo) {
        // Twenty-two placeholders, in this order: 1 is the strftime modifier for the month label;
        // 2-3 the refund year range; 4-9 the refund time-of-day window; 10-11 the cashier; 12-13
        // the sale year range; 14-19 the sale time-of-day window; 20-21 the payment method; 22 the
        // same modifier again for GROUP BY. A row counts only if it is inside both the year range
        // and the daily window.
        SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ", 22);
        if (offset == null) {
            query.bindNull(1);
        } else {
            query.bindString(offset, 1);
        }
        String dbStringOrNull = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull, 2);
        }
        String dbStringOrNull2 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull2, 3);
        }
        // Bindings 4 to 9 feed the time-of-day CASE. When the from time is earlier than the to
        // time, it keeps times between them, ends included. Otherwise it treats the window as
        // wrapping past midnight and keeps times after from or before to, ends excluded. For
        // example, 22:00 to 06:00 keeps 23:30 and 02:15 but drops 12:00 and 22:00 itself. Equal
        // times keep every time except that exact one.
        String dbStringOrNull3 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull3, 4);
        }
        String dbStringOrNull4 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull4, 5);
        }
        String dbStringOrNull5 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull5 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull5, 6);
        }
        String dbStringOrNull6 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull6 == null) {
            query.bindNull(7);
        } else {
            query.bindString(dbStringOrNull6, 7);
        }
        String dbStringOrNull7 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull7 == null) {
            query.bindNull(8);
        } else {
            query.bindString(dbStringOrNull7, 8);
        }
        String dbStringOrNull8 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull8 == null) {
            query.bindNull(9);
        } else {
            query.bindString(dbStringOrNull8, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        String dbStringOrNull9 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull9 == null) {
            query.bindNull(12);
        } else {
            query.bindString(dbStringOrNull9, 12);
        }
        String dbStringOrNull10 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull10 == null) {
            query.bindNull(13);
        } else {
            query.bindString(dbStringOrNull10, 13);
        }
        String dbStringOrNull11 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull11 == null) {
            query.bindNull(14);
        } else {
            query.bindString(dbStringOrNull11, 14);
        }
        String dbStringOrNull12 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull12 == null) {
            query.bindNull(15);
        } else {
            query.bindString(dbStringOrNull12, 15);
        }
        String dbStringOrNull13 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull13 == null) {
            query.bindNull(16);
        } else {
            query.bindString(dbStringOrNull13, 16);
        }
        String dbStringOrNull14 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull14 == null) {
            query.bindNull(17);
        } else {
            query.bindString(dbStringOrNull14, 17);
        }
        String dbStringOrNull15 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull15 == null) {
            query.bindNull(18);
        } else {
            query.bindString(dbStringOrNull15, 18);
        }
        String dbStringOrNull16 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull16 == null) {
            query.bindNull(19);
        } else {
            query.bindString(dbStringOrNull16, 19);
        }
        // Bound without the null check used for the other parameters. An empty string selects only
        // payment rows with no method, and any other value selects only that method's rows. The
        // detail queries use null, not an empty string, to ask for rows with no method.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        // Must match the modifier bound at 1, so that each group carries the label it was grouped
        // by.
        if (offset == null) {
            query.bindNull(22);
        } else {
            query.bindString(offset, 22);
        }
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Like the yearly detail list but without amounts. It gives one row per transaction, dated by
     * the transaction's own paidAt and newest first. The year filter and the null-method rule are
     * the same.
     */
    @Override
    public final ArrayList getTransactionPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset) {
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
        if (cashierSerial == null) {
            query.bindNull(1);
        } else {
            query.bindString(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            query.bindNull(2);
        } else {
            query.bindString(cashierSerial, 2);
        }
        String dbStringOrNull = DateConverter.format(reportEntryDateFrom);
        if (dbStringOrNull == null) {
            query.bindNull(3);
        } else {
            query.bindString(dbStringOrNull, 3);
        }
        String dbStringOrNull2 = DateConverter.format(reportEntryDateTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(dbStringOrNull2, 4);
        }
        if (paymentMethodId == null) {
            query.bindNull(5);
        } else {
            query.bindString(paymentMethodId, 5);
        }
        if (paymentMethodId == null) {
            query.bindNull(6);
        } else {
            query.bindString(paymentMethodId, 6);
        }
        query.bindLong(7, 30);
        query.bindLong(8, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Ranks payment methods by items sold within whole calendar years: the sum of totalItem minus
     * refunded quantity. Deleted transactions are left out. Transactions whose payment row has no
     * method form one row whose id and name are null.
     */
    @Override
    public final ArrayList getBestSellerPaymentMethods(String cashierSerial, int sort, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        SqlQuery query = SqlQuery.create("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
        String dbStringOrNull = DateConverter.format(startDate);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(endDate);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String dbStringOrNull3 = DateConverter.format(startDate);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(endDate);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        // Sort codes: 1 is final amount high to low, 2 low to high, 3 name A to Z, 4 name Z to A.
        // The code is bound once for each CASE in ORDER BY. Any other value makes every CASE null,
        // which leaves the order, and so the content of each page, unspecified.
        long sortValue = sort;
        query.bindLong(7, sortValue);
        query.bindLong(8, sortValue);
        query.bindLong(9, sortValue);
        query.bindLong(10, sortValue);
        // Same page size of 30 and skip-count offset as the detail lists.
        query.bindLong(11, 30);
        query.bindLong(12, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerPaymentMethod bestSellerPaymentMethod = new BestSellerPaymentMethod();
                bestSellerPaymentMethod.setId(cursor.isNull(0) ? null : cursor.getString(0));
                bestSellerPaymentMethod.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // Read without a null check; finalAmounts is the difference of two ifnull sums and
                // cannot be null.
                bestSellerPaymentMethod.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(bestSellerPaymentMethod);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getBestSellerPaymentMethods6(String cashierSerial, int type, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Bind layout: slots 1-8 are the refund date and time window, 9-10 the cashier, 11-18 the
        // paidAt window, 19-22 the sort type, 23 the page size and 24 the offset. Refunds are
        // filtered by date only, not by cashier. The LEFT JOIN to payment_method means payment
        // rows with no matching method are grouped together under a null id and name.
        SqlQuery statement = SqlQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 24);
        String startTo = DateConverter.fromOffsetDateTime(start);
        if (startTo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startTo, 1);
        }
        String endTo = DateConverter.fromOffsetDateTime(end);
        if (endTo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endTo, 2);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(start);
        if (startTo2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(startTo2, 3);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(end);
        if (endTo2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(endTo2, 4);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(start);
        if (startTo3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startTo3, 5);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(end);
        if (endTo3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endTo3, 6);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(start);
        if (startTo4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(startTo4, 7);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(end);
        if (endTo4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(endTo4, 8);
        }
        if (cashierSerial == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(start);
        if (startTo5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(startTo5, 11);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(end);
        if (endTo5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(endTo5, 12);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(start);
        if (startTo6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(startTo6, 13);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(end);
        if (endTo6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(endTo6, 14);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(start);
        if (startTo7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(startTo7, 15);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(end);
        if (endTo7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(endTo7, 16);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(start);
        if (startTo8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(startTo8, 17);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(end);
        if (endTo8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(endTo8, 18);
        }
        // Sort type 1 orders by final amount descending, 2 ascending, 3 by name A-Z and 4 by name
        // Z-A. Any other value leaves every CASE null, so the row order is unspecified.
        statement.bindLong(19, type);
        statement.bindLong(20, type);
        statement.bindLong(21, type);
        statement.bindLong(22, type);
        // Pages are fixed at 30 rows; callers step offset by 30 to page through results.
        statement.bindLong(23, 30);
        statement.bindLong(24, offset);
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            // Column positions follow the SELECT list (id, name, resultAmount, refundedAmounts,
            // finalAmounts), so reordering the SELECT breaks these indexes.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfName = 1;
            int _cursorIndexOfFinalAmounts = 4;
            ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                // finalAmounts is a total of item quantities minus refunded quantities, read as a
                // double. A method with no refunds falls back to 0 refunded, so the value equals
                // its full total.
                _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfFinalAmounts));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Like the yearly detail list, but the range is compared as 'YYYY-MM' strings, so it covers
     * whole months. For example, 2024-03-15 to 2024-05-02 includes all of March, April and May.
     */
    @Override
    public final ArrayList getMonthlyPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo, int offset) {
        // Placeholders: 1-2 refund month range, 3-4 cashier, 5-6 payment month range, 7-8 payment
        // method, 9 page size, 10 offset.
        SqlQuery query = SqlQuery.create("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedMoney) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?", 10);
        String dbStringOrNull = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull == null) {
            query.bindNull(1);
        } else {
            query.bindString(dbStringOrNull, 1);
        }
        String dbStringOrNull2 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(dbStringOrNull2, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String dbStringOrNull3 = DateConverter.format(entryTimeFrom);
        if (dbStringOrNull3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(dbStringOrNull3, 5);
        }
        String dbStringOrNull4 = DateConverter.format(entryTimeTo);
        if (dbStringOrNull4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(dbStringOrNull4, 6);
        }
        if (paymentMethodId == null) {
            query.bindNull(7);
        } else {
            query.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            query.bindNull(8);
        } else {
            query.bindString(paymentMethodId, 8);
        }
        query.bindLong(9, 30);
        query.bindLong(10, offset);
        Database database = (Database) this.__db;
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                detailItem.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                detailItem.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
                detailItem.setFinalAmounts(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

  /**
   * Returns net profit per weekday: item profit minus refunded profit. Only transactions that are
   * not deleted and items that are neither canceled nor unmarked by hasBeenCalculated count. Only
   * weekdays that have matching rows come back, so the list holds at most seven points and is
   * empty when nothing matches.
   */
  @Override
  public final ArrayList<ChartAxis> getWeekdayProfit(String cashierSerial, String paymentMethodId, String modifier, OffsetDateTime from, OffsetDateTime to
      ) {
    // The time(?) CASE keeps only rows whose clock time lies in the window taken from from and to.
    // When from's time is later than to's, the window wraps past midnight: from 22:00 to 02:00
    // keeps 23:30 and 01:00 but drops 12:00. Refunds are summed per transactionItemId before the
    // join, so each item row meets at most one refund row.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
    final int _totalArgCount = 22;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    // Binding order must follow the placeholders in _sql exactly; 22 values are bound, and from
    // and to repeat because each range and window check reads them again.
    int _argIndex = 1;
    if (modifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The modifier shifts paidAt before strftime('%w') picks the weekday. With '+7 hours', a
      // payment at 20:00 on a Saturday lands in weekday '0', Sunday. The range and window checks
      // still compare the unshifted paidAt.
      _statement.bindString(_argIndex, modifier);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_1);
    }
    // Arguments 4 to 9 feed the refund window check in the order from, to, from, to, from, to,
    // matching its three pairs of time(?) placeholders.
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_2);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_3);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_4);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_5);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_6);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_7);
    }
    // cashierSerial appears twice: once for the NOT NULL test and once for the comparison. A null
    // value matches any transaction that has a non-null cashierSerial.
    _argIndex = 10;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_8);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_9);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_10);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_11);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_12);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_13);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_14);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_15);
    }
    // paymentMethodId is bound twice. An empty string also selects rows whose payment method id is
    // NULL, so '' is how the caller asks for transactions without a method.
    _argIndex = 20;
    _statement.bindString(_argIndex,paymentMethodId);
    _argIndex = 21;
    _statement.bindString(_argIndex,paymentMethodId);
    // This must bind the same modifier as argument 1; otherwise rows would be grouped by a
    // different weekday from the one shown as chartXAxis.
    _argIndex = 22;
    if (modifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,modifier);
    }
    // database must hold an o_2 instance; any other object makes this cast throw
    // ClassCastException.
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfChartYAxis = 0;
      final int _columnIndexOfChartXAxis = 1;
      // chartXAxis is strftime's text, '0' for Sunday through '6' for Saturday. Weekdays without
      // sales are absent rather than zero, so a caller that draws all seven must fill the gaps.
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        _tmpChartYAxis = _cursor.getDouble(_columnIndexOfChartYAxis);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(_columnIndexOfChartXAxis)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(_columnIndexOfChartXAxis);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getWeekdayProfit, but grouped by hour of day, '00' to '23', and with no time-of-day
   * window. So 10 arguments are bound instead of 22.
   */
  @Override
  public final ArrayList<ChartAxis> getHourlyProfit(String cashierSerial, String paymentMethodId,
      String modifier, OffsetDateTime from, OffsetDateTime to) {
    // Refunds are limited only by createdAt within from..to and by hasBeenCalculated; the time of
    // day is not checked.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ";
    final int _totalArgCount = 10;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    if (modifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modifier);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 6;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_2);
    }
    _argIndex = 7;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_3);
    }
    _argIndex = 8;
    _statement.bindString(_argIndex,paymentMethodId);
    _argIndex = 9;
    _statement.bindString(_argIndex,paymentMethodId);
    _argIndex = 10;
    if (modifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,modifier);
    }
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfChartYAxis = 0;
      final int _columnIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        _tmpChartYAxis = _cursor.getDouble(_columnIndexOfChartYAxis);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(_columnIndexOfChartXAxis)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(_columnIndexOfChartXAxis);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of transactions, newest paidAt first. Each holds its payment method name and
   * finalAmounts, which is totalItem minus the refunded quantity, so it counts units, not money.
   */
  @Override
  public final ArrayList<DetailItem> getMonthlyTransactionDetails(String paymentMethodId,
      String cashierSerial, OffsetDateTime from, OffsetDateTime to, final int offset) {
    // Both paidAt and refund createdAt are compared as 'YYYY-MM' text, so the day parts of from
    // and to are ignored. A range from mid-March to early May covers all of March, April and May.
    final String _sql = "SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final int _totalArgCount = 10;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_2);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_3);
    }
    // Unlike the chart queries, a null paymentMethodId here selects transactions whose payment
    // method id is NULL, and an empty string matches only an id equal to ''.
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,paymentMethodId);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,paymentMethodId);
    }
    // Page size of 30 rows.
    _argIndex = 9;
    _statement.bindLong(_argIndex, 30);
    _argIndex = 10;
    // offset counts rows, not pages; the next page starts at offset + 30.
    _statement.bindLong(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfName = 0;
      final int _columnIndexOfTransactionNumber = 1;
      final int _columnIndexOfPaidAt = 2;
      final int _columnIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_columnIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_columnIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfPaidAt);
        }
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(_columnIndexOfFinalAmounts)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getMonthlyTransactionDetails, but finalAmounts is totalProfit minus refunded profit. Only
   * transactions and refunds marked hasBeenCalculated = 1 count.
   */
  @Override
  public final ArrayList<DetailItem> getTransactionDetails2(String paymentMethodId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime to, final int offset) {
    // Ranges compare only the year of paidAt and createdAt, so from and to select whole calendar
    // years. From June of one year to March of the next spans both full years.
    final String _sql = "SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y', createdAt) >= strftime('%Y', ?)    and strftime('%Y', createdAt) <= strftime('%Y', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final int _totalArgCount = 10;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_2);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_3);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,paymentMethodId);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,paymentMethodId);
    }
    // Page size of 30 rows.
    _argIndex = 9;
    _statement.bindLong(_argIndex, 30);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfName = 0;
      final int _columnIndexOfTransactionNumber = 1;
      final int _columnIndexOfPaidAt = 2;
      final int _columnIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_columnIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_columnIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfPaidAt);
        }
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(_columnIndexOfFinalAmounts)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ranks payment methods by transactions that were not fully refunded within whole calendar years
   * from..to, one page of 30 at a time. Transactions whose payment method row has no match in
   * payment_method form one group with null id and name.
   */
  @Override
  public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods8(String cashierSerial,
      final int sortOption, OffsetDateTime from, OffsetDateTime to, final int offset) {
    // A transaction counts as refunded only when its refunded quantity equals totalItem. With 10
    // transactions, 2 fully refunded and 1 half refunded, finalAmounts is 8. Only refunds created
    // within the year range are summed, and a transaction with no refund row is never counted as
    // refunded.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    final int _totalArgCount = 12;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,cashierSerial);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_2);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmp_3);
    }
    // sortOption is bound to all four ORDER BY CASEs. 1 sorts by finalAmounts descending, 2
    // ascending, 3 by name A to Z, 4 by name Z to A. Any other value makes every CASE NULL,
    // leaving the order undefined, so paging may repeat or skip methods.
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortOption);
    _argIndex = 10;
    _statement.bindLong(_argIndex, sortOption);
    // Page size of 30 rows.
    _argIndex = 11;
    _statement.bindLong(_argIndex, 30);
    _argIndex = 12;
    _statement.bindLong(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfId = 0;
      final int _columnIndexOfName = 1;
      final int _columnIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_columnIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        // finalAmounts is an integer count in SQL and is read as a double here. It is never NULL,
        // because every grouped row has at least one transaction.
        _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public final SummaryTotalAndRefundData sumTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId) {
        // The 26 passed here matches the placeholders bound below; binding goes by position, so
        // editing the SQL means renumbering every later bind. Each side of the join is an
        // aggregate with no GROUP BY, so each yields exactly one row and "on 1 = 1" pairs them
        // into a single row. Payment filter: a null id matches every method, an empty string
        // matches rows with no method, and any other value matches that id exactly. A null cashier
        // serial matches any transaction whose serial is not null.
        SqlQuery statement = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(t.totalItem),0) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(rt.refundedQuantity),0) as amount     from refunded_transaction rt     join `transaction` t          on t.id = rt.transactionId          and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.deletedAt is null         and rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) ) refund on 1 = 1 ", 26);
        // Slots 1-3 feed the three payment-method tests of the totals side, and 16-18 the same
        // tests on the refund side.
        if (paymentMethodId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(cashierSerial, 5);
        }
        // The converted start and end strings fill slots 6-13 in pairs: first the date range, then
        // the time-of-day window. If the converter returns null, every comparison against it is
        // null, no row passes, and ifnull turns the empty sum into 0.
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo, 6);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo, 7);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo2, 8);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo2, 9);
        }
        // Time-of-day window: when the start time is earlier than the end time, the range is
        // inclusive. Otherwise it wraps past midnight with exclusive bounds. For example, 22:00 to
        // 06:00 keeps 23:30 and 02:00 but drops 12:00. When both times are equal, the wrap branch
        // keeps every row except those at exactly that time.
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startTo3, 10);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endTo3, 11);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo4, 12);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo4, 13);
        }
        // Slots 14-15 repeat the cashier test for the refund side, where it sits in the join
        // condition.
        if (cashierSerial == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(paymentMethodId, 18);
        }
        // Slots 19-26 filter refunds by the refund's own createdAt, not by the transaction's
        // paidAt. A refund made inside the range therefore counts even if its sale fell outside
        // it.
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(startTo5, 19);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(endTo5, 20);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(startTo6, 21);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(endTo6, 22);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(startTo7, 23);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(endTo7, 24);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(startTo8, 25);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(endTo8, 26);
        }
        Database _db = (Database) this.database;
        // Throws before any I/O if called on the main thread, so callers must run this from a
        // background thread.
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            int _cursorIndexOfTotal = 0;
            int _cursorIndexOfRefund = 1;
            // Stays null only if the cursor has no row; the cross-joined aggregates normally
            // always give one.
            SummaryTotalAndRefundData _result = null;
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
                _result.setRefund(_cursor.getLong(_cursorIndexOfRefund));
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final SummaryTotalAndRefundData countTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId) {
        // Same bind layout as sumTotalAndRefund, but total counts distinct transactions and refund
        // counts fully refunded transactions. A transaction counts as refunded only when its
        // refunded quantities inside the window add up exactly to totalItem. For example, with
        // totalItem 3, refunds of 1 and 2 in range count it once, while only the 1 in range counts
        // nothing. ifnull gives 0 when no refunds match.
        SqlQuery statement = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN sum(refundedQuantity) = t.totalItem THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction rt          join `transaction` t              on rt.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         join transaction_payment_method tpm              on tpm.transactionId = t.id             and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)         where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         group by rt.transactionId     ) derived_table ) refund on 1 = 1 ", 26);
        if (paymentMethodId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(cashierSerial, 5);
        }
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo, 6);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo, 7);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo2, 8);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo2, 9);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startTo3, 10);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endTo3, 11);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo4, 12);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo4, 13);
        }
        if (cashierSerial == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(paymentMethodId, 18);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(startTo5, 19);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(endTo5, 20);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(startTo6, 21);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(endTo6, 22);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(startTo7, 23);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(endTo7, 24);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(startTo8, 25);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(endTo8, 26);
        }
        // Must run off the main thread; see the same call in sumTotalAndRefund.
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            int _cursorIndexOfTotal = 0;
            int _cursorIndexOfRefund = 1;
            SummaryTotalAndRefundData _result = null;
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
                _result.setRefund(_cursor.getLong(_cursorIndexOfRefund));
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getMonthlyChartAxis(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime) {
        // Only the year of the start and end is compared, so whole calendar years are included,
        // while the time-of-day window still applies. The X value is the two-digit month of paidAt
        // after the timeModifier is applied. Months with no transactions produce no row. Y is the
        // count of distinct transactions minus the fully refunded ones; for example, 5 sales in
        // "03" with 1 fully refunded gives 4. Items with canceledAt set are dropped before
        // grouping. Grouping by month and t.id leaves one row per transaction, so each contributes
        // at most once to the refund sum.
        SqlQuery statement = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis     from `transaction` t     left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt          where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)          and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         group by transactionId     ) rt on t.id = rt.transactionId     join transaction_item ti on t.id = ti.transactionId     join transaction_payment_method tpm ON tpm.transactionId = t.id         where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END          and strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%m', paidAt, ?), t.id ) dt group by chartXAxis ", 22);
        // Slots 1 and 22 both carry timeModifier. The month in the SELECT and the month in GROUP
        // BY must come from the same modifier, or a transaction's bucket and its label could
        // differ.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startTo, 2);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endTo, 3);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startTo2, 4);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endTo2, 5);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo3, 6);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo3, 7);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo4, 8);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo4, 9);
        }
        // Slots 10-11 apply the cashier test to the outer transactions only; the refund subquery
        // takes no cashier filter.
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(cashierSerial, 11);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo5, 12);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo5, 13);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startTo6, 14);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endTo6, 15);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startTo7, 16);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endTo7, 17);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(startTo8, 18);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(endTo8, 19);
        }
        // Unlike the other queries, this filter has no "? is null" branch. A specific id or an
        // empty string, meaning no method, must be given; there is no all-methods case.
        statement.bindString(paymentMethodId, 20);
        statement.bindString(paymentMethodId, 21);
        if (timeModifier == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(timeModifier, 22);
        }
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            // Y is read as a double although the SQL computes an integer count; X is kept as the
            // month string.
            int _cursorIndexOfChartYAxis = 0;
            int _cursorIndexOfChartXAxis = 1;
            ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ChartAxis _item;
                _item = new ChartAxis();
                _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
                _item.setChartXAxis(_cursor.isNull(_cursorIndexOfChartXAxis) ? null : _cursor.getString(_cursorIndexOfChartXAxis));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Net takings (payments minus refunds) grouped by local weekday. Only weekdays that have rows
     * come back, so the list has 0 to 7 entries and missing days are not filled with zero.
     */
    @Override
    public final ArrayList<ChartAxis> getWeekdayChart(String cashierSerial, String paymentMethodId, String timeZone, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // The time-of-day test keeps `between` (inclusive) when the start's time is earlier than
        // the end's. Otherwise the window wraps midnight: start 22:00 and end 02:00 keep times
        // after 22:00 or before 02:00, with both ends exclusive. Equal times also take the wrapped
        // branch and keep every row except that exact instant. Refunds are filtered by their own
        // createdAt, not by the payment's.
        final String _sql = "SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%w', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm  left join (   select sum(refundedMoney) as amount, transactionId   from refunded_transaction        where       createdAt >= ? and createdAt <= ?          and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId    ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%w', tpm.createdAt, ?) ";
        // 22 is the number of `?` marks in the SQL above.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 22);
        // The zone is used as a strftime modifier, so it must be a form SQLite accepts. A NULL
        // modifier makes strftime return NULL, which puts every row into one group with a null X
        // value.
        if (timeZone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(timeZone, 1);
        }
        // Placeholders 2 and 3 are the refund date range. Start always goes to the even index and
        // end to the odd one through 19.
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 3);
        }
        // Placeholders 4 to 9 are the six time-of-day operands of the refund CASE, in order: the
        // comparison pair, the `between` pair, then the wrapped pair.
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 4);
        }
        String _tmpStartLocalTime5 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime5 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime5, 5);
        }
        String _tmpStartLocalTime6 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime6 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime6, 6);
        }
        String _tmpStartLocalTime7 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime7 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(_tmpStartLocalTime7, 7);
        }
        String _tmpStartLocalTime8 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime8 == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(_tmpStartLocalTime8, 8);
        }
        String _tmpStartLocalTime9 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime9 == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(_tmpStartLocalTime9, 9);
        }
        // The same serial fills both the NULL test and the comparison. NULL means any row with a
        // non-null cashierSerial.
        if (cashierSerial == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(cashierSerial, 11);
        }
        // Placeholders 12 to 19 repeat the range and time window for the payment rows themselves.
        String _tmpStartLocalTime10 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime10 == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(_tmpStartLocalTime10, 12);
        }
        String _tmpStartLocalTime11 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime11 == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(_tmpStartLocalTime11, 13);
        }
        String _tmpStartLocalTime12 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime12 == null) {
            _statement.bindNull(14);
        } else {
            _statement.bindString(_tmpStartLocalTime12, 14);
        }
        String _tmpStartLocalTime13 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime13 == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindString(_tmpStartLocalTime13, 15);
        }
        String _tmpStartLocalTime14 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime14 == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindString(_tmpStartLocalTime14, 16);
        }
        String _tmpStartLocalTime15 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime15 == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(_tmpStartLocalTime15, 17);
        }
        String _tmpStartLocalTime16 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime16 == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(_tmpStartLocalTime16, 18);
        }
        String _tmpStartLocalTime17 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime17 == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(_tmpStartLocalTime17, 19);
        }
        // Bound without a null check. An empty string selects payments whose method id is NULL (or
        // empty), because `? = ''` then holds.
        _statement.bindString(paymentMethodId, 20);
        _statement.bindString(paymentMethodId, 21);
        // Must be the same zone as placeholder 1, or the GROUP BY buckets would not line up with
        // the X labels.
        if (timeZone == null) {
            _statement.bindNull(22);
        } else {
            _statement.bindString(timeZone, 22);
        }
        // Runs synchronously on the calling thread. The cursor and statement are always freed in
        // the finally block, including when mapping throws.
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            // Fixed indices follow the SELECT order: Y is column 0 and X is column 1.
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                // Read without a null check because both sums are wrapped in ifnull, so the
                // difference is never NULL.
                _tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                // X is a weekday digit from '0' (Sunday) to '6', or null when the zone is NULL.
                if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
                }
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One row per transaction containing the item, newest paid first, 30 rows per page. Only
     * transactions and refunds with hasBeenCalculated = 1 count.
     */
    @Override
    public final ArrayList<DetailItem> getProductProfitDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // Dates compare by year-month only. A start on the 15th and an end on the 2nd of a later
        // month include both months in full. When productId is NULL, items match by name among
        // those with no productId. A NULL name matches nothing, because `ti.name = NULL` is never
        // true.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        // 15 placeholders: 2 refund dates, 2 cashier, 2 paid dates, 3 method, 2 product, 2 name,
        // limit, offset.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 15);
        String _tmpStartLocalTime1 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime1 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(_tmpStartLocalTime1, 1);
        }
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        if (cashierSerial == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(cashierSerial, 4);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 5);
        }
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 6);
        }
        // A NULL method id drops the filter through `? is null`. An empty string selects payments
        // with no method id.
        if (paymentMethodId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(paymentMethodId, 9);
        }
        if (productId == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(productId, 10);
        }
        if (productId == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(productId, 11);
        }
        if (name == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(name, 12);
        }
        if (name == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(name, 13);
        }
        // page size
        _statement.bindLong(14, 30);
        // A row offset, not a page number. The next page starts at startOffset + 30.
        _statement.bindLong(15, startOffset);
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            // Only columns 0, 1, 2 and 5 are mapped. amounts and refundedAmounts (3 and 4) are
            // selected but unread, so reordering the SELECT breaks these indices.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            // finalAmounts comes from ifnull sums, so the null branch below never fires for it.
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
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
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape and paging as the profit details, but it sums item quantities. Neither
     * transactions nor refunds are filtered by hasBeenCalculated here.
     */
    @Override
    public final ArrayList<DetailItem> getProductQuantityDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // Dates compare by year only, so the whole calendar years of start and end are included.
        // Refunds subtract their `amount` column. `amounts` has no ifnull, but it is not read.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 15);
        String _tmpStartLocalTime1 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime1 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(_tmpStartLocalTime1, 1);
        }
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        if (cashierSerial == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(cashierSerial, 4);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 5);
        }
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 6);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(paymentMethodId, 9);
        }
        if (productId == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(productId, 10);
        }
        if (productId == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(productId, 11);
        }
        if (name == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(name, 12);
        }
        if (name == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(name, 13);
        }
        // page size
        _statement.bindLong(14, 30);
        // A row offset paired with the fixed page size of 30 above.
        _statement.bindLong(15, startOffset);
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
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
            _cursor.close();
            _statement.release();
        }
    }
}
