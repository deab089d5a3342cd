package app.report2;

import id.beltalia.kasirini.model.PaymentMethod;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * List queries return raw ArrayList, so elements need a cast. Timestamps are passed as
 * OffsetDateTime, unlike the string bounds taken by ShiftDao.countBetween.
 */
public interface PaymentMethodDao {
  void insertMethods(PaymentMethod... methods);

  void insertMethodList(List<PaymentMethod> methods);

  void updateMethods(PaymentMethod... methods);

  void updateDeletedAt(
      String id, OffsetDateTime deletedAt,
      String updatableId
  );

  /** Clears the default flag of every method (clearDefaultMethods), stamped with who and when. */
  default void updateUpdatedAt(String updatableId, OffsetDateTime updatedAt) {
    clearDefaultMethods(updatableId, updatedAt);
  }

  void deleteAllMethods();


  ArrayList getMethodsPage(int offset);

  ArrayList getActiveMethods();

  ArrayList getMethodsByIds(List ids);

  PaymentMethod getMethodById(String id);

  ArrayList getAllMethods();

  int countByName(String keyword);

  int countMethods(String keyword, String id);

  ArrayList getUnsyncedMethods(int limit);

    ArrayList searchMethodsByName(String name, int offset);

    void clearDefaultMethods(String updatableId, OffsetDateTime now);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList getAll() {
        return getAllMethods();
    }

    default PaymentMethod getById(String id) {
        return getMethodById(id);
    }

    default PaymentMethod getPaymentMethod(String id) {
        return getMethodById(id);
    }

    default ArrayList searchPaymentMethods(String namePattern, int offset) {
        return searchMethodsByName(namePattern, offset);
    }

    default ArrayList getPage(int offset) {
        return getMethodsPage(offset);
    }

    default void deleteAll() {
        deleteAllMethods();
    }

    default int countByName(String name, String excludedId) {
        return countMethods(name, excludedId);
    }

    /** Insert or replace. */
    default void insert(PaymentMethod paymentMethod) {
        insertMethods(paymentMethod);
    }

    default void update(PaymentMethod paymentMethod) {
        updateMethods(paymentMethod);
    }

    /** 1-based place of this method in the list ordered by name. */
    default int indexOf(String id) {
        return countByName(id);
    }

    default int getRowNumber(String id) {
        return countByName(id);
    }

    default int getPosition(String id) {
        return countByName(id);
    }

    /**
     * Payment methods used in a shift, by its transactions, cash flows or refunds, ordered by
     * name. Cash (no payment method) is a row with a null id, first when present.
     */
    ArrayList getByShift(String shiftId);

    default ArrayList findByShiftId(String shiftId) {
        return getByShift(shiftId);
    }
}
