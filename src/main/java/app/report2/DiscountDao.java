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

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList search(String namePattern, int offset) {
        return getByTypeAndStatus(namePattern, offset);
    }

    /** Insert or replace. */
    default void save(Discount discount) {
        insert(discount);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void softDelete(String id, OffsetDateTime deletedAt, String updatableId) {
        updateDeletedAt(id, deletedAt, updatableId);
    }
}
