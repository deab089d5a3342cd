/*
 * Exposes every package-private field of Transaction to code in any package through public static
 * methods: 25 accessTransaction$FG$ methods that each return one field and 25
 * accessTransaction$FS$ methods that each assign one. Each call reads or writes the field directly
 * on the Transaction it is given, rather than going through Transaction's getters and setters.
 * Transaction's public fields get no methods here. A null transaction argument throws
 * NullPointerException in every method.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;

/**
 * Holds no state. Its methods can reach the fields only because the class is in Transaction's
 * package, where those fields are package-private.
 */
public class Transaction$$PackageHelper {

    /**
     * Returns cashierSerial as stored, which may be null. Transaction.recalculateTransaction does
     * nothing while this field is null.
     */
    public static String accessTransaction$FG$cashierSerial(Transaction transaction) {
        return transaction.cashierSerial;
    }

    public static String accessTransaction$FG$customerId(Transaction transaction) {
        return transaction.customerId;
    }

    public static String accessTransaction$FG$customerName(Transaction transaction) {
        return transaction.customerName;
    }

    public static long accessTransaction$FG$grandTotal(Transaction transaction) {
        return transaction.grandTotal;
    }

    /**
     * hasBeenCalculated is an int, not a boolean, and is returned as is. No range is enforced here
     * or in the matching setter.
     */
    public static int accessTransaction$FG$hasBeenCalculated(Transaction transaction) {
        return transaction.hasBeenCalculated;
    }

    /**
     * The $id suffix maps to the transactionId field. Gson reads and writes that field as
     * id_from_cashier, and it holds a fresh random UUID as soon as a Transaction is constructed.
     */
    public static String accessTransaction$FG$id(Transaction transaction) {
        return transaction.transactionId;
    }

    /**
     * isSync starts true in Transaction's constructor. recalculateTransaction sets it to false
     * whenever savedAt is set.
     */
    public static boolean accessTransaction$FG$isSync(Transaction transaction) {
        return transaction.isSync;
    }

    public static OffsetDateTime accessTransaction$FG$joinAt(Transaction transaction) {
        return transaction.joinAt;
    }

    public static String accessTransaction$FG$joinToId(Transaction transaction) {
        return transaction.joinToId;
    }

    /**
     * Returns the stored OffsetDateTime reference. The type is immutable, so a caller cannot alter
     * the transaction's timestamp through it.
     */
    public static OffsetDateTime accessTransaction$FG$paidAt(Transaction transaction) {
        return transaction.paidAt;
    }

    public static String accessTransaction$FG$queueNumber(Transaction transaction) {
        return transaction.queueNumber;
    }

    public static String accessTransaction$FG$reference(Transaction transaction) {
        return transaction.reference;
    }

    /**
     * recalculateTransaction sets rounding to the rounded total minus the unrounded total, so it
     * can be negative.
     */
    public static long accessTransaction$FG$rounding(Transaction transaction) {
        return transaction.rounding;
    }

    public static String accessTransaction$FG$shiftId(Transaction transaction) {
        return transaction.shiftId;
    }

    public static long accessTransaction$FG$subTotal(Transaction transaction) {
        return transaction.subTotal;
    }

    public static long accessTransaction$FG$total(Transaction transaction) {
        return transaction.total;
    }

    public static long accessTransaction$FG$totalAdditionalCost(Transaction transaction) {
        return transaction.totalAdditionalCost;
    }

    /**
     * totalItem is a double because item quantities are summed as doubles and may be fractional.
     */
    public static double accessTransaction$FG$totalItem(Transaction transaction) {
        return transaction.totalItem;
    }

    public static long accessTransaction$FG$totalPaid(Transaction transaction) {
        return transaction.totalPaid;
    }

    public static long accessTransaction$FG$totalPointDiscount(Transaction transaction) {
        return transaction.totalPointDiscount;
    }

    public static double accessTransaction$FG$totalRefundedItem(Transaction transaction) {
        return transaction.totalRefundedItem;
    }

    public static long accessTransaction$FG$totalRefundedMoney(Transaction transaction) {
        return transaction.totalRefundedMoney;
    }

    public static long accessTransaction$FG$totalSharingRevenue(Transaction transaction) {
        return transaction.totalSharingRevenue;
    }

    public static long accessTransaction$FG$totalVoucherDiscount(Transaction transaction) {
        return transaction.totalVoucherDiscount;
    }

    public static String accessTransaction$FG$transactionNumber(Transaction transaction) {
        return transaction.transactionNumber;
    }

    /**
     * Assigns the single field and nothing else. In contrast, Transaction.inputTransaction copies
     * every field at once.
     */
    public static void accessTransaction$FS$cashierSerial(Transaction transaction, String value) {
        transaction.cashierSerial = value;
    }

    public static void accessTransaction$FS$customerId(Transaction transaction, String value) {
        transaction.customerId = value;
    }

    public static void accessTransaction$FS$customerName(Transaction transaction, String value) {
        transaction.customerName = value;
    }

    public static void accessTransaction$FS$grandTotal(Transaction transaction, long value) {
        transaction.grandTotal = value;
    }

    public static void accessTransaction$FS$hasBeenCalculated(Transaction transaction, int value) {
        transaction.hasBeenCalculated = value;
    }

    /**
     * Only the field changes. Item rows already stored with the old transaction id are not touched
     * here.
     */
    public static void accessTransaction$FS$id(Transaction transaction, String value) {
        transaction.transactionId = value;
    }

    /**
     * Writing true here does not stop the next recalculateTransaction from setting it back to
     * false when savedAt is set.
     */
    public static void accessTransaction$FS$isSync(Transaction transaction, boolean value) {
        transaction.isSync = value;
    }

    public static void accessTransaction$FS$joinAt(Transaction transaction, OffsetDateTime value) {
        transaction.joinAt = value;
    }

    public static void accessTransaction$FS$joinToId(Transaction transaction, String value) {
        transaction.joinToId = value;
    }

    public static void accessTransaction$FS$paidAt(Transaction transaction, OffsetDateTime value) {
        transaction.paidAt = value;
    }

    public static void accessTransaction$FS$queueNumber(Transaction transaction, String value) {
        transaction.queueNumber = value;
    }

    public static void accessTransaction$FS$reference(Transaction transaction, String value) {
        transaction.reference = value;
    }

    public static void accessTransaction$FS$rounding(Transaction transaction, long value) {
        transaction.rounding = value;
    }

    public static void accessTransaction$FS$shiftId(Transaction transaction, String value) {
        transaction.shiftId = value;
    }

    public static void accessTransaction$FS$subTotal(Transaction transaction, long value) {
        transaction.subTotal = value;
    }

    /**
     * Writing total does not update grandTotal or rounding. recalculateTransaction sets all three
     * together and overwrites this value on its next run.
     */
    public static void accessTransaction$FS$total(Transaction transaction, long value) {
        transaction.total = value;
    }

    public static void accessTransaction$FS$totalAdditionalCost(Transaction transaction, long value) {
        transaction.totalAdditionalCost = value;
    }

    public static void accessTransaction$FS$totalItem(Transaction transaction, double value) {
        transaction.totalItem = value;
    }

    public static void accessTransaction$FS$totalPaid(Transaction transaction, long value) {
        transaction.totalPaid = value;
    }

    public static void accessTransaction$FS$totalPointDiscount(Transaction transaction, long value) {
        transaction.totalPointDiscount = value;
    }

    public static void accessTransaction$FS$totalRefundedItem(Transaction transaction, double value) {
        transaction.totalRefundedItem = value;
    }

    public static void accessTransaction$FS$totalRefundedMoney(Transaction transaction, long value) {
        transaction.totalRefundedMoney = value;
    }

    public static void accessTransaction$FS$totalSharingRevenue(Transaction transaction, long value) {
        transaction.totalSharingRevenue = value;
    }

    public static void accessTransaction$FS$totalVoucherDiscount(Transaction transaction, long value) {
        transaction.totalVoucherDiscount = value;
    }

    public static void accessTransaction$FS$transactionNumber(Transaction transaction, String value) {
        transaction.transactionNumber = value;
    }
}
