/*
 * Gives direct static read and write access to each of IngredientStock's sixteen package-private
 * fields, in pairs: a $FG$ method returns a field and a $FS$ method assigns it. Neither kind goes
 * through the class's getters and setters, so any logic later added to those methods is skipped
 * here. Neither kind does any checking either, so values pass through exactly as given.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;

// Static field accessors for IngredientStock's package-private fields
public class IngredientStock$$PackageHelper {
    /**
     * Returns the raw amount. No method here checks its stock argument, so passing null to any
     * accessor throws NullPointerException.
     */
    public static double accessIngredientStock$FG$amount(IngredientStock stock) {
        return stock.amount;
    }

    public static String accessIngredientStock$FG$creatableId(IngredientStock stock) {
        return stock.creatableId;
    }

    public static String accessIngredientStock$FG$creatableType(IngredientStock stock) {
        return stock.creatableType;
    }

    public static OffsetDateTime accessIngredientStock$FG$createdAt(IngredientStock stock) {
        return stock.createdAt;
    }

    public static OffsetDateTime accessIngredientStock$FG$deletedAt(IngredientStock stock) {
        return stock.deletedAt;
    }

    public static String accessIngredientStock$FG$id(IngredientStock stock) {
        return stock.id;
    }

    /**
     * Returns the bare int with no range check. Any int stored by the matching $FS$ method comes
     * back unchanged.
     */
    public static int accessIngredientStock$FG$inventoryMethod(IngredientStock stock) {
        return stock.inventoryMethod;
    }

    /**
     * Reads the isSync field directly, which gives the same value that IngredientStock.isSync()
     * returns as that getter is written.
     */
    public static boolean accessIngredientStock$FG$isSync(IngredientStock stock) {
        return stock.isSync;
    }

    /**
     * On an instance built with new IngredientStock() this is -1 until something assigns it.
     */
    public static double accessIngredientStock$FG$minStockToAlert(IngredientStock stock) {
        return stock.minStockToAlert;
    }

    public static String accessIngredientStock$FG$name(IngredientStock stock) {
        return stock.name;
    }

    public static String accessIngredientStock$FG$sku(IngredientStock stock) {
        return stock.sku;
    }

    public static boolean accessIngredientStock$FG$stockAlert(IngredientStock stock) {
        return stock.stockAlert;
    }

    public static String accessIngredientStock$FG$unitId(IngredientStock stock) {
        return stock.unitId;
    }

    public static String accessIngredientStock$FG$updatableId(IngredientStock stock) {
        return stock.updatableId;
    }

    public static String accessIngredientStock$FG$updatableType(IngredientStock stock) {
        return stock.updatableType;
    }

    public static OffsetDateTime accessIngredientStock$FG$updatedAt(IngredientStock stock) {
        return stock.updatedAt;
    }

    /**
     * Stores the value without validation, so negative, infinite or NaN amounts are kept as given.
     */
    public static void accessIngredientStock$FS$amount(IngredientStock stock, double amount) {
        stock.amount = amount;
    }

    public static void accessIngredientStock$FS$creatableId(IngredientStock stock, String creatableId) {
        stock.creatableId = creatableId;
    }

    public static void accessIngredientStock$FS$creatableType(IngredientStock stock, String creatableType) {
        stock.creatableType = creatableType;
    }

    public static void accessIngredientStock$FS$createdAt(IngredientStock stock, OffsetDateTime createdAt) {
        stock.createdAt = createdAt;
    }

    public static void accessIngredientStock$FS$deletedAt(IngredientStock stock, OffsetDateTime deletedAt) {
        stock.deletedAt = deletedAt;
    }

    /**
     * Replaces the id that the IngredientStock initializer set to a random UUID string. Null is
     * accepted and stored.
     */
    public static void accessIngredientStock$FS$id(IngredientStock stock, String id) {
        stock.id = id;
    }

    public static void accessIngredientStock$FS$inventoryMethod(IngredientStock stock, int inventoryMethod) {
        stock.inventoryMethod = inventoryMethod;
    }

    /**
     * Assigns the flag directly, the same as IngredientStock.setSync as that setter is written.
     */
    public static void accessIngredientStock$FS$isSync(IngredientStock stock, boolean isSync) {
        stock.isSync = isSync;
    }

    public static void accessIngredientStock$FS$minStockToAlert(IngredientStock stock, double minStockToAlert) {
        stock.minStockToAlert = minStockToAlert;
    }

    public static void accessIngredientStock$FS$name(IngredientStock stock, String name) {
        stock.name = name;
    }

    public static void accessIngredientStock$FS$sku(IngredientStock stock, String sku) {
        stock.sku = sku;
    }

    public static void accessIngredientStock$FS$stockAlert(IngredientStock stock, boolean stockAlert) {
        stock.stockAlert = stockAlert;
    }

    public static void accessIngredientStock$FS$unitId(IngredientStock stock, String unitId) {
        stock.unitId = unitId;
    }

    public static void accessIngredientStock$FS$updatableId(IngredientStock stock, String updatableId) {
        stock.updatableId = updatableId;
    }

    public static void accessIngredientStock$FS$updatableType(IngredientStock stock, String updatableType) {
        stock.updatableType = updatableType;
    }

    /**
     * Stores the reference as given. OffsetDateTime is immutable, so the caller cannot change the
     * stored timestamp afterwards through that reference.
     */
    public static void accessIngredientStock$FS$updatedAt(IngredientStock stock, OffsetDateTime updatedAt) {
        stock.updatedAt = updatedAt;
    }
}
