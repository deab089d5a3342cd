/*
 * Sync payload for favourite products, serialized with the list under favourite_product plus
 * last_update and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.FavouriteProduct;

import java.util.List;

public class FavouriteProductServerSyncRequest {
    @SerializedName("favourite_product") List<FavouriteProduct> favouriteProducts;
    /**
     * Carried verbatim; this class does not parse or compare it.
     */
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Both arguments are stored by reference without checks; different_time takes the value
     * ApiHelper.serverTimeOffset has at construction, and only setDifferentTime changes it
     * afterwards, so build the request just before sending if the offset may change.
     */
    public FavouriteProductServerSyncRequest(String lastUpdate, List<FavouriteProduct> favouriteProducts) {
        this.favouriteProducts = favouriteProducts;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<FavouriteProduct> getFavouriteProducts() {
        return favouriteProducts;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setFavouriteProducts(List<FavouriteProduct> favouriteProducts) {
        this.favouriteProducts = favouriteProducts;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
