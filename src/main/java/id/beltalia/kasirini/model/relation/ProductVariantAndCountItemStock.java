package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Unit;

/**
 * ItemStock of one product variant with the variant's name, its product's name and the unit, as
 * the variant stock list shows them. The names and unit stay null until their setters run.
 */
public class ProductVariantAndCountItemStock extends ItemStock {
    String name;
    String productName;
    Unit unit;

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
