/*
 * Holds a salesable record's price and audit fields, mapped to JSON keys by Gson through
 * @SerializedName, with getters and setters that return or assign each field as it is.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Salesable {
    @SerializedName("creatable_id")
    public String creatableId;
    @SerializedName("creatable_type")
    public String creatableType;
    @SerializedName("created_at")
    public OffsetDateTime createdAt;
    /**
     * createdAt, deletedAt and updatedAt stay null until set or filled in from JSON.
     */
    @SerializedName("deleted_at")
    public OffsetDateTime deletedAt;
    /**
     * The JSON key is id_from_cashier; each new instance gets its own random UUID string unless
     * setId or deserialization replaces it.
     */
    @SerializedName("id_from_cashier")
    public String id = UUID.randomUUID().toString();
    long price;
    @SerializedName("updatable_id")
    public String updatableId;
    @SerializedName("updatable_type")
    public String updatableType;
    @SerializedName("updated_at")
    public OffsetDateTime updatedAt;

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

    public long getPrice() {
        return price;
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
     * Stores any long without checks, negative values included.
     */
    public void setPrice(long price) {
        this.price = price;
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
