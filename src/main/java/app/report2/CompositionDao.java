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

    public void updateAll(Composition... arr);

    ArrayList findByProductUnit(String productId, String unitId);

    ArrayList findByProductId(String productId);

    ArrayList findByProductIdLimit(String productId, int limit);

    ArrayList findByProductUnitType(String productId, String unitId, int limit);

    void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);

    /**
     * Takes the same arguments as markDeleted: the row id, a timestamp and the updatableId.
     */
    void markSynced(String id, OffsetDateTime syncedAt, String updatableId);

    ArrayList findByParentId(String parentId);

    ArrayList findUnsynced(int limit);

    void insert(Composition... compositions);

    void markDeletedByProduct(String productId, OffsetDateTime datetime, String updatableId);

    ArrayList<ProductAndCountComposition> searchProducts(String keyword, int offset);

    ArrayList<ProductVariantAndCountComposition> searchProductVariants(String productId, String keyword, int offset);

    ArrayList<CompositionAndRelation> findByIngredientStockId(String id);

    ArrayList<CompositionAndRelation> findByProductAndVariant(String productId, String productVariantId);
}
