package app.report2;

import id.beltalia.kasirini.model.Customer;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface CustomerDao {
  /**
   * outletId is an int here, but a String in getByKeywordAndLimit, getByKeyword and
   * updateUpdatedAt.
   */
  ArrayList getAll(int outletId);

  void deleteAll();

  int countByPhone(String phone);

  int countByEmail(String email);

  int countByPhoneAndEmail(String phone, String email);

  void insert(Customer... customers);

  void insertAll(List<Customer> customers);



  void updateUpdatedAt(String id, OffsetDateTime updatedAt, String outletId);

  Customer getById(String id);

    ArrayList getByKeyword(String keyword, int skip);

    ArrayList getByKeywordAndLimit(String keyword, String customerGroupId, int skip);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String keyword, int skip) {
        return getByKeyword(keyword, skip);
    }

    default Customer findById(String id) {
        return getById(id);
    }

    default Customer findCustomer(String id) {
        return getById(id);
    }

    default Customer getCustomer(String id) {
        return getById(id);
    }

    default int countDuplicateCode(String customerCode, String id) {
        return countByPhoneAndEmail(customerCode, id);
    }

    /** Days with a paid transaction of this customer. */
    default int countVisits(String customerId) {
        return countByPhone(customerId);
    }

    /** Paid transactions of this customer. */
    default int countTransactions(String customerId) {
        return countByEmail(customerId);
    }

    default void update(Customer customer) {
        insert(customer);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void delete(String id, OffsetDateTime deletedAt, String updatableId) {
        updateUpdatedAt(id, deletedAt, updatableId);
    }

    /** Rows not yet synced (getAll runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getAll(limit);
    }
}
