/*
 * Links an employee role id to an employee privilege id, with an allow flag, a need-auth flag and
 * audit fields mapped to JSON by Gson. Fields are package-private so EmployeeAccess$$Parcelable
 * can set them directly, and making them private would break that class. No equals or hashCode is
 * defined, so two records with the same role and privilege ids are still different objects to sets
 * and maps.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class EmployeeAccess {

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    /**
     * Unannotated fields such as this one use the field name as their JSON key under Gson's
     * default naming.
     */
    boolean isAllow = true;

    boolean isSync = true;

    String employeeRoleId;

    String employeePrivilegeId;

    boolean isNeedAuth;

    public EmployeeAccess() {
    }

    /**
     * Only the two ids are set; isAllow and isSync keep their true defaults and isNeedAuth stays
     * false.
     */
    public EmployeeAccess(String employeeRoleId, String employeePrivilegeId) {
        this.employeeRoleId = employeeRoleId;
        this.employeePrivilegeId = employeePrivilegeId;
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

    public String getEmployeePrivilegeId() {
        return employeePrivilegeId;
    }

    public String getEmployeeRoleId() {
        return employeeRoleId;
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

    public boolean isAllow() {
        return isAllow;
    }

    public boolean isNeedAuth() {
        return isNeedAuth;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setAllow(boolean allow) {
        isAllow = allow;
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

    public void setEmployeePrivilegeId(String employeePrivilegeId) {
        this.employeePrivilegeId = employeePrivilegeId;
    }

    public void setEmployeeRoleId(String employeeRoleId) {
        this.employeeRoleId = employeeRoleId;
    }

    public void setNeedAuth(boolean needAuth) {
        isNeedAuth = needAuth;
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
