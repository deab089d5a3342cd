/*
 * Holds one ingredient stock opname record: an amount and a note, the ids of the stock opname, the
 * ingredient stock and the unit, a stock status, creatable and updatable id/type pairs, and
 * timestamps. Gson maps most fields to snake_case JSON keys through @SerializedName. The parcel
 * wrapper reads and writes the same fields directly, so a new field must be added in both places.
 * Equality and hashing go by id alone, and id starts as a random UUID.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

public class IngredientStockOpname {
    String note;
    double amount;
    @SerializedName("stock_opname_id")
    String stockOpnameId;
    boolean isSync = true;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("ingredient_stock_id")
    String ingredientStockId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("unit_id")
    String unitId;
    @SerializedName("stock_status")
    int stockStatus;
    @SerializedName("creatable_id")
    String creatableId;
    /**
     * The JSON key is id_from_cashier, not id. Every new instance gets a fresh UUID string here.
     * Gson builds objects through the no-arg constructor, so if the JSON lacks the key, the object
     * keeps this random value.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IngredientStockOpname) {
            return id.equals(((IngredientStockOpname) obj).id);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id. Equal ids give equal hashes, so this stays
        // consistent with equals.
        return Objects.hashCode(id);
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

    /**
     * Changing id changes equals and hashCode. An instance held in a hash-based set or used as a
     * map key should be taken out before this call and put back after it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIngredientStockId(String ingredientStockId) {
        this.ingredientStockId = ingredientStockId;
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

    /**
     * The parameter is named sync while the field is isSync, and the field is also what the parcel
     * wrapper writes as 1 or 0.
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
