/*
 * Category record whose identity is its id string. Both constructors give it a fresh random UUID,
 * and equals and hashCode look only at id, so name and timestamps play no part in set or map
 * lookups. Gson maps id to id_from_cashier and the audit fields to snake_case keys. isSync starts
 * true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ProductCategory {
    /**
     * JSON key id_from_cashier fills id. If Gson builds through the no-arg constructor and the key
     * is absent, the random UUID stays.
     */
    @SerializedName("id_from_cashier")
    String id;
    String name;
    String subCategoryFromId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    boolean isSync = true;

    /**
     * Each call yields a new id, so two categories made this way never compare equal, even with
     * the same name.
     */
    public ProductCategory() {
        this.id = UUID.randomUUID().toString();
    }

    public ProductCategory(String name) {
        this.id = UUID.randomUUID().toString();
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ProductCategory) {
            // Only ids are compared: a category named Drinks and one named Food with the same id
            // are equal.
            return id.equals(((ProductCategory) o).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public String getSubCategoryFromId() {
        return subCategoryFromId;
    }

    public void setSubCategoryFromId(String subCategoryFromId) {
        this.subCategoryFromId = subCategoryFromId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id changes hashCode. Do it only while the object is not a key in any HashMap or
     * element of any HashSet, or it can no longer be found there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
