/*
 * Holds one voucher record: codes and names, an amount and an optional maxAmount, two redemption
 * counters, and date, time and per-weekday fields. Gson maps most fields to snake_case JSON keys
 * via SerializedName. The Parcelable wrapper in the same package reads and writes the
 * package-private fields directly. Two vouchers are equal exactly when their id strings are equal,
 * and hashCode hashes that same id, so hash-based collections treat vouchers with one id as the
 * same key.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Voucher {

    /**
     * A primitive double, so it defaults to 0 and cannot be null, unlike maxAmount.
     */
    double amount;
    String code;
    @SerializedName("creatable_id") String creatableId;
    @SerializedName("creatable_type") String creatableType;
    @SerializedName("created_at") OffsetDateTime createdAt;
    @SerializedName("deleted_at") OffsetDateTime deletedAt;
    String description;
    @SerializedName("end_date") OffsetDateTime endDate;
    @SerializedName("end_time") OffsetDateTime endTime;
    /**
     * Serialised under the key id_from_cashier; it is the only field equals and hashCode look at.
     */
    @SerializedName("id_from_cashier") String id;
    @SerializedName("is_active") boolean isActive;
    @SerializedName("is_all_day") boolean isAllDay;
    @SerializedName("is_everyday") boolean isEveryday;
    @SerializedName("is_forever") boolean isForever;
    /**
     * No SerializedName here, so its JSON key follows Gson's naming policy rather than a fixed
     * snake_case name; the same holds for amount, code, description, name and type.
     */
    boolean isSync;
    @SerializedName("max_redeem") int maxRedeem;
    @SerializedName("name_on_receipt") String nameOnReceipt;
    @SerializedName("start_date") OffsetDateTime startDate;
    @SerializedName("start_time") OffsetDateTime startTime;
    @SerializedName("total_redeemed") int totalRedeemed;
    @SerializedName("allow_multi_voucher") boolean allowMultiVoucher;
    /**
     * A boxed Long, so it can be null; that null survives JSON and the parcel, where the wrapper
     * writes a marker before the value.
     */
    @SerializedName("max_amount") Long maxAmount;
    String name;
    int type;
    /**
     * The seven weekday flags start false, because the constructor leaves them unset.
     */
    @SerializedName("valid_friday") boolean validFriday;
    @SerializedName("valid_monday") boolean validMonday;
    @SerializedName("valid_saturday") boolean validSaturday;
    @SerializedName("valid_sunday") boolean validSunday;
    @SerializedName("valid_thursday") boolean validThursday;
    @SerializedName("valid_tuesday") boolean validTuesday;
    @SerializedName("valid_wednesday") boolean validWednesday;
    @SerializedName("updatable_id") String updatableId;
    @SerializedName("updatable_type") String updatableType;
    @SerializedName("updated_at") OffsetDateTime updatedAt;

    /**
     * A new voucher starts active, forever, all-day and everyday with isSync true.
     * allowMultiVoucher, the weekday flags and the numeric fields stay at their Java defaults of
     * false and 0. id gets a fresh random UUID string.
     */
    public Voucher() {
        isForever = true;
        isAllDay = true;
        isEveryday = true;
        isActive = true;
        isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Delegates to the no-argument constructor so the defaults and UUID are in place before name
     * is set.
     */
    public Voucher(String name) {
        this();
        this.name = name;
    }

    /**
     * Compares ids only, so two vouchers with different fields but the same id are equal. A
     * non-Voucher argument, including null, gives false because instanceof fails for it.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof Voucher) {
            return this.id.equals(((Voucher) obj).id);
        }

        return false;
    }

    /**
     * Matches equals by hashing the id alone; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public double getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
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

    public String getDescription() {
        return description;
    }

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public OffsetDateTime getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null, so callers that unbox it to a long must check first or get a
     * NullPointerException.
     */
    public Long getMaxAmount() {
        return maxAmount;
    }

    public int getMaxRedeem() {
        return maxRedeem;
    }

    public String getName() {
        return name;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
    }

    public int getTotalRedeemed() {
        return totalRedeemed;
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

    public boolean isActive() {
        return isActive;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isAllowMultiVoucher() {
        return allowMultiVoucher;
    }

    public boolean isEveryday() {
        return isEveryday;
    }

    public boolean isForever() {
        return isForever;
    }

    public boolean isSync() {
        return isSync;
    }

    public boolean isValidFriday() {
        return validFriday;
    }

    public boolean isValidMonday() {
        return validMonday;
    }

    public boolean isValidSaturday() {
        return validSaturday;
    }

    public boolean isValidSunday() {
        return validSunday;
    }

    public boolean isValidThursday() {
        return validThursday;
    }

    public boolean isValidTuesday() {
        return validTuesday;
    }

    public boolean isValidWednesday() {
        return validWednesday;
    }

    /**
     * The boolean setters drop the is prefix of the field they write; for example, setActive
     * writes isActive and setForever writes isForever.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public void setAllowMultiVoucher(boolean allowMultiVoucher) {
        this.allowMultiVoucher = allowMultiVoucher;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(OffsetDateTime endTime) {
        this.endTime = endTime;
    }

    public void setEveryday(boolean everyday) {
        isEveryday = everyday;
    }

    public void setForever(boolean forever) {
        isForever = forever;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which the wrapper encodes as its -1 marker with no long after it.
     */
    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxRedeem(int maxRedeem) {
        this.maxRedeem = maxRedeem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(OffsetDateTime startTime) {
        this.startTime = startTime;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalRedeemed(int totalRedeemed) {
        this.totalRedeemed = totalRedeemed;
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

    public void setValidFriday(boolean validFriday) {
        this.validFriday = validFriday;
    }

    public void setValidMonday(boolean validMonday) {
        this.validMonday = validMonday;
    }

    public void setValidSaturday(boolean validSaturday) {
        this.validSaturday = validSaturday;
    }

    public void setValidSunday(boolean validSunday) {
        this.validSunday = validSunday;
    }

    public void setValidThursday(boolean validThursday) {
        this.validThursday = validThursday;
    }

    public void setValidTuesday(boolean validTuesday) {
        this.validTuesday = validTuesday;
    }

    public void setValidWednesday(boolean validWednesday) {
        this.validWednesday = validWednesday;
    }
}
