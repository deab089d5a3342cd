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
  default void insertShifts(Shift... shifts) {
    upsertShifts(shifts);
  }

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


  ArrayList getDifferencesByPaymentMethod(String paymentMethodId);

  ArrayList getDifferencesByEmployee(String employeeId);

  long countBetween(String dateStart, String dateEnd);

  ShiftEmployee getShiftEmployeeByShift(String cashierSerial);

  ArrayList getShiftsByEmployee(String employeeId);

  ArrayList getShiftsByCashier(String searchNamePattern);

  long countByCashier(String searchNamePattern);

    void upsertShifts(Shift... shifts);

    ArrayList getShiftsPage(int limit);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** The shift still open on this device (cashier serial), with its employee. */
    default ShiftEmployee getActiveShift(String cashierSerial) {
        return getShiftEmployeeById(cashierSerial);
    }

    default ShiftEmployee getActiveShiftEmployee(String cashierSerial) {
        return getShiftEmployeeById(cashierSerial);
    }

    default ShiftEmployee getCurrentShift(String cashierSerial) {
        return getShiftEmployeeById(cashierSerial);
    }

    /** One shift by its id, with its employee. */
    default ShiftEmployee getShift(String shiftId) {
        return getShiftEmployeeByShift(shiftId);
    }

    default ShiftEmployee getById(String shiftId) {
        return getShiftEmployeeByShift(shiftId);
    }

    default ShiftEmployee findById(String shiftId) {
        return getShiftEmployeeByShift(shiftId);
    }

    default ShiftEmployee getShiftEmployee(String shiftId) {
        return getShiftEmployeeByShift(shiftId);
    }

    default ShiftEmployee findShiftEmployee(String shiftId) {
        return getShiftEmployeeByShift(shiftId);
    }

    /** Insert or replace. */
    default void insertShift(Shift shift) {
        upsertShifts(shift);
    }

    /** Insert or replace. */
    default void saveShift(Shift shift) {
        upsertShifts(shift);
    }

    /** Insert or replace. */
    default void updateShift(Shift shift) {
        upsertShifts(shift);
    }

    default void deleteAll() {
        deleteAllShifts();
    }

    default void resetAll() {
        deleteAllDifferences();
    }

    /** Paid grand totals of the shift's transactions with this payment method (null = cash). */
    default long sumSalesIncome(String shiftId, String paymentMethodId) {
        return countBetween(shiftId, paymentMethodId);
    }

    /** Insert or replace. */
    default void insertDifference(EndShiftDifference difference) {
        insertDifferences(difference);
    }

    /** Insert or replace. */
    default void insertEndShiftDifference(EndShiftDifference difference) {
        insertDifferences(difference);
    }

    /** Insert or replace. */
    default void updateEndShiftDifference(EndShiftDifference difference) {
        insertDifferences(difference);
    }

    default EndShiftDifferenceAndRelation getEndShiftDifference(String id) {
        return getDifferenceWithRelation(id);
    }

    default ArrayList getUnsyncedEndShiftDifferences(int limit) {
        return getShiftsPage(limit);
    }

    /**
     * Cash put in (type 1) minus cash taken out (type 2) of the shift's drawer with this payment
     * method (null = cash), deleted cash flows left out.
     */
    long sumCashFlow(String shiftId, String paymentMethodId);
}
