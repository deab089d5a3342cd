/*
 * Holds the data of points applied to a transaction: the amount, point and discount totals, the
 * price before points, the reward, transaction, creator and updater references, and two
 * timestamps. All of it sits in package-visible fields, which the Parcelable wrapper in the same
 * package reads and fills directly, and the getters and setters do no checking. Gson uses the
 * @SerializedName keys to map snake_case JSON names onto the fields. Every new instance starts
 * with a fresh random id and isSync set to true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class TransactionPoint{
    double amount;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    /**
     * The JSON key differs from the field name: this locally generated UUID string is sent and
     * read as id_from_cashier.
     */
    @SerializedName("id_from_cashier")
    String id;

    /**
     * A boxed Long, so it can be absent: getMaxAmount may return null, and the Parcelable writes a
     * marker int before it.
     */
    @SerializedName("max_amount")
    Long maxAmount;

    @SerializedName("name")
    String name;

    @SerializedName("point_reward_id")
    String pointRewardId;

    @SerializedName("point_used")
    long pointUsed;

    @SerializedName("price_before_point")
    long priceBeforePoint;

    @SerializedName("total_point_discount")
    long totalPointDiscount;

    @SerializedName("transaction_id")
    String transactionId;

    int type;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * The constructor sets this to true, and the Parcelable carries it as 1 or 0.
     */
    boolean isSync;

    /**
     * Gson uses this no-argument constructor when present, so a JSON object without
     * id_from_cashier keeps the random id made here. The Parcelable read also calls it, then
     * overwrites every field.
     */
    public TransactionPoint() {
        isSync = true;
        // Each call yields a new random 36-character UUID string, which a later setId, JSON value
        // or parcel read replaces.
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
     * Returns null when no max_amount was set.
     */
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

    public void setId(String id) {
        this.id = id;
    }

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
     * The parameter is named sync but assigns isSync, the flag that isSync() returns.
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
