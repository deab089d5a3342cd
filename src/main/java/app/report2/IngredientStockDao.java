package app.report2;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage contract for ingredient stock. Callers depend on the parameter order declared here.
 */
public interface IngredientStockDao {
    void deleteAll();

    ArrayList getFirst(int i);

    ArrayList getPaged(int i);

    /**
     * Limit comes before offset. Both are ints, so swapping them still compiles but returns the
     * wrong page.
     */
    ArrayList getPagedByKeyword(int limit, int offset, String keyword);

    int count(String ingredient, String variant);

    int countByKeyword(String keyword);

    IngredientStock findByProductAndUnit(String productId, String productUnitId);

    IngredientStockAndUnit getWithUnit(String ingredientId);

    void insertAll(List<IngredientStock> list);

    void updateAll(IngredientStock... ingredientStocks);

    void updateStockLevel(String ingredientId, OffsetDateTime dateTime, String priceIngredient);

    double sum(String ingredientId, OffsetDateTime arrivalDate);

    double sumStockAt(String ingredientStockId, OffsetDateTime date);

    int countByProduct(String productId);

    int countByIds(String name, String id);
}
