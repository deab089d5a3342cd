package app.report2;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import cursorutil.CursorHelper;
import app.db.core.Database;
import app.db.core.SqlQuery;
import dbutil.DbUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

// Report queries for shift cash flows (with their payment methods) and monthly chart data.
public final class SalesReportDao implements 
        ReportDao,
        TransactionReportDao,
        SalesReportDao2 {

    public final int mode; // selects which chart query variant findSalesBetween runs

    public final Database database;

    /**
     * Fills arrayMap in place. Its keys are payment method ids, and each value becomes the
     * PaymentMethod row with that id. Keys with no matching row keep their current value, which is
     * null as getTransactionReport puts them. An empty key set returns without querying.
     */
    public final void loadPaymentMethods(ArrayMap arrayMap) {
        Set arrayMapSet = arrayMap.keySet();
        if (arrayMapSet.isEmpty()) {
            return;
        }
        // Too many keys for one IN clause: load them in batches of 999.
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int arrayMapSize2 = arrayMap.size();
            int i2 = 0;
            loop2:
            while (true) {
                int iFetchBatchSize = 0;
                while (i2 < arrayMapSize2) {
                    arrayMap2.put((String) arrayMap.keyAt(i2), null);
                    i2++;
                    // A full batch is flushed here, and a fresh map is started. continue loop2
                    // resets iFetchBatchSize to 0 while i2 keeps its position, so no key is
                    // visited twice.
                    if (++iFetchBatchSize == 999) {
                        loadPaymentMethods(arrayMap2);
                        arrayMap.putAll(arrayMap2);
                        arrayMap2 = new ArrayMap(999);
                        continue loop2;
                    }
                }
                // This flushes the final partial batch. When the key count is an exact multiple of
                // 999, it is empty and skipped.
                if (iFetchBatchSize > 0) {
                    loadPaymentMethods(arrayMap2);
                    arrayMap.putAll(arrayMap2);
                }
                return;
            }
        }
        StringBuilder sbNewBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`isActive`,`isDefault`,`useCashDrawer`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `payment_method` WHERE `id` IN (");
        // The parameter count given to create must equal the number of keys bound below. Each key
        // is bound once, in set iteration order, starting at index 1.
        int iAppendSize = Util.MiscUtils.appendSize(arrayMapSet, sbNewBuilder, ")");
        SqlQuery query = SqlQuery.create(sbNewBuilder.toString(), iAppendSize + 0);
        Iterator it = arrayMapSet.iterator();
        int i8 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            if (str == null) {
                query.bindNull(i8);
            } else {
                query.bindString(str, i8);
            }
            i8++;
        }
        Cursor cursor = DbUtil.query(this.database, query, false);
        try {
            // If there is no id column, nothing can be matched back, so the map is left as it was.
            int i10 = CursorHelper.columnIndex(cursor, "id");
            if (i10 == -1) {
                cursor.close();
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.isNull(i10) ? null : cursor.getString(i10);
                // Only ids that were requested are stored.
                if (string != null && arrayMap.containsKey(string)) {
                    PaymentMethod paymentMethod = new PaymentMethod();
                    // Indexes 0 to 16 are positional and follow the column order of the SELECT
                    // list above. Reordering or inserting a column there shifts every one of these
                    // reads. Only id is looked up by name.
                    paymentMethod.setId(cursor.isNull(0) ? null : cursor.getString(0));
                    paymentMethod.setName(cursor.isNull(1) ? null : cursor.getString(1));
                    paymentMethod.setNameOnReceipt(cursor.isNull(2) ? null : cursor.getString(2));
                    paymentMethod.setType(cursor.getInt(3));
                    paymentMethod.setAmount(cursor.getDouble(4));
                    paymentMethod.setMaxAmount(cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)));
                    paymentMethod.setActive(cursor.getInt(6) != 0);
                    paymentMethod.setDefault(cursor.getInt(7) != 0);
                    paymentMethod.setUseCashDrawer(cursor.getInt(8) != 0);
                    paymentMethod.setSync(cursor.getInt(9) != 0);
                    String string3 = cursor.isNull(10) ? null : cursor.getString(10);
                    paymentMethod.setCreatedAt(Util.DateConverter.toOffsetDateTime(string3));
                    String string4 = cursor.isNull(11) ? null : cursor.getString(11);
                    paymentMethod.setUpdatedAt(Util.DateConverter.toOffsetDateTime(string4));
                    String string5 = cursor.isNull(12) ? null : cursor.getString(12);
                    paymentMethod.setDeletedAt(Util.DateConverter.toOffsetDateTime(string5));
                    paymentMethod.setCreatableId(cursor.isNull(13) ? null : cursor.getString(13));
                    paymentMethod.setCreatableType(cursor.isNull(14) ? null : cursor.getString(14));
                    paymentMethod.setUpdatableId(cursor.isNull(15) ? null : cursor.getString(15));
                    paymentMethod.setUpdatableType(cursor.isNull(16) ? null : cursor.getString(16));
                    arrayMap.put(string, paymentMethod);
                }
            }
            cursor.close();
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
     * Returns one ChartAxis per month group. The y value is the count of distinct paid
     * transactions minus those whose totalItem equals their summed refundedQuantity, meaning
     * transactions refunded in full. A transaction with no refunds gets a NULL rt.amount from the
     * left join, so it counts as 0 in the subtracted sum.
     */
    @Override
    public final ArrayList findSalesBetween(String cashierSerial, String timezoneModifier, OffsetDateTime startTime, OffsetDateTime endTime) {
        switch (this.mode) {
            case 1:
                // Both date filters compare only the year, so the range covers whole calendar
                // years from startTime through endTime. The time-of-day filter keeps rows between
                // the two clock times when start is earlier than end. Otherwise it wraps past
                // midnight. For example, with start 22:00 and end 06:00, 23:30 and 01:00 pass and
                // 12:00 does not. Only the month grouping applies timezoneModifier; the year and
                // time filters use the stored strings as they are.
                SqlQuery query = SqlQuery.create("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where strftime('%Y', createdAt) >= strftime('%Y', ?)         and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId  where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%m', paidAt, ?) ", 20);
                // The bind order must match the placeholders exactly. Parameter 1 is the modifier
                // for the selected month. Parameters 2 and 3 are the refund year bounds, and 4 to
                // 9 are the refund time window as start, end, start, end, start, end. Parameters
                // 10 and 11 are the cashier. Parameters 12 and 13 are the paid year bounds, 14 to
                // 19 are the paid time window, and 20 is the modifier for GROUP BY.
                if (timezoneModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timezoneModifier, 1);
                }
                // When a date string is null, strftime and time return NULL. The comparisons then
                // evaluate to NULL and no rows pass the filter.
                String str = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(str, 2);
                }
                String str2 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str2 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(str2, 3);
                }
                String str3 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str3 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(str3, 4);
                }
                String str4 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str4 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(str4, 5);
                }
                String str5 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str5 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(str5, 6);
                }
                String str6 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str6 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(str6, 7);
                }
                String str7 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str7 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(str7, 8);
                }
                String str8 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str8 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(str8, 9);
                }
                // The cashier is bound twice because the CASE reads it twice. A null cashierSerial
                // matches every transaction whose cashierSerial is not null.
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
                String str9 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str9 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(str9, 12);
                }
                String str10 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str10 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(str10, 13);
                }
                String str11 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str11 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(str11, 14);
                }
                String str12 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str12 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(str12, 15);
                }
                String str13 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str13 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(str13, 16);
                }
                String str14 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str14 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(str14, 17);
                }
                String str15 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str15 == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(str15, 18);
                }
                String str16 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str16 == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(str16, 19);
                }
                // This must be the same modifier as parameter 1. Otherwise the reported month and
                // the grouping month could differ. With a null modifier, strftime returns NULL,
                // and all rows fall into one group with a null x-axis.
                if (timezoneModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timezoneModifier, 20);
                }
                this.database.beforeQuery();
                Cursor cursor = DbUtil.query(this.database, query, false);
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
            // This variant binds the same 20 parameters in the same order. Its SQL differs only in
            // qualifying the refund createdAt as rt.createdAt and leaving the outer deletedAt
            // unqualified.
            default:
                SqlQuery query2 = SqlQuery.create("SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%m', paidAt, ?) ", 20);
                if (timezoneModifier == null) {
                    query2.bindNull(1);
                } else {
                    query2.bindString(timezoneModifier, 1);
                }
                String str17 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str17 == null) {
                    query2.bindNull(2);
                } else {
                    query2.bindString(str17, 2);
                }
                String str18 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str18 == null) {
                    query2.bindNull(3);
                } else {
                    query2.bindString(str18, 3);
                }
                String str19 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str19 == null) {
                    query2.bindNull(4);
                } else {
                    query2.bindString(str19, 4);
                }
                String str20 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str20 == null) {
                    query2.bindNull(5);
                } else {
                    query2.bindString(str20, 5);
                }
                String str21 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str21 == null) {
                    query2.bindNull(6);
                } else {
                    query2.bindString(str21, 6);
                }
                String str22 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str22 == null) {
                    query2.bindNull(7);
                } else {
                    query2.bindString(str22, 7);
                }
                String str23 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str23 == null) {
                    query2.bindNull(8);
                } else {
                    query2.bindString(str23, 8);
                }
                String str24 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str24 == null) {
                    query2.bindNull(9);
                } else {
                    query2.bindString(str24, 9);
                }
                if (cashierSerial == null) {
                    query2.bindNull(10);
                } else {
                    query2.bindString(cashierSerial, 10);
                }
                if (cashierSerial == null) {
                    query2.bindNull(11);
                } else {
                    query2.bindString(cashierSerial, 11);
                }
                String str25 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str25 == null) {
                    query2.bindNull(12);
                } else {
                    query2.bindString(str25, 12);
                }
                String str26 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str26 == null) {
                    query2.bindNull(13);
                } else {
                    query2.bindString(str26, 13);
                }
                String str27 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str27 == null) {
                    query2.bindNull(14);
                } else {
                    query2.bindString(str27, 14);
                }
                String str28 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str28 == null) {
                    query2.bindNull(15);
                } else {
                    query2.bindString(str28, 15);
                }
                String str29 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str29 == null) {
                    query2.bindNull(16);
                } else {
                    query2.bindString(str29, 16);
                }
                String str30 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str30 == null) {
                    query2.bindNull(17);
                } else {
                    query2.bindString(str30, 17);
                }
                String str31 = Util.DateConverter.fromOffsetDateTime(startTime);
                if (str31 == null) {
                    query2.bindNull(18);
                } else {
                    query2.bindString(str31, 18);
                }
                String str32 = Util.DateConverter.fromOffsetDateTime(endTime);
                if (str32 == null) {
                    query2.bindNull(19);
                } else {
                    query2.bindString(str32, 19);
                }
                if (timezoneModifier == null) {
                    query2.bindNull(20);
                } else {
                    query2.bindString(timezoneModifier, 20);
                }
                this.database.beforeQuery();
                Cursor cursor2 = DbUtil.query(this.database, query2, false);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        ChartAxis chartAxis2 = new ChartAxis();
                        chartAxis2.setChartYAxis(cursor2.getDouble(0));
                        chartAxis2.setChartXAxis(cursor2.isNull(1) ? null : cursor2.getString(1));
                        arrayList2.add(chartAxis2);
                    }
                    cursor2.close();
                    query2.release();
                    return arrayList2;
                } catch (Throwable th2) {
                    cursor2.close();
                    query2.release();
                    throw th2;
                }
        }
    }

    /**
     * Returns one page of shift cash flows, at most 30 rows. Each row carries the shift's employee
     * fullName as shiftName and its PaymentMethod, which is loaded in a second query.
     */
    @Override
    public final ArrayList getTransactionReport(int typeIn, int sortBy, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        SqlQuery query = SqlQuery.create("SELECT shift_cash_flow.* , employee.fullName as shiftName FROM shift_cash_flow JOIN shift on shift_cash_flow.shiftId = shift.id JOIN employee on shift.employeeId = employee.id where shift_cash_flow.deletedAt IS NULL AND CASE WHEN ? <> 0 THEN type = ? ELSE 1=1 END and ((? IS null AND ? IS NULL) OR ((shift_cash_flow.createdAt >= ? and shift_cash_flow.createdAt <= ?) AND (CASE  WHEN time(?) < time(?) THEN time(shift_cash_flow.createdAt) between time(?) and time(?) ELSE (time(shift_cash_flow.createdAt) > time(?) OR time(shift_cash_flow.createdAt) < time(?)) END)))  ORDER BY CASE WHEN ? = 1 THEN shift_cash_flow.createdAt END DESC, CASE WHEN ? = 2 THEN shift_cash_flow.createdAt END ASC, CASE WHEN ? = 3 THEN amount END ASC, CASE WHEN ? = 4 THEN amount END DESC limit ? offset ?", 18);
        // typeIn fills both placeholders of the CASE. A value of 0 disables the type filter.
        long j = typeIn;
        query.bindLong(1, j);
        query.bindLong(2, j);
        // Parameters 3 and 4 decide whether dates filter at all. If both are null, every date
        // passes. If only one is null, the range comparisons are NULL and no rows are returned.
        // Parameters 5 and 6 bound createdAt as a string comparison, and 7 to 12 form the same
        // wrapping time-of-day window used for the sales chart.
        String str = Util.DateConverter.fromOffsetDateTime(startDate);
        if (str == null) {
            query.bindNull(3);
        } else {
            query.bindString(str, 3);
        }
        String str2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (str2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(str2, 4);
        }
        String str3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (str3 == null) {
            query.bindNull(5);
        } else {
            query.bindString(str3, 5);
        }
        String str4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (str4 == null) {
            query.bindNull(6);
        } else {
            query.bindString(str4, 6);
        }
        String str5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (str5 == null) {
            query.bindNull(7);
        } else {
            query.bindString(str5, 7);
        }
        String str6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (str6 == null) {
            query.bindNull(8);
        } else {
            query.bindString(str6, 8);
        }
        String str7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (str7 == null) {
            query.bindNull(9);
        } else {
            query.bindString(str7, 9);
        }
        String str8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (str8 == null) {
            query.bindNull(10);
        } else {
            query.bindString(str8, 10);
        }
        String str9 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (str9 == null) {
            query.bindNull(11);
        } else {
            query.bindString(str9, 11);
        }
        String str10 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (str10 == null) {
            query.bindNull(12);
        } else {
            query.bindString(str10, 12);
        }
        // sortBy fills all four ORDER BY cases. A value of 1 sorts newest first, 2 oldest first, 3
        // by amount ascending, and 4 by amount descending. For non-matching cases every CASE
        // yields NULL, so any other value leaves the order undefined.
        long j2 = sortBy;
        query.bindLong(13, j2);
        query.bindLong(14, j2);
        query.bindLong(15, j2);
        query.bindLong(16, j2);
        // The page size is fixed at 30 and offset counts rows, not pages. An offset of 60 returns
        // rows 61 to 90 of the sorted result.
        query.bindLong(17, 30);
        long j3 = offset;
        query.bindLong(18, j3);
        this.database.beforeQuery();
        Cursor cursor = DbUtil.query(this.database, query, true);
        try {
            int i = CursorHelper.columnIndexOrThrow(cursor, "id");
            int i2 = CursorHelper.columnIndexOrThrow(cursor, "shiftId");
            int i3 = CursorHelper.columnIndexOrThrow(cursor, "paymentMethodId");
            int i4 = CursorHelper.columnIndexOrThrow(cursor, "type");
            int i5 = CursorHelper.columnIndexOrThrow(cursor, "amount");
            int i6 = CursorHelper.columnIndexOrThrow(cursor, "note");
            int i7 = CursorHelper.columnIndexOrThrow(cursor, "isSync");
            int i8 = CursorHelper.columnIndexOrThrow(cursor, "createdAt");
            int i9 = CursorHelper.columnIndexOrThrow(cursor, "updatedAt");
            int i10 = CursorHelper.columnIndexOrThrow(cursor, "creatableId");
            int i11 = CursorHelper.columnIndexOrThrow(cursor, "creatableType");
            int i12 = CursorHelper.columnIndexOrThrow(cursor, "updatableId");
            int i13 = CursorHelper.columnIndexOrThrow(cursor, "updatableType");
            int i14 = CursorHelper.columnIndexOrThrow(cursor, "deletedAt");
            int i15 = CursorHelper.columnIndexOrThrow(cursor, "shiftName");
            ArrayMap arrayMap = new ArrayMap();
            // The first pass only collects distinct payment method ids. The map deduplicates
            // repeated ids, so each one is queried once.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(i3)) {
                    arrayMap.put(cursor.getString(i3), null);
                }
            }
            // This rewinds to before the first row, so the second loop's moveToNext starts again
            // at row 0. Without it, the second pass would produce an empty list.
            cursor.moveToPosition(-1);
            loadPaymentMethods(arrayMap);
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShiftCashFlowAndRelation shiftCashFlowAndRelation = new ShiftCashFlowAndRelation();
                shiftCashFlowAndRelation.setId(cursor.isNull(i) ? null : cursor.getString(i));
                shiftCashFlowAndRelation.setShiftId(cursor.isNull(i2) ? null : cursor.getString(i2));
                shiftCashFlowAndRelation.setPaymentMethodId(cursor.isNull(i3) ? null : cursor.getString(i3));
                shiftCashFlowAndRelation.setType(cursor.getInt(i4));
                shiftCashFlowAndRelation.setAmount(cursor.getLong(i5));
                shiftCashFlowAndRelation.setNote(cursor.isNull(i6) ? null : cursor.getString(i6));
                shiftCashFlowAndRelation.setSync(cursor.getInt(i7) != 0);
                String string = cursor.isNull(i8) ? null : cursor.getString(i8);
                shiftCashFlowAndRelation.setCreatedAt(Util.DateConverter.toOffsetDateTime(string));
                String string2 = cursor.isNull(i9) ? null : cursor.getString(i9);
                shiftCashFlowAndRelation.setUpdatedAt(Util.DateConverter.toOffsetDateTime(string2));
                shiftCashFlowAndRelation.setCreatableId(cursor.isNull(i10) ? null : cursor.getString(i10));
                shiftCashFlowAndRelation.setCreatableType(cursor.isNull(i11) ? null : cursor.getString(i11));
                shiftCashFlowAndRelation.setUpdatableId(cursor.isNull(i12) ? null : cursor.getString(i12));
                shiftCashFlowAndRelation.setUpdatableType(cursor.isNull(i13) ? null : cursor.getString(i13));
                String string3 = cursor.isNull(i14) ? null : cursor.getString(i14);
                shiftCashFlowAndRelation.setDeletedAt(Util.DateConverter.toOffsetDateTime(string3));
                shiftCashFlowAndRelation.shiftName = cursor.isNull(i15) ? null : cursor.getString(i15);
                // A flow with a null paymentMethodId, or whose id had no matching row, gets a null
                // paymentMethod.
                shiftCashFlowAndRelation.paymentMethod = !cursor.isNull(i3) ? (PaymentMethod) arrayMap.getOrDefault(cursor.getString(i3), null) : null;
                arrayList.add(shiftCashFlowAndRelation);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
