/*
 * Holds one access right as Gson reads it from JSON: each field is filled from the key in its
 * SerializedName annotation, and plain getters and setters read and replace it unchanged.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

/**
 * One access right of the server's catalogue (table access_right), synced down from the server.
 * A right may have a parent, and hasChild marks the rights that group others.
 */
public class AccessRight {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Holds the id of another access right, which links the rights into a tree.
     */
    @SerializedName("parent_id")
    private String parentId;

    /**
     * A JSON reply without has_child leaves this at false.
     */
    @SerializedName("has_child")
    private boolean hasChild;

    /**
     * Gson has no built-in OffsetDateTime support, so the Gson instance that reads this class
     * needs a type adapter registered for that type.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
