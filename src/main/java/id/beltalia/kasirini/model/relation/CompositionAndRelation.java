/*
 * A Composition extended with the Product, Unit, ProductVariant and IngredientStock it refers to,
 * so one object carries both the composition fields and the related records. The four
 * package-private fields have plain getters and setters, and CompositionAndRelation$$Parcelable
 * reads and writes them directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Unit;

public class CompositionAndRelation extends Composition {
    /**
     * Each related object stays null until it is set, and nothing here ties it to the ids stored
     * in the Composition fields.
     */
    Unit unit;
    Product product;
    ProductVariant productVariant;
    IngredientStock ingredientStock;

    public CompositionAndRelation() {
    }

    public IngredientStock getIngredientStock() {
        return ingredientStock;
    }

    public Product getProduct() {
        return product;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setIngredientStock(IngredientStock ingredientStock) {
        this.ingredientStock = ingredientStock;
    }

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
