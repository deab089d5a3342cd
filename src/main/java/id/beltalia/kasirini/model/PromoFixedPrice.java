/*
 * Holds the data for one promotion record: a name and a receipt name, a price stored as a long,
 * product and variant ids, optional start and end dates and times, weekday flags, active, all-day,
 * everyday and sync flags, and creator, updater and timestamp fields. Gson reads and writes it by
 * field, using the annotated JSON keys where present. The Parcelable wrapper and package helper
 * reach the package-private fields directly. Equality and hashing rest on id alone, which each new
 * instance fills with a random UUID.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PromoFixedPrice {
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    OffsetDateTime endDate;
    OffsetDateTime endTime;
    /**
     * Travels in JSON as "id_from_cashier". Each construction draws a new random UUID, so Gson,
     * which calls the no-argument constructor, keeps that generated id when the JSON lacks the
     * key. The parcel read overwrites it with the stored value.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    /**
     * These four flags default to true, so a freshly constructed object is active, all-day,
     * everyday and synced until set otherwise. The weekday flags default to false.
     */
    boolean isActive = true;
    boolean isAllDay = true;
    boolean isEveryday = true;
    boolean isSync = true;
    String name;
    String nameOnReceipt;
    /**
     * Defaults to 0 and has no unit or range enforced in this class.
     */
    long price;
    String productId;
    String productVariantId;
    OffsetDateTime startDate;
    OffsetDateTime startTime;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    boolean validFriday;
    boolean validMonday;
    boolean validSaturday;
    boolean validSunday;
    boolean validThursday;
    boolean validTuesday;
    boolean validWednesday;

    /**
     * The parcel read builds instances through this constructor before assigning every field.
     */
    public PromoFixedPrice() {
    }

    /**
     * Sets only the name. The id still gets its random UUID, and the flags keep their defaults.
     */
    public PromoFixedPrice(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object object) {
        // Compares ids only, so two objects with the same id but, say, prices 5000 and 7000 are
        // equal. The receiver's id must be non-null, or this throws NullPointerException. A null
        // id on the argument simply gives false.
        return object instanceof PromoFixedPrice && this.id.equals(((PromoFixedPrice) object).id);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id and the String hash otherwise, so equal ids always give equal
        // hashes, as equals requires.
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

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public OffsetDateTime getEndTime() {
        return endTime;
    }

    public String getId() {
        // Returns the random UUID assigned at construction unless it has been replaced since.
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
    }

    public long getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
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

    public boolean isEveryday() {
        return isEveryday;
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
     * Setters for the is-prefixed flags drop the prefix from their name, but they write the same
     * fields that Gson and the parcel code use.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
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

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(OffsetDateTime endTime) {
        this.endTime = endTime;
    }

    public void setEveryday(boolean everyday) {
        isEveryday = everyday;
    }

    /**
     * Changing id changes equality and the hash code, so take the object out of any hash-based set
     * or map key before calling this.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
    }

    /**
     * Stores any long without a check, including zero or negative values.
     */
    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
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
