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

  ArrayList findUsages(String first, String second, int count);

  IngredientStockUsage findUsage(String value);

  ArrayList findUsagesFor(String value);

    IngredientStockUsage getUsageById(String id);

    ArrayList getUsagesByProduct(String transactionItemId);

    ArrayList getUsagesBetween(String productId, String usageType, int lastIndex);
}
