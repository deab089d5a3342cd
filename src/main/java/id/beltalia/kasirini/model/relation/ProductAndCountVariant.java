/*
 * A Product extended with a Unit and an int variant total. Both are held in package-private fields
 * that the parcel wrapper in this package accesses directly, and the accessors do no checks.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Unit;

public class ProductAndCountVariant extends Product {
    Unit unit;
    int totalVariant;

    public int getTotalVariant() {
        return totalVariant;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setTotalVariant(int totalVariant) {
        this.totalVariant = totalVariant;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
