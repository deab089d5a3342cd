/*
 * An EmployeeAccess extended with an EmployeePrivilege. The privilege sits in a package-private
 * field with a plain getter and setter and is null until set.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.EmployeeAccess;
import id.beltalia.kasirini.model.EmployeePrivilege;

public class EmployeeAccessAndPrivilege extends EmployeeAccess {
    EmployeePrivilege employeePrivilege;

    public EmployeeAccessAndPrivilege() {
    }

    public EmployeePrivilege getEmployeePrivilege() {
        return employeePrivilege;
    }

    public void setEmployeePrivilege(EmployeePrivilege employeePrivilege) {
        this.employeePrivilege = employeePrivilege;
    }
}
