/*
 * Pairs a ProductBundling with an int itemAmount, which starts at 0; both fields are
 * package-visible and accessed directly by ProductBundlingAndCountItem$$Parcelable.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.productBundling.ProductBundling;

public class ProductBundlingAndCountItem {

  ProductBundling productBundling;

  int itemAmount;

  public int getItemAmount() {
    return itemAmount;
  }

  public ProductBundling getProductBundling() {
    return productBundling;
  }

  public void setItemAmount(int itemAmount) {
    this.itemAmount = itemAmount;
  }

  public void setProductBundling(ProductBundling productBundling) {
    this.productBundling = productBundling;
  }
}
