/*
 * Holds a long paid amount, a debtId string, a paidAt time, creatable and updatable id and type
 * strings, and created, updated and deleted times, with Gson mapping each annotated field to its
 * JSON key. Identity rests on id alone: equals and hashCode read only that field. Two Debt objects
 * with the same id therefore count as one in sets and maps, whatever their other fields hold.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Debt {
    /**
     * Defaults to true on every new Debt; only the implicit no-arg constructor exists, so no other
     * starting value is possible without setSync.
     */
    private boolean isSync = true;
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();
    @SerializedName("paid_amount")
    private long paidAmount;
    @SerializedName("debt_id")
    private String debtId;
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
     * The annotation repeats the field name, so the JSON key is paidAt rather than the snake_case
     * form used by the other keys.
     */
    @SerializedName("paidAt")
    private OffsetDateTime paidAt;

    /**
     * Returns false for null and for any object that is not a Debt. For two Debts only the ids
     * decide, so one with paidAmount 500 and one with 700 that share an id are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Debt && id.equals(((Debt) obj).id);
    }

    /**
     * Hashes only id, so it agrees with equals. Calling setId on a Debt already held in a HashSet,
     * or used as a HashMap key, leaves it in its old bucket, and lookups then miss it.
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

    public String getDebtId() {
        return debtId;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public String getId() {
        return id;
    }

    public long getPaidAmount() {
        return paidAmount;
    }

    public OffsetDateTime getPaidAt() {
        return paidAt;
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

    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * id must stay non-null, because equals and hashCode call methods on it and would throw
     * NullPointerException.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPaidAmount(long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAt(OffsetDateTime paidAt) {
        this.paidAt = paidAt;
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
