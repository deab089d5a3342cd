package app.report;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.util.Log;
import android.view.ViewGroup;

import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import app.report2.PaymentMethodReportDao;
import reportaxis.ReportAxisSource;
import reportdata.ReportDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * One class serves several unrelated roles. Each constructor stores a different kind of object in
 * target, and each method casts target to the type it needs. Calling a method on an instance built
 * by a constructor for another role throws ClassCastException.
 */
public final class ReportRepository
        implements
        g2.d_2,
        u2.b_2,
        ReportDataSource,
        ReportAxisSource,
        PaymentMethodReportDao {

    /**
     * Its runtime type is fixed by whichever constructor ran. Only the method matching that
     * constructor can use it.
     */
    public Object target;

    /**
     * Code 9 selects a LinkedHashSet, which keeps insertion order and drops duplicates. Every
     * other value selects an ArrayDeque.
     */
    public ReportRepository(int i) {
        switch (i) {
            case 9:
                this.target = new LinkedHashSet();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    // Copies the stream into the file through a pooled buffer.
    @Override
    public final boolean O0(Object obj, File file, g2.h_2 options) {
        InputStream inputStream = (InputStream) obj;
        j2.b_2 arrayPool = (j2.b_2) this.target;
        // The 64 KiB buffer is borrowed from the pool and must always be given back. The finally
        // block does that even when a non-IO exception escapes.
        byte[] buffer = arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means an error while flushing on close is caught and reported
            // as false, not as success. The input stream is left open for the caller.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This covers the paths where the try did not reach its own close. On success the
            // stream is closed a second time and any error is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer must not be used after it is returned to the pool.
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public final i2.w_2 P0(i2.w_2 resource, g2.h_2 options) {
        Resources resources = (Resources) this.target;
        // A null resource passes through as null instead of being wrapped.
        if (resource == null) {
            return null;
        }
        return new p2.e_2(resources, resource);
    }

    // Stores the created delegate and runs the pending actions once.
    public final void attachDelegate(x5.f_2 delegate) {
        e5.a helper = (e5.a) this.target;
        helper.a = delegate;
        // Pending actions run in list order. They must not add to this list while it is iterated,
        // or the LinkedList iterator throws ConcurrentModificationException.
        for (e5.k_2 pending : (LinkedList<e5.k_2>) helper.c) {
            e5.c_2 current = helper.a;
            pending.a();
        }
        // Clearing after the loop ensures each queued action runs only once.
        helper.c.clear();
        helper.b = null;
    }

    public ReportRepository(Object obj) {
        this.target = obj;
    }

    public ReportRepository(Resources resources) {
        this.target = resources;
    }

    // Instantiates the class named in the attributes, falling back to the default one.
    public ReportRepository(TypedArray array) {
        this.target = null;
        // Attribute index 9 holds a class name. A missing name, an unknown class, a failed
        // instantiation or a class that is not an lc.b_2 all end in the catch.
        String className = array.getString(9);
        try {
            this.target = (lc.b_2) Class.forName(className).newInstance();
        } catch (Exception e) {
            this.target = new lc.c_2();
        }
    }

    public ReportRepository(ViewGroup group) {
        this.target = group.getOverlay();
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

}
