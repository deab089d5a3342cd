/*
 * Extends a PointItem with its related product and product variant, kept in package-private
 * fields. The plain getters and setters store and return the given references unchanged, and any
 * relation never set reads as null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.PointItem;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;

public class PointItemAndRelation extends PointItem {
    //***** Relation *****
    Product product;
    ProductVariant productVariant;

    //***** Getter *****
    public Product getProduct() {
        return product;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    //***** Setter *****
    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }
}
