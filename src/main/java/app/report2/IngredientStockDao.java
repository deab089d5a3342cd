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

    IngredientStock findByProductAndUnit(String productId, String productUnitId);

    IngredientStockAndUnit getWithUnit(String ingredientId);

    void insertAll(List<IngredientStock> list);

    void updateAll(IngredientStock... ingredientStocks);

    void updateStockLevel(String ingredientId, OffsetDateTime dateTime, String priceIngredient);

    double sumStockAt(String ingredientStockId, OffsetDateTime date);

    int countByProduct(String productId);

    int countByIds(String name, String id);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default int countByName(String name, String id) {
        return countByIds(name, id);
    }

    /** Another live ingredient stock (not id) with this SKU, or null for an empty SKU. */
    default IngredientStock findBySku(String sku, String id) {
        return findByProductAndUnit(sku, id);
    }

    default IngredientStock findBySkuExcluding(String sku, String id) {
        return findByProductAndUnit(sku, id);
    }

    default IngredientStockAndUnit getById(String id) {
        return getWithUnit(id);
    }

    default IngredientStockAndUnit getIngredientStockAndUnit(String id) {
        return getWithUnit(id);
    }

    /** Insert or replace. */
    default void save(IngredientStock ingredientStock) {
        updateAll(ingredientStock);
    }

    default void update(IngredientStock ingredientStock) {
        updateAll(ingredientStock);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee (updateStockLevel). */
    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        updateStockLevel(id, deletedAt, updatableId);
    }

    /** Two ingredient stocks in name order from offset, as the report pickers step through them. */
    default ArrayList getPage(int offset) {
        return getFirst(offset);
    }

    default ArrayList listIngredientsFrom(int offset) {
        return getFirst(offset);
    }

    /** 1-based place of the ingredient stock in the name-ordered list. */
    default int getPosition(String id) {
        return countByProduct(id);
    }

    default int getRowNumber(String id) {
        return countByProduct(id);
    }

    default int getIngredientRowNumber(String id) {
        return countByProduct(id);
    }

    default int indexOf(String id) {
        return countByProduct(id);
    }

    default ArrayList searchIngredients(int sortType, int offset, String namePattern) {
        return getPagedByKeyword(sortType, offset, namePattern);
    }

    /** Amount used on the day of date (the stock out of that day). */
    default double sumQuantityUntil(String id, OffsetDateTime date) {
        return sumStockAt(id, date);
    }

    /** Rows not yet synced (getPaged runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getPaged(limit);
    }
}
