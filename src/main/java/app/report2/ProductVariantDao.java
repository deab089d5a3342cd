package app.report2;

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

  ArrayList findByProductAndSalesType(String productId, String companyID, int limit);

  ProductVariantAndSalesType findByProductAndPurchasable(String productId, String purchasableId);

  /**
   * Takes one productId and one purchasableId and returns a list. findByProductAndPurchasable
   * takes the same pair but returns a single ProductVariantAndSalesType.
   */
  ArrayList findBySalesableIds(String productId, String purchasableId);

  ProductVariant findById(String id);

    ArrayList findByProductAndName(String productId, String name, int offset);

    ProductVariantAndSalesType findByProductAndSalesType(String productId, String salesTypeId);
}
