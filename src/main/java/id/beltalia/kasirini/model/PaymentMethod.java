/*
 * Describes a payment option: amount, an int type, active, default and cash-drawer flags, an
 * optional maximum amount, a receipt name and audit fields. Gson maps most fields to snake_case
 * JSON keys. Identity is a client-generated UUID string that travels in JSON as id_from_cashier,
 * and equals and hashCode use only that id. Fields are package-private so
 * PaymentMethod$$Parcelable can read and write them directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PaymentMethod {
    double amount;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("is_active")
    boolean isActive;
    @SerializedName("is_default")
    boolean isDefault;
    boolean isSync;
    @SerializedName("max_amount")
    Long maxAmount;
    String name;
    @SerializedName("name_on_receipt")
    String nameOnReceipt;
    int type;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    @SerializedName("use_cash_drawer")
    boolean useCashDrawer;
    /**
     * The JSON key is id_from_cashier, not id.
     */
    @SerializedName("id_from_cashier")
    String id;

    /**
     * Gson uses a no-arg constructor when one exists. Keys missing from the JSON therefore keep
     * these defaults, and that includes a fresh random id.
     */
    public PaymentMethod() {
        this.isActive = true;
        this.isDefault = false;
        this.isSync = true;
        this.useCashDrawer = false;
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Two instances with the same id are equal even when every other field differs. A null or
     * non-PaymentMethod argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PaymentMethod) {
            PaymentMethod objMethod = (PaymentMethod) obj;
            return this.id.equals(objMethod.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, so equal objects share a hash; a null id hashes
        // to 0.
        return id == null ? 0 : id.hashCode();
    }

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

    public boolean isActive() {
        return isActive;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSync() {
        return isSync;
    }

    public boolean isUseCashDrawer() {
        return useCashDrawer;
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

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Changing the id changes equality and the hash, so an instance already held in a HashSet or
     * HashMap should not be changed this way.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Passing null removes the limit value rather than setting it to zero.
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

    public void setUseCashDrawer(boolean useCashDrawer) {
        this.useCashDrawer = useCashDrawer;
    }
}
