package app.report2;

import id.beltalia.kasirini.model.Discount;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage contract for Discount rows. The list-returning methods use raw ArrayList, so elements
 * come back untyped.
 */
public interface DiscountDao {
  void insert(Discount... discount);

  void insertAll(List<Discount> discounts);

  Discount getById(String discountId);

  ArrayList getAll();

  void deleteAll();

  void updateDeletedAt(String id, OffsetDateTime date, String updatableId);

  ArrayList getUnsynced(int load);

  ArrayList getByTypeAndStatus(String api, int page);
}
