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
}
