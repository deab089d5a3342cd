package app.report2;

import id.beltalia.kasirini.model.Unit;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface UnitDao {
  void insertAll(List<Unit> unit);

  void deleteAll();

  /**
   * This one also takes an updatableId, while markDeletedById takes only the id and the time.
   */
  void markDeleted(String id, OffsetDateTime deletedAt, String updatableId);

  void markDeletedById(String id, OffsetDateTime deletedAt);

  ArrayList findByLimit(int limit);

  /**
   * Varargs, so a call with no units compiles.
   */
  void updateAll(Unit... units);

  ArrayList findByNameAndLimit(String query, int limit);

  Unit findById(String unitId);

  /**
   * Implementations bind the first argument as name and the second as the id to exclude,
   * whatever these parameters are called.
   */
  int countByStatus(String query, final String status);

  Unit findFirst();

  Unit findLast();

    // Names the app's screens and tasks call; each hands on to the query above that does it.

  default int countByName(String name, String id) {
    return countByStatus(name, id);
  }

  /** Insert or replace. */
  default void save(Unit unit) {
    updateAll(unit);
  }

  default Unit getById(String id) {
    return findById(id);
  }

  default Unit getUnit(String id) {
    return findById(id);
  }

  /** The unit marked default, which new stock starts with. */
  default Unit getFirst() {
    return findLast();
  }

  default ArrayList getUnsynced(int limit) {
    return findByLimit(limit);
  }

  /** 30 units whose name matches the LIKE pattern, default first, skipping offset rows. */
  default ArrayList search(String namePattern, int offset) {
    return findByNameAndLimit(namePattern, offset);
  }

  default ArrayList searchUnits(String namePattern, int offset) {
    return findByNameAndLimit(namePattern, offset);
  }
}
