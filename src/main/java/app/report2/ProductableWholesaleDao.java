package app.report2;

import id.beltalia.kasirini.model.ProductableWholesale;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ProductableWholesaleDao {

    public void insert(ProductableWholesale... wholesale);

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);

    public ArrayList getWholesaleByProduct(String productId);

    /**
     * Interface methods are implicitly public, so this one is public like the rest even without
     * the modifier.
     */
    void deleteList(ArrayList list);

    void insertList(ArrayList<ProductableWholesale> list);
}
