/*
 * Holds one custom promotion: amounts and discount settings, integer type and reward codes, start
 * and end dates and times, one validity flag per weekday, four flags that default to true, and
 * creatable/updatable ids and types with created, updated and deleted timestamps. Gson maps the
 * annotated fields to snake_case JSON keys. Each constructor assigns a random UUID string as id,
 * and equals and hashCode depend on that id alone. PromoCustom$$Parcelable copies every field to
 * and from an Android Parcel.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PromoCustom {

  long amount;
  boolean allowMultiple;
  boolean allowMultipPoin;

  @SerializedName("creatable_id")
  String creatableId;

  @SerializedName("creatable_type")
  String creatableType;

  @SerializedName("created_at")
  OffsetDateTime createdAt;

  @SerializedName("deleted_at")
  OffsetDateTime deletedAt;
  double discountAmount;

  /**
   * Mapped to the JSON key max_amount, not to a name built from discountMaxAmount.
   */
  @SerializedName("max_amount")
  long discountMaxAmount;
  int discountType;
  OffsetDateTime endDate;
  OffsetDateTime endTime;

  /**
   * Uses the JSON key id_from_cashier. The constructors fill it with a random UUID, and a value
   * present in JSON or read from a Parcel replaces that generated one.
   */
  @SerializedName("id_from_cashier")
  String id;
  String name;
  String nameOnReceipt;
  int rewardType;
  OffsetDateTime startDate;
  OffsetDateTime startTime;
  int type;

  @SerializedName("updatable_id")
  String updatableId;

  @SerializedName("updatable_type")
  String updatableType;

  @SerializedName("updated_at")
  OffsetDateTime updatedAt;
  /**
   * The seven weekday flags start false on a new object, while the four flags below start true.
   */
  boolean validFriday;
  boolean validMonday;
  boolean validSaturday;
  boolean validSunday;
  boolean validThursday;
  boolean validTuesday;
  boolean validWednesday;

  /**
   * These true defaults come from the constructor. Any source that sets the field, such as a
   * Parcel read or a JSON key that is present, overrides them.
   */
  boolean isAllDay = true;
  boolean isEveryday = true;
  boolean isActive = true;
  boolean isSync = true;

  /**
   * Generates a fresh id on each call, so two objects built separately differ under equals unless
   * setId gives them the same id.
   */
  public PromoCustom() {
    this.id = UUID.randomUUID().toString();
  }

  /**
   * Works like the no-arg constructor but also sets name. Every other field keeps its default.
   */
  public PromoCustom(String name) {
    this.id = UUID.randomUUID().toString();
    this.name = name;
  }

  /**
   * Compares only id, so two promotions with the same id but different names or amounts are equal.
   * Any argument that is not a PromoCustom, including null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof PromoCustom) {
      PromoCustom p = (PromoCustom) o;
      return this.id.equals(p.id);
    }
    return false;
  }

  /**
   * Consistent with equals because both use only id, and a null id hashes to 0.
   */
  @Override
  public int hashCode() {
    return id != null ? id.hashCode() : 0;
  }

  /**
   * The accessors below read and write the fields directly with no checks. A null, zero or
   * negative value is stored exactly as given.
   */
  public long getAmount() {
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

  public double getDiscountAmount() {
    return discountAmount;
  }

  public long getDiscountMaxAmount() {
    return discountMaxAmount;
  }

  public int getDiscountType() {
    return discountType;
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

  public String getName() {
    return name;
  }

  public String getNameOnReceipt() {
    return nameOnReceipt;
  }

  public int getRewardType() {
    return rewardType;
  }

  public OffsetDateTime getStartDate() {
    return startDate;
  }

  public OffsetDateTime getStartTime() {
    return startTime;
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

  public boolean isAllowMultipPoin() {
    return allowMultipPoin;
  }

  public boolean isAllowMultiple() {
    return allowMultiple;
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
   * Boolean fields named with an is prefix pair with setters that drop the prefix, so setActive
   * writes isActive.
   */
  public void setActive(boolean active) {
    isActive = active;
  }

  public void setAllDay(boolean allDay) {
    isAllDay = allDay;
  }

  public void setAllowMultipPoin(boolean allowMultipPoin) {
    this.allowMultipPoin = allowMultipPoin;
  }

  public void setAllowMultiple(boolean allowMultiple) {
    this.allowMultiple = allowMultiple;
  }

  public void setAmount(long amount) {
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

  public void setDiscountAmount(double discountAmount) {
    this.discountAmount = discountAmount;
  }

  public void setDiscountMaxAmount(long discountMaxAmount) {
    this.discountMaxAmount = discountMaxAmount;
  }

  public void setDiscountType(int discountType) {
    this.discountType = discountType;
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
   * Changes the value that equals and hashCode use. An object already stored in a HashSet, or used
   * as a HashMap key, can no longer be found after this call.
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

  public void setRewardType(int rewardType) {
    this.rewardType = rewardType;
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
