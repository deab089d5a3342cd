/*
 * Extends an ItemStock with a name string, a count of product variants and a related unit. The
 * count starts at 0, and the name and unit start as null. The setters store each value as given,
 * without checks.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Unit;

public class ProductAndCountItemStock extends ItemStock{
    //***** Relation *****
    String name;
    /**
     * Starts at 0 until setProductVariantAmount or package code assigns it.
     */
    int productVariantAmount = 0;
    Unit unit;

    //***** Getter *****
    public String getName() {
        return name;
    }

    public int getProductVariantAmount() {
        return productVariantAmount;
    }

    public Unit getUnit() {
        return unit;
    }

    //***** Setter *****
    public void setName(String name) {
        this.name = name;
    }

    public void setProductVariantAmount(int productVariantAmount) {
        this.productVariantAmount = productVariantAmount;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
