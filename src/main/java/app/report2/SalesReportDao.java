package app.report2;

import android.database.Cursor;
import collection.ArrayMap;
import androidx.room.util.CursorUtil;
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
import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

// Report queries for shift cash flows (with their payment methods) and monthly chart data.
public final class SalesReportDao implements 
        SalesReportQueries {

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
            int i10 = CursorUtil.getColumnIndex(cursor, "id");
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
            int i = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int i2 = CursorUtil.getColumnIndexOrThrow(cursor, "shiftId");
            int i3 = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethodId");
            int i4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int i5 = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int i6 = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int i7 = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            int i8 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int i9 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int i10 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
            int i11 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
            int i12 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
            int i13 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
            int i14 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int i15 = CursorUtil.getColumnIndexOrThrow(cursor, "shiftName");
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


    // Totals per day of the month, net of refunds
    @Override
    public ArrayList<ChartAxis> findCardTransactionsBetween(
            final String storeId,
            final String cashierSerial,
            final OffsetDateTime startDate,
            final OffsetDateTime endDate) {
        SqlQuery query;
        // The default branch mirrors case 1 statement for statement. Any edit to the SQL or its
        // binding order must be made in both branches to keep the modes in step.
        switch (this.mode) {
            case 1: {
                // Revenue per day number is the sum of item totalPrice minus refunds made inside
                // the same window. The refund subquery is grouped by transactionItemId, so the
                // left join adds at most one row per item and never counts a totalPrice twice. A
                // left join gives items without refunds a NULL amount, and sum over only NULLs is
                // NULL, so without ifnull a day with no refunds would come out NULL. Example:
                // items of 100 and 50 paid on one day, with refunds of 20 against the 50 item,
                // give 130. Deleted transactions and canceled items are left out. There is no
                // ORDER BY, so callers must not rely on the row order.
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ",
                        20
                );
                // Slot 1 is the modifier of strftime('%d', paidAt, ?), which builds the x-axis
                // label. Slot 20 must carry the same value, because GROUP BY repeats that
                // expression; otherwise the labels and the groups would disagree.
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                // Parameters 2 to 17 alternate the start and end of the range
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                // Slots 2 and 3 bound the months whose refunds count. Comparing zero-padded
                // 'YYYY-MM' strings ignores the day. A start in mid-March and an end in early May
                // therefore cover all of March, April and May. A NULL here makes strftime return
                // NULL, so the comparison is never true and no refund passes.
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                // Slots 4 to 9 form the time-of-day window for refunds. Slots 4 and 5 choose the
                // branch, 6 and 7 are the inclusive BETWEEN bounds, and 8 and 9 are the exclusive
                // bounds that wrap past midnight. Example: with 22:00 to 06:00 the wrap branch
                // keeps 23:30 and 01:00 but drops 12:00 and exactly 22:00. Equal start and end
                // times also take the wrap branch, which keeps every row except one stamped
                // exactly at that time.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                // Slots 10 and 11 bound the months of the sales by paidAt. Refunds are filtered on
                // their own createdAt, so a refund made in a month outside the range is not
                // subtracted, even when its sale falls inside it.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                // Slots 12 to 17 use the same start/end layout as slots 4 to 9, applied to paidAt.
                // The window applies to each day separately, not as one continuous span. A range
                // from 08:00 to 17:00 keeps only sales between those hours on every day of the
                // covered months.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                // Slots 18 and 19 feed "CASE WHEN ? NOT NULL THEN cashierSerial = ?". A NULL in
                // slot 18 keeps every row whose cashierSerial is not NULL. A value there keeps
                // only rows whose cashierSerial equals slot 19.
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                // This is the GROUP BY copy of the slot 1 expression, and the two must match.
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                // Checked before the blocking read begins.
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                // The finally block closes the cursor and releases the query even if reading a row
                // throws. Neither may be used after this method returns.
                try {
                    // One row per day label, so at most 31, plus one group if the label is NULL.
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    // Since the range compares only months, the same day number in different
                    // months falls into one group. Day 5 of March and day 5 of April add into the
                    // single '05' point.
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        // Never NULL, because both sums are wrapped in ifnull.
                        src.setChartYAxis(cursor.getDouble(0));
                        // The label is a two-digit string from '01' to '31'. It is NULL when
                        // strftime cannot read paidAt or the modifier, and such rows keep a null x
                        // value.
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same statement and bindings as case 1.
            default: {
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ",
                        20
                );
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // Totals per month of the year, net of refunds
    @Override
    public ArrayList<ChartAxis> findCashTransactionsBetween(
            final String storeId,
            final String cashierSerial,
            final OffsetDateTime startDate,
            final OffsetDateTime endDate) {
        SqlQuery query;
        switch (this.mode) {
            case 1: {
                // Same shape as the daily chart, with '%Y' instead of '%Y-%m' in every range check
                // and '%m' as the label. The range therefore covers whole calendar years, and
                // labels run from '01' to '12'. Example: a start in November and an end in the
                // following February cover both full years. The two Januaries then add into the
                // single '01' point.
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ",
                        20
                );
                // The slot layout matches the daily query. Slots 1 and 20 are the modifier of
                // strftime('%m', paidAt, ?) in the label and in GROUP BY, and must hold the same
                // value.
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                // Slots 2 and 3 and slots 10 and 11 compare years only. A NULL in any of them
                // makes the comparison fail, so nothing passes.
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                // Slots 4 to 9 and 12 to 17 are the same time-of-day windows as in the daily
                // query, on refunds and on sales respectively.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                // Slots 18 and 19 are the cashierSerial filter. A NULL in 18 keeps any row whose
                // cashierSerial is not NULL; a value keeps only rows equal to slot 19.
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    // One row per month label, so at most 12, plus one group if the label is NULL.
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        // Never NULL, because both sums are wrapped in ifnull.
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    // The cursor is closed before the query is released, on every exit from the
                    // try block.
                    cursor.close();
                    query.release();
                }
            }
            // Same statement and bindings as case 1.
            default: {
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ",
                        20
                );
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // Bind layout: 1 and 20 take the strftime modifier, 2-17 the period bounds, 18-19 the cashier filter.
    @Override
    public final ArrayList findPurchasesBetween(String cashierSerial, String timeModifier, OffsetDateTime time, OffsetDateTime time1) {
        int mode = this.mode;
        Database database = this.database;
        switch (mode) {
            case 1: {
                // Y is the summed item quantity minus refunded amounts. The refund subquery is
                // grouped by transactionItemId, so each item joins at most one refund row and its
                // quantity is never counted twice. Items with no refund get NULL, which ifnull
                // turns into 0. For example, items of 3 and 2 with 1 refunded give 4.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
                // Binds 1 and 20 must carry the same modifier. Bind 1 shapes the label and bind 20
                // the group key; if they differed, each label would come from an arbitrary row of
                // its group.
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Binds 2-17 alternate start (even index) and end (odd index) to follow the
                // placeholder order. Swapping any pair inverts a range or the time window.
                String startText3 = Util.DateConverter.format(time);
                // If either bound formats to null, the outer period test is NULL for every row and
                // an empty list comes back.
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                // The refund and sale period tests compare only strftime('%Y-%m'), so the bounds
                // select whole months. Any day or hour in the start or end month passes.
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                // Binds 4-9 feed the time-of-day window. When the start time is before the end
                // time, a row must fall between them. Otherwise the window wraps past midnight, so
                // 22:00 to 06:00 keeps 23:30 and 05:00 but drops 12:00. Equal times take the
                // wrapping branch and match every time except that exact one.
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                // The same OffsetDateTime supplies both the month bound and the time-of-day bound,
                // so a caller cannot set the window apart from the period.
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                // Binds 10-17 repeat the pattern for the sale's paidAt. Refunds are filtered by
                // their own createdAt, so a sale inside the period loses only the refunds also
                // created inside it.
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Binds 18 and 19 both carry the cashier serial. Null selects every cashier but
                // still drops rows whose cashierSerial is NULL; a non-null value keeps only rows
                // with an equal serial.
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
                // The modifier shifts only the bucket, not the filters. With '+7 hours', a sale
                // stored at 20:00 passes the period test on its own day but is counted under the
                // next day's label.
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    // The statement has no ORDER BY, so callers cannot rely on the order of the
                    // points. Buckets without sales produce no row at all, and callers see gaps,
                    // not zeros.
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        // A label can be NULL, for instance when strftime cannot read paidAt. It
                        // is kept as null, not turned into text.
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    // Both the cursor and the query are closed even if reading a row throws.
                    cursor.close();
                    query.close();
                }
                return result;
            }
            default: {
                // This branch runs the same statement and binding order as case 1, so an edit to
                // one must be copied to the other.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Same layout as case 1: even indices take the start, odd indices the end, and the
                // pairs must not be swapped.
                String startText3 = Util.DateConverter.format(time);
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Null selects every cashier but drops rows with a NULL cashierSerial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    cursor.close();
                    query.close();
                }
                return result;
            }
        }
    }

    // Bind layout: 1 and 20 take the strftime modifier, 2-17 the period bounds, 18-19 the cashier filter.
    @Override
    public final ArrayList findExpensesBetween(String cashierSerial, String timeModifier, OffsetDateTime time, OffsetDateTime time1) {
        int mode = this.mode;
        Database database = this.database;
        switch (mode) {
            case 1: {
                // Y is summed totalProfit minus refundedProfit. Only items and refunds with
                // hasBeenCalculated = 1 are counted. X is strftime('%w'), the weekday from "0" for
                // Sunday to "6", so a two-week range adds both Mondays into "1".
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ", 20);
                // Binds 1 and 20 must hold the same modifier so that each weekday label matches
                // its group key. The modifier does not shift the period or window tests.
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Here the bounds compare full stored timestamps with >= and <=, not year-month,
                // so the period is exact to the instant. This needs the stored text and the
                // DateConverter output to share one sortable format.
                String startText3 = Util.DateConverter.format(time);
                // A null bound makes the outer period test NULL for every row, so the list comes
                // back empty.
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                // Binds 4-9 and 12-17 build the same wrapping time-of-day window as
                // findPurchasesBetween. The start goes at even indices and the end at odd ones.
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                // Binds 10-17 filter the sale's paidAt. The refund subquery filters by its own
                // createdAt, so only refunds created inside the same period and window are
                // subtracted.
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Binds 18 and 19 both carry the cashier serial. Null keeps every non-NULL
                // cashierSerial; a value keeps only rows with an equal serial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    // The statement has no ORDER BY, and weekdays without calculated sales produce
                    // no row.
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    // The cursor and the query are closed even if reading a row throws.
                    cursor.close();
                    query.close();
                }
                return result;
            }
            default: {
                // This branch runs the same statement and bindings as case 1, so an edit to one
                // must be copied to the other.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ", 20);
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Even indices take the start and odd indices the end, as in case 1.
                String startText3 = Util.DateConverter.format(time);
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Null keeps every non-NULL cashierSerial; a value keeps only rows with an equal
                // serial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    cursor.close();
                    query.close();
                }
                return result;
            }
        }
    }

  /**
   * The mode value only selects the query text in findReturnsBetween.
   */
  public SalesReportDao(Database __db, int mode) {
    this.mode = mode;
    this.database = __db;
    this.__db = __db;
    this.db = __db;
    this.mDatabase = __db;
  }
  @Override
  public final ArrayList querySalesByEmployee(String cashierSerial,
      String salesType, String timezone, OffsetDateTime fromDate,
      OffsetDateTime toDate) {
    final SqlQuery _sql;
    // Each inner row is one transaction within one hour bucket. The outer count subtracts the rows
    // whose quantity equals the summed refund. For example, 5 transactions in hour "14" with one
    // fully refunded gives 4.
    _sql = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (" + 
        "     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%H', paidAt, ?) as chartXAxis" + 
        "     from `transaction` t" + 
        "     join transaction_item ti on t.id = ti.transactionId" + 
        "     left join (" + 
        "         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti " + 
        "         where rti.createdAt >= ? and rti.createdAt <= ?" + 
        "         group by transactionItemId" + 
        "     ) rti on ti.id = rti.transactionItemId " + 
        "        where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END " + 
        "         and paidAt >= ? and paidAt <= ?" + 
        "         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))" + 
        "         and t.deletedAt is null " + 
        "         and ti.canceledAt is null" + 
        "     group by strftime('%H', paidAt, ?), t.id" + 
        " ) dt group by chartXAxis ", 10);
    // The bind order must follow the placeholder order: 1 is the hour timezone, 2-3 the refund
    // range, 4-5 the cashier, 6-7 the paid range, 8-9 the sales type and 10 the grouping timezone.
    int _argIndex = 1;
    
    if (timezone == null) {
      _sql.bindNull(_argIndex);
    } else{
       _sql.bindString(timezone, _argIndex);
      
    }_argIndex = 2;
    final String _tmpFromDate = DateConverter.fromOffsetDateTime(fromDate);
    
    if (_tmpFromDate == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpFromDate, _argIndex);
      
    }_argIndex = 3;
    final String _tmpToDate = DateConverter.fromOffsetDateTime(toDate);
    
    if (_tmpToDate == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpToDate, _argIndex);
      
    }_argIndex = 4;
    
    // The cashier goes into both placeholders of the CASE. A null value matches every transaction
    // whose cashierSerial is not null.
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
      
    }_argIndex = 5;
    
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
      
    }_argIndex = 6;
    final String _tmpFromDate1 = DateConverter.fromOffsetDateTime(fromDate);
    
    if (_tmpFromDate1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpFromDate1, _argIndex);
      
     }_argIndex = 7;
    final String _tmpToDate1 = DateConverter.fromOffsetDateTime(toDate);
    
    if (_tmpToDate1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpToDate1, _argIndex);
      
    }_argIndex = 8;
    
    
      // An empty salesType also matches items that have no sales type, through the "? = ''"
      // branch.
      _sql.bindString(salesType, _argIndex);
      
    _argIndex = 9;
    
    
      _sql.bindString(salesType, _argIndex);
      
    _argIndex = 10;
    
    // The GROUP BY has to use the same timezone modifier as the selected chartXAxis, or the
    // buckets would not line up with the labels.
    if (timezone == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timezone, _argIndex);
      
    }
    this.database.assertNotSuspendingTransaction();
    
    final Cursor _cursor = DbUtil.query(this.database, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // The count comes back as a double so that every report method fills ChartAxis the same
        // way.
        _tmpChartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        // chartXAxis can be NULL, because SQLite's strftime returns NULL when the timezone
        // modifier is NULL.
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
      _sql.release();
    }
  }

  @Override
  public final ArrayList findReturnsBetween(String cashierSerial,
      String timezone, OffsetDateTime fromDate, OffsetDateTime toDate) {
    // the query text of the two modes differs only in whitespace
    final String _sql;
    // Any mode other than 1 takes the default text.
    switch (mode) {
      case 1:
        // Only the year and month of the bound dates are compared, so a range that starts
        // mid-month still covers that whole month. The time-of-day test wraps past midnight when
        // the start time is not earlier than the end time: a 22:00 to 02:00 window keeps times
        // after 22:00 or before 02:00. That wrapped branch uses strict comparisons and so leaves
        // out both boundary times, while the non-wrapped BETWEEN branch includes them.
        _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ";
        break;
      default:
        _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ";
        break;
    }
    // The argument count passed to acquire must equal the highest placeholder, which is 20 here.
    final SqlQuery _statement = SqlQuery.acquire(_sql,20);
    int _argIndex = 1;
    if (timezone == null) {
      _statement.bindNull(_argIndex);
    } else  {
      _statement.bindString(timezone, _argIndex);
    }
    // placeholders 2 to 17 alternate between the start and the end of the range
    for (_argIndex = 2; _argIndex <= 17; _argIndex++) {
      final String _tmpDate = DateConverter.fromOffsetDateTime(_argIndex % 2 == 0 ? fromDate : toDate);
      if (_tmpDate == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_tmpDate, _argIndex);
      }
    }
    // Placeholders 18-19 fill the cashier CASE, and placeholder 20 is the day-grouping timezone.
    _argIndex = 18;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 20;
    if (timezone == null) {
      _statement.bindNull(_argIndex);

    } else {
      _statement.bindString(timezone, _argIndex);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList(_cursor.getCount());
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
      _statement.release();
    }
  }

  @Override
  public final ArrayList findCreditSalesBetween(String cashierSerial,
      String timezone, OffsetDateTime fromDate, OffsetDateTime toDate) {
    // Each hourly value is item profit minus refunded profit, counting only rows with
    // hasBeenCalculated = 1. For example, 100 of profit with 30 refunded gives 70.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ";
    final SqlQuery _statement = SqlQuery.acquire(_sql,8);
    // Placeholders: 1 and 8 are the timezone, 2-3 the refund range, 4-5 the paid range and 6-7 the
    // cashier.
    int _argIndex = 1;
    if (timezone == null) {
      _statement.bindNull(_argIndex);
    } else  {
      _statement.bindString(timezone, _argIndex);
    }
    _argIndex = 2;
    final String _tmpFromDate = DateConverter.fromOffsetDateTime(fromDate);
    if (_tmpFromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpFromDate, _argIndex);
    }
    _argIndex = 3;
    final String _tmpToDate = DateConverter.fromOffsetDateTime(toDate);
    if (_tmpToDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpToDate, _argIndex);
    }
    _argIndex = 4;
    final String _tmpFromDate1 = DateConverter.fromOffsetDateTime(fromDate);
    if (_tmpFromDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpFromDate1, _argIndex);
    }
    _argIndex = 5;
    final String _tmpToDate1 = DateConverter.fromOffsetDateTime(toDate);
    if (_tmpToDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpToDate1, _argIndex);
    }
    _argIndex = 6;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 7;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 8;
    if (timezone == null) {
      _statement.bindNull(_argIndex);

    } else {
      _statement.bindString(timezone, _argIndex);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList(_cursor.getCount());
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
      _statement.release();
    }
  }

	@Override
	public final ArrayList queryItemsByOutlet(int offset, String productId, String productName, String cashierSerial, String salesTypeId, OffsetDateTime startDate, OffsetDateTime endDate) {
		// One row per transaction: the product's line totals are summed per transaction, and the
		// refunds for those lines are subtracted. ifnull makes a sale with no refunds subtract 0
		// instead of turning the whole result NULL.
		final m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 27);
		// Placeholders are bound strictly by position, so this sequence must follow the "?" order
		// in the SQL above. The start and end strings fill two full timestamp bounds and a
		// time-of-day window, first for refunds and then for payments.
		final String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			// A null start or end binds NULL, so "paidAt >= NULL" never holds and the list comes
			// back empty.
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
		}
		final String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(3);
		} else {
			query.S(start2, 3);
		}
		final String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(4);
		} else {
			query.S(end2, 4);
		}
		// The time window keeps the same start, end, start, end, start, end order. If the start
		// time is before the end time (08:00 to 17:00), only times between them pass. Otherwise
		// the window wraps past midnight (22:00 to 02:00 keeps times after 22:00 or before 02:00).
		final String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(5);
		} else {
			query.S(start3, 5);
		}
		final String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(6);
		} else {
			query.S(end3, 6);
		}
		final String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(7);
		} else {
			query.S(start4, 7);
		}
		final String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(8);
		} else {
			query.S(end4, 8);
		}
		// Cashier is bound twice, for the NOT NULL test and for the comparison. A null cashier
		// matches every row whose cashierSerial is set.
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
		final String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(11);
		} else {
			query.S(start5, 11);
		}
		final String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(12);
		} else {
			query.S(end5, 12);
		}
		final String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(13);
		} else {
			query.S(start6, 13);
		}
		final String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(14);
		} else {
			query.S(end6, 14);
		}
		final String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(15);
		} else {
			query.S(start7, 15);
		}
		final String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(16);
		} else {
			query.S(end7, 16);
		}
		final String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(17);
		} else {
			query.S(start8, 17);
		}
		final String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(18);
		} else {
			query.S(end8, 18);
		}
		// Sales type is bound three times. An id matches that type, an empty string matches items
		// with no sales type, and null matches every type.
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
		// With a product id, the id and the name must both match. Without one, only items that
		// have no productId and carry this name are counted.
		if (productId == null) {
			query.o0(22);
		} else {
			query.S(productId, 22);
		}
		if (productId == null) {
			query.o0(23);
		} else {
			query.S(productId, 23);
		}
		if (productName == null) {
			query.o0(24);
		} else {
			query.S(productName, 24);
		}
		if (productName == null) {
			query.o0(25);
		} else {
			query.S(productName, 25);
		}
		// Page size is fixed at 30 rows, so callers move the offset in steps of 30.
		query.K(26, 30);
		query.K(27, offset);
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<DetailItem> _resultList = new ArrayList<DetailItem>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final DetailItem _item;
				_item = new DetailItem();
				final String name;
				if (workingCursor.isNull(0)) {
					name = null;
				} else {
					name = workingCursor.getString(0);
				}
				_item.setName(name);
				final String transactionNumber;
				if (workingCursor.isNull(1)) {
					transactionNumber = null;
				} else {
					transactionNumber = workingCursor.getString(1);
				}
				_item.setTransactionNumber(transactionNumber);
				final java.time.OffsetDateTime paidAt;
				final String paidAtText;
				if (workingCursor.isNull(2)) {
					paidAtText = null;
				} else {
					paidAtText = workingCursor.getString(2);
				}
				paidAt = Util.DateConverter.toOffsetDateTime(paidAtText);
				_item.setPaidAt(paidAt);
				final Double finalAmounts;
				// finalAmounts is nullable here, unlike the best-seller query, so a NULL sum stays
				// null.
				if (workingCursor.isNull(5)) {
					finalAmounts = null;
				} else {
					finalAmounts = workingCursor.getDouble(5);
				}
				_item.setFinalAmounts(finalAmounts);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ArrayList findProductSalesByStatus(String cashierSerial, int sortBy, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
		// Ranges here compare only year and month, so any time in the start and end months selects
		// those whole months. Variants of one product and differently named free items form
		// separate rows.
		final m1.q query = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
		// Refunds are selected by their own createdAt, not by the sale's paidAt. A refund is
		// subtracted only when it was recorded inside the same month range.
		final String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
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
		final String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(5);
		} else {
			query.S(start2, 5);
		}
		final String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(6);
		} else {
			query.S(end2, 6);
		}
		// Each ORDER BY CASE has its own placeholder, so the same value is bound four times. 1
		// sorts by amount descending, 2 by amount ascending, 3 by name A to Z and 4 by name Z to
		// A. Any other value leaves every sort key NULL, so the row order is unspecified.
		final long sortValue = sortBy;
		query.K(7, sortValue);
		query.K(8, sortValue);
		query.K(9, sortValue);
		query.K(10, sortValue);
		query.K(11, 30);
		query.K(12, offset);
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<BestSellerItem> _resultList = new ArrayList<BestSellerItem>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final BestSellerItem _item;
				_item = new BestSellerItem();
				final String id;
				if (workingCursor.isNull(0)) {
					id = null;
				} else {
					id = workingCursor.getString(0);
				}
				_item.setId(id);
				final String name;
				if (workingCursor.isNull(1)) {
					name = null;
				} else {
					name = workingCursor.getString(1);
				}
				_item.setName(name);
				final double finalAmounts;
				// Read without a null check because ifnull in the SQL makes the value at least 0
				// minus refunds, never NULL.
				finalAmounts = workingCursor.getDouble(4);
				_item.setFinalAmounts(finalAmounts);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ArrayList queryRefundsByEmployee(String cashierSerial, String salesTypeId, String modifier, OffsetDateTime startDate, OffsetDateTime endDate) {
		// Each bar is one day of the month, so the same day number in different months of the
		// range falls into one bucket. The modifier shifts paidAt before the day is taken, e.g.
		// '+7 hours' moves a 20:00 payment to the next day.
		final m1.q query = m1.q.c("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ", 22);
		// The modifier is bound at position 1 for the label and again at 22 for GROUP BY. Both
		// must get the same value, or rows would be grouped on a different day than the one they
		// are labelled with.
		if (modifier == null) {
			query.o0(1);
		} else {
			query.S(modifier, 1);
		}
		// Year-month bounds and the time-of-day window are bound together, refunds first and then
		// payments. With null dates every strftime comparison is NULL and no bars come back.
		final String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(2);
		} else {
			query.S(start1, 2);
		}
		final String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(3);
		} else {
			query.S(end1, 3);
		}
		final String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(4);
		} else {
			query.S(start2, 4);
		}
		final String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(5);
		} else {
			query.S(end2, 5);
		}
		final String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(6);
		} else {
			query.S(start3, 6);
		}
		final String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(7);
		} else {
			query.S(end3, 7);
		}
		final String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(8);
		} else {
			query.S(start4, 8);
		}
		final String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(9);
		} else {
			query.S(end4, 9);
		}
		if (cashierSerial == null) {
			query.o0(10);
		} else {
			query.S(cashierSerial, 10);
		}
		if (cashierSerial == null) {
			query.o0(11);
		} else {
			query.S(cashierSerial, 11);
		}
		final String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(12);
		} else {
			query.S(start5, 12);
		}
		final String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(13);
		} else {
			query.S(end5, 13);
		}
		final String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(14);
		} else {
			query.S(start6, 14);
		}
		final String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(15);
		} else {
			query.S(end6, 15);
		}
		final String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(16);
		} else {
			query.S(start7, 16);
		}
		final String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(17);
		} else {
			query.S(end7, 17);
		}
		final String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(18);
		} else {
			query.S(start8, 18);
		}
		final String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(19);
		} else {
			query.S(end8, 19);
		}
		// Unlike the other queries, this filter has no "? IS NULL" branch. A real id matches that
		// type and an empty string matches items without a sales type.
		query.S(salesTypeId, 20);
		query.S(salesTypeId, 21);
		if (modifier == null) {
			query.o0(22);
		} else {
			query.S(modifier, 22);
		}
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ArrayList<ChartAxis> _resultList = new ArrayList<ChartAxis>(workingCursor.getCount());
			while (workingCursor.moveToNext()) {
				final ChartAxis _item;
				_item = new ChartAxis();
				final double chartYAxis;
				// Safe to read as a primitive because the ifnull expressions in the SQL never
				// yield NULL.
				chartYAxis = workingCursor.getDouble(0);
				_item.setChartYAxis(chartYAxis);
				final String chartXAxis;
				if (workingCursor.isNull(1)) {
					chartXAxis = null;
				} else {
					chartXAxis = workingCursor.getString(1);
				}
				_item.setChartXAxis(chartXAxis);
				_resultList.add(_item);
			}
			return _resultList;
		} finally {
			workingCursor.close();
			query.d();
		}
	}

	@Override
	public final ProductType findProductTypeByName(String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, String salesTypeId) {
		// Both subqueries are aggregates with no GROUP BY, so each returns one row with id 1 and
		// the join yields exactly one row. The first counts distinct product ids, and the second
		// counts distinct names of items without a productId. Unlike the other queries, this one
		// does not check hasBeenCalculated.
		final m1.q query = m1.q.c("select pi.amounts as totalProductId, pn.amounts as totalProductName from (     select count(distinct(productId)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where productId is not null         and ti2.deletedAt is null         and ti2.canceledAt is null         and (ti2.salesTypeId = ? or (ti2.salesTypeId is null and ? = '') or ? is null) ) pi join (     select count(distinct(ti2.name)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where productId is null         and ti2.name is not null         and ti2.deletedAt is null         and ti2.canceledAt is null         and (ti2.salesTypeId = ? or (ti2.salesTypeId is null and ? = '') or ? is null) ) pn on pi.id = pn.id  ", 26);
		// The binding order runs through the first subquery (dates, time window, cashier, sales
		// type) and then repeats it for the second. Both halves must receive identical filters so
		// the two counts cover the same sales.
		final String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start1 == null) {
			query.o0(1);
		} else {
			query.S(start1, 1);
		}
		final String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end1 == null) {
			query.o0(2);
		} else {
			query.S(end1, 2);
		}
		final String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start2 == null) {
			query.o0(3);
		} else {
			query.S(start2, 3);
		}
		final String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end2 == null) {
			query.o0(4);
		} else {
			query.S(end2, 4);
		}
		final String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start3 == null) {
			query.o0(5);
		} else {
			query.S(start3, 5);
		}
		final String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end3 == null) {
			query.o0(6);
		} else {
			query.S(end3, 6);
		}
		final String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start4 == null) {
			query.o0(7);
		} else {
			query.S(start4, 7);
		}
		final String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end4 == null) {
			query.o0(8);
		} else {
			query.S(end4, 8);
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
		if (salesTypeId == null) {
			query.o0(11);
		} else {
			query.S(salesTypeId, 11);
		}
		if (salesTypeId == null) {
			query.o0(12);
		} else {
			query.S(salesTypeId, 12);
		}
		if (salesTypeId == null) {
			query.o0(13);
		} else {
			query.S(salesTypeId, 13);
		}
		final String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start5 == null) {
			query.o0(14);
		} else {
			query.S(start5, 14);
		}
		final String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end5 == null) {
			query.o0(15);
		} else {
			query.S(end5, 15);
		}
		final String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start6 == null) {
			query.o0(16);
		} else {
			query.S(start6, 16);
		}
		final String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end6 == null) {
			query.o0(17);
		} else {
			query.S(end6, 17);
		}
		final String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start7 == null) {
			query.o0(18);
		} else {
			query.S(start7, 18);
		}
		final String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end7 == null) {
			query.o0(19);
		} else {
			query.S(end7, 19);
		}
		final String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
		if (start8 == null) {
			query.o0(20);
		} else {
			query.S(start8, 20);
		}
		final String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
		if (end8 == null) {
			query.o0(21);
		} else {
			query.S(end8, 21);
		}
		if (cashierSerial == null) {
			query.o0(22);
		} else {
			query.S(cashierSerial, 22);
		}
		if (cashierSerial == null) {
			query.o0(23);
		} else {
			query.S(cashierSerial, 23);
		}
		if (salesTypeId == null) {
			query.o0(24);
		} else {
			query.S(salesTypeId, 24);
		}
		if (salesTypeId == null) {
			query.o0(25);
		} else {
			query.S(salesTypeId, 25);
		}
		if (salesTypeId == null) {
			query.o0(26);
		} else {
			query.S(salesTypeId, 26);
		}
		this.database.b();
		final Cursor workingCursor = a2.a.T(this.database, query, false);
		try {
			final ProductType _result;
			// count() gives 0 rather than NULL when nothing matches, so null dates produce zero
			// counts, not a null result. The null branch is reached only if the cursor has no row
			// at all.
			if (workingCursor.moveToFirst()) {
				_result = new ProductType();
				final long totalProductId;
				totalProductId = workingCursor.getLong(0);
				_result.setTotalProductId(totalProductId);
				final long totalProductName;
				totalProductName = workingCursor.getLong(1);
				_result.setTotalProductName(totalProductName);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed in finally so it is released even when reading a row throws.
			workingCursor.close();
			query.d();
		}
	}

    /**
     * Net quantity of one product, or one product variant, per chart label. The label is
     * strftime('%d', paidAt, typeReport). Months are compared only as year-month, so a period
     * starting mid-month still includes sales from the first of that month.
     */
    @Override
    public ArrayList<ChartAxis> findSalesByCategory(final String cashierSerial, final String productId, final String productVariantId,
                                                    final OffsetDateTime startTime, final OffsetDateTime endTime, final String typeReport) {
        // The refund subquery is grouped per transactionItemId, so the left join adds at most one
        // row per item and no sale is counted twice. Items without refunds get NULL, which ifnull
        // turns into 0; for example, 10 sold and 3 refunded plots 7. The time-of-day filters
        // handle windows that cross midnight. When the start time is before the end time, times
        // between them match; otherwise times after the start or before the end match. For a 22:00
        // to 02:00 window, 23:30 and 01:15 match and 12:00 does not. Equal start and end times
        // match everything except that exact time.
        final SqlQuery _sql = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)\n" +
                " and (CASE " +
                " WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?)" +
                " ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)\n" +
                "        and (CASE " +
                "WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) " +
                "ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND  ti.productId = ?" +
                " AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))" +
                "AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ",23);
        // typeReport is bound here and again as the last parameter. The SELECT label and the GROUP
        // BY must get the same value so that groups line up with the labels returned.
        int _argIndex = 1;
        if (typeReport == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(typeReport, _argIndex);
        }
        // Parameters 2-3: month range for refund creation times.
        _argIndex = 2;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 4-9: the refund time-of-day window. The CASE reads the bounds in the order
        // start, end, start, end, start, end.
        _argIndex = 4;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 5;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        _argIndex = 6;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 7;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 8;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 9;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        // Parameters 10-11: the cashier filter reads the serial twice. A null serial selects every
        // transaction that has any cashier serial; a non-null one selects only that cashier.
        _argIndex = 10;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 12-13: month range on paidAt.
        _argIndex = 12;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 13;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 14-19: the same start/end sequence as the refund window, applied to paidAt.
        _argIndex = 14;
        String _tmp10;
        _tmp10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp10 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp10, _argIndex);
        }
        _argIndex = 15;
        String _tmp11;
        _tmp11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp11 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp11, _argIndex);
        }
        _argIndex = 16;
        String _tmp12;
        _tmp12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp12 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp12, _argIndex);
        }
        _argIndex = 17;
        String _tmp13;
        _tmp13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp13 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp13, _argIndex);
        }
        _argIndex = 18;
        String _tmp14;
        _tmp14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp14 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp14, _argIndex);
        }
        _argIndex = 19;
        String _tmp15;
        _tmp15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp15 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp15, _argIndex);
        }
        _argIndex = 20;
        _sql.bindString(productId, _argIndex);
        // Parameters 21-22: a null variant matches only items whose variant is null, because "="
        // against NULL is never true. A non-null variant matches only that variant.
        _argIndex = 21;
        if (productVariantId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(productVariantId, _argIndex);
        }
        _argIndex = 22;
        if (productVariantId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(productVariantId, _argIndex);
        }
        // Must equal parameter 1, see above.
        _argIndex = 23;
        if (typeReport == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(typeReport, _argIndex);
        }
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list: the net quantity is column 0 and the label is column
            // 1.
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            // The cursor is closed and the query object released on every path, including when
            // mapping throws.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Net profit per product line, for best-seller lists. Only months bound the period here; there
     * is no time-of-day window.
     */
    @Override
    public ArrayList<BestSellerItem> queryPaymentsByType(final String cashierSerial, final String id, final int orderBy,
                                                         final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Both the items and the refunds counted must have hasBeenCalculated = 1. Refunds are
        // summed from refundedProfit so they subtract from totalProfit in the same unit. Grouping
        // by productId, productVariantId and name gives one row per variant, and each row carries
        // the productId as its id.
        final SqlQuery _sql = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.totalProfit) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( " +
                "\tselect sum(refundedProfit) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) " +
                "\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "           and hasBeenCalculated = 1" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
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
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-9: the sales-type id is read three times. Null switches the filter off
        // through the final "? IS NULL" branch.
        _argIndex = 7;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 8;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 9;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        // Parameters 10-13: orderBy selects the sort. 1 is net amount descending, 2 ascending, 3
        // name A-Z and 4 name Z-A. Any other value leaves every CASE NULL, so rows come back in no
        // defined order.
        _argIndex = 10;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 11;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 12;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 13;
        _sql.bindLong(_argIndex, orderBy);
        // The page size is fixed at 30. offsetAt counts rows, not pages, so the third page uses
        // offset 60.
        _argIndex = 14;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 15;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net amount is column 4.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _sql.release();
        }
    }

    /**
     * Transaction-level detail for one item: one row per transaction, newest payment first, 30
     * rows per page. Unlike the other queries, the date bounds compare the full stored timestamps
     * rather than year-month. The exact start and end instants therefore limit both sales and
     * refunds, with ordering following the text form DateConverter writes.
     */
    @Override
    public ArrayList<DetailItem> queryItemsByCategory(final int offsetAt, final String id, final String name, final String cashierSerial,
                                                      final String salesTypeId, final OffsetDateTime startTime, final OffsetDateTime endTime) {
        // Rows are grouped by t.id while ti.name is pinned by the filter. name and paidAt are then
        // the same for every row in a group, so these non-aggregated columns are well defined.
        // With a non-null id, both productId and name must match; with a null id, only items
        // without a product and with that name match.
        final SqlQuery _sql = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( " +
                "\tselect sum(amount) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item " +
                "      where  " +
                "\t\tcreatedAt >= ? and createdAt <= ? " +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?)" +
                " ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
                "       group by transactionItemId   ) rti on rti.transactionItemId = ti.id " +
                "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  " +
                "AND paidAt >= ? AND paidAt <= ?" +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?)" +
                " ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL " +
                " AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL)" +
                " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 27);
        // Parameters 1-2: full timestamp range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-8: refund time-of-day window, bounds in the order start, end, start, end,
        // start, end.
        _argIndex = 3;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 4;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        _argIndex = 5;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 6;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 7;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 8;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        // Parameters 9-10: cashier filter; null means any transaction with a cashier serial.
        _argIndex = 9;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(cashierSerial, _argIndex);
        }
        // Parameters 11-12: full timestamp range on paidAt.
        _argIndex = 11;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 12;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 13-18: the same time-of-day window applied to paidAt.
        _argIndex = 13;
        String _tmp10;
        _tmp10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp10 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp10, _argIndex);
        }
        _argIndex = 14;
        String _tmp11;
        _tmp11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp11 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp11, _argIndex);
        }
        _argIndex = 15;
        String _tmp12;
        _tmp12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp12 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp12, _argIndex);
        }
        _argIndex = 16;
        String _tmp13;
        _tmp13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp13 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp13, _argIndex);
        }
        _argIndex = 17;
        String _tmp14;
        _tmp14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp14 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp14, _argIndex);
        }
        _argIndex = 18;
        String _tmp15;
        _tmp15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp15 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp15, _argIndex);
        }
        // Parameters 19-21: the sales-type id is read three times, and null switches that filter
        // off.
        _argIndex = 19;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 20;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 21;
        if (salesTypeId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(salesTypeId, _argIndex);
        }
        // Parameters 22-25 follow the CASE order: id, id, name, name.
        _argIndex = 22;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 23;
        if (id == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(id, _argIndex);
        }
        _argIndex = 24;
        if (name == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(name, _argIndex);
        }
        _argIndex = 25;
        if (name == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(name, _argIndex);
        }
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 26;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 27;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net quantity is column 5.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final String _tmp16;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp16 = null;
                } else {
                    _tmp16 = _cursor.getString(_cursorIndexOfPaidAt);
                }
                final OffsetDateTime _tmpPaidAt;
                // paidAt comes back as text and is parsed by the same converter that formatted the
                // bounds.
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp16);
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
            _sql.release();
        }
    }

    /**
     * Counts transactions per product, not units. The inner query yields one row per product,
     * variant, name and transaction. The outer query groups by productId, so variants are merged.
     * A transaction counts as refunded only when the refunded quantity equals the item quantity.
     * With no refund the comparison is NULL and adds 0. For example, 5 transactions with one fully
     * and one partly refunded give amounts 5, refundedAmounts 1 and finalAmounts 4.
     */
    @Override
    public ArrayList<BestSellerItem> findProductSalesByCategory(final String cashierSerial, final int orderBy,
                                                                final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Refunds are limited by month only, while sales are limited by month and by the
        // time-of-day window.
        final SqlQuery _sql = SqlQuery.acquire("select name, productId id, " +
                "count(distinct transactionId) as amounts, " +
                "sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, " +
                "(count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts " +
                "from (" +
                "    select ti.name, ti.productId, t.id as transactionId, " +
                "        ti.quantity as totalItem, " +
                "        rti.amount as refundAmount " +
                "    from `transaction` t " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    left join (" +
                "        select sum(amount) as amount, transactionItemId " +
                "        from refunded_transaction_item rti " +
                "         where strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)" +
                "        group by transactionItemId" +
                "    ) rti on ti.id = rti.transactionItemId " +
                "        where " +
                "             CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " +
                "        AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) " +
                "        AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE " +
                " WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?)" +
                " ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "        and t.deletedAt is null " +
                "        and ti.canceledAt is null" +
                "    group by productId, productVariantId, ti.name, ti.productId, t.id" +
                ") dt " +
                "group by productId " +
                "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, " +
                "CASE WHEN ? = 2 THEN finalAmounts END ASC, " +
                "CASE WHEN ? = 3 THEN name END ASC, " +
                "CASE WHEN ? = 4 THEN name END DESC " +
                "limit ? offset ?",18);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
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
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-12: time-of-day window on paidAt, bounds in the order start, end, start,
        // end, start, end.
        _argIndex = 7;
        String _tmp4;
        _tmp4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp4 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp4, _argIndex);
        }
        _argIndex = 8;
        String _tmp5;
        _tmp5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp5 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp5, _argIndex);
        }
        _argIndex = 9;
        String _tmp6;
        _tmp6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp6 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp6, _argIndex);
        }
        _argIndex = 10;
        String _tmp7;
        _tmp7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp7 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp7, _argIndex);
        }
        _argIndex = 11;
        String _tmp8;
        _tmp8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp8 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp8, _argIndex);
        }
        _argIndex = 12;
        String _tmp9;
        _tmp9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp9 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp9, _argIndex);
        }
        // Parameters 13-16: orderBy uses the same 1-4 codes as the profit ranking. Any other value
        // gives no defined order.
        _argIndex = 13;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 14;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 15;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 16;
        _sql.bindLong(_argIndex, orderBy);
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 17;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 18;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list, which here starts with name; the net count is column
            // 4.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Counts transactions per sales type, filtered by month only, with no time-of-day window. The
     * inner query yields one row per sales type and transaction. Items whose sales type has no
     * matching row get NULL id and name from the left join, and they group together into a single
     * row. A transaction counts as refunded only when the refunded quantity equals the item
     * quantity.
     */
    @Override
    public ArrayList<BestSellerSalestype> queryDiscountsByEmployee(final String cashierSerial, final int orderBy,
                                                                   final OffsetDateTime startTime, final OffsetDateTime endTime, final int offsetAt) {
        // Sort codes 1 and 2 order by the gross count "amounts", while the value returned to
        // callers is finalAmounts.
        final SqlQuery _sql = SqlQuery.acquire("select salestypeId as id, name, " +
                "count(distinct transactionId) as amounts, " +
                "sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, " +
                "(count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts " +
                "from (" +
                "    select st.id as salestypeId, st.name, t.id as transactionId, " +
                "        ti.quantity as totalItem, " +
                "        rti.amount as refundAmount " +
                "    from `transaction` t " +
                "    join transaction_item ti on t.id = ti.transactionId " +
                "    left join (" +
                "        select sum(amount) as amount, transactionItemId " +
                "        from refunded_transaction_item rti " +
                "         where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?) " +
                "         and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        group by transactionItemId" +
                "    ) rti on ti.id = rti.transactionItemId " +
                "    left join sales_type st on ti.salestypeId = st.id" +
                "        where " +
                "             CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "            AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) " +
                "            AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)" +
                "            and t.deletedAt is null " +
                "            and ti.canceledAt is null" +
                "    group by st.id, t.id" +
                ") dt " +
                "group by salestypeId " +
                "ORDER BY CASE WHEN ? = 1 THEN amounts END DESC, " +
                "CASE WHEN ? = 2 THEN amounts END ASC, " +
                "CASE WHEN ? = 3 THEN name END ASC, " +
                "CASE WHEN ? = 4 THEN name END DESC " +
                "LIMIT ? OFFSET ?",12);
        // Parameters 1-2: month range for refund creation times.
        int _argIndex = 1;
        String _tmp;
        _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp1;
        _tmp1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp1 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp1, _argIndex);
        }
        // Parameters 3-4: cashier filter; null means any transaction with a cashier serial.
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
        // Parameters 5-6: month range on paidAt.
        _argIndex = 5;
        String _tmp2;
        _tmp2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp2 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp2, _argIndex);
        }
        _argIndex = 6;
        String _tmp3;
        _tmp3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp3 == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_tmp3, _argIndex);
        }
        // Parameters 7-10: orderBy, where 1 is count descending, 2 ascending, 3 name A-Z and 4
        // name Z-A. Other values give no defined order.
        _argIndex = 7;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 8;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 9;
        _sql.bindLong(_argIndex, orderBy);
        _argIndex = 10;
        _sql.bindLong(_argIndex, orderBy);
        // Fixed page of 30 rows; offsetAt is a row offset.
        _argIndex = 11;
        _sql.bindLong(_argIndex, 30);
        _argIndex = 12;
        _sql.bindLong(_argIndex, offsetAt);
        this.database.checkQueryAllowed();
        final Cursor _cursor = DbUtil.query(this.database, _sql, false);
        try {
            // Indexes follow the SELECT list; the net count is column 4.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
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
            _sql.release();
        }
    }
    public final Database __db;

    /**
     * Lists one row per transaction holding items with this name, newest payment first. A row
     * carries its item price total minus the money refunded inside the same date and time window.
     * Refunds created outside the window are not subtracted.
     */
    @Override
    public ArrayList<DetailItem> queryRevenueByProduct(
            final int page, final String searchQuery, final String name,
            final String cashierSerial, final String salesTypeId, final java.time.OffsetDateTime minDate,
            final java.time.OffsetDateTime maxDate
    ) {
        // The time-of-day CASE handles windows that cross midnight. If the window is 22:00 to
        // 02:00, time(min) is not below time(max), so it keeps times after 22:00 or before 02:00:
        // 23:30 and 01:15 pass, 12:00 does not. Between-mode includes both ends, but wrap-mode
        // excludes them. Equal start and end times fall into wrap-mode, which matches every time
        // except that one instant.
        final String _sql = "SELECT " +
                "  ti.name" +
                ", t.transactionNumber" +
                ", t.paidAt" +
                ", sum(ti.totalPrice) amounts" +
                ", ifnull(sum(rti.amount),0) as refundedAmounts" +
                ", (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts" +
                " FROM `transaction` t" +
                " JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedMoney) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item      " +
                " where " +
                "\tcreatedAt >= ? and createdAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)      " +
                " group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL " +
                " AND ti.canceledAt IS NULL" +
                " AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL)" +
                " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END" +
                " GROUP BY t.id" +
                " ORDER BY t.paidAt DESC" +
                " limit ? offset ?";
        // This must equal the number of ? in _sql. Adding or reordering a condition shifts every
        // later position.
        final int _argCount = 27;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        // Positions 1–2 are the refund date range. Positions 3–8 are the six time bounds of the
        // refund CASE, in the order min, max, min, max, min, max. A null date binds NULL, and any
        // comparison against NULL filters out every row, so a null minDate or maxDate yields no
        // refunds here and no rows from the outer query.
        String _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp, 3);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp, 4);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp, 5);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        // The first copy tests for null and the second is compared. A null cashierSerial therefore
        // accepts any transaction whose cashierSerial is set.
        if (cashierSerial == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }
        // Positions 11–18 repeat the same date range and time-window bounds, this time applied to
        // paidAt.
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp, 14);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp, 15);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp, 16);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp, 17);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp, 18);
        }
        // Three copies serve three cases. A null salesTypeId matches all items. An empty string
        // matches only items with no sales type. Any other value matches exactly.
        if (salesTypeId == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(salesTypeId, 19);
        }
        if (salesTypeId == null) {
            _stmt.o0(20);
        } else {
            _stmt.S(salesTypeId, 20);
        }
        if (salesTypeId == null) {
            _stmt.o0(21);
        } else {
            _stmt.S(salesTypeId, 21);
        }
        // Positions 22–23 take searchQuery and positions 24–25 take name. A non-null searchQuery
        // must equal ti.productId. A null searchQuery restricts to items without a productId. In
        // both cases the item name must equal name.
        if (searchQuery == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(searchQuery, 22);
        }
        if (searchQuery == null) {
            _stmt.o0(23);
        } else {
            _stmt.S(searchQuery, 23);
        }
        if (name == null) {
            _stmt.o0(24);
        } else {
            _stmt.S(name, 24);
        }
        if (name == null) {
            _stmt.o0(25);
        } else {
            _stmt.S(name, 25);
        }
        // These fill the trailing limit and offset. Each call returns at most 30 rows, and page
        // goes to offset unchanged.
        _stmt.K(26, 30);
        _stmt.K(27, page);
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            // The indices follow the SELECT list order: name, transactionNumber, paidAt, amounts,
            // refundedAmounts, finalAmounts. Reordering the SELECT breaks them silently.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                // A null paidAt is passed to DateConverter.parse as null.
                final String _tmp_1 = _cursor.isNull(_cursorIndexOfPaidAt) ? null : _cursor.getString(_cursorIndexOfPaidAt);
                _item.setPaidAt(DateConverter.parse(_tmp_1));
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
            // Runs even if building an item throws, so the cursor is always closed.
            _cursor.close();
            _stmt.d();
        }
    }

    /**
     * Returns one row per product, variant and name, ranked by profit after refunds. Only items
     * and refunds flagged hasBeenCalculated = 1 count, and refunds must fall in the same date and
     * time window.
     */
    @Override
    public ArrayList<BestSellerItem> findProductRefundsByStatus(final String cashierSerial,
            final int sort, final java.time.OffsetDateTime minDate,
            final java.time.OffsetDateTime maxDate, final int page) {
        // ti.name is part of the GROUP BY, so items with the same productId and productVariantId
        // but different names produce separate rows.
        final String _sql = "SELECT ti.productId id,ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId" +
                " left join ( " +
                "\tselect sum(refundedProfit) as amount, transactionItemId " +
                "\tfrom refunded_transaction_item      " +
                " where " +
                "\tcreatedAt >= ? and createdAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)     " +
                "  and hasBeenCalculated = 1  " +
                " group by transactionItemId  " +
                " ) rti on rti.transactionItemId = ti.id" +
                " where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?        " +
                "  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
                " AND t.deletedAt IS NULL" +
                " AND ti.canceledAt IS NULL" +
                " and ti.hasBeenCalculated = 1" +
                " GROUP BY  productId, productVariantId, ti.name" +
                " ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC" +
                " limit ? offset ?";
        // 8 refund-window bounds, 2 cashier, 8 paidAt-window bounds, 4 sort and limit/offset make
        // 24.
        final int _argCount = 24;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        String _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(_tmp, 1);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(_tmp, 2);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(_tmp, 3);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(_tmp, 4);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(_tmp, 5);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        if (cashierSerial == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(cashierSerial, 10);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(_tmp, 14);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(_tmp, 15);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(_tmp, 16);
        }
        _tmp = DateConverter.format(minDate);
        if (_tmp == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(_tmp, 17);
        }
        _tmp = DateConverter.format(maxDate);
        if (_tmp == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(_tmp, 18);
        }
        // Each ORDER BY CASE has its own placeholder, so sort is bound four times. 1 ranks by
        // finalAmounts descending, 2 ascending, 3 by name A–Z and 4 by name Z–A. Any other value
        // leaves every sort key NULL, so row order is unspecified.
        _stmt.K(19, sort);
        _stmt.K(20, sort);
        _stmt.K(21, sort);
        _stmt.K(22, sort);
        // At most 30 rows per call, and page goes to offset unchanged.
        _stmt.K(23, 30);
        _stmt.K(24, page);
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // finalAmounts is the fifth column: id, name, amounts, refundedAmounts, finalAmounts.
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final Double _tmpFinalAmounts;
                // No null check is needed because finalAmounts is ifnull(...,0) - ifnull(...,0),
                // which is never NULL.
                _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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
     * Counts distinct transactions in the window that still hold at least one uncanceled item with
     * hasBeenCalculated != 1. Returns 0 when nothing matches.
     */
    @Override
    public int countTransactions(final String cashierSerial, final String salesTypeId,
            final java.time.OffsetDateTime minPaidAt, final java.time.OffsetDateTime maxPaidAt) {
        // Date bounds here compare only year and month via strftime('%Y-%m'). The day part of
        // minPaidAt and maxPaidAt is ignored, and whole first and last months are included. `!= 1`
        // is not true for a NULL flag, so items or refunds whose flag is NULL are never pending.
        // Both UNION halves start from the same transaction subquery. The refund join therefore
        // adds no transactions of its own, and a transaction whose only pending row is a refund is
        // not counted. The UNION removes duplicates, and the outer GROUP BY leaves one row per
        // transaction before the count.
        final String _sql = "select count(*) as total from ( select count(*) as total from (" +
                "        select * from " +
                "        (" +
                "            select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated" +
                "            from `transaction` t" +
                "            join transaction_item ti" +
                "                on t.id = ti.transactionId " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "                and ti.hasBeenCalculated != 1" +
                "            where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "                and t.deletedAt is null" +
                "        )" +
                "        total" +
                "        left join (" +
                "            select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated" +
                "            from refunded_transaction_item rti" +
                "            join transaction_item ti " +
                "                on rti.transactionItemId = ti.id " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "            join `transaction` t" +
                "                on ti.transactionId = t.id" +
                "                and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and t.deletedAt is null" +
                "            where " +
                "                strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)" +
                "                and rti.hasBeenCalculated != 1" +
                "        )refund on transactionId = tId" +
                "        group by transactionId " +
                "        union " +
                "        select * from " +
                "        (" +
                "            select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated" +
                "            from `transaction` t" +
                "            join transaction_item ti" +
                "                on t.id = ti.transactionId " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "                and ti.hasBeenCalculated != 1" +
                "            where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and strftime('%Y-%m', t.paidAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', t.paidAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
                "                and t.deletedAt is null" +
                "        )" +
                "        total" +
                "        left join (" +
                "            select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated" +
                "            from refunded_transaction_item rti" +
                "            join transaction_item ti " +
                "                on rti.transactionItemId = ti.id " +
                "                and ti.canceledAt is null" +
                "                and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)" +
                "            join `transaction` t" +
                "                on ti.transactionId = t.id" +
                "                and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END" +
                "                and t.deletedAt is null" +
                "            where " +
                "                strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)" +
                "                and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)" +
                "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)" +
                "                and rti.hasBeenCalculated != 1" +
                "        )refund on transactionId = tId" +
                "        group by tId " +
                "    ) fullOuterJoin group by transactionId)resultTable";
        // Four blocks of 13 positions each, one per subquery, in text order. Each block holds 3
        // sales type, 2 cashier, 2 month bounds and 6 time-window bounds.
        final int _argCount = 52;
        final m1.q _stmt = m1.q.c(_sql, _argCount);
        // Block 1 is the transaction subquery of the first UNION half. Its sales type and cashier
        // rules match queryRevenueByProduct: a null cashierSerial accepts any set serial, and ''
        // selects items with no sales type.
        if (salesTypeId == null) {
            _stmt.o0(1);
        } else {
            _stmt.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            _stmt.o0(2);
        } else {
            _stmt.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            _stmt.o0(3);
        } else {
            _stmt.S(salesTypeId, 3);
        }
        if (cashierSerial == null) {
            _stmt.o0(4);
        } else {
            _stmt.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            _stmt.o0(5);
        } else {
            _stmt.S(cashierSerial, 5);
        }
        // Two month bounds come first, then the six time-of-day bounds (min, max, min, max, min,
        // max). A null date binds NULL and removes every row of this subquery.
        String _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(6);
        } else {
            _stmt.S(_tmp, 6);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(7);
        } else {
            _stmt.S(_tmp, 7);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(8);
        } else {
            _stmt.S(_tmp, 8);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(9);
        } else {
            _stmt.S(_tmp, 9);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(10);
        } else {
            _stmt.S(_tmp, 10);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(11);
        } else {
            _stmt.S(_tmp, 11);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(12);
        } else {
            _stmt.S(_tmp, 12);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(13);
        } else {
            _stmt.S(_tmp, 13);
        }
        // Block 2 is the refund subquery of the first half. Sales type binds before cashier
        // because the item join precedes the transaction join in the text.
        if (salesTypeId == null) {
            _stmt.o0(14);
        } else {
            _stmt.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            _stmt.o0(15);
        } else {
            _stmt.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            _stmt.o0(16);
        } else {
            _stmt.S(salesTypeId, 16);
        }
        if (cashierSerial == null) {
            _stmt.o0(17);
        } else {
            _stmt.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            _stmt.o0(18);
        } else {
            _stmt.S(cashierSerial, 18);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(19);
        } else {
            _stmt.S(_tmp, 19);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(20);
        } else {
            _stmt.S(_tmp, 20);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(21);
        } else {
            _stmt.S(_tmp, 21);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(22);
        } else {
            _stmt.S(_tmp, 22);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(23);
        } else {
            _stmt.S(_tmp, 23);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(24);
        } else {
            _stmt.S(_tmp, 24);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(25);
        } else {
            _stmt.S(_tmp, 25);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(26);
        } else {
            _stmt.S(_tmp, 26);
        }
        // Block 3 is the transaction subquery of the second UNION half, laid out like block 1.
        if (salesTypeId == null) {
            _stmt.o0(27);
        } else {
            _stmt.S(salesTypeId, 27);
        }
        if (salesTypeId == null) {
            _stmt.o0(28);
        } else {
            _stmt.S(salesTypeId, 28);
        }
        if (salesTypeId == null) {
            _stmt.o0(29);
        } else {
            _stmt.S(salesTypeId, 29);
        }
        if (cashierSerial == null) {
            _stmt.o0(30);
        } else {
            _stmt.S(cashierSerial, 30);
        }
        if (cashierSerial == null) {
            _stmt.o0(31);
        } else {
            _stmt.S(cashierSerial, 31);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(32);
        } else {
            _stmt.S(_tmp, 32);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(33);
        } else {
            _stmt.S(_tmp, 33);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(34);
        } else {
            _stmt.S(_tmp, 34);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(35);
        } else {
            _stmt.S(_tmp, 35);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(36);
        } else {
            _stmt.S(_tmp, 36);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(37);
        } else {
            _stmt.S(_tmp, 37);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(38);
        } else {
            _stmt.S(_tmp, 38);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(39);
        } else {
            _stmt.S(_tmp, 39);
        }
        // Block 4 is the refund subquery of the second half, laid out like block 2.
        if (salesTypeId == null) {
            _stmt.o0(40);
        } else {
            _stmt.S(salesTypeId, 40);
        }
        if (salesTypeId == null) {
            _stmt.o0(41);
        } else {
            _stmt.S(salesTypeId, 41);
        }
        if (salesTypeId == null) {
            _stmt.o0(42);
        } else {
            _stmt.S(salesTypeId, 42);
        }
        if (cashierSerial == null) {
            _stmt.o0(43);
        } else {
            _stmt.S(cashierSerial, 43);
        }
        if (cashierSerial == null) {
            _stmt.o0(44);
        } else {
            _stmt.S(cashierSerial, 44);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(45);
        } else {
            _stmt.S(_tmp, 45);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(46);
        } else {
            _stmt.S(_tmp, 46);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(47);
        } else {
            _stmt.S(_tmp, 47);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(48);
        } else {
            _stmt.S(_tmp, 48);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(49);
        } else {
            _stmt.S(_tmp, 49);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(50);
        } else {
            _stmt.S(_tmp, 50);
        }
        _tmp = DateConverter.format(minPaidAt);
        if (_tmp == null) {
            _stmt.o0(51);
        } else {
            _stmt.S(_tmp, 51);
        }
        _tmp = DateConverter.format(maxPaidAt);
        if (_tmp == null) {
            _stmt.o0(52);
        } else {
            _stmt.S(_tmp, 52);
        }
        __db.b();
        final android.database.Cursor _cursor = a2.a.T(__db, _stmt, false);
        try {
            // count(*) over resultTable always yields one row, so the result is that count. It is
            // 0 when no transaction qualifies.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            }
            return 0;
        } finally {
            _cursor.close();
            _stmt.d();
        }
    }
    public final Database db;
    
    @Override
    public ArrayList queryVouchersByStore(int page, String productId, String productName, String userId, String salesTypeId, OffsetDateTime from, OffsetDateTime to) {
        // Placeholders are filled by position, so the binds below must follow the order of every ?
        // in this string: userId twice, from and to, salesTypeId three times, productId twice,
        // productName twice, then limit and offset. The 13 passed to SqlQuery.create must equal
        // that count.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 13);
        int _argIndex = 1;
        // A null userId turns the cashier filter into "any non-null cashierSerial"; otherwise
        // cashierSerial must equal userId.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // bindString takes the value first and the index second, while bindLong takes the
            // index first.
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        // salesTypeId is bound three times. A real id matches that sales type, an empty string
        // matches only items with no sales type, and null drops the filter.
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 6;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 7;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 8;
        // A non-null productId requires both productId and name to match. A null productId
        // switches to items with no product whose name equals productName. A null productName
        // matches no rows in either case, since = against NULL is never true.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 9;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 10;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 11;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 12;
        // Page size is fixed at 30 rows.
        _statement.bindLong(_argIndex, 30);
        _argIndex = 13;
        // page goes straight into OFFSET and counts rows, not pages: 30 skips the first 30 rows,
        // while 1 skips only one.
        _statement.bindLong(_argIndex, page);
        // The database is opened before every query; only the cursor and statement are closed
        // here.
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt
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
                final String _tmp_2;
                if (_cursor.isNull(2)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(2);
                }
                // parse receives null when paidAt is null, and its result is stored as returned.
                _tmpPaidAt = DateConverter.parse(_tmp_2);
                _item.setPaidAt(_tmpPaidAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList findSalesByOutlet(int page, String productId, String productName, String userId, OffsetDateTime from, OffsetDateTime to) {
        // Bind order: 1–8 feed the refund subquery (date range, then time window), 9–10 userId,
        // 11–12 the paidAt range, 13–18 the paidAt time window, 19–22 the product filter, 23–24
        // limit and offset. The 24 passed to SqlQuery.create must match.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 24);
        int _argIndex = 1;
        // Refunds are summed per transactionItemId before the left join, so each item meets at
        // most one refund row. Items without refunds count as 0 through ifnull.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        // Binds 3–8 fill the time-of-day window as from, to, from, to, from, to. When from's time
        // is earlier than to's, only times between them pass. Otherwise the window wraps past
        // midnight: from 22:00 and to 02:00 keep 23:30 and 01:00 but drop 12:00. Equal times take
        // the wrapping branch and keep every time except that exact one.
        _argIndex = 3;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.format(from);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.format(to);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.format(from);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.format(to);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 9;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 10;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 11;
        // paidAt is compared as text against DateConverter.format output. Both must use the same
        // format for the range to hold.
        final String _tmp_8 = DateConverter.format(from);
        if (_tmp_8 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.format(to);
        if (_tmp_9 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.format(from);
        if (_tmp_10 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.format(to);
        if (_tmp_11 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.format(from);
        if (_tmp_12 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.format(to);
        if (_tmp_13 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.format(from);
        if (_tmp_14 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.format(to);
        if (_tmp_15 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_15, _argIndex);
        }
        _argIndex = 19;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 20;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 21;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 22;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 23;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 24;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt, ..., finalAmounts (5)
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
                final String _tmp_16;
                if (_cursor.isNull(2)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(2);
                }
                _tmpPaidAt = DateConverter.parse(_tmp_16);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                // Only column 5 is read; amounts and refundedAmounts are computed but not mapped.
                // finalAmounts is totalPrice minus refunds in the window: 50000 sold and 15000
                // refunded gives 35000.
                if (_cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(5);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList queryTaxesByEmployee(String userId, int order, OffsetDateTime from, OffsetDateTime to, int page) {
        // The period filter works on year and month, so any day in a month selects the whole
        // month. Rows are grouped by st.id. Through the LEFT JOIN, items with no sales type fall
        // into one group with a null id and name.
        final String _sql = "SELECT st.id id, st.name, sum(ti.totalPrice) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 12);
        int _argIndex = 1;
        // Bind order: 1–2 the refund months, 3–4 userId, 5–6 the paidAt months, 7–10 order, 11
        // limit, 12 offset.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // order is bound once per CASE in ORDER BY. 1 sorts by finalAmounts descending, 2 by
        // finalAmounts ascending, 3 by name ascending and 4 by name descending. Any other value
        // makes every CASE null and leaves the row order unspecified.
        _statement.bindLong(_argIndex, order);
        _argIndex = 8;
        _statement.bindLong(_argIndex, order);
        _argIndex = 9;
        _statement.bindLong(_argIndex, order);
        _argIndex = 10;
        _statement.bindLong(_argIndex, order);
        _argIndex = 11;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 12;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: id, name, ..., finalAmounts (4)
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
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
                // Read as a primitive double; the ifnull terms in the query keep finalAmounts from
                // being null. Columns 2 and 3 are not mapped.
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public SummaryTotalAndRefundData summarizeTotalAndRefund(String userId, OffsetDateTime from, OffsetDateTime to, String salesTypeId) {
        // Each side is an aggregate without GROUP BY, so each yields exactly one row, and "on 1 =
        // 1" pairs them into a single row. Refunds are dated by their own createdAt, not the
        // sale's paidAt. They reach the sales type and cashier filters through their transaction
        // item and transaction.
        final String _sql = "select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalPrice),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END) ) total join (     select ifnull(sum(rti.refundedMoney),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on ti.id = rti.transactionItemId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ";
        final SqlQuery _statement = SqlQuery.create(_sql, 26);
        int _argIndex = 1;
        // Bind order: 1–3 salesTypeId, 4–5 userId, 6–7 the paidAt range, 8–13 the paidAt time
        // window, 14–16 salesTypeId, 17–18 userId, 19–20 the refund range, 21–26 the refund time
        // window. Both halves take the same filter values, and the 26 passed to SqlQuery.create
        // must match.
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 2;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 3;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 9;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 10;
        final String _tmp_4 = DateConverter.format(from);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_4, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_5 = DateConverter.format(to);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_5, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_6 = DateConverter.format(from);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_6, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_7 = DateConverter.format(to);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_7, _argIndex);
        }
        _argIndex = 14;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 15;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 16;
        if (salesTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(salesTypeId, _argIndex);
        }
        _argIndex = 17;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 18;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 19;
        final String _tmp_8 = DateConverter.format(from);
        if (_tmp_8 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_8, _argIndex);
        }
        _argIndex = 20;
        final String _tmp_9 = DateConverter.format(to);
        if (_tmp_9 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_9, _argIndex);
        }
        _argIndex = 21;
        final String _tmp_10 = DateConverter.format(from);
        if (_tmp_10 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_10, _argIndex);
        }
        _argIndex = 22;
        final String _tmp_11 = DateConverter.format(to);
        if (_tmp_11 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_11, _argIndex);
        }
        _argIndex = 23;
        final String _tmp_12 = DateConverter.format(from);
        if (_tmp_12 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_12, _argIndex);
        }
        _argIndex = 24;
        final String _tmp_13 = DateConverter.format(to);
        if (_tmp_13 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_13, _argIndex);
        }
        _argIndex = 25;
        final String _tmp_14 = DateConverter.format(from);
        if (_tmp_14 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_14, _argIndex);
        }
        _argIndex = 26;
        final String _tmp_15 = DateConverter.format(to);
        if (_tmp_15 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_15, _argIndex);
        }
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            final SummaryTotalAndRefundData _result;
            // The query always returns one row, so the null branch is reached only if the query
            // shape changes.
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                final long _tmpTotal;
                // getLong drops any fractional part of a sum, so 1250.75 reads as 1250.
                _tmpTotal = _cursor.getLong(0);
                _result.setTotal(_tmpTotal);
                final long _tmpRefund;
                _tmpRefund = _cursor.getLong(1);
                _result.setRefund(_tmpRefund);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }
    
    @Override
    public ArrayList findSalesByOutletAndUser(int page, String productId, String productName, String userId, OffsetDateTime from, OffsetDateTime to) {
        // Unlike findSalesByOutlet, this sums quantity rather than price and subtracts
        // refunded_transaction_item.amount. It also skips items with deletedAt set and filters by
        // year and month instead of exact timestamps.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.create(_sql, 12);
        int _argIndex = 1;
        // Bind order: 1–2 the refund months, 3–4 userId, 5–6 the paidAt months, 7–8 productId,
        // 9–10 productName, 11 limit, 12 offset.
        final String _tmp = DateConverter.format(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.format(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 4;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(userId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = DateConverter.format(from);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.format(to);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 8;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productId, _argIndex);
        }
        _argIndex = 9;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 10;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(productName, _argIndex);
        }
        _argIndex = 11;
        _statement.bindLong(_argIndex, 30);
        _argIndex = 12;
        _statement.bindLong(_argIndex, page);
        this.db.open();
        final Cursor _cursor = DbUtil.query(this.db, _statement, false);
        try {
            // Columns are read by position: name, transactionNumber, paidAt, ..., finalAmounts (5)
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
                final String _tmp_4;
                if (_cursor.isNull(2)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(2);
                }
                _tmpPaidAt = DateConverter.parse(_tmp_4);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                // Here finalAmounts is quantity-based: a quantity of 5 with refunded amount 2
                // gives 3.0.
                if (_cursor.isNull(5)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(5);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.close();
        }
    }

    /**
     * Hourly chart of totalPrice minus refundedMoney for paid, undeleted, uncanceled items. Only
     * hours that have sales produce a point; empty hours are absent rather than zero.
     */
    @Override
    public final ArrayList queryCashByEmployee(String cashierSerial, String salesTypeId, String timeZoneOffset,
                                               OffsetDateTime startTime, OffsetDateTime endTime) {
        // Refunds are summed per item inside the subquery before the left join, so an item with
        // several refund rows still joins once and its totalPrice is not counted more than once.
        // Refunds count only if created inside the same start/end window as the sales. Items
        // without a sales type match only when salesTypeId is bound as the empty string.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ",
                10);
        // The offset is a strftime modifier used in both the select list and the GROUP BY (slots 1
        // and 10). Both must get the same value, or rows would not group by the label they show. A
        // null modifier makes strftime return NULL, so every row falls into one bucket with a null
        // X axis, which the reader below keeps as null.
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        // A null cashierSerial does not mean every row. It selects transactions whose
        // cashierSerial is set, so rows with no cashier are never counted.
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(salesTypeId, 8);
        query.bindString(salesTypeId, 9);
        if (timeZoneOffset == null) {
            query.bindNull(10);
        } else {
            query.bindString(timeZoneOffset, 10);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        // The cursor is closed and the query released on every exit from this block, including
        // when reading a row throws.
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same hourly shape as queryCashByEmployee, but for totalProfit minus refundedProfit of a
     * single product. Only items and refunds with hasBeenCalculated = 1 are counted.
     */
    @Override
    public final ArrayList findSalesByPaymentType(String cashierSerial, String productId, String productVariantId,
                                                  OffsetDateTime startTime, OffsetDateTime endTime,
                                                  String timeZoneOffset) {
        // productId is compared with "=", so it must be non-null for any row to match. A null
        // productVariantId matches only items without a variant; it is not a wildcard.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ",
                11);
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(productId, 8);
        if (productVariantId == null) {
            query.bindNull(9);
        } else {
            query.bindString(productVariantId, 9);
        }
        if (productVariantId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productVariantId, 10);
        }
        if (timeZoneOffset == null) {
            query.bindNull(11);
        } else {
            query.bindString(timeZoneOffset, 11);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Hourly chart of quantity minus refunded amount. Unlike the two methods above, it also drops
     * items whose own deletedAt is set.
     */
    @Override
    public final ArrayList queryCardsByEmployee(String cashierSerial, String salesTypeId, String timeZoneOffset,
                                                OffsetDateTime startTime, OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ",
                10);
        if (timeZoneOffset == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeZoneOffset, 1);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundFrom, 2);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundTo, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidFrom, 6);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(7);
        } else {
            query.bindString(paidTo, 7);
        }
        query.bindString(salesTypeId, 8);
        query.bindString(salesTypeId, 9);
        if (timeZoneOffset == null) {
            query.bindNull(10);
        } else {
            query.bindString(timeZoneOffset, 10);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns one row. total is the number of distinct transactions paid in the window that have
     * at least one matching item. refund is the number of transactions whose refunded amounts add
     * up exactly to totalItem, or to the item's quantity when productId is given. Both subqueries
     * aggregate without GROUP BY, so each yields exactly one row, and the join on 1 = 1 pairs
     * them. A window with no sales still returns total 0 and refund 0.
     */
    @Override
    public final SummaryTotalAndRefundData summarizeSalesTotals(String cashierSerial, String productId,
                                                                String productVariantId,
                                                                OffsetDateTime startTime, OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("select t.amount as total, rt.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) t join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN sum(amount) = (case when (? is null) then t.totalItem else ti.quantity end) THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction_item rti          join transaction_item ti              on ti.id = rti.transactionItemId              and ((? is not null and ti.productId = ?) or ? is null)             and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))             and ti.canceledAt is null         join `transaction` t              on ti.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by ti.transactionId     ) derived_table )rt on 1 = 1 ",
                31);
        // In slots 1 to 3, a null productId removes the product filter. This differs from
        // productVariantId in slots 4 and 5, where null restricts to items with no variant.
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.bindString(productId, 1);
        }
        if (productId == null) {
            query.bindNull(2);
        } else {
            query.bindString(productId, 2);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.bindString(productId, 3);
        }
        if (productVariantId == null) {
            query.bindNull(4);
        } else {
            query.bindString(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.bindNull(5);
        } else {
            query.bindString(productVariantId, 5);
        }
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
        // Besides the full timestamp range, slots 10 to 15 also restrict the time of day. When the
        // start's time is earlier than the end's, the time must lie between them inclusive.
        // Otherwise the window is taken to wrap past midnight: a start of 22:00 and an end of
        // 02:00 keep times after 22:00 or before 02:00, with both edges excluded. Equal times go
        // through the wrapping branch and keep every time except that one.
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(8);
        } else {
            query.bindString(paidFrom, 8);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(9);
        } else {
            query.bindString(paidTo, 9);
        }
        String windowStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (windowStart == null) {
            query.bindNull(10);
        } else {
            query.bindString(windowStart, 10);
        }
        String windowEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (windowEnd == null) {
            query.bindNull(11);
        } else {
            query.bindString(windowEnd, 11);
        }
        String betweenStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (betweenStart == null) {
            query.bindNull(12);
        } else {
            query.bindString(betweenStart, 12);
        }
        String betweenEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (betweenEnd == null) {
            query.bindNull(13);
        } else {
            query.bindString(betweenEnd, 13);
        }
        String outsideStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (outsideStart == null) {
            query.bindNull(14);
        } else {
            query.bindString(outsideStart, 14);
        }
        String outsideEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (outsideEnd == null) {
            query.bindNull(15);
        } else {
            query.bindString(outsideEnd, 15);
        }
        // Slot 16 chooses what a full refund is compared against: totalItem when productId is
        // null, the item's quantity otherwise. Slots 17 onward repeat the first subquery's filters
        // for the refund side, with the window applied to the refund's createdAt instead of
        // paidAt.
        if (productId == null) {
            query.bindNull(16);
        } else {
            query.bindString(productId, 16);
        }
        if (productId == null) {
            query.bindNull(17);
        } else {
            query.bindString(productId, 17);
        }
        if (productId == null) {
            query.bindNull(18);
        } else {
            query.bindString(productId, 18);
        }
        if (productId == null) {
            query.bindNull(19);
        } else {
            query.bindString(productId, 19);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.bindString(productVariantId, 20);
        }
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.bindString(productVariantId, 21);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.bindString(cashierSerial, 22);
        }
        if (cashierSerial == null) {
            query.bindNull(23);
        } else {
            query.bindString(cashierSerial, 23);
        }
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(24);
        } else {
            query.bindString(refundFrom, 24);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(25);
        } else {
            query.bindString(refundTo, 25);
        }
        String refundWindowStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundWindowStart == null) {
            query.bindNull(26);
        } else {
            query.bindString(refundWindowStart, 26);
        }
        String refundWindowEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundWindowEnd == null) {
            query.bindNull(27);
        } else {
            query.bindString(refundWindowEnd, 27);
        }
        String refundBetweenStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundBetweenStart == null) {
            query.bindNull(28);
        } else {
            query.bindString(refundBetweenStart, 28);
        }
        String refundBetweenEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundBetweenEnd == null) {
            query.bindNull(29);
        } else {
            query.bindString(refundBetweenEnd, 29);
        }
        String refundOutsideStart = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundOutsideStart == null) {
            query.bindNull(30);
        } else {
            query.bindString(refundOutsideStart, 30);
        }
        String refundOutsideEnd = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundOutsideEnd == null) {
            query.bindNull(31);
        } else {
            query.bindString(refundOutsideEnd, 31);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        SummaryTotalAndRefundData totalSales;
        try {
            // The statement yields exactly one aggregate row, so a null result needs an empty
            // cursor.
            if (cursor.moveToFirst()) {
                totalSales = new SummaryTotalAndRefundData();
                totalSales.setTotal(cursor.getLong(0));
                totalSales.setRefund(cursor.getLong(1));
            } else {
                totalSales = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return totalSales;
    }

    /**
     * One page of per-transaction rows for one product name, newest paid first. Both the paid and
     * the refund windows compare only year and month, so both ends widen to whole months. A window
     * from mid-month to early the next month covers both months entirely.
     */
    @Override
    public final ArrayList queryProductsByGroup(int offset, String productId, String name, String cashierSerial,
                                                String salesTypeId, OffsetDateTime startTime,
                                                OffsetDateTime endTime) {
        // GROUP BY t.id gives one row per transaction. The selected ti.name is a bare column, but
        // every grouped item already matched ti.name = name, so it is that name. A null
        // salesTypeId drops the sales-type filter here. A null productId selects items without a
        // product id that carry the given name. A null name matches nothing, because "= NULL" is
        // never true.
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundTo, 2);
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
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidFrom, 5);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidTo, 6);
        }
        if (salesTypeId == null) {
            query.bindNull(7);
        } else {
            query.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        if (productId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productId, 10);
        }
        if (productId == null) {
            query.bindNull(11);
        } else {
            query.bindString(productId, 11);
        }
        if (name == null) {
            query.bindNull(12);
        } else {
            query.bindString(name, 12);
        }
        if (name == null) {
            query.bindNull(13);
        } else {
            query.bindString(name, 13);
        }
        // page size of 30 rows
        query.bindLong(14, 30);
        // offset is a row count, not a page index; the third page of 30 rows needs 60.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same shape as queryProductsByGroup, but it sums totalProfit minus refundedProfit and keeps
     * only items and refunds with hasBeenCalculated = 1. Its windows compare only the year, so
     * both ends widen to whole years.
     */
    @Override
    public final ArrayList queryTopProducts(int offset, String productId, String name, String cashierSerial,
                                            String salesTypeId, OffsetDateTime startTime,
                                            OffsetDateTime endTime) {
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String refundFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (refundFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundFrom, 1);
        }
        String refundTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (refundTo == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundTo, 2);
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
        String paidFrom = Util.DateConverter.fromOffsetDateTime(startTime);
        if (paidFrom == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidFrom, 5);
        }
        String paidTo = Util.DateConverter.fromOffsetDateTime(endTime);
        if (paidTo == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidTo, 6);
        }
        if (salesTypeId == null) {
            query.bindNull(7);
        } else {
            query.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        if (productId == null) {
            query.bindNull(10);
        } else {
            query.bindString(productId, 10);
        }
        if (productId == null) {
            query.bindNull(11);
        } else {
            query.bindString(productId, 11);
        }
        if (name == null) {
            query.bindNull(12);
        } else {
            query.bindString(name, 12);
        }
        if (name == null) {
            query.bindNull(13);
        } else {
            query.bindString(name, 13);
        }
        // page size of 30 rows
        query.bindLong(14, 30);
        // offset is a row count, as in queryProductsByGroup.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Best selling products in a month range, sorted by sortType (1-4), 30 rows per page.
    @Override
    public final ArrayList<BestSellerItem> queryCashByPeriod(String cashierId, String salesTypeId, int sortType, OffsetDateTime startPeriod, OffsetDateTime endPeriod, int offset) {
        // Periods compare only year and month, so the day and time of startPeriod and endPeriod
        // are ignored and both end months count in full. Refunds are limited to the same months.
        // finalAmounts is distinct transactions minus item rows whose refunded sum equals their
        // quantity: 5 transactions with 2 fully refunded items gives 3.
        m1.q statement = m1.q.c("select ti.productId id, ti.name, count(distinct t.id) as amounts, sum(case when (ti.quantity = rti.amount) then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when (ti.quantity = rti.amount) then 1 else 0 end)) as finalAmounts from `transaction` t join transaction_item ti on t.id = ti.transactionId left join (     select sum(amount) as amount, transactionItemId from refunded_transaction_item rti      where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)     group by transactionItemId ) rti on ti.id = rti.transactionItemId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                15);
        String start1 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(1);
        } else {
            statement.S(start1, 1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(2);
        } else {
            statement.S(end1, 2);
        }
        // A null cashierId does not remove the cashier filter. Rows are then limited to those
        // whose cashierSerial is not null.
        if (cashierId == null) {
            statement.o0(3);
        } else {
            statement.S(cashierId, 3);
        }
        if (cashierId == null) {
            statement.o0(4);
        } else {
            statement.S(cashierId, 4);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(5);
        } else {
            statement.S(start2, 5);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(6);
        } else {
            statement.S(end2, 6);
        }
        // The sales type filter has three modes. Null matches every item, an empty string matches
        // only items with no sales type, and any other value matches that id exactly.
        if (salesTypeId == null) {
            statement.o0(7);
        } else {
            statement.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            statement.o0(8);
        } else {
            statement.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            statement.o0(9);
        } else {
            statement.S(salesTypeId, 9);
        }
        // The same sort code fills four separate CASE terms. Only codes 1 to 4 order the rows; any
        // other code leaves the row order up to SQLite, so pages taken by offset may overlap.
        long sort = sortType;
        statement.K(10, sort);
        statement.K(11, sort);
        statement.K(12, sort);
        statement.K(13, sort);
        // Page size is fixed at 30, and offset counts rows, not pages.
        statement.K(14, 30);
        statement.K(15, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<BestSellerItem> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerItem item = new BestSellerItem();
                boolean idNull = cursor.isNull(0);
                String name = null;
                item.setId(idNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                item.setName(name);
                // Only column 4, finalAmounts, is copied. The amounts and refundedAmounts columns
                // are computed but never read.
                item.setFinalAmounts(cursor.getDouble(4));
                list.add(item);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    /**
     * Returns the sum of totalAdditionalCost for undeleted transactions paid within the full
     * startPeriod..endPeriod timestamps. The sum runs once per joined, uncanceled transaction_item
     * row that passes the sales type filter.
     */
    @Override
    public final long sumRefundByPeriod(String cashierId, OffsetDateTime startPeriod, OffsetDateTime endPeriod, String salesTypeId) {
        // Time-of-day window: when the start time is earlier than the end time, it is an inclusive
        // between. Otherwise it wraps past midnight and keeps times strictly after the start or
        // strictly before the end. With 22:00 to 02:00, it keeps 23:30 and 01:00 but drops 22:00
        // itself; with equal times, it drops only that exact time.
        m1.q statement = m1.q.c("select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t join transaction_item ti     on t.id = ti.transactionId     and ti.canceledAt is null     and (ti.salesTypeId = ? or (ti.salesTypeId is null and ? = '') or ? is null) where t.deletedAt is null     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END) ",
                13);
        if (salesTypeId == null) {
            statement.o0(1);
        } else {
            statement.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            statement.o0(2);
        } else {
            statement.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            statement.o0(3);
        } else {
            statement.S(salesTypeId, 3);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(4);
        } else {
            statement.S(start1, 4);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(5);
        } else {
            statement.S(end1, 5);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(6);
        } else {
            statement.S(start2, 6);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(7);
        } else {
            statement.S(end2, 7);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(8);
        } else {
            statement.S(start3, 8);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(9);
        } else {
            statement.S(end3, 9);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(10);
        } else {
            statement.S(start4, 10);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(11);
        } else {
            statement.S(end4, 11);
        }
        if (cashierId == null) {
            statement.o0(12);
        } else {
            statement.S(cashierId, 12);
        }
        if (cashierId == null) {
            statement.o0(13);
        } else {
            statement.S(cashierId, 13);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            // The ifnull aggregate always yields one row, holding 0 when nothing matches. The 0L
            // fallback covers only a cursor with no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    /**
     * Returns the sum of totalAdditionalCost, not a row count, using the same period, time window
     * and cashier rules as sumRefundByPeriod. A null productId matches any product. A null
     * productVariantId matches only items without a variant, never all variants.
     */
    @Override
    public final long countSales(String cashierId, String productId, String productVariantId, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
        m1.q statement = m1.q.c("select ifnull(sum(totalAdditionalCost),0) as totalAdditionalCost from `transaction` t join transaction_item ti    on t.id = ti.transactionId    and ti.canceledAt is null    and ((? is not null and ti.productId= ?) or ? is null)    and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null)) where t.deletedAt is null     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END ",
                15);
        // productId fills three placeholders: the not-null test, the equality match and the
        // is-null test.
        if (productId == null) {
            statement.o0(1);
        } else {
            statement.S(productId, 1);
        }
        if (productId == null) {
            statement.o0(2);
        } else {
            statement.S(productId, 2);
        }
        if (productId == null) {
            statement.o0(3);
        } else {
            statement.S(productId, 3);
        }
        if (productVariantId == null) {
            statement.o0(4);
        } else {
            statement.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            statement.o0(5);
        } else {
            statement.S(productVariantId, 5);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(6);
        } else {
            statement.S(start1, 6);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(7);
        } else {
            statement.S(end1, 7);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(8);
        } else {
            statement.S(start2, 8);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(9);
        } else {
            statement.S(end2, 9);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(10);
        } else {
            statement.S(start3, 10);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(11);
        } else {
            statement.S(end3, 11);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(12);
        } else {
            statement.S(start4, 12);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(13);
        } else {
            statement.S(end4, 13);
        }
        if (cashierId == null) {
            statement.o0(14);
        } else {
            statement.S(cashierId, 14);
        }
        if (cashierId == null) {
            statement.o0(15);
        } else {
            statement.S(cashierId, 15);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    // Daily transaction counts minus fully refunded items; queryOffset is the strftime modifier for the local time zone.
    @Override
    public final ArrayList<ChartAxis> queryDebitByEmployee(String cashierId, String salesTypeId, String queryOffset, OffsetDateTime startPeriod, OffsetDateTime endPeriod) {
        // The x axis is only the day of month of paidAt after queryOffset is applied. A range that
        // spans two months merges both months' same-numbered days into one point. The month and
        // time-of-day filters read paidAt without that offset.
        m1.q statement = m1.q.c("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y-%m', rti.createdAt) >= strftime('%Y-%m', ?)          and strftime('%Y-%m', rti.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END          AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%d', paidAt, ?), t.id ) dt group by chartXAxis ",
                22);
        // queryOffset is bound at both 1 and 22. The two must stay equal so the inner grouping and
        // the returned label use the same day.
        if (queryOffset == null) {
            statement.o0(1);
        } else {
            statement.S(queryOffset, 1);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(2);
        } else {
            statement.S(start1, 2);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(3);
        } else {
            statement.S(end1, 3);
        }
        // Bindings 4 to 9 apply the time-of-day window to refund createdAt. Only refunds recorded
        // inside the window reduce the count.
        String start2 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(4);
        } else {
            statement.S(start2, 4);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(5);
        } else {
            statement.S(end2, 5);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start3 == null) {
            statement.o0(6);
        } else {
            statement.S(start3, 6);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end3 == null) {
            statement.o0(7);
        } else {
            statement.S(end3, 7);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start4 == null) {
            statement.o0(8);
        } else {
            statement.S(start4, 8);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end4 == null) {
            statement.o0(9);
        } else {
            statement.S(end4, 9);
        }
        if (cashierId == null) {
            statement.o0(10);
        } else {
            statement.S(cashierId, 10);
        }
        if (cashierId == null) {
            statement.o0(11);
        } else {
            statement.S(cashierId, 11);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start5 == null) {
            statement.o0(12);
        } else {
            statement.S(start5, 12);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end5 == null) {
            statement.o0(13);
        } else {
            statement.S(end5, 13);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start6 == null) {
            statement.o0(14);
        } else {
            statement.S(start6, 14);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end6 == null) {
            statement.o0(15);
        } else {
            statement.S(end6, 15);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start7 == null) {
            statement.o0(16);
        } else {
            statement.S(start7, 16);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end7 == null) {
            statement.o0(17);
        } else {
            statement.S(end7, 17);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start8 == null) {
            statement.o0(18);
        } else {
            statement.S(start8, 18);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end8 == null) {
            statement.o0(19);
        } else {
            statement.S(end8, 19);
        }
        // This query has no null branch for the sales type; an empty string selects items with no
        // sales type.
        statement.S(salesTypeId, 20);
        statement.S(salesTypeId, 21);
        if (queryOffset == null) {
            statement.o0(22);
        } else {
            statement.S(queryOffset, 22);
        }
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<ChartAxis> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // chartYAxis is that day's distinct transactions minus those whose item quantity
                // equals its refunded sum: 4 sales with one fully refunded gives 3.
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    // Transactions that contain one product within a year range, newest first, 30 rows per page.
    @Override
    public final ArrayList<DetailItem> queryCategoriesByStore(int offset, String productId, String productName, String cashierId, String salesTypeId, OffsetDateTime startPeriod,
            OffsetDateTime endPeriod) {
        // Periods compare only the year, for both sales and refunds. With a non-null productId, an
        // item must match both the id and the name. With a null productId, only items with no
        // productId and exactly that name match, so productName is needed either way. finalAmounts
        // is summed totalPrice minus summed refundedMoney: 50000 sold and 20000 refunded gives
        // 30000.
        m1.q statement = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        String start1 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start1 == null) {
            statement.o0(1);
        } else {
            statement.S(start1, 1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end1 == null) {
            statement.o0(2);
        } else {
            statement.S(end1, 2);
        }
        if (cashierId == null) {
            statement.o0(3);
        } else {
            statement.S(cashierId, 3);
        }
        if (cashierId == null) {
            statement.o0(4);
        } else {
            statement.S(cashierId, 4);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (start2 == null) {
            statement.o0(5);
        } else {
            statement.S(start2, 5);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (end2 == null) {
            statement.o0(6);
        } else {
            statement.S(end2, 6);
        }
        if (salesTypeId == null) {
            statement.o0(7);
        } else {
            statement.S(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            statement.o0(8);
        } else {
            statement.S(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            statement.o0(9);
        } else {
            statement.S(salesTypeId, 9);
        }
        if (productId == null) {
            statement.o0(10);
        } else {
            statement.S(productId, 10);
        }
        if (productId == null) {
            statement.o0(11);
        } else {
            statement.S(productId, 11);
        }
        if (productName == null) {
            statement.o0(12);
        } else {
            statement.S(productName, 12);
        }
        if (productName == null) {
            statement.o0(13);
        } else {
            statement.S(productName, 13);
        }
        statement.K(14, 30);
        statement.K(15, offset);
        m1.o_2 db = this.database;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList<DetailItem> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts stays null when the column is null. Columns 3 and 4 are not read.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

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
            query.bindString(1, dateModifier);
        }
        // Every ? is its own positional parameter, so the same start and end strings are bound
        // once per occurrence, in SQL order. Positions 2–9 belong to the refund subquery (month
        // range, then the six time-of-day slots) and 12–19 to the main query. The count passed to
        // acquire must equal the highest position.
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, start1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, end1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, start2);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, end2);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, start3);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, end3);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, start4);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, end4);
        }
        // A null cashier serial matches any row whose serial is non-null, so rows with a null
        // serial are never counted. The CASE reads the value twice, hence two bindings.
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, cashierSerial);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, start5);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, end5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, start6);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, end6);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, start7);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(17);
        } else {
            query.bindString(17, end7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(18);
        } else {
            query.bindString(18, start8);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(19);
        } else {
            query.bindString(19, end8);
        }
        query.bindString(20, productId);
        // A null variant matches only items without a variant, since = NULL is never true; the
        // value fills two placeholders.
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.bindString(21, productVariantId);
        }
        if (productVariantId == null) {
            query.bindNull(22);
        } else {
            query.bindString(22, productVariantId);
        }
        if (dateModifier == null) {
            query.bindNull(23);
        } else {
            query.bindString(23, dateModifier);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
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

    /**
     * Lists sales types with their net quantity for the period, which is quantity sold minus
     * quantity refunded. Items without a matching sales type fall into one group with a null id
     * and name. Only id, name and finalAmounts (column 4) are read.
     */
    @Override
    public final ArrayList getBestSellerSalesTypes(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int offset) {
        // A row must fall inside the date range and also inside a time-of-day window taken from
        // the same two bounds. When the start time is earlier than the end time, the window runs
        // from start to end inclusive. Otherwise it wraps past midnight and keeps times after the
        // start or before the end, both exclusive. For example, bounds at 22:00 and 02:00 keep
        // 23:30 and 01:00 but drop 12:00 and exactly 22:00. Equal times take the wrapping branch
        // and drop only rows at exactly that time. Refunds are summed per item inside the
        // subquery, so each item joins at most one refund row and its quantity is not multiplied.
        // Refunds count only for items paid in the period, because the outer WHERE filters on
        // paidAt.
        m1.q query = m1.q.c("SELECT st.id id, st.name, sum(ti.quantity) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                24);
        // Placeholders 1-8 belong to the refund window and 9-18 to the cashier and paid window.
        // Each bound is bound again at every position where it appears.
        String refundFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(1);
        } else {
            query.S(refundFromText, 1);
        }
        String refundToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(2);
        } else {
            query.S(refundToText, 2);
        }
        String refundTimeCompareFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundTimeCompareFrom == null) {
            query.o0(3);
        } else {
            query.S(refundTimeCompareFrom, 3);
        }
        String refundTimeCompareTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundTimeCompareTo == null) {
            query.o0(4);
        } else {
            query.S(refundTimeCompareTo, 4);
        }
        String refundTimeBetweenFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundTimeBetweenFrom == null) {
            query.o0(5);
        } else {
            query.S(refundTimeBetweenFrom, 5);
        }
        String refundTimeBetweenTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundTimeBetweenTo == null) {
            query.o0(6);
        } else {
            query.S(refundTimeBetweenTo, 6);
        }
        String refundTimeOutsideFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundTimeOutsideFrom == null) {
            query.o0(7);
        } else {
            query.S(refundTimeOutsideFrom, 7);
        }
        String refundTimeOutsideTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundTimeOutsideTo == null) {
            query.o0(8);
        } else {
            query.S(refundTimeOutsideTo, 8);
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
        String paidFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(11);
        } else {
            query.S(paidFromText, 11);
        }
        String paidToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(12);
        } else {
            query.S(paidToText, 12);
        }
        String paidTimeCompareFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidTimeCompareFrom == null) {
            query.o0(13);
        } else {
            query.S(paidTimeCompareFrom, 13);
        }
        String paidTimeCompareTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidTimeCompareTo == null) {
            query.o0(14);
        } else {
            query.S(paidTimeCompareTo, 14);
        }
        String paidTimeBetweenFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidTimeBetweenFrom == null) {
            query.o0(15);
        } else {
            query.S(paidTimeBetweenFrom, 15);
        }
        String paidTimeBetweenTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidTimeBetweenTo == null) {
            query.o0(16);
        } else {
            query.S(paidTimeBetweenTo, 16);
        }
        String paidTimeOutsideFrom = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidTimeOutsideFrom == null) {
            query.o0(17);
        } else {
            query.S(paidTimeOutsideFrom, 17);
        }
        String paidTimeOutsideTo = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidTimeOutsideTo == null) {
            query.o0(18);
        } else {
            query.S(paidTimeOutsideTo, 18);
        }
        // The same sortType goes to all four ORDER BY cases: 1 sorts by net amount descending, 2
        // ascending, 3 by name ascending and 4 by name descending. Any other value makes every
        // case null, so the row order is unspecified.
        long sort = sortType;
        query.K(19, sort);
        query.K(20, sort);
        query.K(21, sort);
        query.K(22, sort);
        // page size
        query.K(23, 30);
        // offset counts rows, not pages, so the next page starts at offset plus 30.
        query.K(24, offset);
        m1.o_2 database = this.database;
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
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            query.d();
        }
        return list;
    }

    // Sales types ranked by profit (minus refunds) within a year range, 30 rows per page.
    @Override
    public final ArrayList getBestSellerSalesTypes2(String cashierSerial, int sortType, OffsetDateTime startDate,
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
            query.bindString(1, start1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, end1);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, cashierSerial);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, start2);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, end2);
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
        Cursor cursor = DbUtil.query(db, query, false);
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
            query.bindString(1, salesTypeId);
        }
        if (salesTypeId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, salesTypeId);
        }
        if (salesTypeId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, salesTypeId);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, cashierSerial);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, start1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, end1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, start2);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, end2);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, start3);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, end3);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, start4);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, end4);
        }
        if (salesTypeId == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, salesTypeId);
        }
        if (salesTypeId == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, salesTypeId);
        }
        if (salesTypeId == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, salesTypeId);
        }
        if (cashierSerial == null) {
            query.bindNull(17);
        } else {
            query.bindString(17, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(18, cashierSerial);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(19);
        } else {
            query.bindString(19, start5);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(20);
        } else {
            query.bindString(20, end5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(21);
        } else {
            query.bindString(21, start6);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(22);
        } else {
            query.bindString(22, end6);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(23);
        } else {
            query.bindString(23, start7);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(24);
        } else {
            query.bindString(24, end7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(25);
        } else {
            query.bindString(25, start8);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(26);
        } else {
            query.bindString(26, end8);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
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
            query.bindString(1, productId);
        }
        if (productId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, productId);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, productId);
        }
        if (productVariantId == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, productVariantId);
        }
        if (productVariantId == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, productVariantId);
        }
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, cashierSerial);
        }
        String start1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start1 == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, start1);
        }
        String end1 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end1 == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, end1);
        }
        String start2 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start2 == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, start2);
        }
        String end2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end2 == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, end2);
        }
        String start3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start3 == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, start3);
        }
        String end3 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end3 == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, end3);
        }
        String start4 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start4 == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, start4);
        }
        String end4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end4 == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, end4);
        }
        if (productId == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, productId);
        }
        if (productId == null) {
            query.bindNull(17);
        } else {
            query.bindString(17, productId);
        }
        if (productId == null) {
            query.bindNull(18);
        } else {
            query.bindString(18, productId);
        }
        if (productVariantId == null) {
            query.bindNull(19);
        } else {
            query.bindString(19, productVariantId);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.bindString(20, productVariantId);
        }
        if (cashierSerial == null) {
            query.bindNull(21);
        } else {
            query.bindString(21, cashierSerial);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.bindString(22, cashierSerial);
        }
        String start5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start5 == null) {
            query.bindNull(23);
        } else {
            query.bindString(23, start5);
        }
        String end5 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end5 == null) {
            query.bindNull(24);
        } else {
            query.bindString(24, end5);
        }
        String start6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start6 == null) {
            query.bindNull(25);
        } else {
            query.bindString(25, start6);
        }
        String end6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end6 == null) {
            query.bindNull(26);
        } else {
            query.bindString(26, end6);
        }
        String start7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start7 == null) {
            query.bindNull(27);
        } else {
            query.bindString(27, start7);
        }
        String end7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end7 == null) {
            query.bindNull(28);
        } else {
            query.bindString(28, end7);
        }
        String start8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (start8 == null) {
            query.bindNull(29);
        } else {
            query.bindString(29, start8);
        }
        String end8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (end8 == null) {
            query.bindNull(30);
        } else {
            query.bindString(30, end8);
        }
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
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

    /**
     * Counts distinct transactions that have at least one uncanceled item passing the filters and
     * whose transaction is not deleted. The outer query groups by transactionId and counts the
     * groups, so several items or refunds on one transaction still count once.
     */
    @Override
    public final int countSalesByPeriod(String cashierSerial, String salesTypeId, OffsetDateTime startDate,
            OffsetDateTime endDate) {
        // The 52 is the number of ? marks: four blocks of 13, each taking three sales-type, two
        // cashier, two date and six time-of-day values. Positions are bound in the order the marks
        // appear, so any edit to this SQL means renumbering every binding below.
        m1.q query = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                52);
        // Positions 1 to 3 feed the sales-type test. A given salesTypeId keeps that type, an empty
        // string keeps items with no sales type, and null turns the filter off.
        if (salesTypeId == null) {
            query.o0(1);
        } else {
            query.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.o0(2);
        } else {
            query.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.o0(3);
        } else {
            query.S(salesTypeId, 3);
        }
        // Positions 4 and 5 feed the cashier test. With null, every transaction that has any
        // cashierSerial is kept.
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
        // The date is converted again for each placeholder. If the converter yields null, every
        // comparison against it is NULL and no row passes, so the count is 0.
        String startArg6 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg6 == null) {
            query.o0(6);
        } else {
            query.S(startArg6, 6);
        }
        String endArg7 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg7 == null) {
            query.o0(7);
        } else {
            query.S(endArg7, 7);
        }
        // Positions 8 to 13 alternate start and end because the time clause reads them as three
        // start/end pairs.
        String startArg8 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg8 == null) {
            query.o0(8);
        } else {
            query.S(startArg8, 8);
        }
        String endArg9 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg9 == null) {
            query.o0(9);
        } else {
            query.S(endArg9, 9);
        }
        String startArg10 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg10 == null) {
            query.o0(10);
        } else {
            query.S(startArg10, 10);
        }
        String endArg11 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg11 == null) {
            query.o0(11);
        } else {
            query.S(endArg11, 11);
        }
        String startArg12 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg12 == null) {
            query.o0(12);
        } else {
            query.S(startArg12, 12);
        }
        String endArg13 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg13 == null) {
            query.o0(13);
        } else {
            query.S(endArg13, 13);
        }
        // Positions 14 to 26 repeat the values of 1 to 13 for the refund side of the first union
        // half. Positions 27 to 52 repeat the same 26 values for the second half.
        if (salesTypeId == null) {
            query.o0(14);
        } else {
            query.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            query.o0(15);
        } else {
            query.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.o0(16);
        } else {
            query.S(salesTypeId, 16);
        }
        if (cashierSerial == null) {
            query.o0(17);
        } else {
            query.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        String startArg19 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg19 == null) {
            query.o0(19);
        } else {
            query.S(startArg19, 19);
        }
        String endArg20 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg20 == null) {
            query.o0(20);
        } else {
            query.S(endArg20, 20);
        }
        String startArg21 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg21 == null) {
            query.o0(21);
        } else {
            query.S(startArg21, 21);
        }
        String endArg22 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg22 == null) {
            query.o0(22);
        } else {
            query.S(endArg22, 22);
        }
        String startArg23 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg23 == null) {
            query.o0(23);
        } else {
            query.S(startArg23, 23);
        }
        String endArg24 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg24 == null) {
            query.o0(24);
        } else {
            query.S(endArg24, 24);
        }
        String startArg25 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg25 == null) {
            query.o0(25);
        } else {
            query.S(startArg25, 25);
        }
        String endArg26 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg26 == null) {
            query.o0(26);
        } else {
            query.S(endArg26, 26);
        }
        if (salesTypeId == null) {
            query.o0(27);
        } else {
            query.S(salesTypeId, 27);
        }
        if (salesTypeId == null) {
            query.o0(28);
        } else {
            query.S(salesTypeId, 28);
        }
        if (salesTypeId == null) {
            query.o0(29);
        } else {
            query.S(salesTypeId, 29);
        }
        if (cashierSerial == null) {
            query.o0(30);
        } else {
            query.S(cashierSerial, 30);
        }
        if (cashierSerial == null) {
            query.o0(31);
        } else {
            query.S(cashierSerial, 31);
        }
        String startArg32 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg32 == null) {
            query.o0(32);
        } else {
            query.S(startArg32, 32);
        }
        String endArg33 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg33 == null) {
            query.o0(33);
        } else {
            query.S(endArg33, 33);
        }
        String startArg34 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg34 == null) {
            query.o0(34);
        } else {
            query.S(startArg34, 34);
        }
        String endArg35 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg35 == null) {
            query.o0(35);
        } else {
            query.S(endArg35, 35);
        }
        String startArg36 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg36 == null) {
            query.o0(36);
        } else {
            query.S(startArg36, 36);
        }
        String endArg37 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg37 == null) {
            query.o0(37);
        } else {
            query.S(endArg37, 37);
        }
        String startArg38 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg38 == null) {
            query.o0(38);
        } else {
            query.S(startArg38, 38);
        }
        String endArg39 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg39 == null) {
            query.o0(39);
        } else {
            query.S(endArg39, 39);
        }
        if (salesTypeId == null) {
            query.o0(40);
        } else {
            query.S(salesTypeId, 40);
        }
        if (salesTypeId == null) {
            query.o0(41);
        } else {
            query.S(salesTypeId, 41);
        }
        if (salesTypeId == null) {
            query.o0(42);
        } else {
            query.S(salesTypeId, 42);
        }
        if (cashierSerial == null) {
            query.o0(43);
        } else {
            query.S(cashierSerial, 43);
        }
        if (cashierSerial == null) {
            query.o0(44);
        } else {
            query.S(cashierSerial, 44);
        }
        String startArg45 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg45 == null) {
            query.o0(45);
        } else {
            query.S(startArg45, 45);
        }
        String endArg46 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg46 == null) {
            query.o0(46);
        } else {
            query.S(endArg46, 46);
        }
        String startArg47 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg47 == null) {
            query.o0(47);
        } else {
            query.S(startArg47, 47);
        }
        String endArg48 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg48 == null) {
            query.o0(48);
        } else {
            query.S(endArg48, 48);
        }
        String startArg49 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg49 == null) {
            query.o0(49);
        } else {
            query.S(startArg49, 49);
        }
        String endArg50 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg50 == null) {
            query.o0(50);
        } else {
            query.S(endArg50, 50);
        }
        String startArg51 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg51 == null) {
            query.o0(51);
        } else {
            query.S(startArg51, 51);
        }
        String endArg52 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg52 == null) {
            query.o0(52);
        } else {
            query.S(endArg52, 52);
        }
        m1.o_2 database = this.db;
        database.b();
        // count(*) always yields exactly one row, so this 0 is returned only if the cursor comes
        // back empty.
        int defaultCount = 0;
        Cursor cursor = a2.a.T(database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            // This runs even when reading throws, so the cursor is never left open.
            cursor.close();
            query.d();
        }
    }

    @Override
    public final ArrayList queryDiscountByStore(int offset, String productId, String itemName, String cashierSerial,
            String salesTypeId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Refunds are summed per transactionItemId inside the subquery before the join. Each item
        // row then meets at most one refund row, so the sums are not multiplied when one item was
        // refunded several times.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                15);
        // Bindings run as follows: 1 and 2 set the refund month window, 3 and 4 the cashier, 5 and
        // 6 the paid month window, 7 to 9 the sales type, 10 to 13 the product and name, and 14
        // and 15 the limit and offset. Together they must match the 15 passed above.
        String startArg1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg1 == null) {
            query.o0(1);
        } else {
            query.S(startArg1, 1);
        }
        String endArg2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg2 == null) {
            query.o0(2);
        } else {
            query.S(endArg2, 2);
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
        String startArg5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg5 == null) {
            query.o0(5);
        } else {
            query.S(startArg5, 5);
        }
        String endArg6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg6 == null) {
            query.o0(6);
        } else {
            query.S(endArg6, 6);
        }
        // The same sales-type rule as in countSalesByPeriod applies: null disables the filter, and
        // an empty string keeps items with no sales type.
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
        // When productId is null, only items with no productId whose name equals itemName match. A
        // null itemName makes ti.name = NULL, which is never true, so the list comes back empty.
        if (productId == null) {
            query.o0(10);
        } else {
            query.S(productId, 10);
        }
        if (productId == null) {
            query.o0(11);
        } else {
            query.S(productId, 11);
        }
        if (itemName == null) {
            query.o0(12);
        } else {
            query.S(itemName, 12);
        }
        if (itemName == null) {
            query.o0(13);
        } else {
            query.S(itemName, 13);
        }
        // fixed page size of 30 rows
        query.K(14, 30);
        // The offset counts rows, not pages, so the next page starts at offset + 30.
        query.K(15, offset);
        m1.o_2 database = this.db;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            // The query returns at most 30 rows, so this capacity stays small.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts is the summed totalPrice minus the summed refundedMoney for the
                // transaction's matching items. For example, 50.0 sold with 20.0 refunded gives
                // 30.0.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            // The cursor is closed and query.d() is called even if building an item throws.
            cursor.close();
            query.d();
        }
        return list;
    }

    @Override
    public final ArrayList findRefundsByOutlet(int offset, String productId, String itemName, String cashierSerial,
            OffsetDateTime startDate, OffsetDateTime endDate) {
        // Here the sums are quantities, not money: finalAmounts is units sold minus units
        // refunded. A refund is subtracted only when its createdAt falls inside the same date
        // range and time-of-day window used for paidAt.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \t\tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                24);
        // Bindings run as follows: 1 and 2 set the refund date range, 3 to 8 the refund time
        // pairs, 9 and 10 the cashier, 11 and 12 the paid date range, 13 to 18 the paid time
        // pairs, 19 to 22 the product and name, and 23 and 24 the limit and offset. Unlike
        // queryDiscountByStore, there is no sales-type filter here.
        String startArg1 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg1 == null) {
            query.o0(1);
        } else {
            query.S(startArg1, 1);
        }
        String endArg2 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg2 == null) {
            query.o0(2);
        } else {
            query.S(endArg2, 2);
        }
        // The time clause reads start and end as three pairs, so these six bindings alternate.
        String startArg3 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg3 == null) {
            query.o0(3);
        } else {
            query.S(startArg3, 3);
        }
        String endArg4 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg4 == null) {
            query.o0(4);
        } else {
            query.S(endArg4, 4);
        }
        String startArg5 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg5 == null) {
            query.o0(5);
        } else {
            query.S(startArg5, 5);
        }
        String endArg6 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg6 == null) {
            query.o0(6);
        } else {
            query.S(endArg6, 6);
        }
        String startArg7 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg7 == null) {
            query.o0(7);
        } else {
            query.S(startArg7, 7);
        }
        String endArg8 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg8 == null) {
            query.o0(8);
        } else {
            query.S(endArg8, 8);
        }
        // With null, every transaction that has any cashierSerial is kept.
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
        String startArg11 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg11 == null) {
            query.o0(11);
        } else {
            query.S(startArg11, 11);
        }
        String endArg12 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg12 == null) {
            query.o0(12);
        } else {
            query.S(endArg12, 12);
        }
        String startArg13 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg13 == null) {
            query.o0(13);
        } else {
            query.S(startArg13, 13);
        }
        String endArg14 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg14 == null) {
            query.o0(14);
        } else {
            query.S(endArg14, 14);
        }
        String startArg15 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg15 == null) {
            query.o0(15);
        } else {
            query.S(startArg15, 15);
        }
        String endArg16 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg16 == null) {
            query.o0(16);
        } else {
            query.S(endArg16, 16);
        }
        String startArg17 = Util.DateConverter.fromOffsetDateTime(startDate);
        if (startArg17 == null) {
            query.o0(17);
        } else {
            query.S(startArg17, 17);
        }
        String endArg18 = Util.DateConverter.fromOffsetDateTime(endDate);
        if (endArg18 == null) {
            query.o0(18);
        } else {
            query.S(endArg18, 18);
        }
        // When productId is null, only items with no productId and a matching name are kept. A
        // null itemName matches nothing.
        if (productId == null) {
            query.o0(19);
        } else {
            query.S(productId, 19);
        }
        if (productId == null) {
            query.o0(20);
        } else {
            query.S(productId, 20);
        }
        if (itemName == null) {
            query.o0(21);
        } else {
            query.S(itemName, 21);
        }
        if (itemName == null) {
            query.o0(22);
        } else {
            query.S(itemName, 22);
        }
        // fixed page size of 30 rows
        query.K(23, 30);
        // The offset counts rows, so the next page starts at offset + 30.
        query.K(24, offset);
        m1.o_2 database = this.db;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts is net quantity for the transaction. For example, 5 sold with 2
                // refunded in the window gives 3.0.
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
     * Best-seller list per product: quantity sold minus quantity refunded. There is one row per
     * product, variant and name, and rows come 30 at a time. Only the year of start and end is
     * compared, so any dates within the same years give the same rows.
     */
    @Override
    public final ArrayList queryOrdersByPeriod(String cashierSerial, String salesTypeId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Placeholders are positional and each needs its own bind, which is why the same value is
        // bound several times below. The bind order must follow the order of the question marks in
        // this text, and the count 15 must match them.
        SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                15);
        String startText = Util.DateConverter.fromOffsetDateTime(start);
        if (startText == null) {
            query.bindNull(1);
        } else {
            query.bindString(startText, 1);
        }
        String endText = Util.DateConverter.fromOffsetDateTime(end);
        if (endText == null) {
            query.bindNull(2);
        } else {
            query.bindString(endText, 2);
        }
        // Slots 3 and 4 feed one CASE. A null serial selects every transaction that has a cashier
        // serial; a value selects only that cashier.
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
        String paidStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidStartText, 5);
        }
        String paidEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidEndText, 6);
        }
        // Slots 7 to 9 form one filter. A sales type id matches that type, an empty string matches
        // items with no sales type, and null turns the filter off.
        if (salesTypeId == null) {
            query.bindNull(7);
        } else {
            query.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        // Sort codes are 1 for final amount descending, 2 for final amount ascending, 3 for name A
        // to Z and 4 for name Z to A. Any other code leaves the row order to SQLite. The same code
        // fills all four ORDER BY cases.
        long sort = sortType;
        query.bindLong(10, sort);
        query.bindLong(11, sort);
        query.bindLong(12, sort);
        query.bindLong(13, sort);
        // page size
        query.bindLong(14, 30);
        // The offset counts rows, not pages. With the page size of 30, offset 60 returns the third
        // page.
        query.bindLong(15, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            // Only columns 0, 1 and 4 are read; the sold and refunded amounts are computed but not
            // kept. finalAmounts is built from two ifnull terms, so it is never null here.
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
            // Closing and releasing here run even when mapping a row throws. The query must not be
            // used after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * One row per paid transaction for a single product, newest first, 30 per page. Each row is
     * total profit minus the profit of refunds marked as calculated. Only items with
     * hasBeenCalculated = 1 count, and only the years of start and end are compared.
     */
    @Override
    public final ArrayList findRefundsByOutletAndUser(int offset, String productId, String productName, String cashierSerial, OffsetDateTime start, OffsetDateTime end) {
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String startText = Util.DateConverter.fromOffsetDateTime(start);
        if (startText == null) {
            query.bindNull(1);
        } else {
            query.bindString(startText, 1);
        }
        String endText = Util.DateConverter.fromOffsetDateTime(end);
        if (endText == null) {
            query.bindNull(2);
        } else {
            query.bindString(endText, 2);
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
        String paidStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(5);
        } else {
            query.bindString(paidStartText, 5);
        }
        String paidEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(6);
        } else {
            query.bindString(paidEndText, 6);
        }
        // Slots 7 to 10 form one filter. With a product id, items must match both the id and the
        // name. With a null id, only items that have no product id and the given name match, which
        // is why productName is bound twice.
        if (productId == null) {
            query.bindNull(7);
        } else {
            query.bindString(productId, 7);
        }
        if (productId == null) {
            query.bindNull(8);
        } else {
            query.bindString(productId, 8);
        }
        if (productName == null) {
            query.bindNull(9);
        } else {
            query.bindString(productName, 9);
        }
        if (productName == null) {
            query.bindNull(10);
        } else {
            query.bindString(productName, 10);
        }
        // page size
        query.bindLong(11, 30);
        query.bindLong(12, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // Only columns 0, 1, 2 and 5 are read. Column 5 is the profit left after refunds.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * One row per sales type, 30 per page. Each row is paid transactions minus those whose item
     * quantity equals the refunded quantity. Unlike the year-based reports, this one compares full
     * timestamps and also applies a time-of-day window. Items without a matching sales type fall
     * into one row with a null id.
     */
    @Override
    public final ArrayList queryVoidsByEmployee(String cashierSerial, int sortType, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Dates are compared as text, so the converter's output must sort the same way as the
        // stored createdAt and paidAt values.
        SqlQuery query = SqlQuery.acquire("select salestypeId as id, name, count(distinct transactionId) as amounts, sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts from (     select st.id as salestypeId, st.name, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId     left join sales_type st on ti.salestypeId = st.id         where              CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END             and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)             and t.deletedAt is null             and ti.canceledAt is null     group by st.id, t.id ) dt group by salestypeId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC limit ? offset ?",
                24);
        String refundStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartText == null) {
            query.bindNull(1);
        } else {
            query.bindString(refundStartText, 1);
        }
        String refundEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndText == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundEndText, 2);
        }
        // Slots 3 to 8 are the refund time-of-day window. When the start time is earlier than the
        // end time, times between them count, both ends included. Otherwise the window wraps
        // midnight: a start of 22:00 and an end of 06:00 keeps 23:00 and 05:00 but not 12:00.
        // Equal times keep every time except that exact one.
        String refundStartTime1 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundStartTime1, 3);
        }
        String refundEndTime1 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime1 == null) {
            query.bindNull(4);
        } else {
            query.bindString(refundEndTime1, 4);
        }
        String refundStartTime2 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(refundStartTime2, 5);
        }
        String refundEndTime2 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(refundEndTime2, 6);
        }
        String refundStartTime3 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(refundStartTime3, 7);
        }
        String refundEndTime3 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime3 == null) {
            query.bindNull(8);
        } else {
            query.bindString(refundEndTime3, 8);
        }
        // A null serial selects every transaction that has a cashier serial.
        if (cashierSerial == null) {
            query.bindNull(9);
        } else {
            query.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        String paidStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(11);
        } else {
            query.bindString(paidStartText, 11);
        }
        String paidEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(12);
        } else {
            query.bindString(paidEndText, 12);
        }
        // Slots 13 to 18 repeat the same time-of-day window for paidAt.
        String paidStartTime1 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime1 == null) {
            query.bindNull(13);
        } else {
            query.bindString(paidStartTime1, 13);
        }
        String paidEndTime1 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime1 == null) {
            query.bindNull(14);
        } else {
            query.bindString(paidEndTime1, 14);
        }
        String paidStartTime2 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime2 == null) {
            query.bindNull(15);
        } else {
            query.bindString(paidStartTime2, 15);
        }
        String paidEndTime2 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime2 == null) {
            query.bindNull(16);
        } else {
            query.bindString(paidEndTime2, 16);
        }
        String paidStartTime3 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime3 == null) {
            query.bindNull(17);
        } else {
            query.bindString(paidStartTime3, 17);
        }
        String paidEndTime3 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime3 == null) {
            query.bindNull(18);
        } else {
            query.bindString(paidEndTime3, 18);
        }
        // Same sort codes as the product report, applied to sales type names and final counts.
        long sort = sortType;
        query.bindLong(19, sort);
        query.bindLong(20, sort);
        query.bindLong(21, sort);
        query.bindLong(22, sort);
        // page size
        query.bindLong(23, 30);
        query.bindLong(24, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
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
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Monthly chart points for one product or variant: paid transactions minus fully refunded
     * ones, filtered by year, cashier and a time-of-day window. There is no limit and no ORDER BY,
     * so callers must not rely on the order of the months.
     */
    @Override
    public final ArrayList findRefundsByPaymentType(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end, String monthModifier) {
        SqlQuery query = SqlQuery.acquire("select (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y', createdAt) >= strftime('%Y', ?)          and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END          and strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and ti.productId = ?         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%m', paidAt, ?), t.id ) dt group by chartXAxis ",
                23);
        // Slots 1 and 23 both take the month modifier. They must stay equal so the label column
        // and the grouping split months at the same instant.
        if (monthModifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(monthModifier, 1);
        }
        String refundStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartText == null) {
            query.bindNull(2);
        } else {
            query.bindString(refundStartText, 2);
        }
        String refundEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndText == null) {
            query.bindNull(3);
        } else {
            query.bindString(refundEndText, 3);
        }
        String refundStartTime1 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime1 == null) {
            query.bindNull(4);
        } else {
            query.bindString(refundStartTime1, 4);
        }
        String refundEndTime1 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime1 == null) {
            query.bindNull(5);
        } else {
            query.bindString(refundEndTime1, 5);
        }
        String refundStartTime2 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(refundStartTime2, 6);
        }
        String refundEndTime2 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime2 == null) {
            query.bindNull(7);
        } else {
            query.bindString(refundEndTime2, 7);
        }
        String refundStartTime3 = Util.DateConverter.fromOffsetDateTime(start);
        if (refundStartTime3 == null) {
            query.bindNull(8);
        } else {
            query.bindString(refundStartTime3, 8);
        }
        String refundEndTime3 = Util.DateConverter.fromOffsetDateTime(end);
        if (refundEndTime3 == null) {
            query.bindNull(9);
        } else {
            query.bindString(refundEndTime3, 9);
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
        String paidStartText = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartText == null) {
            query.bindNull(12);
        } else {
            query.bindString(paidStartText, 12);
        }
        String paidEndText = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndText == null) {
            query.bindNull(13);
        } else {
            query.bindString(paidEndText, 13);
        }
        String paidStartTime1 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime1 == null) {
            query.bindNull(14);
        } else {
            query.bindString(paidStartTime1, 14);
        }
        String paidEndTime1 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime1 == null) {
            query.bindNull(15);
        } else {
            query.bindString(paidEndTime1, 15);
        }
        String paidStartTime2 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime2 == null) {
            query.bindNull(16);
        } else {
            query.bindString(paidStartTime2, 16);
        }
        String paidEndTime2 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime2 == null) {
            query.bindNull(17);
        } else {
            query.bindString(paidEndTime2, 17);
        }
        String paidStartTime3 = Util.DateConverter.fromOffsetDateTime(start);
        if (paidStartTime3 == null) {
            query.bindNull(18);
        } else {
            query.bindString(paidStartTime3, 18);
        }
        String paidEndTime3 = Util.DateConverter.fromOffsetDateTime(end);
        if (paidEndTime3 == null) {
            query.bindNull(19);
        } else {
            query.bindString(paidEndTime3, 19);
        }
        query.bindString(productId, 20);
        // Slots 21 and 22 form one filter. A variant id matches that variant; null matches only
        // items with no variant.
        if (productVariantId == null) {
            query.bindNull(21);
        } else {
            query.bindString(productVariantId, 21);
        }
        if (productVariantId == null) {
            query.bindNull(22);
        } else {
            query.bindString(productVariantId, 22);
        }
        if (monthModifier == null) {
            query.bindNull(23);
        } else {
            query.bindString(monthModifier, 23);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                // The x value is the two-digit month text from strftime('%m'), for example "03"
                // for March.
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

  @Override
  public final ArrayList queryOrdersByStore(final String storeId, final String paymentMethod,
      final int sorter, final OffsetDateTime from, final OffsetDateTime to, final int offset) {
    // The time-of-day test uses six placeholders in the order from, to, from, to, from, to. When
    // from's clock time is earlier than to's, it keeps the times between them. Otherwise the
    // window wraps past midnight: from 22:00 to 02:00 keeps 23:30 and 01:15 but not 12:00. amounts
    // counts distinct transactions. refundedAmounts counts only lines whose refunded sum equals
    // their quantity, so a partly refunded or unrefunded line adds 0. Example: 5 transactions with
    // 2 lines fully refunded and 1 partly refunded give finalAmounts 3.
    final m1.q _sql = m1.q.c("select ti.productId id, ti.name, count(distinct t.id) as amounts, sum(case when (ti.quantity = rti.amount) then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when (ti.quantity = rti.amount) then 1 else 0 end)) as finalAmounts from `transaction` t join transaction_item ti on t.id = ti.transactionId left join (     select sum(amount) as amount, transactionItemId from refunded_transaction_item rti      where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)     group by transactionItemId ) rti on ti.id = rti.transactionItemId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 27);
    // Placeholder positions: 1–2 are the refund range and 3–8 the refund time window. 9–10 are
    // cashier, 11–12 the paidAt range, 13–18 the paidAt window, 19–21 the sales type, 22–25 the
    // sorter, 26 the limit and 27 the offset. The SQL text and this sequence must change together.
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    // Positions 9 and 10 are the two cashierSerial placeholders and both take storeId. With null
    // the cashier filter is dropped, yet rows whose cashierSerial is NULL stay excluded.
    if (storeId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(storeId, _argIndex);
    }
    _argIndex = 10;
    if (storeId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(storeId, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 19;
    // Positions 19–21 are the salesTypeId placeholders and all take paymentMethod. Null turns that
    // filter off through the IS NULL branch.
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 20;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 21;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 22;
    // The four sorter slots pick one ORDER BY key: 1 is finalAmounts descending, 2 ascending, 3
    // name A–Z and 4 name Z–A. Any other value makes every key NULL, so the row order is
    // unspecified.
    _sql.K(_argIndex, sorter);
    _argIndex = 23;
    _sql.K(_argIndex, sorter);
    _argIndex = 24;
    _sql.K(_argIndex, sorter);
    _argIndex = 25;
    _sql.K(_argIndex, sorter);
    _argIndex = 26;
    // Pages are a fixed 30 rows. offset counts rows, not pages, so the third page needs offset 60.
    _sql.K(_argIndex, 30);
    _argIndex = 27;
    _sql.K(_argIndex, offset);
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      // The list is presized from the row count. The cursor is closed in finally even when reading
      // a row throws.
      final ArrayList<BestSellerItem> _asFlow = new ArrayList<BestSellerItem>(_cursor.getCount());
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
        // Columns are read by position: 0 is id, 1 is name and 4 is finalAmounts. amounts and
        // refundedAmounts are selected but not read, so reordering the SELECT list shifts these
        // indexes.
        _item.setFinalAmounts(_cursor.getDouble(4));
        _asFlow.add(_item);
      }
      final ArrayList<BestSellerItem> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList findProductDiscountsByStatus(final String paymentMethod, final int sorter,
      final OffsetDateTime from, final OffsetDateTime to, final int offset) {
    // Both the sale and refund ranges compare only year and month, so every day of the from and to
    // months is included whatever day or time from and to carry. Quantities are summed here, not
    // transactions: 10 sold and 3 refunded give finalAmounts 7. The refund subquery is grouped per
    // transactionItemId, so each item joins at most one refund row and its quantity is never
    // counted twice.
    final m1.q _sql = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
    // Placeholder positions: 1–2 are the refund months, 3–4 cashier, 5–6 the paidAt months, 7–10
    // the sorter, 11 the limit and 12 the offset.
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    // Positions 3 and 4 are the cashierSerial placeholders and both take paymentMethod. Null means
    // any cashier, except rows whose cashierSerial is NULL.
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 4;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    // Same sorter codes and 30-row page as queryOrdersByStore.
    _sql.K(_argIndex, sorter);
    _argIndex = 8;
    _sql.K(_argIndex, sorter);
    _argIndex = 9;
    _sql.K(_argIndex, sorter);
    _argIndex = 10;
    _sql.K(_argIndex, sorter);
    _argIndex = 11;
    _sql.K(_argIndex, 30);
    _argIndex = 12;
    _sql.K(_argIndex, offset);
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<BestSellerItem> _asFlow = new ArrayList<BestSellerItem>(_cursor.getCount());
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
        // Same column positions as queryOrdersByStore; index 4 is finalAmounts.
        _item.setFinalAmounts(_cursor.getDouble(4));
        _asFlow.add(_item);
      }
      final ArrayList<BestSellerItem> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList queryCreditByEmployee(final String cashierSerial, final String salesTypeId,
      final String timeModifier, final OffsetDateTime from,
      final OffsetDateTime to) {
    // chartXAxis is the weekday of paidAt after timeModifier, 0 for Sunday to 6 for Saturday.
    // Weekdays without sales give no row, so at most 7 rows come back, and there is no ORDER BY.
    // The modifier shifts only the label; the range and time window still compare the stored
    // paidAt and createdAt. With '+7 hours', a sale stored at 20:00 on a Monday lands in 2.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ", 22);
    // Placeholders 1 and 22 both carry timeModifier, so the grouping key equals the selected
    // label. 2–3 are the refund range and 4–9 the refund window. 10–11 are cashier, 12–13 the
    // paidAt range, 14–19 the paidAt window and 20–21 the sales type.
    int _argIndex = 1;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 20;
    // This sales-type filter has no IS NULL branch, so, unlike queryOrdersByStore, the sales type
    // always restricts the rows.
    _sql.S(salesTypeId, _argIndex);
    _argIndex = 21;
    _sql.S(salesTypeId, _argIndex);
    _argIndex = 22;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<ChartAxis> _asFlow = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so chartYAxis is never NULL for a returned group.
        _tmpChartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(1)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _asFlow.add(_item);
      }
      final ArrayList<ChartAxis> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList findRefundsByCustomer(final String cashierSerial,
      final String productId, final String productVariantId,
      final OffsetDateTime from, final OffsetDateTime to,
      final String timeModifier) {
    // chartXAxis is the month 01–12 of paidAt after timeModifier, with years merged. A range
    // spanning two years adds both Januaries into one 01 row. The date range compares whole years
    // while the time window is exact. chartYAxis is money, totalPrice minus refundedMoney: 150
    // sold and 20 refunded give 130.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ", 23);
    // Placeholders 1 and 23 both carry timeModifier so grouping matches the label. 2–3 are the
    // refund years and 4–9 the refund window. 10–11 are cashier, 12–13 the paidAt years, 14–19 the
    // paidAt window, 20 productId and 21–22 productVariantId.
    int _argIndex = 1;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 20;
    _sql.S(productId, _argIndex);
    _argIndex = 21;
    // productVariantId goes to two placeholders. With null, only items without a variant match,
    // since plain equality with NULL matches nothing.
    if (productVariantId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(productVariantId, _argIndex);
    }
    _argIndex = 22;
    if (productVariantId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(productVariantId, _argIndex);
    }
    _argIndex = 23;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<ChartAxis> _asFlow = new ArrayList<ChartAxis>(_cursor.getCount());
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
        _asFlow.add(_item);
      }
      final ArrayList<ChartAxis> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

    /**
     * Builds one point per month of paidAt. The value is item totalPrice minus refunded money.
     * Months with no matching rows are left out of the list, not returned as zero. The SQL sets no
     * ORDER BY.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> queryTransfersByEmployee(java.lang.String cashierSerial, java.lang.String salesTypeId, java.lang.String timezone, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo) {
        // Refunds are summed per item inside the subquery before the join, so each item row meets
        // at most one refund row. Take an item of 100 with refunds of 10 and 20: it joins once
        // with 30 and yields 70. Joining refund rows directly would count its totalPrice twice.
        // The date checks compare only the years of dateFrom and dateTo, so their month and day do
        // not narrow the rows.
        final String _sql = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ";
        // This count must equal the number of placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 22);
        int _argIndex = 1;
        // timezone fills the first and the last placeholder, so the month label and the GROUP BY
        // key use the same expression and must stay equal. With a null timezone, strftime yields
        // NULL for every row: all rows fall into one group whose label is null.
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        // Placeholders 2–9 serve the refund subquery. Places 2 and 3 set the year range. Places 4
        // and 5 pick the time-of-day branch. Places 6 and 7 are inclusive bounds used when the
        // start time is earlier than the end time. Places 8 and 9 are exclusive bounds used
        // otherwise.
        _argIndex = 2;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        // Place 10 is only tested for NULL and place 11 is compared. A null cashierSerial keeps
        // every transaction whose cashierSerial is not NULL.
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        // Places 12–19 repeat the year and time checks on paidAt with the same layout as 2–9. A
        // window from 22:00 to 02:00 takes the wrap branch: it keeps 23:30 and 01:15 but not
        // 12:00. These checks use paidAt as stored, without the timezone modifier.
        _argIndex = 12;
        final String _tmp_8 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // salesTypeId fills both 20 and 21. Passing the empty string also matches items whose
        // salesTypeId is NULL.
        _argIndex = 20;
        _statement.S(salesTypeId,_argIndex);
        _argIndex = 21;
        _statement.S(salesTypeId,_argIndex);
        _argIndex = 22;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                // chartYAxis is wrapped in ifnull and is never NULL, so it is read without a null
                // check. chartXAxis can be NULL, as noted for timezone.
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
            _statement.d();
        }
    }

    /**
     * Builds one point per weekday of paidAt: strftime '%w' gives "0" for Sunday through "6". The
     * value is item quantity minus the refund rows' amount column, not refundedMoney. categoryId
     * is matched against ti.productId and byProductId against ti.productVariantId. Deleted items
     * are excluded as well as canceled ones.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> findVoidsByCategory(java.lang.String cashierSerial, java.lang.String categoryId, java.lang.String byProductId, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, java.lang.String timezone) {
        // Unlike the year-only queries, createdAt and paidAt are compared against the full
        // DateConverter strings as text. Ordering holds only while the stored values share that
        // text format.
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId      from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ";
        // This count must equal the 23 placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 12;
        final String _tmp_8 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // Place 21 is compared with productVariantId and place 22 is tested for NULL. A null
        // byProductId selects only items with a NULL productVariantId, because comparing with NULL
        // is never true.
        _argIndex = 20;
        _statement.S(categoryId,_argIndex);
        _argIndex = 21;
        if (byProductId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byProductId,_argIndex);
        }
        _argIndex = 22;
        if (byProductId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byProductId,_argIndex);
        }
        _argIndex = 23;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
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
            _statement.d();
        }
    }

    /**
     * Builds one row per sales type, ranked by item totalPrice minus refunded money. The
     * sales_type join is LEFT, so items without a matching sales type collapse into a single row
     * with a null id and name. This is why both columns are read with null checks. The refund
     * subquery here filters by year only, with no time-of-day window.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.BestSellerSalestype> findBestSellersBySalesType(java.lang.String cashierSerial, int sort, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, int numberOfLimit) {
        final String _sql = "SELECT st.id id, st.name, sum(ti.totalPrice) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 12);
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 3;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 4;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        // sort fills all four ORDER BY terms. 1 gives finalAmounts descending, 2 ascending, 3 name
        // ascending and 4 name descending. Any other value leaves every term NULL, so row order is
        // unspecified.
        _argIndex = 7;
        _statement.K(_argIndex, sort);
        _argIndex = 8;
        _statement.K(_argIndex, sort);
        _argIndex = 9;
        _statement.K(_argIndex, sort);
        _argIndex = 10;
        _statement.K(_argIndex, sort);
        // The LIMIT is fixed at 30 rows and numberOfLimit fills the OFFSET. An offset of 0 returns
        // the first 30 rows, and 60 returns rows 61–90.
        _argIndex = 11;
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        _statement.K(_argIndex, numberOfLimit);
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
        try {
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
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
                // Column indexes follow the SELECT list: 0 is id, 1 is name, 4 is finalAmounts.
                // Reordering the SELECT changes what is read.
                final double _tmpFinalAmounts;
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
     * Same shape as findVoidsByCategory, but it groups by month ('%m') and filters createdAt and
     * paidAt by year only, plus the time-of-day window. paymentTypeId is matched against
     * ti.productId and byPaymentProviderId against ti.productVariantId.
     */
    @java.lang.Override
    public final java.util.ArrayList<id.beltalia.kasirini.Object.Report.ChartAxis> findVoidsByPaymentType(java.lang.String cashierSerial, java.lang.String paymentTypeId, java.lang.String byPaymentProviderId, java.time.OffsetDateTime dateFrom, java.time.OffsetDateTime dateTo, java.lang.String timezone) {
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ";
        // This count must equal the 23 placeholders in _sql.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp,_argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1,_argIndex);
        }
        _argIndex = 4;
        final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2,_argIndex);
        }
        _argIndex = 5;
        final String _tmp_3 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3,_argIndex);
        }
        _argIndex = 6;
        final String _tmp_4 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4,_argIndex);
        }
        _argIndex = 7;
        final String _tmp_5 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5,_argIndex);
        }
        _argIndex = 8;
        final String _tmp_6 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6,_argIndex);
        }
        _argIndex = 9;
        final String _tmp_7 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7,_argIndex);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 11;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial,_argIndex);
        }
        _argIndex = 12;
        final String _tmp_8 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8,_argIndex);
        }
        _argIndex = 13;
        final String _tmp_9 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9,_argIndex);
        }
        _argIndex = 14;
        final String _tmp_10 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10,_argIndex);
        }
        _argIndex = 15;
        final String _tmp_11 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11,_argIndex);
        }
        _argIndex = 16;
        final String _tmp_12 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12,_argIndex);
        }
        _argIndex = 17;
        final String _tmp_13 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13,_argIndex);
        }
        _argIndex = 18;
        final String _tmp_14 = Util.DateConverter.fromOffsetDateTime(dateFrom);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14,_argIndex);
        }
        _argIndex = 19;
        final String _tmp_15 = Util.DateConverter.fromOffsetDateTime(dateTo);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15,_argIndex);
        }
        // A null byPaymentProviderId at places 21 and 22 selects only items whose productVariantId
        // is NULL.
        _argIndex = 20;
        _statement.S(paymentTypeId,_argIndex);
        _argIndex = 21;
        if (byPaymentProviderId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byPaymentProviderId,_argIndex);
        }
        _argIndex = 22;
        if (byPaymentProviderId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(byPaymentProviderId,_argIndex);
        }
        _argIndex = 23;
        if (timezone == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timezone,_argIndex);
        }
        final m1.o_2 _db = this.database;
        _db.b();
        final Cursor _cursor = a2.a.T(_db,_statement,false);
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
            _statement.d();
        }
    }

    @Override
    public final int countUncalculatedTransactions(String cashierSerial, String salesTypeId, OffsetDateTime from, OffsetDateTime to) {
        // Counts transactions that still have uncalculated items or uncalculated refunds. Two
        // copies of the same "items left join refunds" set are unioned, one grouped by
        // transactionId and one by the refund side's tId. The result is then grouped again by
        // transactionId and its rows are counted, so a transaction with several items or refunds
        // counts once. Note that "hasBeenCalculated != 1" also drops rows whose flag is NULL,
        // since a comparison with NULL is never true.
        SqlQuery query = SqlQuery.acquire("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_item ti                 on t.id = ti.transactionId                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)                 and ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total         left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasBeenCalculated as refundedTransactionItemHasBeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ti.canceledAt is null                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)             join `transaction` t                 on ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasBeenCalculated != 1         ) refund on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                28);
        // Sales type filter, bound three times per block. Null turns it off, an empty string
        // matches only items with no sales type, and any other value must match exactly.
        if (salesTypeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.bindNull(2);
        } else {
            query.bindString(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.bindNull(3);
        } else {
            query.bindString(salesTypeId, 3);
        }
        // A null cashierSerial means any transaction whose cashierSerial is set; rows with a NULL
        // serial never match.
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.bindNull(5);
        } else {
            query.bindString(cashierSerial, 5);
        }
        // Both bounds are inclusive and compared as text, so they must come from the same
        // converter as the stored paidAt and createdAt values. A null bound binds NULL, no row
        // passes the comparison, and the count is 0.
        String from1 = Util.DateConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from1, 6);
        }
        String to1 = Util.DateConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to1, 7);
        }
        // Indices 8 to 14 repeat the sales type, cashier and range filters for the refund
        // subquery. Indices 15 to 28 repeat all of 1 to 14 for the second half of the union.
        if (salesTypeId == null) {
            query.bindNull(8);
        } else {
            query.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            query.bindNull(9);
        } else {
            query.bindString(salesTypeId, 9);
        }
        if (salesTypeId == null) {
            query.bindNull(10);
        } else {
            query.bindString(salesTypeId, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        if (cashierSerial == null) {
            query.bindNull(12);
        } else {
            query.bindString(cashierSerial, 12);
        }
        String from2 = Util.DateConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(13);
        } else {
            query.bindString(from2, 13);
        }
        String to2 = Util.DateConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(14);
        } else {
            query.bindString(to2, 14);
        }
        if (salesTypeId == null) {
            query.bindNull(15);
        } else {
            query.bindString(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.bindNull(16);
        } else {
            query.bindString(salesTypeId, 16);
        }
        if (salesTypeId == null) {
            query.bindNull(17);
        } else {
            query.bindString(salesTypeId, 17);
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
        String from3 = Util.DateConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(20);
        } else {
            query.bindString(from3, 20);
        }
        String to3 = Util.DateConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(21);
        } else {
            query.bindString(to3, 21);
        }
        if (salesTypeId == null) {
            query.bindNull(22);
        } else {
            query.bindString(salesTypeId, 22);
        }
        if (salesTypeId == null) {
            query.bindNull(23);
        } else {
            query.bindString(salesTypeId, 23);
        }
        if (salesTypeId == null) {
            query.bindNull(24);
        } else {
            query.bindString(salesTypeId, 24);
        }
        if (cashierSerial == null) {
            query.bindNull(25);
        } else {
            query.bindString(cashierSerial, 25);
        }
        if (cashierSerial == null) {
            query.bindNull(26);
        } else {
            query.bindString(cashierSerial, 26);
        }
        String from4 = Util.DateConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(27);
        } else {
            query.bindString(from4, 27);
        }
        String to4 = Util.DateConverter.fromOffsetDateTime(to);
        if (to4 == null) {
            query.bindNull(28);
        } else {
            query.bindString(to4, 28);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        int i = 0;
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // count(*) always yields one row; the 0 is returned only if the cursor is empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : i;
        } finally {
            // Closing and releasing in finally runs even when reading the cursor throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList findDetailItemsPerYear(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime from, OffsetDateTime to) {
        // Matches on calendar year only, because strftime('%Y') drops month and day. A range that
        // starts mid-year still covers from January of from's year through December of to's year.
        // Refunds are summed per item before the join, so an item with several refunds adds its
        // totalPrice only once. finalAmounts is sales minus refunds: 50000 sold and 20000 refunded
        // gives 30000. The query returns one row per transaction, newest paidAt first.
        SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String from1 = Util.DateConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(1);
        } else {
            query.bindString(from1, 1);
        }
        String to1 = Util.DateConverter.fromOffsetDateTime(to);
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
        String from2 = Util.DateConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(from2, 5);
        }
        String to2 = Util.DateConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(to2, 6);
        }
        // With a productId, an item must match both id and name. Without one, only items with no
        // productId and the given name match. A null itemName matches nothing, since ti.name =
        // NULL is never true.
        if (productId == null) {
            query.bindNull(7);
        } else {
            query.bindString(productId, 7);
        }
        if (productId == null) {
            query.bindNull(8);
        } else {
            query.bindString(productId, 8);
        }
        if (itemName == null) {
            query.bindNull(9);
        } else {
            query.bindString(itemName, 9);
        }
        if (itemName == null) {
            query.bindNull(10);
        } else {
            query.bindString(itemName, 10);
        }
        // pages of 30 rows
        query.bindLong(11, 30);
        // offset counts rows, not pages: the third page of 30 starts at 60.
        query.bindLong(12, offset);
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
                // finalAmounts is left null when column 5 is NULL.
                if (!cursor.isNull(5)) {
                    finalAmounts = cursor.getDouble(5);
                }
                item.setFinalAmounts(finalAmounts);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList findTransactionCountChartByWeekday(String cashierSerial, String salesTypeId, String timeModifier, OffsetDateTime from, OffsetDateTime to) {
        // Y is the number of distinct transactions per weekday minus those taken as fully
        // refunded, where the item quantity equals the refunded amount. For example, 10
        // transactions on one weekday with 2 fully refunded give 8. A transaction with no refund
        // has a NULL refundAmount, so the CASE yields 0 for it. Weekdays with no sales produce no
        // row, so the list can hold fewer than 7 entries.
        SqlQuery query = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%w', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END          AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%w', paidAt, ?), t.id ) dt group by chartXAxis ",
                22);
        // strftime('%w', paidAt, modifier) gives "0" for Sunday through "6". The modifier, such as
        // '+7 hours', shifts paidAt before the weekday is taken. The same value must be bound at 1
        // and 22 so that the selected axis and the grouping agree.
        if (timeModifier == null) {
            query.bindNull(1);
        } else {
            query.bindString(timeModifier, 1);
        }
        String from1 = Util.DateConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = Util.DateConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        // Indices 4 to 9 feed the refund time-of-day window and 14 to 19 the paidAt window. When
        // time(from) is earlier than time(to), only times between them pass, endpoints included.
        // Otherwise the window wraps past midnight: 22:00 to 02:00 keeps times after 22:00 or
        // before 02:00, endpoints excluded. Equal times take the wrap branch and keep every time
        // except that exact one.
        String from2 = Util.DateConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = Util.DateConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = Util.DateConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = Util.DateConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = Util.DateConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = Util.DateConverter.fromOffsetDateTime(to);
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
        String from5 = Util.DateConverter.fromOffsetDateTime(from);
        if (from5 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from5, 12);
        }
        String to5 = Util.DateConverter.fromOffsetDateTime(to);
        if (to5 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to5, 13);
        }
        String from6 = Util.DateConverter.fromOffsetDateTime(from);
        if (from6 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from6, 14);
        }
        String to6 = Util.DateConverter.fromOffsetDateTime(to);
        if (to6 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to6, 15);
        }
        String from7 = Util.DateConverter.fromOffsetDateTime(from);
        if (from7 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from7, 16);
        }
        String to7 = Util.DateConverter.fromOffsetDateTime(to);
        if (to7 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to7, 17);
        }
        String from8 = Util.DateConverter.fromOffsetDateTime(from);
        if (from8 == null) {
            query.bindNull(18);
        } else {
            query.bindString(from8, 18);
        }
        String to8 = Util.DateConverter.fromOffsetDateTime(to);
        if (to8 == null) {
            query.bindNull(19);
        } else {
            query.bindString(to8, 19);
        }
        // Unlike countUncalculatedTransactions, this filter has no "is null" branch, so there is
        // no all-sales-types option. An empty string selects only items without a sales type.
        query.bindString(salesTypeId, 20);
        query.bindString(salesTypeId, 21);
        if (timeModifier == null) {
            query.bindNull(22);
        } else {
            query.bindString(timeModifier, 22);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                list.add(axis);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final SummaryTotalAndRefundData findProfitSummaryByProduct(String cashierSerial, String productId, String productVariantId, OffsetDateTime from,
            OffsetDateTime to) {
        // Total and refund each reduce to a single row, and "on 1 = 1" pairs them into one; ifnull
        // turns an empty sum into 0. Only rows with hasBeenCalculated = 1 count. Refunds are
        // filtered by their own createdAt, so a refund inside the range counts even when its sale
        // was paid earlier.
        SqlQuery query = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.totalProfit),0) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null         and ti.hasBeenCalculated = 1     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total  join (     select ifnull(sum(rti.refundedProfit),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ((? is not null and ti.productId = ?) or ? is null)         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and ti.canceledAt is null     join `transaction` t         on ti.transactionId = t.id         and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.deletedAt is null     where          rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         and rti.hasBeenCalculated = 1 ) refund on 1 = 1 ",
                30);
        // A null productId turns the product filter off. productVariantId does not: null matches
        // only items without a variant, and any other value must match exactly.
        if (productId == null) {
            query.bindNull(1);
        } else {
            query.bindString(productId, 1);
        }
        if (productId == null) {
            query.bindNull(2);
        } else {
            query.bindString(productId, 2);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.bindString(productId, 3);
        }
        if (productVariantId == null) {
            query.bindNull(4);
        } else {
            query.bindString(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.bindNull(5);
        } else {
            query.bindString(productVariantId, 5);
        }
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
        // Indices 8 to 15 hold the paid date range and its time-of-day window, which wraps past
        // midnight the same way as in the weekday chart. Indices 16 to 30 repeat the product,
        // variant, cashier and range filters for the refund side.
        String from1 = Util.DateConverter.fromOffsetDateTime(from);
        if (from1 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from1, 8);
        }
        String to1 = Util.DateConverter.fromOffsetDateTime(to);
        if (to1 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to1, 9);
        }
        String from2 = Util.DateConverter.fromOffsetDateTime(from);
        if (from2 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from2, 10);
        }
        String to2 = Util.DateConverter.fromOffsetDateTime(to);
        if (to2 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to2, 11);
        }
        String from3 = Util.DateConverter.fromOffsetDateTime(from);
        if (from3 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from3, 12);
        }
        String to3 = Util.DateConverter.fromOffsetDateTime(to);
        if (to3 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to3, 13);
        }
        String from4 = Util.DateConverter.fromOffsetDateTime(from);
        if (from4 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from4, 14);
        }
        String to4 = Util.DateConverter.fromOffsetDateTime(to);
        if (to4 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to4, 15);
        }
        if (productId == null) {
            query.bindNull(16);
        } else {
            query.bindString(productId, 16);
        }
        if (productId == null) {
            query.bindNull(17);
        } else {
            query.bindString(productId, 17);
        }
        if (productId == null) {
            query.bindNull(18);
        } else {
            query.bindString(productId, 18);
        }
        if (productVariantId == null) {
            query.bindNull(19);
        } else {
            query.bindString(productVariantId, 19);
        }
        if (productVariantId == null) {
            query.bindNull(20);
        } else {
            query.bindString(productVariantId, 20);
        }
        if (cashierSerial == null) {
            query.bindNull(21);
        } else {
            query.bindString(cashierSerial, 21);
        }
        if (cashierSerial == null) {
            query.bindNull(22);
        } else {
            query.bindString(cashierSerial, 22);
        }
        String from5 = Util.DateConverter.fromOffsetDateTime(from);
        if (from5 == null) {
            query.bindNull(23);
        } else {
            query.bindString(from5, 23);
        }
        String to5 = Util.DateConverter.fromOffsetDateTime(to);
        if (to5 == null) {
            query.bindNull(24);
        } else {
            query.bindString(to5, 24);
        }
        String from6 = Util.DateConverter.fromOffsetDateTime(from);
        if (from6 == null) {
            query.bindNull(25);
        } else {
            query.bindString(from6, 25);
        }
        String to6 = Util.DateConverter.fromOffsetDateTime(to);
        if (to6 == null) {
            query.bindNull(26);
        } else {
            query.bindString(to6, 26);
        }
        String from7 = Util.DateConverter.fromOffsetDateTime(from);
        if (from7 == null) {
            query.bindNull(27);
        } else {
            query.bindString(from7, 27);
        }
        String to7 = Util.DateConverter.fromOffsetDateTime(to);
        if (to7 == null) {
            query.bindNull(28);
        } else {
            query.bindString(to7, 28);
        }
        String from8 = Util.DateConverter.fromOffsetDateTime(from);
        if (from8 == null) {
            query.bindNull(29);
        } else {
            query.bindString(from8, 29);
        }
        String to8 = Util.DateConverter.fromOffsetDateTime(to);
        if (to8 == null) {
            query.bindNull(30);
        } else {
            query.bindString(to8, 30);
        }
        Database database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(database, query, false);
        SummaryTotalAndRefundData data;
        try {
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                // Null only if the cursor is empty; the query itself always yields one row.
                data = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return data;
    }

  @SuppressWarnings("unchecked")
  @Override
  public ArrayList queryTipsByEmployee(String cashierSerial, String salesTypeId,
      String format, OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod) {
    // The time-of-day test looks only at clock times. When the start time is earlier than the end
    // time, both bounds are inclusive. Otherwise the window wraps past midnight and both bounds
    // are excluded: start 22:00 and end 06:00 keeps 23:30 and 01:00 but drops 12:00. Equal times
    // keep everything except that exact time. The date test compares year and month only, so the
    // whole first and last months count. The refund subquery is grouped per transactionItemId, so
    // each item joins at most one refund row and sum(ti.totalPrice) is never multiplied.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ",
        22);
    // format fills strftime's modifier slot at placeholder 1 and again at 22, so the label and the
    // GROUP BY bucket are computed the same way. Only the day number is kept, so the 5th of two
    // different months lands in one bucket.
    if (format == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(format, 1);
    }
    // Placeholders 2 to 9 serve the refund subquery and 12 to 19 the main WHERE. Each set is start
    // and end for the month range, then start, end, start, end, start, end for the CASE. Refunds
    // are filtered by their own createdAt but subtracted in the bucket of the sale's paidAt day.
    String _tmp_1 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(_tmp_1, 2);
    }
    String _tmp_2 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(_tmp_2, 3);
    }
    String _tmp_3 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(_tmp_3, 4);
    }
    String _tmp_4 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_4 == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(_tmp_4, 5);
    }
    String _tmp_5 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_5 == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(_tmp_5, 6);
    }
    String _tmp_6 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_6 == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(_tmp_6, 7);
    }
    String _tmp_7 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_7 == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(_tmp_7, 8);
    }
    String _tmp_8 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_8 == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(_tmp_8, 9);
    }
    // A null cashierSerial selects every row whose cashierSerial is not null, rather than rows
    // where it is null.
    if (cashierSerial == null) {
      _sql.o0(10);
    }
    else {
      _sql.S(cashierSerial, 10);
    }
    if (cashierSerial == null) {
      _sql.o0(11);
    }
    else {
      _sql.S(cashierSerial, 11);
    }
    String _tmp_9 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_9 == null) {
      _sql.o0(12);
    }
    else {
      _sql.S(_tmp_9, 12);
    }
    String _tmp_10 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_10 == null) {
      _sql.o0(13);
    }
    else {
      _sql.S(_tmp_10, 13);
    }
    String _tmp_11 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_11 == null) {
      _sql.o0(14);
    }
    else {
      _sql.S(_tmp_11, 14);
    }
    String _tmp_12 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_12 == null) {
      _sql.o0(15);
    }
    else {
      _sql.S(_tmp_12, 15);
    }
    String _tmp_13 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_13 == null) {
      _sql.o0(16);
    }
    else {
      _sql.S(_tmp_13, 16);
    }
    String _tmp_14 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_14 == null) {
      _sql.o0(17);
    }
    else {
      _sql.S(_tmp_14, 17);
    }
    String _tmp_15 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_15 == null) {
      _sql.o0(18);
    }
    else {
      _sql.S(_tmp_15, 18);
    }
    String _tmp_16 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_16 == null) {
      _sql.o0(19);
    }
    else {
      _sql.S(_tmp_16, 19);
    }
    // Placeholder 20 matches items of this sales type. Placeholder 21 lets an empty string select
    // items with a NULL salesTypeId.
    _sql.S(salesTypeId, 20);
    _sql.S(salesTypeId, 21);
    if (format == null) {
      _sql.o0(22);
    }
    else {
      _sql.S(format, 22);
    }
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final ArrayList _result = new ArrayList(__cursor.getCount());
      while (__cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so column 0 is never NULL. For example, 150000 sold
        // minus 20000 refunded reads 130000.
        _tmpChartYAxis = __cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        // strftime returns NULL when paidAt or the modifier cannot be parsed, so the label may be
        // null.
        if (__cursor.isNull(1)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = __cursor.getString(1);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      __cursor.close();
      _sql.d();
    }
  }

  /**
   * Only transaction items and refunds whose hasbeenCalculated is not 1 count. A NULL flag also
   * fails that test, because NULL != 1 is not true in SQL. The date range compares whole years.
   */
  @Override
  public int countRefunds(String cashierSerial, String productId, String productVariantId,
      OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod) {
    // Two LEFT JOINs joined by UNION act as a full outer join. The first half keeps each
    // qualifying transaction with any refunds it has. The second half keeps each qualifying refund
    // with its transaction, if there is one. The outer GROUP BY transactionId then collapses each
    // transaction to one row, so the total counts transactions, not items or refunds.
    final m1.q _sql = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total          left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y', rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  strftime('%Y', rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) full_outer_join group by transactionId)resultTable",
        60);
    // The 60 placeholders form four blocks of 15, one per subquery in text order. Each block is
    // productId three times, productVariantId twice, cashierSerial twice, start and end for the
    // year range, then start, end, start, end, start, end for the time window. Adding a condition
    // to one subquery shifts every index after it.
    if (productId == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(productId, 1);
    }
    if (productId == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(productId, 2);
    }
    if (productId == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(productId, 3);
    }
    // A null productId matches any product. A null productVariantId matches only items without a
    // variant, not every variant.
    if (productVariantId == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(productVariantId, 4);
    }
    if (productVariantId == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(productVariantId, 5);
    }
    if (cashierSerial == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(cashierSerial, 6);
    }
    if (cashierSerial == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(cashierSerial, 7);
    }
    String _tmp_1 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(_tmp_1, 8);
    }
    String _tmp_2 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(_tmp_2, 9);
    }
    String _tmp_3 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(10);
    }
    else {
      _sql.S(_tmp_3, 10);
    }
    String _tmp_4 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_4 == null) {
      _sql.o0(11);
    }
    else {
      _sql.S(_tmp_4, 11);
    }
    String _tmp_5 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_5 == null) {
      _sql.o0(12);
    }
    else {
      _sql.S(_tmp_5, 12);
    }
    String _tmp_6 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_6 == null) {
      _sql.o0(13);
    }
    else {
      _sql.S(_tmp_6, 13);
    }
    String _tmp_7 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_7 == null) {
      _sql.o0(14);
    }
    else {
      _sql.S(_tmp_7, 14);
    }
    String _tmp_8 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_8 == null) {
      _sql.o0(15);
    }
    else {
      _sql.S(_tmp_8, 15);
    }
    // Second block of 15, for the refund side of the first half.
    if (productId == null) {
      _sql.o0(16);
    }
    else {
      _sql.S(productId, 16);
    }
    if (productId == null) {
      _sql.o0(17);
    }
    else {
      _sql.S(productId, 17);
    }
    if (productId == null) {
      _sql.o0(18);
    }
    else {
      _sql.S(productId, 18);
    }
    if (productVariantId == null) {
      _sql.o0(19);
    }
    else {
      _sql.S(productVariantId, 19);
    }
    if (productVariantId == null) {
      _sql.o0(20);
    }
    else {
      _sql.S(productVariantId, 20);
    }
    if (cashierSerial == null) {
      _sql.o0(21);
    }
    else {
      _sql.S(cashierSerial, 21);
    }
    if (cashierSerial == null) {
      _sql.o0(22);
    }
    else {
      _sql.S(cashierSerial, 22);
    }
    String _tmp_9 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_9 == null) {
      _sql.o0(23);
    }
    else {
      _sql.S(_tmp_9, 23);
    }
    String _tmp_10 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_10 == null) {
      _sql.o0(24);
    }
    else {
      _sql.S(_tmp_10, 24);
    }
    String _tmp_11 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_11 == null) {
      _sql.o0(25);
    }
    else {
      _sql.S(_tmp_11, 25);
    }
    String _tmp_12 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_12 == null) {
      _sql.o0(26);
    }
    else {
      _sql.S(_tmp_12, 26);
    }
    String _tmp_13 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_13 == null) {
      _sql.o0(27);
    }
    else {
      _sql.S(_tmp_13, 27);
    }
    String _tmp_14 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_14 == null) {
      _sql.o0(28);
    }
    else {
      _sql.S(_tmp_14, 28);
    }
    String _tmp_15 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_15 == null) {
      _sql.o0(29);
    }
    else {
      _sql.S(_tmp_15, 29);
    }
    String _tmp_16 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_16 == null) {
      _sql.o0(30);
    }
    else {
      _sql.S(_tmp_16, 30);
    }
    // Third block of 15, for the refund side of the second half.
    if (productId == null) {
      _sql.o0(31);
    }
    else {
      _sql.S(productId, 31);
    }
    if (productId == null) {
      _sql.o0(32);
    }
    else {
      _sql.S(productId, 32);
    }
    if (productId == null) {
      _sql.o0(33);
    }
    else {
      _sql.S(productId, 33);
    }
    if (productVariantId == null) {
      _sql.o0(34);
    }
    else {
      _sql.S(productVariantId, 34);
    }
    if (productVariantId == null) {
      _sql.o0(35);
    }
    else {
      _sql.S(productVariantId, 35);
    }
    if (cashierSerial == null) {
      _sql.o0(36);
    }
    else {
      _sql.S(cashierSerial, 36);
    }
    if (cashierSerial == null) {
      _sql.o0(37);
    }
    else {
      _sql.S(cashierSerial, 37);
    }
    String _tmp_17 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_17 == null) {
      _sql.o0(38);
    }
    else {
      _sql.S(_tmp_17, 38);
    }
    String _tmp_18 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_18 == null) {
      _sql.o0(39);
    }
    else {
      _sql.S(_tmp_18, 39);
    }
    String _tmp_19 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_19 == null) {
      _sql.o0(40);
    }
    else {
      _sql.S(_tmp_19, 40);
    }
    String _tmp_20 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_20 == null) {
      _sql.o0(41);
    }
    else {
      _sql.S(_tmp_20, 41);
    }
    String _tmp_21 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_21 == null) {
      _sql.o0(42);
    }
    else {
      _sql.S(_tmp_21, 42);
    }
    String _tmp_22 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_22 == null) {
      _sql.o0(43);
    }
    else {
      _sql.S(_tmp_22, 43);
    }
    String _tmp_23 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_23 == null) {
      _sql.o0(44);
    }
    else {
      _sql.S(_tmp_23, 44);
    }
    String _tmp_24 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_24 == null) {
      _sql.o0(45);
    }
    else {
      _sql.S(_tmp_24, 45);
    }
    // Fourth block of 15, for the transaction side of the second half.
    if (productId == null) {
      _sql.o0(46);
    }
    else {
      _sql.S(productId, 46);
    }
    if (productId == null) {
      _sql.o0(47);
    }
    else {
      _sql.S(productId, 47);
    }
    if (productId == null) {
      _sql.o0(48);
    }
    else {
      _sql.S(productId, 48);
    }
    if (productVariantId == null) {
      _sql.o0(49);
    }
    else {
      _sql.S(productVariantId, 49);
    }
    if (productVariantId == null) {
      _sql.o0(50);
    }
    else {
      _sql.S(productVariantId, 50);
    }
    if (cashierSerial == null) {
      _sql.o0(51);
    }
    else {
      _sql.S(cashierSerial, 51);
    }
    if (cashierSerial == null) {
      _sql.o0(52);
    }
    else {
      _sql.S(cashierSerial, 52);
    }
    String _tmp_25 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_25 == null) {
      _sql.o0(53);
    }
    else {
      _sql.S(_tmp_25, 53);
    }
    String _tmp_26 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_26 == null) {
      _sql.o0(54);
    }
    else {
      _sql.S(_tmp_26, 54);
    }
    String _tmp_27 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_27 == null) {
      _sql.o0(55);
    }
    else {
      _sql.S(_tmp_27, 55);
    }
    String _tmp_28 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_28 == null) {
      _sql.o0(56);
    }
    else {
      _sql.S(_tmp_28, 56);
    }
    String _tmp_29 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_29 == null) {
      _sql.o0(57);
    }
    else {
      _sql.S(_tmp_29, 57);
    }
    String _tmp_30 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_30 == null) {
      _sql.o0(58);
    }
    else {
      _sql.S(_tmp_30, 58);
    }
    String _tmp_31 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_31 == null) {
      _sql.o0(59);
    }
    else {
      _sql.S(_tmp_31, 59);
    }
    String _tmp_32 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_32 == null) {
      _sql.o0(60);
    }
    else {
      _sql.S(_tmp_32, 60);
    }
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final int _result;
      // count(*) over the grouped table gives one row, holding 0 when nothing matched. The else
      // branch only covers an empty cursor.
      if (__cursor.moveToFirst()) {
        _result = __cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      __cursor.close();
      _sql.d();
    }
  }

  /**
   * Returns one row per productId, productVariantId and name, so two variants of one product give
   * two rows with the same id.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ArrayList queryShiftsByPeriod(String cashierSerial, String salesTypeId, int i,
      OffsetDateTime startDatePeriod, OffsetDateTime endDatePeriod, int paginationIndex) {
    // The refund subquery is limited by year only, with no time window. Refunds still count only
    // against items that pass the outer filters, because they join on the item id. A null
    // salesTypeId turns the sales-type filter off, while an empty string picks items whose
    // salesTypeId is NULL.
    final m1.q _sql = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
        15);
    String _tmp = Util.DateConverter.format(startDatePeriod);
    if (_tmp == null) {
      _sql.o0(1);
    }
    else {
      _sql.S(_tmp, 1);
    }
    String _tmp_1 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_1 == null) {
      _sql.o0(2);
    }
    else {
      _sql.S(_tmp_1, 2);
    }
    if (cashierSerial == null) {
      _sql.o0(3);
    }
    else {
      _sql.S(cashierSerial, 3);
    }
    if (cashierSerial == null) {
      _sql.o0(4);
    }
    else {
      _sql.S(cashierSerial, 4);
    }
    String _tmp_2 = Util.DateConverter.format(startDatePeriod);
    if (_tmp_2 == null) {
      _sql.o0(5);
    }
    else {
      _sql.S(_tmp_2, 5);
    }
    String _tmp_3 = Util.DateConverter.format(endDatePeriod);
    if (_tmp_3 == null) {
      _sql.o0(6);
    }
    else {
      _sql.S(_tmp_3, 6);
    }
    if (salesTypeId == null) {
      _sql.o0(7);
    }
    else {
      _sql.S(salesTypeId, 7);
    }
    if (salesTypeId == null) {
      _sql.o0(8);
    }
    else {
      _sql.S(salesTypeId, 8);
    }
    if (salesTypeId == null) {
      _sql.o0(9);
    }
    else {
      _sql.S(salesTypeId, 9);
    }
    // i picks the ordering: 1 sorts finalAmounts descending, 2 ascending, 3 sorts name ascending,
    // 4 descending. Any other value leaves row order to SQLite. All four CASEs read i, hence four
    // bindings.
    _sql.K(10, i);
    _sql.K(11, i);
    _sql.K(12, i);
    _sql.K(13, i);
    // page size 30, offset by the given index
    _sql.K(14, 30);
    // This is a row offset, not a page number. With 30 rows per page, the third page needs 60.
    _sql.K(15, paginationIndex);
    __db.b();
    Cursor __cursor = a2.a.T(__db, _sql, false);
    try {
      final ArrayList _result = new ArrayList(__cursor.getCount());
      while (__cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        if (__cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = __cursor.getString(0);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (__cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = __cursor.getString(1);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        // Column 4 is finalAmounts. Columns 2 and 3 are selected but not mapped, and ifnull keeps
        // column 4 from being NULL.
        _tmpFinalAmounts = __cursor.getDouble(4);
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      __cursor.close();
      _sql.d();
    }
  }

    @Override
    public ArrayList<BestSellerItem> queryHoldsByPeriod(String cashierSerial, String salesTypeId,
            int sortIndex, OffsetDateTime startDate, OffsetDateTime endDate, int skip) {
        // Quantity per product over whole months: bounds compare only year-month, so a start late
        // in a month still counts from that month's first day. Refunds are matched by their own
        // createdAt in the same months. A sale paid in range whose refund came later keeps its
        // full quantity. Deleted transactions and deleted or canceled items are excluded. Rows
        // group by product, variant and name, so two variants of one product come back as separate
        // rows sharing the same id.
        final String _sql =
                "SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
                    + "FROM transaction_item ti left join ( "
                    + "\tselect sum(amount) as amount, transactionItemId "
                    + "\tfrom refunded_transaction_item "
                    + "      where "
                    + "           strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) "
                    + "          and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?) "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL "
                    + " AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
        // Placeholder order: 1–2 refund months, 3–4 cashier, 5–6 paid months, 7–9 sales type,
        // 10–13 sort, 14 page size, 15 offset. The count 15 must equal the number of ? in the SQL.
        final m1.q _statement = m1.q.c(_sql, 15);
        int _argIndex = 1;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // Bound twice because the CASE tests it, then compares it. Null keeps every row whose
        // transaction has any non-null cashier serial; a value keeps only that serial.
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
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // Bound three times. Null disables the filter. An empty string keeps items with no sales
        // type, and also any stored as ''. Any other value must match exactly.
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
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 10;
        // All four sort placeholders get the same value. 1 sorts by net amount high to low, 2 low
        // to high, 3 by name A–Z, 4 by name Z–A. Any other value leaves every CASE null, so rows
        // come in no set order.
        _statement.K(_argIndex, sortIndex);
        _argIndex = 11;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 12;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 13;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 14;
        // The page size is fixed at 30 and skip counts rows, not pages; the third page needs skip
        // 60.
        _statement.K(_argIndex, 30);
        _argIndex = 15;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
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
                // Column 4 is finalAmounts. Both sums are wrapped in ifnull, so it is never null.
                // For example, 10 sold with 3 refunded reads 7.0.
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

    @Override
    public ArrayList<BestSellerItem> queryGiftByPeriod(String cashierSerial, String salesTypeId,
            int sortIndex, OffsetDateTime startDate, OffsetDateTime endDate, int skip) {
        // Same shape as the quantity report, but it sums profit minus refunded profit over whole
        // calendar years. Only items and refunds with hasBeenCalculated = 1 count, and deleted
        // items are not filtered out here. For example, profit 50 000 with 12 000 refunded gives
        // 38 000. Sort codes, sales-type rules, page size and offset match the quantity report.
        final String _sql =
                "SELECT ti.productId id, ti.name, sum(ti.totalProfit) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "\tselect sum(refundedProfit) as amount, transactionItemId "
                    + "\tfrom refunded_transaction_item "
                    + "      where  "
                    + "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) "
                    + "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL "
                    + " AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) and ti.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
        // Same 15-placeholder order as the quantity report; only the refund and paid bounds are
        // compared by year instead of year-month.
        final m1.q _statement = m1.q.c(_sql, 15);
        int _argIndex = 1;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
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
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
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
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 10;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 11;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 12;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 13;
        _statement.K(_argIndex, sortIndex);
        _argIndex = 14;
        _statement.K(_argIndex, 30);
        _argIndex = 15;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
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
                // finalAmounts is never null here either: profit minus refunded profit, each
                // defaulting to 0.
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

    @Override
    public ArrayList<ChartAxis> findDiscountsByCustomer(String cashierSerial, String customerId,
            String phoneNumber, OffsetDateTime startDate, OffsetDateTime endDate, String timeOffset) {
        // Profit per weekday: %w gives '0' for Sunday through '6' for Saturday after paidAt is
        // shifted by the offset modifier, so a late-night sale can land on the next local day. All
        // matching days in the range add into one of the seven buckets, so two Mondays in the
        // range sum into '1'. The range tests compare timestamps as text, so they only hold if the
        // stored values and the converter output share one format. The clock window keeps times
        // between start and end when the start's time is earlier, for example 09:00 to 17:00.
        // Otherwise it wraps midnight: 22:00 to 02:00 keeps 23:30 and 01:00 but not 12:00. Equal
        // clock times take the wrap branch and keep everything except that exact second.
        final String _sql =
                "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "  select sum(refundedProfit) as amount, transactionItemId "
                    + "  from refunded_transaction_item "
                    + "      where "
                    + "      createdAt >= ? and createdAt <= ? "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND paidAt >= ? AND paidAt <= ? "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))"
                    + "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
        // Placeholder order: 1 offset; 2–3 refund range; 4–9 refund clock window as start, end,
        // start, end, start, end; 10–11 cashier; 12–13 paid range; 14–19 paid clock window; 20
        // product; 21–22 variant; 23 offset for GROUP BY.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        // A null offset makes strftime yield NULL for every row, so all rows collapse into one
        // bucket with a null X label. The isNull check below keeps that label null.
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        _argIndex = 2;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 5;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 6;
        String _tmp_4 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 7;
        String _tmp_5 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 8;
        String _tmp_6 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 9;
        String _tmp_7 =
                Util.DateConverter.fromOffsetDateTime(endDate);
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
        String _tmp_8 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 13;
        String _tmp_9 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 14;
        String _tmp_10 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 15;
        String _tmp_11 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 16;
        String _tmp_12 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 17;
        String _tmp_13 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 18;
        String _tmp_14 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 19;
        String _tmp_15 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 20;
        // customerId fills the ti.productId placeholder, and phoneNumber fills the two variant
        // placeholders. This is the only argument here with no null branch, and a null product can
        // match no row, since = never holds against NULL.
        _statement.S(customerId, _argIndex);
        _argIndex = 21;
        // Bound twice: the first copy is compared with productVariantId, the second decides
        // whether a null variant matches. With a null argument only items without a variant count.
        if (phoneNumber == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(phoneNumber, _argIndex);
        }
        _argIndex = 22;
        if (phoneNumber == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(phoneNumber, _argIndex);
        }
        _argIndex = 23;
        // The GROUP BY offset must be the same string as placeholder 1. Otherwise rows are grouped
        // by one weekday expression and labelled by another.
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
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
            _statement.d();
        }
    }

    @Override
    public ArrayList<ChartAxis> findMonthlyProductProfitChart(String cashierSerial, String productId,
            String productVariantId, OffsetDateTime startDate, OffsetDateTime endDate, String timeOffset) {
        // Profit per month across whole calendar years: the year bounds drop month and day, so any
        // sale in the start's year through the end's year counts. The X label is '01'–'12' after
        // the offset shifts paidAt, but the year bounds use paidAt unshifted. A sale just before
        // midnight on the year's last day can therefore fall inside the bounds yet be labelled
        // '01'. The same month in different years sums into one bucket. The clock window follows
        // the same wrap rule as the weekday chart.
        final String _sql =
                "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "
                    + "  select sum(refundedProfit) as amount, transactionItemId "
                    + "  from refunded_transaction_item "
                    + "      where "
                    + "      strftime('%Y', createdAt) >= strftime('%Y', ?) "
                    + "     and strftime('%Y', createdAt) <= strftime('%Y', ?) "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "
                    + "           and hasBeenCalculated = 1 "
                    + "      group by transactionItemId "
                    + "  ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "
                    + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))"
                    + "AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ";
        // Same 23-placeholder order as the weekday chart, with productId at 20 and
        // productVariantId at 21–22.
        final m1.q _statement = m1.q.c(_sql, 23);
        int _argIndex = 1;
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        _argIndex = 2;
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        String _tmp_2 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 5;
        String _tmp_3 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 6;
        String _tmp_4 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 7;
        String _tmp_5 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 8;
        String _tmp_6 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 9;
        String _tmp_7 =
                Util.DateConverter.fromOffsetDateTime(endDate);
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
        String _tmp_8 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 13;
        String _tmp_9 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 14;
        String _tmp_10 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 15;
        String _tmp_11 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 16;
        String _tmp_12 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 17;
        String _tmp_13 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 18;
        String _tmp_14 =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 19;
        String _tmp_15 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 20;
        _statement.S(productId, _argIndex);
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
        if (timeOffset == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(timeOffset, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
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
            _statement.d();
        }
    }

    @Override
    public ArrayList<DetailItem> findProductTransactionDetails(int skip, String productId, String productName,
            String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Lists transactions containing the product, newest first, 30 per page, over whole
        // calendar years of start and end. A null productId matches items with no productId and
        // the given name, so ad-hoc items can be found by name alone. GROUP BY t.id returns a
        // transaction once even when several of its items match.
        final String _sql =
                "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id "
                    + "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "
                    + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        // Placeholder order: 1–2 cashier, 3–4 years, 5–6 product, 7–8 name, 9 page size, 10
        // offset.
        final m1.q _statement = m1.q.c(_sql, 10);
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
        String _tmp =
                Util.DateConverter.fromOffsetDateTime(startDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 4;
        String _tmp_1 =
                Util.DateConverter.fromOffsetDateTime(endDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 5;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        _argIndex = 6;
        if (productId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productId, _argIndex);
        }
        // Placeholder 7 feeds the name test in the productId branch and 8 the one in the null
        // branch; both must carry the name.
        _argIndex = 7;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        _argIndex = 8;
        if (productName == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productName, _argIndex);
        }
        _argIndex = 9;
        _statement.K(_argIndex, 30);
        _argIndex = 10;
        _statement.K(_argIndex, skip);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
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
                final String _tmpPaidAt;
                if (_cursor.isNull(2)) {
                    _tmpPaidAt = null;
                } else {
                    _tmpPaidAt = _cursor.getString(2);
                }
                // paidAt is read back as text and turned into an OffsetDateTime through the same
                // converter that formats the bounds.
                _item.setPaidAt(Util.DateConverter.toOffsetDateTime(_tmpPaidAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
    public final Database mDatabase;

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

    /**
     * Returns one row per sales type for whole calendar months, 30 rows per page. Only items and
     * refunds with hasBeenCalculated = 1 count.
     */
    @Override
    public final ArrayList<BestSellerSalestype> queryMonthlyByStore(final String setId,
            final int orderBy, final OffsetDateTime startAt, final OffsetDateTime endAt,
            final int emptyIndicator) {
        // Dates are compared as '%Y-%m', so the day part is ignored. For example, startAt on 15
        // March and endAt on 2 May cover all of March through the end of May. Refunds are summed
        // per transaction item before the join, so several refunds on one item do not repeat the
        // item row. finalAmounts is profit minus refunds, with both sides wrapped in ifnull so an
        // item with no refund still gets a number. Items with no sales type fall into one group
        // whose id and name are NULL.
        final String queryString =
                "SELECT st.id id, st.name, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0)"
                        + " as refundedAmounts, (ifnull(sum(ti.totalProfit),0) -"
                        + " ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN"
                        + " transaction_item ti ON t.id = ti.transactionId left join ( \tselect"
                        + " sum(refundedProfit) as amount, transactionItemId \tfrom"
                        + " refunded_transaction_item       where           "
                        + " strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand"
                        + " strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)           "
                        + " and hasBeenCalculated = 1       group by transactionItemId   ) rti on"
                        + " rti.transactionItemId = ti.id LEFT JOIN sales_type st ON"
                        + " ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial ="
                        + " ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >="
                        + " strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <="
                        + " strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL"
                        + " and ti.hasBeenCalculated = 1 GROUP BY  st.id ORDER BY CASE WHEN ? = 1"
                        + " THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC,"
                        + " CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END"
                        + " DESC limit ? offset ?";
        // 12 matches the number of ? placeholders in queryString. Keep the two equal when editing
        // the SQL.
        final m1.q _statement = m1.q.c(queryString, 12);
        // Placeholders 1 and 2 belong to the refund subquery, which comes first in the text. The
        // paidAt range uses the same dates again at 5 and 6.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // setId fills both halves of the CASE. When it is null, the filter becomes "cashierSerial
        // IS NOT NULL", so every cashier is included.
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        // Each ORDER BY CASE compares orderBy again, so it is bound four times. 1 sorts by
        // finalAmounts descending, 2 by finalAmounts ascending, 3 by name A–Z and 4 by name Z–A.
        // Any other value makes every CASE NULL, and the row order is left to SQLite.
        _statement.K(_argIndex, orderBy);
        _argIndex = 8;
        _statement.K(_argIndex, orderBy);
        _argIndex = 9;
        _statement.K(_argIndex, orderBy);
        _argIndex = 10;
        _statement.K(_argIndex, orderBy);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        // row offset
        _statement.K(_argIndex, emptyIndicator);

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Positions follow the SELECT list: id, name, amount, refundedAmounts, finalAmounts.
            // Reordering the SELECT shifts these numbers.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BestSellerSalestype _item;
                _item = new BestSellerSalestype();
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
                // No null check is needed because finalAmounts is built from ifnull on both sides.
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

    /**
     * Returns quantity sold minus quantity refunded for one product, bucketed by hour of day.
     */
    @Override
    public final ArrayList<ChartAxis> findPaymentsByCustomer(final String setId, final String productId,
            final String productVariantId, final OffsetDateTime startAt,
            final OffsetDateTime endAt, final String formatTypeChart) {
        // '%H' buckets by hour only, so sales on different days at the same hour share one label
        // "00" to "23". formatTypeChart is passed to strftime as a modifier on paidAt, which can
        // shift the bucket. The same value must fill the SELECT and the GROUP BY so that the
        // labels match the groups. A null productVariantId matches only items that have no
        // variant.
        final String _sql = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ";
        // 11 matches the ? count in _sql.
        final m1.q _statement = m1.q.c(_sql, 11);
        // Placeholder 1 is the strftime modifier in the SELECT list. The refund date range comes
        // next at 2 and 3, then the cashier filter and the paidAt range.
        int _argIndex = 1;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 8;
        // productId is always bound as a string, with no null branch, unlike the other arguments.
        _statement.S(productId, _argIndex);
        _argIndex = 9;
        // Placeholders 9 and 10 both take the variant. One is compared for equality, and the other
        // selects the "both null" case.
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 10;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        // This must be the same value as placeholder 1, or the x-axis labels will not line up with
        // the GROUP BY buckets.
        _argIndex = 11;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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

    /**
     * Counts distinct transactions in the year range that have items or refunds with
     * hasBeenCalculated != 1. The time-of-day window is taken from startAt and endAt.
     */
    @Override
    public final int countYearlyByStore(final String cashierSerial, final String salesTypeId,
            final OffsetDateTime startAt, final OffsetDateTime endAt) {
        // The two UNION halves are the same pair of subqueries, once grouped by transactionId and
        // once by tId. Together they act as a full outer join, so a transaction with only a
        // pending refund is still counted. The outer count(*) then counts the groups left after
        // the final GROUP BY transactionId. For salesTypeId, null applies no filter and '' keeps
        // only items without a sales type.
        final String _sql = "select count(*) as total from ( select count(*) as total from ("
                + "         select * from         (             select t.id as transactionId,"
                + " t.hasBeenCalculated as transactionHasBeenCalculated             from"
                + " `transaction` t             join transaction_item ti                 on t.id ="
                + " ti.transactionId                  and ti.canceledAt is null                 and"
                + " (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)    "
                + "             and ti.hasBeenCalculated != 1             where CASE WHEN (? is not"
                + " null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END        "
                + "         and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and"
                + " strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) <"
                + " time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) >"
                + " time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null"
                + "         ) total         left join (             select t.id as tId,"
                + " rti.id as refundedTransactionItemId, rti.hasBeenCalculated as"
                + " refundedTransactionItemHasBeenCalculated             from"
                + " refunded_transaction_item rti             join transaction_item ti             "
                + "     on rti.transactionItemId = ti.id                  and ti.canceledAt is null"
                + "                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')"
                + " or ? is null)             join `transaction` t                 on"
                + " ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " t.deletedAt is null             where                  strftime('%Y',"
                + " rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y',"
                + " rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?)"
                + " THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt)"
                + " > time(?) OR time(rti.createdAt) < time(?)) END)                 and"
                + " rti.hasBeenCalculated != 1         ) refund on transactionId = tId"
                + "         group by transactionId          union          select * from"
                + "         (             select t.id as transactionId, t.hasBeenCalculated as"
                + " transactionHasBeenCalculated             from `transaction` t"
                + "             join transaction_item ti                 on t.id = ti.transactionId"
                + "                  and ti.canceledAt is null                 and (ti.salestypeId ="
                + " ? or (ti.salestypeId is null and ? = '') or ? is null)                 and"
                + " ti.hasBeenCalculated != 1             where CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and"
                + " strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?)"
                + " < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt)"
                + " > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is"
                + " null         ) total         left join (             select t.id as tId,"
                + " rti.id as refundedTransactionItemId, rti.hasBeenCalculated as"
                + " refundedTransactionItemHasBeenCalculated             from"
                + " refunded_transaction_item rti             join transaction_item ti             "
                + "     on rti.transactionItemId = ti.id                  and ti.canceledAt is null"
                + "                 and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')"
                + " or ? is null)             join `transaction` t                 on"
                + " ti.transactionId = t.id                 and CASE WHEN (? is not null) THEN"
                + " t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and"
                + " t.deletedAt is null             where                  strftime('%Y',"
                + " rti.createdAt) >= strftime('%Y', ?)                 and strftime('%Y',"
                + " rti.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?)"
                + " THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt)"
                + " > time(?) OR time(rti.createdAt) < time(?)) END)                 and"
                + " rti.hasBeenCalculated != 1         ) refund on transactionId = tId"
                + "         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // 52 placeholders come from four subqueries of 13 each: 3 sales type, 2 cashier, 2 year
        // bounds and 6 time bounds. For example, 4 × 13 = 52.
        final m1.q _statement = m1.q.c(_sql, 52);
    	// Within each block of 13, the order is fixed by the SQL text. Sales type appears three
    	// times, cashier twice, then year start and end. After that come the time bounds in this
    	// order: start and end for the comparison, start and end for BETWEEN, then start for ">"
    	// and end for "<".
    	int _argIndex = 1;
        // salesTypeId fills the equality test, the "= ''" test and the "is null" test in that
        // order.
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 2;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 3;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 4;
        // A null cashierSerial switches the CASE to "cashierSerial is not null", so the count
        // covers all cashiers.
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 5;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 6;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 8;
        // Placeholders 8 to 13 are the six time-of-day bounds of the first subquery.
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 9;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 10;
        final String _tmp_4 = Util.DateConverter.format(startAt);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 11;
        final String _tmp_5 = Util.DateConverter.format(endAt);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_6 = Util.DateConverter.format(startAt);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_7 = Util.DateConverter.format(endAt);
        if (_tmp_7 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_7, _argIndex);
        }
        // The second subquery, over refunds, starts here with its own 13 placeholders in the same
        // layout.
        _argIndex = 14;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 15;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 16;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 17;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 18;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 19;
        final String _tmp_8 = Util.DateConverter.format(startAt);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 20;
        final String _tmp_9 = Util.DateConverter.format(endAt);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 21;
        final String _tmp_10 = Util.DateConverter.format(startAt);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 22;
        final String _tmp_11 = Util.DateConverter.format(endAt);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 23;
        final String _tmp_12 = Util.DateConverter.format(startAt);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 24;
        final String _tmp_13 = Util.DateConverter.format(endAt);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 25;
        final String _tmp_14 = Util.DateConverter.format(startAt);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 26;
        final String _tmp_15 = Util.DateConverter.format(endAt);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        // The second UNION half repeats both subqueries with the same layout, placeholders 27 to
        // 52.
        _argIndex = 27;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 28;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 29;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 30;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 31;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 32;
        final String _tmp_16 = Util.DateConverter.format(startAt);
        if (_tmp_16 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_16, _argIndex);
        }
        _argIndex = 33;
        final String _tmp_17 = Util.DateConverter.format(endAt);
        if (_tmp_17 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_17, _argIndex);
        }
        _argIndex = 34;
        final String _tmp_18 = Util.DateConverter.format(startAt);
        if (_tmp_18 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_18, _argIndex);
        }
        _argIndex = 35;
        final String _tmp_19 = Util.DateConverter.format(endAt);
        if (_tmp_19 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_19, _argIndex);
        }
        _argIndex = 36;
        final String _tmp_20 = Util.DateConverter.format(startAt);
        if (_tmp_20 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_20, _argIndex);
        }
        _argIndex = 37;
        final String _tmp_21 = Util.DateConverter.format(endAt);
        if (_tmp_21 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_21, _argIndex);
        }
        _argIndex = 38;
        final String _tmp_22 = Util.DateConverter.format(startAt);
        if (_tmp_22 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_22, _argIndex);
        }
        _argIndex = 39;
        final String _tmp_23 = Util.DateConverter.format(endAt);
        if (_tmp_23 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_23, _argIndex);
        }
        _argIndex = 40;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 41;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 42;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 43;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 44;
        if (cashierSerial == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(cashierSerial, _argIndex);
        }
        _argIndex = 45;
        final String _tmp_24 = Util.DateConverter.format(startAt);
        if (_tmp_24 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_24, _argIndex);
        }
        _argIndex = 46;
        final String _tmp_25 = Util.DateConverter.format(endAt);
        if (_tmp_25 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_25, _argIndex);
        }
        _argIndex = 47;
        final String _tmp_26 = Util.DateConverter.format(startAt);
        if (_tmp_26 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_26, _argIndex);
        }
        _argIndex = 48;
        final String _tmp_27 = Util.DateConverter.format(endAt);
        if (_tmp_27 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_27, _argIndex);
        }
        _argIndex = 49;
        final String _tmp_28 = Util.DateConverter.format(startAt);
        if (_tmp_28 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_28, _argIndex);
        }
        _argIndex = 50;
        final String _tmp_29 = Util.DateConverter.format(endAt);
        if (_tmp_29 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_29, _argIndex);
        }
        _argIndex = 51;
        final String _tmp_30 = Util.DateConverter.format(startAt);
        if (_tmp_30 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_30, _argIndex);
        }
        _argIndex = 52;
        final String _tmp_31 = Util.DateConverter.format(endAt);
        if (_tmp_31 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_31, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _result;
            // count(*) returns a row even when nothing matches. The 0 fallback only covers a
            // cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the number of transactions per hour bucket, not counting transactions whose item
     * quantity equals the refunded amount.
     */
    @Override
    public final ArrayList<ChartAxis> findPaymentsByPaymentType(final String setId, final String productId,
            final String productVariantId, final OffsetDateTime startAt,
            final OffsetDateTime endAt, final String formatTypeChart) {
        // The inner query makes one row per (hour, transaction), so count(distinct transactionId)
        // in each bucket equals its row count. When refundAmount is NULL (no refund), the equality
        // is not true, and the CASE adds 0. For example, 5 transactions at hour "14", one with
        // quantity 2 and refunds of 2, give chartYAxis 4.
        final String _sql = "select (count(distinct transactionId) - sum(case when (totalItem"
                + " = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (   "
                + "  select t.id as transactionId, ti.quantity as totalItem, rti.amount as"
                + " refundAmount, strftime('%H', paidAt, ?) as chartXAxis     from `transaction`"
                + " t     join transaction_item ti on t.id = ti.transactionId     left join ("
                + "         select sum(amount) as amount, transactionItemId from"
                + " refunded_transaction_item rti          where rti.createdAt >= ? and"
                + " rti.createdAt <= ?         group by transactionItemId     ) rti on ti.id ="
                + " rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial"
                + " = ? ELSE t.cashierSerial IS NOT NULL END          and paidAt >= ? and"
                + " paidAt <= ?         and ti.productId = ?         and (ti.productVariantId = ?"
                + " or (ti.productVariantId is null and ? is null))         and t.deletedAt is null"
                + "          and ti.canceledAt is null     group by strftime('%H', paidAt, ?),"
                + " t.id ) dt group by chartXAxis ";
        // 11 matches the ? count in _sql.
        final m1.q _statement = m1.q.c(_sql, 11);
        // Placeholder 1 is the strftime modifier. Placeholder 11 repeats it in the inner GROUP BY
        // so the buckets match the labels.
        int _argIndex = 1;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }
        _argIndex = 2;
        final String _tmp = Util.DateConverter.format(startAt);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_1 = Util.DateConverter.format(endAt);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 4;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 5;
        if (setId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(setId, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_2 = Util.DateConverter.format(startAt);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_3 = Util.DateConverter.format(endAt);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 8;
        // productId has no null branch here either.
        _statement.S(productId, _argIndex);
        _argIndex = 9;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 10;
        if (productVariantId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(productVariantId, _argIndex);
        }
        _argIndex = 11;
        if (formatTypeChart == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(formatTypeChart, _argIndex);
        }

        this.database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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

    /**
     * Best sellers for a range of whole years: per product and variant, quantity sold minus
     * quantity refunded, ordered by sortType and returned in pages of 30.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsSoldByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Refunds are summed per transactionItemId inside the subquery before the join, so an item
        // with several refund rows still joins to one row and its quantity is not counted once per
        // refund.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
        // Placeholder order must match the SQL text: 1-2 refund years, 3-4 cashier, 5-6 paid
        // years, 7-10 sortType, 11 limit, 12 offset. The count passed with the SQL must stay equal
        // to the number of ?.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        // The cashier serial fills two placeholders, one for the NOT NULL test and one for the
        // equality. A null serial matches every row with a non-null cashierSerial, and rows whose
        // cashierSerial is NULL never match.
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        // All four ORDER BY cases read sortType: 1 orders by net quantity descending, 2 ascending,
        // 3 by name A-Z, 4 by name Z-A. Any other value matches no case, so row order is
        // unspecified.
        _argIndex = 7;
        _statement.K(_argIndex, sortType);
        _argIndex = 8;
        _statement.K(_argIndex, sortType);
        _argIndex = 9;
        _statement.K(_argIndex, sortType);
        _argIndex = 10;
        _statement.K(_argIndex, sortType);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        // The offset counts rows, not pages. With 30 per page, page 3 (zero-based 2) needs an
        // offset of 60.
        _argIndex = 12;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            // These indexes follow the SELECT column order (id, name, amounts, refundedAmounts,
            // finalAmounts). Reordering the columns means updating them.
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                // finalAmounts is ifnull(...,0) minus ifnull(...,0), so it is never NULL and is
                // read without a null check. An item with no refunds gives sold minus 0.
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * One row per transaction for a range of whole months: summed item profit minus refunded
     * profit. Only items and refunds with hasBeenCalculated = 1 count, and the list is newest
     * paidAt first, 30 per page.
     */
    @Override
    public ArrayList<DetailItem> queryReturnsByStore(String salesTypeId,
                                                     String cashierSerial, OffsetDateTime fromDate,
                                                     OffsetDateTime toDate,
                                                     int bindingOffset) {
        // Months are compared as text: '2024-01' through '2024-03' includes every day of those
        // three months, whatever the day or time in fromDate and toDate.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 10);
        // Placeholder order: 1-2 refund months, 3-4 cashier, 5-6 paid months, 7-8 sales type, 9
        // limit, 10 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        // A null salesTypeId selects only items with no sales type, not all sales types.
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
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 10;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexName = 0;
            final int _resultIndexTransactionNumber = 1;
            final int _resultIndexPaidAt = 2;
            // Index 5 is finalAmounts; indexes 3 and 4 (amount, refundedAmounts) are selected but
            // not read.
            final int _resultIndexFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexName);
                if (_isNull) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexTransactionNumber);
                if (_isNull_1) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _query.getString(_resultIndexTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String tmpDateSting;
                boolean _isNull_2;
                _isNull_2 = _query.isNull(_resultIndexPaidAt);
                if (_isNull_2) {
                    tmpDateSting = null;
                } else {
                    tmpDateSting = _query.getString(_resultIndexPaidAt);
                }
                _item.setPaidAt(Util.DateConverter.parse(tmpDateSting));
                final Double _tmpFinalAmounts;
                boolean _isNull_5;
                _isNull_5 = _query.isNull(_resultIndexFinalAmounts);
                if (_isNull_5) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Per product and variant over whole months: summed totalPrice minus summed refundedMoney,
     * ordered by sortType, 30 per page.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsRefundedByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Money comes from totalPrice on the item side and refundedMoney on the refund side. A
        // product with 100000 sold and 15000 refunded in range gives finalAmounts 85000.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item      where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
        // Placeholder order: 1-2 refund months, 3-4 cashier, 5-6 paid months, 7-10 sortType, 11
        // limit, 12 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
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
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 7;
        _statement.K(_argIndex, sortType);
        _argIndex = 8;
        _statement.K(_argIndex, sortType);
        _argIndex = 9;
        _statement.K(_argIndex, sortType);
        _argIndex = 10;
        _statement.K(_argIndex, sortType);
        _argIndex = 11;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 12;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            // Index 4 is finalAmounts; it is never NULL because both sums are wrapped in ifnull.
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Same per-transaction profit report as queryReturnsByStore, but bounded by the exact fromDate
     * and toDate instead of whole months, and also by a daily time-of-day window taken from their
     * clock parts.
     */
    @Override
    public ArrayList<DetailItem> queryCancelsByStore(String salesTypeId,
                                                     String cashierSerial, OffsetDateTime fromDate,
                                                     OffsetDateTime toDate,
                                                     int bindingOffset) {
        // Date bounds compare paidAt and createdAt directly with the formatted values, without
        // strftime. The bound values and the stored columns must therefore share the format
        // produced by Util.DateConverter.format.
        final m1.q _statement = m1.q.c("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
        // 22 placeholders in SQL order: 1-2 refund date range, 3-8 refund time window, 9-10
        // cashier, 11-12 paid date range, 13-18 paid time window, 19-20 sales type, 21 limit, 22
        // offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = Util.DateConverter.format(fromDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = Util.DateConverter.format(toDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = Util.DateConverter.format(fromDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = Util.DateConverter.format(toDate);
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
        final String _tmp_8 = Util.DateConverter.format(fromDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = Util.DateConverter.format(toDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = Util.DateConverter.format(fromDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = Util.DateConverter.format(toDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = Util.DateConverter.format(fromDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = Util.DateConverter.format(toDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = Util.DateConverter.format(fromDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = Util.DateConverter.format(toDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        _argIndex = 19;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 20;
        if (salesTypeId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(salesTypeId, _argIndex);
        }
        _argIndex = 21;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 22;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexName = 0;
            final int _resultIndexTransactionNumber = 1;
            final int _resultIndexPaidAt = 2;
            // Index 5 is finalAmounts, the sixth column in the SELECT.
            final int _resultIndexFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexName);
                if (_isNull) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexTransactionNumber);
                if (_isNull_1) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _query.getString(_resultIndexTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final String tmpDateString;
                boolean _isNull_2;
                _isNull_2 = _query.isNull(_resultIndexPaidAt);
                if (_isNull_2) {
                    tmpDateString = null;
                } else {
                    tmpDateString = _query.getString(_resultIndexPaidAt);
                }
                _item.setPaidAt(Util.DateConverter.parse(tmpDateString));
                final Double _tmpFinalAmounts;
                boolean _isNull_5;
                _isNull_5 = _query.isNull(_resultIndexFinalAmounts);
                if (_isNull_5) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

    /**
     * Product revenue net of refunded money, like findProductsRefundedByStatus, but bounded by
     * exact fromDate and toDate plus the daily time-of-day window. Ordered by sortType, 30 per
     * page.
     */
    @Override
    public ArrayList<BestSellerItem> findProductsVoidedByStatus(
            String cashierSerial,
            int sortType,
            OffsetDateTime fromDate,
            OffsetDateTime toDate,
            int bindingOffset) {
        // Refunds and sales are each limited by their own timestamps through the same window. A
        // refund outside the window is not subtracted even if its sale is inside it.
        final m1.q _statement = m1.q.c("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 24);
        // 24 placeholders: 1-2 refund date range, 3-8 refund time window, 9-10 cashier, 11-12 paid
        // date range, 13-18 paid time window, 19-22 sortType, 23 limit, 24 offset.
        int _argIndex = 1;
        final String _tmp = Util.DateConverter.format(fromDate);
        if (_tmp == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = Util.DateConverter.format(toDate);
        if (_tmp_1 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        final String _tmp_2 = Util.DateConverter.format(fromDate);
        if (_tmp_2 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_2, _argIndex);
        }
        _argIndex = 4;
        final String _tmp_3 = Util.DateConverter.format(toDate);
        if (_tmp_3 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_3, _argIndex);
        }
        _argIndex = 5;
        final String _tmp_4 = Util.DateConverter.format(fromDate);
        if (_tmp_4 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_4, _argIndex);
        }
        _argIndex = 6;
        final String _tmp_5 = Util.DateConverter.format(toDate);
        if (_tmp_5 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_5, _argIndex);
        }
        _argIndex = 7;
        final String _tmp_6 = Util.DateConverter.format(fromDate);
        if (_tmp_6 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_6, _argIndex);
        }
        _argIndex = 8;
        final String _tmp_7 = Util.DateConverter.format(toDate);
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
        final String _tmp_8 = Util.DateConverter.format(fromDate);
        if (_tmp_8 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_8, _argIndex);
        }
        _argIndex = 12;
        final String _tmp_9 = Util.DateConverter.format(toDate);
        if (_tmp_9 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_9, _argIndex);
        }
        _argIndex = 13;
        final String _tmp_10 = Util.DateConverter.format(fromDate);
        if (_tmp_10 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_10, _argIndex);
        }
        _argIndex = 14;
        final String _tmp_11 = Util.DateConverter.format(toDate);
        if (_tmp_11 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_11, _argIndex);
        }
        _argIndex = 15;
        final String _tmp_12 = Util.DateConverter.format(fromDate);
        if (_tmp_12 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_12, _argIndex);
        }
        _argIndex = 16;
        final String _tmp_13 = Util.DateConverter.format(toDate);
        if (_tmp_13 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_13, _argIndex);
        }
        _argIndex = 17;
        final String _tmp_14 = Util.DateConverter.format(fromDate);
        if (_tmp_14 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_14, _argIndex);
        }
        _argIndex = 18;
        final String _tmp_15 = Util.DateConverter.format(toDate);
        if (_tmp_15 == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(_tmp_15, _argIndex);
        }
        // The four sortType slots sit after the date slots here, so inserting a filter before
        // ORDER BY shifts them.
        _argIndex = 19;
        _statement.K(_argIndex, sortType);
        _argIndex = 20;
        _statement.K(_argIndex, sortType);
        _argIndex = 21;
        _statement.K(_argIndex, sortType);
        _argIndex = 22;
        _statement.K(_argIndex, sortType);
        _argIndex = 23;
        // page size
        _statement.K(_argIndex, 30);
        _argIndex = 24;
        _statement.K(_argIndex, bindingOffset);
        this.database.b();
        final Cursor _query = a2.a.T(this.database, _statement, false);
        try {
            final int _resultIndexId = 0;
            final int _resultIndexName = 1;
            final int _resultIndexFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_query.getCount());
            while (_query.moveToNext()) {
                final BestSellerItem _item;
                _item = new BestSellerItem();
                final String _tmpId;
                boolean _isNull;
                _isNull = _query.isNull(_resultIndexId);
                if (_isNull) {
                    _tmpId = null;
                } else {
                    _tmpId = _query.getString(_resultIndexId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                boolean _isNull_1;
                _isNull_1 = _query.isNull(_resultIndexName);
                if (_isNull_1) {
                    _tmpName = null;
                } else {
                    _tmpName = _query.getString(_resultIndexName);
                }
                _item.setName(_tmpName);
                // finalAmounts is a difference of two ifnull(...,0) sums, so it is never NULL and
                // getDouble is read directly.
                final Double _tmpFinalAmounts;
                _tmpFinalAmounts = _query.getDouble(_resultIndexFinalAmounts);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _query.close();
            _statement.d();
        }
    }

  @Override
  public final ArrayList queryChecksByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // The time-of-day window handles ranges that cross midnight. When the start time is earlier
    // than the end time, a row must fall between them. Otherwise it must be after the start or
    // before the end, so 22:00 to 02:00 keeps 23:30 and 01:00 but drops 12:00. When both times are
    // equal the second branch applies, and only rows at exactly that time are dropped.
    final SqlQuery statement = SqlQuery.create("SELECT " +
        " st.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
        "FROM `transaction` t " +
        "JOIN transaction_item ti ON t.id = ti.transactionId " +
        "left join ( " +
        "\tselect sum(refundedMoney) as amount, transactionItemId " +
        "\tfrom refunded_transaction_item " +
        "      where  " +
        "\t\tcreatedAt >= ? and createdAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) " +
        "      group by transactionItemId " +
        "  ) rti on rti.transactionItemId = ti.id " +
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
        "AND t.deletedAt IS NULL  " +
        "AND ti.canceledAt IS NULL " +
        "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
        "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
    // Placeholders bind strictly by position, 22 in all: the refund range, six dates for the
    // refund time window, the cashier serial twice, the paid-at range, six dates for the paid-at
    // time window, the sales type twice, then limit and offset. Adding a "?" means changing the
    // count passed to create and keeping every bind below it in the same order.
    int position = 1;
    String param = DateConverter.format(startDate);
    // When formatting yields null the date binds as NULL. Every comparison with NULL is itself
    // NULL, so the paid-at range then matches nothing and the list comes back empty.
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // A null cashier serial makes the CASE fall back to any transaction that has a cashier serial
    // set. Both placeholders must get the same value.
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // A null sales type does not widen the search the way a null cashier serial does: it keeps
    // only items whose sales type is NULL. Only items of the chosen type add to a transaction's
    // total, so a transaction that mixes types reports a partial sum.
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    // The page size is fixed at 30 rows. Offset counts rows, not pages, so the next page starts at
    // offset + 30.
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        // finalAmounts is total price minus refunded money. For example, items of 50000 and 20000
        // with 20000 refunded give 50000. The amounts and refundedAmounts columns are not read.
        item.setFinalAmounts(cursor.isNull(5) ? null : cursor.getDouble(5));
        result.add(item);
      }
      return result;
    } finally {
      // The finally block closes the cursor and the statement even when reading a row throws.
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList findProductsDiscountedByStatus(final String cashierSerial, final int sortType,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // A product counts once per transaction it appears in. That transaction counts as refunded
    // only when the refunded amount equals the item quantity, so a partial refund still counts as
    // a sale. For example, five transactions with two full refunds give finalAmounts 3. Ranges
    // compare only the year, so any start and end in one year cover that whole year. The
    // time-of-day window filters paid-at here but not refunds.
    final SqlQuery statement = SqlQuery.create("select name, productId id, count(distinct transactionId) as amounts, sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts from (" +
        "     select ti.name, ti.productId, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount" +
        "     from `transaction` t" +
        "     join transaction_item ti on t.id = ti.transactionId" +
        "     left join (" +
        "         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti " +
        "         where strftime('%Y', createdAt) >= strftime('%Y', ?) " +
        "         and strftime('%Y', createdAt) <= strftime('%Y', ?)" +
        "         group by transactionItemId" +
        "     ) rti on ti.id = rti.transactionItemId" +
        "         where" +
        "              CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END" +
        "         AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)" +
        "         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)" +
        "         and t.deletedAt is null" +
        "         and ti.canceledAt is null" +
        "     group by productId, productVariantId, ti.name, ti.productId, t.id" +
        " ) dt group by productId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC " +
        "limit ? offset ?", 18);
    // There are 18 placeholders in order: the refund year range, the cashier serial twice, the
    // paid-at year range, six dates for the time window, the sort type four times, then limit and
    // offset.
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    // Sort type 1 orders by finalAmounts descending, 2 ascending, 3 by name ascending and 4 by
    // name descending. A CASE that does not match is NULL on every row, so any other value leaves
    // the order unspecified.
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem item = new BestSellerItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        // Column 1 is productId under the alias id.
        item.setId(cursor.isNull(1) ? null : cursor.getString(1));
        // finalAmounts is a count read as a double. Every group holds at least one row, so the
        // difference is never NULL.
        item.setFinalAmounts(cursor.getDouble(4));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList queryVoucherUsageByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // This uses the same filters and the same 22-placeholder order as queryChecksByStore, but it
    // sums item quantities and refunded amounts instead of money. For example, quantities 3 and 2
    // with 1 refunded give finalAmounts 4.
    final SqlQuery statement = SqlQuery.create("SELECT " +
        " st.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
        "FROM `transaction` t " +
        "JOIN transaction_item ti ON t.id = ti.transactionId " +
        "left join ( " +
        "\tselect sum(amount) as amount, transactionItemId " +
        "\tfrom refunded_transaction_item " +
        "      where  " +
        "\t\tcreatedAt >= ? and createdAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) " +
        "      group by transactionItemId " +
        "  ) rti on rti.transactionItemId = ti.id " +
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? " +
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) " +
        "AND t.deletedAt IS NULL  " +
        "AND ti.canceledAt IS NULL " +
        "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
        "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 22);
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        item.setFinalAmounts(cursor.isNull(5) ? null : cursor.getDouble(5));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList findProductsTaxedByStatus(final String cashierSerial, final int sortType,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // Items and refunds count only when hasBeenCalculated is 1, so profit not yet calculated is
    // left out of both sides. For example, profit 12000 with 3000 refunded gives 9000. Grouping
    // also by productVariantId gives each variant its own row under a shared productId. There is
    // no time-of-day window here, and the ranges compare only years.
    final SqlQuery statement = SqlQuery.create(
        "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts " +
            "FROM `transaction` t " +
            "JOIN transaction_item ti ON t.id = ti.transactionId " +
            "left join ( " +
            "\tselect sum(refundedProfit) as amount, transactionItemId " +
            "\tfrom refunded_transaction_item " +
            "      where  " +
            "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) " +
            "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?) " +
            "           and hasBeenCalculated = 1 " +
            "      group by transactionItemId " +
            "  ) rti on rti.transactionItemId = ti.id " +
            "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) " +
            "AND t.deletedAt IS NULL  " +
            "AND ti.canceledAt IS NULL " +
            "and ti.hasBeenCalculated = 1 " +
            "GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC " +
        "limit ? offset ?", 12);
    // There are 12 placeholders in order: the refund year range, the cashier serial twice, the
    // paid-at year range, the sort type four times, then limit and offset.
    int position = 1;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, sortType);
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem item = new BestSellerItem();
        // Here column 0 is the id and column 1 the name, the reverse of
        // findProductsDiscountedByStatus.
        item.setId(cursor.isNull(0) ? null : cursor.getString(0));
        item.setName(cursor.isNull(1) ? null : cursor.getString(1));
        item.setFinalAmounts(cursor.getDouble(4));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

  @Override
  public final ArrayList queryOpenByStore(final String salesTypeId, final String cashierSerial,
      final OffsetDateTime startDate, final OffsetDateTime endDate, final int offset) {
    // Ranges compare year and month only, so the whole months of start and end are included. With
    // no refund subquery the binds start at the cashier serial, 8 in all. GROUP BY t.id gives one
    // row per transaction, and the sales-type filter keeps every counted item on the same type, so
    // st.name is the same for all of them.
    final SqlQuery statement = SqlQuery.create(
        "SELECT  st.name, t.transactionNumber, t.paidAt, t.id " +
            "FROM `transaction` t " +
            "JOIN transaction_item ti ON t.id = ti.transactionId " +
            "LEFT JOIN sales_type st ON ti.salesTypeId = st.id " +
            "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) " +
            "AND t.deletedAt IS NULL  " +
            "AND ti.canceledAt IS NULL " +
            "AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END " +
            "GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 8);
    int position = 1;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    if (cashierSerial == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(cashierSerial, position);
    }
    position++;
    String param = DateConverter.format(startDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    param = DateConverter.format(endDate);
    if (param == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(param, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    if (salesTypeId == null) {
      statement.bindNull(position);
    } else {
      statement.bindText(salesTypeId, position);
    }
    position++;
    statement.bindLong(position, 30);
    position++;
    statement.bindLong(position, offset);
    this.database.connect();
    final Cursor cursor = DbUtil.query(this.database, statement, false);
    try {
      final ArrayList result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem item = new DetailItem();
        item.setName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        // Rows from this query carry no amounts; only name, number and paid-at are set.
        item.setPaidAt(DateConverter.parse(cursor.isNull(2) ? null : cursor.getString(2)));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.close();
    }
  }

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

  @Override
  public ArrayList<DetailItem> queryTotalByStore(String salesTypeId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Only the year part of paidAt and of the refund createdAt is compared, so any range inside
    // one year returns that whole year. Refunds are filtered by their own year, independent of
    // when the transaction was paid. GROUP BY t.id gives one row per transaction, and the sales
    // type filter leaves a single sales type per group. When salesTypeId is null the left join
    // finds no sales_type, so name is NULL.
    final SqlQuery _sql = SqlQuery.create("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "\tselect sum(refundedMoney) as amount, transactionItemId "+
        "\tfrom refunded_transaction_item where  "+
        "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) "+
        "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)"+
        "       group by transactionItemId  "+
        " ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id "+
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY  t.id ORDER BY t.paidAt DESC "+
        "limit ? offset ?", 10);
    // Binds follow the order of ? in the SQL, starting with the two in the refund subquery; the
    // count given to create (10) must match the placeholders.
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    // A null formatted date is bound as NULL; any comparison against it is NULL, so no row passes
    // that filter.
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    // The serial fills two placeholders: one tests it for NULL, the other matches it. Null selects
    // every row whose cashierSerial is not null, rather than rows without one.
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    // A null salesTypeId selects only items with no sales type, not all types; both placeholders
    // must get the same value.
    _argIndex = 7;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 8;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    // Offset counts rows, not pages: with the fixed 30-row page, the third page starts at offset
    // 60.
    _argIndex = 9;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 10;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      // Index 5 is finalAmounts, price total minus refunded money, e.g. 150 - 40 = 110. Columns 3
      // and 4 are selected but not read.
      final int _cursorIndexOfFinalPrice = 5;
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaidAt);
        }
        _tmpPaidAt = Util.DateConverter.parse(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalPrice;
        if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
          _tmpFinalPrice = null;
        } else {
          _tmpFinalPrice = _cursor.getDouble(_cursorIndexOfFinalPrice);
        }
        _item.setFinalAmounts(_tmpFinalPrice == null ? null : _tmpFinalPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<BestSellerItem> findOpenItemsByStatus(String cashierSerial, int sort,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Counts, per product, the distinct transactions that sold it inside the window. A transaction
    // counts as refunded only when its refunds cover the whole quantity of that line (totalItem =
    // refundAmount). Example: a product sold in 5 transactions, where one line of 2 units had 2
    // refunded and another of 3 units had 1 refunded, gives amounts 5, refundedAmounts 1 and
    // finalAmounts 4. With no refund row, refundAmount is NULL, the equality is NULL and the CASE
    // yields 0.
    final SqlQuery _sql = SqlQuery.create("select name, productId id, count(distinct transactionId) as amounts, sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts from ( "+
        "    select ti.name, ti.productId, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount "+
        "    from `transaction` t "+
        "    join transaction_item ti on t.id = ti.transactionId "+
        "    left join ( "+
        "        select sum(amount) as amount, transactionItemId from refunded_transaction_item rti  "+
        "        where rti.createdAt >= ? and rti.createdAt <= ?"+
        "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)"+
        "        group by transactionItemId"+
        "    ) rti on ti.id = rti.transactionItemId    "+
        "        where     "+
        "            CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END"+
        "        and t.paidAt >= ? and t.paidAt <= ? "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)"+
        "        and t.deletedAt is null "+
        "        and ti.canceledAt is null "+
        "    group by productId, productVariantId, ti.name, ti.productId, t.id"+
        " ) dt group by productId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC "+
        " limit ? offset ?",24);
    // Each index must follow the order of ? in the SQL text, subquery placeholders first, and the
    // count passed to create (24) must equal the number of placeholders. Inserting a condition
    // means renumbering every bind after it.
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    // Indices 3 to 8, and again 13 to 18, feed the time-of-day window as from, until, from, until,
    // from, until. When time(from) < time(until), the window is an inclusive between. Otherwise it
    // wraps past midnight with both ends excluded, so 22:00 to 02:00 keeps 23:30 and 01:00. Equal
    // times take the wrap branch and keep every time except that exact one.
    _argIndex = 3;
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = Util.DateConverter.format(from);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = Util.DateConverter.format(until);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = Util.DateConverter.format(from);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = Util.DateConverter.format(until);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = Util.DateConverter.format(from);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = Util.DateConverter.format(until);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = Util.DateConverter.format(from);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = Util.DateConverter.format(until);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = Util.DateConverter.format(from);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = Util.DateConverter.format(until);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = Util.DateConverter.format(from);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = Util.DateConverter.format(until);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    // Sort fills the four ORDER BY CASE terms: 1 finalAmounts descending, 2 ascending, 3 name
    // ascending, 4 name descending. Any other value makes every term NULL and leaves row order
    // unspecified.
    _argIndex = 19;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 20;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 21;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 22;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 23;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 24;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfProductId = 1;
      // Index 4 is finalAmounts; it is read without a null check because a count minus a sum of
      // 0/1 values is never NULL for a grouped row.
      final int _cursorIndexOfAmount = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setId(_tmpId);
        _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<ChartAxis> queryNetByEmployee(String cashierSerial, String salesTypeId,
      String timeFormat, OffsetDateTime from, OffsetDateTime until) {
    // Y is profit minus refunded profit, and both sides only count rows with hasBeenCalculated =
    // 1. X is the month of paidAt after timeFormat is applied as a strftime modifier, not as a
    // pattern. The format stays '%m', so the same month in different years collapses into one
    // point.
    final SqlQuery _sql = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "  select sum(refundedProfit) as amount, transactionItemId  "+
        "  from refunded_transaction_item  "+
        "      where  "+
        "      strftime('%Y', createdAt) >= strftime('%Y', ?) "+
        "     and strftime('%Y', createdAt) <= strftime('%Y', ?) "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "+
        " "+
        "       and hasBeenCalculated = 1 "+
        "      group by transactionItemId"+
        "  ) rti on rti.transactionItemId = ti.id "+
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"+
        "AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ",22);
    // timeFormat fills index 1 and index 22. The SELECT and GROUP BY expressions must use the same
    // modifier, which holds because both come from one parameter.
    int _argIndex = 1;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = Util.DateConverter.format(from);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = Util.DateConverter.format(until);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = Util.DateConverter.format(from);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = Util.DateConverter.format(until);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = Util.DateConverter.format(from);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = Util.DateConverter.format(until);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = Util.DateConverter.format(from);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = Util.DateConverter.format(until);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = Util.DateConverter.format(from);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = Util.DateConverter.format(until);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = Util.DateConverter.format(from);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = Util.DateConverter.format(until);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    // salesTypeId has no null branch here. An empty string selects items without a sales type; any
    // other value matches that id.
    _argIndex = 20;
    _sql.bindString(salesTypeId, _argIndex);
    _argIndex = 21;
    _sql.bindString(salesTypeId, _argIndex);
    _argIndex = 22;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfChartYAxis = 0;
      final int _cursorIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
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
      _sql.close();
    }
  }

  @Override
  public ArrayList<DetailItem> queryNetByStore(String salesTypeId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Same per-transaction listing and year-only comparison as queryTotalByStore, without the
    // refund join or amounts; t.id is selected but not read.
    final SqlQuery _sql = SqlQuery.create("SELECT  st.name, t.transactionNumber, t.paidAt, t.id "+
        "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId        "+
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id where "+
        "CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "+
        " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= "+
        "strftime('%Y', ? ) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE "+
        " WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END "+
        "GROUP BY  t.id ORDER BY t.paidAt DESC limit ? offset ?",8);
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
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 5;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 6;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 7;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 8;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaidAt);
        }
        _tmpPaidAt = Util.DateConverter.parse(_tmp_2);
        _item.setPaidAt(_tmpPaidAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<ChartAxis> findCreditSalesByCustomer(String cashierSerial, String productId,
      String productVariantId, OffsetDateTime from, OffsetDateTime until, String timeFormat) {
    // Y is price total minus refunded money per hour-of-day bucket ('%H' after the timeFormat
    // modifier), so the same hour on different days adds up. Refunds are limited by their own
    // createdAt, while transactions are limited by paidAt. Both are text comparisons, so they
    // order correctly only while stored and formatted values sort like the times they hold. A null
    // productVariantId matches only items with no variant.
    final SqlQuery _sql = SqlQuery.create("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "   select sum(refundedMoney) as amount, transactionItemId"+
        "   from refunded_transaction_item "+
        "   \twhere "+
        "   \tcreatedAt >= ?"+
        "  \tand createdAt <= ?"+
        "   \tgroup by transactionItemId "+
        "   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ", 11);
    int _argIndex = 1;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(until);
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // There is no null branch here; ti.productId = ? matches only an equal id.
    _sql.bindString(productId, _argIndex);
    _argIndex = 9;
    if (productVariantId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(productVariantId, _argIndex);
    }
    _argIndex = 10;
    if (productVariantId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(productVariantId, _argIndex);
    }
    _argIndex = 11;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfChartYAxis = 0;
      final int _cursorIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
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
      _sql.close();
    }
  }

  @Override
  public ArrayList<BestSellerSalestype> queryGrossByEmployee(String cashierSerial, int sort,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Groups by sales type: quantity sold minus quantity refunded per st.id, for example 12 - 2 =
    // 10. Items without a sales type form one group with NULL id and name. This query also drops
    // items whose ti.deletedAt is set. The refund year filter applies to the refund createdAt, not
    // to paidAt.
    final SqlQuery _sql = SqlQuery.create("SELECT st.id id, st.name, sum(ti.quantity) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( "+
        "\tselect sum(amount) as amount, transactionItemId "+
        "\tfrom refunded_transaction_item "+
        "      where    "+
        "           strftime('%Y', createdAt) >= strftime('%Y', ?)   "+
        "           and strftime('%Y', createdAt) <= strftime('%Y', ?) "+
        "      group by transactionItemId "+
        "  ) rti on rti.transactionItemId = ti.id "+
        "JOIN `transaction` t ON t.id = ti.transactionId  LEFT JOIN sales_type st ON ti.salesTypeId = st.id where "+
        "CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "+
        " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt)"+
        " <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND "+
        "ti.canceledAt IS NULL GROUP BY  st.id ORDER BY "+
        "CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",12);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 8;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 9;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 10;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 11;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 12;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = DbUtil.query(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfAmount = 4;
      final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerSalestype _item;
        _item = new BestSellerSalestype();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setId(_tmpId);
        _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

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
        String refundStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String paidStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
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
        String refundStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String paidStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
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
        String refundStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(2);
        } else {
            query.S(refundStart, 2);
        }
        String refundEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String paidStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(6);
        } else {
            query.S(paidStart, 6);
        }
        String paidEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String refundStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundStart == null) {
            query.o0(1);
        } else {
            query.S(refundStart, 1);
        }
        String refundEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String paidStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(5);
        } else {
            query.S(paidStart, 5);
        }
        String paidEnd = Util.DateConverter.fromOffsetDateTime(endDate);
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
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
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
        String createdStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (createdStart == null) {
            query.o0(1);
        } else {
            query.S(createdStart, 1);
        }
        String createdEnd = Util.DateConverter.fromOffsetDateTime(endDate);
        if (createdEnd == null) {
            query.o0(2);
        } else {
            query.S(createdEnd, 2);
        }
        // The same start and end values fill all eight ? marks of the refund filter: the date
        // range, the CASE test, the between bounds, then the wrap bounds.
        String createdFromTime = Util.DateConverter.fromOffsetDateTime(startDate);
        if (createdFromTime == null) {
            query.o0(3);
        } else {
            query.S(createdFromTime, 3);
        }
        String createdToTime = Util.DateConverter.fromOffsetDateTime(endDate);
        if (createdToTime == null) {
            query.o0(4);
        } else {
            query.S(createdToTime, 4);
        }
        String createdRangeStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (createdRangeStart == null) {
            query.o0(5);
        } else {
            query.S(createdRangeStart, 5);
        }
        String createdRangeEnd = Util.DateConverter.fromOffsetDateTime(endDate);
        if (createdRangeEnd == null) {
            query.o0(6);
        } else {
            query.S(createdRangeEnd, 6);
        }
        String createdAfter = Util.DateConverter.fromOffsetDateTime(startDate);
        if (createdAfter == null) {
            query.o0(7);
        } else {
            query.S(createdAfter, 7);
        }
        String createdBefore = Util.DateConverter.fromOffsetDateTime(endDate);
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
        String paidStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidStart == null) {
            query.o0(11);
        } else {
            query.S(paidStart, 11);
        }
        String paidEnd = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidEnd == null) {
            query.o0(12);
        } else {
            query.S(paidEnd, 12);
        }
        String paidFromTime = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidFromTime == null) {
            query.o0(13);
        } else {
            query.S(paidFromTime, 13);
        }
        String paidToTime = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidToTime == null) {
            query.o0(14);
        } else {
            query.S(paidToTime, 14);
        }
        String paidRangeStart = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidRangeStart == null) {
            query.o0(15);
        } else {
            query.S(paidRangeStart, 15);
        }
        String paidRangeEnd = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidRangeEnd == null) {
            query.o0(16);
        } else {
            query.S(paidRangeEnd, 16);
        }
        String paidAfter = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidAfter == null) {
            query.o0(17);
        } else {
            query.S(paidAfter, 17);
        }
        String paidBefore = Util.DateConverter.fromOffsetDateTime(endDate);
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

	/**
	 * Returns profit per weekday for one sales type: item profit minus counted refunded profit,
	 * inside the date range and the daily time window.
	 */
	@Override
	public ArrayList queryProfitByEmployee(String cashierSerial, String salesTypeId, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate)
	{
	    // The time window handles a span past midnight. If the start time is before the end time,
	    // rows between them are kept, bounds included. Otherwise rows after the start time or
	    // before the end time are kept, bounds excluded. A 22:00 to 02:00 window keeps 23:30 and
	    // 01:15. The same window also filters the refunds. Only items and refunds with
	    // hasBeenCalculated = 1 count, so profit 50000 plus 20000 with 5000 refunded gives 65000.
	    final String sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
	    // 22 placeholders. Adding one to the SQL shifts every index after it.
	    final SqlQuery _statement = SqlQuery.create(sql, 22);
	    // Bound again at 22 for the GROUP BY. Both must carry the same modifier, or the label and
	    // the grouping use different days.
	    if (timeModifier == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(timeModifier, 1);
	    }
	    // Indexes 2 to 9 belong to the refund subquery: its createdAt range, then the four
	    // time-of-day bounds.
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp, 2);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp_1, 3);
	    }
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_2, 4);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_3, 5);
	    }
	    final String _tmp_4 = Util.DateConverter.format(startDate);
	    if (_tmp_4 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_4, 6);
	    }
	    final String _tmp_5 = Util.DateConverter.format(endDate);
	    if (_tmp_5 == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(_tmp_5, 7);
	    }
	    final String _tmp_6 = Util.DateConverter.format(startDate);
	    if (_tmp_6 == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(_tmp_6, 8);
	    }
	    final String _tmp_7 = Util.DateConverter.format(endDate);
	    if (_tmp_7 == null) {
	      _statement.bindNull(9);
	    } else {
	      _statement.bindString(_tmp_7, 9);
	    }
	    // A null cashier serial keeps every row with a non-null cashierSerial. Rows with no
	    // cashier are never counted.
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
	    // Indexes 12 to 19 repeat the same range and window for paidAt.
	    final String _tmp_8 = Util.DateConverter.format(startDate);
	    if (_tmp_8 == null) {
	      _statement.bindNull(12);
	    } else {
	      _statement.bindString(_tmp_8, 12);
	    }
	    final String _tmp_9 = Util.DateConverter.format(endDate);
	    if (_tmp_9 == null) {
	      _statement.bindNull(13);
	    } else {
	      _statement.bindString(_tmp_9, 13);
	    }
	    final String _tmp_10 = Util.DateConverter.format(startDate);
	    if (_tmp_10 == null) {
	      _statement.bindNull(14);
	    } else {
	      _statement.bindString(_tmp_10, 14);
	    }
	    final String _tmp_11 = Util.DateConverter.format(endDate);
	    if (_tmp_11 == null) {
	      _statement.bindNull(15);
	    } else {
	      _statement.bindString(_tmp_11, 15);
	    }
	    final String _tmp_12 = Util.DateConverter.format(startDate);
	    if (_tmp_12 == null) {
	      _statement.bindNull(16);
	    } else {
	      _statement.bindString(_tmp_12, 16);
	    }
	    final String _tmp_13 = Util.DateConverter.format(endDate);
	    if (_tmp_13 == null) {
	      _statement.bindNull(17);
	    } else {
	      _statement.bindString(_tmp_13, 17);
	    }
	    final String _tmp_14 = Util.DateConverter.format(startDate);
	    if (_tmp_14 == null) {
	      _statement.bindNull(18);
	    } else {
	      _statement.bindString(_tmp_14, 18);
	    }
	    final String _tmp_15 = Util.DateConverter.format(endDate);
	    if (_tmp_15 == null) {
	      _statement.bindNull(19);
	    } else {
	      _statement.bindString(_tmp_15, 19);
	    }
	    // an empty sales type id selects items without a sales type
	    _statement.bindString(salesTypeId, 20);
	    // A non-empty id fails the ? = '' test, so items without a sales type are left out.
	    _statement.bindString(salesTypeId, 21);
	    if (timeModifier == null) {
	      _statement.bindNull(22);
	    } else {
	      _statement.bindString(timeModifier, 22);
	    }
	    // Opened before the query runs.
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
	        final ChartAxis _item;
	        _item = new ChartAxis();
	        final double _tmpChartYAxis;
	        // Never null, because both sums are wrapped in ifnull.
	        _tmpChartYAxis = _cursor.getDouble(0);
	        _item.setChartYAxis(_tmpChartYAxis);
	        final String _tmpChartXAxis;
	        // %w gives 0 to 6 with Sunday as 0. It is read null-checked, since strftime can yield
	        // NULL.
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
	      // Runs even if row mapping throws, so the cursor is closed and the statement released.
	      _cursor.close();
	      _statement.release();
	    }
	  }

	/**
	 * Returns one row per transaction: the sales type name, number, paid time and net quantity,
	 * newest first.
	 */
	@Override
	public ArrayList queryProfitByStore(String salesTypeId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int offset)
	{
	    // Dates are cut to year-month before comparison, so whole months count. A start on the
	    // 15th still includes the 1st of that month. Here refunds are summed by quantity, have no
	    // hasBeenCalculated filter, and have no time window. finalAmounts is total quantity minus
	    // refunded quantity.
	    final String sql = "SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 10);
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(_tmp, 1);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp_1, 2);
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
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    // A null sales type keeps only items that have no sales type. A given id keeps only that
	    // type, so st.name is the same for every item grouped into one transaction.
	    if (salesTypeId == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(salesTypeId, 7);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(salesTypeId, 8);
	    }
	    // page size
	    _statement.bindLong(9, 30);
	    // Counted in rows, not pages, so the third page starts at offset 60.
	    _statement.bindLong(10, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        final Double _tmpFinalAmounts;
	        // Only finalAmounts is read. The amounts and refundedAmounts columns are selected but
	        // never mapped.
	        if (_cursor.isNull(5)) {
	          _tmpFinalAmounts = null;
	        } else {
	          _tmpFinalAmounts = _cursor.getDouble(5);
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
	 * Lists transactions that contain a matching item, newest first, with whole-month date bounds.
	 */
	@Override
	public ArrayList queryItemsSoldByOutlet(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate)
	{
	    // The item must match by name. With a productId it must match the product too. Without
	    // one, only items that have no productId match. A null itemName makes ti.name = NULL
	    // unknown, so no rows come back.
	    final String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 10);
	    if (cashierSerial == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(cashierSerial, 1);
	    }
	    if (cashierSerial == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(cashierSerial, 2);
	    }
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp, 3);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_1, 4);
	    }
	    // The same value fills the null test and the comparison, so indexes 5 and 6 must stay
	    // equal.
	    if (productId == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(productId, 5);
	    }
	    if (productId == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(productId, 6);
	    }
	    if (itemName == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(itemName, 7);
	    }
	    if (itemName == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(itemName, 8);
	    }
	    // page size
	    _statement.bindLong(9, 30);
	    _statement.bindLong(10, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        _result.add(_item);
	      }
	      return _result;
	    } finally {
	      _cursor.close();
	      _statement.release();
	    }
	  }

	/**
	 * Returns per sales type the count of distinct transactions minus those fully refunded, using
	 * whole-year date bounds.
	 */
	@Override
	public ArrayList queryAverageByEmployee(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int offset)
	{
	    // A transaction counts as refunded only when its item quantity equals the refunded sum.
	    // With no refund, refundAmount is NULL, the test is not true, and the transaction adds 0.
	    // Ten transactions with two fully refunded give 8. Items without a sales type form one
	    // group with a null id and name.
	    final String sql = "select salestypeId as id, name, count(distinct transactionId) as amounts, sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts from (     select st.id as salestypeId, st.name, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y', rti.createdAt) >= strftime('%Y', ?)          and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId     left join sales_type st on ti.salestypeId = st.id         where              CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END             AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)             and t.deletedAt is null             and ti.canceledAt is null     group by st.id, t.id ) dt group by salestypeId ORDER BY CASE WHEN ? = 1 THEN amounts END DESC, CASE WHEN ? = 2 THEN amounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END ASC LIMIT ? OFFSET ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 12);
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(_tmp, 1);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp_1, 2);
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
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    // Each ORDER BY term has its own placeholder, so sortType is bound four times. 1 sorts by
	    // count descending, 2 by count ascending, 3 and 4 by name ascending. Any other value
	    // leaves the order unspecified.
	    _statement.bindLong(7, sortType);
	    _statement.bindLong(8, sortType);
	    _statement.bindLong(9, sortType);
	    _statement.bindLong(10, sortType);
	    // page size
	    _statement.bindLong(11, 30);
	    _statement.bindLong(12, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
	        final BestSellerSalestype _item;
	        _item = new BestSellerSalestype();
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
	        // Column 4 is finalAmounts. It is never null, since a group always has at least one
	        // row.
	        _tmpFinalAmounts = _cursor.getDouble(4);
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
	 * Like queryItemsSoldByOutlet, but with an exact datetime range, the daily time window, and a
	 * sales type filter.
	 */
	@Override
	public ArrayList queryAverageByStore(int offset, String productId, String itemName, String cashierSerial, String salesTypeId, OffsetDateTime startDate,
	                                     OffsetDateTime endDate)
	{
	    // The sales type filter keeps that type's items. An empty string keeps items without a
	    // type, and null keeps every type.
	    final String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 19);
	    if (cashierSerial == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(cashierSerial, 1);
	    }
	    if (cashierSerial == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(cashierSerial, 2);
	    }
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp, 3);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_1, 4);
	    }
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    final String _tmp_4 = Util.DateConverter.format(startDate);
	    if (_tmp_4 == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(_tmp_4, 7);
	    }
	    final String _tmp_5 = Util.DateConverter.format(endDate);
	    if (_tmp_5 == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(_tmp_5, 8);
	    }
	    final String _tmp_6 = Util.DateConverter.format(startDate);
	    if (_tmp_6 == null) {
	      _statement.bindNull(9);
	    } else {
	      _statement.bindString(_tmp_6, 9);
	    }
	    final String _tmp_7 = Util.DateConverter.format(endDate);
	    if (_tmp_7 == null) {
	      _statement.bindNull(10);
	    } else {
	      _statement.bindString(_tmp_7, 10);
	    }
	    // Indexes 11 to 13 all carry salesTypeId for the three tests of the filter.
	    if (salesTypeId == null) {
	      _statement.bindNull(11);
	    } else {
	      _statement.bindString(salesTypeId, 11);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(12);
	    } else {
	      _statement.bindString(salesTypeId, 12);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(13);
	    } else {
	      _statement.bindString(salesTypeId, 13);
	    }
	    if (productId == null) {
	      _statement.bindNull(14);
	    } else {
	      _statement.bindString(productId, 14);
	    }
	    if (productId == null) {
	      _statement.bindNull(15);
	    } else {
	      _statement.bindString(productId, 15);
	    }
	    if (itemName == null) {
	      _statement.bindNull(16);
	    } else {
	      _statement.bindString(itemName, 16);
	    }
	    if (itemName == null) {
	      _statement.bindNull(17);
	    } else {
	      _statement.bindString(itemName, 17);
	    }
	    // page size
	    _statement.bindLong(18, 30);
	    // Counted in rows; the page size is 30.
	    _statement.bindLong(19, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        _result.add(_item);
	      }
	      return _result;
	    } finally {
	      _cursor.close();
	      _statement.release();
	    }
	  }

    /**
     * Returns one row per weekday that had sales of the given product. The Y axis is net sales
     * (item totals minus refunds) and the X axis is the weekday from strftime('%w'), "0" for
     * Sunday to "6" for Saturday. A weekday without sales gets no row at all.
     */
    @Override public ArrayList<ChartAxis> findItemsSoldByCustomer(final String cashierSerial, final String productId, final String productVariantId, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate, final String queryTimezone) {
        final SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ",
                23
        );
        // The same modifier is bound again at index 23 for the GROUP BY. Both must match, or rows
        // would be grouped by a different day than the one reported.
        if (queryTimezone == null) query.bindNull(1); else query.bindString(queryTimezone, 1);
        // Binds 2 and 3 limit refunds by their own creation time, so a refund is subtracted only
        // when it was created inside the report range, whatever day the sale was paid.
        final String start2 = DateConverter.fromOffsetDateTime(startOfDate); if (start2 == null) query.bindNull(2); else query.bindString(start2, 2);
        final String end3 = DateConverter.fromOffsetDateTime(endOfDate); if (end3 == null) query.bindNull(3); else query.bindString(end3, 3);
        // Binds 4 to 9 form a time-of-day window from the start and end times. When the start time
        // is earlier, the window is inclusive. Otherwise it wraps past midnight, so 22:00 to 06:00
        // keeps times after 22:00 or before 06:00, with both ends exclusive. Equal times keep
        // every time except that exact one.
        final String start4 = DateConverter.fromOffsetDateTime(startOfDate); if (start4 == null) query.bindNull(4); else query.bindString(start4, 4);
        final String end5 = DateConverter.fromOffsetDateTime(endOfDate); if (end5 == null) query.bindNull(5); else query.bindString(end5, 5);
        final String start6 = DateConverter.fromOffsetDateTime(startOfDate); if (start6 == null) query.bindNull(6); else query.bindString(start6, 6);
        final String end7 = DateConverter.fromOffsetDateTime(endOfDate); if (end7 == null) query.bindNull(7); else query.bindString(end7, 7);
        final String start8 = DateConverter.fromOffsetDateTime(startOfDate); if (start8 == null) query.bindNull(8); else query.bindString(start8, 8);
        final String end9 = DateConverter.fromOffsetDateTime(endOfDate); if (end9 == null) query.bindNull(9); else query.bindString(end9, 9);
        // A null serial matches every transaction that has any cashier serial; transactions with a
        // null serial are never counted.
        if (cashierSerial == null) query.bindNull(10); else query.bindString(cashierSerial, 10);
        if (cashierSerial == null) query.bindNull(11); else query.bindString(cashierSerial, 11);
        final String start12 = DateConverter.fromOffsetDateTime(startOfDate); if (start12 == null) query.bindNull(12); else query.bindString(start12, 12);
        final String end13 = DateConverter.fromOffsetDateTime(endOfDate); if (end13 == null) query.bindNull(13); else query.bindString(end13, 13);
        final String start14 = DateConverter.fromOffsetDateTime(startOfDate); if (start14 == null) query.bindNull(14); else query.bindString(start14, 14);
        final String end15 = DateConverter.fromOffsetDateTime(endOfDate); if (end15 == null) query.bindNull(15); else query.bindString(end15, 15);
        final String start16 = DateConverter.fromOffsetDateTime(startOfDate); if (start16 == null) query.bindNull(16); else query.bindString(start16, 16);
        final String end17 = DateConverter.fromOffsetDateTime(endOfDate); if (end17 == null) query.bindNull(17); else query.bindString(end17, 17);
        final String start18 = DateConverter.fromOffsetDateTime(startOfDate); if (start18 == null) query.bindNull(18); else query.bindString(start18, 18);
        final String end19 = DateConverter.fromOffsetDateTime(endOfDate); if (end19 == null) query.bindNull(19); else query.bindString(end19, 19);
        query.bindString(productId, 20);
        // A null variant matches only items that have no variant.
        if (productVariantId == null) query.bindNull(21); else query.bindString(productVariantId, 21);
        if (productVariantId == null) query.bindNull(22); else query.bindString(productVariantId, 22);
        if (queryTimezone == null) query.bindNull(23); else query.bindString(queryTimezone, 23);

        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis axis = new ChartAxis();
                axis.setChartYAxis(cursor.getDouble(0));
                final String xAxis;
                if (cursor.isNull(1)) xAxis = null;
                else xAxis = cursor.getString(1);
                axis.setChartXAxis(xAxis);
                result.add(axis);
            }
            return result;
        } finally {
            // This runs even when reading fails, so the cursor is always closed and the query
            // released; the query must not be used after release().
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one page of up to 30 products with their net sales. Sort types: 1 is net descending,
     * 2 is net ascending, 3 is name A to Z, 4 is name Z to A. Any other value applies no ordering.
     */
    @Override public ArrayList<BestSellerItem> queryMarginByEmployee(final String cashierSerial, final String salesTypeId, final int sortType, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate, final int offset) {
        final SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?",
                27
        );
        final String start1 = DateConverter.fromOffsetDateTime(startOfDate); if (start1 == null) query.bindNull(1); else query.bindString(start1, 1);
        final String end2 = DateConverter.fromOffsetDateTime(endOfDate); if (end2 == null) query.bindNull(2); else query.bindString(end2, 2);
        final String start3 = DateConverter.fromOffsetDateTime(startOfDate); if (start3 == null) query.bindNull(3); else query.bindString(start3, 3);
        final String end4 = DateConverter.fromOffsetDateTime(endOfDate); if (end4 == null) query.bindNull(4); else query.bindString(end4, 4);
        final String start5 = DateConverter.fromOffsetDateTime(startOfDate); if (start5 == null) query.bindNull(5); else query.bindString(start5, 5);
        final String end6 = DateConverter.fromOffsetDateTime(endOfDate); if (end6 == null) query.bindNull(6); else query.bindString(end6, 6);
        final String start7 = DateConverter.fromOffsetDateTime(startOfDate); if (start7 == null) query.bindNull(7); else query.bindString(start7, 7);
        final String end8 = DateConverter.fromOffsetDateTime(endOfDate); if (end8 == null) query.bindNull(8); else query.bindString(end8, 8);
        if (cashierSerial == null) query.bindNull(9); else query.bindString(cashierSerial, 9);
        if (cashierSerial == null) query.bindNull(10); else query.bindString(cashierSerial, 10);
        final String start11 = DateConverter.fromOffsetDateTime(startOfDate); if (start11 == null) query.bindNull(11); else query.bindString(start11, 11);
        final String end12 = DateConverter.fromOffsetDateTime(endOfDate); if (end12 == null) query.bindNull(12); else query.bindString(end12, 12);
        final String start13 = DateConverter.fromOffsetDateTime(startOfDate); if (start13 == null) query.bindNull(13); else query.bindString(start13, 13);
        final String end14 = DateConverter.fromOffsetDateTime(endOfDate); if (end14 == null) query.bindNull(14); else query.bindString(end14, 14);
        final String start15 = DateConverter.fromOffsetDateTime(startOfDate); if (start15 == null) query.bindNull(15); else query.bindString(start15, 15);
        final String end16 = DateConverter.fromOffsetDateTime(endOfDate); if (end16 == null) query.bindNull(16); else query.bindString(end16, 16);
        final String start17 = DateConverter.fromOffsetDateTime(startOfDate); if (start17 == null) query.bindNull(17); else query.bindString(start17, 17);
        final String end18 = DateConverter.fromOffsetDateTime(endOfDate); if (end18 == null) query.bindNull(18); else query.bindString(end18, 18);
        // Sales type filter: null disables it, an empty string matches items with no sales type as
        // well as items whose type is empty, and any other value matches exactly.
        if (salesTypeId == null) query.bindNull(19); else query.bindString(salesTypeId, 19);
        if (salesTypeId == null) query.bindNull(20); else query.bindString(salesTypeId, 20);
        if (salesTypeId == null) query.bindNull(21); else query.bindString(salesTypeId, 21);
        // All four ORDER BY cases get the same value, so at most one of them yields a non-null
        // sort key.
        final long sort = sortType;
        query.bindLong(22, sort);
        query.bindLong(23, sort);
        query.bindLong(24, sort);
        query.bindLong(25, sort);
        // page size
        query.bindLong(26, 30);
        // Offset counts rows, not pages: the third page starts at offset 60.
        query.bindLong(27, offset);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<BestSellerItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final BestSellerItem item = new BestSellerItem();
                String id;
                if (cursor.isNull(0)) id = null;
                else id = cursor.getString(0);
                item.setId(id);
                String name;
                if (cursor.isNull(1)) name = null;
                else name = cursor.getString(1);
                item.setName(name);
                // Column 4 is finalAmounts. Rows are grouped by product and variant, so one
                // product id can appear once per variant.
                item.setFinalAmounts(cursor.getDouble(4));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Lists up to 30 transactions, newest first, that contain the given item. GROUP BY t.id
     * returns each transaction once, even when it holds the item several times.
     */
    @Override public ArrayList<DetailItem> queryMarginByStore(final int offset, final String productId, final String productName, final String cashierSerial, final String salesTypeId, final OffsetDateTime startOfDate, final OffsetDateTime endOfDate) {
        final SqlQuery query = SqlQuery.acquire("SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                13
        );
        if (cashierSerial == null) query.bindNull(1); else query.bindString(cashierSerial, 1);
        if (cashierSerial == null) query.bindNull(2); else query.bindString(cashierSerial, 2);
        // Start and end are compared by year and month only, so every day of both boundary months
        // is included and the time of day is ignored.
        final String start3 = DateConverter.fromOffsetDateTime(startOfDate); if (start3 == null) query.bindNull(3); else query.bindString(start3, 3);
        final String end4 = DateConverter.fromOffsetDateTime(endOfDate); if (end4 == null) query.bindNull(4); else query.bindString(end4, 4);
        if (salesTypeId == null) query.bindNull(5); else query.bindString(salesTypeId, 5);
        if (salesTypeId == null) query.bindNull(6); else query.bindString(salesTypeId, 6);
        if (salesTypeId == null) query.bindNull(7); else query.bindString(salesTypeId, 7);
        // A null product id switches to matching items that have no product id, by name alone.
        if (productId == null) query.bindNull(8); else query.bindString(productId, 8);
        if (productId == null) query.bindNull(9); else query.bindString(productId, 9);
        if (productName == null) query.bindNull(10); else query.bindString(productName, 10);
        if (productName == null) query.bindNull(11); else query.bindString(productName, 11);
        // page size
        query.bindLong(12, 30);
        // Offset is a row count, as in queryMarginByEmployee.
        query.bindLong(13, offset);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query, false);
        try {
            final ArrayList<DetailItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final DetailItem item = new DetailItem();
                String name;
                if (cursor.isNull(0)) name = null;
                else name = cursor.getString(0);
                item.setName(name);
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                final String paidAt;
                if (cursor.isNull(2)) paidAt = null;
                else paidAt = cursor.getString(2);
                // paidAt is read as text and turned back into an OffsetDateTime through
                // DateConverter.
                item.setPaidAt(DateConverter.toOffsetDateTime(paidAt));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Counts transactions in the period whose items or refunds are not yet calculated,
    // optionally limited to one product and variant.
    @Override
    public final int countSalesByOutlet(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end) {
        // Two left joins in opposite directions, combined by a union, work as a full outer join.
        // The first starts from transactions with uncalculated items paid in the window. The
        // second starts from uncalculated refunds created in the window, so transactions that have
        // such refunds but no matching uncalculated sale still appear. A null productId matches
        // every product, but a null productVariantId matches only items without a variant. A null
        // cashierSerial matches any transaction whose cashierSerial is not null. Because NULL != 1
        // is not true, items and refunds whose hasbeenCalculated is NULL are left out.
        m1.q statement = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total          left join (             select  t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                60);
        // Bindings come in four blocks of 15, in query order: the sale side of the first join, its
        // refund side, the refund side that leads the second join, then the sale side joined onto
        // it. Each block holds productId three times, productVariantId twice, cashierSerial twice,
        // then four start/end pairs.
        if (productId == null) {
            statement.o0(1);
        } else {
            statement.S(productId, 1);
        }
        if (productId == null) {
            statement.o0(2);
        } else {
            statement.S(productId, 2);
        }
        if (productId == null) {
            statement.o0(3);
        } else {
            statement.S(productId, 3);
        }
        if (productVariantId == null) {
            statement.o0(4);
        } else {
            statement.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            statement.o0(5);
        } else {
            statement.S(productVariantId, 5);
        }
        if (cashierSerial == null) {
            statement.o0(6);
        } else {
            statement.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            statement.o0(7);
        } else {
            statement.S(cashierSerial, 7);
        }
        // Each start/end pair feeds both a full timestamp range and a time-of-day window. When the
        // start time of day is before the end time of day, the window is inclusive between them.
        // Otherwise it wraps past midnight with exclusive ends: start 22:00 and end 02:00 accept
        // 23:30 and 01:00 but reject 12:00 and 22:00 itself. Equal times of day take the wrapping
        // branch and accept every time except that one. A null converted value binds NULL, every
        // comparison with it fails, and no row matches.
        String startArg8 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(startArg8, 8);
        }
        String endArg9 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg9 == null) {
            statement.o0(9);
        } else {
            statement.S(endArg9, 9);
        }
        String startArg10 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg10 == null) {
            statement.o0(10);
        } else {
            statement.S(startArg10, 10);
        }
        String endArg11 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg11 == null) {
            statement.o0(11);
        } else {
            statement.S(endArg11, 11);
        }
        String startArg12 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg12 == null) {
            statement.o0(12);
        } else {
            statement.S(startArg12, 12);
        }
        String endArg13 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg13 == null) {
            statement.o0(13);
        } else {
            statement.S(endArg13, 13);
        }
        String startArg14 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg14 == null) {
            statement.o0(14);
        } else {
            statement.S(startArg14, 14);
        }
        String endArg15 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg15 == null) {
            statement.o0(15);
        } else {
            statement.S(endArg15, 15);
        }
        // Second block, for the refund subquery of the first join: the same 15-slot layout, with
        // the window applied to rti.createdAt instead of t.paidAt.
        if (productId == null) {
            statement.o0(16);
        } else {
            statement.S(productId, 16);
        }
        if (productId == null) {
            statement.o0(17);
        } else {
            statement.S(productId, 17);
        }
        if (productId == null) {
            statement.o0(18);
        } else {
            statement.S(productId, 18);
        }
        if (productVariantId == null) {
            statement.o0(19);
        } else {
            statement.S(productVariantId, 19);
        }
        if (productVariantId == null) {
            statement.o0(20);
        } else {
            statement.S(productVariantId, 20);
        }
        if (cashierSerial == null) {
            statement.o0(21);
        } else {
            statement.S(cashierSerial, 21);
        }
        if (cashierSerial == null) {
            statement.o0(22);
        } else {
            statement.S(cashierSerial, 22);
        }
        String startArg23 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg23 == null) {
            statement.o0(23);
        } else {
            statement.S(startArg23, 23);
        }
        String endArg24 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg24 == null) {
            statement.o0(24);
        } else {
            statement.S(endArg24, 24);
        }
        String startArg25 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg25 == null) {
            statement.o0(25);
        } else {
            statement.S(startArg25, 25);
        }
        String endArg26 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg26 == null) {
            statement.o0(26);
        } else {
            statement.S(endArg26, 26);
        }
        String startArg27 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg27 == null) {
            statement.o0(27);
        } else {
            statement.S(startArg27, 27);
        }
        String endArg28 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg28 == null) {
            statement.o0(28);
        } else {
            statement.S(endArg28, 28);
        }
        String startArg29 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg29 == null) {
            statement.o0(29);
        } else {
            statement.S(startArg29, 29);
        }
        String endArg30 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg30 == null) {
            statement.o0(30);
        } else {
            statement.S(endArg30, 30);
        }
        // Third block, for the refund subquery that leads the second join.
        if (productId == null) {
            statement.o0(31);
        } else {
            statement.S(productId, 31);
        }
        if (productId == null) {
            statement.o0(32);
        } else {
            statement.S(productId, 32);
        }
        if (productId == null) {
            statement.o0(33);
        } else {
            statement.S(productId, 33);
        }
        if (productVariantId == null) {
            statement.o0(34);
        } else {
            statement.S(productVariantId, 34);
        }
        if (productVariantId == null) {
            statement.o0(35);
        } else {
            statement.S(productVariantId, 35);
        }
        if (cashierSerial == null) {
            statement.o0(36);
        } else {
            statement.S(cashierSerial, 36);
        }
        if (cashierSerial == null) {
            statement.o0(37);
        } else {
            statement.S(cashierSerial, 37);
        }
        String startArg38 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg38 == null) {
            statement.o0(38);
        } else {
            statement.S(startArg38, 38);
        }
        String endArg39 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg39 == null) {
            statement.o0(39);
        } else {
            statement.S(endArg39, 39);
        }
        String startArg40 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg40 == null) {
            statement.o0(40);
        } else {
            statement.S(startArg40, 40);
        }
        String endArg41 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg41 == null) {
            statement.o0(41);
        } else {
            statement.S(endArg41, 41);
        }
        String startArg42 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg42 == null) {
            statement.o0(42);
        } else {
            statement.S(startArg42, 42);
        }
        String endArg43 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg43 == null) {
            statement.o0(43);
        } else {
            statement.S(endArg43, 43);
        }
        String startArg44 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg44 == null) {
            statement.o0(44);
        } else {
            statement.S(startArg44, 44);
        }
        String endArg45 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg45 == null) {
            statement.o0(45);
        } else {
            statement.S(endArg45, 45);
        }
        // Fourth block, for the sale subquery joined onto those refunds, filtered on t.paidAt.
        if (productId == null) {
            statement.o0(46);
        } else {
            statement.S(productId, 46);
        }
        if (productId == null) {
            statement.o0(47);
        } else {
            statement.S(productId, 47);
        }
        if (productId == null) {
            statement.o0(48);
        } else {
            statement.S(productId, 48);
        }
        if (productVariantId == null) {
            statement.o0(49);
        } else {
            statement.S(productVariantId, 49);
        }
        if (productVariantId == null) {
            statement.o0(50);
        } else {
            statement.S(productVariantId, 50);
        }
        if (cashierSerial == null) {
            statement.o0(51);
        } else {
            statement.S(cashierSerial, 51);
        }
        if (cashierSerial == null) {
            statement.o0(52);
        } else {
            statement.S(cashierSerial, 52);
        }
        String startArg53 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg53 == null) {
            statement.o0(53);
        } else {
            statement.S(startArg53, 53);
        }
        String endArg54 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg54 == null) {
            statement.o0(54);
        } else {
            statement.S(endArg54, 54);
        }
        String startArg55 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg55 == null) {
            statement.o0(55);
        } else {
            statement.S(startArg55, 55);
        }
        String endArg56 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg56 == null) {
            statement.o0(56);
        } else {
            statement.S(endArg56, 56);
        }
        String startArg57 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg57 == null) {
            statement.o0(57);
        } else {
            statement.S(startArg57, 57);
        }
        String endArg58 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg58 == null) {
            statement.o0(58);
        } else {
            statement.S(endArg58, 58);
        }
        String startArg59 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg59 == null) {
            statement.o0(59);
        } else {
            statement.S(startArg59, 59);
        }
        String endArg60 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg60 == null) {
            statement.o0(60);
        } else {
            statement.S(endArg60, 60);
        }
        m1.o_2 db = this.__db;
        db.b();
        int emptyCount = 0;
        Cursor cursor = a2.a.T(db, statement, false);
        try {
            // The query counts the rows grouped by transactionId; 0 is returned only when the
            // cursor has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : emptyCount;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    // Sales types ranked by profit after refunds; sort 1/2 orders by amount, 3/4 by name.
    @Override
    public final ArrayList queryPeakByEmployee(String cashierSerial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Refunds are summed per transaction item before the join, so each item row meets at most
        // one refund row and its profit is not repeated. For example, an item with profit 10000
        // and two refunds of 2000 and 1000 joins a single row of 3000 and yields 7000; joining the
        // raw refunds would give 20000 - 3000. Only items paid inside the window and refunds
        // created inside it count, and both need hasBeenCalculated = 1, the reverse of the != 1
        // filter in countSalesByOutlet. Items with no sales type, or with one missing from
        // sales_type, fall into a single group whose id and name are null.
        m1.q statement = m1.q.c("SELECT st.id id, st.name, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  st.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",
                24);
        // Slots 1 to 8 belong to the refund subquery: its createdAt range, then three start/end
        // pairs for the time-of-day window.
        String startArg1 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg1 == null) {
            statement.o0(1);
        } else {
            statement.S(startArg1, 1);
        }
        String endArg2 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg2 == null) {
            statement.o0(2);
        } else {
            statement.S(endArg2, 2);
        }
        String startArg3 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg3 == null) {
            statement.o0(3);
        } else {
            statement.S(startArg3, 3);
        }
        String endArg4 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg4 == null) {
            statement.o0(4);
        } else {
            statement.S(endArg4, 4);
        }
        String startArg5 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg5 == null) {
            statement.o0(5);
        } else {
            statement.S(startArg5, 5);
        }
        String endArg6 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg6 == null) {
            statement.o0(6);
        } else {
            statement.S(endArg6, 6);
        }
        String startArg7 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg7 == null) {
            statement.o0(7);
        } else {
            statement.S(startArg7, 7);
        }
        String endArg8 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(endArg8, 8);
        }
        // Slots 9 to 18 hold cashierSerial twice, then the paidAt range and its three time-of-day
        // pairs.
        if (cashierSerial == null) {
            statement.o0(9);
        } else {
            statement.S(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.o0(10);
        } else {
            statement.S(cashierSerial, 10);
        }
        String startArg11 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg11 == null) {
            statement.o0(11);
        } else {
            statement.S(startArg11, 11);
        }
        String endArg12 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg12 == null) {
            statement.o0(12);
        } else {
            statement.S(endArg12, 12);
        }
        String startArg13 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg13 == null) {
            statement.o0(13);
        } else {
            statement.S(startArg13, 13);
        }
        String endArg14 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg14 == null) {
            statement.o0(14);
        } else {
            statement.S(endArg14, 14);
        }
        String startArg15 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg15 == null) {
            statement.o0(15);
        } else {
            statement.S(startArg15, 15);
        }
        String endArg16 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg16 == null) {
            statement.o0(16);
        } else {
            statement.S(endArg16, 16);
        }
        String startArg17 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg17 == null) {
            statement.o0(17);
        } else {
            statement.S(startArg17, 17);
        }
        String endArg18 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg18 == null) {
            statement.o0(18);
        } else {
            statement.S(endArg18, 18);
        }
        // The same sort value fills all four ORDER BY cases, so exactly one of them is non-null: 1
        // orders by amount descending, 2 by amount ascending, 3 by name ascending, 4 by name
        // descending. Any other value leaves every case null and the rows in no defined order.
        long sortValue = sort;
        statement.K(19, sortValue);
        statement.K(20, sortValue);
        statement.K(21, sortValue);
        statement.K(22, sortValue);
        // page size is fixed at 30
        statement.K(23, 30);
        // offset counts rows, not pages: with 30 rows per page the third page needs offset 60.
        statement.K(24, offset);
        m1.o_2 db = this.__db;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BestSellerSalestype salestype = new BestSellerSalestype();
                // For the group of items without a sales type, the id and name stay null.
                boolean idIsNull = cursor.isNull(0);
                String name = null;
                salestype.setId(idIsNull ? null : cursor.getString(0));
                if (!cursor.isNull(1)) {
                    name = cursor.getString(1);
                }
                salestype.setName(name);
                // Column 4 is finalAmounts, profit minus refunded profit; it is never null because
                // both sums are wrapped in ifnull.
                salestype.setFinalAmounts(cursor.getDouble(4));
                list.add(salestype);
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    // Sold quantity and refunded amount in the period; an empty sales type id selects items without one.
    @Override
    public final SummaryTotalAndRefundData summarizeRefundByStore(String cashierSerial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // Each side is an aggregate without GROUP BY, so it yields exactly one row even when
        // nothing matches, and ifnull turns the empty sum into 0. Joining on 1 = 1 pairs the two
        // into a single row. The total side sums the quantity of items paid in the window. The
        // refund side sums rti.amount of undeleted refunds created in the window, whenever the
        // item was sold. A null salesTypeId matches every item.
        m1.q statement = m1.q.c("select total.amount as total, refund.amount as refund from (     select ifnull(sum(ti.quantity),0) as amount     from transaction_item ti     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null     where          ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null) ) total join (     select ifnull(sum(rti.amount),0) as amount     from refunded_transaction_item rti     join transaction_item ti          on rti.transactionItemId = ti.id          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     join `transaction` t          on t.id = ti.transactionId          and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     where rti.deletedAt is null         and rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END) ) refund on 1 = 1 ",
                26);
        // Slots 1 to 10 belong to the total side: cashierSerial twice, the paidAt range, then
        // three time-of-day pairs.
        if (cashierSerial == null) {
            statement.o0(1);
        } else {
            statement.S(cashierSerial, 1);
        }
        if (cashierSerial == null) {
            statement.o0(2);
        } else {
            statement.S(cashierSerial, 2);
        }
        String startArg3 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg3 == null) {
            statement.o0(3);
        } else {
            statement.S(startArg3, 3);
        }
        String endArg4 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg4 == null) {
            statement.o0(4);
        } else {
            statement.S(endArg4, 4);
        }
        String startArg5 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg5 == null) {
            statement.o0(5);
        } else {
            statement.S(startArg5, 5);
        }
        String endArg6 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg6 == null) {
            statement.o0(6);
        } else {
            statement.S(endArg6, 6);
        }
        String startArg7 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg7 == null) {
            statement.o0(7);
        } else {
            statement.S(startArg7, 7);
        }
        String endArg8 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg8 == null) {
            statement.o0(8);
        } else {
            statement.S(endArg8, 8);
        }
        String startArg9 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg9 == null) {
            statement.o0(9);
        } else {
            statement.S(startArg9, 9);
        }
        String endArg10 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg10 == null) {
            statement.o0(10);
        } else {
            statement.S(endArg10, 10);
        }
        // salesTypeId fills three slots on each side, 11 to 13 for the total and 14 to 16 for the
        // refund. Both sides must get the same value, or the two numbers describe different item
        // sets.
        if (salesTypeId == null) {
            statement.o0(11);
        } else {
            statement.S(salesTypeId, 11);
        }
        if (salesTypeId == null) {
            statement.o0(12);
        } else {
            statement.S(salesTypeId, 12);
        }
        if (salesTypeId == null) {
            statement.o0(13);
        } else {
            statement.S(salesTypeId, 13);
        }
        if (salesTypeId == null) {
            statement.o0(14);
        } else {
            statement.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            statement.o0(15);
        } else {
            statement.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            statement.o0(16);
        } else {
            statement.S(salesTypeId, 16);
        }
        // Slots 17 to 26 belong to the refund side: cashierSerial twice, the createdAt range, then
        // its three time-of-day pairs.
        if (cashierSerial == null) {
            statement.o0(17);
        } else {
            statement.S(cashierSerial, 17);
        }
        if (cashierSerial == null) {
            statement.o0(18);
        } else {
            statement.S(cashierSerial, 18);
        }
        String startArg19 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg19 == null) {
            statement.o0(19);
        } else {
            statement.S(startArg19, 19);
        }
        String endArg20 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg20 == null) {
            statement.o0(20);
        } else {
            statement.S(endArg20, 20);
        }
        String startArg21 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg21 == null) {
            statement.o0(21);
        } else {
            statement.S(startArg21, 21);
        }
        String endArg22 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg22 == null) {
            statement.o0(22);
        } else {
            statement.S(endArg22, 22);
        }
        String startArg23 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg23 == null) {
            statement.o0(23);
        } else {
            statement.S(startArg23, 23);
        }
        String endArg24 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg24 == null) {
            statement.o0(24);
        } else {
            statement.S(endArg24, 24);
        }
        String startArg25 = Util.DateConverter.fromOffsetDateTime(start);
        if (startArg25 == null) {
            statement.o0(25);
        } else {
            statement.S(startArg25, 25);
        }
        String endArg26 = Util.DateConverter.fromOffsetDateTime(end);
        if (endArg26 == null) {
            statement.o0(26);
        } else {
            statement.S(endArg26, 26);
        }
        m1.o_2 db = this.__db;
        db.b();
        Cursor cursor = a2.a.T(db, statement, false);
        SummaryTotalAndRefundData data;
        try {
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                // The result is null only when the cursor yields no row.
                data = null;
            }
        } finally {
            cursor.close();
            statement.d();
        }
        return data;
    }

    // Counts the transactions and refunds of one item (product and variant) in a period, matching paid
    // transactions with refunds in both directions to emulate a full outer join.
    @Override
    public final int countTransactionsAndRefundsByItem(String cashierSerial, String productId, String productVariantId, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Placeholders 1-9 feed the sale side and 10-18 the refund side of the first half. The
        // second half joins in the opposite order, with the refund side at 19-27 and the sale side
        // at 28-36, so the bindings below follow that order. A UNION takes its column names from
        // the first select, so in the second half the refund's tId lands in the column named
        // transactionId. The outer group by therefore gives one row per transaction id, and a
        // transaction with both a sale and a refund in the period is counted once. The sale side
        // filters on t.paidAt and the refund side on rti.createdAt, so a refund inside the period
        // counts its transaction even when the sale was paid earlier. Only item rows on the sale
        // side and refund rows on the refund side whose hasbeenCalculated is not 1 take part. A
        // null flag is left out too, because null != 1 is never true.
        m1.q query = m1.q.c("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total          left join (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasbeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rti.id as refundedTransactionItemId, rti.hasbeenCalculated as refundedTransactionItemHasbeenCalculated             from refunded_transaction_item rti             join transaction_item ti                  on rti.transactionItemId = ti.id                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null             join `transaction` t                 on ti.transactionId = t.id                 and CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.deletedAt is null             where                  rti.createdAt >= ? and rti.createdAt <= ?                 and rti.hasbeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasbeenCalculated as transactionHasbeenCalculated             from `transaction` t             join transaction_item ti                  on t.id = ti.transactionId                  and ((? is not null and ti.productId = ?) or ? is null)                 and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))                 and ti.canceledAt is null                 and ti.hasbeenCalculated != 1             where                  CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null         ) total   on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                36);
        // A null productId makes every "? is null" test true, so items of all products match. A
        // non-null id needs ti.productId to equal it.
        if (productId == null) {
            query.o0(1);
        } else {
            query.S(productId, 1);
        }
        if (productId == null) {
            query.o0(2);
        } else {
            query.S(productId, 2);
        }
        if (productId == null) {
            query.o0(3);
        } else {
            query.S(productId, 3);
        }
        // productVariantId is not an optional filter. A null value matches only items whose
        // variant is null, so an item with a variant is left out unless its variant id is given.
        if (productVariantId == null) {
            query.o0(4);
        } else {
            query.S(productVariantId, 4);
        }
        if (productVariantId == null) {
            query.o0(5);
        } else {
            query.S(productVariantId, 5);
        }
        // With a null cashierSerial the CASE falls to "cashierSerial IS NOT NULL", so every
        // transaction that has a serial matches. Transactions without one never match.
        if (cashierSerial == null) {
            query.o0(6);
        } else {
            query.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.o0(7);
        } else {
            query.S(cashierSerial, 7);
        }
        // Both bounds are inclusive. If the converter returns null, comparisons against null are
        // never true and the count comes out 0.
        String paidFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(8);
        } else {
            query.S(paidFromText, 8);
        }
        String paidToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(9);
        } else {
            query.S(paidToText, 9);
        }
        if (productId == null) {
            query.o0(10);
        } else {
            query.S(productId, 10);
        }
        if (productId == null) {
            query.o0(11);
        } else {
            query.S(productId, 11);
        }
        if (productId == null) {
            query.o0(12);
        } else {
            query.S(productId, 12);
        }
        if (productVariantId == null) {
            query.o0(13);
        } else {
            query.S(productVariantId, 13);
        }
        if (productVariantId == null) {
            query.o0(14);
        } else {
            query.S(productVariantId, 14);
        }
        if (cashierSerial == null) {
            query.o0(15);
        } else {
            query.S(cashierSerial, 15);
        }
        if (cashierSerial == null) {
            query.o0(16);
        } else {
            query.S(cashierSerial, 16);
        }
        String refundFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(17);
        } else {
            query.S(refundFromText, 17);
        }
        String refundToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(18);
        } else {
            query.S(refundToText, 18);
        }
        if (productId == null) {
            query.o0(19);
        } else {
            query.S(productId, 19);
        }
        if (productId == null) {
            query.o0(20);
        } else {
            query.S(productId, 20);
        }
        if (productId == null) {
            query.o0(21);
        } else {
            query.S(productId, 21);
        }
        if (productVariantId == null) {
            query.o0(22);
        } else {
            query.S(productVariantId, 22);
        }
        if (productVariantId == null) {
            query.o0(23);
        } else {
            query.S(productVariantId, 23);
        }
        if (cashierSerial == null) {
            query.o0(24);
        } else {
            query.S(cashierSerial, 24);
        }
        if (cashierSerial == null) {
            query.o0(25);
        } else {
            query.S(cashierSerial, 25);
        }
        String unionRefundFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (unionRefundFromText == null) {
            query.o0(26);
        } else {
            query.S(unionRefundFromText, 26);
        }
        String unionRefundToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (unionRefundToText == null) {
            query.o0(27);
        } else {
            query.S(unionRefundToText, 27);
        }
        if (productId == null) {
            query.o0(28);
        } else {
            query.S(productId, 28);
        }
        if (productId == null) {
            query.o0(29);
        } else {
            query.S(productId, 29);
        }
        if (productId == null) {
            query.o0(30);
        } else {
            query.S(productId, 30);
        }
        if (productVariantId == null) {
            query.o0(31);
        } else {
            query.S(productVariantId, 31);
        }
        if (productVariantId == null) {
            query.o0(32);
        } else {
            query.S(productVariantId, 32);
        }
        if (cashierSerial == null) {
            query.o0(33);
        } else {
            query.S(cashierSerial, 33);
        }
        if (cashierSerial == null) {
            query.o0(34);
        } else {
            query.S(cashierSerial, 34);
        }
        String unionPaidFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (unionPaidFromText == null) {
            query.o0(35);
        } else {
            query.S(unionPaidFromText, 35);
        }
        String unionPaidToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (unionPaidToText == null) {
            query.o0(36);
        } else {
            query.S(unionPaidToText, 36);
        }
        m1.o_2 database = this.database;
        database.b();
        int total = 0;
        Cursor cursor = a2.a.T(database, query, false);
        try {
            // The outer count(*) has no GROUP BY, so it always returns one row and an empty period
            // yields 0 from the query itself. The fallback applies only if no row comes back.
            return cursor.moveToFirst() ? cursor.getInt(0) : total;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Returns one row with the number of transactions paid in the period and the number fully
     * refunded in the period. The result can be narrowed to one cashier and one sales type, and a
     * null salesTypeId turns the sales-type filter off.
     */
    @Override
    public final SummaryTotalAndRefundData summarizeRefundByPeriodAndStore(String cashierSerial, OffsetDateTime startPeriod, OffsetDateTime endPeriod, String salesTypeId) {
        // The refund side counts a transaction only when its refunded amount in the period equals
        // the expected quantity. That quantity is t.totalItem when salesTypeId is null, and
        // otherwise the summed quantity of the joined item rows. For example, totalItem 3 with
        // refunds of 2 and 1 gives 1, while a refund of 2 alone gives 0. Each side is an aggregate
        // with no outer GROUP BY, so each yields exactly one row and "on 1 = 1" joins them into
        // one. ifnull turns an empty refund side into 0. Placeholder 14 is the lone "? is null"
        // that picks between the two quantities, which is why salesTypeId is bound there ahead of
        // the filter at 15-17.
        m1.q query = m1.q.c("select t.amount as total, rt.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_item ti         on t.id = ti.transactionId          and ti.canceledAt is null         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)     and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)     and t.deletedAt is null ) t join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN (sum(amount) = (CASE WHEN (? is null) THEN t.totalItem ELSE sum(ti.quantity) END)) THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction_item rti          join transaction_item ti              on ti.id = rti.transactionItemId              and ti.canceledAt is null             and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '') or ? is null)         join `transaction` t              on ti.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by ti.transactionId     ) derived_table ) rt on 1 = 1 ",
                27);
        if (salesTypeId == null) {
            query.o0(1);
        } else {
            query.S(salesTypeId, 1);
        }
        if (salesTypeId == null) {
            query.o0(2);
        } else {
            query.S(salesTypeId, 2);
        }
        if (salesTypeId == null) {
            query.o0(3);
        } else {
            query.S(salesTypeId, 3);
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
        String paidFromText = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (paidFromText == null) {
            query.o0(6);
        } else {
            query.S(paidFromText, 6);
        }
        String paidToText = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (paidToText == null) {
            query.o0(7);
        } else {
            query.S(paidToText, 7);
        }
        // The time-of-day window works as in getBestSellerSalesTypes: inclusive when the start
        // time is earlier, and wrapping past midnight with exclusive ends otherwise.
        String paidTimeCompareFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeCompareFrom == null) {
            query.o0(8);
        } else {
            query.S(paidTimeCompareFrom, 8);
        }
        String paidTimeCompareTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeCompareTo == null) {
            query.o0(9);
        } else {
            query.S(paidTimeCompareTo, 9);
        }
        String paidTimeBetweenFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeBetweenFrom == null) {
            query.o0(10);
        } else {
            query.S(paidTimeBetweenFrom, 10);
        }
        String paidTimeBetweenTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeBetweenTo == null) {
            query.o0(11);
        } else {
            query.S(paidTimeBetweenTo, 11);
        }
        String paidTimeOutsideFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (paidTimeOutsideFrom == null) {
            query.o0(12);
        } else {
            query.S(paidTimeOutsideFrom, 12);
        }
        String paidTimeOutsideTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (paidTimeOutsideTo == null) {
            query.o0(13);
        } else {
            query.S(paidTimeOutsideTo, 13);
        }
        if (salesTypeId == null) {
            query.o0(14);
        } else {
            query.S(salesTypeId, 14);
        }
        if (salesTypeId == null) {
            query.o0(15);
        } else {
            query.S(salesTypeId, 15);
        }
        if (salesTypeId == null) {
            query.o0(16);
        } else {
            query.S(salesTypeId, 16);
        }
        if (salesTypeId == null) {
            query.o0(17);
        } else {
            query.S(salesTypeId, 17);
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
        String refundFromText = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (refundFromText == null) {
            query.o0(20);
        } else {
            query.S(refundFromText, 20);
        }
        String refundToText = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (refundToText == null) {
            query.o0(21);
        } else {
            query.S(refundToText, 21);
        }
        String refundTimeCompareFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeCompareFrom == null) {
            query.o0(22);
        } else {
            query.S(refundTimeCompareFrom, 22);
        }
        String refundTimeCompareTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeCompareTo == null) {
            query.o0(23);
        } else {
            query.S(refundTimeCompareTo, 23);
        }
        String refundTimeBetweenFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeBetweenFrom == null) {
            query.o0(24);
        } else {
            query.S(refundTimeBetweenFrom, 24);
        }
        String refundTimeBetweenTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeBetweenTo == null) {
            query.o0(25);
        } else {
            query.S(refundTimeBetweenTo, 25);
        }
        String refundTimeOutsideFrom = Util.DateConverter.fromOffsetDateTime(startPeriod);
        if (refundTimeOutsideFrom == null) {
            query.o0(26);
        } else {
            query.S(refundTimeOutsideFrom, 26);
        }
        String refundTimeOutsideTo = Util.DateConverter.fromOffsetDateTime(endPeriod);
        if (refundTimeOutsideTo == null) {
            query.o0(27);
        } else {
            query.S(refundTimeOutsideTo, 27);
        }
        m1.o_2 database = this.database;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        SummaryTotalAndRefundData data;
        try {
            // The cross-joined aggregates always produce one row, so data is null only if the
            // cursor is empty. Both counts are never null, because count and ifnull yield 0.
            if (cursor.moveToFirst()) {
                data = new SummaryTotalAndRefundData();
                data.setTotal(cursor.getLong(0));
                data.setRefund(cursor.getLong(1));
            } else {
                data = null;
            }
        } finally {
            cursor.close();
            query.d();
        }
        return data;
    }

    /**
     * Lists the transactions in which one item was sold, newest payment first, with profit minus
     * refunded profit per transaction, 30 rows per page. With a productId, both the id and the
     * name must match. With a null productId, only items that have no productId and carry that
     * name match.
     */
    @Override
    public final ArrayList getItemTransactionDetails(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Dates compare by year and month only, so the bounds take in whole calendar months. A
        // start in the middle of one month and an end early in a later month still include every
        // day of both. Unlike countTransactionsAndRefundsByItem, only item and refund rows with
        // hasBeenCalculated = 1 are included. Refunds are summed per item before the join, so each
        // item row subtracts its refunded profit once.
        m1.q query = m1.q.c("SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?",
                12);
        String refundFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (refundFromText == null) {
            query.o0(1);
        } else {
            query.S(refundFromText, 1);
        }
        String refundToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (refundToText == null) {
            query.o0(2);
        } else {
            query.S(refundToText, 2);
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
        String paidFromText = Util.DateConverter.fromOffsetDateTime(startDate);
        if (paidFromText == null) {
            query.o0(5);
        } else {
            query.S(paidFromText, 5);
        }
        String paidToText = Util.DateConverter.fromOffsetDateTime(endDate);
        if (paidToText == null) {
            query.o0(6);
        } else {
            query.S(paidToText, 6);
        }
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
        if (itemName == null) {
            query.o0(9);
        } else {
            query.S(itemName, 9);
        }
        if (itemName == null) {
            query.o0(10);
        } else {
            query.S(itemName, 10);
        }
        // page size
        query.K(11, 30);
        // offset counts rows (transactions), not pages.
        query.K(12, offset);
        m1.o_2 database = this.database;
        database.b();
        Cursor cursor = a2.a.T(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DetailItem item = new DetailItem();
                boolean nameIsNull = cursor.isNull(0);
                Double finalAmounts = null;
                item.setName(nameIsNull ? null : cursor.getString(0));
                item.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                item.setPaidAt(Util.DateConverter.toOffsetDateTime(cursor.isNull(2) ? null : cursor.getString(2)));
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
   * Builds one chart point per month of paidAt, shifted by timeModifier. Y is the number of
   * distinct transactions in that month, minus the rows whose item quantity equals the summed
   * refunded amount for that item.
   */
  @Override
  public ArrayList<ChartAxis> queryMaxByEmployee(String cashierSerial, String salesTypeId,
      String timeModifier, OffsetDateTime startDate,
      OffsetDateTime endDate) {
    // The time-of-day filter handles windows that cross midnight. When the start time is earlier
    // than the end time, it keeps times between them. Otherwise it keeps times after the start or
    // before the end, so a 22:00 to 06:00 window matches 23:30 and 02:15 but not 12:00. In that
    // wrapped case the comparison is strict, so the exact boundary times are dropped. The date
    // range here compares years only, so any day from the start year through the end year passes.
    final String query = "select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from ("
        + "     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis "
        + "     from `transaction` t "
        + "     join transaction_item ti on t.id = ti.transactionId "
        + "     left join ( "
        + "         select sum(amount) as amount, transactionItemId "
        + "         from refunded_transaction_item rti "
        + "         where strftime('%Y', rti.createdAt) >= strftime('%Y', ?) "
        + "          and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)"
        + "         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)"
        + "         group by transactionItemId"
        + "     ) rti on ti.id = rti.transactionItemId "
        + "   where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END "
        + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)"
        + "   and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
        + "   and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')) "
        + " and t.deletedAt is null "
        + " and ti.canceledAt is null"
        + "     group by strftime('%m', paidAt, ?), t.id"
        + " ) dt group by chartXAxis ";

    // Bind layout: 1 is the month modifier, 2-3 are the refund year range, and 4-9 are the refund
    // time window (start, end, start, end, start, end). 10-11 are the cashier, 12-13 the paidAt
    // year range, 14-19 the paidAt time window, 20-21 the sales type, and 22 the grouping
    // modifier.
    SqlQuery sqlQuery = SqlQuery.create(query, 22);
    // The same modifier goes to 1 and 22, so each row's selected month equals the key it is
    // grouped by.
    if (timeModifier == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(timeModifier, 1);
    }

    String _tmp;
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(_tmp, 9);
    }

    // A null cashier drops the cashier filter and keeps every transaction that has any non-null
    // cashierSerial.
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
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(_tmp, 19);
    }
    // An empty salesTypeId selects items whose salesTypeId is null; any other value must match the
    // item's salesTypeId exactly.
    sqlQuery.bindString(salesTypeId, 20);
    sqlQuery.bindString(salesTypeId, 21);
    if (timeModifier == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(timeModifier, 22);
    }
    // The database is opened before every query, since the cursor is taken from it right after.
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
    // The cursor is closed and the query released in finally, so both happen even when reading a
    // row throws.
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        // The count from SQL is read as a double, because ChartAxis holds Y as a double for every
        // chart.
        _item.setChartYAxis(_cursor.getDouble(0));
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
      sqlQuery.release();
    }
  }

  /**
   * Lists the transactions, newest paidAt first, that contain one item identified by productId and
   * name. Each page holds 30 rows. Rows are grouped by transaction, so several matching items in
   * one transaction are summed into a single row.
   */
  @Override
  public ArrayList<DetailItem> queryMaxByStore(int offset, String productId, String itemName,
      String cashierSerial, String salesTypeId,
      OffsetDateTime startTime, OffsetDateTime endTime) {
    // Refunds are filtered by year only, with no time-of-day window. The sales type filter has
    // three cases: null means no filter, an empty string means items with no sales type, and any
    // other value must match. With a productId, both the id and the name must match. Without one,
    // only items with a null productId are matched, and only by name.
    final String query = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
        + "                                  FROM `transaction` t  "
        + "                                  JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                  left join (  "
        + "                                \tselect sum(amount) as amount, transactionItemId  "
        + "                                \tfrom refunded_transaction_item  "
        + "                                      where           "
        + " \t strftime('%Y', createdAt) >= strftime('%Y', ?) "
        + " \t and strftime('%Y', createdAt) <= strftime('%Y', ?) "
        + "                                 group by transactionItemId                                  "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "
        + "                                AND t.deletedAt IS NULL  "
        + "                                AND ti.canceledAt IS NULL "
        + "                                AND  (ti.salesTypeId = ? "
        + "                                or (ti.salesTypeId is NULL and ? = '') "
        + "                                or ? IS NULL) "
        + "                                AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";

    // Bind layout: 1-2 are the refund year range, 3-4 the cashier, 5-6 the paidAt year range, and
    // 7-9 the sales type. 10-11 are the productId, 12-13 the item name, 14 the limit and 15 the
    // offset.
    SqlQuery sqlQuery = SqlQuery.create(query, 15);

    String _tmp;
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(_tmp, 1);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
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
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(salesTypeId, 7);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(salesTypeId, 8);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(salesTypeId, 9);
    }
    if (productId == null) {
      sqlQuery.bindNull(10);
    } else {
      sqlQuery.bindString(productId, 10);
    }
    if (productId == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(productId, 11);
    }
    // A null itemName makes ti.name = NULL unknown in SQL, so the query returns no rows.
    if (itemName == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(itemName, 12);
    }
    if (itemName == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(itemName, 13);
    }
    // page size 30, then the row offset
    sqlQuery.bindLong(14, 30);
    // The offset counts rows, not pages, so the second page starts at 30 and the third at 60.
    sqlQuery.bindLong(15, offset);
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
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
        final String _tmp_1;
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _item.setPaidAt(DateConverter.parse(_tmp_1));

        // finalAmounts is sold quantity minus refunded quantity. For example, 5 sold and 2
        // refunded gives 3. Both sums default to 0, so this column is never null.
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Like queryMaxByStore, but it sums profit instead of quantity and has no sales type filter. It
   * keeps only items and refunds with hasBeenCalculated = 1. Pages hold 30 rows, newest paidAt
   * first.
   */
  @Override
  public ArrayList<DetailItem> findAdjustmentsByOutlet(int offset, String productId, String itemName,
      String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime) {
    // The date range compares full timestamps as text. DateConverter.format output and the stored
    // createdAt and paidAt values must therefore share one format that sorts in time order. The
    // time-of-day window then narrows every day in that range; for example, 08:00 to 17:00 keeps
    // only those hours on each day.
    final String query = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
        + "                                  FROM `transaction` t  "
        + "                                  JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                  left join (  "
        + "                                \tselect sum(refundedProfit) as amount, transactionItemId  "
        + "                                \tfrom refunded_transaction_item  "
        + "                                      where  "
        + "                                \t\tcreatedAt >= ? and createdAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)   "
        + "                                         and hasBeenCalculated = 1  "
        + "                                      group by transactionItemId  "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND paidAt >= ? AND paidAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) "
        + "                                AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END "
        + "                                and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";

    // Bind layout: 1-2 are the refund range and 3-8 the refund time window. 9-10 are the cashier,
    // 11-12 the paidAt range, and 13-18 the paidAt time window. 19-20 are the productId, 21-22 the
    // item name, 23 the limit and 24 the offset.
    SqlQuery sqlQuery = SqlQuery.create(query, 24);
    String _tmp;
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(_tmp, 1);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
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
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(_tmp, 11);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    if (productId == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(productId, 19);
    }
    if (productId == null) {
      sqlQuery.bindNull(20);
    } else {
      sqlQuery.bindString(productId, 20);
    }
    if (itemName == null) {
      sqlQuery.bindNull(21);
    } else {
      sqlQuery.bindString(itemName, 21);
    }
    if (itemName == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(itemName, 22);
    }
    // page size 30, then the row offset
    sqlQuery.bindLong(23, 30);
    sqlQuery.bindLong(24, offset);
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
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
        final String _tmp_1;
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _item.setPaidAt(DateConverter.parse(_tmp_1));

        // finalAmounts is item profit minus calculated refunded profit. For example, a profit of
        // 12 with 4 refunded gives 8.
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      sqlQuery.release();
    }
  }

  /**
   * Builds one chart point per weekday of paidAt, shifted by timeModifier. The X value is the text
   * '0' through '6', with '0' meaning Sunday, and all weeks in the range fall into these seven
   * buckets. Y is total price minus refunded money. The modifier is applied before the weekday is
   * taken, so shifting the hours can move a late-night sale into the next day.
   */
  @Override
  public ArrayList<ChartAxis> queryMedianByEmployee(String cashierSerial, String salesTypeId,
      String timeModifier, OffsetDateTime startDate,
      OffsetDateTime endDate) {
    // Refunds are summed per item inside the subquery before the join, so each item joins at most
    // one refund row and its price is not counted twice. For example, an item priced 10 with
    // refunds of 1 and 2 gives 10 - 3 = 7.
    final String query = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t  "
        + "                                JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                left join (   "
        + "                                \tselect sum(refundedMoney) as amount, transactionItemId   "
        + "                                \tfrom refunded_transaction_item   "
        + "                                    where   "
        + "                                \t\tcreatedAt >= ? and createdAt <= ?  "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)     "
        + "                                    group by transactionItemId   "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND paidAt >= ? AND paidAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
        + "                                AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) "
        + "                                AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ";

    // The bind layout is the same as in queryMaxByEmployee, except that the ranges at 2-3 and
    // 12-13 compare full timestamps rather than years.
    SqlQuery sqlQuery = SqlQuery.create(query, 22);
    if (timeModifier == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(timeModifier, 1);
    }

    String _tmp;
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(_tmp, 9);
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
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(_tmp, 19);
    }
    sqlQuery.bindString(salesTypeId, 20);
    sqlQuery.bindString(salesTypeId, 21);
    // This must be the same modifier as bind 1, so the selected weekday equals its group key.
    if (timeModifier == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(timeModifier, 22);
    }
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(0));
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
      sqlQuery.release();
    }
  }

    /**
     * Returns one page of paid transactions for one item, newest first, with each transaction's
     * profit minus the refunded profit counted for it.
     */
    @Override
    public ArrayList<DetailItem> queryMedianByStore(int offset, String productId, String itemName, String cashierSerial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // Dates are compared only by year and month, so start and end select whole months and
        // ignore day and time. A start late in a month still includes that month's first day.
        // Refunds count only when hasBeenCalculated = 1.
        SqlQuery create = SqlQuery.create("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.totalProfit) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedProfit) as amount, transactionItemId \tfrom refunded_transaction_item       where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 15);
        String format = DateConverter.format(start);
        if (format == null) {
            create.bindNull(1);
        } else {
            create.bindString(format, 1);
        }
        String format2 = DateConverter.format(end);
        if (format2 == null) {
            create.bindNull(2);
        } else {
            create.bindString(format2, 2);
        }
        // cashierSerial goes into both the CASE test and the comparison. When it is null, any row
        // with a non-null cashierSerial matches.
        if (cashierSerial == null) {
            create.bindNull(3);
        } else {
            create.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            create.bindNull(4);
        } else {
            create.bindString(cashierSerial, 4);
        }
        String format3 = DateConverter.format(start);
        if (format3 == null) {
            create.bindNull(5);
        } else {
            create.bindString(format3, 5);
        }
        String format4 = DateConverter.format(end);
        if (format4 == null) {
            create.bindNull(6);
        } else {
            create.bindString(format4, 6);
        }
        // salesTypeId is bound three times. Null turns the filter off, an empty string selects
        // items with no sales type, and any other value must match exactly.
        if (salesTypeId == null) {
            create.bindNull(7);
        } else {
            create.bindString(salesTypeId, 7);
        }
        if (salesTypeId == null) {
            create.bindNull(8);
        } else {
            create.bindString(salesTypeId, 8);
        }
        if (salesTypeId == null) {
            create.bindNull(9);
        } else {
            create.bindString(salesTypeId, 9);
        }
        // With a productId the item must match both id and name. Without one, only items with a
        // null productId and the given name match, so a null itemName as well matches nothing.
        if (productId == null) {
            create.bindNull(10);
        } else {
            create.bindString(productId, 10);
        }
        if (productId == null) {
            create.bindNull(11);
        } else {
            create.bindString(productId, 11);
        }
        if (itemName == null) {
            create.bindNull(12);
        } else {
            create.bindString(itemName, 12);
        }
        if (itemName == null) {
            create.bindNull(13);
        } else {
            create.bindString(itemName, 13);
        }
        // page size of 30 rows, starting at the given offset
        create.bindInt(14, 30);
        // offset counts rows, not pages, so callers step it by 30.
        create.bindInt(15, offset);
        // The database is opened before every query, and the cursor and query are closed in
        // finally even if reading fails.
        this.database.open();
        Cursor query = DbUtil.query(this.database, create, false);
        try {
            ArrayList<DetailItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                DetailItem detailItem = new DetailItem();
                detailItem.setName(query.isNull(0) ? null : query.getString(0));
                detailItem.setTransactionNumber(query.isNull(1) ? null : query.getString(1));
                detailItem.setPaidAt(DateConverter.parse(query.isNull(2) ? null : query.getString(2)));
                // Only name, number, paid time and finalAmounts are read, and finalAmounts is
                // column 5. Reordering the SELECT list shifts these indexes.
                detailItem.setFinalAmounts(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                arrayList.add(detailItem);
            }
            return arrayList;
        } finally {
            query.close();
            create.close();
        }
    }

    /**
     * Builds one chart point per day-of-month label. The value is the number of distinct
     * transactions that day minus the inner rows where the quantity equals the refunded amount.
     */
    @Override
    public ArrayList<ChartAxis> findAdjustmentsByCustomer(String cashierSerial, String productId, String productVariantId, OffsetDateTime start, OffsetDateTime end, String dateModifier) {
        // The inner query yields one row per transaction per day. If several items match, SQLite
        // takes totalItem and refundAmount from just one of them.
        SqlQuery create = SqlQuery.create("select (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%d', paidAt, ?) as chartXAxis     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)          and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId         where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END          and strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and ti.productId = ?         and (ti.productVariantId = ? or (ti.productVariantId is null and ? is null))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%d', paidAt, ?), t.id ) dt group by chartXAxis ", 23);
        // dateModifier is bound at 1 and 23 and must be the same, so the label and the grouping
        // use the same shifted day.
        if (dateModifier == null) {
            create.bindNull(1);
        } else {
            create.bindString(dateModifier, 1);
        }
        String format = DateConverter.format(start);
        if (format == null) {
            create.bindNull(2);
        } else {
            create.bindString(format, 2);
        }
        String format2 = DateConverter.format(end);
        if (format2 == null) {
            create.bindNull(3);
        } else {
            create.bindString(format2, 3);
        }
        // Binds 4 to 9 feed the time-of-day CASE as start, end, start, end, start, end. If start's
        // time is earlier, rows between the two times match. Otherwise the window wraps midnight:
        // with 22:00 and 02:00, anything after 22:00 or before 02:00 matches. Binds 14 to 19
        // repeat this for paidAt.
        String format3 = DateConverter.format(start);
        if (format3 == null) {
            create.bindNull(4);
        } else {
            create.bindString(format3, 4);
        }
        String format4 = DateConverter.format(end);
        if (format4 == null) {
            create.bindNull(5);
        } else {
            create.bindString(format4, 5);
        }
        String format5 = DateConverter.format(start);
        if (format5 == null) {
            create.bindNull(6);
        } else {
            create.bindString(format5, 6);
        }
        String format6 = DateConverter.format(end);
        if (format6 == null) {
            create.bindNull(7);
        } else {
            create.bindString(format6, 7);
        }
        String format7 = DateConverter.format(start);
        if (format7 == null) {
            create.bindNull(8);
        } else {
            create.bindString(format7, 8);
        }
        String format8 = DateConverter.format(end);
        if (format8 == null) {
            create.bindNull(9);
        } else {
            create.bindString(format8, 9);
        }
        // A null cashierSerial matches every transaction with a non-null cashierSerial.
        if (cashierSerial == null) {
            create.bindNull(10);
        } else {
            create.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            create.bindNull(11);
        } else {
            create.bindString(cashierSerial, 11);
        }
        String format9 = DateConverter.format(start);
        if (format9 == null) {
            create.bindNull(12);
        } else {
            create.bindString(format9, 12);
        }
        String format10 = DateConverter.format(end);
        if (format10 == null) {
            create.bindNull(13);
        } else {
            create.bindString(format10, 13);
        }
        String format11 = DateConverter.format(start);
        if (format11 == null) {
            create.bindNull(14);
        } else {
            create.bindString(format11, 14);
        }
        String format12 = DateConverter.format(end);
        if (format12 == null) {
            create.bindNull(15);
        } else {
            create.bindString(format12, 15);
        }
        String format13 = DateConverter.format(start);
        if (format13 == null) {
            create.bindNull(16);
        } else {
            create.bindString(format13, 16);
        }
        String format14 = DateConverter.format(end);
        if (format14 == null) {
            create.bindNull(17);
        } else {
            create.bindString(format14, 17);
        }
        String format15 = DateConverter.format(start);
        if (format15 == null) {
            create.bindNull(18);
        } else {
            create.bindString(format15, 18);
        }
        String format16 = DateConverter.format(end);
        if (format16 == null) {
            create.bindNull(19);
        } else {
            create.bindString(format16, 19);
        }
        create.bindString(productId, 20);
        // productVariantId is bound twice, so null selects only items without a variant.
        if (productVariantId == null) {
            create.bindNull(21);
        } else {
            create.bindString(productVariantId, 21);
        }
        if (productVariantId == null) {
            create.bindNull(22);
        } else {
            create.bindString(productVariantId, 22);
        }
        if (dateModifier == null) {
            create.bindNull(23);
        } else {
            create.bindString(dateModifier, 23);
        }
        this.database.open();
        Cursor query = DbUtil.query(this.database, create, false);
        try {
            ArrayList<ChartAxis> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                // The count cannot be null, so column 0 is read without an isNull check.
                chartAxis.setChartYAxis(query.getDouble(0));
                chartAxis.setChartXAxis(query.isNull(1) ? null : query.getString(1));
                arrayList.add(chartAxis);
            }
            return arrayList;
        } finally {
            query.close();
            create.close();
        }
    }
}
