package app.report2;

import id.beltalia.kasirini.model.FavouriteProduct;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface FavouriteProductDao {

    public void insertAll(List<FavouriteProduct> favoriteProducts);

    public void deleteAll();

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);

    /**
     * Raw ArrayList: the signature does not fix the element type, so callers cast each item.
     */
    public ArrayList getAllFavourites();

    public FavouriteProduct findFavouriteById(String id);

    public ArrayList queryFavouritesByLimit(int limit);

    public void deleteById(String id);

    public void insert(FavouriteProduct... favoriteProduct);


    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Soft-deletes the favourite slot (deletedAt, updatedAt, updating employee). */
    default void clearProductable(String id, OffsetDateTime deletedAt, String updatableId) {
        softDeleteByIdAndTime(id, deletedAt, updatableId);
    }

    default ArrayList getUnsynced(int limit) {
        return queryFavouritesByLimit(limit);
    }
}
