package app.report2;

import id.beltalia.kasirini.model.ProductableWholesale;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ProductableWholesaleDao {

    public void insert(ProductableWholesale... wholesale);

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);

    public ArrayList getWholesaleByProduct(String productId);

    void insertList(ArrayList<ProductableWholesale> list);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Soft-deletes the wholesale tier with this id. */
    default void deleteBySalesableId(String id, OffsetDateTime deletedAt, String updatableId) {
        softDeleteByIdAndTime(id, deletedAt, updatableId);
    }

    /** Live tiers of the product or variant, by amount. */
    default ArrayList getBySalesableId(String salesableId) {
        return getWholesaleByProduct(salesableId);
    }

    /** Insert or replace. */
    default void saveAll(ArrayList<ProductableWholesale> wholesales) {
        insertList(wholesales);
    }
}
