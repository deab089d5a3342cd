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

  void updateUpdatedAt(String uuid,OffsetDateTime updatedAt);

  void deleteAllMethods();

  ArrayList getMethodsByStatus(String keyword, int status);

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
}
