package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.Shift;

/**
 * A Shift with the Employee who ran it attached. The DAO fills the field directly; it is null for
 * a shift started by the owner (no employee).
 */
public class ShiftEmployee extends Shift {
    public Employee employee;

    public ShiftEmployee() {
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
