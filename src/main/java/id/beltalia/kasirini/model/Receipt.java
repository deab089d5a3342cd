/*
 * Holds one receipt record: name, design, watermark, type, timestamps, creator and updater
 * references, and a sync flag, all reached through plain getters and setters. Gson maps the
 * annotated fields to snake_case JSON keys. Receipt$$Parcelable copies every field by direct
 * access, so the fields stay package-private.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Receipt {
    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * Sent and read under the key id_from_cashier, not id. Each new instance gets a random UUID
     * string, so it has an id before it is ever saved; setId or a parcel read replaces it.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    /**
     * name, type and watermark carry no annotation, so their JSON keys come from the field names
     * under Gson's active naming policy.
     */
    String name;

    @SerializedName("receipt_design")
    String receiptDesign;

    int type;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    String watermark;

    /**
     * Starts true for every new instance; setSync changes it, and the parceled form stores it as 1
     * or 0.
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

    public String getName() {
        return name;
    }

    public String getReceiptDesign() {
        return receiptDesign;
    }

    public int getType() {
        return type;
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

    public String getWatermark() {
        return watermark;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiptDesign(String receiptDesign) {
        this.receiptDesign = receiptDesign;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
