package app.report2;

import id.beltalia.kasirini.model.ProductCategory;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The list methods return a raw ArrayList, so the compiler does not check element types for
 * callers.
 */
public interface ProductCategoryDao {
   void insertAll(List<ProductCategory> categories);

   void deleteAll();

   void softDelete(String id, OffsetDateTime time, String updatableId);

   ArrayList getUnsynced(int limit);

   int countByName(String name);

   ArrayList getPageByName(String name, int offset);

   ArrayList getByIds(String[] ids);

   ProductCategory getById(String id);

   void insert(ProductCategory... categories);

   int countByNameExcludingId(String name, String excludedId);

   ArrayList getPage(int offset);

    void updateAll(ProductCategory... categories);
}
