/*
 * Static getter and setter pairs for three package-private ProductVariant fields: isSync, name and
 * productId. Each one reads or assigns a single field with no checks.
 */
package id.beltalia.kasirini.model;

public class ProductVariant$$PackageHelper {
  public static boolean accessProductVariant$FG$isSync(ProductVariant productVariant) {
    return productVariant.isSync;
  }

  public static String accessProductVariant$FG$name(ProductVariant productVariant) {
    return productVariant.name;
  }

  public static String accessProductVariant$FG$productId(ProductVariant productVariant) {
    return productVariant.productId;
  }

  public static void accessProductVariant$FS$isSync(ProductVariant productVariant, boolean isSync) {
    productVariant.isSync = isSync;
  }

  public static void accessProductVariant$FS$name(ProductVariant productVariant, String name) {
    productVariant.name = name;
  }

  /**
   * productId is stored as given, null included.
   */
  public static void accessProductVariant$FS$productId(ProductVariant productVariant,
      String productId) {
    productVariant.productId = productId;
  }
}
