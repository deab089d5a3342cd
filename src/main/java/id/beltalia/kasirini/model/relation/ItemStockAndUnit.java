/*
 * Extends an ItemStock row with three related objects: a unit, a product and a product variant.
 * They are held in package-private fields with plain getters and setters.
 * ItemStockAndUnit$$Parcelable reads and assigns these fields directly because it is in the same
 * package. Any relation never set reads as null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Unit;

public class ItemStockAndUnit extends ItemStock {
    //***** Relation *****
    Unit unit;
    Product product;
    ProductVariant productVariant;

    //***** Getter *****
    public Product getProduct() {
        return product;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public Unit getUnit() {
        return unit;
    }

    //***** Setter *****
    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
