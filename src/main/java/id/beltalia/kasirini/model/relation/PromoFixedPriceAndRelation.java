/*
 * Adds the promo's linked Product and ProductVariant to the fixed-price promo it extends. Both are
 * public fields, which the parcel wrapper reads and sets directly rather than through these
 * accessors.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.PromoFixedPrice;

public class PromoFixedPriceAndRelation extends PromoFixedPrice {
    public Product product;

    public ProductVariant productVariant;

    public Product getProduct() {
        return product;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }
}
