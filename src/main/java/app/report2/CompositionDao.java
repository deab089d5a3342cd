package app.report2;

import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.ProductAndCountComposition;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountComposition;

/**
 * List results are raw ArrayList, so their element type is not checked at compile time.
 */
public interface CompositionDao {
    void deleteAll();

    void insertAll(List<Composition> compositions);

    CompositionAndRelation findWithRelationById(String id);

    /** Insert or replace. */
    default void updateAll(Composition... arr) {
        insert(arr);
    }

    ArrayList findByProductId(String productId);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);


    ArrayList findUnsynced(int limit);

    void insert(Composition... compositions);

    void markDeletedByProduct(String productId, OffsetDateTime datetime, String updatableId);

    ArrayList<ProductAndCountComposition> searchProducts(String keyword, int offset);

    ArrayList<ProductVariantAndCountComposition> searchProductVariants(String productId, String keyword, int offset);

    ArrayList<CompositionAndRelation> findByIngredientStockId(String id);

    ArrayList<CompositionAndRelation> findByProductAndVariant(String productId, String productVariantId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void delete(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    /** Insert or replace. */
    default void save(Composition composition) {
        insert(composition);
    }

    /** Compositions of the product itself (no variant), by ingredient name. */
    default ArrayList findByProduct(String productId) {
        return findByProductId(productId);
    }

    default ArrayList getByProduct(String productId) {
        return findByProductId(productId);
    }

    /** Compositions of one variant of the product, by ingredient name. */
    default ArrayList findByVariant(String productId, String productVariantId) {
        return findByProductAndVariant(productId, productVariantId);
    }

    default ArrayList findByProductAndUnit(String productId, String productVariantId) {
        return findByProductAndVariant(productId, productVariantId);
    }

    /** 30 variants of the product whose name matches, with their composition count, skipping offset rows. */
    default ArrayList searchByProduct(String productId, String namePattern, int offset) {
        return searchProductVariants(productId, namePattern, offset);
    }

    /** Rows not yet synced (findUnsynced runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findUnsynced(limit);
    }
}
