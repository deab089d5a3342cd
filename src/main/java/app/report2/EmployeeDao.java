package app.report2;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Methods returning a raw ArrayList carry no element type. Callers must know what each list holds
 * and cast its elements themselves.
 */
public interface EmployeeDao {
  void insertAll(List<Employee> employees);

  void delete(Employee... employees);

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
}
