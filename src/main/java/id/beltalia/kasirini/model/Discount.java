/*
 * Holds a name and a separate receipt name, an int type, a double amount, an optional Long cap, an
 * active flag, a sync flag, a random UUID id, creatable and updatable id and type strings, and
 * created, updated and deleted times, all mapped to JSON by Gson. Nothing here computes anything
 * from type, amount or maxAmount; the class only stores them. It defines no equals or hashCode, so
 * two Discount objects are equal only when they are the same instance.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Discount {
    /**
     * Starts true per instance, while isActive starts false.
     */
    private boolean isSync = true;
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();
    private String name;
    @SerializedName("name_on_receipt")
    private String nameOnReceipt;
    /**
     * A plain int with no range check; setType stores any value.
     */
    private int type;
    /**
     * A double, unlike the long amounts in Debt and DebtDetail, so it can hold fractional values
     * such as 12.5.
     */
    private double amount;
    /**
     * Boxed Long, so it is null when never set or when the JSON leaves max_amount out. Unboxing a
     * null from getMaxAmount into a long throws NullPointerException.
     */
    @SerializedName("max_amount")
    private Long maxAmount;
    /**
     * Starts false, so a new Discount is inactive until setActive(true) is called or Gson reads
     * is_active as true.
     */
    @SerializedName("is_active")
    private boolean isActive;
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

    public double getAmount() {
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

    /**
     * May return null; see maxAmount.
     */
    public Long getMaxAmount() {
        return maxAmount;
    }

    public String getName() {
        return name;
    }

    public String getNameOnReceipt() {
        return nameOnReceipt;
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

    public boolean isSync() {
        return isSync;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAmount(double amount) {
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

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null to clear the cap; nothing checks that a non-null value is positive.
     */
    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOnReceipt(String nameOnReceipt) {
        this.nameOnReceipt = nameOnReceipt;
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
