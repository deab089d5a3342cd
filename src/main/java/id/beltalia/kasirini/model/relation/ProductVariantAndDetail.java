/*
 * Extends ProductVariant with the ProductableDetail and Product it relates to. Both fields are
 * package-private, which lets the parcel readers in this package assign them directly, and the
 * getters return whatever was last set or read, including null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;

public class ProductVariantAndDetail extends ProductVariant {
    ProductableDetail productableDetail;
    Product product;

    public Product getProduct() {
        return product;
    }

    public ProductableDetail getProductableDetail() {
        return productableDetail;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductableDetail(ProductableDetail productableDetail) {
        this.productableDetail = productableDetail;
    }
}
