/*
 * A ProductAndDetail extended with a ProductableSalesType, a variant amount and a sales type id,
 * so it also carries the inherited productableDetail. The accessors set and return the fields
 * without checks.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableSalesType;

public class ProductAndSalesType extends ProductAndDetail {

    ProductableSalesType productableSalesType;
    /**
     * Package-private, so ProductAndSalesType$$Parcelable in this package reads and writes these
     * fields directly. productVariantAmount starts at 0, and the two references start as null.
     */
    int productVariantAmount = 0;
    String salesTypeId;

    public int getProductVariantAmount() {
        return productVariantAmount;
    }

    public ProductableSalesType getProductableSalesType() {
        return productableSalesType;
    }

    public String getSalesTypeId() {
        return salesTypeId;
    }


    public void setProductVariantAmount(int productVariantAmount) {
        this.productVariantAmount = productVariantAmount;
    }

    public void setProductableSalesType(ProductableSalesType productableSalesType) {
        this.productableSalesType = productableSalesType;
    }

    public void setSalesTypeId(String salesTypeId) {
        this.salesTypeId = salesTypeId;
    }
}
