/*
 * Public static getters and setters that read and write the four fields ProductableWholesale
 * declares package-private: amount, isSync, salesableId and salesableType. Code that holds only a
 * reference can reach those fields without the class's own accessors. Each method touches exactly
 * one field on the passed instance and does nothing else.
 */
package id.beltalia.kasirini.model;

public class ProductableWholesale$$PackageHelper {
    public static double accessProductableWholesale$FG$amount(ProductableWholesale productableWholesale) {
        return productableWholesale.amount;
    }

    public static boolean accessProductableWholesale$FG$isSync(ProductableWholesale productableWholesale) {
        return productableWholesale.isSync;
    }

    public static String accessProductableWholesale$FG$salesableId(ProductableWholesale productableWholesale) {
        return productableWholesale.salesableId;
    }

    public static String accessProductableWholesale$FG$salesableType(ProductableWholesale productableWholesale) {
        return productableWholesale.salesableType;
    }

    /**
     * The setters assign directly with no checks, so NaN or negative amounts and null strings pass
     * through unchanged.
     */
    public static void accessProductableWholesale$FS$amount(ProductableWholesale productableWholesale, double amount) {
        productableWholesale.amount = amount;
    }

    public static void accessProductableWholesale$FS$isSync(ProductableWholesale productableWholesale, boolean isSync) {
        productableWholesale.isSync = isSync;
    }

    public static void accessProductableWholesale$FS$salesableId(ProductableWholesale productableWholesale, String salesableId) {
        productableWholesale.salesableId = salesableId;
    }

    public static void accessProductableWholesale$FS$salesableType(ProductableWholesale productableWholesale, String salesableType) {
        productableWholesale.salesableType = salesableType;
    }
}
