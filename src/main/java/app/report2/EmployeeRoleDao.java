package app.report2;

import id.beltalia.kasirini.model.EmployeeRole;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface EmployeeRoleDao {
  void insertAll(List<EmployeeRole> employeeRole);

  void updateAll(EmployeeRole... employeeRole);

  void deleteAll();

  /**
   * The third argument is named updatedBy here, whereas UnitDao's markDeleted calls it
   * updatableId.
   */
  void markDeleted(String id, OffsetDateTime deletedAt, String updatedBy);

  ArrayList findByNameAndLimit(String query, int limit);

  ArrayList findByLimit(int limit);

  int countByStatus(String query, final String status);

  EmployeeRole findById(String id);
}
