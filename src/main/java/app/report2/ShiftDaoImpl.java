/*
 * Reads and writes shift rows and end-of-shift difference rows, and computes per-shift totals over
 * transactions, using SQL against the object passed to the constructor. Writes go through the
 * insertion adapters and delete-all statements built in the constructor, each run in the same
 * sequence of b, then c, then the work and p inside try, with f in finally. Reads bind their
 * arguments, open a Cursor through a2.a.T, map each row onto a model object by column name or
 * position, and then close the cursor and call d on the query in finally. Methods that return
 * shifts with their Employee, or differences with their PaymentMethod, read the cursor twice. The
 * first pass gathers the referenced ids as map keys, loadEmployeesByIds or loadPaymentMethodsByIds
 * fills that map, and the second pass attaches the looked-up objects.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.ShiftGroupAdditionalCost;
import id.beltalia.kasirini.model.relation.ShiftGroupPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftGroupSalesType;
import id.beltalia.kasirini.model.relation.ShiftGroupTransactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ShiftDao. Every field is final and set once in the constructor, so each method works
 * only from its arguments and the objects those fields reference.
 */
public final class ShiftDaoImpl implements ShiftDao {
    /**
     * Passed to each adapter and statement built in the constructor and to every a2.a.T call.
     * Plain reads call only b on it before opening a cursor, while writes and relation-loading
     * reads also bracket their work with c, p and f.
     */
    public final m1.o_2 database;
    /**
     * Used by insertDifferenceList, which passes a List to g, and by insertDifferences, which
     * passes an array to h.
     */
    public final EndShiftDifferenceInsertionAdapter endShiftDifferenceInsertionAdapter;
    /**
     * Used only by deleteAllShifts, which takes a statement from it with a() and hands the
     * statement back with d() when done.
     */
    public final ShiftDeleteAllStatement deleteAllShiftsStatement;
    /**
     * Used only by deleteAllDifferences, in the same a() and d() pairing that deleteAllShifts uses
     * with its own statement.
     */
    public final EndShiftDifferenceDeleteAllStatement deleteAllEndShiftDifferencesStatement;
    /**
     * Used by insertShiftList, which passes a List to g, and by upsertShifts, which passes an
     * array to h.
     */
    public final ShiftInsertionAdapter shiftInsertionAdapter;

    /**
     * Each adapter and statement is constructed from the same object the read methods query, so
     * writes and reads in this class go against one object.
     */
    public ShiftDaoImpl(app.db.core.o_2 database) {
        this.database = database;
        this.shiftInsertionAdapter = new ShiftInsertionAdapter(database);
        this.endShiftDifferenceInsertionAdapter = new EndShiftDifferenceInsertionAdapter(database);
        new ShiftUpdateAdapter(database);
        new ShiftSoftDeleteStatement(database);
        this.deleteAllShiftsStatement = new ShiftDeleteAllStatement(database);
        this.deleteAllEndShiftDifferencesStatement = new EndShiftDifferenceDeleteAllStatement(database);
    }

    /**
     * Writes a List of differences through the adapter's g call.
     */
    @Override
    public final void insertDifferenceList(List<EndShiftDifference> list) {
        // b runs before c. p sits in the try after g, so p is reached only when g returns
        // normally. f sits in finally and runs on both paths, so an exception from g propagates
        // after f has run and without p.
        this.database.b();
        this.database.c();
        try {
            this.endShiftDifferenceInsertionAdapter.g(list);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Removes end_shift_difference rows through the statement held for that purpose.
     */
    @Override
    public final void deleteAllDifferences() {
        this.database.b();
        // The statement is taken with a() after b but before c, so it already exists when the
        // bracketed section begins.
        q1.f_2 statement = this.deleteAllEndShiftDifferencesStatement.a();
        this.database.c();
        try {
            // y runs inside the try, and p follows it only when y returns normally.
            statement.y();
            this.database.p();
        } finally {
            // f runs first and d hands the statement back second, and both run whether y succeeds
            // or throws, so the statement is returned even on failure.
            this.database.f();
            this.deleteAllEndShiftDifferencesStatement.d(statement);
        }
    }

    /**
     * Same sequence as insertDifferenceList, but it hands the varargs array to h rather than a
     * List to g. A call with no arguments passes an empty array.
     */
    @Override
    public final void insertDifferences(EndShiftDifference... differences) {
        this.database.b();
        this.database.c();
        try {
            this.endShiftDifferenceInsertionAdapter.h(differences);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Writes a List of shifts through the shift adapter's g, using the same b, c, p, f sequence as
     * the other writes.
     */
    @Override
    public final void insertShiftList(List<Shift> list) {
        this.database.b();
        this.database.c();
        try {
            this.shiftInsertionAdapter.g(list);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Mirrors deleteAllDifferences, using deleteAllShiftsStatement: it takes a statement with a()
     * before c, runs y in the try, and then runs f and d in finally.
     */
    @Override
    public final void deleteAllShifts() {
        this.database.b();
        q1.f_2 statement = this.deleteAllShiftsStatement.a();
        this.database.c();
        try {
            statement.y();
            this.database.p();
        } finally {
            this.database.f();
            this.deleteAllShiftsStatement.d(statement);
        }
    }

    /**
     * Passes the varargs array to the shift adapter's h, the member that insertShiftList pairs
     * with g for Lists; no arguments gives an empty array.
     */
    @Override
    public final void upsertShifts(Shift... shifts) {
        this.database.b();
        this.database.c();
        try {
            this.shiftInsertionAdapter.h(shifts);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    /**
     * Returns shift rows whose isSync is 0, at most limit of them. The query has no ORDER BY, so
     * SQLite decides which rows come back and in what order.
     */
    @Override
    public final ArrayList getUnsyncedShifts(int limit) {
        // The second argument to c matches the number of ? in each query: 1 here, 3 in
        // countBetween and sumCashFlow, 4 in getShiftsByStatus. K receives index 1 and limit. In
        // SQLite a negative LIMIT has no upper bound, so limit -1 returns every unsynced shift.
        m1.q query = m1.q.c("SELECT * FROM shift where isSync = 0 limit ?", 1);
        query.K(1, limit);
        this.database.b();
        // Only b is called before this read, with no c, p or f. The plain reads pass false here,
        // and the methods that also load employees or payment methods pass true.
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // Each index comes from t7.b_2.t with the column's name. It is computed once before
            // the loop and reused for every row.
            int idIndex = t7.b_2.t(cursor, "id");
            int employeeIdIndex = t7.b_2.t(cursor, "employeeId");
            int cashierSerialIndex = t7.b_2.t(cursor, "cashierSerial");
            int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
            int shiftStartAtIndex = t7.b_2.t(cursor, "shiftStartAt");
            int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
            int cashInIndex = t7.b_2.t(cursor, "cashIn");
            int cashOutIndex = t7.b_2.t(cursor, "cashOut");
            int refundedIndex = t7.b_2.t(cursor, "refunded");
            int totalBySystemIndex = t7.b_2.t(cursor, "totalBySystem");
            int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
            int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
            int shiftEndAtIndex = t7.b_2.t(cursor, "shiftEndAt");
            int shiftEndNoteIndex = t7.b_2.t(cursor, "shiftEndNote");
            int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
            int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
            int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
            int isSyncIndex = t7.b_2.t(cursor, "isSync");
            int createdAtIndex = t7.b_2.t(cursor, "createdAt");
            int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
            int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
            int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
            int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
            int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
            int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
            // getCount sizes the list to the number of rows up front. A cursor with no rows yields
            // an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Shift shift = new Shift();
                // Text columns go through an isNull check so that SQL NULL becomes Java null
                // rather than reaching getString.
                shift.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                shift.setEmployeeId(cursor.isNull(employeeIdIndex) ? null : cursor.getString(employeeIdIndex));
                shift.setCashierSerial(cursor.isNull(cashierSerialIndex) ? null : cursor.getString(cashierSerialIndex));
                // Money columns such as startMoney are read with getLong directly, without the
                // isNull check used for text columns.
                shift.setStartMoney(cursor.getLong(startMoneyIndex));
                // DateConverter.toDate receives null for a NULL column and the stored string
                // otherwise. The same pattern repeats for every date column below.
                shift.setShiftStartAt(DateConverter.toDate(cursor.isNull(shiftStartAtIndex) ? null : cursor.getString(shiftStartAtIndex)));
                shift.setSalesIncome(cursor.getLong(salesIncomeIndex));
                shift.setCashIn(cursor.getLong(cashInIndex));
                shift.setCashOut(cursor.getLong(cashOutIndex));
                shift.setRefunded(cursor.getLong(refundedIndex));
                shift.setTotalBySystem(cursor.getLong(totalBySystemIndex));
                shift.setEndMoney(cursor.getLong(endMoneyIndex));
                shift.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                shift.setShiftEndAt(DateConverter.toDate(cursor.isNull(shiftEndAtIndex) ? null : cursor.getString(shiftEndAtIndex)));
                shift.setShiftEndNote(cursor.isNull(shiftEndNoteIndex) ? null : cursor.getString(shiftEndNoteIndex));
                shift.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                shift.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                shift.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                // isSync is stored as an integer, and any non-zero value maps to true: 1 gives
                // true and 0 gives false.
                shift.setSync(cursor.getInt(isSyncIndex) != 0);
                shift.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                shift.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                shift.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                shift.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                shift.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                shift.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                shift.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                arrayList.add(shift);
            }
            // The list is complete before return, so the finally block closing the cursor
            // afterwards does not affect it.
            return arrayList;
        } finally {
            // The cursor is closed and d is called on the query in finally, so both happen whether
            // mapping finishes or throws partway.
            cursor.close();
            query.d();
        }
    }

    /**
     * Reads end_shift_difference rows whose isSync is 0, at most limit of them, and maps each onto
     * an EndShiftDifference. It uses the same null handling as getUnsyncedShifts and has no ORDER
     * BY either.
     */
    @Override
    public final ArrayList getShiftsPage(int limit) {
        // The limit is bound at index 1 with K. As in getUnsyncedShifts, a negative value lifts
        // the row cap in SQLite.
        m1.q query = m1.q.c("SELECT * FROM end_shift_difference where isSync = 0 limit ?", 1);
        query.K(1, limit);
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            int idIndex = t7.b_2.t(cursor, "id");
            int shiftIdIndex = t7.b_2.t(cursor, "shiftId");
            int paymentMethodIdIndex = t7.b_2.t(cursor, "paymentMethodId");
            int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
            int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
            int cashInIndex = t7.b_2.t(cursor, "cashIn");
            int cashOutIndex = t7.b_2.t(cursor, "cashOut");
            int refundedIndex = t7.b_2.t(cursor, "refunded");
            int systemMoneyIndex = t7.b_2.t(cursor, "systemMoney");
            int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
            int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
            int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
            int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
            int revisionNoteIndex = t7.b_2.t(cursor, "revisionNote");
            int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
            int isSyncIndex = t7.b_2.t(cursor, "isSync");
            int createdAtIndex = t7.b_2.t(cursor, "createdAt");
            int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
            int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
            int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
            int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
            int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
            int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
            // An empty result yields an empty list. Each row becomes one new EndShiftDifference
            // appended in cursor order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EndShiftDifference endShiftDifference = new EndShiftDifference();
                endShiftDifference.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                endShiftDifference.setShiftId(cursor.isNull(shiftIdIndex) ? null : cursor.getString(shiftIdIndex));
                endShiftDifference.setPaymentMethodId(cursor.isNull(paymentMethodIdIndex) ? null : cursor.getString(paymentMethodIdIndex));
                // The money columns, from startMoney to endMoneyDifference and revisionDifference,
                // are read with getLong and no null check.
                endShiftDifference.setStartMoney(cursor.getLong(startMoneyIndex));
                endShiftDifference.setSalesIncome(cursor.getLong(salesIncomeIndex));
                endShiftDifference.setCashIn(cursor.getLong(cashInIndex));
                endShiftDifference.setCashOut(cursor.getLong(cashOutIndex));
                endShiftDifference.setRefunded(cursor.getLong(refundedIndex));
                endShiftDifference.setSystemMoney(cursor.getLong(systemMoneyIndex));
                endShiftDifference.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                endShiftDifference.setEndMoney(cursor.getLong(endMoneyIndex));
                endShiftDifference.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                endShiftDifference.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                // revisionNote is the one free-text column besides the ids and audit fields, and
                // it is null-checked like them.
                endShiftDifference.setRevisionNote(cursor.isNull(revisionNoteIndex) ? null : cursor.getString(revisionNoteIndex));
                endShiftDifference.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                // isSync uses the same non-zero-is-true rule as on shift rows.
                endShiftDifference.setSync(cursor.getInt(isSyncIndex) != 0);
                endShiftDifference.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                endShiftDifference.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                endShiftDifference.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                endShiftDifference.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                endShiftDifference.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                endShiftDifference.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                endShiftDifference.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                arrayList.add(endShiftDifference);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * For one shift, totals the items of that shift's transactions that have no canceledAt. It
     * produces one row per distinct productId, productVariantId and name combination, sorted by
     * name. The shift filter applies to the transaction table through the join on transactionId.
     */
    @Override
    public final ArrayList getDifferencesByEmployee(String shiftId) {
        // transaction_item.* sits beside aggregates under GROUP BY, so SQLite fills those plain
        // columns from one row of each group. Fields such as id or note therefore describe a
        // single item, while totalItem and totalMoney cover the whole group. Example: two rows for
        // one product with quantity 2 and 3 and totalPrice 20000 and 30000 give totalItem 5.0 and
        // totalMoney 50000.
        m1.q query = m1.q.c("SELECT  transaction_item.* , sum(transaction_item.quantity) as totalItem ,sum(transaction_item.totalPrice) as totalMoney  FROM transaction_item JOIN `transaction` ON `transaction`.id = transaction_item.transactionId where `transaction`.shiftId = ? AND transaction_item.canceledAt IS NULL GROUP BY transaction_item.productId,transaction_item.productVariantId,transaction_item.name ORDER BY transaction_item.name", 1);
        // A null shiftId takes the o0 branch; otherwise S receives the string and index 1. The
        // same two-way choice recurs in every query below that takes a string argument.
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // These indexes cover every transaction_item column plus the two computed aliases.
            // totalItem and totalMoney are not columns of the table.
            int idIndex = t7.b_2.t(cursor, "id");
            int transactionIdIndex = t7.b_2.t(cursor, "transactionId");
            int receiptNumberIndex = t7.b_2.t(cursor, "receiptNumber");
            int salesTypeIdIndex = t7.b_2.t(cursor, "salesTypeId");
            int productIdIndex = t7.b_2.t(cursor, "productId");
            int stockTypeIndex = t7.b_2.t(cursor, "stockType");
            int productVariantIdIndex = t7.b_2.t(cursor, "productVariantId");
            int nameIndex = t7.b_2.t(cursor, "name");
            int wholesaleIdIndex = t7.b_2.t(cursor, "wholesaleId");
            int wholesaleAmountIndex = t7.b_2.t(cursor, "wholesaleAmount");
            int optionPriceIndex = t7.b_2.t(cursor, "optionPrice");
            int normalPriceIndex = t7.b_2.t(cursor, "normalPrice");
            int cashierPriceIndex = t7.b_2.t(cursor, "cashierPrice");
            int promoTypeIndex = t7.b_2.t(cursor, "promoType");
            int promoIdIndex = t7.b_2.t(cursor, "promoId");
            int discountIdIndex = t7.b_2.t(cursor, "discountId");
            int discountTypeIndex = t7.b_2.t(cursor, "discountType");
            int discountIndex = t7.b_2.t(cursor, "discount");
            int totalDiscountIndex = t7.b_2.t(cursor, "totalDiscount");
            int priceIndex = t7.b_2.t(cursor, "price");
            int quantityIndex = t7.b_2.t(cursor, "quantity");
            int totalPriceIndex = t7.b_2.t(cursor, "totalPrice");
            int sharingRevenueIndex = t7.b_2.t(cursor, "sharingRevenue");
            int noteIndex = t7.b_2.t(cursor, "note");
            int stockStatusIndex = t7.b_2.t(cursor, "stockStatus");
            int stockReferenceIndex = t7.b_2.t(cursor, "stockReference");
            int purchasePriceIndex = t7.b_2.t(cursor, "purchasePrice");
            int totalProfitIndex = t7.b_2.t(cursor, "totalProfit");
            int refundQuantityIndex = t7.b_2.t(cursor, "refundQuantity");
            int isSyncIndex = t7.b_2.t(cursor, "isSync");
            int hasBeenCalculatedIndex = t7.b_2.t(cursor, "hasBeenCalculated");
            int canceledAtIndex = t7.b_2.t(cursor, "canceledAt");
            int reasonTypeIndex = t7.b_2.t(cursor, "reasonType");
            int reasonIndex = t7.b_2.t(cursor, "reason");
            int savedAtIndex = t7.b_2.t(cursor, "savedAt");
            int processedAtIndex = t7.b_2.t(cursor, "processedAt");
            int createdAtIndex = t7.b_2.t(cursor, "createdAt");
            int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
            int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
            int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
            int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
            int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
            int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
            int totalItemIndex = t7.b_2.t(cursor, "totalItem");
            int totalMoneyIndex = t7.b_2.t(cursor, "totalMoney");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShiftGroupTransactionItem shiftGroupTransactionItem = new ShiftGroupTransactionItem();
                shiftGroupTransactionItem.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                shiftGroupTransactionItem.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                shiftGroupTransactionItem.setReceiptNumber(cursor.isNull(receiptNumberIndex) ? null : cursor.getString(receiptNumberIndex));
                shiftGroupTransactionItem.setSalesTypeId(cursor.isNull(salesTypeIdIndex) ? null : cursor.getString(salesTypeIdIndex));
                shiftGroupTransactionItem.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                // Integer-coded fields such as stockType, promoType, discountType, stockStatus and
                // reasonType are copied as ints. Only cashierPrice and isSync are turned into
                // booleans, and hasBeenCalculated stays an int.
                shiftGroupTransactionItem.setStockType(cursor.getInt(stockTypeIndex));
                shiftGroupTransactionItem.setProductVariantId(cursor.isNull(productVariantIdIndex) ? null : cursor.getString(productVariantIdIndex));
                shiftGroupTransactionItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                shiftGroupTransactionItem.setWholesaleId(cursor.isNull(wholesaleIdIndex) ? null : cursor.getString(wholesaleIdIndex));
                // wholesaleAmount, discount, quantity and refundQuantity are read as doubles,
                // which allows fractional amounts. Price and money fields use getLong.
                shiftGroupTransactionItem.setWholesaleAmount(cursor.getDouble(wholesaleAmountIndex));
                shiftGroupTransactionItem.setOptionPrice(cursor.getLong(optionPriceIndex));
                shiftGroupTransactionItem.setNormalPrice(cursor.getLong(normalPriceIndex));
                shiftGroupTransactionItem.setCashierPrice(cursor.getInt(cashierPriceIndex) != 0);
                shiftGroupTransactionItem.setPromoType(cursor.getInt(promoTypeIndex));
                shiftGroupTransactionItem.setPromoId(cursor.isNull(promoIdIndex) ? null : cursor.getString(promoIdIndex));
                shiftGroupTransactionItem.setDiscountId(cursor.isNull(discountIdIndex) ? null : cursor.getString(discountIdIndex));
                shiftGroupTransactionItem.setDiscountType(cursor.getInt(discountTypeIndex));
                shiftGroupTransactionItem.setDiscount(cursor.getDouble(discountIndex));
                shiftGroupTransactionItem.setTotalDiscount(cursor.getLong(totalDiscountIndex));
                shiftGroupTransactionItem.setPrice(cursor.getLong(priceIndex));
                shiftGroupTransactionItem.setQuantity(cursor.getDouble(quantityIndex));
                shiftGroupTransactionItem.setTotalPrice(cursor.getLong(totalPriceIndex));
                shiftGroupTransactionItem.setSharingRevenue(cursor.getLong(sharingRevenueIndex));
                shiftGroupTransactionItem.setNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                shiftGroupTransactionItem.setStockStatus(cursor.getInt(stockStatusIndex));
                shiftGroupTransactionItem.setStockReference(cursor.isNull(stockReferenceIndex) ? null : cursor.getString(stockReferenceIndex));
                shiftGroupTransactionItem.setPurchasePrice(cursor.getLong(purchasePriceIndex));
                shiftGroupTransactionItem.setTotalProfit(cursor.getLong(totalProfitIndex));
                shiftGroupTransactionItem.setRefundQuantity(cursor.getDouble(refundQuantityIndex));
                shiftGroupTransactionItem.setSync(cursor.getInt(isSyncIndex) != 0);
                // hasBeenCalculated is passed through as the stored integer rather than compared
                // with zero.
                shiftGroupTransactionItem.setHasBeenCalculated(cursor.getInt(hasBeenCalculatedIndex));
                shiftGroupTransactionItem.setCanceledAt(DateConverter.toDate(cursor.isNull(canceledAtIndex) ? null : cursor.getString(canceledAtIndex)));
                shiftGroupTransactionItem.setReasonType(cursor.getInt(reasonTypeIndex));
                shiftGroupTransactionItem.setReason(cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex));
                shiftGroupTransactionItem.setSavedAt(DateConverter.toDate(cursor.isNull(savedAtIndex) ? null : cursor.getString(savedAtIndex)));
                shiftGroupTransactionItem.setProcessedAt(DateConverter.toDate(cursor.isNull(processedAtIndex) ? null : cursor.getString(processedAtIndex)));
                shiftGroupTransactionItem.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                shiftGroupTransactionItem.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                shiftGroupTransactionItem.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                shiftGroupTransactionItem.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                shiftGroupTransactionItem.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                shiftGroupTransactionItem.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                shiftGroupTransactionItem.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                // totalItem is read as a double because it sums quantity, itself read as a double.
                // totalMoney sums totalPrice and is read as a long.
                shiftGroupTransactionItem.setTotalItem(cursor.getDouble(totalItemIndex));
                shiftGroupTransactionItem.setTotalMoney(cursor.getLong(totalMoneyIndex));
                arrayList.add(shiftGroupTransactionItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Totals payments per payment method for one shift. It counts only transactions with paidAt
     * set, joinToId NULL and canceledAt NULL, and returns one ShiftGroupPaymentMethod per group.
     */
    @Override
    public final ArrayList getShiftsByCashier(String shiftId) {
        // count(t.id) counts joined payment rows, so a transaction with two payment rows under the
        // same method adds 2 to totalTransaction. totalMoney sums paymentRequired over those rows.
        // The LEFT JOIN keeps payments whose method has no payment_method row. Those get a NULL
        // name and, grouped by payment_method.id, fall into one shared group.
        m1.q query = m1.q.c("SELECT  tpm.paymentMethodId as id, payment_method.name as name, count(t.id) as totalTransaction ,sum(tpm.paymentRequired) as totalMoney  FROM `transaction` t JOIN transaction_payment_method  tpm ON tpm.transactionId = t.id LEFT JOIN payment_method ON tpm.paymentMethodId = payment_method.id where t.shiftId = ?  AND t.paidAt IS NOT NULL AND t.joinToId IS NULL AND t.canceledAt IS NULL GROUP BY payment_method.id", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // The columns are read by position 0 to 3, matching the SELECT order id, name,
            // totalTransaction, totalMoney. Reordering the SELECT list means updating these
            // indexes too.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShiftGroupPaymentMethod shiftGroupPaymentMethod = new ShiftGroupPaymentMethod();
                shiftGroupPaymentMethod.setId(cursor.isNull(0) ? null : cursor.getString(0));
                shiftGroupPaymentMethod.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // count yields an integer that is read here with getDouble, so a count of 3
                // becomes 3.0.
                shiftGroupPaymentMethod.setTotalTransaction(cursor.getDouble(2));
                shiftGroupPaymentMethod.setTotalMoney(cursor.getLong(3));
                arrayList.add(shiftGroupPaymentMethod);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Totals the non-canceled items of one shift's transactions per sales type. Each row gives the
     * sales type's id and name, the sum of quantity and the sum of totalPrice.
     */
    @Override
    public final ArrayList getDifferencesByShiftId(String shiftId) {
        // SQLite matches column names without regard to case, so salestypeId here is the same
        // column as salesTypeId in the join. Through the LEFT JOIN, items whose salesTypeId has no
        // sales_type row still appear with a NULL name. Items whose salesTypeId is NULL form one
        // group together.
        m1.q query = m1.q.c("SELECT  transaction_item.salestypeId as id, sales_type.name as name,  sum(transaction_item.quantity) as totalItem ,sum(transaction_item.totalPrice) as totalMoney  FROM transaction_item LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id JOIN `transaction` ON transaction_item.transactionId = `transaction`.id WHERE `transaction`.shiftId = ? AND transaction_item.canceledAt IS NULL GROUP BY transaction_item.salestypeId", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // Positions 0 to 3 follow the SELECT order id, name, totalItem, totalMoney, as in the
            // payment-method grouping above.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShiftGroupSalesType shiftGroupSalesType = new ShiftGroupSalesType();
                shiftGroupSalesType.setId(cursor.isNull(0) ? null : cursor.getString(0));
                shiftGroupSalesType.setName(cursor.isNull(1) ? null : cursor.getString(1));
                shiftGroupSalesType.setTotalItem(cursor.getDouble(2));
                shiftGroupSalesType.setTotalMoney(cursor.getLong(3));
                arrayList.add(shiftGroupSalesType);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Totals additional costs per taxAdditionalCostId for one shift. It counts only transactions
     * that are paid, have joinToId NULL and are not canceled. The name comes from nameOnReceipt of
     * one row in each group.
     */
    @Override
    public final ArrayList getShiftsByEmployee(String shiftId) {
        // count(t.id) counts cost rows, so one transaction carrying two rows with the same
        // taxAdditionalCostId counts twice. Example: costs of 1000 and 1500 under one id, from two
        // transactions, give totalTransaction 2.0 and totalMoney 2500.
        m1.q query = m1.q.c("SELECT  tac.taxAdditionalCostId as id, tac.nameOnReceipt as name, count(t.id) as totalTransaction ,sum(tac.totalAdditionalCost) as totalMoney  FROM `transaction` t JOIN transaction_additional_cost  tac ON tac.transactionId = t.id where t.shiftId = ?  AND t.paidAt IS NOT NULL AND t.joinToId IS NULL AND t.canceledAt IS NULL GROUP BY tac.taxAdditionalCostId", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // Rows map by position onto ShiftGroupAdditionalCost in the order id, name,
            // totalTransaction, totalMoney.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShiftGroupAdditionalCost shiftGroupAdditionalCost = new ShiftGroupAdditionalCost();
                shiftGroupAdditionalCost.setId(cursor.isNull(0) ? null : cursor.getString(0));
                shiftGroupAdditionalCost.setName(cursor.isNull(1) ? null : cursor.getString(1));
                shiftGroupAdditionalCost.setTotalTransaction(cursor.getDouble(2));
                shiftGroupAdditionalCost.setTotalMoney(cursor.getLong(3));
                arrayList.add(shiftGroupAdditionalCost);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Returns the sum of the rounding column over the shift's transactions that are paid, not
     * deleted and not canceled.
     */
    @Override
    public final long countByEmployee(String shiftId) {
        // Unlike the grouped queries, this filter also requires deletedAt IS NULL and does not
        // look at joinToId.
        m1.q query = m1.q.c("SELECT sum(rounding) FROM `transaction` where  paidAt is NOT NULL  AND shiftId = ? AND deletedAt IS NULL AND canceledAt IS NULL", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // An aggregate query without GROUP BY returns one row even when no transaction
            // matches, and sum is then NULL rather than 0. The 0L after the colon applies only
            // when the cursor has no row at all.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Sums the totalItem column of the shift's paid, not deleted, not canceled transactions. It
     * returns the result as a double, matching how item quantities are read elsewhere in this
     * class.
     */
    @Override
    public final double sumSalesIncome(String shiftId) {
        // Uses the same filter as countByEmployee and countByCashier, so the three figures cover
        // the same set of transactions for a given shiftId.
        m1.q query = m1.q.c("SELECT sum(totalItem) FROM `transaction` where  paidAt is NOT NULL  AND shiftId = ? AND deletedAt IS NULL AND canceledAt IS NULL", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // As with the other single-value sums, the query yields one row. 0.0d is used only
            // when the cursor has none.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0d;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Counts the shift's transactions that are paid, not deleted and not canceled. count(id) skips
     * rows whose id is NULL.
     */
    @Override
    public final long countByCashier(String shiftId) {
        // count returns 0 rather than NULL when nothing matches, so the result is a plain count
        // even for a shift with no transactions.
        m1.q query = m1.q.c("SELECT count(id) FROM `transaction` where  paidAt is NOT NULL  AND shiftId = ? AND deletedAt IS NULL AND canceledAt IS NULL", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // The single aggregate row is read at position 0 with getLong.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Sums grandTotal over the shift's paid, not deleted, not canceled transactions that have a
     * payment row for the given payment method id.
     */
    @Override
    public final long countBetween(String shiftId, String paymentMethodId) {
        // Each transaction appears once per matching payment row, so one with two payment rows
        // under the same method adds its grandTotal twice. The third ? covers the NULL case. When
        // the bound method id is NULL, paymentMethodId = ? is never true in SQL. Only the clause
        // paymentMethodId is NULL and ? IS NULL then lets rows without a method match.
        m1.q query = m1.q.c("SELECT sum(t.grandTotal) FROM `transaction` t JOIN transaction_payment_method tpm ON t.id = tpm.transactionId where paidAt is NOT NULL  AND shiftId = ? AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL AND canceledAt IS NULL", 3);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        // Indexes 2 and 3 are bound with the same null check on the same argument, so both
        // placeholders receive the same value.
        if (paymentMethodId == null) {
            query.o0(2);
        } else {
            query.S(paymentMethodId, 2);
        }
        // Binding only index 2 and leaving index 3 unbound would break the NULL-method branch of
        // the WHERE clause.
        if (paymentMethodId == null) {
            query.o0(3);
        } else {
            query.S(paymentMethodId, 3);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Loads the end_shift_difference row with the given id together with its PaymentMethod.
     * Returns null when no row has that id.
     */
    @Override
    public final EndShiftDifferenceAndRelation getDifferenceWithRelation(String id) {
        EndShiftDifferenceAndRelation endShiftDifferenceAndRelation;
        m1.q query = m1.q.c("SELECT * FROM end_shift_difference WHERE id = ?", 1);
        if (id == null) {
            query.o0(1);
        } else {
            query.S(id, 1);
        }
        // c follows b and comes before the cursor opens. p runs only after the result is built. f,
        // in the outer finally, runs after the inner finally has closed the cursor and called d on
        // the query.
        this.database.b();
        this.database.c();
        try {
            // Passes true, like the other methods that load a related object in a second step.
            Cursor cursor = a2.a.T(this.database, query, true);
            try {
                int idIndex = t7.b_2.t(cursor, "id");
                int shiftIdIndex = t7.b_2.t(cursor, "shiftId");
                int paymentMethodIdIndex = t7.b_2.t(cursor, "paymentMethodId");
                int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
                int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
                int cashInIndex = t7.b_2.t(cursor, "cashIn");
                int cashOutIndex = t7.b_2.t(cursor, "cashOut");
                int refundedIndex = t7.b_2.t(cursor, "refunded");
                int systemMoneyIndex = t7.b_2.t(cursor, "systemMoney");
                int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
                int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
                int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
                int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
                int revisionNoteIndex = t7.b_2.t(cursor, "revisionNote");
                int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
                int isSyncIndex = t7.b_2.t(cursor, "isSync");
                int createdAtIndex = t7.b_2.t(cursor, "createdAt");
                int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
                int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
                int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
                int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
                int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
                int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
                // First pass: each non-null paymentMethodId is put in as a key with a null value,
                // so the keys list what loadPaymentMethodsByIds must look up.
                s.b_2<String, PaymentMethod> paymentMethods = new s.b_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(paymentMethodIdIndex)) {
                        paymentMethods.put(cursor.getString(paymentMethodIdIndex), null);
                    }
                }
                // moveToPosition(-1) places the cursor before the first row again, because the
                // first pass left it after the last row.
                cursor.moveToPosition(-1);
                // Afterwards each key whose id matched a payment_method row holds that
                // PaymentMethod. Keys without a match keep their null value.
                loadPaymentMethodsByIds(paymentMethods);
                // Only the first row is mapped, since the query selects by id. With no row the
                // method returns null.
                if (cursor.moveToFirst()) {
                    endShiftDifferenceAndRelation = new EndShiftDifferenceAndRelation();
                    endShiftDifferenceAndRelation.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    endShiftDifferenceAndRelation.setShiftId(cursor.isNull(shiftIdIndex) ? null : cursor.getString(shiftIdIndex));
                    endShiftDifferenceAndRelation.setPaymentMethodId(cursor.isNull(paymentMethodIdIndex) ? null : cursor.getString(paymentMethodIdIndex));
                    endShiftDifferenceAndRelation.setStartMoney(cursor.getLong(startMoneyIndex));
                    endShiftDifferenceAndRelation.setSalesIncome(cursor.getLong(salesIncomeIndex));
                    endShiftDifferenceAndRelation.setCashIn(cursor.getLong(cashInIndex));
                    endShiftDifferenceAndRelation.setCashOut(cursor.getLong(cashOutIndex));
                    endShiftDifferenceAndRelation.setRefunded(cursor.getLong(refundedIndex));
                    endShiftDifferenceAndRelation.setSystemMoney(cursor.getLong(systemMoneyIndex));
                    endShiftDifferenceAndRelation.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                    endShiftDifferenceAndRelation.setEndMoney(cursor.getLong(endMoneyIndex));
                    endShiftDifferenceAndRelation.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                    endShiftDifferenceAndRelation.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                    endShiftDifferenceAndRelation.setRevisionNote(cursor.isNull(revisionNoteIndex) ? null : cursor.getString(revisionNoteIndex));
                    endShiftDifferenceAndRelation.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                    endShiftDifferenceAndRelation.setSync(cursor.getInt(isSyncIndex) != 0);
                    endShiftDifferenceAndRelation.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                    endShiftDifferenceAndRelation.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                    endShiftDifferenceAndRelation.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                    endShiftDifferenceAndRelation.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                    endShiftDifferenceAndRelation.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                    endShiftDifferenceAndRelation.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                    endShiftDifferenceAndRelation.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                    // A NULL paymentMethodId gives a null relation without a lookup. Otherwise
                    // getOrDefault returns the loaded PaymentMethod, or null when none was found.
                    endShiftDifferenceAndRelation.paymentMethod = cursor.isNull(paymentMethodIdIndex) ? null : paymentMethods.getOrDefault(cursor.getString(paymentMethodIdIndex), null);
                } else {
                    endShiftDifferenceAndRelation = null;
                }
                // p runs only when mapping finished without an exception. An exception skips it
                // and goes straight to both finally blocks.
                this.database.p();
                return endShiftDifferenceAndRelation;
            } finally {
                cursor.close();
                query.d();
            }
        } finally {
            this.database.f();
        }
    }

    /**
     * Returns one page of at most 30 shifts that have shiftEndAt set and no deletedAt, newest
     * createdAt first, each with its Employee attached. offset is the number of rows to skip:
     * offset 60 yields the 61st to 90th newest matching shifts.
     */
    @Override
    public final ArrayList getShiftsByStatus(String cashierSerial, int offset) {
        // The CASE chooses the filter. With a non-null cashierSerial bound to the first ?, only
        // that serial's shifts match. With NULL bound there, every shift with any non-NULL
        // cashierSerial matches.
        m1.q query = m1.q.c("SELECT  * FROM shift  where deletedAt IS NULL AND shiftEndAt IS NOT NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END ORDER BY createdAt DESC  limit ? offset ?", 4);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        // cashierSerial is bound at indexes 1 and 2 through the same null check, so the CASE test
        // and the comparison use one value.
        if (cashierSerial == null) {
            query.o0(2);
        } else {
            query.S(cashierSerial, 2);
        }
        // The page size of 30 is fixed here; callers choose only the offset. Paging with offsets
        // 0, 30, 60 walks the list page by page.
        query.K(3, 30L);
        // offset is bound at index 4 as given; no range check is done on it here.
        query.K(4, offset);
        this.database.b();
        this.database.c();
        try {
            // true is passed, as in every method that resolves a related object after reading the
            // rows.
            Cursor cursor = a2.a.T(this.database, query, true);
            try {
                int idIndex = t7.b_2.t(cursor, "id");
                int employeeIdIndex = t7.b_2.t(cursor, "employeeId");
                int cashierSerialIndex = t7.b_2.t(cursor, "cashierSerial");
                int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
                int shiftStartAtIndex = t7.b_2.t(cursor, "shiftStartAt");
                int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
                int cashInIndex = t7.b_2.t(cursor, "cashIn");
                int cashOutIndex = t7.b_2.t(cursor, "cashOut");
                int refundedIndex = t7.b_2.t(cursor, "refunded");
                int totalBySystemIndex = t7.b_2.t(cursor, "totalBySystem");
                int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
                int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
                int shiftEndAtIndex = t7.b_2.t(cursor, "shiftEndAt");
                int shiftEndNoteIndex = t7.b_2.t(cursor, "shiftEndNote");
                int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
                int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
                int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
                int isSyncIndex = t7.b_2.t(cursor, "isSync");
                int createdAtIndex = t7.b_2.t(cursor, "createdAt");
                int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
                int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
                int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
                int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
                int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
                int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
                // First pass: each non-null employeeId is added as a key with a null value, so the
                // keys are the ids that loadEmployeesByIds will fill.
                s.b_2<String, Employee> employees = new s.b_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(employeeIdIndex)) {
                        employees.put(cursor.getString(employeeIdIndex), null);
                    }
                }
                // The rewind is required here. The first loop leaves the cursor after the last
                // row, and without this the second moveToNext loop would build no items.
                cursor.moveToPosition(-1);
                // Runs with the cursor still open, and fills the employees map in place before any
                // ShiftEmployee is built.
                loadEmployeesByIds(employees);
                // getCount is unaffected by the rewind, so the list is sized to the page's row
                // count.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ShiftEmployee shiftEmployee = new ShiftEmployee();
                    shiftEmployee.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    shiftEmployee.setEmployeeId(cursor.isNull(employeeIdIndex) ? null : cursor.getString(employeeIdIndex));
                    shiftEmployee.setCashierSerial(cursor.isNull(cashierSerialIndex) ? null : cursor.getString(cashierSerialIndex));
                    shiftEmployee.setStartMoney(cursor.getLong(startMoneyIndex));
                    shiftEmployee.setShiftStartAt(DateConverter.toDate(cursor.isNull(shiftStartAtIndex) ? null : cursor.getString(shiftStartAtIndex)));
                    shiftEmployee.setSalesIncome(cursor.getLong(salesIncomeIndex));
                    shiftEmployee.setCashIn(cursor.getLong(cashInIndex));
                    shiftEmployee.setCashOut(cursor.getLong(cashOutIndex));
                    shiftEmployee.setRefunded(cursor.getLong(refundedIndex));
                    shiftEmployee.setTotalBySystem(cursor.getLong(totalBySystemIndex));
                    shiftEmployee.setEndMoney(cursor.getLong(endMoneyIndex));
                    shiftEmployee.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                    shiftEmployee.setShiftEndAt(DateConverter.toDate(cursor.isNull(shiftEndAtIndex) ? null : cursor.getString(shiftEndAtIndex)));
                    shiftEmployee.setShiftEndNote(cursor.isNull(shiftEndNoteIndex) ? null : cursor.getString(shiftEndNoteIndex));
                    shiftEmployee.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                    shiftEmployee.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                    shiftEmployee.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                    shiftEmployee.setSync(cursor.getInt(isSyncIndex) != 0);
                    shiftEmployee.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                    shiftEmployee.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                    shiftEmployee.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                    shiftEmployee.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                    shiftEmployee.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                    shiftEmployee.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                    shiftEmployee.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                    // Shifts whose employeeId is NULL, or whose employee row was not found, get a
                    // null employee.
                    shiftEmployee.employee = cursor.isNull(employeeIdIndex) ? null : employees.getOrDefault(cursor.getString(employeeIdIndex), null);
                    arrayList.add(shiftEmployee);
                }
                // p is reached only after both passes complete. An exception in either pass skips
                // it, and the finally blocks still close the cursor and call f.
                this.database.p();
                return arrayList;
            } finally {
                cursor.close();
                query.d();
            }
        } finally {
            // f sits in the outer finally, so it runs after the cursor is closed on every path
            // that got past c.
            this.database.f();
        }
    }

    /**
     * Looks up the shift with the given id and attaches its Employee, returning null when no shift
     * has that id. This query, unlike getShiftsByStatus, has no deletedAt or shiftEndAt condition.
     */
    @Override
    public final ShiftEmployee getShiftEmployeeByShift(String id) {
        ShiftEmployee shiftEmployee;
        // Matches on id alone, so a shift with deletedAt set is returned too if its id is given.
        m1.q query = m1.q.c("SELECT * FROM shift WHERE id = ?", 1);
        if (id == null) {
            query.o0(1);
        } else {
            query.S(id, 1);
        }
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a2.a.T(this.database, query, true);
            try {
                int idIndex = t7.b_2.t(cursor, "id");
                int employeeIdIndex = t7.b_2.t(cursor, "employeeId");
                int cashierSerialIndex = t7.b_2.t(cursor, "cashierSerial");
                int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
                int shiftStartAtIndex = t7.b_2.t(cursor, "shiftStartAt");
                int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
                int cashInIndex = t7.b_2.t(cursor, "cashIn");
                int cashOutIndex = t7.b_2.t(cursor, "cashOut");
                int refundedIndex = t7.b_2.t(cursor, "refunded");
                int totalBySystemIndex = t7.b_2.t(cursor, "totalBySystem");
                int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
                int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
                int shiftEndAtIndex = t7.b_2.t(cursor, "shiftEndAt");
                int shiftEndNoteIndex = t7.b_2.t(cursor, "shiftEndNote");
                int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
                int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
                int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
                int isSyncIndex = t7.b_2.t(cursor, "isSync");
                int createdAtIndex = t7.b_2.t(cursor, "createdAt");
                int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
                int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
                int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
                int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
                int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
                int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
                // Uses the same two-step employee lookup as getShiftsByStatus, over a result of at
                // most the rows that share this id.
                s.b_2<String, Employee> employees = new s.b_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(employeeIdIndex)) {
                        employees.put(cursor.getString(employeeIdIndex), null);
                    }
                }
                // moveToFirst below positions the cursor directly, so the single-row mapping does
                // not depend on this rewind.
                cursor.moveToPosition(-1);
                loadEmployeesByIds(employees);
                // Only the first row is mapped. Any employee ids gathered from further rows are
                // loaded but not used.
                if (cursor.moveToFirst()) {
                    shiftEmployee = new ShiftEmployee();
                    shiftEmployee.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    shiftEmployee.setEmployeeId(cursor.isNull(employeeIdIndex) ? null : cursor.getString(employeeIdIndex));
                    shiftEmployee.setCashierSerial(cursor.isNull(cashierSerialIndex) ? null : cursor.getString(cashierSerialIndex));
                    shiftEmployee.setStartMoney(cursor.getLong(startMoneyIndex));
                    shiftEmployee.setShiftStartAt(DateConverter.toDate(cursor.isNull(shiftStartAtIndex) ? null : cursor.getString(shiftStartAtIndex)));
                    shiftEmployee.setSalesIncome(cursor.getLong(salesIncomeIndex));
                    shiftEmployee.setCashIn(cursor.getLong(cashInIndex));
                    shiftEmployee.setCashOut(cursor.getLong(cashOutIndex));
                    shiftEmployee.setRefunded(cursor.getLong(refundedIndex));
                    shiftEmployee.setTotalBySystem(cursor.getLong(totalBySystemIndex));
                    shiftEmployee.setEndMoney(cursor.getLong(endMoneyIndex));
                    shiftEmployee.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                    shiftEmployee.setShiftEndAt(DateConverter.toDate(cursor.isNull(shiftEndAtIndex) ? null : cursor.getString(shiftEndAtIndex)));
                    shiftEmployee.setShiftEndNote(cursor.isNull(shiftEndNoteIndex) ? null : cursor.getString(shiftEndNoteIndex));
                    shiftEmployee.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                    shiftEmployee.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                    shiftEmployee.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                    shiftEmployee.setSync(cursor.getInt(isSyncIndex) != 0);
                    shiftEmployee.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                    shiftEmployee.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                    shiftEmployee.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                    shiftEmployee.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                    shiftEmployee.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                    shiftEmployee.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                    shiftEmployee.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                    // The employee is attached exactly as in getShiftsByStatus: null for a NULL
                    // employeeId or for an id with no employee row.
                    shiftEmployee.employee = cursor.isNull(employeeIdIndex) ? null : employees.getOrDefault(cursor.getString(employeeIdIndex), null);
                } else {
                    shiftEmployee = null;
                }
                this.database.p();
                return shiftEmployee;
            } finally {
                cursor.close();
                query.d();
            }
        } finally {
            this.database.f();
        }
    }

    /**
     * Takes a cashierSerial and returns that serial's open shift, meaning one with no deletedAt
     * and shiftEndAt still NULL, together with its Employee. When several are open it returns the
     * earliest by createdAt, and null when there is none.
     */
    @Override
    public final ShiftEmployee getShiftEmployeeById(String cashierSerial) {
        ShiftEmployee shiftEmployee;
        // ORDER BY createdAt with LIMIT 1 picks the oldest open shift. The cursor holds at most
        // one row, so the employee map gets at most one key.
        m1.q query = m1.q.c("SELECT  * FROM shift  where deletedAt IS NULL AND shiftEndAt IS NULL AND cashierSerial = ? ORDER BY createdAt LIMIT 1", 1);
        if (cashierSerial == null) {
            query.o0(1);
        } else {
            query.S(cashierSerial, 1);
        }
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a2.a.T(this.database, query, true);
            try {
                int idIndex = t7.b_2.t(cursor, "id");
                int employeeIdIndex = t7.b_2.t(cursor, "employeeId");
                int cashierSerialIndex = t7.b_2.t(cursor, "cashierSerial");
                int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
                int shiftStartAtIndex = t7.b_2.t(cursor, "shiftStartAt");
                int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
                int cashInIndex = t7.b_2.t(cursor, "cashIn");
                int cashOutIndex = t7.b_2.t(cursor, "cashOut");
                int refundedIndex = t7.b_2.t(cursor, "refunded");
                int totalBySystemIndex = t7.b_2.t(cursor, "totalBySystem");
                int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
                int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
                int shiftEndAtIndex = t7.b_2.t(cursor, "shiftEndAt");
                int shiftEndNoteIndex = t7.b_2.t(cursor, "shiftEndNote");
                int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
                int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
                int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
                int isSyncIndex = t7.b_2.t(cursor, "isSync");
                int createdAtIndex = t7.b_2.t(cursor, "createdAt");
                int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
                int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
                int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
                int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
                int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
                int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
                // Uses the same collect, rewind, load and map steps as the other
                // shift-with-employee reads.
                s.b_2<String, Employee> employees = new s.b_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(employeeIdIndex)) {
                        employees.put(cursor.getString(employeeIdIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                loadEmployeesByIds(employees);
                // No open shift for the serial leaves the cursor empty, so moveToFirst fails and
                // the method returns null after p.
                if (cursor.moveToFirst()) {
                    shiftEmployee = new ShiftEmployee();
                    shiftEmployee.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    shiftEmployee.setEmployeeId(cursor.isNull(employeeIdIndex) ? null : cursor.getString(employeeIdIndex));
                    shiftEmployee.setCashierSerial(cursor.isNull(cashierSerialIndex) ? null : cursor.getString(cashierSerialIndex));
                    shiftEmployee.setStartMoney(cursor.getLong(startMoneyIndex));
                    shiftEmployee.setShiftStartAt(DateConverter.toDate(cursor.isNull(shiftStartAtIndex) ? null : cursor.getString(shiftStartAtIndex)));
                    shiftEmployee.setSalesIncome(cursor.getLong(salesIncomeIndex));
                    shiftEmployee.setCashIn(cursor.getLong(cashInIndex));
                    shiftEmployee.setCashOut(cursor.getLong(cashOutIndex));
                    shiftEmployee.setRefunded(cursor.getLong(refundedIndex));
                    shiftEmployee.setTotalBySystem(cursor.getLong(totalBySystemIndex));
                    shiftEmployee.setEndMoney(cursor.getLong(endMoneyIndex));
                    shiftEmployee.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                    shiftEmployee.setShiftEndAt(DateConverter.toDate(cursor.isNull(shiftEndAtIndex) ? null : cursor.getString(shiftEndAtIndex)));
                    shiftEmployee.setShiftEndNote(cursor.isNull(shiftEndNoteIndex) ? null : cursor.getString(shiftEndNoteIndex));
                    shiftEmployee.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                    shiftEmployee.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                    shiftEmployee.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                    shiftEmployee.setSync(cursor.getInt(isSyncIndex) != 0);
                    shiftEmployee.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                    shiftEmployee.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                    shiftEmployee.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                    shiftEmployee.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                    shiftEmployee.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                    shiftEmployee.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                    shiftEmployee.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                    shiftEmployee.employee = cursor.isNull(employeeIdIndex) ? null : employees.getOrDefault(cursor.getString(employeeIdIndex), null);
                } else {
                    shiftEmployee = null;
                }
                this.database.p();
                return shiftEmployee;
            } finally {
                cursor.close();
                query.d();
            }
        } finally {
            this.database.f();
        }
    }

    /**
     * Returns every end_shift_difference row for a shift, each with its PaymentMethod, ordered by
     * paymentMethodId. The query has no deletedAt condition, so rows with deletedAt set are
     * returned and their date is copied.
     */
    @Override
    public final ArrayList getDifferencesByPaymentMethod(String shiftId) {
        PaymentMethod paymentMethod;
        // In SQLite ascending order puts NULL first, so differences without a payment method come
        // before those with one.
        m1.q query = m1.q.c("SELECT * FROM end_shift_difference where shiftId = ? ORDER BY paymentMethodId", 1);
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a2.a.T(this.database, query, true);
            try {
                int idIndex = t7.b_2.t(cursor, "id");
                int shiftIdIndex = t7.b_2.t(cursor, "shiftId");
                int paymentMethodIdIndex = t7.b_2.t(cursor, "paymentMethodId");
                int startMoneyIndex = t7.b_2.t(cursor, "startMoney");
                int salesIncomeIndex = t7.b_2.t(cursor, "salesIncome");
                int cashInIndex = t7.b_2.t(cursor, "cashIn");
                int cashOutIndex = t7.b_2.t(cursor, "cashOut");
                int refundedIndex = t7.b_2.t(cursor, "refunded");
                int systemMoneyIndex = t7.b_2.t(cursor, "systemMoney");
                int originalEndMoneyIndex = t7.b_2.t(cursor, "originalEndMoney");
                int endMoneyIndex = t7.b_2.t(cursor, "endMoney");
                int endMoneyDifferenceIndex = t7.b_2.t(cursor, "endMoneyDifference");
                int revisionAtIndex = t7.b_2.t(cursor, "revisionAt");
                int revisionNoteIndex = t7.b_2.t(cursor, "revisionNote");
                int revisionDifferenceIndex = t7.b_2.t(cursor, "revisionDifference");
                int isSyncIndex = t7.b_2.t(cursor, "isSync");
                int createdAtIndex = t7.b_2.t(cursor, "createdAt");
                int updatedAtIndex = t7.b_2.t(cursor, "updatedAt");
                int creatableIdIndex = t7.b_2.t(cursor, "creatableId");
                int creatableTypeIndex = t7.b_2.t(cursor, "creatableType");
                int updatableIdIndex = t7.b_2.t(cursor, "updatableId");
                int updatableTypeIndex = t7.b_2.t(cursor, "updatableType");
                int deletedAtIndex = t7.b_2.t(cursor, "deletedAt");
                // First pass: each non-null paymentMethodId becomes a key with a null value for
                // loadPaymentMethodsByIds to fill.
                s.b_2<String, PaymentMethod> paymentMethods = new s.b_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(paymentMethodIdIndex)) {
                        paymentMethods.put(cursor.getString(paymentMethodIdIndex), null);
                    }
                }
                // The rewind matters because the second pass walks the cursor with moveToNext from
                // before the first row.
                cursor.moveToPosition(-1);
                loadPaymentMethodsByIds(paymentMethods);
                // Sized from getCount. A shift without differences yields an empty list after p.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    EndShiftDifferenceAndRelation endShiftDifferenceAndRelation = new EndShiftDifferenceAndRelation();
                    endShiftDifferenceAndRelation.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    endShiftDifferenceAndRelation.setShiftId(cursor.isNull(shiftIdIndex) ? null : cursor.getString(shiftIdIndex));
                    endShiftDifferenceAndRelation.setPaymentMethodId(cursor.isNull(paymentMethodIdIndex) ? null : cursor.getString(paymentMethodIdIndex));
                    endShiftDifferenceAndRelation.setStartMoney(cursor.getLong(startMoneyIndex));
                    endShiftDifferenceAndRelation.setSalesIncome(cursor.getLong(salesIncomeIndex));
                    endShiftDifferenceAndRelation.setCashIn(cursor.getLong(cashInIndex));
                    endShiftDifferenceAndRelation.setCashOut(cursor.getLong(cashOutIndex));
                    endShiftDifferenceAndRelation.setRefunded(cursor.getLong(refundedIndex));
                    endShiftDifferenceAndRelation.setSystemMoney(cursor.getLong(systemMoneyIndex));
                    endShiftDifferenceAndRelation.setOriginalEndMoney(cursor.getLong(originalEndMoneyIndex));
                    endShiftDifferenceAndRelation.setEndMoney(cursor.getLong(endMoneyIndex));
                    endShiftDifferenceAndRelation.setEndMoneyDifference(cursor.getLong(endMoneyDifferenceIndex));
                    endShiftDifferenceAndRelation.setRevisionAt(DateConverter.toDate(cursor.isNull(revisionAtIndex) ? null : cursor.getString(revisionAtIndex)));
                    endShiftDifferenceAndRelation.setRevisionNote(cursor.isNull(revisionNoteIndex) ? null : cursor.getString(revisionNoteIndex));
                    endShiftDifferenceAndRelation.setRevisionDifference(cursor.getLong(revisionDifferenceIndex));
                    endShiftDifferenceAndRelation.setSync(cursor.getInt(isSyncIndex) != 0);
                    endShiftDifferenceAndRelation.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                    endShiftDifferenceAndRelation.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
                    endShiftDifferenceAndRelation.setCreatableId(cursor.isNull(creatableIdIndex) ? null : cursor.getString(creatableIdIndex));
                    endShiftDifferenceAndRelation.setCreatableType(cursor.isNull(creatableTypeIndex) ? null : cursor.getString(creatableTypeIndex));
                    endShiftDifferenceAndRelation.setUpdatableId(cursor.isNull(updatableIdIndex) ? null : cursor.getString(updatableIdIndex));
                    endShiftDifferenceAndRelation.setUpdatableType(cursor.isNull(updatableTypeIndex) ? null : cursor.getString(updatableTypeIndex));
                    endShiftDifferenceAndRelation.setDeletedAt(DateConverter.toDate(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                    // A NULL paymentMethodId skips the lookup. Otherwise getOrDefault yields the
                    // loaded object, or null when the id had no payment_method row.
                    if (cursor.isNull(paymentMethodIdIndex)) {
                        paymentMethod = null;
                    } else {
                        paymentMethod = paymentMethods.getOrDefault(cursor.getString(paymentMethodIdIndex), null);
                    }
                    endShiftDifferenceAndRelation.paymentMethod = paymentMethod;
                    arrayList.add(endShiftDifferenceAndRelation);
                }
                // p comes after the last row is mapped, and f follows in the outer finally once
                // the cursor is closed.
                this.database.p();
                return arrayList;
            } finally {
                cursor.close();
                query.d();
            }
        } finally {
            this.database.f();
        }
    }

    /**
     * Fills the values of map in place. Each key that matches an employee id gets a new Employee
     * built from that row, and keys with no matching row keep their current value, which the
     * callers set to null. An empty map returns at once without a query. It calls none of b, c, p
     * or f itself, and relies on the caller's bracket.
     */
    public final void loadEmployeesByIds(s.b_2<String, Employee> map) {
        // The key set drives both the size test and the binding order in the single-query branch.
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // At most 999 ids are bound per query, so larger maps are loaded in chunks.
        if (map.size() > 999) {
            // Example: 2500 keys give chunks of 999, 999 and 502. Each chunk goes back into this
            // method, where its size of at most 999 takes the single-query branch, and putAll then
            // copies the filled chunk into map.
            s.b_2<String, Employee> chunk = new s.b_2<>(999);
            int size = map.size();
            int i = 0;
            int chunkSize = 0;
            while (true) {
                if (i < size) {
                    // map.i(i) is called for positions 0 to size-1, and its result goes into the
                    // chunk as a key with a null value.
                    chunk.put(map.i(i), null);
                    i++;
                    chunkSize++;
                    if (chunkSize == 999) {
                        loadEmployeesByIds(chunk);
                        map.putAll(chunk);
                        chunk = new s.b_2<>(999);
                        chunkSize = 0;
                    }
                } else {
                    // Keys left after the last full chunk are loaded here. When size is an exact
                    // multiple of 999, such as 1998, chunkSize is 0 and the method returns without
                    // another query.
                    if (chunkSize > 0) {
                        loadEmployeesByIds(chunk);
                        map.putAll(chunk);
                        return;
                    }
                    // Reached when the final chunk was already flushed inside the loop.
                    return;
                }
            }
        } else {
            // Selects 21 columns in a fixed order, and the row is read below by positions 0 to 20.
            // Adding or reordering a column requires changing both the SELECT list and the reads.
            StringBuilder builder = StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
            // keys, builder and ")" go to MiscUtils.appendPlaceholders. Its return value becomes
            // c's second argument, as the ? count does in the fixed queries.
            int placeholderCount = MiscUtils.appendPlaceholders(keys, builder, ")");
            m1.q query = m1.q.c(builder.toString(), placeholderCount + 0);
            // argIndex starts at 1 and advances once per key in keySet iteration order, null keys
            // included, so the bindings follow that same order.
            int argIndex = 1;
            for (String key : keys) {
                if (key == null) {
                    query.o0(argIndex);
                } else {
                    query.S(key, argIndex);
                }
                argIndex++;
            }
            // Passes false, and the loader opens its cursor inside the caller's c and f bracket
            // rather than starting its own.
            Cursor cursor = a2.a.T(this.database, query, false);
            try {
                // Here the id index comes from t7.b_2.s rather than t. A result of -1 returns
                // without filling any value, leaving every key at null.
                int idIndex = t7.b_2.s(cursor, "id");
                if (idIndex == -1) {
                    return;
                }
                // Every returned row is checked, and rows may arrive in any order because the
                // query has no ORDER BY.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        String string = cursor.getString(idIndex);
                        // Rows are matched back to keys by their id string. A row whose id is
                        // NULL, or is not a key, is skipped.
                        if (map.containsKey(string)) {
                            Employee employee = new Employee();
                            // Position 0 is the same id column located through idIndex. The
                            // remaining positions follow the SELECT list order.
                            employee.setId(cursor.isNull(0) ? null : cursor.getString(0));
                            employee.setFullName(cursor.isNull(1) ? null : cursor.getString(1));
                            employee.setEmployeeRoleId(cursor.isNull(2) ? null : cursor.getString(2));
                            employee.setEmail(cursor.isNull(3) ? null : cursor.getString(3));
                            employee.setPhone(cursor.isNull(4) ? null : cursor.getString(4));
                            employee.setAddress(cursor.isNull(5) ? null : cursor.getString(5));
                            employee.setPin(cursor.isNull(6) ? null : cursor.getString(6));
                            employee.setNote(cursor.isNull(7) ? null : cursor.getString(7));
                            // isSuperAdmin, isEditable, isDeletable, isActive and isSync are
                            // stored as integers, and any non-zero value maps to true.
                            employee.setSuperAdmin(cursor.getInt(8) != 0);
                            employee.setEditable(cursor.getInt(9) != 0);
                            employee.setDeletable(cursor.getInt(10) != 0);
                            employee.setLastActivity(DateConverter.toDate(cursor.isNull(11) ? null : cursor.getString(11)));
                            employee.setActive(cursor.getInt(12) != 0);
                            employee.setSync(cursor.getInt(13) != 0);
                            employee.setCreatedAt(DateConverter.toDate(cursor.isNull(14) ? null : cursor.getString(14)));
                            employee.setUpdatedAt(DateConverter.toDate(cursor.isNull(15) ? null : cursor.getString(15)));
                            // deletedAt sits at position 16, before the creatable and updatable
                            // columns. This follows this SELECT list rather than the column order
                            // the shift mappers use.
                            employee.setDeletedAt(DateConverter.toDate(cursor.isNull(16) ? null : cursor.getString(16)));
                            employee.setCreatableId(cursor.isNull(17) ? null : cursor.getString(17));
                            employee.setCreatableType(cursor.isNull(18) ? null : cursor.getString(18));
                            employee.setUpdatableId(cursor.isNull(19) ? null : cursor.getString(19));
                            employee.setUpdatableType(cursor.isNull(20) ? null : cursor.getString(20));
                            // put replaces the null value for this id with the loaded Employee. A
                            // second row with the same id would replace it again.
                            map.put(string, employee);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Uses the same fill-in-place scheme as loadEmployeesByIds, for payment_method rows. Matched
     * keys get a new PaymentMethod, unmatched keys keep their value, and an empty map runs no
     * query.
     */
    public final void loadPaymentMethodsByIds(s.b_2<String, PaymentMethod> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // At most 999 ids are bound per query, so larger maps are loaded in chunks.
        if (map.size() > 999) {
            // Chunks of at most 999 keys are each loaded through the single-query branch and then
            // copied back with putAll. For example, 1500 keys give chunks of 999 and 501.
            s.b_2<String, PaymentMethod> chunk = new s.b_2<>(999);
            int size = map.size();
            int i = 0;
            int chunkSize = 0;
            while (true) {
                if (i < size) {
                    // map.i(i) is called for each position from 0 to size-1, and its result is
                    // added to the chunk as a key with a null value.
                    chunk.put(map.i(i), null);
                    i++;
                    chunkSize++;
                    if (chunkSize == 999) {
                        loadPaymentMethodsByIds(chunk);
                        map.putAll(chunk);
                        chunk = new s.b_2<>(999);
                        chunkSize = 0;
                    }
                } else {
                    // Flushes the trailing partial chunk. An exact multiple of 999 leaves
                    // chunkSize at 0 and skips this.
                    if (chunkSize > 0) {
                        loadPaymentMethodsByIds(chunk);
                        map.putAll(chunk);
                        return;
                    }
                    return;
                }
            }
        } else {
            // Selects 17 columns in a fixed order, and the row is read below by positions 0 to 16
            // in that same order.
            StringBuilder builder = StaticHelpers.newBuilder("SELECT `id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`isActive`,`isDefault`,`useCashDrawer`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `payment_method` WHERE `id` IN (");
            // The count returned by MiscUtils.appendPlaceholders becomes c's second argument, and
            // the keys are then bound from index 1 in keySet order.
            int placeholderCount = MiscUtils.appendPlaceholders(keys, builder, ")");
            m1.q query = m1.q.c(builder.toString(), placeholderCount + 0);
            int argIndex = 1;
            for (String key : keys) {
                if (key == null) {
                    query.o0(argIndex);
                } else {
                    query.S(key, argIndex);
                }
                argIndex++;
            }
            Cursor cursor = a2.a.T(this.database, query, false);
            try {
                // A result of -1 from t7.b_2.s returns early and leaves all values as they were.
                int idIndex = t7.b_2.s(cursor, "id");
                if (idIndex == -1) {
                    return;
                }
                // Only rows whose non-null id is a key produce a PaymentMethod. Other rows are
                // passed over.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        String string = cursor.getString(idIndex);
                        if (map.containsKey(string)) {
                            PaymentMethod paymentMethod = new PaymentMethod();
                            // Positions 0 to 16 mirror the SELECT list above.
                            paymentMethod.setId(cursor.isNull(0) ? null : cursor.getString(0));
                            paymentMethod.setName(cursor.isNull(1) ? null : cursor.getString(1));
                            paymentMethod.setNameOnReceipt(cursor.isNull(2) ? null : cursor.getString(2));
                            // type is kept as an int, and amount is read as a double with no null
                            // check.
                            paymentMethod.setType(cursor.getInt(3));
                            paymentMethod.setAmount(cursor.getDouble(4));
                            // maxAmount is the only numeric field here that stays nullable: a NULL
                            // column gives a null Long instead of 0.
                            paymentMethod.setMaxAmount(cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)));
                            paymentMethod.setActive(cursor.getInt(6) != 0);
                            paymentMethod.setDefault(cursor.getInt(7) != 0);
                            paymentMethod.setUseCashDrawer(cursor.getInt(8) != 0);
                            paymentMethod.setSync(cursor.getInt(9) != 0);
                            paymentMethod.setCreatedAt(DateConverter.toDate(cursor.isNull(10) ? null : cursor.getString(10)));
                            paymentMethod.setUpdatedAt(DateConverter.toDate(cursor.isNull(11) ? null : cursor.getString(11)));
                            paymentMethod.setDeletedAt(DateConverter.toDate(cursor.isNull(12) ? null : cursor.getString(12)));
                            paymentMethod.setCreatableId(cursor.isNull(13) ? null : cursor.getString(13));
                            paymentMethod.setCreatableType(cursor.isNull(14) ? null : cursor.getString(14));
                            paymentMethod.setUpdatableId(cursor.isNull(15) ? null : cursor.getString(15));
                            paymentMethod.setUpdatableType(cursor.isNull(16) ? null : cursor.getString(16));
                            // Replaces the key's null value with the loaded PaymentMethod, which
                            // the callers later attach through getOrDefault.
                            map.put(string, paymentMethod);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Nets the shift's cash-flow rows for one payment method id. Type 1 amounts are added, type 2
     * amounts are subtracted, other types count as 0, and rows with deletedAt set are excluded.
     */
    @Override
    public final long sumCashFlow(String shiftId, String paymentMethodId) {
        // The payment method id is bound twice, as in countBetween: once for the equality test and
        // once for the IS NULL test.
        m1.q query = m1.q.c("SELECT ifnull(sum(CASE type WHEN 1 THEN amount WHEN 2 THEN -amount ELSE 0 END),0) FROM shift_cash_flow where shiftId = ? AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL", 3);
        // ifnull turns the sum into 0 when no row matches. Example: a type 1 row of 50000, a type
        // 2 row of 20000 and a type 3 row of 10000 give 30000, and a single type 2 row of 5000
        // gives -5000.
        if (shiftId == null) {
            query.o0(1);
        } else {
            query.S(shiftId, 1);
        }
        // When the bound id at indexes 2 and 3 is NULL, only rows with a NULL paymentMethodId
        // match, through the IS NULL branch.
        if (paymentMethodId == null) {
            query.o0(2);
        } else {
            query.S(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            query.o0(3);
        } else {
            query.S(paymentMethodId, 3);
        }
        this.database.b();
        Cursor cursor = a2.a.T(this.database, query, false);
        try {
            // The query always yields one row, so the 0L fallback only covers a cursor without
            // rows.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
