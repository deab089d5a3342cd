/*
 * Holds a double amount together with product, product variant and promotion ids as strings, a
 * sync flag that starts true, and creatable/updatable ids and types with created, updated and
 * deleted timestamps. Gson maps the annotated fields to snake_case keys, and id goes under
 * id_from_cashier. The constructor gives each new object a random UUID id, and that id alone
 * decides equals and hashCode.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class PromoCustomItem {

  /**
   * A double, while PromoCustom stores its amount as a long.
   */
  double amount;

  @SerializedName("creatable_id")
  String creatableId;

  @SerializedName("creatable_type")
  String creatableType;

  @SerializedName("created_at")
  OffsetDateTime createdAt;

  @SerializedName("deleted_at")
  OffsetDateTime deletedAt;

  @SerializedName("id_from_cashier")
  String id;

  String productId;

  String productVariantId;

  String promoCustomId;

  @SerializedName("updatable_id")
  String updatableId;

  @SerializedName("updatable_type")
  String updatableType;

  @SerializedName("updated_at")
  OffsetDateTime updatedAt;

  /**
   * Starts true on every constructed item.
   */
  boolean isSync = true;

  public PromoCustomItem() {
    this.id = UUID.randomUUID().toString();
  }

  /**
   * Only id is compared, so items with equal ids are equal whatever their product or amount. Any
   * argument that is not a PromoCustomItem gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof PromoCustomItem) {
      PromoCustomItem p = (PromoCustomItem) o;
      return this.id.equals(p.id);
    }
    return false;
  }

  /**
   * Matches equals by hashing id alone, and a null id gives 0.
   */
  @Override
  public int hashCode() {
    return id != null ? id.hashCode() : 0;
  }

  public double getAmount() {
    return amount;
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

  public String getProductId() {
    return productId;
  }

  public String getProductVariantId() {
    return productVariantId;
  }

  public String getPromoCustomId() {
    return promoCustomId;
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

  public void setAmount(double amount) {
    this.amount = amount;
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

  /**
   * Changes the value used by equals and hashCode, so call it before the item goes into a
   * hash-based collection.
   */
  public void setId(String id) {
    this.id = id;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductVariantId(String productVariantId) {
    this.productVariantId = productVariantId;
  }

  public void setPromoCustomId(String promoCustomId) {
    this.promoCustomId = promoCustomId;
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
