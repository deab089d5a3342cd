/*
 * Holds one supplier's contact data (name, address, email, phone, note and supplier code) plus
 * audit fields and a sync flag. Gson maps the annotated fields to snake_case JSON keys. The fields
 * are package-private, which lets Supplier$$Parcelable in the same package read and write them
 * directly when a supplier is sent through a Parcel. Field initializers give each new instance a
 * random UUID string id and isSync true, whichever constructor runs.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Supplier {
    /**
     * Serialized as id_from_cashier; the UUID is made locally at construction, and setId, Gson or
     * the parcel reader can replace it.
     */
    @SerializedName("id_from_cashier") String id = UUID.randomUUID().toString();

    @SerializedName("creatable_id") String creatableId;
    @SerializedName("creatable_type") String creatableType;
    @SerializedName("created_at") OffsetDateTime createdAt;
    @SerializedName("deleted_at") OffsetDateTime deletedAt;

    /**
     * These fields carry no annotation, so Gson uses their Java names as JSON keys; isSync below
     * is serialized the same way.
     */
    String address;
    String email;
    String name;
    String note;
    String phone;

    @SerializedName("supplier_code") String supplierCode;

    /**
     * Starts true for every new instance; setSync, Gson and the parcel reader can overwrite it.
     */
    boolean isSync = true;

    @SerializedName("updatable_id") String updatableId;
    @SerializedName("updatable_type") String updatableType;
    @SerializedName("updated_at") OffsetDateTime updatedAt;

    public Supplier() {}

    /**
     * The explicit super() call adds nothing beyond Object's constructor, and the field
     * initializers still run, so this supplier also gets a random id and isSync true before the
     * name is set.
     */
    public Supplier(String name) {
        super();
        this.name = name;
    }

    public String getAddress() {
        return address;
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

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getSupplierCode() {
        return supplierCode;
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

    public void setAddress(String address) {
        this.address = address;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSync(boolean sync) {
        this.isSync = sync;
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
