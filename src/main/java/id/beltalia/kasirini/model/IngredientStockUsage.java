/*
 * Holds one ingredient stock usage record. It ties an ingredient stock to a transaction, a
 * transaction item, a composition and a refunded transaction item, and carries quantities, an
 * amount, a unit, a stock status, a type code, mutationable and creatable/updatable id/type pairs,
 * and timestamps. Gson maps most fields to snake_case JSON keys, while the parcel wrapper handles
 * the fields directly. A new instance gets a random UUID as id, and the copy constructor
 * reproduces every field including id. Because equality and hashing use id alone, a copy stands
 * for the same record as its source.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class IngredientStockUsage {
    /**
     * Codes meant for the type field. setType stores any int without checking it against them.
     * Being static, they are neither parceled nor sent through Gson.
     */
    public static final int ADD_USAGE = 1;
    public static final int CANCEL_USAGE = 2;
    public static final int REFUND = 3;

    double amount;
    @SerializedName("composition_id")
    String compositionId;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    /**
     * The JSON key is id_from_cashier. Here the UUID comes from the no-arg constructor instead of
     * a field initializer, and the copy constructor does not call that constructor, so a copy
     * keeps the source id.
     */
    @SerializedName("id_from_cashier")
    String id;
    @SerializedName("ingredient_quantity")
    double ingredientQuantity;
    @SerializedName("ingredient_stock_id")
    String ingredientStockId;
    /**
     * Starts as true for new instances. The copy constructor carries the source value over
     * unchanged.
     */
    boolean isSync = true;
    @SerializedName("mutationable_id")
    String mutationableId;
    @SerializedName("mutationable_type")
    String mutationableType;
    @SerializedName("refunded_transaction_item_id")
    String refundedTransactionItemId;
    @SerializedName("stock_status")
    int stockStatus;
    @SerializedName("transaction_id")
    String transactionId;
    @SerializedName("transaction_item_id")
    String transactionItemId;
    @SerializedName("transaction_item_quantity")
    double transactionItemQuantity;
    int type;
    @SerializedName("unit_id")
    String unitId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Each separately built record gets a different random UUID string, so two new records are
     * unequal until one is given the other's id.
     */
    public IngredientStockUsage() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Copies the twenty-two instance fields one by one. Each is a primitive, a String or an
     * OffsetDateTime, and all of these are immutable, so later changes to one object never show in
     * the other. For example, setting the copy's amount to 3.0 leaves the source's amount as it
     * was. Because id is copied, copy.equals(source) is true. A field added to the class must also
     * be added here, or copies will hold its default value.
     */
    public IngredientStockUsage(IngredientStockUsage ingredientStockUsage) {
        id = ingredientStockUsage.id;
        type = ingredientStockUsage.type;
        transactionId = ingredientStockUsage.transactionId;
        transactionItemId = ingredientStockUsage.transactionItemId;
        compositionId = ingredientStockUsage.compositionId;
        ingredientStockId = ingredientStockUsage.ingredientStockId;
        transactionItemQuantity = ingredientStockUsage.transactionItemQuantity;
        ingredientQuantity = ingredientStockUsage.ingredientQuantity;
        amount = ingredientStockUsage.amount;
        unitId = ingredientStockUsage.unitId;
        stockStatus = ingredientStockUsage.stockStatus;
        refundedTransactionItemId = ingredientStockUsage.refundedTransactionItemId;
        mutationableId = ingredientStockUsage.mutationableId;
        mutationableType = ingredientStockUsage.mutationableType;
        isSync = ingredientStockUsage.isSync;
        createdAt = ingredientStockUsage.createdAt;
        updatedAt = ingredientStockUsage.updatedAt;
        creatableId = ingredientStockUsage.creatableId;
        creatableType = ingredientStockUsage.creatableType;
        updatableId = ingredientStockUsage.updatableId;
        updatableType = ingredientStockUsage.updatableType;
        deletedAt = ingredientStockUsage.deletedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IngredientStockUsage) {
            return id.equals(((IngredientStockUsage) obj).id);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Otherwise the String hash is used, so equal ids always give equal
        // hashes, as equals requires.
        return id != null ? id.hashCode() : 0;
    }

    public double getAmount() {
        return amount;
    }

    public String getCompositionId() {
        return compositionId;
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

    public double getIngredientQuantity() {
        return ingredientQuantity;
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

    public String getRefundedTransactionItemId() {
        return refundedTransactionItemId;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionItemId() {
        return transactionItemId;
    }

    public double getTransactionItemQuantity() {
        return transactionItemQuantity;
    }

    public int getType() {
        return type;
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

    public void setCompositionId(String compositionId) {
        this.compositionId = compositionId;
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
     * A new id changes both equals and hashCode. Remove an instance from any hash-based set or map
     * key before calling this, and add it back afterwards.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIngredientQuantity(double ingredientQuantity) {
        this.ingredientQuantity = ingredientQuantity;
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

    public void setRefundedTransactionItemId(String refundedTransactionItemId) {
        this.refundedTransactionItemId = refundedTransactionItemId;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
    }

    public void setTransactionItemQuantity(double transactionItemQuantity) {
        this.transactionItemQuantity = transactionItemQuantity;
    }

    /**
     * Any int is accepted here, including values outside the three constants.
     */
    public void setType(int type) {
        this.type = type;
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
