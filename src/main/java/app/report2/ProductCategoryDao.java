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

   /** Insert or replace. */
   default void insert(ProductCategory... categories) {
       updateAll(categories);
   }

   int countByNameExcludingId(String name, String excludedId);

   ArrayList getPage(int offset);

    void updateAll(ProductCategory... categories);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default int countDuplicateName(String name, String id) {
        return countByNameExcludingId(name, id);
    }

    default int countSameName(String name, String id) {
        return countByNameExcludingId(name, id);
    }

    /** Insert or replace. */
    default void save(ProductCategory category) {
        updateAll(category);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void delete(String id, OffsetDateTime deletedAt, String updatableId) {
        softDelete(id, deletedAt, updatableId);
    }

    default ProductCategory findById(String id) {
        return getById(id);
    }

    default ProductCategory getProductCategory(String id) {
        return getById(id);
    }

    /** 1-based place of the category in the name-ordered list (countByName takes the id). */
    default int getPosition(String id) {
        return countByName(id);
    }

    default int getRowNumber(String id) {
        return countByName(id);
    }

    /** 30 categories whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList search(String namePattern, int offset) {
        return getPageByName(namePattern, offset);
    }

    default ArrayList searchProductCategories(String namePattern, int offset) {
        return getPageByName(namePattern, offset);
    }
}
