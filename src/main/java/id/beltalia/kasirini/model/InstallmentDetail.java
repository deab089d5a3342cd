/*
 * Holds one scheduled payment of an installment plan, linked to the plan by installmentId. It
 * records a sequence number, expected date, expected amount, payment time, status, sync flag and
 * the creator, updater and timestamp audit fields. Private fields are reached through getters and
 * setters, and Gson maps them by SerializedName. Most keys are snake_case, but paidAt keeps its
 * camelCase name in JSON. Identity is the id string alone, seeded with a random UUID by the
 * constructor and used by equals and hashCode.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class InstallmentDetail {
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    @SerializedName("expected_date")
    private OffsetDateTime expectedDate;
    /**
     * An int, so the largest amount it can hold is 2,147,483,647, narrower than the long amounts
     * on Installment.
     */
    @SerializedName("expected_total_paid")
    private int expectedTotalPaid;
    /**
     * The JSON key is id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    private String id;
    @SerializedName("installment_id")
    private String installmentId;
    @SerializedName("installment_num")
    private int installmentNum;
    private boolean isSync;
    /**
     * The JSON key is "paidAt" exactly, so a payload using paid_at would leave this field null.
     */
    @SerializedName("paidAt")
    private OffsetDateTime paidAt;
    /**
     * An int code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, so two schedule rows with the same id count as equal whatever
        // their dates or status.
        return o instanceof InstallmentDetail ? this.id.equals(((InstallmentDetail) o).id) : false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and equal ids give equal hashes.
        return this.id == null ? 0 : this.id.hashCode();
    }

    public String getCreatableId() {
        return this.creatableId;
    }

    public String getCreatableType() {
        return this.creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return this.deletedAt;
    }

    public OffsetDateTime getExpectedDate() {
        return this.expectedDate;
    }

    public int getExpectedTotalPaid() {
        return this.expectedTotalPaid;
    }

    public String getId() {
        return this.id;
    }

    public String getInstallmentId() {
        return this.installmentId;
    }

    public int getInstallmentNum() {
        return this.installmentNum;
    }

    public OffsetDateTime getPaidAt() {
        return this.paidAt;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdatableId() {
        return this.updatableId;
    }

    public String getUpdatableType() {
        return this.updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isSync() {
        return this.isSync;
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

    public void setExpectedDate(OffsetDateTime expectedDate) {
        this.expectedDate = expectedDate;
    }

    public void setExpectedTotalPaid(int expectedTotalPaid) {
        this.expectedTotalPaid = expectedTotalPaid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentId(String installmentId) {
        this.installmentId = installmentId;
    }

    public void setInstallmentNum(int installmentNum) {
        this.installmentNum = installmentNum;
    }

    public void setPaidAt(OffsetDateTime paidAt) {
        this.paidAt = paidAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSync(boolean isSync) {
        this.isSync = isSync;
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

    /**
     * Gson builds objects through this constructor, so a missing isSync key stays true and a
     * missing id_from_cashier keeps the random UUID. setId or a present key replaces it.
     */
    public InstallmentDetail() {
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }
}
