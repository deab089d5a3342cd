/*
 * Holds a privilege's id and description with Gson-mapped timestamps; its package-private fields
 * are set directly by EmployeePrivilege$$Parcelable, and equality and hashing go by id alone.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class EmployeePrivilege {

    String id;

    String description;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    public EmployeePrivilege() {
    }

    public EmployeePrivilege(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null ids as equal, so two privileges made with the no-arg
        // constructor compare equal.
        return obj instanceof EmployeePrivilege && Objects.equals(id, ((EmployeePrivilege) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals.
        return Objects.hashCode(id);
    }
}
