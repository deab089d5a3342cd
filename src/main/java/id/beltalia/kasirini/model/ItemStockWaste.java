/*
 * Holds one record with an amount, a purchase price, item stock and unit references, creator and
 * updater audit fields, a deletion time and a local sync flag. Gson maps snake_case JSON keys onto
 * the fields through @SerializedName. The fields are package-private, so
 * ItemStockWaste$$Parcelable in the same package reads and writes them directly. Identity rests on
 * id alone: equals and hashCode both use it, and each new instance starts with a random UUID.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ItemStockWaste {

    double amount;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("item_stock_add_id")
    String itemStockAddId;
    @SerializedName("item_stock_id")
    String itemStockId;
    @SerializedName("mutationable_id")
    String mutationableId;
    @SerializedName("mutationable_type")
    String mutationableType;
    String note;
    /**
     * Stored as a long, so no fractional part can be held, and no scaling is applied here.
     */
    @SerializedName("purchase_price")
    long purchasePrice;
    @SerializedName("stock_status")
    int stockStatus;
    /**
     * True for any object built by the no-arg constructor, whether through new, Gson or the
     * Parcelable reader. Gson replaces it only when the JSON has an isSync key, and the Parcelable
     * reader always replaces it.
     */
    boolean isSync = true;
    @SerializedName("unit_id")
    String unitId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    /**
     * Sent and received under the JSON key id_from_cashier, not id. Each construction draws a new
     * random UUID string, so two separately built objects do not compare equal unless one id is
     * copied onto the other.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    public ItemStockWaste () {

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
    public String getItemStockAddId() {
        return itemStockAddId;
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

    public boolean isSync(){
        return isSync;
    }
    /**
     * Equal only to another ItemStockWaste with the same id string, and every other field is
     * ignored. Two records with different amounts but one id are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStockWaste ? id.equals(((ItemStockWaste)obj).id) : false;
    }

    /**
     * Hashes only id, matching equals. Calling setId on an object already used as a HashMap key or
     * HashSet member leaves it filed under the old hash, so later lookups miss it.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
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

    public void setItemStockAddId(String itemStockAddId) {
        this.itemStockAddId = itemStockAddId;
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

    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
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
