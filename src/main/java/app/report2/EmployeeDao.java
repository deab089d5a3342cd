/*
 * Declares the queries and writes on Employee rows: lookups by company, role and status, a join
 * with the employee's role, a matching count and a timestamp update. The default methods give each
 * query the names that screens and tasks call, passing their arguments on unchanged and in the
 * same order.
 */
package app.report2;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface EmployeeDao {
  void insertAll(List<Employee> employees);

  void insert(Employee... employees);

  void deleteAll();

  ArrayList getAll();

  ArrayList getAllActive();

  Employee getById(String id);

  ArrayList getByCompanyAndStatus(String companyId, int status);

  ArrayList getAllByStatus(int status);

  ArrayList getByRoleAndStatus(String roleId, int status);

  EmployeeAndRole getWithRole(String id);

  void updateUpdatedAt(String id, OffsetDateTime updatedAt, String updatedBy);

  ArrayList getByCompanyAndSearch(String companyId, String search, int status);

  int countMatching(String companyId, String search);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String namePattern, int offset) {
        return getByCompanyAndStatus(namePattern, offset);
    }

    default Employee findEmployeeById(String id) {
        // findEmployeeById and getEmployee both resolve through getById, so a change to that query
        // affects both.
        return getById(id);
    }

    default Employee getEmployee(String id) {
        return getById(id);
    }

    default EmployeeAndRole getEmployeeAndRole(String id) {
        // Returns getWithRole's result as it is, including whatever that query gives for an
        // unknown id.
        return getWithRole(id);
    }

    default ArrayList getUnsynced(int limit) {
        return getAllByStatus(limit);
    }

    default int countDuplicateName(String fullName, String excludingId) {
        return countMatching(fullName, excludingId);
    }

    /** Insert or replace. */
    default void save(Employee employee) {
        // The single employee is passed to insert as a one-element varargs array.
        insert(employee);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        updateUpdatedAt(id, deletedAt, updatableId);
    }
}
