/*
 * Joins a ProductBundling with a ProductableSalesType; both fields are package-visible so
 * ProductBundlingAndSalesType$$Parcelable can fill them directly while rebuilding from a Parcel.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

public class ProductBundlingAndSalesType {
  ProductBundling productBundling;

  ProductableSalesType productableSalesType;

  public ProductBundling getProductBundling() {
    return productBundling;
  }

  public ProductableSalesType getProductableSalesType() {
    return productableSalesType;
  }

  public void setProductBundling(ProductBundling productBundling) {
    this.productBundling = productBundling;
  }

  public void setProductableSalesType(ProductableSalesType productableSalesType) {
    this.productableSalesType = productableSalesType;
  }
}
