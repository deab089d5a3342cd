/*
 * Pairs a point value with a product id and a product variant id, under a random id, with creator
 * and updater ids and types, three timestamps and a sync flag. Gson maps it through the
 * @SerializedName keys. PointItem$$Parcelable copies the package-private fields directly into and
 * out of Parcels. It does not override equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PointItem {
    /**
     * Starts as a random UUID string and is serialized as id_from_cashier. A read from a parcel or
     * a call to setId replaces it.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("product_variant_id")
    String productVariantId;
    @SerializedName("product_id")
    String productId;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    long point = 0;
    /**
     * New items start marked as synced. The flag travels through parcels but has no JSON name set
     * here.
     */
    boolean isSync = true;

    /**
     * Needed by PointItem$$Parcelable.read, which assigns every field after construction and so
     * overwrites the random id.
     */
    public PointItem() {

    }

    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public String getId() {
        return id;
    }

    public long getPoint() {
        return point;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * equals is not overridden, so the id has no effect on equality. It is only data carried in
     * JSON and parcels.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
