/*
 * Extends Product with the single ProductVariant it is paired with; the field is package-visible,
 * so ProductAndVariant$$Parcelable reads and sets it directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;

public class ProductAndVariant extends Product {
  ProductVariant productVariant;

  public ProductVariant getProductVariant() {
    return productVariant;
  }

  public void setProductVariant(ProductVariant productVariant) {
    this.productVariant = productVariant;
  }
}
