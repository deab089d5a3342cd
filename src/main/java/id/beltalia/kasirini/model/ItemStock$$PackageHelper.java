/*
 * Gives static, one-line access to each of ItemStock's 17 package-private instance fields, with
 * one method that returns a field and one that assigns it. Each method reads or writes the field
 * directly, with no checks, conversion or side effects, so a value set here is exactly what
 * ItemStock's own getter later returns. Every method dereferences the stock argument, so passing
 * null throws NullPointerException.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;

/**
 * Static accessors for the package-private fields of {@link ItemStock}.
 */
public class ItemStock$$PackageHelper {
    /**
     * The $FG$ methods, from here down to updatedAt, return the field's current value; for a fresh
     * ItemStock this one reads 0.0, as set by its field initializer.
     */
    public static double accessItemStock$FG$amount(ItemStock stock) {
        return stock.amount;
    }

    public static String accessItemStock$FG$creatableId(ItemStock stock) {
        return stock.creatableId;
    }

    public static String accessItemStock$FG$creatableType(ItemStock stock) {
        return stock.creatableType;
    }

    public static OffsetDateTime accessItemStock$FG$createdAt(ItemStock stock) {
        return stock.createdAt;
    }

    public static OffsetDateTime accessItemStock$FG$deletedAt(ItemStock stock) {
        return stock.deletedAt;
    }

    public static String accessItemStock$FG$id(ItemStock stock) {
        return stock.id;
    }

    /**
     * Returns the raw int; ItemStock names 2 as RECORD_AT_DEVICE and 3 as RECORD_AT_SERVER, but
     * nothing here maps or checks the value.
     */
    public static int accessItemStock$FG$inventoryMethod(ItemStock stock) {
        return stock.inventoryMethod;
    }

    public static boolean accessItemStock$FG$isSync(ItemStock stock) {
        return stock.isSync;
    }

    public static double accessItemStock$FG$minStockToAlert(ItemStock stock) {
        return stock.minStockToAlert;
    }

    public static String accessItemStock$FG$productId(ItemStock stock) {
        return stock.productId;
    }

    public static String accessItemStock$FG$productVariantId(ItemStock stock) {
        return stock.productVariantId;
    }

    public static String accessItemStock$FG$sku(ItemStock stock) {
        return stock.sku;
    }

    public static boolean accessItemStock$FG$stockAlert(ItemStock stock) {
        return stock.stockAlert;
    }

    public static String accessItemStock$FG$unitId(ItemStock stock) {
        return stock.unitId;
    }

    public static String accessItemStock$FG$updatableId(ItemStock stock) {
        return stock.updatableId;
    }

    public static String accessItemStock$FG$updatableType(ItemStock stock) {
        return stock.updatableType;
    }

    public static OffsetDateTime accessItemStock$FG$updatedAt(ItemStock stock) {
        return stock.updatedAt;
    }

    /**
     * The $FS$ methods assign the argument unchanged: a negative, NaN or infinite amount is stored
     * as given.
     */
    public static void accessItemStock$FS$amount(ItemStock stock, double amount) {
        stock.amount = amount;
    }

    public static void accessItemStock$FS$creatableId(ItemStock stock, String creatableId) {
        stock.creatableId = creatableId;
    }

    public static void accessItemStock$FS$creatableType(ItemStock stock, String creatableType) {
        stock.creatableType = creatableType;
    }

    public static void accessItemStock$FS$createdAt(ItemStock stock, OffsetDateTime createdAt) {
        stock.createdAt = createdAt;
    }

    public static void accessItemStock$FS$deletedAt(ItemStock stock, OffsetDateTime deletedAt) {
        stock.deletedAt = deletedAt;
    }

    /**
     * Replaces the random UUID string that ItemStock's constructor assigns; a null is stored as
     * is.
     */
    public static void accessItemStock$FS$id(ItemStock stock, String id) {
        stock.id = id;
    }

    /**
     * Any int is stored, including values other than RECORD_AT_DEVICE (2) and RECORD_AT_SERVER
     * (3).
     */
    public static void accessItemStock$FS$inventoryMethod(ItemStock stock, int inventoryMethod) {
        stock.inventoryMethod = inventoryMethod;
    }

    /**
     * Writes the same field that ItemStock.setSync writes and ItemStock.isSync reads, which starts
     * as true.
     */
    public static void accessItemStock$FS$isSync(ItemStock stock, boolean isSync) {
        stock.isSync = isSync;
    }

    /**
     * Sets only the threshold; the separate stockAlert flag is left as it was.
     */
    public static void accessItemStock$FS$minStockToAlert(ItemStock stock, double minStockToAlert) {
        stock.minStockToAlert = minStockToAlert;
    }

    public static void accessItemStock$FS$productId(ItemStock stock, String productId) {
        stock.productId = productId;
    }

    public static void accessItemStock$FS$productVariantId(ItemStock stock, String productVariantId) {
        stock.productVariantId = productVariantId;
    }

    public static void accessItemStock$FS$sku(ItemStock stock, String sku) {
        stock.sku = sku;
    }

    public static void accessItemStock$FS$stockAlert(ItemStock stock, boolean stockAlert) {
        stock.stockAlert = stockAlert;
    }

    public static void accessItemStock$FS$unitId(ItemStock stock, String unitId) {
        stock.unitId = unitId;
    }

    public static void accessItemStock$FS$updatableId(ItemStock stock, String updatableId) {
        stock.updatableId = updatableId;
    }

    public static void accessItemStock$FS$updatableType(ItemStock stock, String updatableType) {
        stock.updatableType = updatableType;
    }

    /**
     * Stores the reference itself; OffsetDateTime is immutable, so the stored value cannot change
     * under the stock.
     */
    public static void accessItemStock$FS$updatedAt(ItemStock stock, OffsetDateTime updatedAt) {
        stock.updatedAt = updatedAt;
    }
}
