/*
 * Adds a package-visible WholesaleSalesType field to ProductableWholesale, which the parcel
 * wrapper in this package sets and reads directly instead of through the accessors.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.WholesaleSalesType;

public class WholesaleAndSalesType extends ProductableWholesale {
  WholesaleSalesType wholesaleSalesType;

  public WholesaleSalesType getWholesaleSalesType() {
    return wholesaleSalesType;
  }

  public void setWholesaleSalesType(WholesaleSalesType wholesaleSalesType) {
    this.wholesaleSalesType = wholesaleSalesType;
  }
}
