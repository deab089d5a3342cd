/*
 * Holds a label item id with a productable id and type, plus creator, updater and timestamp fields
 * mapped to JSON keys through @SerializedName. A new object gets a random UUID string as its id
 * unless setId or deserialization replaces it. It keeps Object's equals and hashCode, so two
 * labels with the same id are distinct in sets and maps, unlike ProductableDetail.
 * ProductableLabel$$Parcelable in the same package reads and writes every field directly,
 * including the package-private ones.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ProductableLabel {
    @SerializedName("creatable_id")
    public String creatableId;
    @SerializedName("creatable_type")
    public String creatableType;
    @SerializedName("created_at")
    public OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    public OffsetDateTime deletedAt;
    /**
     * Each construction draws a fresh random UUID string, sent and received under the JSON key
     * id_from_cashier.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    String labelItemId;
    String productableId;
    String productableType;
    @SerializedName("updatable_id")
    public String updatableId;
    @SerializedName("updatable_type")
    public String updatableType;
    @SerializedName("updated_at")
    public OffsetDateTime updatedAt;
    /**
     * Starts true for each new object.
     */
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


    public String getLabelItemId() {
        return labelItemId;
    }


    public String getProductableId() {
        return productableId;
    }


    public String getProductableType() {
        return productableType;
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


    public void setId(String id) {
        this.id = id;
    }


    public void setLabelItemId(String labelItemId) {
        this.labelItemId = labelItemId;
    }


    public void setProductableId(String productableId) {
        this.productableId = productableId;
    }


    public void setProductableType(String productableType) {
        this.productableType = productableType;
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
