/*
 * Static getter and setter pairs for five package-private Product fields: isSync, name,
 * productCategoryId, status and stockMethod. Being public, they let code outside the package reach
 * those fields directly. Each method touches exactly one field with plain assignment or return and
 * does no checking, so a null product throws NullPointerException and any int is stored in status
 * or stockMethod as given.
 */
package id.beltalia.kasirini.model;

public class Product$$PackageHelper {
  public static boolean accessProduct$FG$isSync(Product product) {
    return product.isSync;
  }

  public static String accessProduct$FG$name(Product product) {
    return product.name;
  }

  public static String accessProduct$FG$productCategoryId(Product product) {
    return product.productCategoryId;
  }

  public static int accessProduct$FG$status(Product product) {
    return product.status;
  }

  public static int accessProduct$FG$stockMethod(Product product) {
    return product.stockMethod;
  }

  public static void accessProduct$FS$isSync(Product product, boolean isSync) {
    product.isSync = isSync;
  }

  public static void accessProduct$FS$name(Product product, String name) {
    product.name = name;
  }

  public static void accessProduct$FS$productCategoryId(Product product, String productCategoryId) {
    product.productCategoryId = productCategoryId;
  }

  public static void accessProduct$FS$status(Product product, int status) {
    product.status = status;
  }

  public static void accessProduct$FS$stockMethod(Product product, int stockMethod) {
    product.stockMethod = stockMethod;
  }
}
