/*
 * Groups a ProductBundling with a list of ExistProductBundlingItem; the list may be null, and
 * ProductBundlingAndItem$$Parcelable keeps null distinct from empty when parcelling.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.productBundling.ExistProductBundlingItem;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

import java.util.List;

public class ProductBundlingAndItem {
  ProductBundling productBundling;

  /**
   * Package-visible so the Parcelable wrapper can assign the list it rebuilds without the setter.
   */
  List<ExistProductBundlingItem> productBundlingItems;

  public ProductBundling getProductBundling() {
    return productBundling;
  }

  public List<ExistProductBundlingItem> getProductBundlingItems() {
    return productBundlingItems;
  }

  public void setProductBundling(ProductBundling productBundling) {
    this.productBundling = productBundling;
  }

  public void setProductBundlingItems(List<ExistProductBundlingItem> productBundlingItems) {
    this.productBundlingItems = productBundlingItems;
  }
}
