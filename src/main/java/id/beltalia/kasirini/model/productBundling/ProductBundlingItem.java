/*
 * A line item of a product bundling that holds an amount, the bundling id, the id and type of the
 * product it refers to, sync state, and creator, updater and time stamps. Gson maps the annotated
 * fields to snake_case JSON keys, and unannotated fields such as amount and productableId keep
 * their field names. Equality and hashing depend only on id.
 */
package id.beltalia.kasirini.model.productBundling;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class ProductBundlingItem {
    /**
     * New items start with isSync true.
     */
    boolean isSync = true;
    double amount;

    @SerializedName(value = "id_from_cashier")
    String id = UUID.randomUUID().toString();

    String productBundlingId;

    String productableId;
    String productableType;

    @SerializedName(value = "creatable_id")
    String creatableId;
    @SerializedName(value = "creatable_type")
    String creatableType;

    @SerializedName(value = "created_at")
    OffsetDateTime createdAt;
    @SerializedName(value = "deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName(value = "updatable_id")
    String updatableId;
    @SerializedName(value = "updatable_type")
    String updatableType;
    @SerializedName(value = "updated_at")
    OffsetDateTime updatedAt;

    public String getCreatableId() {
        return creatableId;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getProductBundlingId() {
        return productBundlingId;
    }

    public String getProductableId() {
        return productableId;
    }

    public String getProductableType() {
        return productableType;
    }

    public void setProductBundlingId(String productBundlingId) {
        this.productBundlingId = productBundlingId;
    }

    public void setProductableId(String productableId) {
        this.productableId = productableId;
    }

    public void setProductableType(String productableType) {
        this.productableType = productableType;
    }

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test means an ExistProductBundlingItem equals a plain ProductBundlingItem
        // that has the same id. Other fields, such as amount, are ignored, so two items that
        // differ only in amount are equal.
        if (obj instanceof ProductBundlingItem) {
            // This call dereferences this.id, so equals needs a non-null id on the receiver; a
            // null id on the other item gives false.
            return this.id.equals(((ProductBundlingItem) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode usable even where equals would fail.
        return id == null ? 0 : id.hashCode();
    }
}
