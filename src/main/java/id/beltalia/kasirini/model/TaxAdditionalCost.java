/*
 * Describes a tax or additional-cost setting with a name, a double amount, int type and usage
 * codes, an optional Long cap, a receipt label, audit fields and a sync flag. Gson maps the
 * annotated fields to snake_case JSON keys. Equality and hashing rest on id alone, so two
 * instances with the same id count as one in sets and map keys, whatever their other fields hold.
 * A new instance gets a random UUID id from its field initializer and starts with isSync true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

public class TaxAdditionalCost {
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();
    private String name;
    /**
     * Stored as a double, so fractional values are kept; this class does not interpret it
     * according to type or usage.
     */
    private double amount;
    private int type;
    private int usage;
    /**
     * A boxed Long, so unlike the primitive fields it may be null; callers must check for null
     * before unboxing.
     */
    @SerializedName("max_amount")
    private Long maxAmount;
    @SerializedName("name_on_receipt")
    private String nameOnReceipt;
    private boolean isSync = true;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    // region Override method

    @Override
    public boolean equals(Object object) {
        if (object instanceof TaxAdditionalCost) {
            // Compares ids only; for example, two objects that share an id but hold amounts 5.0
            // and 10.0 are equal.
            return this.id.equals(((TaxAdditionalCost) object).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal objects land in the same bucket;
        // changing id with setId while the object sits in a HashSet or serves as a HashMap key
        // leaves it filed under the old hash.
        return Objects.hashCode(id);
    }

    // endregion

    // region Getters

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

    public int getUsage() {
        return usage;
    }

    public boolean isSync() {
        return isSync;
    }

    // endregion

    // region Setters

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

    /**
     * Changes the value that both equals and hashCode depend on.
     */
    public void setId(String id) {
        this.id = id;
    }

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

    public void setUsage(int usage) {
        this.usage = usage;
    }

    // endregion
}
