package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;

/**
 * An IngredientStockAdd with its Supplier, Unit and Employee (the creator) attached, as the add history lists it. Each relation stays null until its setter runs.
 */
public class IngredientStockAddAndRelation extends IngredientStockAdd {
    Supplier supplier;
    Unit unit;
    Employee employee;

    public IngredientStockAddAndRelation() {
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public Unit getUnit() {
        return unit;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
