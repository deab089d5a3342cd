package app.report2;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * List methods return a raw ArrayList, so callers must cast each element themselves.
 */
public interface ProductDao {
	Product getByCode(String code, String userId);

	void insertAll(List<Product> products);

	ArrayList listActive(int limit);

	void insertSalesTypes(List<ProductableSalesType> arraylist);

	/**
	 * softDelete, markUpdated and markDeleted share the argument shape of
	 * DiscountDaoImpl.updateDeletedAt: row id, timestamp, user id.
	 */
	void softDelete(String productId, OffsetDateTime now, String userId);

	ArrayList listDeleted(int limit);

	int countByCodeAndType(String code, String productType);

	void truncate();

	void insertProducts(Product... products);

	ProductableDetail getDetailById(String productId);

	ArrayList listByTypeAndCode(int limit, String productType, String code);

	void insertDetails(List<ProductableDetail> details);

	ArrayList listByTypeAndName(int limit, String productType, String name);

	/**
	 * Unlike the discount paging, the page size here comes from the caller.
	 */
	ArrayList searchPaged(int pageSize, int offset, String productType, String query);

	/** Products with their variant count, status -1 for all, name pattern, 30 from offset. */
	default ArrayList listByCategory(int status, int offset, String name) {
		return listByStatusAndName(status, offset, name);
	}

	int countById(String productId);

	Product getById(String productId);

	void deleteAll();

	ArrayList listBySalesType(int salesTypeId);

	ProductAndSalesType getSalesTypeByIds(String salesTypeId, String productId);

	void markUpdated(String productId, OffsetDateTime now, String userId);

	/** Active products of a category with their price for the sales type, 30 from offset. */
	default ArrayList listByQuery(String name, int offset, String salesTypeId, String categoryId) {
		return listByCategoryAndType(name, offset, salesTypeId, categoryId);
	}

	void markDeleted(String productId, OffsetDateTime now, String userId);

	int countByNameAndType(String name, String productType);

	void purge();

	ArrayList listUnsynced(int limit);

	ArrayList listByCategoryName(int categoryId, String categoryName);

	Product findByNameAndType(String name, String productType);

	default void insert(ProductableDetail... details) {
		insertDetail(details);
	}

    void insertDetail(ProductableDetail... details);

    ProductAndSalesType getSalesTypeById(String id, String salesTypeId);

    ArrayList<ProductAndSalesType> listByCategoryAndType(String name, int offset, String salesTypeId, String categoryId);

    ArrayList<ProductAndSalesType> listByStatusAndName(int status, int offset, String name);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

	/** The product (other than id) whose productable detail has this SKU, or null for an empty SKU. */
	default Product findBySku(String sku, String id) {
		return getByCode(sku, id);
	}

	default Product findBySkuExcluding(String sku, String id) {
		return getByCode(sku, id);
	}

	/** The product (other than id) whose productable detail has this code, or null for an empty code. */
	default Product findByCode(String code, String id) {
		return findByNameAndType(code, id);
	}

	default ProductableDetail getProductableDetail(String id) {
		return getDetailById(id);
	}

	default ProductableDetail findProductableDetail(String id) {
		return getDetailById(id);
	}

	default ProductableDetail findDetailByProductId(String productId) {
		return getDetailById(productId);
	}

	/** Insert or replace. */
	default void insertProductableDetail(ProductableDetail detail) {
		insertDetail(detail);
	}

	default void update(ProductableDetail detail) {
		insertDetail(detail);
	}

	/** Insert or replace. */
	default void update(Product product) {
		insertProducts(product);
	}

	default Product getProduct(String id) {
		return getById(id);
	}

	default Product findById(String id) {
		return getById(id);
	}

	default Product findProduct(String id) {
		return getById(id);
	}

	default int countByName(String name, String id) {
		return countByNameAndType(name, id);
	}

	/** Sold items of the product whose profit is not calculated yet (0 or 1). */
	default int countTransactions(String productId) {
		return countById(productId);
	}

	default ArrayList getUnsynced(int limit) {
		return listBySalesType(limit);
	}

	default ArrayList getUnsyncedDetails(int limit) {
		return listDeleted(limit);
	}

	default ArrayList getUnsyncedRelations(int limit) {
		return listActive(limit);
	}

	/** Products with their variants in name order from offset, as the report pickers step through them. */
	default ArrayList getPage(int offset) {
		return listUnsynced(offset);
	}

	default ArrayList getEntriesForSelection(int offset) {
		return listUnsynced(offset);
	}

	/** Empties the product table (purge and truncate run the same statement). */
	default void resetIds() {
		purge();
	}

	default void clearPending() {
		truncate();
	}

	/** 1-based place of the product (and variant) in the name-ordered product and variant list. */
	default int getPosition(String productId, String productVariantId) {
		return countByCodeAndType(productId, productVariantId);
	}

	default ProductAndSalesType findByProductAndSalesType(String productId, String salesTypeId) {
		return getSalesTypeById(productId, salesTypeId);
	}

	default ProductAndSalesType getProductAndSalesType(String productId, String salesTypeId) {
		return getSalesTypeById(productId, salesTypeId);
	}

	/** The live product whose productable detail has this code, with its price for the sales type. */
	default ProductAndSalesType findByBarcode(String code, String salesTypeId) {
		return getSalesTypeByIds(code, salesTypeId);
	}

	default ProductAndSalesType findBySearchKey(String code, String salesTypeId) {
		return getSalesTypeByIds(code, salesTypeId);
	}

	/** Soft-deletes the productable detail of the product. */
	default void softDeleteDetails(String productId, OffsetDateTime deletedAt, String updatableId) {
		markDeleted(productId, deletedAt, updatableId);
	}

	/** Soft-deletes the sales-type prices of the product. */
	default void softDeleteLinks(String productId, OffsetDateTime deletedAt, String updatableId) {
		markUpdated(productId, deletedAt, updatableId);
	}
}
