/*
 * Holds one sales type: a name, a sharing revenue amount and type, an additional-cost string, and
 * the creator, updater and timestamp fields, with a sync flag that starts true. Both constructors
 * assign a random UUID id, and one also sets the name. The fields are package-private so
 * SalesType$$Parcelable can copy them directly, and Gson maps them to JSON keys through their
 * annotations.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class SalesType {
    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * Serialized as id_from_cashier. The constructors always set it, and setId, a parcel read or
     * the JSON value replaces it.
     */
    @SerializedName("id_from_cashier")
    String id;

    String name;

    /**
     * The JSON keys amount, type and additional_cost differ from these field names. Renaming a
     * field here leaves the JSON unchanged, while changing an annotation changes which key is sent
     * and expected.
     */
    @SerializedName("amount")
    double sharingRevenueAmount;

    @SerializedName("type")
    int sharingRevenueType;

    /**
     * Kept as a String, not a number, so any text passes; nothing here parses it.
     */
    @SerializedName("additional_cost")
    String taxAdditionalCost;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Starts true for each new instance; the parceled form stores it as 1 or 0.
     */
    boolean isSync = true;

    /**
     * Gives a SalesType created with a known name a fresh random id as well, exactly as the no-arg
     * constructor does.
     */
    public SalesType(String name) {
        id = UUID.randomUUID().toString();
        this.name = name;
    }

    public SalesType() {
        id = UUID.randomUUID().toString();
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

    public String getName() {
        return name;
    }

    public double getSharingRevenueAmount() {
        return sharingRevenueAmount;
    }

    public int getSharingRevenueType() {
        return sharingRevenueType;
    }

    public String getTaxAdditionalCost() {
        return taxAdditionalCost;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSharingRevenueAmount(double sharingRevenueAmount) {
        this.sharingRevenueAmount = sharingRevenueAmount;
    }

    public void setSharingRevenueType(int sharingRevenueType) {
        this.sharingRevenueType = sharingRevenueType;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setTaxAdditionalCost(String taxAdditionalCost) {
        this.taxAdditionalCost = taxAdditionalCost;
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
