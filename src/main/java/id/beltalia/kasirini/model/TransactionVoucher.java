package id.beltalia.kasirini.model;

import f9.b_2;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Plain data holder. Setters store arguments unchecked, so how amount, totalVoucherDiscount and
 * priceBeforeVoucher relate is left to callers.
 */
public class TransactionVoucher {
    double amount;

    @b_2("creatable_id")
    String creatableId;

    @b_2("creatable_type")
    String creatableType;

    @b_2("created_at")
    OffsetDateTime createdAt;

    @b_2("id_from_cashier")
    String id;

    /**
     * This is a boxed Long, so it may be null. The parcel code keeps that null with a marker int.
     */
    @b_2("max_amount")
    Long maxAmount;

    @b_2("name")
    String name;

    @b_2("price_before_voucher")
    long priceBeforeVoucher;

    @b_2("total_voucher_discount")
    long totalVoucherDiscount;

    @b_2("transaction_id")
    String transactionId;

    int type;

    @b_2("updatable_id")
    String updatableId;

    @b_2("updatable_type")
    String updatableType;

    @b_2("updated_at")
    OffsetDateTime updatedAt;

    @b_2("voucher_id")
    String voucherId;

    boolean isSync;

    /**
     * Each new instance gets a fresh random UUID as id and isSync true. Other fields start at
     * null, 0 or 0.0.
     */
    public TransactionVoucher() {
        isSync = true;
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

    /**
     * This replaces the generated UUID. null is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * null is allowed and survives parcelling.
     */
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
     * The constructor's true stays until this is called.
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
