/*
 * Maps a Shift onto a 25-column INSERT OR REPLACE for the shift table. c() gives the SQL, and e()
 * casts the item and fills each placeholder by its 1-based position, in the same order as the
 * column list. Nullable text and formatted dates take o0 when null and S otherwise, while money
 * fields and the sync flag go to K. ShiftUpdateAdapter fills positions 1 to 25 in this same order,
 * so a column added here has to go into that adapter at the same place.
 */
package app.report2;

import id.beltalia.kasirini.model.Shift;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class ShiftInsertionAdapter extends d_2 {
  public ShiftInsertionAdapter(final o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // A row that clashes on a primary key or unique constraint is replaced rather than making the
    // insert fail.
    return "INSERT OR REPLACE INTO `shift` (`id`,`employeeId`,`cashierSerial`,`startMoney`,`shiftStartAt`,`salesIncome`,`cashIn`,`cashOut`,`refunded`,`totalBySystem`,`endMoney`,`endMoneyDifference`,`shiftEndAt`,`shiftEndNote`,`originalEndMoney`,`revisionAt`,`revisionDifference`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Throws ClassCastException at the cast if item is not a Shift, before any position is filled.
   */
  @Override
  public void e(final f_2 statement, final Object item) {
    final Shift entity = (Shift) item;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getEmployeeId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getEmployeeId(), 2);
    }
    if (entity.getCashierSerial() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getCashierSerial(), 3);
    }
    // startMoney goes to position 4 with no null branch. shiftStartAt follows at 5, then the
    // remaining money fields at 6 to 12.
    statement.K(4, entity.getStartMoney());
    final String _tmp = DateConverter.formatDateTime(entity.getShiftStartAt());
    if (_tmp == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp, 5);
    }
    statement.K(6, entity.getSalesIncome());
    statement.K(7, entity.getCashIn());
    statement.K(8, entity.getCashOut());
    statement.K(9, entity.getRefunded());
    statement.K(10, entity.getTotalBySystem());
    statement.K(11, entity.getEndMoney());
    statement.K(12, entity.getEndMoneyDifference());
    // shiftEndAt and shiftEndNote fill 13 and 14, and each null value takes the o0 path at its own
    // position.
    final String _tmp_1 = DateConverter.formatDateTime(entity.getShiftEndAt());
    if (_tmp_1 == null) {
      statement.o0(13);
    } else {
      statement.S(_tmp_1, 13);
    }
    if (entity.getShiftEndNote() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getShiftEndNote(), 14);
    }
    // originalEndMoney sits at 15, after the end note rather than beside the other money fields,
    // matching its place in the column list.
    statement.K(15, entity.getOriginalEndMoney());
    final String _tmp_2 = DateConverter.formatDateTime(entity.getRevisionAt());
    if (_tmp_2 == null) {
      statement.o0(16);
    } else {
      statement.S(_tmp_2, 16);
    }
    statement.K(17, entity.getRevisionDifference());
    // Stored as an integer, with true as 1 and false as 0.
    final int _tmp_3 = entity.isSync() ? 1 : 0;
    statement.K(18, _tmp_3);
    final String _tmp_4 = DateConverter.formatDateTime(entity.getCreatedAt());
    if (_tmp_4 == null) {
      statement.o0(19);
    } else {
      statement.S(_tmp_4, 19);
    }
    final String _tmp_5 = DateConverter.formatDateTime(entity.getUpdatedAt());
    if (_tmp_5 == null) {
      statement.o0(20);
    } else {
      statement.S(_tmp_5, 20);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(21);
    } else {
      statement.S(entity.getCreatableId(), 21);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(22);
    } else {
      statement.S(entity.getCreatableType(), 22);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(23);
    } else {
      statement.S(entity.getUpdatableId(), 23);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(24);
    } else {
      statement.S(entity.getUpdatableType(), 24);
    }
    // deletedAt fills the last placeholder, 25, as formatted text, or through o0 when
    // DateConverter returns null.
    final String _tmp_6 = DateConverter.formatDateTime(entity.getDeletedAt());
    if (_tmp_6 == null) {
      statement.o0(25);
    } else {
      statement.S(_tmp_6, 25);
    }
  }
}
