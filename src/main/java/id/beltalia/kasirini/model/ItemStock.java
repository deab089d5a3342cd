/*
 * Holds one stock record for a product or product variant: amount on hand, alert threshold and
 * flag, unit, SKU, inventory method and audit fields. Gson maps JSON keys through @SerializedName,
 * and the two fields without it, amount and isSync, use their field names. The constructor assigns
 * a random UUID as id, which Gson keeps when the JSON lacks id_from_cashier, since Gson uses a
 * no-arg constructor when one exists. Fields are package-private so the Parcelable and helper
 * classes in this package read and write them directly; the public accessors do no checking.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ItemStock {
    /**
     * Starts at 0.0 for a new stock; nothing here keeps it non-negative.
     */
    double amount = 0.0;
    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * Serialized under the key id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    String id;

    @SerializedName("inventory_method")
    int inventoryMethod;

    /**
     * Named values for inventoryMethod; the field itself starts at 0, and setInventoryMethod
     * accepts any int.
     */
    public static final int RECORD_AT_DEVICE = 2;
    public static final int RECORD_AT_SERVER = 3;

    /**
     * Defaults to 0.0 and is stored apart from the stockAlert flag below, which starts false.
     */
    @SerializedName("min_stock_to_alert")
    double minStockToAlert = 0.0;

    @SerializedName("product_id")
    String productId;

    @SerializedName("product_variant_id")
    String productVariantId;

    @SerializedName("sku")
    String sku;

    @SerializedName("stock_alert")
    boolean stockAlert = false;

    boolean isSync = true;

    @SerializedName("unit_id")
    String unitId;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    public ItemStock() {
        this.id = UUID.randomUUID().toString();
    }

    public double getAmount() {
        return amount;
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

    public int getInventoryMethod() {
        return inventoryMethod;
    }

    public double getMinStockToAlert() {
        return minStockToAlert;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getSku() {
        return sku;
    }

    public String getUnitId() {
        return unitId;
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

    public boolean isStockAlert() {
        return stockAlert;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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
     * Overwrites the UUID from the constructor; null is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryMethod(int inventoryMethod) {
        this.inventoryMethod = inventoryMethod;
    }

    public void setMinStockToAlert(double minStockToAlert) {
        this.minStockToAlert = minStockToAlert;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStockAlert(boolean stockAlert) {
        this.stockAlert = stockAlert;
    }

    /**
     * The only accessor in this class that changes isSync; the parcel and helper classes write the
     * field directly.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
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
