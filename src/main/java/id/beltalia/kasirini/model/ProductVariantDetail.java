/*
 * Detail record for a product variant, holding a code, description, SKU, three nullable prices, a
 * custom-price flag, audit fields and a sync flag that starts true. Identity rests on id alone,
 * through a null-safe equals and hashCode. Unlike ProductCategory, no id is generated: the caller
 * supplies it, or it stays null. Gson maps id to id_from_cashier and the audit fields to
 * snake_case keys. ProductVariantDetail$$Parcelable reads and writes these package-private fields
 * directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class ProductVariantDetail {
    /**
     * allowCustomPrice defaults to false, while isSync below defaults to true.
     */
    boolean allowCustomPrice;
    String code;
    String description;
    @SerializedName("id_from_cashier")
    String id;
    /**
     * The prices are Long rather than long so null can mean unset. Unboxing a null one into a long
     * throws NullPointerException.
     */
    Long maximalPrice;
    Long minimalPrice;
    Long purchasePrice;
    String sku;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    boolean isSync = true;

    public ProductVariantDetail() {
    }

    public ProductVariantDetail(String id) {
        // id is taken as given; null is allowed and counts as equal to another null id.
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ProductVariantDetail) {
            // Objects.equals makes two details with null ids equal, and one with a null id unequal
            // to one with any id.
            return Objects.equals(id, ((ProductVariantDetail) o).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, consistent with equals.
        return Objects.hashCode(id);
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public boolean isAllowCustomPrice() {
        return allowCustomPrice;
    }

    public void setAllowCustomPrice(boolean allowCustomPrice) {
        this.allowCustomPrice = allowCustomPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Changing id changes hashCode, so do it only while the object is not held in a HashSet or
        // used as a HashMap key.
        this.id = id;
    }

    public Long getMaximalPrice() {
        return maximalPrice;
    }

    public void setMaximalPrice(Long maximalPrice) {
        this.maximalPrice = maximalPrice;
    }

    public Long getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Long minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Long getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Long purchasePrice) {
        // null clears the price; the Parcelable wrapper then writes only the -1 marker for it.
        this.purchasePrice = purchasePrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }
}
