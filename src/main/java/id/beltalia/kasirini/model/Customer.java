/*
 * Holds one customer's name, contact fields, note, int gender, long point balance, group id,
 * customer code, creatable and updatable id and type strings, and created, updated and deleted
 * times. Gson maps the annotated fields to snake_case JSON keys and the rest by their Java names.
 * The fields have package access, and Customer$$Parcelable in this package reads and writes them
 * directly. Renaming or retyping a field therefore also means changing its write and read there.
 * The accessors are plain get and set pairs with no checks.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * There is no equals or hashCode override, so two Customer objects carrying the same id compare
 * unequal and hash separately.
 */
public class Customer {
    /**
     * Starts true on every new instance, whether it is built by hand, by Gson through the no-arg
     * constructor, or by the Parcel reader before it copies the stored value in.
     */
    boolean isSync = true;
    /**
     * Each instance draws a fresh random UUID string. The Parcel reader always replaces it, and
     * Gson replaces it only when the JSON has id_from_cashier, so a record without that key keeps
     * the random one.
     */
    @SerializedName("id_from_cashier")
    String id = UUID.randomUUID().toString();
    String name;
    int gender;
    String phone;
    String address;
    String email;
    String note;
    /**
     * Stored as a long and sent with writeLong; changing the type here needs the matching Parcel
     * calls in Customer$$Parcelable changed too.
     */
    long point;
    @SerializedName("customer_group_id")
    String customerGroupId;
    @SerializedName("customer_code")
    String customerCode;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Customer$$Parcelable.read calls this and then sets every field, but the initializers for
     * isSync and id still run first.
     */
    public Customer() {
    }

    /**
     * Only name is set here; the other fields keep their defaults: isSync true, a random id, zero
     * for gender and point, and null for the rest.
     */
    public Customer(String name) {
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

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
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

    public long getPoint() {
        return point;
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

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Accepts null and any string; nothing in this class checks or compares ids.
     */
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

    public void setPoint(long point) {
        this.point = point;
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
