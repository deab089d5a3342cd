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

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String namePattern, int offset) {
        return findByNameAndLimit(namePattern, offset);
    }

    default ArrayList searchEmployeeRoles(String namePattern, int offset) {
        return findByNameAndLimit(namePattern, offset);
    }

    default EmployeeRole getById(String id) {
        return findById(id);
    }

    default int countByName(String roleName, String excludedId) {
        return countByStatus(roleName, excludedId);
    }

    default int countDuplicateRole(String roleName, String excludedId) {
        return countByStatus(roleName, excludedId);
    }

    /** Insert or replace. */
    default void insert(EmployeeRole role) {
        updateAll(role);
    }

    /** Insert or replace. */
    default void upsert(EmployeeRole role) {
        updateAll(role);
    }

    /** Insert or replace. */
    default void save(EmployeeRole role) {
        updateAll(role);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    /** Rows not yet synced (findByLimit runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findByLimit(limit);
    }
}
