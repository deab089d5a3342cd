/*
 * Holds one point record: an amount, a point value, a type code and an allow flag, along with
 * creator and updater ids and types, three timestamps and a sync flag. Gson maps it to JSON
 * through the @SerializedName keys. PointCustom$$Parcelable reads and writes the package-private
 * fields directly, without the setters. Equality and hashing depend on id alone.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PointCustom {
    /**
     * Each new instance gets a random UUID string as its id, sent in JSON as id_from_cashier.
     * setId or a read from a parcel replaces it.
     */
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

    long amount;
    @SerializedName("allow_multiple")
    boolean allowMultiple;
    int type;

    long point;
    boolean isSync = true;

    /**
     * Two records are equal when their ids match, whatever their other fields hold. null or an
     * object of another type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointCustom) return id.equals(((PointCustom) obj).id);
        return false;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public PointCustom(String id) {
    }

    /**
     * Used by PointCustom$$Parcelable.read, which then assigns every field from the parcel.
     */
    public PointCustom() {

    }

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

    public String getId() {
        return id;
    }

    public long getPoint() {
        return point;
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

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    public boolean isSync() {
        return isSync;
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

    /**
     * Changing id changes equals and hashCode, so a record must not be given a new id while it is
     * stored in a hash-based set or used as a map key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPoint(long point) {
        this.point = point;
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

}
