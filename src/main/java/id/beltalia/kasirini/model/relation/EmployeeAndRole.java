/*
 * Pairs an Employee with an EmployeeRole as two separate fields. Unlike the other relation types
 * it extends nothing, so it holds no employee fields of its own, and both fields start null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;

public class EmployeeAndRole {
    Employee employee;
    EmployeeRole employeeRole;

    public EmployeeAndRole() {
    }

    public Employee getEmployee() {
        return employee;
    }

    public EmployeeRole getEmployeeRole() {
        return employeeRole;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEmployeeRole(EmployeeRole employeeRole) {
        this.employeeRole = employeeRole;
    }
}
