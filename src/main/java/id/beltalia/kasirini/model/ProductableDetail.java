/*
 * Holds one product detail record whose JSON keys Gson takes from the @SerializedName annotations,
 * with the purchase price as a primitive long and the minimal and maximal prices as nullable Long
 * values. Identity rests on the id string alone: equals compares ids and hashCode hashes the id,
 * so the two agree when used as map or set keys. Fields are package-private, which lets
 * ProductableDetail$$Parcelable in the same package read and set them directly, while other code
 * goes through the getters and setters.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class ProductableDetail {
    @SerializedName("allow_custom_price")
    boolean allowCustomPrice;
    String code;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    String description;

    /**
     * Filled from the JSON key id_from_cashier, not id, and the only field equals and hashCode
     * consult.
     */
    @SerializedName("id_from_cashier")
    String id;

    /**
     * Boxed so an absent price stays null instead of 0; the parcel wrapper keeps that null by
     * writing a -1 marker.
     */
    @SerializedName("maximal_price")
    Long maximalPrice;

    @SerializedName("minimal_price")
    Long minimalPrice;
    @SerializedName("productable_type")
    String productableType;
    /**
     * Primitive, so an absent purchase_price leaves 0.
     */
    @SerializedName("purchase_price")
    long purchasePrice;
    String sku;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Starts true on every new instance; the parcel reader replaces it with the stored value.
     */
    boolean isSync = true;

    public ProductableDetail() {
    }

    /**
     * Sets only id, so the result equals any ProductableDetail with the same id, whatever its
     * other fields hold.
     */
    public ProductableDetail(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        // Other types, including null, give false; for a ProductableDetail only the id strings are
        // compared.
        if (obj instanceof ProductableDetail) {
            return this.id.equals(((ProductableDetail) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching the id-only rule of equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getCode() {
        return code;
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

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Long getMaximalPrice() {
        return maximalPrice;
    }

    public Long getMinimalPrice() {
        return minimalPrice;
    }

    public String getProductableType() {
        return productableType;
    }

    public long getPurchasePrice() {
        return purchasePrice;
    }

    public String getSku() {
        return sku;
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

    public boolean isAllowCustomPrice() {
        return allowCustomPrice;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setAllowCustomPrice(boolean allowCustomPrice) {
        this.allowCustomPrice = allowCustomPrice;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaximalPrice(Long maximalPrice) {
        this.maximalPrice = maximalPrice;
    }

    public void setMinimalPrice(Long minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public void setProductableType(String productableType) {
        this.productableType = productableType;
    }

    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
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
