/*
 * Holds one employee record with Gson key mappings, and a new instance starts with a random UUID
 * id, the active and synced flags set, and lastActivity from DateUtils.nowWib(). Getters and
 * setters expose every field, while equality and hashing go by id alone, so two instances with the
 * same id are interchangeable in sets and maps whatever their other fields hold.
 * Employee$$Parcelable reads and writes these private fields by their declared names, so a rename
 * here must be matched there.
 */
package id.beltalia.kasirini.model;

import Util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Employee {

    /**
     * Used by Employee$$Parcelable.read, which then overwrites every field, including the
     * defaulted id and lastActivity.
     */
    public Employee() {}

    /**
     * Only the name is set; the id is still a fresh random UUID, so two employees built from the
     * same name are not equal.
     */
    public Employee(String fullName) {
        this.fullName = fullName;
    }

    private String address;

    @SerializedName("creatable_id")
    private String creatableId;

    @SerializedName("creatable_type")
    private String creatableType;

    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * Fields without SerializedName use the field name itself as the JSON key under Gson's default
     * naming.
     */
    private String email;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("employee_role_id")
    private String employeeRoleId;

    /**
     * The JSON key differs from the field name; each new instance gets its own random UUID string,
     * and that value alone decides equals and hashCode.
     */
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();

    @SerializedName("is_active")
    private boolean isActive = true;

    /**
     * isDeletable, isEditable and isSuperAdmin start false, while isActive and isSync start true.
     */
    @SerializedName("is_deletable")
    private boolean isDeletable;

    @SerializedName("is_editable")
    private boolean isEditable;

    @SerializedName("is_super_admin")
    private boolean isSuperAdmin;

    private boolean isSync = true;

    private String note;

    private String phone;

    private String pin;

    /**
     * Filled at construction, so an employee that never records activity still carries the time
     * the object was built.
     */
    @SerializedName("last_activity")
    private OffsetDateTime lastActivity = DateUtils.nowWib();

    @SerializedName("updatable_id")
    private String updatableId;

    @SerializedName("updatable_type")
    private String updatableType;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;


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

    public String getEmployeeRoleId() {
        return employeeRoleId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public OffsetDateTime getLastActivity() {
        return lastActivity;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getPin() {
        return pin;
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

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setActive(boolean active) {
        isActive = active;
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

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeRoleId(String employeeRoleId) {
        this.employeeRoleId = employeeRoleId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Changing the id changes both equality and the hash, so an employee already held in a
     * hash-based set or map has to be removed before and added again after.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLastActivity(OffsetDateTime lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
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

    /**
     * Matches any Employee with an equal id string; for example, two objects both holding id "a1"
     * are equal even when their names differ.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Employee && id.equals(((Employee) obj).id);
    }

    /**
     * Hashes the id only, consistent with equals; a null id, possible after setId(null), hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
