/*
 * Holds one employee role as Gson reads and writes it, with @SerializedName mapping snake_case
 * JSON keys onto the fields; description and isSync have no annotation, so under Gson's default
 * naming they use their field names as keys. Fields are package-private so
 * EmployeeRole$$Parcelable in the same package can copy them directly. A new instance starts with
 * a random UUID string as id, isActive 1, isSync true and hasAccessRestriction false, and since
 * Gson builds objects through the no-argument constructor, these defaults stay whenever incoming
 * JSON lacks the key.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class EmployeeRole {
    @SerializedName("creatable_id") String creatableId;
    @SerializedName("creatable_type") String creatableType;
    @SerializedName("created_at") OffsetDateTime createdAt;
    @SerializedName("deleted_at") OffsetDateTime deletedAt;
    String description;
    @SerializedName("employee_access") String employeeAccess;
    @SerializedName("is_deletable") boolean isDeletable;
    @SerializedName("is_editable") boolean isEditable;
    @SerializedName("updatable_id") String updatableId;
    @SerializedName("updatable_type") String updatableType;
    @SerializedName("updated_at") OffsetDateTime updatedAt;
    @SerializedName("has_access_restriction") boolean hasAccessRestriction = false;
    /**
     * An int rather than a boolean; setIsActive stores any value without checking that it is 0 or
     * 1.
     */
    @SerializedName("is_active") int isActive = 1;
    boolean isSync = true;
    /**
     * Sent under the key id_from_cashier; every construction, including each Parcel read, draws a
     * fresh UUID first, so setId or incoming data must replace it to keep an existing identity.
     */
    @SerializedName("id_from_cashier") String id = UUID.randomUUID().toString();
    @SerializedName("role_name") String roleName;

    public EmployeeRole() {

    }

    /**
     * Sets only roleName; every other field keeps its initializer or Java default, so description,
     * the timestamps and the creatable and updatable fields start null.
     */
    public EmployeeRole(String roleName) {
        this.roleName = roleName;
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

    public String getDescription() {
        return description;
    }

    public String getEmployeeAccess() {
        return employeeAccess;
    }

    public String getId() {
        return id;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getRoleName() {
        return roleName;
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

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isHasAccessRestriction() {
        return hasAccessRestriction;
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

    /**
     * setDeletable and setEditable drop the is prefix but write isDeletable and isEditable.
     */
    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setEmployeeAccess(String employeeAccess) {
        this.employeeAccess = employeeAccess;
    }

    public void setHasAccessRestriction(boolean hasAccessRestriction) {
        this.hasAccessRestriction = hasAccessRestriction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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
