/*
 * Holds one unit record whose fields Gson maps to and from JSON keys through SerializedName. The
 * Parcelable wrapper in this package reads and writes those fields directly, because they are
 * package-private.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Unit {

    @SerializedName("creatable_id") String creatableId;
    @SerializedName("creatable_type") String creatableType;
    @SerializedName("created_at") OffsetDateTime createdAt;
    @SerializedName("deleted_at") OffsetDateTime deletedAt;
    /**
     * Serialised under the JSON key id_from_cashier rather than id.
     */
    @SerializedName("id_from_cashier") String id;
    @SerializedName("is_default") boolean isDefault;
    @SerializedName("is_deletable") boolean isDeletable;
    @SerializedName("is_editable") boolean isEditable;
    /**
     * name, note and isSync carry no SerializedName, so their JSON keys follow whatever naming
     * policy the Gson instance uses.
     */
    String name;
    String note;
    boolean isSync;
    @SerializedName("updatable_id") String updatableId;
    @SerializedName("updatable_type") String updatableType;
    @SerializedName("updated_at") OffsetDateTime updatedAt;

    /**
     * Every new Unit starts editable and deletable with isSync true, while isDefault stays false
     * and the timestamps stay null. id gets a fresh random UUID string, so each instance has its
     * own id until setId or the wrapper's read replaces it.
     */
    public Unit() {
        this.isEditable = true;
        this.isDeletable = true;
        this.isSync = true;
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Runs the no-argument constructor first, so the defaults and UUID are in place before name is
     * set.
     */
    public Unit(String name) {
        this();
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

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isEditable() {
        return isEditable;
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
     * The boolean setters drop the is prefix of the field they write; for example, setDefault
     * writes isDefault and setSync writes isSync.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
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
