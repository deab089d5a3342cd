/*
 * Holds an option's name, its choose and item limits and its audit fields, and Gson maps it to and
 * from JSON through the SerializedName keys. Each instance gets a random UUID string as its id at
 * construction. That id alone decides equality and the hash code, so two Options with the same id
 * match whatever else differs. The limits are kept as strings, and isSync starts true until
 * setSync changes it.
 */
package id.beltalia.kasirini.model.option;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Option {
    String name;
    /**
     * Gson reads and writes this field under the key id_from_cashier, not id. Fields without an
     * annotation, such as minChoose, use their own names.
     */
    @SerializedName("id_from_cashier")
    String id;
    @SerializedName("creatable_id")
    String creatableId;
    @SerializedName("creatable_type")
    String creatableType;
    @SerializedName("updatable_id")
    String updatableId;
    @SerializedName("updatable_type")
    String updatableType;
    @SerializedName("created_at")
    OffsetDateTime createdAt;
    @SerializedName("updated_at")
    OffsetDateTime updatedAt;
    @SerializedName("deleted_at")
    OffsetDateTime deletedAt;
    /**
     * The limits are stored as text, with no parsing or range check here.
     */
    String minChoose;
    String maxChoose;
    String minItem;
    String maxItem;
    boolean isRequired;
    boolean isMultiChoose;
    /**
     * Every new instance starts with true, including those Gson builds through the no-argument
     * constructor when the JSON has no isSync value.
     */
    boolean isSync=true;
    /**
     * Gives each new Option a random UUID string id, which Gson or a parcel read overwrites when
     * it supplies one.
     */
    public Option(){
        id=UUID.randomUUID().toString();
    }
    public Option(String name){
        id=UUID.randomUUID().toString();
        this.name=name;
    }
    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    @Override
    public boolean equals(Object o) {
        // Matching depends only on id, so an OptionAndAllItem matches a plain Option that has the
        // same id.
        return o instanceof Option&&this.getId().equals(((Option) o).getId());
    }

    @Override
    public int hashCode() {
        // A null id, which setId(null) can produce, hashes to 0; otherwise the hash follows the id
        // string, in step with equals.
        return getId() == null ? 0 : getId().hashCode();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing the id while the object is in a hash-based set or map changes both its hash and
     * what it equals.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeletedAt(OffsetDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setMinChoose(String minChoose) {
        this.minChoose = minChoose;
    }

    public void setMaxChoose(String maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinItem(String minItem) {
        this.minItem = minItem;
    }

    public void setMaxItem(String maxItem) {
        this.maxItem = maxItem;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setMultiChoose(boolean multiChoose) {
        isMultiChoose = multiChoose;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public OffsetDateTime getDeletedAt() {
        return deletedAt;
    }

    public String getMinChoose() {
        return minChoose;
    }

    public String getMaxChoose() {
        return maxChoose;
    }

    public String getMinItem() {
        return minItem;
    }

    public String getMaxItem() {
        return maxItem;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isMultiChoose() {
        return isMultiChoose;
    }
}
