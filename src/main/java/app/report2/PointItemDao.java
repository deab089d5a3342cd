/*
 * Declares the point item queries: bulk delete, insert and update, unsynced rows up to a limit,
 * and lookups with relations by id, by point or by product keys. A few default methods forward to
 * these queries under other names.
 */
package app.report2;

import id.beltalia.kasirini.model.PointItem;
import id.beltalia.kasirini.model.relation.PointItemAndRelation;

import java.util.ArrayList;
import java.util.List;

public interface PointItemDao {
    public void deleteAll();

    void insertAll(List<PointItem> pointItems);

    PointItemAndRelation findWithRelation(String pointId);


    ArrayList findUnsynced(int limit);

    public void updateAll(PointItem... arr);

    PointItemAndRelation findWithRelationById(String id);

    ArrayList findByPoint(String id, int limit);

    ArrayList findByPointAndType(String id, String type, int limit);

    PointItemAndRelation findWithRelationByKeys(String productId, String productVariantId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default PointItemAndRelation findByProduct(String productId) {
        return findWithRelation(productId);
    }

    /**
     * Forwards the product id and then the variant id, in that order, to findWithRelationByKeys.
     */
    default PointItemAndRelation findByVariant(String productId, String productVariantId) {
        return findWithRelationByKeys(productId, productVariantId);
    }

    /**
     * Returns the same rows as findUnsynced for the same limit.
     */
    default ArrayList getUnsynced(int limit) {
        return findUnsynced(limit);
    }
}
