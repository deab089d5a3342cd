/*
 * Holds one stock-waste record: an amount, purchase price, unit, note, links to an ingredient
 * stock and a stock addition, a stock status, a sync flag, and audit fields for who created or
 * updated it and when, plus a deletion time. SerializedName gives Gson snake_case JSON keys, while
 * amount, note and isSync have none, so Gson uses their Java names. Identity rests on id alone: a
 * new instance gets a random UUID string, and equals and hashCode look only at id. The fields are
 * package-private, so IngredientStockWaste$$Parcelable in the same package reads and writes them
 * directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class IngredientStockWaste {

    /**
     * With no SerializedName, the JSON key is "amount".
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
    /**
     * The JSON key is id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    String id;

    @Override
    public boolean equals(Object o) {
        // Two records are equal when their id strings match, even if every other field differs.
        return o instanceof IngredientStockWaste ? this.id.equals(((IngredientStockWaste) o).id) : false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and equal ids give equal hashes, consistent with equals.
        return id == null ? 0 : id.hashCode();
    }

    @SerializedName("ingredient_stock_add_id")
    String ingredientStockAddId;
    @SerializedName("ingredient_stock_id")
    String ingredientStockId;

    @SerializedName("mutationable_id")
    String mutationableId;
    @SerializedName("mutationable_type")
    String mutationableType;
    String note;
    /**
     * Held as a long, so it stores whole numbers only.
     */
    @SerializedName("purchase_price")
    long purchasePrice;

    /**
     * New instances start with isSync true. Gson builds objects through the no-arg constructor, so
     * JSON without an isSync key leaves this true.
     */
    boolean isSync = true;
    /**
     * An int whose values are not interpreted anywhere in this class.
     */
    @SerializedName("stock_status")
    int stockStatus;
    @SerializedName("unit_id")
    String unitId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;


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

    public String getIngredientStockAddId() {
        return ingredientStockAddId;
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

    public void setIngredientStockAddId(String ingredientStockAddId) {
        this.ingredientStockAddId = ingredientStockAddId;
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

    /**
     * Every instance starts with a random UUID string, including those Gson or the parcel reader
     * create. Gson overwrites it only when id_from_cashier is present, while the parcel reader
     * always overwrites it with the stored value.
     */
    public IngredientStockWaste() {
        id = UUID.randomUUID().toString();
    }
}
