/*
 * Holds a product entry with a name, an int position and a productableId/productableType pair,
 * plus creatable, updatable and timestamp fields, mapped to JSON by Gson through @SerializedName.
 * The three constructors differ only in which of name, position and productableId they fill; the
 * rest keep their defaults, with a fresh UUID string as id and isSync true.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class FavouriteProduct {

    @SerializedName("creatable_id") private String creatableId;

    @SerializedName("creatable_type") private String creatableType;

    @SerializedName("created_at") private OffsetDateTime createdAt;

    @SerializedName("deleted_at") private OffsetDateTime deletedAt;

    @SerializedName("productable_type") private String productableType;

    @SerializedName("updatable_id") private String updatableId;

    @SerializedName("updatable_type") private String updatableType;

    @SerializedName("updated_at") private OffsetDateTime updatedAt;

    private boolean isSync = true;

    /**
     * Every constructor runs this initializer, so each new object, including one Gson builds, gets
     * its own random id until setId replaces it.
     */
    @SerializedName("id_from_cashier") private String id = UUID.randomUUID().toString();

    private String name;

    @SerializedName("productable_id") private String productableId;

    /**
     * Stays 0 when a constructor or the JSON leaves it unset, and setPosition stores any int,
     * negative values included.
     */
    private int position;



    public FavouriteProduct() {
    }

    /**
     * Leaves position at 0 and productableId null.
     */
    public FavouriteProduct(String name) {
        this.name = name;
    }

    /**
     * name and productableId are both Strings, so passing them in swapped order still compiles;
     * position comes between them.
     */
    public FavouriteProduct(String name, int position, String productableId) {
        this.productableId = productableId;
        this.position = position;
        this.name = name;
    }

    public String getCreatableId() {
        return this.creatableId;
    }

    public String getCreatableType() {
        return this.creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public OffsetDateTime getDeletedAt() {
        return this.deletedAt;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return position;
    }

    public String getProductableId() {
        return this.productableId;
    }

    public String getProductableType() {
        return this.productableType;
    }

    public String getUpdatableId() {
        return this.updatableId;
    }

    public String getUpdatableType() {
        return this.updatableType;
    }

    public OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isSync() {
        return this.isSync;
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

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductableId(String productableId) {
        this.productableId = productableId;
    }

    public void setProductableType(String productableType) {
        this.productableType = productableType;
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
