/*
 * Records one stock movement tied to a transaction item, with a type code (ADD_USAGE 1,
 * CANCEL_USAGE 2, REFUND 3), transaction and item-stock references, two separate quantities, an
 * amount, unit and stock status, a mutationable reference, audit fields and a local isSync flag.
 * Gson maps most fields to snake_case keys, with the local id sent as id_from_cashier. The
 * no-argument constructor gives each new usage a random UUID id. The copy constructor duplicates
 * every field, including that id. Since equals and hashCode look only at id, a copy and its source
 * behave as one entry in sets and maps.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

public class ItemStockUsage {
    /**
     * Single-method callback signalling that a stock usage was added; it passes no arguments, so
     * an implementer has to obtain any details itself.
     */
    public interface StockStatusListener {
        void onStockUsedAdded();
    }

    /**
     * The three codes stored in type; because type is a plain int, nothing here rejects other
     * numbers, and Gson writes the number itself.
     */
    public static final int ADD_USAGE = 1;
    public static final int CANCEL_USAGE = 2;
    public static final int REFUND = 3;

    @SerializedName("id_from_cashier")
    String id;

    /**
     * Holds one of ADD_USAGE, CANCEL_USAGE or REFUND; with no SerializedName the JSON key is the
     * field name type.
     */
    int type;

    @SerializedName("transaction_id")
    String transactionId;

    @SerializedName("transaction_item_id")
    String transactionItemId;

    @SerializedName("item_stock_id")
    String itemStockId;

    /**
     * transactionItemQuantity and itemQuantity are independent doubles, so a usage can record, for
     * example, 2 of the transaction item against 0.5 of the stock item; nothing in this class
     * derives one from the other.
     */
    @SerializedName("transaction_item_quantity")
    double transactionItemQuantity;

    @SerializedName("item_quantity")
    double itemQuantity;

    /**
     * No SerializedName, so Gson uses amount as the key.
     */
    double amount;

    @SerializedName("unit_id")
    String unitId;

    @SerializedName("stock_status")
    int stockStatus;

    @SerializedName("refunded_transaction_item_id")
    String refundedTransactionItemId;

    /**
     * mutationableId and mutationableType together name another record by id and type as plain
     * strings; neither is checked against the other.
     */
    @SerializedName("mutationable_id")
    String mutationableId;

    @SerializedName("mutationable_type")
    String mutationableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * Defaults to true for new instances, and the copy constructor carries the source's value
     * over.
     */
    boolean isSync = true;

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

    public double getItemQuantity() {
        return itemQuantity;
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

    public void setItemQuantity(double itemQuantity) {
        this.itemQuantity = itemQuantity;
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

    public ItemStockUsage() {
        // Each new usage gets a random UUID so it has a distinct non-null id from the start; Gson
        // and the parcel reader overwrite it with the stored value.
        id = UUID.randomUUID().toString();
    }

    /**
     * Copies every field, including id, so the copy equals its source and shares its hash; giving
     * it a new id through setId makes it a separate entry. The OffsetDateTime references are
     * shared, which causes no aliasing since that type is immutable.
     */
    public ItemStockUsage(ItemStockUsage copy) {
        this.id = copy.id;
        this.type = copy.type;
        this.transactionId = copy.transactionId;
        this.transactionItemId = copy.transactionItemId;
        this.itemStockId = copy.itemStockId;
        this.transactionItemQuantity = copy.transactionItemQuantity;
        this.itemQuantity = copy.itemQuantity;
        this.amount = copy.amount;
        this.unitId = copy.unitId;
        this.stockStatus = copy.stockStatus;
        this.refundedTransactionItemId = copy.refundedTransactionItemId;
        this.mutationableId = copy.mutationableId;
        this.mutationableType = copy.mutationableType;
        this.isSync = copy.isSync;
        this.createdAt = copy.createdAt;
        this.updatedAt = copy.updatedAt;
        this.creatableId = copy.creatableId;
        this.creatableType = copy.creatableType;
        this.updatableId = copy.updatableId;
        this.updatableType = copy.updatableType;
        this.deletedAt = copy.deletedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on id alone: a copy later given a different type or amount still equals
        // its source.
        if (obj instanceof ItemStockUsage) return id.equals(((ItemStockUsage) obj).id);
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id and the id string's hash otherwise, matching
        // equals, which also looks only at id.
        return Objects.hashCode(id);
    }
}
