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
	 * DiscountDao2.updateDeletedAt: row id, timestamp, user id.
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

	ArrayList listByCategory(int categoryId, int limit, String productType);

	int countById(String productId);

	Product getById(String productId);

	void deleteAll();

	ArrayList listBySalesType(int salesTypeId);

	ProductAndSalesType getSalesTypeByIds(String salesTypeId, String productId);

	ProductAndSalesType getWithSalesType(String salesTypeId, String productId);

	void markUpdated(String productId, OffsetDateTime now, String userId);

	ArrayList listByQuery(String name, int limit, String productType, String query);

	void markDeleted(String productId, OffsetDateTime now, String userId);

	int countByNameAndType(String name, String productType);

	void purge();

	ArrayList listUnsynced(int limit);

	ArrayList listByCategoryName(int categoryId, String categoryName);

	Product findByNameAndType(String name, String productType);

	void insert(ProductableDetail... details);

    void insertDetail(ProductableDetail... details);

    ProductAndSalesType getSalesTypeById(String id, String salesTypeId);

    ArrayList<ProductAndSalesType> listByCategoryAndType(String name, int offset, String salesTypeId, String categoryId);

    ArrayList<ProductAndSalesType> listByStatusAndName(int status, int offset, String name);
}
