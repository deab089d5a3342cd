/*
 * Holds a voucher applied to a transaction: the amount, the discount total, the price before the
 * voucher, an optional cap, a type, the voucher and transaction references, a name, creator and
 * updater references, and timestamps. The fields are package-visible, so the Parcelable wrapper in
 * this package reads and writes them directly, and the setters store whatever they receive. Gson
 * uses @SerializedName to match snake_case JSON keys. New instances begin with a random id and
 * isSync set to true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionVoucher {
    double amount;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    /**
     * This field is named id in Java but id_from_cashier in JSON.
     */
    @SerializedName("id_from_cashier")
    String id;

    /**
     * A boxed Long that may be null, both from JSON without max_amount and from
     * setMaxAmount(null).
     */
    @SerializedName("max_amount")
    Long maxAmount;

    @SerializedName("name")
    String name;

    @SerializedName("price_before_voucher")
    long priceBeforeVoucher;

    @SerializedName("total_voucher_discount")
    long totalVoucherDiscount;

    @SerializedName("transaction_id")
    String transactionId;

    int type;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("voucher_id")
    String voucherId;

    boolean isSync;

    /**
     * Gson uses this constructor when present, so JSON lacking id_from_cashier keeps the id made
     * here. The parcel read also calls it before overwriting the fields.
     */
    public TransactionVoucher() {
        isSync = true;
        // A fresh random UUID string per instance, until setId, JSON input or a parcel read
        // replaces it.
        id = UUID.randomUUID().toString();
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

    public String getId() {
        return id;
    }

    /**
     * Can return null, so callers should not unbox it unchecked.
     */
    public Long getMaxAmount() {
        return maxAmount;
    }

    public String getName() {
        return name;
    }

    public long getPriceBeforeVoucher() {
        return priceBeforeVoucher;
    }

    public long getTotalVoucherDiscount() {
        return totalVoucherDiscount;
    }

    public String getTransactionId() {
        return transactionId;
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

    public String getVoucherId() {
        return voucherId;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceBeforeVoucher(long priceBeforeVoucher) {
        this.priceBeforeVoucher = priceBeforeVoucher;
    }

    /**
     * Writes isSync despite the parameter being called sync.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalVoucherDiscount(long totalVoucherDiscount) {
        this.totalVoucherDiscount = totalVoucherDiscount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
