/*
 * Holds a long total amount, a due date, an int status, a transactionId string, a paidAt time,
 * creatable and updatable id and type strings, and created, updated and deleted times. Gson maps
 * each annotated field to its JSON key. equals and hashCode look only at id, so instances are
 * compared by that string alone. id starts as a random UUID per instance and isSync starts true;
 * every other field starts as null or zero until a setter or Gson fills it.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class DebtDetail {
    private boolean isSync = true;
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();
    @SerializedName("total_amount")
    private long totalAmount;
    @SerializedName("due_date")
    private OffsetDateTime dueDate;
    /**
     * A plain int with no range check anywhere in this class; setStatus stores any value, and the
     * annotation keeps the JSON key as status.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    /**
     * The JSON key stays paidAt as written, not snake_case like due_date and the other keys.
     */
    @SerializedName("paidAt")
    private OffsetDateTime paidAt;

    /**
     * Returns false for null and for any non-DebtDetail. Two DebtDetails with the same id are
     * equal even if, say, totalAmount is 1000 in one and 0 in the other.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DebtDetail && id.equals(((DebtDetail) obj).id);
    }

    /**
     * Uses only the id string so equal objects share a hash. Changing id on an object already
     * stored in a hash-based set or map makes later lookups miss it.
     */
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

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public OffsetDateTime getDueDate() {
        return dueDate;
    }

    public String getId() {
        return id;
    }

    public OffsetDateTime getPaidAt() {
        return paidAt;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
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

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDueDate(OffsetDateTime dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Keep id non-null: equals and hashCode dereference it and would throw NullPointerException on
     * null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPaidAt(OffsetDateTime paidAt) {
        this.paidAt = paidAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only this setter and the initializer touch isSync; nothing in the class resets it after
     * other setters run.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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
