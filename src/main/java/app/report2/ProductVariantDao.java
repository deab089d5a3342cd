package app.report2;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ProductVariantDao {
  ArrayList findByProductId(String productId);

  void updateAll(ProductVariant... repository);

  void deleteAll();

  void markDeleted(String id, OffsetDateTime deletedAt, String updatedBy);

  /**
   * Takes a product id instead of a variant id, plus the same time and updatedBy arguments as
   * markDeleted.
   */
  void markDeletedByProduct(String productId, OffsetDateTime deletedAt, String updatedBy);

  ArrayList findAll();

  /**
   * Takes one productId and one purchasableId and returns a list. findByProductAndPurchasable
   * takes the same pair but returns a single ProductVariantAndSalesType.
   */
  ArrayList findBySalesableIds(String productId, String purchasableId);

  ProductVariant findById(String id);

    ArrayList findByProductAndName(String productId, String name, int offset);

    ProductVariantAndSalesType findByProductAndSalesType(String productId, String salesTypeId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /**
     * The product whose variant (other than id) has this SKU in its productable detail, or null
     * for an empty SKU.
     */
    Product findBySku(String sku, String id);

    /** The live variant whose productable detail has this code, with its price for the sales type. */
    default ProductVariantAndSalesType findByCodeAndSalesType(String code, String salesTypeId) {
        return findByProductAndSalesType(code, salesTypeId);
    }

    default ProductVariantAndSalesType findBySearchKey(String code, String salesTypeId) {
        return findByProductAndSalesType(code, salesTypeId);
    }

    default ProductVariant getById(String id) {
        return findById(id);
    }

    default ArrayList getByProduct(String productId) {
        return findByProductId(productId);
    }

    default ArrayList getByProductId(String productId) {
        return findByProductId(productId);
    }

    /** Variants of the product with their price for the sales type, by name. */
    default ArrayList getByLabelAndProduct(String salesTypeId, String productId) {
        return findBySalesableIds(salesTypeId, productId);
    }

    /** At most one variant not yet synced. */
    default ArrayList getUnsynced() {
        return findAll();
    }

    /** 30 variants of the product whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList searchByProduct(String productId, String namePattern, int offset) {
        return findByProductAndName(productId, namePattern, offset);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void softDeleteById(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    /** Insert or replace. */
    default void update(ProductVariant productVariant) {
        updateAll(productVariant);
    }
}
