package id.beltalia.kasirini.model;

import f9.b_2;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Plain data holder. Every setter stores its argument as given, with no checks, so any consistency
 * between amount, totalPointDiscount and priceBeforePoint is up to the callers.
 */
public class TransactionPoint{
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
     * This is a boxed Long, so it can be null. The parcel code stores that null as a marker int
     * instead of a value.
     */
    @b_2("max_amount")
    Long maxAmount;

    @b_2("name")
    String name;

    @b_2("point_reward_id")
    String pointRewardId;

    @b_2("point_used")
    long pointUsed;

    @b_2("price_before_point")
    long priceBeforePoint;

    @b_2("total_point_discount")
    long totalPointDiscount;

    @b_2("transaction_id")
    String transactionId;

    int type;

    @b_2("updatable_id")
    String updatableId;

    @b_2("updatable_type")
    String updatableType;

    @b_2("updated_at")
    OffsetDateTime updatedAt;

    boolean isSync;

    /**
     * Each new instance gets a fresh random UUID as id and starts with isSync true. All other
     * fields start at Java defaults: null, 0 or 0.0.
     */
    public TransactionPoint() {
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

    public String getPointRewardId() {
        return pointRewardId;
    }

    public long getPointUsed() {
        return pointUsed;
    }

    public long getPriceBeforePoint() {
        return priceBeforePoint;
    }

    public long getTotalPointDiscount() {
        return totalPointDiscount;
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
     * This replaces the generated UUID. A null argument is stored as it is.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * null is allowed here and survives parcelling.
     */
    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointRewardId(String pointRewardId) {
        this.pointRewardId = pointRewardId;
    }

    public void setPointUsed(long pointUsed) {
        this.pointUsed = pointUsed;
    }

    public void setPriceBeforePoint(long priceBeforePoint) {
        this.priceBeforePoint = priceBeforePoint;
    }

    /**
     * The true set by the constructor stays until this is called.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalPointDiscount(long totalPointDiscount) {
        this.totalPointDiscount = totalPointDiscount;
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
}
