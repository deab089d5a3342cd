package app.report2;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountItemStock;

/**
 * Store ids are int, while product and item ids are String. List results are raw ArrayList.
 */
public interface ItemStockDao {
    void insertAll(List<ItemStock> items);

    void updateAll(ItemStock... items);

    ArrayList findAllByStore(int storeId);

    double sumQuantity(String productId, OffsetDateTime createdAt);

    ItemStockAndUnit findById(String id);

    ItemStockAndUnit findByCode(String code);

    ItemStockAndUnit findByProductAndCode(String productId, String code);

    Product findProduct(String productId, String unit);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);

    ArrayList findUnsynced(int limit);

    /**
     * Takes the quantity as a String, whereas sumQuantity returns quantities as a double.
     */
    void updateStock(String id, String quantity, OffsetDateTime updatedAt, String updatableId);

    void updateBaseStock();

    ArrayList findByProduct(int storeId, String productId);

    /**
     * Takes limit before offset, with productId last, unlike findByProduct, which takes the store
     * id first.
     */
    ArrayList findPage(int limit, int offset, String productId);

    int countByProduct(String productId);

    ArrayList findStoreByCodeOrNamePos(int limit, int offset, String productId, String query);

    void insert(ItemStock... itemStocks);

    void deleteAll();

    ItemStockAndUnit findWithUnitById(String id);

    ItemStockAndUnit findWithUnitByProductAndCode(String productId, String productVariantId);

    ItemStockAndUnit findWithUnitByCode(String productId);

    ArrayList<ItemStockAndUnit> findByStoreAndProduct(int offset, String product);

    ArrayList<ProductVariantAndCountItemStock> findPageByFilter(int sortType, int offset, String productId, String productVariantName);
}
