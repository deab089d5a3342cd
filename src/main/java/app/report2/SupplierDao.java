package app.report2;

import id.beltalia.kasirini.model.Supplier;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * findAll and findPage take an int page, while countBy takes its page as text.
 */
public interface SupplierDao {

    void insertAll(List<Supplier> items);

    void update(Supplier... items);

    void deleteAll();

    ArrayList findAll(int page);

    ArrayList findPage(String globalSearch, int page);

    int countBy(String globalSearch, String page);

    Supplier findById(String id);

    void markDeleted(String id, OffsetDateTime date, String deleteBy);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default int countByCode(String supplierCode, String id) {
        return countBy(supplierCode, id);
    }

    default int countBySupplierCode(String supplierCode, String id) {
        return countBy(supplierCode, id);
    }

    /** Insert or replace (the update statement is an INSERT OR REPLACE). */
    default void insert(Supplier supplier) {
        update(supplier);
    }

    default void save(Supplier supplier) {
        update(supplier);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void delete(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    default Supplier getById(String id) {
        return findById(id);
    }

    /** 30 suppliers whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList search(String namePattern, int offset) {
        return findPage(namePattern, offset);
    }

    /** Rows not yet synced (findAll runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAll(limit);
    }
}
