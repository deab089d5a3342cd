/*
 * Gives static access to each of Composition's eight package-private fields. For every field, one
 * access…$FG$ method returns its value and one access…$FS$ method assigns it. Each method takes
 * the target Composition as its first argument and touches that one field directly, with no
 * checks. A null composition throws NullPointerException.
 */
package id.beltalia.kasirini.model;

public class Composition$$PackageHelper {

  /**
   * Reads the field itself, bypassing Composition.isSync(), although both return the same value.
   */
  public static boolean accessComposition$FG$isSync(id.beltalia.kasirini.model.Composition composition) {
    return composition.isSync;
  }

  public static void accessComposition$FS$isSync(id.beltalia.kasirini.model.Composition composition, boolean isSync) {
    composition.isSync = isSync;
  }

  public static double accessComposition$FG$amount(id.beltalia.kasirini.model.Composition composition) {
    return composition.amount;
  }

  /**
   * Stores the double exactly as given, with no rounding or range check.
   */
  public static void accessComposition$FS$amount(id.beltalia.kasirini.model.Composition composition, double amount) {
    composition.amount = amount;
  }

  public static String accessComposition$FG$productVariantId(id.beltalia.kasirini.model.Composition composition) {
    return composition.productVariantId;
  }

  public static void accessComposition$FS$productVariantId(id.beltalia.kasirini.model.Composition composition, String productVariantId) {
    composition.productVariantId = productVariantId;
  }

  public static String accessComposition$FG$ingredientStockId(id.beltalia.kasirini.model.Composition composition) {
    return composition.ingredientStockId;
  }

  public static void accessComposition$FS$ingredientStockId(id.beltalia.kasirini.model.Composition composition, String ingredientStockId) {
    composition.ingredientStockId = ingredientStockId;
  }

  public static String accessComposition$FG$note(id.beltalia.kasirini.model.Composition composition) {
    return composition.note;
  }

  public static void accessComposition$FS$note(id.beltalia.kasirini.model.Composition composition, String note) {
    composition.note = note;
  }

  public static String accessComposition$FG$productId(id.beltalia.kasirini.model.Composition composition) {
    return composition.productId;
  }

  public static void accessComposition$FS$productId(id.beltalia.kasirini.model.Composition composition, String productId) {
    composition.productId = productId;
  }

  /**
   * Returns id directly, which is the value Composition's equals and hashCode depend on.
   */
  public static String accessComposition$FG$id(id.beltalia.kasirini.model.Composition composition) {
    return composition.id;
  }

  /**
   * Changing id also changes equals and hashCode, so do it before the composition is placed in a
   * hash-based set or map, not after.
   */
  public static void accessComposition$FS$id(id.beltalia.kasirini.model.Composition composition, String id) {
    composition.id = id;
  }

  /**
   * Same direct field access as the others, here for unitId; a null value is stored as given.
   */
  public static String accessComposition$FG$unitId(id.beltalia.kasirini.model.Composition composition) {
    return composition.unitId;
  }

  public static void accessComposition$FS$unitId(id.beltalia.kasirini.model.Composition composition, String unitId) {
    composition.unitId = unitId;
  }

}
