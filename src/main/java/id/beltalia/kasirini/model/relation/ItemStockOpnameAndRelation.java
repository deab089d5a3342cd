/*
 * Extends an ItemStockOpname record with its related employee and unit, both in package-private
 * fields. The getters and setters store and return the references as given, and either field reads
 * as null until something assigns it.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockOpname;
import id.beltalia.kasirini.model.Unit;

public class ItemStockOpnameAndRelation extends ItemStockOpname {
    //***** Relation *****
    Employee employee;
    Unit unit;

    //***** Getter *****
    public Employee getEmployee() {
        return employee;
    }

    public Unit getUnit() {
        return unit;
    }

    //***** Setter *****
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
