/*
 * Holds an amount of an ingredient stock entry in a given unit, linked to a product and a product
 * variant, along with audit fields for creator, updater and timestamps. Gson annotations map most
 * fields to snake_case JSON keys, and the only constructor sets isSync to true and gives id a
 * random UUID. Equality and hashing use id alone. The package-private fields are also accessed
 * directly by Composition$$Parcelable and Composition$$PackageHelper.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Composition {
    /**
     * Serialized under the JSON key id_from_cashier instead of id.
     */
    @SerializedName("id_from_cashier")
    String id;
    @SerializedName("ingredient_stock_id")
    String ingredientStockId;
    @SerializedName("unit_id")
    String unitId;
    String note;
    /**
     * A double, so fractional amounts such as 0.25 are kept; no range is enforced.
     */
    double amount;
    @SerializedName("product_id")
    String productId;
    @SerializedName("product_variant_id")
    String productVariantId;

    /**
     * Has no SerializedName, so Gson writes this field under the key isSync.
     */
    boolean isSync;

    @SerializedName("creatable_id")
    public String creatableId;
    @SerializedName("creatable_type")
    public String creatableType;
    @SerializedName("updatable_id")
    public String updatableId;
    @SerializedName("updatable_type")
    public String updatableType;
    @SerializedName("created_at")
    public OffsetDateTime createdAt;
    @SerializedName("updated_at")
    public OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    public OffsetDateTime deletedAt;

    /**
     * Only isSync and id get values here. Every other reference field starts null and amount
     * starts at 0.0.
     */
    public Composition() {
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNote() {
        return this.note;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIngredientStockId() {
        return ingredientStockId;
    }

    public void setIngredientStockId(String ingredientStockId) {
        this.ingredientStockId = ingredientStockId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    /**
     * Two compositions with the same id are equal even if their amounts or products differ. This
     * object's id must be non-null when equals runs, while a null id on the other side just yields
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Composition) {
            return id.equals(((Composition)obj).id);
        }

        return false;
    }

    /**
     * Hashes the same id that equals compares, using 0 for null, so equal compositions always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }


    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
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
