/*
 * Holds one stock-opname line for an item stock: a counted amount, a note, unit and stock status,
 * audit timestamps, creator and updater references, and a local isSync flag. SerializedName
 * annotations map most fields to snake_case JSON keys for Gson, with the local id sent as
 * id_from_cashier. A new instance gets a random UUID id, and equality and hashing rest on that id
 * alone. Two objects with the same id therefore count as one entry in sets and maps whatever their
 * other fields hold.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ItemStockOpname {
    /**
     * Sole basis of equals and hashCode; changing it through setId after the object is stored in a
     * hash set or map leaves it filed under the old hash.
     */
    @SerializedName("id_from_cashier")
    String id;

    @SerializedName("item_stock_id")
    String itemStockId;

    @SerializedName("stock_opname_id")
    String stockOpnameId;

    @SerializedName("unit_id")
    String unitId;

    @SerializedName("stock_status")
    int stockStatus;

    /**
     * amount and note carry no SerializedName, so Gson uses the field names themselves as JSON
     * keys.
     */
    double amount;
    String note;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;

    /**
     * Starts true for every new instance; parceling stores it as a 1 or 0 int.
     */
    boolean isSync = true;

    public ItemStockOpname() {
        // The random UUID gives a freshly built entry a non-null, distinct id before any setter
        // runs; Gson or the parcel reader may replace it afterwards with the stored value.
        id = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ItemStockOpname){
            // Only ids are compared, so an edited instance with the same id string still equals
            // the stored original even if amount, note or timestamps differ.
            return id.equals(((ItemStockOpname) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hashes the id alone and maps a null id to 0.
        return id == null ? 0 : id.hashCode();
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

    public String getItemStockId() {
        return itemStockId;
    }

    public String getNote() {
        return note;
    }

    public String getStockOpnameId() {
        return stockOpnameId;
    }

    public int getStockStatus() {
        return stockStatus;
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

    public void setItemStockId(String itemStockId) {
        this.itemStockId = itemStockId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStockOpnameId(String stockOpnameId) {
        this.stockOpnameId = stockOpnameId;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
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
