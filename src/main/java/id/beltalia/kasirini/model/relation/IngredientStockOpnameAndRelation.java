/*
 * An IngredientStockOpname extended with a Unit and an Employee. Both are package-private fields
 * with plain getters and setters, start null, and are set independently of each other and of the
 * inherited fields.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockOpname;
import id.beltalia.kasirini.model.Unit;

public class IngredientStockOpnameAndRelation extends IngredientStockOpname{
    Unit unit;
    Employee employee;

    public IngredientStockOpnameAndRelation() {
    }

    public Employee getEmployee() {
        return employee;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
