package app.report2;

import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * List queries return raw ArrayList with no element type, so callers must cast each element
 * themselves. Shifts and their end-shift differences share this one interface.
 */
public interface ShiftDao {
  void insertShifts(Shift... shifts);

  void insertShiftList(List<Shift> shifts);

  void deleteAllShifts();

  ArrayList getShiftsByStatus(String keyword, int status);

  ArrayList getUnsyncedShifts(int limit);

  long countByEmployee(String keyword);

  double sumSalesIncome(String employeeId);

  ShiftEmployee getShiftEmployeeById(String shiftId);

  EndShiftDifferenceAndRelation getDifferenceWithRelation(String id);

  void insertDifferences(EndShiftDifference... differences);

  void insertDifferenceList(List<EndShiftDifference> differences);

  void deleteAllDifferences();

  ArrayList getDifferencesByShiftId(String shiftId);

  ArrayList getUnsyncedDifferences(int limit);

  ArrayList getDifferencesByPaymentMethod(String paymentMethodId);

  ArrayList getDifferencesByEmployee(String employeeId);

  long countBetween(String dateStart, String dateEnd);

  ShiftEmployee getShiftEmployeeByShift(String cashierSerial);

  ArrayList getShiftsByEmployee(String employeeId);

  ArrayList getShiftsByCashier(String searchNamePattern);

  long countByCashier(String searchNamePattern);

    void upsertShifts(Shift... shifts);

    ArrayList getShiftsPage(int limit);
}
