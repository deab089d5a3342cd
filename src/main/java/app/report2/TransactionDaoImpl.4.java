package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Room-style DAO for the transaction report: one paged query plus bulk loading of each row's
 * related records.
 */
public final class TransactionDaoImpl implements TransactionDao {
    public final m1.o_2 __db;

    @Override
    public final ArrayList getReportRows(String cashierSerial, String search, OffsetDateTime from, OffsetDateTime to, int filterType, long offset) {
        // The 19 placeholders are bound by position, so the bind indices below must follow their
        // order in this SQL. A null cashierSerial keeps every row with a non-null cashierSerial.
        // The search text goes into LIKE as given, so the caller supplies any wildcards; a null
        // search matches no row, since LIKE against NULL yields NULL. Dates are compared by
        // calendar day and both ends are inclusive. With a null bound the BETWEEN is NULL: the
        // createdAt modes then keep every row, and the paidAt modes keep only rows that have a
        // paidAt. In ORDER BY, every CASE except the selected mode's yields NULL, so only one term
        // sorts.
        m1.q query = m1.q.c("SELECT t.*, e.fullName shiftName FROM `transaction` t LEFT JOIN shift s ON t.shiftId = s.id LEFT JOIN employee e ON s.employeeId = e.id WHERE CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END AND savedAt IS NOT NULL AND (transactionNumber like ? or customerName like ? ) AND CASE ? WHEN 1 THEN ifnull( date(t.createdAt) BETWEEN date(?) AND date(?),1) WHEN 2 THEN ifnull( date(t.createdAt) BETWEEN date(?) AND date(?),1) WHEN 3 THEN ifnull( date(t.paidAt) BETWEEN date(?) AND date(?),t.paidAt IS NOT NULL) WHEN 4 THEN ifnull( date(t.paidAt) BETWEEN date(?) AND date(?),t.paidAt IS NOT NULL) END ORDER BY CASE WHEN ? = 1 THEN t.createdAt END DESC, CASE WHEN ? = 2 THEN t.createdAt END ASC, CASE WHEN ? = 3 THEN t.paidAt END DESC, CASE WHEN ? = 4 THEN t.paidAt END ASC limit ? offset ?", 19);
        // Positions 1 and 2 both carry cashierSerial: one feeds the NOT NULL test, the other the
        // comparison.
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
        // Positions 3 and 4 are the same search text, matched against transactionNumber and
        // customerName.
        if (search == null) {
            query.o0(3);
        } else {
            query.S(search, 3);
        }
        if (search == null) {
            query.o0(4);
        } else {
            query.S(search, 4);
        }
        // filterType is bound at position 5 for the WHERE CASE and again at 14 to 17 for the four
        // ORDER BY terms.
        long filterTypeValue = filterType;
        query.K(5, filterTypeValue);
        // Each of the four WHEN branches has its own from/to pair (positions 6 to 13), and every
        // branch gets the same bounds.
        String fromDate1 = Util.DateConverter.format(from);
        if (fromDate1 == null) {
            query.o0(6);
        } else {
            query.S(fromDate1, 6);
        }
        String toDate1 = Util.DateConverter.format(to);
        if (toDate1 == null) {
            query.o0(7);
        } else {
            query.S(toDate1, 7);
        }
        String fromDate2 = Util.DateConverter.format(from);
        if (fromDate2 == null) {
            query.o0(8);
        } else {
            query.S(fromDate2, 8);
        }
        String toDate2 = Util.DateConverter.format(to);
        if (toDate2 == null) {
            query.o0(9);
        } else {
            query.S(toDate2, 9);
        }
        String fromDate3 = Util.DateConverter.format(from);
        if (fromDate3 == null) {
            query.o0(10);
        } else {
            query.S(fromDate3, 10);
        }
        String toDate3 = Util.DateConverter.format(to);
        if (toDate3 == null) {
            query.o0(11);
        } else {
            query.S(toDate3, 11);
        }
        String fromDate4 = Util.DateConverter.format(from);
        if (fromDate4 == null) {
            query.o0(12);
        } else {
            query.S(fromDate4, 12);
        }
        String toDate4 = Util.DateConverter.format(to);
        if (toDate4 == null) {
            query.o0(13);
        } else {
            query.S(toDate4, 13);
        }
        query.K(14, filterTypeValue);
        query.K(15, filterTypeValue);
        query.K(16, filterTypeValue);
        query.K(17, filterTypeValue);
        // page size
        query.K(18, 30);
        // offset is a row count, not a page number: the third page is offset 60.
        query.K(19, offset);
        m1.o_2 database = this.__db;
        database.b();
        database.c();
        // The finally block runs on every path, including when reading or a loader throws.
        try {
            Cursor cursor = a2.a.T(database, query, true);
            ArrayList list;
            try {
                // Columns are looked up by name; shiftName exists only through the e.fullName
                // alias in the query.
                int columnIndex = t7.b_2.t(cursor, "id");
                int columnIndex2 = t7.b_2.t(cursor, "cashierSerial");
                int columnIndex3 = t7.b_2.t(cursor, "transactionNumber");
                int columnIndex4 = t7.b_2.t(cursor, "queueNumber");
                int columnIndex5 = t7.b_2.t(cursor, "shiftId");
                int columnIndex6 = t7.b_2.t(cursor, "customerName");
                int columnIndex7 = t7.b_2.t(cursor, "customerId");
                int columnIndex8 = t7.b_2.t(cursor, "reference");
                int columnIndex9 = t7.b_2.t(cursor, "totalItem");
                int columnIndex10 = t7.b_2.t(cursor, "subTotal");
                int columnIndex11 = t7.b_2.t(cursor, "totalPointDiscount");
                int columnIndex12 = t7.b_2.t(cursor, "totalVoucherDiscount");
                int columnIndex13 = t7.b_2.t(cursor, "totalAdditionalCost");
                int columnIndex14 = t7.b_2.t(cursor, "rounding");
                int columnIndex15 = t7.b_2.t(cursor, "total");
                int columnIndex16 = t7.b_2.t(cursor, "totalSharingRevenue");
                int columnIndex17 = t7.b_2.t(cursor, "grandTotal");
                int columnIndex18 = t7.b_2.t(cursor, "totalPaid");
                int columnIndex19 = t7.b_2.t(cursor, "paidAt");
                int columnIndex20 = t7.b_2.t(cursor, "totalRefundedItem");
                int columnIndex21 = t7.b_2.t(cursor, "totalRefundedMoney");
                int columnIndex22 = t7.b_2.t(cursor, "lastRefundAt");
                int columnIndex23 = t7.b_2.t(cursor, "savedAt");
                int columnIndex24 = t7.b_2.t(cursor, "canceledAt");
                int columnIndex25 = t7.b_2.t(cursor, "confirmAt");
                int columnIndex26 = t7.b_2.t(cursor, "confirmType");
                int columnIndex27 = t7.b_2.t(cursor, "hasBeenCalculated");
                int columnIndex28 = t7.b_2.t(cursor, "isSync");
                int columnIndex29 = t7.b_2.t(cursor, "joinToId");
                int columnIndex30 = t7.b_2.t(cursor, "joinAt");
                int columnIndex31 = t7.b_2.t(cursor, "totalProfit");
                int columnIndex32 = t7.b_2.t(cursor, "lastPrintAt");
                int columnIndex33 = t7.b_2.t(cursor, "createdAt");
                int columnIndex34 = t7.b_2.t(cursor, "updatedAt");
                int columnIndex35 = t7.b_2.t(cursor, "creatableId");
                int columnIndex36 = t7.b_2.t(cursor, "creatableType");
                int columnIndex37 = t7.b_2.t(cursor, "updatableId");
                int columnIndex38 = t7.b_2.t(cursor, "updatableType");
                int columnIndex39 = t7.b_2.t(cursor, "deletedAt");
                int columnIndex40 = t7.b_2.t(cursor, "shiftName");
                // All four relation maps are keyed by transaction id; customersById is keyed by
                // customerId.
                s.b_2<String, ArrayList<TransactionPaymentMethod>> paymentMethodsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionAdditionalCost>> additionalCostsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionPoint>> pointsById = new s.b_2<>();
                s.b_2<String, ArrayList<TransactionVoucher>> vouchersById = new s.b_2<>();
                s.b_2<String, Customer> customersById = new s.b_2<>();
                // Collect the keys of all related rows first so they can be loaded in bulk.
                while (cursor.moveToNext()) {
                    // Every relation key here is the transaction id column, whatever the variable
                    // is called.
                    String paymentMethodKey = cursor.getString(columnIndex);
                    // Keeps an existing list, so a repeated id does not replace it.
                    if (paymentMethodsById.getOrDefault(paymentMethodKey, null) == null) {
                        paymentMethodsById.put(paymentMethodKey, new ArrayList<>());
                    }
                    String additionalCostKey = cursor.getString(columnIndex);
                    if (additionalCostsById.getOrDefault(additionalCostKey, null) == null) {
                        additionalCostsById.put(additionalCostKey, new ArrayList<>());
                    }
                    String pointKey = cursor.getString(columnIndex);
                    if (pointsById.getOrDefault(pointKey, null) == null) {
                        pointsById.put(pointKey, new ArrayList<>());
                    }
                    String voucherKey = cursor.getString(columnIndex);
                    if (vouchersById.getOrDefault(voucherKey, null) == null) {
                        vouchersById.put(voucherKey, new ArrayList<>());
                    }
                    // Customers are entered with a null value that the loader fills in; rows
                    // without a customerId add no key.
                    if (!cursor.isNull(columnIndex7)) {
                        customersById.put(cursor.getString(columnIndex7), null);
                    }
                }
                // Rewinds so the second pass starts again at the first row.
                cursor.moveToPosition(-1);
                // The loaders must run after every key is collected and before the rows are built.
                loadTransactionPaymentMethods(paymentMethodsById);
                loadTransactionAdditionalCosts(additionalCostsById);
                loadTransactionPoints(pointsById);
                loadTransactionVouchers(vouchersById);
                loadCustomers(customersById);
                // The capacity is the row count, which is at most 30 because of the LIMIT.
                list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The empty-list fallback means the relation setters never receive null.
                    ArrayList<TransactionPaymentMethod> paymentMethods = paymentMethodsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (paymentMethods == null) {
                        paymentMethods = new ArrayList<>();
                    }
                    ArrayList<TransactionAdditionalCost> additionalCosts = additionalCostsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (additionalCosts == null) {
                        additionalCosts = new ArrayList<>();
                    }
                    ArrayList<TransactionPoint> points = pointsById.getOrDefault(cursor.getString(columnIndex), null);
                    if (points == null) {
                        points = new ArrayList<>();
                    }
                    ArrayList<TransactionVoucher> vouchers = vouchersById.getOrDefault(cursor.getString(columnIndex), null);
                    if (vouchers == null) {
                        vouchers = new ArrayList<>();
                    }
                    // The customer stays null when customerId is null or no customer was loaded
                    // for it.
                    Customer customer = !cursor.isNull(columnIndex7) ? customersById.getOrDefault(cursor.getString(columnIndex7), null) : null;
                    TransactionAndRelation transactionAndRelation = new TransactionAndRelation();
                    transactionAndRelation.setId(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                    transactionAndRelation.setCashierSerial(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
                    transactionAndRelation.setTransactionNumber(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                    transactionAndRelation.setQueueNumber(cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4));
                    transactionAndRelation.setShiftId(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                    transactionAndRelation.setCustomerName(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                    transactionAndRelation.setCustomerId(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                    transactionAndRelation.setReference(cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8));
                    // totalItem and totalRefundedItem are read as double, while money columns are
                    // read as long.
                    transactionAndRelation.setTotalItem(cursor.getDouble(columnIndex9));
                    transactionAndRelation.setSubTotal(cursor.getLong(columnIndex10));
                    transactionAndRelation.setTotalPointDiscount(cursor.getLong(columnIndex11));
                    transactionAndRelation.setTotalVoucherDiscount(cursor.getLong(columnIndex12));
                    transactionAndRelation.setTotalAdditionalCost(cursor.getLong(columnIndex13));
                    transactionAndRelation.setRounding(cursor.getLong(columnIndex14));
                    transactionAndRelation.setTotal(cursor.getLong(columnIndex15));
                    transactionAndRelation.setTotalSharingRevenue(cursor.getLong(columnIndex16));
                    transactionAndRelation.setGrandTotal(cursor.getLong(columnIndex17));
                    transactionAndRelation.setTotalPaid(cursor.getLong(columnIndex18));
                    transactionAndRelation.setPaidAt(Util.DateConverter.parse(cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19)));
                    transactionAndRelation.setTotalRefundedItem(cursor.getDouble(columnIndex20));
                    transactionAndRelation.setTotalRefundedMoney(cursor.getLong(columnIndex21));
                    transactionAndRelation.lastRefundAt = Util.DateConverter.parse(cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22));
                    transactionAndRelation.savedAt = Util.DateConverter.parse(cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23));
                    transactionAndRelation.canceledAt = Util.DateConverter.parse(cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24));
                    transactionAndRelation.confirmAt = Util.DateConverter.parse(cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25));
                    transactionAndRelation.confirmType = cursor.getInt(columnIndex26);
                    transactionAndRelation.setHasBeenCalculated(cursor.getInt(columnIndex27));
                    // isSync is stored as an integer; any nonzero value means true.
                    transactionAndRelation.setSync(cursor.getInt(columnIndex28) != 0);
                    transactionAndRelation.setJoinToId(cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29));
                    transactionAndRelation.setJoinAt(Util.DateConverter.parse(cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30)));
                    transactionAndRelation.totalProfit = cursor.getLong(columnIndex31);
                    transactionAndRelation.lastPrintAt = Util.DateConverter.parse(cursor.isNull(columnIndex32) ? null : cursor.getString(columnIndex32));
                    transactionAndRelation.createdAt = Util.DateConverter.parse(cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33));
                    transactionAndRelation.updatedAt = Util.DateConverter.parse(cursor.isNull(columnIndex34) ? null : cursor.getString(columnIndex34));
                    if (cursor.isNull(columnIndex35)) {
                        transactionAndRelation.creatableId = null;
                    } else {
                        transactionAndRelation.creatableId = cursor.getString(columnIndex35);
                    }
                    if (cursor.isNull(columnIndex36)) {
                        transactionAndRelation.creatableType = null;
                    } else {
                        transactionAndRelation.creatableType = cursor.getString(columnIndex36);
                    }
                    if (cursor.isNull(columnIndex37)) {
                        transactionAndRelation.updatableId = null;
                    } else {
                        transactionAndRelation.updatableId = cursor.getString(columnIndex37);
                    }
                    if (cursor.isNull(columnIndex38)) {
                        transactionAndRelation.updatableType = null;
                    } else {
                        transactionAndRelation.updatableType = cursor.getString(columnIndex38);
                    }
                    transactionAndRelation.deletedAt = Util.DateConverter.parse(cursor.isNull(columnIndex39) ? null : cursor.getString(columnIndex39));
                    if (cursor.isNull(columnIndex40)) {
                        transactionAndRelation.shiftName = null;
                    } else {
                        transactionAndRelation.shiftName = cursor.getString(columnIndex40);
                    }
                    transactionAndRelation.setTransactionPaymentMethod(paymentMethods);
                    transactionAndRelation.setTransactionAdditionalCosts(additionalCosts);
                    transactionAndRelation.setTransactionPoints(points);
                    transactionAndRelation.setTransactionVouchers(vouchers);
                    transactionAndRelation.setCustomer(customer);
                    list.add(transactionAndRelation);
                }
                // Reached only after every row has been mapped; an exception skips it and goes to
                // the catch.
                database.p();
            } catch (Throwable th) {
                // The cursor and query are closed on the failure path as well, before rethrowing.
                cursor.close();
                query.d();
                throw th;
            }
            cursor.close();
            query.d();
            return list;
        } finally {
            database.f();
        }
    }
}
