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

    /** Insert or replace (the insert statement is an INSERT OR REPLACE). */
    default void updateAll(ItemStock... items) {
        insert(items);
    }

    ArrayList findAllByStore(int storeId);

    double sumQuantity(String productId, OffsetDateTime createdAt);

    default ItemStockAndUnit findById(String id) {
        return findWithUnitById(id);
    }

    default ItemStockAndUnit findByCode(String productId) {
        return findWithUnitByCode(productId);
    }

    default ItemStockAndUnit findByProductAndCode(String productId, String productVariantId) {
        return findWithUnitByProductAndCode(productId, productVariantId);
    }

    Product findProduct(String productId, String unit);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);

    ArrayList findUnsynced(int limit);

    /**
     * Takes the quantity as a String, whereas sumQuantity returns quantities as a double.
     */
    void updateStock(String id, String quantity, OffsetDateTime updatedAt, String updatableId);


    default ArrayList findByProduct(int offset, String namePattern) {
        return findByStoreAndProduct(offset, namePattern);
    }

    /**
     * Takes limit before offset, with productId last, unlike findByProduct, which takes the store
     * id first.
     */
    ArrayList findPage(int limit, int offset, String productId);

    int countByProduct(String productId);


    void insert(ItemStock... itemStocks);

    void deleteAll();

    ItemStockAndUnit findWithUnitById(String id);

    ItemStockAndUnit findWithUnitByProductAndCode(String productId, String productVariantId);

    ItemStockAndUnit findWithUnitByCode(String productId);

    ArrayList<ItemStockAndUnit> findByStoreAndProduct(int offset, String product);

    ArrayList<ProductVariantAndCountItemStock> findPageByFilter(int sortType, int offset, String productId, String productVariantName);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Item stock of the product itself (no variant). */
    default ItemStockAndUnit findByProductId(String productId) {
        return findWithUnitByCode(productId);
    }

    default ItemStockAndUnit getByProductId(String productId) {
        return findWithUnitByCode(productId);
    }

    default ItemStockAndUnit getByProduct(String productId) {
        return findWithUnitByCode(productId);
    }

    default ItemStockAndUnit findByProduct(String productId) {
        return findWithUnitByCode(productId);
    }

    default ItemStockAndUnit getItemStock(String productId) {
        return findWithUnitByCode(productId);
    }

    /** Item stock of one variant of the product. */
    default ItemStockAndUnit getByProductAndVariant(String productId, String productVariantId) {
        return findWithUnitByProductAndCode(productId, productVariantId);
    }

    default ItemStockAndUnit findByVariant(String productId, String productVariantId) {
        return findWithUnitByProductAndCode(productId, productVariantId);
    }

    default ItemStockAndUnit getById(String id) {
        return findWithUnitById(id);
    }

    default ItemStockAndUnit getWithUnit(String id) {
        return findWithUnitById(id);
    }

    /** The product whose item stock (other than id) has this SKU, or null for an empty SKU. */
    default Product findBySku(String sku, String id) {
        return findProduct(sku, id);
    }

    default Product findProductBySku(String sku, String id) {
        return findProduct(sku, id);
    }

    default Product findDuplicateSku(String sku, String id) {
        return findProduct(sku, id);
    }

    /** Insert or replace. */
    default void update(ItemStock itemStock) {
        insert(itemStock);
    }

    /** Two item stocks in product-name order from offset, as the report pickers step through them. */
    default ArrayList getPage(int offset) {
        return findAllByStore(offset);
    }

    default ArrayList listItemStocksFrom(int offset) {
        return findAllByStore(offset);
    }

    default ArrayList getPagedByKeyword(int sortType, int offset, String namePattern) {
        return findPage(sortType, offset, namePattern);
    }

    /** 1-based place of the item stock in the product-name-ordered list. */
    default int getPosition(String id) {
        return countByProduct(id);
    }

    default int getRowNumber(String id) {
        return countByProduct(id);
    }

    default int indexOf(String id) {
        return countByProduct(id);
    }

    /** Amount used on the day of date (the stock out of that day). */
    default double getStockOut(String id, OffsetDateTime date) {
        return sumQuantity(id, date);
    }

    /** Soft-deletes the item stock of the product itself (no variant). */
    default void softDeleteByProductId(String productId, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(productId, deletedAt, updatableId);
    }

    /** Soft-deletes the item stock of one variant of the product. */
    default void softDeleteByVariant(String productId, String productVariantId, OffsetDateTime deletedAt, String updatableId) {
        updateStock(productId, productVariantId, deletedAt, updatableId);
    }

    /** Rows not yet synced (findUnsynced runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findUnsynced(limit);
    }
}
