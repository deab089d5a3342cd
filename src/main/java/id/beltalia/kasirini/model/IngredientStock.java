/*
 * Holds one ingredient stock record as a mutable bean. Gson's @SerializedName maps its fields to
 * snake_case JSON keys, except amount, name and isSync, which have no annotation and keep their
 * Java names. Each getter and setter only reads or assigns its field. The fields are
 * package-private, so the helper and the Parcel wrapper in this package read and write them
 * directly. A new instance starts with amount 0, minStockToAlert -1, stockAlert false, isSync true
 * and a random UUID string as id.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class IngredientStock {

    public static final int RECORD_AT_DEVICE = 2;
    public static final int RECORD_AT_SERVER = 3;

    double amount = 0;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("inventory_method")
    int inventoryMethod;
    @SerializedName("min_stock_to_alert")
    double minStockToAlert = -1;
    String name;
    @SerializedName("sku")
    String sku;
    @SerializedName("stock_alert")
    boolean stockAlert  = false;
    @SerializedName("unit_id")
    String unitId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    boolean isSync = true;

    /**
     * Carried in JSON under id_from_cashier. Each construction draws a new random UUID. Gson
     * deserialization or Parcel reading overwrites it when a value is present, and the UUID is
     * kept when the key is absent.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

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

    public String getName() {
        return name;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryMethod(int inventoryMethod) {
        this.inventoryMethod = inventoryMethod;
    }

    public void setMinStockToAlert(double minStockToAlert) {
        this.minStockToAlert = minStockToAlert;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStockAlert(boolean stockAlert) {
        this.stockAlert = stockAlert;
    }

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
