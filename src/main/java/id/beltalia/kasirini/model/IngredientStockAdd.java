/*
 * Holds one addition to an ingredient stock as a mutable bean, linked to its stock only through
 * the ingredientStockId string. Gson keys come from @SerializedName on most fields. Equality rests
 * on id alone: equals and hashCode both use it, so two objects with the same id but different
 * amounts count as the same entry in sets and maps. Each new instance gets a random UUID string as
 * id and isSync true. The numeric fields start at zero.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class IngredientStockAdd {
    double amount;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("ingredient_stock_id")
    String ingredientStockId;
    @SerializedName("mutationable_id")
    String mutationableId;
    @SerializedName("mutationable_type")
    String mutationableType;
    String note;
    /**
     * Held as a whole-number long, unlike the double amounts.
     */
    @SerializedName("purchase_price")
    long purchasePrice;
    /**
     * Stored separately from amount. Nothing in this class links the two values or keeps this one
     * at or below amount.
     */
    @SerializedName("remaining_amount")
    double remainingAmount;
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
    /**
     * Starts true for every new instance and changes only through setSync or direct field
     * assignment.
     */
    boolean isSync = true;

    /**
     * JSON key id_from_cashier. When deserialized data or a parcel supplies a value, it replaces
     * the random UUID set here.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IngredientStockAdd) {
            // Only the ids are compared. A null obj fails the instanceof test and gives false,
            // while a subclass instance with the same id is equal.
            return this.id.equals(((IngredientStockAdd) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Otherwise the String hash is used, so equal ids always give equal
        // hash codes.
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

    public String getIngredientStockId() {
        return ingredientStockId;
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
     * Changing the id while the object sits in a HashSet or serves as a HashMap key changes its
     * hash code, and lookups will no longer find it there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIngredientStockId(String ingredientStockId) {
        this.ingredientStockId = ingredientStockId;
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
