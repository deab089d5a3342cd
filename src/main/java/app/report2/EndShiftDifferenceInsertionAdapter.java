/*
 * Maps an EndShiftDifference onto a 23-column INSERT OR REPLACE for end_shift_difference. c()
 * gives the SQL, and e() casts one item and fills each placeholder by its 1-based position, in the
 * same order as the column list. Nullable text and formatted dates take the o0 path when null and
 * S otherwise, while the numeric fields and the sync flag go to K. The column list in c() and the
 * positions in e() have to change together, or values land in the wrong columns.
 */
package app.report2;

import id.beltalia.kasirini.model.EndShiftDifference;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class EndShiftDifferenceInsertionAdapter extends d_2 {
  public EndShiftDifferenceInsertionAdapter(final o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // With OR REPLACE, a row that clashes with an existing one on a primary key or unique
    // constraint replaces it instead of failing the insert.
    return "INSERT OR REPLACE INTO `end_shift_difference` (`id`,`shiftId`,`paymentMethodId`,`startMoney`,`salesIncome`,`cashIn`,`cashOut`,`refunded`,`systemMoney`,`originalEndMoney`,`endMoney`,`endMoneyDifference`,`revisionAt`,`revisionNote`,`revisionDifference`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Throws ClassCastException at the cast if item is not an EndShiftDifference, before any
   * position is filled.
   */
  @Override
  public void e(final f_2 statement, final Object item) {
    final EndShiftDifference entity = (EndShiftDifference) item;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getShiftId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getShiftId(), 2);
    }
    if (entity.getPaymentMethodId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getPaymentMethodId(), 3);
    }
    // Positions 4 to 12 take startMoney through endMoneyDifference in column order, each through K
    // with no null branch.
    statement.K(4, entity.getStartMoney());
    statement.K(5, entity.getSalesIncome());
    statement.K(6, entity.getCashIn());
    statement.K(7, entity.getCashOut());
    statement.K(8, entity.getRefunded());
    statement.K(9, entity.getSystemMoney());
    statement.K(10, entity.getOriginalEndMoney());
    statement.K(11, entity.getEndMoney());
    statement.K(12, entity.getEndMoneyDifference());
    // revisionAt is written as the text returned by DateConverter.formatDateTime, and a null
    // result takes the o0 path at position 13.
    final String _tmp = DateConverter.formatDateTime(entity.getRevisionAt());
    if (_tmp == null) {
      statement.o0(13);
    } else {
      statement.S(_tmp, 13);
    }
    if (entity.getRevisionNote() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getRevisionNote(), 14);
    }
    statement.K(15, entity.getRevisionDifference());
    // The flag is stored as an integer, so true becomes 1 and false becomes 0.
    final int _tmp_1 = entity.isSync() ? 1 : 0;
    statement.K(16, _tmp_1);
    final String _tmp_2 = DateConverter.formatDateTime(entity.getCreatedAt());
    if (_tmp_2 == null) {
      statement.o0(17);
    } else {
      statement.S(_tmp_2, 17);
    }
    final String _tmp_3 = DateConverter.formatDateTime(entity.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.o0(18);
    } else {
      statement.S(_tmp_3, 18);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(19);
    } else {
      statement.S(entity.getCreatableId(), 19);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(20);
    } else {
      statement.S(entity.getCreatableType(), 20);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(21);
    } else {
      statement.S(entity.getUpdatableId(), 21);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(22);
    } else {
      statement.S(entity.getUpdatableType(), 22);
    }
    // deletedAt fills the last placeholder, 23, as formatted text, or through o0 when
    // DateConverter returns null.
    final String _tmp_4 = DateConverter.formatDateTime(entity.getDeletedAt());
    if (_tmp_4 == null) {
      statement.o0(23);
    } else {
      statement.S(_tmp_4, 23);
    }
  }
}
