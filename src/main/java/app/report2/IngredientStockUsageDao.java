package app.report2;

import id.beltalia.kasirini.model.IngredientStockUsage;

import java.util.ArrayList;
import java.util.List;

/**
 * List queries return raw ArrayList, so elements need a cast at the call site.
 */
public interface IngredientStockUsageDao {
  void insertUsages(IngredientStockUsage... usages);

  void insertUsageList(List<IngredientStockUsage> usages);

  void deleteAllUsages();

  ArrayList getUnsyncedUsages(int limit);

  ArrayList getUsagesByIds(String start, String end);

    IngredientStockUsage getUsageById(String id);

    ArrayList getUsagesByProduct(String transactionItemId);

    ArrayList getUsagesBetween(String productId, String usageType, int lastIndex);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

  default ArrayList findByTransactionItem(String transactionItemId) {
    return getUsagesByProduct(transactionItemId);
  }

  default ArrayList findByTransactionItemAndComposition(String transactionItemId, String compositionId) {
    return getUsagesByIds(transactionItemId, compositionId);
  }

  /** Insert or replace. */
  default void save(IngredientStockUsage usage) {
    insertUsages(usage);
  }

  /** 30 usages of the ingredient stock, newest first, skipping offset rows. */
  default ArrayList searchByIngredientStock(String ingredientStockId, String pattern, int offset) {
    return getUsagesBetween(ingredientStockId, pattern, offset);
  }

    default void deleteAll() {
        deleteAllUsages();
    }

    default ArrayList getUnsynced(int limit) {
        return getUnsyncedUsages(limit);
    }
}
