/*
 * Records a count of points together with a type and point id, linked to a customer, a transaction
 * and a transaction item, plus audit fields. Gson maps most fields to snake_case JSON keys.
 * Identity is a client-generated UUID string sent as id_from_cashier, and equals and hashCode
 * compare only that id. Fields are package-private so PointCollect$$Parcelable can access them
 * directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PointCollect {
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("customer_id")
    String customerId;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    /**
     * The JSON key is id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    String id;
    boolean isSync;
    /**
     * Primitive long, so a JSON object without this key leaves it at 0.
     */
    long point;
    @SerializedName("point_id")
    String pointId;
    @SerializedName("point_type")
    String pointType;
    @SerializedName("transaction_id")
    String transactionId;
    @SerializedName("transaction_item_id")
    String transactionItemId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Gson uses this constructor when one exists, so an object parsed without an id_from_cashier
     * key keeps this random id.
     */
    public PointCollect() {
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    // The argument is not used; the defaults are the same as for the no-arg constructor.
    public PointCollect(String value) {
        this();
    }

    /**
     * Equality depends only on id; a null or non-PointCollect argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointCollect) {
            PointCollect objPointCollect = (PointCollect) obj;
            return this.id.equals(objPointCollect.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a null id hashes to 0.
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

    public String getCustomerId() {
        return customerId;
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

    public String getPointId() {
        return pointId;
    }

    public String getPointType() {
        return pointType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionItemId() {
        return transactionItemId;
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

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Changing the id changes equality and the hash, so it should not be done while the instance
     * is a key in a hash-based collection.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * No range check is made; any long, including a negative one, is stored.
     */
    public void setPoint(long point) {
        this.point = point;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionItemId(String transactionItemId) {
        this.transactionItemId = transactionItemId;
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
