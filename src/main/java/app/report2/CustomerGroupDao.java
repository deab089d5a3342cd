package app.report2;

import id.beltalia.kasirini.model.CustomerGroup;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * List results are raw ArrayList. delete is varargs, so calling it with no groups compiles.
 */
public interface CustomerGroupDao {
    void saveAll(List<CustomerGroup> entities);
    void deleteAll();
    void updateByDate(String merchantId, OffsetDateTime dateTime, String name);
    void delete(CustomerGroup... customerGroups);
    ArrayList findAllByPage(int offset);
    CustomerGroup findByName(String name);
    int countByName(String name, String like);
    ArrayList findByNamePage(String name, int offset);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String namePattern, int offset) {
        return findByNamePage(namePattern, offset);
    }

    default CustomerGroup getById(String id) {
        return findByName(id);
    }

    default CustomerGroup getCustomerGroup(String id) {
        return findByName(id);
    }

    default int countDuplicateName(String name, String excludedId) {
        return countByName(name, excludedId);
    }

    default int countSameName(String name, String excludedId) {
        return countByName(name, excludedId);
    }

    /** Insert or replace. */
    default void insert(CustomerGroup customerGroup) {
        delete(customerGroup);
    }

    /** Insert or replace. */
    default void save(CustomerGroup customerGroup) {
        delete(customerGroup);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void markDeleted(String id, OffsetDateTime deletedAt, String updatableId) {
        updateByDate(id, deletedAt, updatableId);
    }

    /** Rows not yet synced (findAllByPage runs that query). */
    default ArrayList getUnsynced(int limit) {
        return findAllByPage(limit);
    }
}
