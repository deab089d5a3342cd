/*
 * Label-entry model holding a labelId, a name, a sync flag that starts true, audit timestamps and
 * creator/updater fields, and a string id. Gson annotations map id to id_from_cashier and the
 * audit fields to snake_case keys. Constructors differ in whether they generate the id: the
 * no-argument and name-only ones assign a random UUID, while the two that take an id use the
 * caller's value. Equality compares ids only.
 */
package id.beltalia.kasirini.model.label;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class LabelItem {
    /**
     * Filled with a random UUID by the no-argument and name-only constructors; the other two
     * constructors and setId take the value as given.
     */
    @SerializedName("id_from_cashier")
    String id;
    String labelId;
    String name;
    /**
     * Starts true; only the full constructor and setSync change it.
     */
    boolean isSync = true;

    @SerializedName("created_at")
    OffsetDateTime createdAt;

    @SerializedName("updated_at")
    OffsetDateTime updatedAt;

    @SerializedName("creatable_id")
    String creatableId;

    @SerializedName("creatable_type")
    String creatableType;

    @SerializedName("updatable_id")
    String updatableId;

    @SerializedName("updatable_type")
    String updatableType;

    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;

    /**
     * LabelItem$$Parcelable.read and ExistLabelItem's implicit constructor both go through here,
     * and the random id is replaced once the parcel's id value is read.
     */
    public LabelItem() {
        id = String.valueOf(UUID.randomUUID());
    }

    public LabelItem(String name) {
        this.name = name;
        id = String.valueOf(UUID.randomUUID());
    }

    /**
     * The id is taken as given, leaving isSync true and every other field null.
     */
    public LabelItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets every field directly from its argument, including isSync, so no UUID is generated.
     */
    public LabelItem(String id, String labelId, String name, boolean isSync, OffsetDateTime createdAt, OffsetDateTime updatedAt, String creatableId, String creatableType, String updatableId, String updatableType, OffsetDateTime deletedAt) {
        this.id = id;
        this.labelId = labelId;
        this.name = name;
        this.isSync = isSync;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.creatableId = creatableId;
        this.creatableType = creatableType;
        this.updatableId = updatableId;
        this.updatableType = updatableType;
        this.deletedAt = deletedAt;
    }


    /**
     * Matches on id alone through instanceof, so an ExistLabelItem and a LabelItem with the same
     * id are equal in either order.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof LabelItem) {
            return id.equals(((LabelItem) o).id);
        }
        return false;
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

    public String getLabelId() {
        return labelId;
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

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setName(String name) {
        this.name = name;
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
