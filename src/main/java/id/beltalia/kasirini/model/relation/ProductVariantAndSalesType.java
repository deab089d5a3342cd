/*
 * Extends the variant-with-detail view with the ProductableSalesType it links to, in a
 * package-private field that the parcel reader here sets directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableSalesType;

public class ProductVariantAndSalesType extends ProductVariantAndDetail {
    ProductableSalesType productableSalesType;

    public ProductableSalesType getProductableSalesType() {
        return productableSalesType;
    }

    public void setProductableSalesType(ProductableSalesType productableSalesType) {
        this.productableSalesType = productableSalesType;
    }
}
