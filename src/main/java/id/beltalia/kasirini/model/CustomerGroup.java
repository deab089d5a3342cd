/*
 * Holds a customer group's name, note, sync flag, id, creatable and updatable id and type strings,
 * and created, updated and deleted times. Gson reads and writes the annotated fields under
 * snake_case JSON keys and the rest under their Java names. The fields are private, so
 * CustomerGroup$$Parcelable reaches them by name through InjectionUtil instead of through these
 * accessors. Renaming a field also means changing those name strings.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * There is no equals or hashCode override, so instances compare by reference even when their ids
 * match.
 */
public class CustomerGroup {
    /**
     * True for every freshly built instance. Gson calls the no-arg constructor, so JSON without an
     * isSync key leaves it true.
     */
    private boolean isSync = true;
    @SerializedName("id_from_cashier")
    private String id = UUID.randomUUID().toString();
    private String name;
    private String note;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("updatable_type")
    private String updatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    private OffsetDateTime deletedAt;

    /**
     * CustomerGroup$$Parcelable.read calls this before injecting each field.
     */
    public CustomerGroup() {
    }

    /**
     * Sets only name; isSync stays true, id stays random and the other fields stay null.
     */
    public CustomerGroup(String name) {
        this.name = name;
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

    public String getNote() {
        return note;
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

    public void setNote(String note) {
        this.note = note;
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
