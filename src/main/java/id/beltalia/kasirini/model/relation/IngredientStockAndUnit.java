/*
 * An IngredientStock extended with its Unit, held in a package-private field that
 * IngredientStockAndUnit$$Parcelable reads and writes directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Unit;

public class IngredientStockAndUnit extends IngredientStock{
    Unit unit;

    public IngredientStockAndUnit() {
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
