/*
 * Gives code outside this package direct read and write access to every package-private field of
 * TransactionItem through static methods, one getter and one setter per field, each taking the
 * target item as its first argument. Getters, named with $FG$, return the stored value unchanged.
 * Setters, named with $FS$, assign the argument straight to the field. No method checks, converts
 * or copies anything. The class holds no state of its own, so calls can come in any order, and
 * each one acts only on the item passed in.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;

/**
 * Static getters and setters for the package-private fields of TransactionItem.
 */
public class TransactionItem$$PackageHelper {
    /**
     * Returns the stored reference, which is null on an item made by the no-arg constructor until
     * something assigns it. A null item argument throws NullPointerException here and in every
     * other method of this class.
     */
    public static OffsetDateTime accessTransactionItem$FG$canceledAt(TransactionItem item) {
        return item.canceledAt;
    }

    /**
     * The field starts false because of its initializer in TransactionItem, so a fresh item
     * reports false until a setter changes it.
     */
    public static boolean accessTransactionItem$FG$cashierPrice(TransactionItem item) {
        return item.cashierPrice;
    }

    /**
     * Returns the string as stored; no trimming or null substitution happens on the way out.
     */
    public static String accessTransactionItem$FG$creatableId(TransactionItem item) {
        return item.creatableId;
    }

    public static String accessTransactionItem$FG$creatableType(TransactionItem item) {
        return item.creatableType;
    }

    /**
     * Gives the same result as TransactionItem.getCreatedAt, because that public getter is also a
     * plain field read.
     */
    public static OffsetDateTime accessTransactionItem$FG$createdAt(TransactionItem item) {
        return item.createdAt;
    }

    public static OffsetDateTime accessTransactionItem$FG$deletedAt(TransactionItem item) {
        return item.deletedAt;
    }

    /**
     * The discount field is a double while the total discount field is a long; neither getter
     * rounds or converts between them.
     */
    public static double accessTransactionItem$FG$discount(TransactionItem item) {
        return item.discount;
    }

    public static String accessTransactionItem$FG$discountId(TransactionItem item) {
        return item.discountId;
    }

    /**
     * Returns the raw int; nothing here maps it to a named kind.
     */
    public static int accessTransactionItem$FG$discountType(TransactionItem item) {
        return item.discountType;
    }

    /**
     * This flag is an int, not a boolean, so callers get whatever number was stored; a fresh item
     * holds 0.
     */
    public static int accessTransactionItem$FG$hasBeenCalculated(TransactionItem item) {
        return item.hasBeenCalculated;
    }

    /**
     * A new item made with the no-arg constructor already holds a random UUID string here, so this
     * is non-null unless a setter or a read stored null.
     */
    public static String accessTransactionItem$FG$id(TransactionItem item) {
        return item.id;
    }

    /**
     * The field is initialized to true, so an item that was never touched reports true.
     */
    public static boolean accessTransactionItem$FG$isSync(TransactionItem item) {
        return item.isSync;
    }

    public static String accessTransactionItem$FG$name(TransactionItem item) {
        return item.name;
    }

    /**
     * Prices in this model are whole-number longs, so values come back without any fractional
     * part.
     */
    public static long accessTransactionItem$FG$normalPrice(TransactionItem item) {
        return item.normalPrice;
    }

    public static String accessTransactionItem$FG$note(TransactionItem item) {
        return item.note;
    }

    /**
     * Returns the long exactly as stored; it is not added to or compared with the other price
     * fields here.
     */
    public static long accessTransactionItem$FG$optionPrice(TransactionItem item) {
        return item.optionPrice;
    }

    public static long accessTransactionItem$FG$price(TransactionItem item) {
        return item.price;
    }

    public static OffsetDateTime accessTransactionItem$FG$processedAt(TransactionItem item) {
        return item.processedAt;
    }

    public static String accessTransactionItem$FG$productId(TransactionItem item) {
        return item.productId;
    }

    public static String accessTransactionItem$FG$productVariantId(TransactionItem item) {
        return item.productVariantId;
    }

    public static String accessTransactionItem$FG$promoId(TransactionItem item) {
        return item.promoId;
    }

    public static int accessTransactionItem$FG$promoType(TransactionItem item) {
        return item.promoType;
    }

    /**
     * Starts at 0 from the field initializer rather than being left unset.
     */
    public static long accessTransactionItem$FG$purchasePrice(TransactionItem item) {
        return item.purchasePrice;
    }

    /**
     * Quantity is a double, so fractional amounts such as 1.5 come back unchanged.
     */
    public static double accessTransactionItem$FG$quantity(TransactionItem item) {
        return item.quantity;
    }

    public static String accessTransactionItem$FG$reason(TransactionItem item) {
        return item.reason;
    }

    /**
     * Starts at 0 from the field initializer in TransactionItem.
     */
    public static int accessTransactionItem$FG$reasonType(TransactionItem item) {
        return item.reasonType;
    }

    public static String accessTransactionItem$FG$receiptNumber(TransactionItem item) {
        return item.receiptNumber;
    }

    /**
     * Returns the double as stored; nothing here relates it to the quantity field.
     */
    public static double accessTransactionItem$FG$refundQuantity(TransactionItem item) {
        return item.refundQuantity;
    }

    public static String accessTransactionItem$FG$salesTypeId(TransactionItem item) {
        return item.salesTypeId;
    }

    /**
     * OffsetDateTime values are immutable, so handing out the stored reference lets no caller
     * change the item's timestamp through it.
     */
    public static OffsetDateTime accessTransactionItem$FG$savedAt(TransactionItem item) {
        return item.savedAt;
    }

    public static long accessTransactionItem$FG$sharingRevenue(TransactionItem item) {
        return item.sharingRevenue;
    }

    public static String accessTransactionItem$FG$stockReference(TransactionItem item) {
        return item.stockReference;
    }

    /**
     * Returns the raw int; nothing here compares it with the stock constants declared in
     * TransactionItem.
     */
    public static int accessTransactionItem$FG$stockStatus(TransactionItem item) {
        return item.stockStatus;
    }

    public static int accessTransactionItem$FG$stockType(TransactionItem item) {
        return item.stockType;
    }

    public static long accessTransactionItem$FG$totalDiscount(TransactionItem item) {
        return item.totalDiscount;
    }

    public static long accessTransactionItem$FG$totalPrice(TransactionItem item) {
        return item.totalPrice;
    }

    /**
     * Starts at 0 from the field initializer and is only changed by setters or by a read.
     */
    public static long accessTransactionItem$FG$totalProfit(TransactionItem item) {
        return item.totalProfit;
    }

    public static String accessTransactionItem$FG$transactionId(TransactionItem item) {
        return item.transactionId;
    }

    public static String accessTransactionItem$FG$updatableId(TransactionItem item) {
        return item.updatableId;
    }

    public static String accessTransactionItem$FG$updatableType(TransactionItem item) {
        return item.updatableType;
    }

    public static OffsetDateTime accessTransactionItem$FG$updatedAt(TransactionItem item) {
        return item.updatedAt;
    }

    /**
     * Returns the double as stored, with no rounding.
     */
    public static double accessTransactionItem$FG$wholesaleAmount(TransactionItem item) {
        return item.wholesaleAmount;
    }

    /**
     * Returns the string reference as stored, possibly null.
     */
    public static String accessTransactionItem$FG$wholesaleId(TransactionItem item) {
        return item.wholesaleId;
    }

    /**
     * The setters from here on assign the argument directly, with no checks, so null is accepted
     * for every object-typed field and any number for the primitive ones.
     */
    public static void accessTransactionItem$FS$canceledAt(TransactionItem item, OffsetDateTime canceledAt) {
        item.canceledAt = canceledAt;
    }

    /**
     * Stores the boolean as given; the field initializer's false only matters for items whose
     * value was never set.
     */
    public static void accessTransactionItem$FS$cashierPrice(TransactionItem item, boolean cashierPrice) {
        item.cashierPrice = cashierPrice;
    }

    public static void accessTransactionItem$FS$creatableId(TransactionItem item, String creatableId) {
        item.creatableId = creatableId;
    }

    public static void accessTransactionItem$FS$creatableType(TransactionItem item, String creatableType) {
        item.creatableType = creatableType;
    }

    public static void accessTransactionItem$FS$createdAt(TransactionItem item, OffsetDateTime createdAt) {
        item.createdAt = createdAt;
    }

    public static void accessTransactionItem$FS$deletedAt(TransactionItem item, OffsetDateTime deletedAt) {
        item.deletedAt = deletedAt;
    }

    /**
     * Accepts any double, including negative values or NaN; nothing derives the total discount
     * from it.
     */
    public static void accessTransactionItem$FS$discount(TransactionItem item, double discount) {
        item.discount = discount;
    }

    public static void accessTransactionItem$FS$discountId(TransactionItem item, String discountId) {
        item.discountId = discountId;
    }

    public static void accessTransactionItem$FS$discountType(TransactionItem item, int discountType) {
        item.discountType = discountType;
    }

    /**
     * Any int is stored; nothing limits the value to 0 or 1.
     */
    public static void accessTransactionItem$FS$hasBeenCalculated(TransactionItem item, int hasBeenCalculated) {
        item.hasBeenCalculated = hasBeenCalculated;
    }

    /**
     * Overwrites the random UUID assigned by the no-arg constructor; an item later duplicated with
     * the copy constructor carries this same id.
     */
    public static void accessTransactionItem$FS$id(TransactionItem item, String id) {
        item.id = id;
    }

    /**
     * Setting false replaces the true default from the field initializer.
     */
    public static void accessTransactionItem$FS$isSync(TransactionItem item, boolean isSync) {
        item.isSync = isSync;
    }

    public static void accessTransactionItem$FS$name(TransactionItem item, String name) {
        item.name = name;
    }

    public static void accessTransactionItem$FS$normalPrice(TransactionItem item, long normalPrice) {
        item.normalPrice = normalPrice;
    }

    public static void accessTransactionItem$FS$note(TransactionItem item, String note) {
        item.note = note;
    }

    public static void accessTransactionItem$FS$optionPrice(TransactionItem item, long optionPrice) {
        item.optionPrice = optionPrice;
    }

    /**
     * Stores the unit price as given; the total price is not recalculated, so callers must set it
     * separately.
     */
    public static void accessTransactionItem$FS$price(TransactionItem item, long price) {
        item.price = price;
    }

    public static void accessTransactionItem$FS$processedAt(TransactionItem item, OffsetDateTime processedAt) {
        item.processedAt = processedAt;
    }

    public static void accessTransactionItem$FS$productId(TransactionItem item, String productId) {
        item.productId = productId;
    }

    public static void accessTransactionItem$FS$productVariantId(TransactionItem item, String productVariantId) {
        item.productVariantId = productVariantId;
    }

    public static void accessTransactionItem$FS$promoId(TransactionItem item, String promoId) {
        item.promoId = promoId;
    }

    public static void accessTransactionItem$FS$promoType(TransactionItem item, int promoType) {
        item.promoType = promoType;
    }

    public static void accessTransactionItem$FS$purchasePrice(TransactionItem item, long purchasePrice) {
        item.purchasePrice = purchasePrice;
    }

    /**
     * Changing quantity leaves the total fields untouched, so they keep their old values until set
     * as well.
     */
    public static void accessTransactionItem$FS$quantity(TransactionItem item, double quantity) {
        item.quantity = quantity;
    }

    public static void accessTransactionItem$FS$reason(TransactionItem item, String reason) {
        item.reason = reason;
    }

    public static void accessTransactionItem$FS$reasonType(TransactionItem item, int reasonType) {
        item.reasonType = reasonType;
    }

    public static void accessTransactionItem$FS$receiptNumber(TransactionItem item, String receiptNumber) {
        item.receiptNumber = receiptNumber;
    }

    /**
     * Stored as given with no check against the quantity.
     */
    public static void accessTransactionItem$FS$refundQuantity(TransactionItem item, double refundQuantity) {
        item.refundQuantity = refundQuantity;
    }

    public static void accessTransactionItem$FS$salesTypeId(TransactionItem item, String salesTypeId) {
        item.salesTypeId = salesTypeId;
    }

    public static void accessTransactionItem$FS$savedAt(TransactionItem item, OffsetDateTime savedAt) {
        item.savedAt = savedAt;
    }

    public static void accessTransactionItem$FS$sharingRevenue(TransactionItem item, long sharingRevenue) {
        item.sharingRevenue = sharingRevenue;
    }

    public static void accessTransactionItem$FS$stockReference(TransactionItem item, String stockReference) {
        item.stockReference = stockReference;
    }

    /**
     * Accepts any int, including the request constants declared in TransactionItem.
     */
    public static void accessTransactionItem$FS$stockStatus(TransactionItem item, int stockStatus) {
        item.stockStatus = stockStatus;
    }

    public static void accessTransactionItem$FS$stockType(TransactionItem item, int stockType) {
        item.stockType = stockType;
    }

    public static void accessTransactionItem$FS$totalDiscount(TransactionItem item, long totalDiscount) {
        item.totalDiscount = totalDiscount;
    }

    /**
     * Stored as given; nothing here checks it against price times quantity.
     */
    public static void accessTransactionItem$FS$totalPrice(TransactionItem item, long totalPrice) {
        item.totalPrice = totalPrice;
    }

    public static void accessTransactionItem$FS$totalProfit(TransactionItem item, long totalProfit) {
        item.totalProfit = totalProfit;
    }

    public static void accessTransactionItem$FS$transactionId(TransactionItem item, String transactionId) {
        item.transactionId = transactionId;
    }

    public static void accessTransactionItem$FS$updatableId(TransactionItem item, String updatableId) {
        item.updatableId = updatableId;
    }

    public static void accessTransactionItem$FS$updatableType(TransactionItem item, String updatableType) {
        item.updatableType = updatableType;
    }

    /**
     * Stores the reference; because OffsetDateTime is immutable, sharing it with the caller cannot
     * alter this item later.
     */
    public static void accessTransactionItem$FS$updatedAt(TransactionItem item, OffsetDateTime updatedAt) {
        item.updatedAt = updatedAt;
    }

    public static void accessTransactionItem$FS$wholesaleAmount(TransactionItem item, double wholesaleAmount) {
        item.wholesaleAmount = wholesaleAmount;
    }

    /**
     * Stored as given, possibly null; nothing ties it to the wholesale amount.
     */
    public static void accessTransactionItem$FS$wholesaleId(TransactionItem item, String wholesaleId) {
        item.wholesaleId = wholesaleId;
    }
}
