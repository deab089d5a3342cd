/*
 * Label model with Gson key mappings for its id and audit fields, a random UUID string id assigned
 * when an instance is created, and a sync flag that starts true. Equality and hashing rest on id
 * alone, so hash-based collections treat Labels with the same id as one whatever their other
 * fields.
 */
package id.beltalia.kasirini.model.label;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

public class Label {

  /**
   * Serialized under the JSON key id_from_cashier; each new Label starts with a random UUID here,
   * which setId or a reader that sets fields afterwards may replace.
   */
  @SerializedName("id_from_cashier")
  String id = String.valueOf(UUID.randomUUID());

  String name;
  /**
   * Starts true for every new Label, whichever constructor is used.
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
   * Label$$Parcelable.read uses this to create an empty Label before assigning each field.
   */
  public  Label() {}

  public Label(String name) {
    this.name = name;
  }


  /**
   * Only ids are compared and the test is instanceof, so a LabelAndAllItem equals a Label with the
   * same id.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Label) {
      return id.equals(((Label) o).id);
    }
    return false;
  }

  /**
   * Objects.hashCode gives 0 for a null id; using only id keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(id);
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
