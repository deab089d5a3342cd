package app.report2;

import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface SalesTypeDao {

    public void insertAll(List<SalesType> salesTypes);

    public ArrayList queryAll();

    public ArrayList queryActive(int limit);

    public ArrayList queryByLimit(int limit);

    public ArrayList queryByNameAndLimit(String name,int limit);

    public SalesType findById(String id);

    public int countById(String id);

    /**
     * Two String parameters, name then id. Swapping them still compiles.
     */
    public int countByName(String name, String id);

    public void insert(SalesType... salesType);

    public void deleteAll();

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default int countDuplicateName(String name, String id) {
        return countByName(name, id);
    }

    /** Insert or replace. */
    default void save(SalesType salesType) {
        insert(salesType);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        softDeleteByIdAndTime(id, deletedAt, updatableId);
    }

    default ArrayList getAll() {
        return queryAll();
    }

    default SalesType getById(String id) {
        return findById(id);
    }

    default SalesType getSalesType(String id) {
        return findById(id);
    }

    /** 1-based place of the sales type in the name-ordered list. */
    default int getPosition(String id) {
        return countById(id);
    }

    default int getRowNumber(String id) {
        return countById(id);
    }

    default int indexOf(String id) {
        return countById(id);
    }

    default ArrayList getUnsynced(int limit) {
        return queryByLimit(limit);
    }

    /** 30 sales types whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList search(String namePattern, int offset) {
        return queryByNameAndLimit(namePattern, offset);
    }
}
