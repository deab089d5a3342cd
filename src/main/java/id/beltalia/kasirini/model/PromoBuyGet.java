/*
 * Holds one record's name and receipt label, a date range and a time window, per-weekday validity
 * flags, discount and reward numbers, and audit fields for creation, update and deletion. Only
 * accessors are defined, and nothing here checks that dates are ordered or that the weekday flags
 * agree with isEveryday. Identity rests entirely on id, which starts as a fresh random UUID and is
 * all that equals and hashCode compare. Gson maps the annotated fields to snake_case keys and the
 * rest by their Java names.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PromoBuyGet {

    /**
     * Independent of allowMultiple; both start false, and setting one leaves the other unchanged.
     */
    boolean allowMultipPoint;

    public boolean isAllowMultipPoint() {
        return allowMultipPoint;
    }

    public void setAllowMultipPoint(boolean allowMultipPoint) {
        this.allowMultipPoint = allowMultipPoint;
    }

    public boolean isValidSunday() {
        return validSunday;
    }

    public void setValidSunday(boolean validSunday) {
        this.validSunday = validSunday;
    }

    public boolean isValidMonday() {
        return validMonday;
    }

    public void setValidMonday(boolean validMonday) {
        this.validMonday = validMonday;
    }

    public boolean isValidTuesday() {
        return validTuesday;
    }

    public void setValidTuesday(boolean validTuesday) {
        this.validTuesday = validTuesday;
    }

    public boolean isValidWednesday() {
        return validWednesday;
    }

    public void setValidWednesday(boolean validWednesday) {
        this.validWednesday = validWednesday;
    }

    public boolean isValidThursday() {
        return validThursday;
    }

    public void setValidThursday(boolean validThursday) {
        this.validThursday = validThursday;
    }

    public boolean isValidFriday() {
        return validFriday;
    }

    public void setValidFriday(boolean validFriday) {
        this.validFriday = validFriday;
    }

    public boolean isValidSaturday() {
        return validSaturday;
    }

    /**
     * The seven weekday flags all start false while isEveryday starts true, and nothing in this
     * class keeps them consistent with each other.
     */
    boolean validSunday;


    boolean validMonday;

    public void setValidSaturday(boolean validSaturday) {
        this.validSaturday = validSaturday;
    }

    boolean validTuesday;

    boolean validWednesday;

    boolean validThursday;

    boolean validFriday;

    boolean validSaturday;

    /**
     * Starts true, so a new instance reports as synced until setSync(false) is called.
     */
    boolean isSync = true;



    /**
     * Every construction, through either constructor, draws a new random UUID. When Gson builds
     * the object with the no-arg constructor, a value under id_from_cashier in the JSON replaces
     * it; if that key is absent, the random id remains.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();

    /**
     * Leaves every field at its initializer: a random id, with isSync, isEveryday, isAllDay and
     * isActive set to true.
     */
    public PromoBuyGet() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isEveryday() {
        return isEveryday;
    }

    public void setEveryday(boolean everyday) {
        isEveryday = everyday;
    }

    String name;

    boolean isEveryday = true;
        boolean allowMultiple;

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    OffsetDateTime startDate;

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * These are kept apart from startDate and endDate although all four are OffsetDateTime;
     * isAllDay defaults to true and no code here ties it to these values.
     */
    OffsetDateTime startTime;
    OffsetDateTime endTime;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only the name. The field initializers still run first, so the id is a fresh UUID just
     * as with the no-arg constructor.
     */
    public PromoBuyGet(String name) {
        this.name = name;
    }

    /**
     * Stored as a whole long under max_amount, while discountAmount is a double, so the two can
     * differ in precision.
     */
    @SerializedName("max_amount")
    long discountMaxAmount;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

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

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    public long getDiscountMaxAmount() {
        return discountMaxAmount;
    }

    public void setDiscountMaxAmount(long discountMaxAmount) {
        this.discountMaxAmount = discountMaxAmount;
    }

    /**
     * discountType and rewardType are plain ints with no range check, and their setters accept any
     * value.
     */
    int discountType;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    double discountAmount;

    boolean isAllDay = true;

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }


    int rewardType;
    boolean isActive = true;

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(OffsetDateTime startTime) {
        this.startTime = startTime;
    }

    public OffsetDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(OffsetDateTime endTime) {
        this.endTime = endTime;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    String nameOnReceipt;
    OffsetDateTime endDate;

    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;

    /**
     * Two instances are equal when their ids match, whatever their other fields hold. A null or
     * non-PromoBuyGet argument gives false, and a subclass instance can match too. Both this
     * method and hashCode dereference id, so id must not be set to null.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PromoBuyGet && id.equals(((PromoBuyGet)obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }
}
