/*
 * Holds an installment plan linked to a transaction by transactionId. It records a total amount, a
 * per-installment amount, a tenor and tenor type, a sync flag, and the usual creator, updater and
 * timestamp audit fields. All fields are private and reached only through getters and setters, and
 * SerializedName maps them to snake_case JSON keys for Gson. Identity is the id string alone: the
 * constructor seeds it with a random UUID, and equals and hashCode compare nothing else.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Installment {
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;
    /**
     * The JSON key is id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    private String id;
    /**
     * Both money fields are longs, so they hold whole numbers only.
     */
    @SerializedName("installment_amount")
    private long installmentAmount;
    /**
     * With no SerializedName, Gson reads and writes this under the key "isSync". The constructor
     * sets it to true.
     */
    private boolean isSync;
    @SerializedName("tenor")
    private int tenor;
    /**
     * An int code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("tenor_type")
    private int tenorType;
    @SerializedName("total_amount")
    private long totalAmount;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, so two plans with the same id but different amounts count as
        // equal.
        return o instanceof Installment ? this.id.equals(((Installment) o).id) : false;
    }

    @Override
    public int hashCode() {
        // The hash uses id alone, which keeps it consistent with equals.
        return this.id.hashCode();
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

    public String getId() {
        return this.id;
    }

    public long getInstallmentAmount() {
        return this.installmentAmount;
    }

    public int getTenor() {
        return this.tenor;
    }

    public int getTenorType() {
        return this.tenorType;
    }

    public long getTotalAmount() {
        return this.totalAmount;
    }

    public String getTransactionId() {
        return this.transactionId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(long installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setTenor(int tenor) {
        this.tenor = tenor;
    }

    public void setTenorType(int tenorType) {
        this.tenorType = tenorType;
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

    /**
     * Gson calls this no-arg constructor, so JSON lacking isSync keeps true, and JSON lacking
     * id_from_cashier keeps the random UUID. setId replaces that UUID.
     */
    public Installment() {
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }
}
