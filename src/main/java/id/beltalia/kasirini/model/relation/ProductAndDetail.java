/*
 * A Product extended with one ProductableDetail, held in a package-private field that the parcel
 * wrappers in this package set and read directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductableDetail;

public class ProductAndDetail extends Product {

    ProductableDetail productableDetail;

    public ProductableDetail getProductableDetail() {
        return productableDetail;
    }

    public void setProductableDetail(ProductableDetail productableDetail) {
        this.productableDetail = productableDetail;
    }
}
