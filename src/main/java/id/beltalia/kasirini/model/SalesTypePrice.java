/*
 * Holds one sales-type price record, whose fields Gson maps to snake_case JSON keys through
 * @SerializedName, with getters and setters that return or assign each field without checks.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class SalesTypePrice {
    @SerializedName("creatable_id")
    public String creatableId;
    @SerializedName("creatable_type")
    public String creatableType;
    /**
     * createdAt, deletedAt and updatedAt stay null until set or filled in from JSON.
     */
    @SerializedName("created_at")
    public OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    public OffsetDateTime deletedAt;
    /**
     * The JSON key is id_from_cashier, not id; each new instance starts with its own random UUID
     * string, which setId or a deserialized value can replace.
     */
    @SerializedName("id_from_cashier")
    public String id = UUID.randomUUID().toString();
    /**
     * Package-private, like salesTypeId and isSync, so SalesTypePrice$$Parcelable in the same
     * package reads and assigns it directly; a long that is 0 until set.
     */
    @SerializedName("price_after")
    long priceAfter;
    @SerializedName("sales_type_id")
    String salesTypeId;
    @SerializedName("updatable_id")
    public String updatableId;
    @SerializedName("updatable_type")
    public String updatableType;
    @SerializedName("updated_at")
    public OffsetDateTime updatedAt;

    boolean isSync = true;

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

    public long getPriceAfter() {
        return priceAfter;
    }

    public String getSalesTypeId() {
        return salesTypeId;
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

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores any long as given, negative values included.
     */
    public void setPriceAfter(long priceAfter) {
        this.priceAfter = priceAfter;
    }

    public void setSalesTypeId(String salesTypeId) {
        this.salesTypeId = salesTypeId;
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

    /**
     * Boolean getter for isSync, paired with setSync rather than a setter named after the field.
     */
    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
