package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;

/**
 * An ItemStockAdd with its Supplier, Unit and Employee (the creator) attached, as the add history lists it. Each relation stays null until its setter runs.
 */
public class ItemStockAddAndRelation extends ItemStockAdd {
    Supplier supplier;
    Unit unit;
    Employee employee;

    public ItemStockAddAndRelation() {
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
