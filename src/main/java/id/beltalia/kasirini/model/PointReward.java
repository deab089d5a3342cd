/*
 * Holds a named reward record: a point exchange value, reward and discount type codes, a discount
 * amount with an optional maximum, two allow flags, creator and updater ids and types, three
 * timestamps and a sync flag. Gson maps it through the @SerializedName keys.
 * PointReward$$Parcelable writes and reads the package-private fields directly. Equality and
 * hashing use only id, so records with the same id count as the same reward even when other fields
 * differ.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PointReward {
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    @SerializedName("allow_multiple")
    boolean allowMultiple;

    @SerializedName("reward_type")
    int rewardType;
    @SerializedName("discount_type")
    int discountType;
    @SerializedName("discount_amount")
    double discountAmount;
    @SerializedName("discount_max_amount")
    Long discountMaxAmount;
    @SerializedName("allow_multi_point")
    boolean allowMultipPoint;
    @SerializedName("point_exchange")
    long pointExchange;
    String name;

    boolean isSync = true;

    /**
     * Sets only the name. The field initializers still run, so the reward gets a random id and
     * isSync starts true.
     */
    public PointReward(String name) {
        this.name = name;
    }

    /**
     * Used by PointReward$$Parcelable.read, which then assigns every field.
     */
    public PointReward() {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointReward) return id.equals(((PointReward) obj).id);
        return false;
    }

    @Override
    public int hashCode() {
        // Kept in line with equals by hashing only id. A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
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

    public double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Can return null. Unboxing the result into a long without checking it first throws
     * NullPointerException.
     */
    public Long getDiscountMaxAmount() {
        return discountMaxAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPointExchange() {
        return pointExchange;
    }

    public int getRewardType() {
        return rewardType;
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

    public boolean isAllowMultipPoint() {
        return allowMultipPoint;
    }

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setAllowMultipPoint(boolean allowMultipPoint) {
        this.allowMultipPoint = allowMultipPoint;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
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

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountMaxAmount(Long discountMaxAmount) {
        this.discountMaxAmount = discountMaxAmount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * The new id changes equals and hashCode, so do not change it while the reward is held in a
     * hash-based set or used as a map key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointExchange(long pointExchange) {
        this.pointExchange = pointExchange;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setSync(boolean sync) {
        isSync = sync;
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
