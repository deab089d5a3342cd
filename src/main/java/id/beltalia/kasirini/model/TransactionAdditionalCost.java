/*
 * Holds one additional-cost line linked by string ids (transactionId, transactionItemId,
 * taxAdditionalCostId). It carries a double amount, type and usage codes, an optional cap, a
 * receipt label, priceBeforeCost and totalAdditionalCost as longs, audit fields and a sync flag.
 * Gson maps the annotated fields to snake_case JSON keys. The fields are package-private so
 * TransactionAdditionalCost$$Parcelable in the same package can copy them to and from a Parcel
 * directly. Nothing is computed here: the two long totals hold whatever callers set, and field
 * initializers give each new instance a random UUID id and isSync true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Uses Object identity for equals and hashCode, so two instances with the same id are different
 * keys in a set or map, unlike TaxAdditionalCost, which compares ids.
 */
public class TransactionAdditionalCost {
    /**
     * Sent as id_from_cashier; because this initializer runs for every instance, the parcel reader
     * and Gson overwrite a random id rather than fill an empty one.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    /**
     * A double, while priceBeforeCost and totalAdditionalCost are whole-number longs; this class
     * never derives any of them from the others.
     */
    double amount;
    @SerializedName("transaction_id")
    String transactionId;
    @SerializedName("tax_additional_cost_id")
    String taxAdditionalCostId;
    @SerializedName("transaction_item_id")
    String transactionItemId;
    int type;
    int usage;
    @SerializedName("price_before_cost")
    long priceBeforeCost;
    @SerializedName("total_additional_cost")
    long totalAdditionalCost;
    /**
     * Boxed, so it can be null; the parcel form writes a marker int for that case and getMaxAmount
     * returns null as it is, so unboxing the result into a long without a check throws
     * NullPointerException.
     */
    @SerializedName("max_amount")
    Long maxAmount;
    @SerializedName("name_on_receipt")
    String nameOnReceipt;
    /**
     * Starts true for new instances; setSync, Gson and the parcel reader can change it.
     */
    boolean isSync = true;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    /**
     * The class declares no deleted_at field, so Gson skips that key when the JSON carries one.
     */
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

    public String getId() {
        return id;
    }

    public Long getMaxAmount() {
        return maxAmount;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public long getPriceBeforeCost() {
        return priceBeforeCost;
    }

    public String getTaxAdditionalCostId() {
        return taxAdditionalCostId;
    }

    public long getTotalAdditionalCost() {
        return totalAdditionalCost;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionItemId() {
        return transactionItemId;
    }

    public int getType() {
        return type;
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

    public int getUsage() {
        return usage;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    public void setPriceBeforeCost(long priceBeforeCost) {
        this.priceBeforeCost = priceBeforeCost;
    }

    public void setSync(boolean sync) {
        this.isSync = sync;
    }

    public void setTaxAdditionalCostId(String taxAdditionalCostId) {
        this.taxAdditionalCostId = taxAdditionalCostId;
    }

    public void setTotalAdditionalCost(long totalAdditionalCost) {
        this.totalAdditionalCost = totalAdditionalCost;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setUsage(int usage) {
        this.usage = usage;
    }
}
