package app.report2;

import id.beltalia.kasirini.model.Unit;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface UnitDao {
    void insertAll(List<Unit> units);
    void deleteAll();

    void markDeleted(String id, OffsetDateTime now, String updatableId);

    void markDeletedById(String id, OffsetDateTime now);

    ArrayList<Unit> findByLimit(int limit);

    void updateAll(Unit... units);

    ArrayList<Unit> findByNameAndLimit(String name, int page);

    Unit findById(String unitId);

    /**
     * Implementations bind the first argument as name and the second as the id to exclude,
     * whatever these parameters are called.
     */
    int countByStatus(String id, String unit);
    Unit findFirst();

    Unit findLast();
}
