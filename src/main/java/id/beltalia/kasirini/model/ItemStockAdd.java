/*
 * Records one addition to stock: amount, remaining amount, purchase price, supplier, note, status
 * and audit fields, tied to a stock record by itemStockId, with mutationableId and
 * mutationableType carried as plain strings. Gson maps JSON keys through @SerializedName; amount,
 * isSync and note have no annotation and use their field names. The constructor sets a random UUID
 * id. equals and hashCode depend on id alone, so two instances with the same id count as equal
 * whatever their other fields hold.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ItemStockAdd {
    /**
     * Java's default 0.0 until set; unlike ItemStock.amount, it has no initializer.
     */
    double amount;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    @SerializedName("id_from_cashier")
    String id;

    @SerializedName("item_stock_id")
    String itemStockId;

    boolean isSync = true;

    @SerializedName("mutationable_id")
    String mutationableId;

    @SerializedName("mutationable_type")
    String mutationableType;

    String note;

    /**
     * Stored as a whole number (long), with no fractional part.
     */
    @SerializedName("purchase_price")
    long purchasePrice;

    /**
     * Kept separately from amount; no code here links the two or keeps remainingAmount at or below
     * amount.
     */
    @SerializedName("remaining_amount")
    double remainingAmount;

    /**
     * Raw int with no named values or checks in this class.
     */
    @SerializedName("stock_status")
    int stockStatus;

    @SerializedName("supplier_id")
    String supplierId;

    @SerializedName("unit_id")
    String unitId;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    public ItemStockAdd() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * A null or non-ItemStockAdd argument gives false; otherwise only the ids are compared, so
     * this.id has to be non-null, which the constructor provides until setId(null).
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ItemStockAdd) {
            return this.id.equals(((ItemStockAdd) obj).id);
        }
        return false;
    }

    /**
     * Hashes id alone to match equals and returns 0 for a null id. Because setId changes the hash,
     * an instance stored as a HashSet element or HashMap key is not found under its old hash after
     * its id changes.
     */
    @Override
    public int hashCode() {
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

    public String getMutationableId() {
        return mutationableId;
    }

    public String getMutationableType() {
        return mutationableType;
    }

    public String getNote() {
        return note;
    }

    public long getPurchasePrice() {
        return purchasePrice;
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public String getSupplierId() {
        return supplierId;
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

    /**
     * Changes equality and the hash as well as the JSON id_from_cashier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setItemStockId(String itemStockId) {
        this.itemStockId = itemStockId;
    }

    public void setMutationableId(String mutationableId) {
        this.mutationableId = mutationableId;
    }

    public void setMutationableType(String mutationableType) {
        this.mutationableType = mutationableType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Any long is accepted, including zero and negatives.
     */
    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRemainingAmount(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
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
