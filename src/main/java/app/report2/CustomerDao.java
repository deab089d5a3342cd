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

  ArrayList getByKeywordAndLimit(String outletId, int limit);

  ArrayList getByKeyword(String outletId, String name, int limit);

  void updateUpdatedAt(String id, OffsetDateTime updatedAt, String outletId);

  Customer getById(String id);

    ArrayList getByKeyword(String keyword, int skip);

    ArrayList getByKeywordAndLimit(String keyword, String customerGroupId, int skip);
}
